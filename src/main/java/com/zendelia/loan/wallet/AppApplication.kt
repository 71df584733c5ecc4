/*
 * Application entry point that sets up the app's libraries at process start, then watches activity
 * lifecycle events to detect when the app comes back from the background. A started-activity
 * counter and the last time it dropped to zero decide whether a return counts as a hot start. A
 * hot start can send a launch report and re-open the welcome route, capped by a stored daily
 * counter. While a flag in CacheUtil is set, it also overlays a countdown "close" button on one
 * named ad activity through the WindowManager. That button closes the activity either
 * automatically or on a later tap.
 */
package com.zendelia.loan.wallet

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.WindowManager
import android.widget.Button

import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.fm.openinstall.OpenInstall
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.zendelia.loan.apiloan.ui.CapitalBaseInfoActivity
import com.zendelia.loan.apiloan.ui.FeedbackActivity
import com.zendelia.loan.apiloan.ui.ProtocolListActivity
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.buried.fullburied.Buried721Constant
import com.zendelia.loan.base.buried.fullburied.EventBuriedUtil
import com.zendelia.loan.base.push.GeTuiPushUtils
import com.zendelia.loan.common.ad.CloseSelfBtnAdBuriedUtil
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.utils.DateUtils
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.common.utils.getAppMetaData
import com.zendelia.loan.commonloan.ui.CommonWebActivity
import com.zendelia.loan.ocr.activity.TakePhotoActivity
import com.zendelia.loan.wallet.lifecycle.AppLifecycleCallback
import com.zendelia.loan.wallet.ui.WelcomeActivity

import dagger.hilt.android.HiltAndroidApp

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * @WARNING:禁止轻易修改此类代码，否则后果自负
 */
@HiltAndroidApp
class AppApplication : Hilt_AppApplication() {

    /**
     * Time in milliseconds when the started-activity count last fell to zero. The initial -2 makes
     * the first start's gap equal to the current epoch time plus 2, so the first start always
     * exceeds JUMP_WELCOME_TIME.
     */
    private var time: Long = -2
    private var currentActivity: Activity? = null
    /**
     * Number of activities currently between onActivityStarted and onActivityStopped; zero means
     * the app is in the background.
     */
    private var count = 0

    //首次启动
    var isFirst = true

