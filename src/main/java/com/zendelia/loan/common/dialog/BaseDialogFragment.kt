/*
 * Wraps DialogFragment so that a subclass builds its dialog from lambdas instead of a separate
 * Dialog class. onCreateDialog calls the subclass's build, which registers a layout id through
 * buildDialog and view setup through onView. It then inflates that layout into the single, lazily
 * created mDialog and applies the window settings read from the subclass's WindowParam annotation.
 * The hasInflate flag makes later onCreateDialog calls return the same dialog without rebuilding
 * it. The class also provides loading helpers, hide and show hooks, and a show that only adds the
 * fragment when it is not yet added.
 */
package com.zendelia.loan.common.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zendelia.loan.common.R
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.common.utils.WindowParam
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 弹窗封装Fragment版本   主要针对DialogFragment进行了封装， 区别于传统方式创建Dialog，
 * 通过这个封装来可以链式调用创建，不用传统方式创建calss，在创建dialog
 */

abstract class BaseDialogFragment : DialogFragment() {
    /**
     * Once true, onCreateDialog returns the cached mDialog without running build or inflating
     * again.
     */
    private var hasInflate: Boolean = false
    /**
     * Returns the layout resource id to inflate; it is set by buildDialog from inside build.
     */
    private var onCreate: (() -> Int)? = null //dialog回调
    private var onView: (View.(View) -> Unit)? = null //dialog回调
    private var onWindow: ((Window) -> Unit)? = null //dialog回调
    /**
     * Needs a context, so it is only valid after attach; the same instance is reused each time the
     * fragment is shown.
     */
    val mDialog: Dialog by lazy { Dialog(requireContext()) }
    /**
     * In this class it is only invoked, with false, from onDestroy.
     */
    private var onDisplayStateChange: ((Boolean) -> Unit)? = null
    private var owner: LifecycleOwner? = null

    /**
     * Created once, on first showLoading while an activity is present, and reused afterwards.
     */
    private var mLoadingDialog: AppLoadingDialog? = null //自定义正在加载框

    /**
     * 显示加载dialog
     */
    protected fun showLoading() {
        // Runs on the fragment's lifecycleScope, so the pending show is dropped if the fragment is
        // destroyed during the 100 ms delay.
        lifecycleScope.launch {
            delay(100L)
            if (mLoadingDialog == null && activity != null)
                mLoadingDialog =
                    AppLoadingDialog(activity!!, R.style.AppLoadingDialog)
            mLoadingDialog?.show()
        }
    }

    /**
     * 取消加载dialog
     */
    protected fun cancelLoading() {
        lifecycleScope.launch {
            delay(100L)
            // Dismisses only when the loading dialog is showing, so calling this without an
            // earlier showLoading does nothing.
            if (mLoadingDialog?.isShowing == true) mLoadingDialog?.dismiss()
        }
    }

    private fun init(owner: LifecycleOwner) {
        this.owner = owner
    }

    /**
     * 创建dialog
     * @param onCreate 创建的监听回调
     */
    fun buildDialog(onCreate: () -> Int): BaseDialogFragment {
        // Stores the layout lambda and returns this, so onView can be chained after it.
        this.onCreate = onCreate
        return this
    }

    /**
     * 创建dialog初始化方
     * @param bundle bundle
     */
    abstract fun build(bundle: Bundle?)

    override fun dismiss() {
        // Acts only while the dialog is showing, and uses the state-loss variant so it does not
        // throw after the host has saved its state.
        if (dialog?.isShowing == true) dismissAllowingStateLoss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both branches store the same context as owner; a context that is not a LifecycleOwner
        // leaves owner null.
        when (context) {
            is AppCompatActivity -> init(context)
            is LifecycleOwner -> init(context)
        }
    }

    inline fun <reified T : ViewDataBinding> View.onBindingView(
        crossinline onBindingView:  T.(T) -> Unit
    ) {
        // The !! throws if no binding is produced for this view, for example when its layout is
        // not a data-binding layout.
        val binding: T = DataBindingUtil.bind(this)!!
        binding.onBindingView(binding)
    }

