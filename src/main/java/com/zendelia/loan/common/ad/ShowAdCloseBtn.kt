/*
 * Shows a floating close button over an interstitial ad activity, counts down, then closes the ad
 * either automatically or on a tap, depending on cached configuration. showBtn builds the button,
 * waits one second, adds it through the activity's WindowManager and starts a CountDownTimer. The
 * timer's onFinish and the click listener both lead to selfBtnClose. selfBtnClose posts a
 * position-specific tracking event carrying adJsonStr(), posts a close or second-interstitial
 * event, removes the button and finishes the activity. The button, window manager and click flag
 * are shared instance state, so showBtn must run before selfBtnClose.
 */
package com.zendelia.loan.common.ad

import com.zendelia.loan.common.eventbus.EventBusManager
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import com.blankj.utilcode.util.LogUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.enums.CommonEnums.AdvertisingPosition
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.model.common.AdvType
import org.json.JSONObject

/**
 * Keeps an activity-bound Button and WindowManager in fields, which is why the lint warning is
 * suppressed; the tracking fields below keep their values between calls on the same instance.
 */
@SuppressLint("StaticFieldLeak")
class ShowAdCloseBtn {

    //悬浮关闭按钮
    private lateinit var floatingButton : Button

    /**
     * Becomes true only in the timer's onFinish, so the click listener ignores taps during the
     * countdown.
     */
    private var selfBtnCanClick = false

    private lateinit var windowManager: WindowManager

    private val tag = "GroMore插屏广告"

