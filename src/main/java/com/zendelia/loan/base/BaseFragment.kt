/*
 * Base fragment that ties a BaseViewModel's loading flag to a lazily created loading dialog. When
 * the view model reports user info, it caches the phone and user, binds a push alias and then
 * saves that alias through the API. It also reports page start and end events as the fragment
 * becomes visible or hidden, covering both resume/stop and show/hide transactions. Observers are
 * registered in onViewCreated against the view lifecycle owner; addInterfaceListener runs earlier,
 * in onAttach.
 */
package com.zendelia.loan.base

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.LogUtils
import com.zendelia.loan.base.buried.fullburied.PageBuriedEvent
import com.zendelia.loan.base.push.GeTuiPushUtils
import com.zendelia.loan.common.R
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.dialog.AppLoadingDialog
import com.zendelia.loan.common.net.ApiService
import com.zendelia.loan.model.common.UserInfo

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseFragment : Fragment() {
    /**
     * Created on the first showLoading and released in onDestroyView, so each view gets its own
     * dialog.
     */
    private var mLoadingDialog: AppLoadingDialog? = null

    /**
     * 页面是否显示
     */
    var isShowPage = false
        protected set

    /**
     * 加载viewmodel
     */
    protected open val getViewModel: BaseViewModel? = null

    private fun init() {
        // A null emission is ignored, so only true or false toggles the dialog.
        getViewModel?.isLoading?.observe(viewLifecycleOwner) { it?.let { if (it) showLoading() else cancelLoading() } }
        getViewModel?.userInfoResponse?.observe(viewLifecycleOwner,object : IStateObserver<UserInfo> {
            override fun onEmpty(code: String?, message: String?) {}
            override fun onStart() {}
            override fun onFinish() {}
            override fun onSuccess(back: UserInfo?) {
                (back as UserInfo?)?.let {
                    CacheUtil.setUserPhone(it.userPhone.toString())
                    // A missing userId binds an empty alias. After binding, the callback saves the
                    // alias on an IO coroutine whose handler only prints failures, so errors do
                    // not reach the UI.
                    GeTuiPushUtils.bindAlias(context, it.userId ?: "") {
                        CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, e ->
                            e.printStackTrace()
                        }) {
                            val baseApiInterface = ApiService.retrofit.create(
                                BaseApiInterface::class.java
                            )
                            baseApiInterface.saveAlias()
                        }

                    }
                    CacheUtil.setUserInfo(it)
                    LogUtils.i("用户信息已更新：$it")
                }
            }
        })

    }

    /**
     * loading改变
     * [loading]是否显示loading
     */
    protected fun handleLoading(loading: Boolean) {
        // setValue has to be called on the main thread; the observer registered in init then shows
        // or hides the dialog.
        getViewModel?.isLoading?.setValue(loading)
    }

    /**
     * 添加接口监听
     */
    protected open fun addInterfaceListener() {
    }


    /**
     * onResume()必须调用super.onResume()，不然onShowFragment不会执行
     */
    open fun onShowFragment() {
        // fragment可见时触发的方法
        PageBuriedEvent.Builder().build(this).pageStart()
        isShowPage = true
    }

    /**
     * onStop()必须调用super.onStop()，不然onHideFragment不会执行
     */
    open fun onHideFragment() {
        // fragment不可见时触发的方法
        PageBuriedEvent.Builder().build(this).pageEnd()
        isShowPage = false

    }

    private fun showLoading() {
        if (mLoadingDialog == null) {
            // The fragment must be attached here, because activity is cast to Context for the
            // dialog.
            mLoadingDialog = AppLoadingDialog(activity as Context, R.style.AppLoadingDialog)
        }
        if (!mLoadingDialog?.isShowing!!) {
            mLoadingDialog?.show()
        }
    }

    private fun cancelLoading() {
        if (mLoadingDialog != null) {
            if (mLoadingDialog?.isShowing!!) {
                mLoadingDialog?.dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onDestroyView() {
        // The dialog is dismissed before the reference is cleared; a later true on isLoading
        // creates a fresh dialog.
        cancelLoading()
        mLoadingDialog = null
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        addInterfaceListener()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            onHideFragment()
        } else {
            onShowFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        // Hidden fragments are skipped so that their visibility is reported only through
        // onHiddenChanged, which avoids double start or end events.
        if (!isHidden) {
            onShowFragment()
        }
    }

    override fun onStop() {
        super.onStop()
        if (!isHidden) {
            onHideFragment()
        }
    }
}