    /**
     * Binds the given view instead of the receiver, forwarding the same lambda.
     */
    inline fun <reified T : ViewDataBinding> View.onBindingView(
        view: View,
        crossinline onBindingView: T.(T) -> Unit
    ) = view.onBindingView<T> { onBindingView(this, it) }

    @SuppressLint("ResourceType")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (hasInflate) return mDialog
        // build must call buildDialog; otherwise onCreate stays null and the empty mDialog is
        // returned with no content.
        build(savedInstanceState)
        onCreate?.invoke()?.let {
            val view = View.inflate(activity, it, null)
            // A subclass without WindowParam fails here with a null pointer exception.
            val param = javaClass.getAnnotation(WindowParam::class.java)!!
            val gravity = param.gravity
            val outSideCanceled = param.outSideCanceled
            val canceled = param.canceled
            val backKeyCanceled = param.backKeyCanceled
            val dimAmount = param.dimAmount
            val animRes = param.animRes
            val fillWidth = param.fillWidth
            val fillHeight = param.fillHeight
            mDialog.apply {
                setContentView(view)
                setCanceledOnTouchOutside(outSideCanceled)
                setCancelable(canceled)
                if (!backKeyCanceled) {
                    // Returning true for the back key consumes both its down and up events, so
                    // back cannot cancel the dialog.
                    setOnKeyListener { _, i, _ ->
                        i == KeyEvent.KEYCODE_BACK
                    }
                }
                window?.let { window ->
                    val dm = DisplayMetrics()
                    val appCompatActivity: Window = window
                    appCompatActivity.statusBarColor =
                        ContextCompat.getColor(window.context, R.color.color_000000)
                    //dialog宽高按需填充屏幕
                    window.windowManager.defaultDisplay.getMetrics(dm)
                    // A fill flag uses the screen's pixel size on that axis; otherwise the window
                    // keeps its current width or height.
                    window.setLayout(
                        if (fillWidth) dm.widthPixels else window.attributes.width,
                        if (fillHeight) dm.heightPixels else window.attributes.height
                    )
                    //dialog透明背景
                    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    window.setGravity(gravity)
                    //动画
                    if (animRes != -1) window.setWindowAnimations(animRes)
                    // A value of -1, like -1 for animRes above, leaves the window default
                    // unchanged.
                    if (dimAmount != -1f) window.setDimAmount(dimAmount)
                    onWindow?.invoke(window)
                }
                // The inflated view is passed both as the receiver and as the argument of the
                // onView lambda.
                onView?.invoke(view, view)
                //防止inflate次数过多
                hasInflate = true
            }
        }
        return mDialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the dialog before reporting false to the display-state listener.
        dismissAllowingStateLoss()
        onDisplayStateChange?.invoke(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Together with onResume and onStop below, a visible fragment gets onShowFragment on every
        // resume and onHideFragment on every stop, not only on hidden changes.
        if (hidden) onHideFragment() else onShowFragment()
    }

    open fun onHideFragment() {}

    override fun onResume() {
        super.onResume()
        if (!isHidden) onShowFragment()
    }

    override fun onStop() {
        super.onStop()
        if (!isHidden) onHideFragment()
    }

    open fun onShowFragment() {}

    /**
     * 创建dialogView回调
     */
    fun onView(onView: View.(View) -> Unit): BaseDialogFragment {
        // Stores the view setup lambda, which runs in onCreateDialog after the window settings;
        // returns this for chaining.
        this.onView = onView
        return this
    }

    fun setOnDisplayStateChange(onDisplayStateChange: (Boolean) -> Unit) {
        this.onDisplayStateChange = onDisplayStateChange
    }

    /**
     * 让DialogFragment支持多次Show
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Adds the fragment only when it is not yet added, so repeated show calls while
            // attached do nothing, and any exception is logged instead of thrown.
            if (!isAdded) {
                val ft = manager.beginTransaction()
                ft.add(this, tag)
                ft.commitAllowingStateLoss()
                ft.show(this)
            }
        } catch (e: Exception) {
            LogUtil.e("DialogFragment", e.message.toString())
        }

    }
}