    /**
     * Creates a new Button on every call and replaces floatingButton, so listeners set on an
     * earlier button stay with that old instance.
     */
    private fun floatingButtonInit(activity: Activity) {

        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE  // 矩形

        // The radius and the padding below are raw pixels, so they are not scaled by screen
        // density.
        shape.cornerRadius = 60F   // 设置四个角的圆角半径

        shape.setColor(Color.WHITE)
        val button = Button(activity)
        button.text = "关闭"
        button.textSize = 12F
        button.setPadding(5,0,5,0)
        button.setTextColor(Color.BLACK)
        button.background = shape
        floatingButton = button
    }
    /**
     * A NullPointerException from the event bus is caught and logged as an unregistered event name
     * instead of reaching the caller.
     */
    private fun pushEvent(eventName: String, data: Any? = null) {
        try {
            if (data == null) EventBusManager.getInstance().post(eventName)
            else EventBusManager.getInstance().post(eventName, data)
        } catch (e: NullPointerException) {
            LogUtils.e(eventName + " 事件名称不存在，请先注册")
        }
    }
    /**
     * Positions without a branch, such as the three tab positions handled in pushEventAdClose,
     * post no tracking event.
     */
    private fun pushEventAdBuried(advertisingposition: CommonEnums.AdvertisingPosition, jsonStr: String) {
        when (advertisingposition) {
            CommonEnums.AdvertisingPosition.POSITION_HOME_CHAPING_AD -> {
                pushEvent("home_chaping_ad_buried", jsonStr)
            }
            CommonEnums.AdvertisingPosition.POSITION_MINE_CHAPING_AD -> {
                pushEvent("mine_chaping_ad_buried", jsonStr)
            }
            CommonEnums.AdvertisingPosition.XINDAI_SHENQING_SHIBAI_CHAPING_AD -> {
                pushEvent("bank_result_chaping_ad_buried", jsonStr)
            }
            CommonEnums.AdvertisingPosition.NO_ONLINE_CHAPING_AD -> {
                pushEvent("new_pro_list_chaping_ad_buried", jsonStr)
            }
            CommonEnums.AdvertisingPosition.ONLINE_SHENQING_SHIBAI_CHAPING_AD -> {
                pushEvent("online_loan_result_chaping_ad_buried", jsonStr)
            }
            CommonEnums.AdvertisingPosition.QUIT_APPLY_CHAPING_AD -> {
                pushEvent("wallet_tab_quit_chaping_ad_buried", jsonStr)
            }
            CommonEnums.AdvertisingPosition.LOAN_INTERCEPT_HELPER_QUIT_APPLY_CHAPING_AD -> {
                pushEvent("LoanInterceptDialogHelper_chaping_ad_buried", jsonStr)
            }
            else -> {
            }
        }
    }
    /**
     * Tells the listener for each of these ten positions that its ad was closed; any other
     * position posts nothing.
     */
    private fun pushEventAdClose(advertisingposition: CommonEnums.AdvertisingPosition) {
        when (advertisingposition) {
            CommonEnums.AdvertisingPosition.POSITION_HOME_CHAPING_AD -> {
                pushEvent("tab_home_chaping_ad")
            }
            CommonEnums.AdvertisingPosition.POSITION_MINE_CHAPING_AD -> {
                pushEvent("tab_mine_chaping_ad")
            }
            CommonEnums.AdvertisingPosition.XINDAI_SHENQING_SHIBAI_CHAPING_AD -> {
                pushEvent("bank_result_chaping_ad")
            }
            CommonEnums.AdvertisingPosition.NO_ONLINE_CHAPING_AD -> {
                pushEvent("new_pro_list_chaping_ad")
            }
            CommonEnums.AdvertisingPosition.ONLINE_SHENQING_SHIBAI_CHAPING_AD -> {
                pushEvent("online_loan_result_chaping_ad")
            }
            CommonEnums.AdvertisingPosition.QUIT_APPLY_CHAPING_AD -> {
                pushEvent("wallet_tab_quit_chaping_ad")
            }
            CommonEnums.AdvertisingPosition.LOAN_INTERCEPT_HELPER_QUIT_APPLY_CHAPING_AD -> {
                LogUtil.i("插屏广告路径","关闭发送通知")
                pushEvent("LoanInterceptDialogHelper_chaping_ad")
            }
            CommonEnums.AdvertisingPosition.POSITION_HOME_TAB -> {
                // The tab positions store the close time before posting, so listeners already see
                // the updated value when the event arrives.
                GlobalVariables.LastTabSwitchDisplayTime = System.currentTimeMillis()
                pushEvent("position_home_tab_chaping_ad")
            }
            CommonEnums.AdvertisingPosition.POSITION_PERSON_CENTER -> {
                GlobalVariables.LastTabSwitchDisplayTime = System.currentTimeMillis()
                pushEvent("position_person_center_chaping_ad")
            }
            CommonEnums.AdvertisingPosition.POSITION_WALLET_TAB -> {
                GlobalVariables.LastTabSwitchDisplayTime = System.currentTimeMillis()
                pushEvent("position_wallet_tab_chaping_ad")
            }
            else -> {
            }
        }
    }
    //广告数据埋点
    private var advertisingId = 0L
    /**
     * Of these tracking values, only advertisingSequence and advertisingPosition are reassigned
     * here, in selfBtnClose; the others always go out with these defaults.
     */
    private var advertisingSequence = -2
    private var adScenarios   = AdvType.ADV_TYPE_INTERCALATION.type
    private var advertisingPosition   = "" // 位置标识
    private var adRequest = -1
    private var adRequestType = 0
    private var adFilling = 0
    private var adDisplay = 1
    private var adEcpm = 0.0
    private var advertisingRevenue  = 0.0
    private var adFeeds = ""
    private var exposureFlag = 1
    private var adClicks = 1
    private var adSkipping = 1
    private var adFillingTime = ""
    /**
     * Builds the tracking payload from the fields above plus cached device, config and user data.
     * adScenarios is written as its value minus one. adFeeds gets a platform suffix, e.g. "x"
     * becomes "x_TopOn" when the platform is not 1.
     */
    fun adJsonStr(): String {
        val variablesJsonObject = JSONObject()
        variablesJsonObject.put("advertisingId", advertisingId)
        variablesJsonObject.put("advertisingSequence", advertisingSequence)
        variablesJsonObject.put("adScenarios", adScenarios - 1)
        variablesJsonObject.put("advertisingPosition", advertisingPosition)
        variablesJsonObject.put("adRequest", adRequest)
        variablesJsonObject.put("adRequestType", adRequestType)
        variablesJsonObject.put("adFilling", adFilling)
        variablesJsonObject.put("adDisplay", adDisplay)
        variablesJsonObject.put("adEcpm", adEcpm)
        variablesJsonObject.put("advertisingRevenue", advertisingRevenue)
        //广告平台为1时为Gromore，否则为TopOn
        variablesJsonObject.put("adFeeds", if (CacheUtil.getAdPlatform() != 1 ){adFeeds+"_TopOn"}else{adFeeds+"_Gromore"})
        variablesJsonObject.put("deviceId", CacheUtil.getServerDeviceId())
        variablesJsonObject.put("deviceType", "Android")
        // When the cached config or user info is absent, the value is null, and JSONObject.put
        // then leaves the key out instead of writing null.
        variablesJsonObject.put("deviceLabel", CacheUtil.getServerToponAdConfig()?.deviceAge)
        variablesJsonObject.put("exposureFlag", exposureFlag)
        variablesJsonObject.put("adClicks", adClicks)
        variablesJsonObject.put("adSkipping", adSkipping)
        variablesJsonObject.put("userId", CacheUtil.userInfo?.userId)
        variablesJsonObject.put("adFillingTime", adFillingTime)
        return StringUtils.strToJsonStr(variablesJsonObject).toString()
    }