    /**
     * Runs at construction, before onCreate and before any SmartRefreshLayout is inflated, so
     * every refresh layout gets a ClassicsHeader with white/grey primary colours and a
     * ClassicsFooter with 20f drawables.
     */
    init {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            //全局设置主题颜色
            layout.setPrimaryColorsId(R.color.color_white, R.color.color_999999)
            ClassicsHeader(context)
        }
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            //指定为经典Footer
            ClassicsFooter(context).setDrawableSize(20f)
        }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }


    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(AppLifecycleCallback())
        CommonModule.init(false)
        CommonModule.initContext(this)
        // On a phone utilcode's own manifest provider does this before onCreate; this host starts none.
        Utils.init(this)
        MMKV.initialize(this)

        // When packageMode is stored as true, the push alias is unbound and the whole cache is
        // cleared on every process start; null or false leaves both alone.
        if (CacheUtil.packageMode() != null && CacheUtil.packageMode() != false) {
            GeTuiPushUtils.unBindAlias(this)
            CacheUtil.clearAll()
        }
        ARouter.init(this)
        //必要方法初始化
        OpenInstall.preInit(this)

        // Registered after the AppLifecycleCallback above, so for each event that callback runs
        // first.
        backstageToTheFrontDesk()
    }

    override fun onTerminate() {
        super.onTerminate()
        ARouter.getInstance().destroy()
    }

    /**
     * Returns the activity last set by onActivityCreated or onActivityResumed, or null once it has
     * paused and no other activity has taken its place.
     */
    fun getCurrentActivityAd(): Activity? {
        return currentActivity
    }

    //前后台切换监听
    private fun backstageToTheFrontDesk() {
        // Works through count, time and currentActivity, which only these callbacks change.
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                Log.i("类名", "javaClass.name:${activity.javaClass.name}")
                Log.i("类名", "localClassName:${activity.localClassName}")
                currentActivity = activity
                if (CacheUtil.getIsChapingAd()) {
                    // The match is on the simple class name only, and only while
                    // CacheUtil.getIsChapingAd() is set.
                    if (activity.javaClass.simpleName == "Stub_Standard_Portrait_Activity"){
                        activity.runOnUiThread { showBtn(activity)  }
                    }
                }
            }

            override fun onActivityStarted(activity: Activity) {
                // Runs only on a start that takes count from 0 to 1, that is, when the app returns
                // from the background or launches.
                if (count == 0) {
                    val currentTime = Date().time
                    // Gap in milliseconds since the app went to the background. For example, 1000
                    // ms in the background gives sub 1000, which is above 50 and counts as a hot
                    // start.
                    val sub = currentTime - time
                    // Reporting runs off the main thread after a 300 ms delay. The welcome-page
                    // check below runs at once on the main thread, so it does not wait for this
                    // block.
                    GlobalScope.launch(Dispatchers.Default) {
                        delay(300)
                        if (!CommonUtils.isPasteMarketingPackage()) {
                            checkIsDownload(activity)
                        } else {
                            if (CacheUtil.agreeUseProtocol()) {
                                checkIsDownload(activity)
                            }
                        }
                        // A launch report is sent only for a hot start and only after the protocol
                        // was agreed; firstAgreeProctol11 decides the first argument of
                        // launchJsonStr.
                        if (sub > JUMP_WELCOME_TIME) {
                            //只统计已同意用户协议
                            if (CacheUtil.agreeUseProtocol()) {
                                if (firstAgreeProctol11) {
                                    appLaunchPoint(launchJsonStr(true))
                                } else {
                                    appLaunchPoint(launchJsonStr(false))
                                }
                            }
                        }
                        if (this@AppApplication.isFirst) {
                            this@AppApplication.isFirst = false
                        }
                    }
                    // Users for which isUserGradeABS is true are never sent back to the welcome
                    // page; null user info counts as false.
                    val userInfo = CacheUtil.userInfo
                    //频控：热启动*分
                    val startPoint = userInfo?.isUserGradeABS() ?: false
                    //后台停留超过 JUMP_WELCOME_TIME 时需要跳转到启动页
                    val jumpIndex = sub > JUMP_WELCOME_TIME
                            && activity !is WelcomeActivity           //---启动页
                            && activity !is CapitalBaseInfoActivity   //---基本信息
                            && activity !is ProtocolListActivity      //---协议列表
                            && activity !is TakePhotoActivity          //---拍照
                            && activity !is CommonWebActivity         //---网页
                            && activity !is FeedbackActivity          //---反馈页
                            && !startPoint                            //---频控：该时间内不允许使用
                    // The jump also skips the welcome, info, protocol, photo, web and feedback
                    // activities, so returning to one of them keeps the user there.
                    if (jumpIndex) {
                        //回到启动页
                        val hotStartAdTimes0 = CacheUtil.getHotStartAdTimes() ?: 0
                        // The stored counter gains one extra use when the exposure time is not
                        // today. For example, a stored 0 on a new day becomes 1; it is then saved
                        // back as 0 and the welcome route opens. On the same day, a stored 0 stays
                        // 0 and nothing happens.
                        val todaySite1 = DateUtils.isSameDay(CacheUtil.getExposureGuideTime14(), System.currentTimeMillis())
                        val hotStartAdTimes = if (todaySite1) hotStartAdTimes0 else hotStartAdTimes0.inc()
                        if (hotStartAdTimes > 0) {
                            CacheUtil.setHotStartAdTimes(hotStartAdTimes.dec())
                            val bundle = bundleOf("restart_startup_page" to "houtai")
                            NavigationUtils.navigation("/app/welcome", bundle)
                        }
                    }
                }
                count++
            }

            override fun onActivityResumed(activity: Activity) {
                currentActivity = activity
            }

            override fun onActivityPaused(activity: Activity) {
                // The identity check keeps currentActivity when another activity was already
                // recorded, so only the paused activity's own reference is cleared.
                if (currentActivity === activity) {
                    currentActivity = null
                }
            }

            override fun onActivityStopped(activity: Activity) {
                // When the last started activity stops, the moment is saved to time for the next
                // start's gap.
                count--
                if (count == 0) {
                    val date = Date()
                    time = date.time
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                // Takes down the overlay button if it belongs to the destroyed activity, so the
                // window holds no view of a dead activity.
                removeCloseBtn(activity)
            }
        })
    }


    //自定义关闭按钮是否可点击
    var selfBtnCanClick: Boolean = false

    /**
     * Shared by the auto-close path and the tap path. It sends the advertising event, removes the
     * overlay and then finishes the ad activity.
     */
    private fun closeSelfBtnAdBuried(activity: Activity) {
        val adJsonStr = CloseSelfBtnAdBuriedUtil().adJsonStr()
        EventBuriedUtil.clickEventBuried721Special(this, Buried721Constant.JR_APP_ADVERTISING.toString(), adJsonStr)
        removeCloseBtn(activity)
        activity.finish()
    }

    private fun removeCloseBtn(activity: Activity) {
        // Acts only if a button was ever built and it was created with this very activity as its
        // context; otherwise another activity's button stays in place.
        if (!::floatingButton.isInitialized || floatingButton.context !== activity) return
        closeBtnTimer?.cancel()
        closeBtnTimer = null
        if (ViewCompat.isAttachedToWindow(floatingButton)) {
            windowManager.removeViewImmediate(floatingButton)
        }
    }

    private lateinit var windowManager: WindowManager
    lateinit var floatingButton: Button
    private var closeBtnTimer: CountDownTimer? = null

    /**
     * floatingButtonInit builds a new white rounded button each call and replaces floatingButton,
     * so the older button is no longer referenced here.
     */
    @SuppressLint("SetTextI18n")
    private fun floatingButtonInit(activity: Activity) {
        //自定义shape
        val shape = GradientDrawable()
        //矩形 默认
        shape.shape = GradientDrawable.RECTANGLE
        //设置矩形四个角的弧度
        shape.cornerRadius = 60f
        //设置背景颜色
        shape.setColor(Color.WHITE)
        //创建一个按钮
        val button = Button(activity)
        //设置按钮文字
        button.text = "关闭"
        button.textSize = 12f
        button.setPadding(5, 0, 5, 0)
        button.setTextColor(Color.BLACK)
        button.background = shape
        floatingButton = button
    }

    @SuppressLint("SetTextI18n")
    fun showBtn(activity: Activity) {
        // A switch status of 2 shows no button at all; null or any other value continues.
        val chapingAdSwitchStatus = CacheUtil.getChapingAdSwitchStatus()
        if (chapingAdSwitchStatus != null && chapingAdSwitchStatus == 2) return
        if (activity.isFinishing || activity.isDestroyed) return
        try {
            windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            floatingButtonInit(activity)
            //倒计时
            val chaPingAdCountDown = CacheUtil.getChaPingAdCountDown() ?: 5
            // The timer runs one second longer than the configured count. Null falls back to 5 and
            // gives 6000 ms; 0 or negative also gives 6000 ms; 3 gives 4000 ms.
            val downTime = if (chaPingAdCountDown <= 0) {
                6 * 1000L
            } else {
                1000 * (chaPingAdCountDown + 1).toLong()
            }
            //判断关闭方式
            val chaPingAdCloseMethod = CacheUtil.getChaPingAdCloseMethod()
            val isAutoClose = chaPingAdCloseMethod == 1
            // Ticks every 1000 ms. Each tick shows whole seconds left (l / 1000) and skips "0", so
            // the final label comes from onFinish.
            val mCountDownTimer = object : CountDownTimer(downTime, 1000) {
                @SuppressLint("SetTextI18n")
                override fun onTick(l: Long) {
                    val s = "${(l / 1000)}"
                    if (isAutoClose) {
                        //自动关闭
                        if (s != "0") floatingButton.text = "${s}s后自动关闭"
                    } else {
                        //手动关闭
                        if (s != "0") floatingButton.text = "${s}s后可关闭"
                    }
                }

                override fun onFinish() {
                    floatingButton.text = "关闭"
                    selfBtnCanClick = true
                    // Close method 1 closes the activity as soon as the countdown ends; any other
                    // method only enables tapping.
                    if (isAutoClose) {
                        closeSelfBtnAdBuried(activity)
                    }
                }
            }
            closeBtnTimer = mCountDownTimer
            //关闭按钮点击事件
            floatingButton.setOnClickListener {
                // The close method is read again at tap time, and the tap closes only for method 2
                // after onFinish has set selfBtnCanClick.
                if (CacheUtil.getChaPingAdCloseMethod() == 2) {
                    if (selfBtnCanClick)
                        closeSelfBtnAdBuried(activity)
                }
            }
            val heightInPixels = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 30f,
                activity.resources.displayMetrics
            ).toInt()
            val widthInPixels = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 100f,
                activity.resources.displayMetrics
            ).toInt()
            // The overlay is 100dp by 30dp, non-focusable so key input still reaches the activity,
            // and sits bottom-centred 100 px up.
            val layoutParams = WindowManager.LayoutParams(
                widthInPixels,
                heightInPixels,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
            )
            layoutParams.gravity = Gravity.BOTTOM or Gravity.CENTER
            layoutParams.x = 0
            layoutParams.y = 100
            if(ViewCompat.isAttachedToWindow(floatingButton)){
                (floatingButton.parent as WindowManager).removeView(floatingButton)
            }
            // The button is added, and the countdown started, one second later and only if the
            // activity is still alive then; a dead activity gets neither.
            Handler().postDelayed({
                if (!activity.isFinishing && !activity.isDestroyed) {
                    windowManager.addView(floatingButton, layoutParams)
                    mCountDownTimer.start()
                }
            }, 1000)
        } catch (E: Exception) {
            // Any failure while building or placing the button finishes the ad activity instead of
            // leaving it without a close control.
            activity.finish()
            Log.i("自定义按钮异常", "$E")
        }
    }

    /**
     * Reports a download check only when the clipboard yields a non-empty click id; any exception
     * is logged and swallowed.
     */
    internal fun checkIsDownload(activity: Activity) {
        try {
            val clipClickId = CommonUtils.getClipClickId(activity)
            if (clipClickId.isNotEmpty()) {
                val clipUserId = CommonUtils.getClipUserId(activity)
                EventBuriedUtil.checkIsDownload(clipClickId, clipUserId)
            }
        } catch (e: Exception) {
            LogUtil.e(e, "appLaunchPoint")
        }
    }

    /**
     * 上报方法
     * */
    fun appLaunchPoint(adJsonStr: String) {
        try {
            EventBuriedUtil.clickEventBuried721Special(this, Buried721Constant.JR_APP_LAUNCH_APP.toString(),
                    adJsonStr)
        } catch (e: Exception) {
            LogUtil.e(e, "appLaunchPoint")
        }
    }

    /**
     * Builds the launch report body. CacheUtil supplies device id, device label and user id, the
     * manifest meta-data supplies the channel, and the current time is formatted by DateUtils.
     */
    fun launchJsonStr(first: Boolean): String {
        val jsonObject = JSONObject()
        val userInfo = CacheUtil.userInfo
        //是否满足ABS请求限制 false 满足  true 不满足
        val meetABS = !(userInfo != null && userInfo.isUserGradeABS())
        jsonObject.put("deviceId", CacheUtil.getServerDeviceId())
        jsonObject.put("deviceType", "Android")
        jsonObject.put("deviceLabel", CacheUtil.getServerToponAdConfig()?.deviceAge)
        // Type 0 only when first is false and isFirst is still true. The onActivityStarted
        // coroutine clears isFirst after its report, so the launch that sets it still sees true.
        jsonObject.put("startupType", if (first || !isFirst) 1 else 0)
        jsonObject.put("startupPackage", getAppMetaData("UMENG_CHANNEL"))
        jsonObject.put("startupTime", DateUtils.stampToDate203(System.currentTimeMillis()))
        // 1 when user info is null or isUserGradeABS is false, otherwise 0.
        jsonObject.put("meetAdRequests", if (meetABS) 1 else 0)
        jsonObject.put("userId", CacheUtil.getClipUserId())
        return StringUtils.strToJsonStr(jsonObject).toString()
    }

    companion object {
        /**
         * Compared directly with a gap in milliseconds from Date().time.
         */
        const val JUMP_WELCOME_TIME = 50
        /**
         * Read on each hot start to choose the first argument of launchJsonStr; this file never
         * sets it.
         */
        var firstAgreeProctol11 = false
    }
}
