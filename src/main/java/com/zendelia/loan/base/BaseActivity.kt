/*
 * Provides the shared base for screens: before creation it rescales display density so the screen
 * width spans 375 density units, then injects routed fields, subscribes to the optional view
 * model's loading flag and user-info result, and styles the status bar. A subclass sets its
 * content view first and then calls setTitleBar, which inflates the title bar once and wraps the
 * existing content below it in a vertical LinearLayout; later calls only update texts. Loading is
 * shown or hidden from the view model's LiveData through handleLoading. A tap outside the focused
 * EditText hides the keyboard, and page start and end events are sent on resume and pause.
 */
package com.zendelia.loan.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.base.buried.fullburied.PageBuriedEvent
import com.zendelia.loan.base.push.GeTuiPushUtils
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.dialog.AppLoadingDialog
import com.zendelia.loan.common.net.ApiService
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.common.utils.dp2px
import com.zendelia.loan.common.utils.statusbar.StatusBarUtil
import com.zendelia.loan.common.utils.textColor

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseActivity : AppCompatActivity() {
    private var customTitleBar: View? = null
    private var mLoadingDialog: AppLoadingDialog? = null
    val tag: String by lazy { this.javaClass.simpleName }

    /**
     * 是否隐藏返回按钮
     */
    protected open fun getBackBtnGone() = false

    /**
     * 是否隐藏关闭按钮
     */
    protected open fun getCloseBtnGone() = true

    /**
     * Subclasses override this to supply a view model; while it stays null, init subscribes to
     * nothing, so no loading dialog or user-info caching happens.
     */
    protected open val getViewModel: BaseViewModel? = null

    /**
     * Looks up through the title bar, so this returns null until setTitleBar has inflated it.
     */
    protected open fun getSecondTitle(): TextView? {
        return getTitleBar?.findViewById(R.id.tvSecondTitle)
    }

    protected open fun getSecondTitleImg(): ImageView? {
        return getTitleBar?.findViewById(R.id.secondTitleImg)
    }

    protected open fun onBackBtnClick() {
        finish()
    }

    protected open fun onCloseBtnClick() {
        finish()
    }

    protected open fun onSecondTitleClick() {
    }

    protected open fun addInterfaceListener() {
    }

    protected val getTitleBar: View?
        get() = customTitleBar

    /**
     * Has no effect before setTitleBar has run; only the inner titleLayout is toggled, so the
     * status-bar placeholder keeps its height.
     */
    fun setTitleBarVisible(isVisible: Boolean) {
        val titleLayout: ConstraintLayout? = customTitleBar?.findViewById(R.id.titleLayout)
        titleLayout?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Scoped to this activity, so repeated calls with the same class return the same instance
     * across configuration changes.
     */
    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T {
        return ViewModelProvider(this).get(modelClass)
    }

    /**
     * 以375宽度为基准调整density
     */
    private fun setCustomDensity() {
        // Target values are computed once per process from the application metrics and cached in
        // CommonUtils, with zero meaning not yet computed.
        if (CommonUtils.targetDensity == 0F) {
            //以宽度为基准进行适配
            val appDisplayMetrics = applicationContext.resources.displayMetrics
            val noCompatDesity = appDisplayMetrics.density
            val noCompatScaledDensity = appDisplayMetrics.scaledDensity
            // Example: a 1080-pixel-wide screen gives 1080 / 375 = 2.88, so 375 dp fills the full
            // width.
            CommonUtils.targetDensity = appDisplayMetrics.widthPixels / 375f
            // Keeps the user's font scale: density 3.0 and scaledDensity 3.3 give a ratio of 1.1,
            // so the target scale density becomes 2.88 × 1.1 = 3.168.
            CommonUtils.targetScaleDensity = CommonUtils.targetDensity * (noCompatScaledDensity / noCompatDesity)
        }
        val activityDisplayMetrics: DisplayMetrics = resources.displayMetrics
        activityDisplayMetrics.density = CommonUtils.targetDensity
        activityDisplayMetrics.scaledDensity = CommonUtils.targetScaleDensity
        // Follows the 160-dpi baseline: 2.88 × 160 = 460.8, truncated to 460.
        activityDisplayMetrics.densityDpi = (160 * CommonUtils.targetDensity).toInt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate so views inflated during creation already use the
        // adjusted density.
        setCustomDensity()
        super.onCreate(savedInstanceState)
        LogUtil.d("", "${javaClass.simpleName}--> onCreate()")
        // Fills the ARouter-annotated fields from the intent before init and the subclass
        // listeners read them.
        ARouter.getInstance().inject(this)
        //初始化页面
        init()
        setStatusBar()
        //添加监听
        addInterfaceListener()
    }

    private fun setStatusBar() {
        StatusBarUtil.setTranslucentStatus(this)
        // Dark status-bar icons are requested; when the utility reports it could not apply them, a
        // translucent black bar colour is set instead so light icons stay readable.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000)
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        StatusBarUtil.setRootViewFitsSystemWindows(this, false)
    }

    private fun init() {
        // Observers use the activity as lifecycle owner, so they deliver only while it is active
        // and are removed on destroy.
        getViewModel?.apply {
            this.isLoading.observe(this@BaseActivity, Observer {
                if (null != it) {
                    handleLoading(it)
                }
            })
            this.userInfoResponse.observe(this@BaseActivity, Observer { data ->
                data?.let {
                    if (null != it.data) {
                        it.data?.apply {
                            CacheUtil.setUserPhone(this.userPhone.toString())
                            // Once alias binding calls back, saveAlias runs in an IO coroutine
                            // whose handler prints any failure instead of crashing; the scope is
                            // not tied to this activity's lifecycle.
                            GeTuiPushUtils.bindAlias(this@BaseActivity, userId ?: "") {
                                CoroutineScope(Dispatchers.IO).launch(
                                    CoroutineExceptionHandler { _, throwable ->
                                        throwable.printStackTrace()
                                    }) {
                                    ApiService.retrofit.create(BaseApiInterface::class.java).saveAlias()
                                }
                            }
                            // The user info is cached right after alias binding starts, not after
                            // it completes.
                            CacheUtil.setUserInfo(this)
                            LogUtil.i("baseActivity", "用户信息已更新：$this")
                        }
                    }
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        PageBuriedEvent.Builder().build(this).pageStart()
    }

    override fun onPause() {
        // Paired with pageStart in onResume and sent before super.onPause.
        PageBuriedEvent.Builder().build(this).pageEnd()
        super.onPause()
    }

    fun handleLoading(flag: Boolean) {
        if (flag) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    /**
     * Skips showing on a finishing or destroyed activity, whose window can no longer host a
     * dialog, and never shows the same dialog twice.
     */
    fun showDialog(dialog: Dialog) {
        if (!this.isDestroyed && !this.isFinishing) {
            if (!dialog.isShowing) {
                dialog.show()
            }
        }
    }

    private fun showLoading() {
        // Created lazily and reused for every later loading call.
        if (mLoadingDialog == null) {
            mLoadingDialog = AppLoadingDialog(this, R.style.AppLoadingDialog)
        }
        if (this.isDestroyed || this.isFinishing) {
            return
        }
        mLoadingDialog?.let {
            if (!it.isShowing) {
                it.show()
            }
        }
    }

    /**
     * Does nothing when no loading dialog was ever created.
     */
    private fun hideLoading() {
        mLoadingDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.d("", "${javaClass.simpleName}--> onDestroy()")
        // Dismisses the loading dialog so it does not outlive the activity's window.
        hideLoading()
    }

    override fun onBackPressed() {
        // The system back key goes through the same overridable handler as the title bar's back
        // icon, which finishes by default.
        onBackBtnClick()
    }

    /**
     * Description: 设置标题
     *
     * @param centerText    标题
     * @param secondTitle   第二标题
     * @param secondTitleColor  第二标题颜色
     * @param secondTitleIcon   第二标题icon
     */
    fun setTitleBar(
        centerText: String,
        secondTitle: String? = null,
        secondTitleColor: Int? = null,
        secondTitleIcon: Int? = null) {

        // Reuse path: when the bar exists and is visible, only the texts change; a bar whose own
        // view is not VISIBLE is inflated anew.
        if (customTitleBar != null && customTitleBar?.visibility == View.VISIBLE) {
            val tvTitle: TextView? = customTitleBar?.findViewById(R.id.tvTitle)
            tvTitle?.text = centerText
            //设置第二标题
            setSecondTitleUi(secondTitle,secondTitleIcon,secondTitleColor)
            return
        }
        //初始化titleBar
        customTitleBar = LayoutInflater.from(this).inflate(R.layout.title_bar_layout, null)
        //状态栏高度处理
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(this)

        //状态栏占位View高度处理（状态栏颜色的背景的高度）
        val statusPlaceLayoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight)
        // The placeholder takes the status bar's height so the title row sits below the
        // translucent status bar.
        customTitleBar?.findViewById<View>(R.id.status_place_view)?.layoutParams = statusPlaceLayoutParams
        // Total bar height is the status bar height plus 48 dp converted by dp2px.
        val layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight + 48.dp2px())
        //设置二级标题UI
        setSecondTitleUi(secondTitle,secondTitleIcon,secondTitleColor)
        //处理小图标按钮
        customTitleBar?.findViewById<View>(R.id.ivBack)?.visibility = if (getBackBtnGone()) View.GONE else View.VISIBLE
        customTitleBar?.findViewById<View>(R.id.ivClose)?.visibility = if (getCloseBtnGone()) View.GONE else View.VISIBLE
        customTitleBar?.findViewById<View>(R.id.ivBack)?.setOnClickListener { onBackBtnClick() }
        customTitleBar?.findViewById<View>(R.id.ivClose)?.setOnClickListener { onCloseBtnClick() }
        // The second title text and its icon share one click handler.
        getSecondTitle()?.setOnClickListener { onSecondTitleClick() }
        getSecondTitleImg()?.setOnClickListener { onSecondTitleClick() }
        customTitleBar?.layoutParams = layoutParams
        //设置标题
        customTitleBar?.findViewById<TextView>(R.id.tvTitle)?.text = centerText

        val setLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        //创建LinearLayout
        val mLinearLayout = LinearLayout(this)
        mLinearLayout.orientation = LinearLayout.VERTICAL
        mLinearLayout.layoutParams = setLayoutParams
        // 添加标题栏
        mLinearLayout.addView(customTitleBar, 0)
        //将原有 layout 添加到新的 LinearLayout
        val rootView = findViewById<ViewGroup>(android.R.id.content)
        (rootView!!.getChildAt(0) as ViewGroup).let {
            if (it.parent != null) {
                val viewGroup: ViewGroup = it.parent as ViewGroup
                viewGroup.removeView(it)
            }
            mLinearLayout.addView(it, 1)
        }
        // Calls the base setContentView, bypassing any subclass override, so the wrapper replaces
        // the content frame's children.
        super.setContentView(mLinearLayout)
    }

    /**
     * 设置二级标题UI
     */
    private fun setSecondTitleUi(secondTitle: String?,secondTitleIcon:Int?,secondTitleColor:Int?) {
        // Each part is only switched on, never hidden, so passing null leaves an earlier second
        // title or icon visible.
        if(!StringUtils.isEmpty(secondTitle)){
            this.getSecondTitle()?.visibility = View.VISIBLE
            this.getSecondTitle()?.text = secondTitle
        }
        if(secondTitleIcon!=null){
            this.getSecondTitleImg()?.visibility = View.VISIBLE
            this.getSecondTitleImg()?.setImageResource(secondTitleIcon)
        }
        // A colour of -1 is treated like null and leaves the current colour unchanged.
        if(secondTitleColor != null && secondTitleColor != -1){
            this.getSecondTitle()?.textColor(secondTitleColor)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Runs before normal dispatch and never consumes the event.
        hideInput(ev)
        return super.dispatchTouchEvent(ev)
    }

    private fun hideInput(ev: MotionEvent) {
        // Only ACTION_DOWN is checked, so a gesture hides the keyboard at most once.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val currentFocus = currentFocus
            if (isShouldHideInput(currentFocus, ev)) {
                hideSoftInput(currentFocus!!.applicationWindowToken)
            }
        }
    }

    /**
     * Returns false unless an EditText has focus. Example: an EditText at left 40, top 300, size
     * 200 × 50; a tap at (100, 320) is inside and returns false, a tap at (100, 400) returns true;
     * points exactly on an edge count as outside.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    private fun hideSoftInput(token: IBinder?) {
        if (token != null) {
            val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // HIDE_NOT_ALWAYS leaves the keyboard open when it was shown with SHOW_FORCED.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