    /**
     * The "isSecondChaPing" marker identifies a second interstitial. With the double switch on, a
     * first ad, including a null second, posts second_chaping_ad and no close event; only the
     * second ad posts its close event. With the switch off, every call posts the close event.
     */
    fun selfBtnClose(activity: Activity,advertisingposition:AdvertisingPosition, second: String?) {
        if(CacheUtil.getAuanliangDoubleChapingSwitch() && second!="isSecondChaPing")
        {
            EventBusManager.getInstance().post("second_chaping_ad")
        }
        // Set before adJsonStr runs, so the payload carries sequence 6 and this position's type.
        advertisingSequence = 6
        advertisingPosition = advertisingposition.type
        //插屏埋点
        pushEventAdBuried(advertisingposition, adJsonStr())
        //广告位关闭按钮点击
        if(!CacheUtil.getAuanliangDoubleChapingSwitch()){
            pushEventAdClose(advertisingposition)
        }
        if(CacheUtil.getAuanliangDoubleChapingSwitch() && second=="isSecondChaPing"){
            pushEventAdClose(advertisingposition)
        }
        // The parent check skips removeView when the delayed add never ran, for example because
        // the activity ended within the first second; removing a view that is not attached would
        // throw.
        floatingButton.visibility = View.GONE
        if (floatingButton.parent != null) windowManager.removeView(floatingButton)
        activity.finish()
    }

    //创建一个显示浮窗的方法并传入上下文对象
    @SuppressLint("ClickableViewAccessibility")
    fun  showBtn(activity: Activity,advertisingposition:AdvertisingPosition,second: String? = ""){
        // A switch status of 2 returns before any button or timer is created.
        if(CacheUtil.getChapingAdSwitchStatus()==2){
            return
        }
        if(activity.isFinishing || activity.isDestroyed){
            return
        }

        // Any setup exception is only logged, so a failure leaves the ad without this button
        // instead of crashing.
        try {
            windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // 初始化悬浮按钮
            floatingButtonInit(activity)

            // The countdown is the configured seconds plus one, in ms. For example, 5 gives 6000
            // ms, and a zero or negative value also falls back to 6000 ms.
            val cCountDown = CacheUtil.getChaPingAdCountDown()?:5 //未配置时默认5
            val progress:Long = if((cCountDown > 0)) {
                ((cCountDown+1)*1000L).toLong()
            }else{
                6000L
            }
            //自行关闭还是自动关闭  1:自动关闭 2:手动关闭
            val isAutoClose = (CacheUtil.getChaPingAdCloseMethod()==1)

            // The close method is read once for the countdown text and onFinish, while the click
            // listener reads it again on each tap.
            val time = object : CountDownTimer(progress, 1000) {
                override fun onFinish() {
                    // Timer callbacks can outlive the activity, so nothing happens once it is
                    // finishing or destroyed.
                    if (activity.isFinishing || activity.isDestroyed) return
                    // 完成
                    floatingButton.setText("关闭")
                    selfBtnCanClick = true
                    if (isAutoClose){
                        selfBtnClose(activity,advertisingposition,second)
                    }
                }

                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    // Seconds are truncated, e.g. 2500 ms shows 2. A 0 is skipped, so the text
                    // keeps the last count until onFinish sets the close label.
                    val number = (millisUntilFinished / 1000).toString()
                    // 每隔1秒更新按钮文本
                    if(isAutoClose){
                        if (number!="0"){
                            floatingButton.setText("${number}"+"s"+"后自动关闭")
                        }
                    }else{
                        if (number!="0"){
                            floatingButton.setText("${number}"+"s"+"后可关闭")
                        }
                    }
                }
            }

            // 设置按钮点击监听器
            floatingButton.setOnClickListener {
                // Taps act only in manual mode (method 2) after the countdown; otherwise they do
                // nothing.
                if (CacheUtil.getChaPingAdCloseMethod() == 2 && selfBtnCanClick){
                    selfBtnClose(activity,advertisingposition,second)
                }
            }

            // The 100 x 30 dp button size is converted to pixels for the window layout.
            val height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                30f,
                activity.resources.displayMetrics
            ).toInt()

            val width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                100f,
                activity.resources.displayMetrics
            ).toInt()
            // FLAG_NOT_FOCUSABLE keeps key input such as back going to the activity underneath and
            // lets touches outside the button pass through to it.
            val params = WindowManager.LayoutParams(
                width,
                height,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
            )

            // With BOTTOM gravity, y is a raw-pixel offset up from the bottom edge.
            params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            params.x = 0
            params.y = 100
            //按钮已有父视图时先移除
            if (floatingButton.parent != null) (floatingButton.parent as WindowManager).removeView(floatingButton)

            // The button appears and the countdown starts only after one second, and only if the
            // activity is still alive. Handler() uses the calling thread's looper, so showBtn must
            // run on a looper thread such as the main thread.
            Handler().postDelayed({
                if (!(activity.isFinishing || activity.isDestroyed)){
                    //添加悬浮按钮到窗口管理器
                    windowManager.addView(floatingButton, params)
                    time.start()
                }
            }, 1000L)
        }catch (e:Exception){
            Log.i("自定义按钮",e.toString())
        }
    }

}
