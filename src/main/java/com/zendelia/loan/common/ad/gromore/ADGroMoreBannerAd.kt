/*
 * Loads a GroMore banner express ad through TTAdSdk into a caller's FrameLayout and reports a
 * tracking record at each stage. loadBannerAd resolves the placement id, resets the tracking
 * fields with initBurialPoint and reports the request. It then starts the load, and its callbacks
 * update the same mutable fields and report again through the stored callback. Each report is a
 * fresh adJsonStr snapshot, so it reflects whatever the fields hold at that moment. One instance
 * keeps only the state of its latest load, so overlapping loads on the same instance write to the
 * same fields.
 */
package com.zendelia.loan.common.ad.gromore

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.zendelia.loan.common.ad.ADListener
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.utils.CrossfadeUtil
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.common.utils.dp2px
import com.zendelia.loan.model.common.AdvType
import org.json.JSONObject

/**
 * In these records, advertisingSequence marks the stage: -2 for the request, 1 for a load, 2 for
 * an error, 3 for a show and 4 for a click.
 */
class ADGroMoreBannerAd {

    /**
     * 广告机会ID
     */
    private var advertisingId = 0L

    /**
     * 广告序列
     */
    private var advertisingSequence = -2

    /**
     * 广告场景
     */
    private var adScenarios = AdvType.ADV_TYPE_BANNER.type

    /**
     * 广告位置
     */
    private var advertisingPosition = ""

    /**
     * 广告请求
     */
    private var adRequest = -1

    /**
     * 广告请求方式
     */
    private var adRequestType = 0

    /**
     * 广告填充
     */
    private var adFilling = 0

    /**
     * 广告展示
     */
    private var adDisplay = 1

    /**
     * 广告ECPM
     */
    private var adEcpm = 0.0

    /**
     * 广告收益
     */
    private var advertisingRevenue = 0.0

    /**
     * 广告平台
     */
    private var adFeeds = ""

    /**
     * 曝光标志
     */
    private var exposureFlag = 1

    /**
     * 广告点击：0点击，1默认
     */
    private var adClicks = 1

    /**
     * 广告跳过：0跳过，1默认
     */
    private var adSkipping = 1

    /**
     * 广告填充所用时长
     */
    private var adFillingTime = ""

    /**
     * Called at the start of each load, so records from earlier loads do not leak into this one.
     * advertisingPosition is set just before this call, and adScenarios, adRequestType,
     * exposureFlag, adSkipping and adFillingTime are never touched here.
     */
    private fun initBurialPoint() {
        // The timestamp in milliseconds ties all records of one load together under a single id.
        advertisingId = System.currentTimeMillis()
        advertisingSequence = -2
        adRequest = -1
        adFilling = 0
        adDisplay = 1
        adEcpm = 0.0
        advertisingRevenue = 0.0
        adFeeds = ""
        adClicks = 1
    }

    /**
     * Mixes this instance's fields with device and user data read from CacheUtil at call time, so
     * two calls can differ even if no field has changed.
     */
    fun adJsonStr(): String {

        val jsonObject = JSONObject()

        jsonObject.put("advertisingId", advertisingId) //广告机会Id
        jsonObject.put("advertisingSequence", advertisingSequence) //广告序列
        // The stored scene type is sent one lower, so a type value of N is reported as N - 1.
        jsonObject.put("adScenarios", adScenarios - 1) //广告场景
        jsonObject.put("advertisingPosition", advertisingPosition) //广告位置
        jsonObject.put("adRequest", adRequest) //广告请求状态:0失败，1成功
        jsonObject.put("adRequestType", adRequestType) //广告请求方式
        jsonObject.put("adFilling", adFilling) //广告填充状态
        jsonObject.put("adDisplay", adDisplay) //广告展示状态
        jsonObject.put("adEcpm", adEcpm) //广告展示ECPM
        jsonObject.put("advertisingRevenue", advertisingRevenue) //广告收益
        // Before any show, adFeeds is empty and this yields "_Gromore". After a show whose sdkName
        // is "abc", it yields "abc_Gromore".
        jsonObject.put("adFeeds", "${adFeeds}_Gromore") //广告平台
        jsonObject.put("deviceId", CacheUtil.getServerDeviceId()) //设备标识
        jsonObject.put("deviceType", "Android") //设备类型
        // If the config or user is null, JSONObject.put with a null value leaves the key out of
        // the record rather than writing null.
        jsonObject.put("deviceLabel", CacheUtil.getServerToponAdConfig()?.deviceAge) //设备标签
        jsonObject.put("exposureFlag", exposureFlag) //曝光标志
        jsonObject.put("adClicks", adClicks) //广告点击：0点击，1无
        jsonObject.put("adSkipping", adSkipping) //广告跳过：0跳过，1无
        jsonObject.put("userId", CacheUtil.userInfo?.userId) //用户Id
        jsonObject.put("adFillingTime", adFillingTime) //广告填充所用时长
        return StringUtils.strToJsonStr(jsonObject).toString()
    }

    /**
     * 埋点上报回调
     */
    private var adPoint: (String) -> Unit = {}

    /**
     * 展示Banner广告
     */
    fun loadBannerAd(activity: Activity, where: Int = 0, adBanner: FrameLayout, advPosition: CommonEnums.AdvertisingPosition, listener: ADListener, adClick: (String) -> Unit,) {
        // When the switch is 0, nothing is loaded or reported and the listener is never called.
        if (CommonUtils.getAdSwitch() == 0) return
        // The first config whose type and location both match is used. With no match, the id is an
        // empty string and the request is still sent.
        val placementId =
            CommonModule.advConfigs.firstOrNull { it.advType == adScenarios && it.advLocationType == advPosition.advLocationType }?.advLocationId ?: ""
        LogUtil.i(TAG, "广告位placementId: $placementId")
        // The callbacks below use both adPoint and adClick, which hold the same function after
        // this assignment.
        adPoint = adClick
        advertisingPosition = advPosition.type

        /**上报广告埋点*/
        initBurialPoint()
        // The first report carries sequence -2 and request -1, marking a request that has not yet
        // been answered.
        adPoint.invoke(adJsonStr())

        val nativeExpressAD = TTAdSdk.getAdManager().createAdNative(activity)

        val screenWidth = activity.resources.displayMetrics.widthPixels
        // For example, a 1080 px screen with 32.dp2px() = 96 gives a width of 984.
        val expressViewWidth = screenWidth - 32.dp2px()
        // The accepted width is in pixels, and WRAP_CONTENT is passed through as the height.
        val adSlot = AdSlot.Builder()
            .setCodeId(placementId)
            .setImageAcceptedSize(expressViewWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            .build()
        nativeExpressAD.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                LogUtil.i("banner广告 ", "onBannerFailed 失败: $message")
                listener.onAdLoad(false)
                /**上报广告埋点*/
                adRequest = 0
                // The error record keeps adFilling 0 and adDisplay 1 from the reset, since no ad
                // was filled.
                advertisingSequence = 2
                adPoint.invoke(adJsonStr())
            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                LogUtil.i(TAG, "onBannerLoaded Banner已加载" + where)
                // Success is signalled and the container faded in before the list is examined. A
                // null or empty list therefore still counts as loaded, but no view is added.
                listener.onAdLoad(true)
                CrossfadeUtil.crossfadeIn(adBanner)
                /**上报广告埋点*/
                adRequest = 1
                advertisingSequence = 1
                adPoint.invoke(adJsonStr())
                if (ads == null || ads.size <= 0) {
                    return
                }
                // Only the first returned ad is used.
                val bannerAD = ads[0]
                bannerAD.setExpressInteractionListener(object :
                    TTNativeExpressAd.ExpressAdInteractionListener {
                    override fun onAdClicked(view: View?, type: Int) {
                        LogUtil.i(TAG, "onBannerClicked 点击:$where")
                        listener.onAdClick()
                        //上报广告埋点
                        adClicks = 0
                        advertisingSequence = 4
                        adClick.invoke(adJsonStr())
                    }

                    override fun onAdShow(view: View?, type: Int) {
                        LogUtil.i(TAG, "onAdShow 显示:$where")
                        if (CommonModule.isDebug()) {
                            ToastUtils.showShort("GroMore banner：${advPosition.type}${placementId}")
                        }
                        val manager = bannerAD.mediationManager  //获取聚合管理类
                        // Without eCPM info from the mediation manager, neither listener.onAdShow
                        // nor a show record happens.
                        if (manager != null && manager.showEcpm != null) {
                            var ecpm = manager.showEcpm.ecpm //广告ecpm
                            if (ecpm == null) ecpm = ""
                            var sdkName = manager.showEcpm.sdkName //广告来源
                            if (sdkName == null) sdkName = ""
                            var slotId = manager.showEcpm.slotId //扩展字段slotId
                            if (slotId == null) slotId = ""
                            adFeeds = sdkName
                            LogUtil.i(TAG, "onBannerShow 展示:$ecpm$sdkName$slotId")
                            listener.onAdShow()
                            //上报广告埋点
                            try {
                                // Parsing turns a string such as "1500" into 1500.0. An empty or
                                // non-numeric string throws, and the catch records 0.0 instead.
                                adEcpm = ecpm.toDouble()
                            } catch (e: Exception) {
                                adEcpm = 0.0
                            }
                            // eCPM is revenue per thousand impressions, so one impression earns
                            // ecpm / 1000, for example 1500.0 / 1000 = 1.5.
                            advertisingRevenue = adEcpm / 1000.0
                            adFilling = 1
                            adDisplay = 0
                            advertisingSequence = 3
                            adClick.invoke(adJsonStr())
                        }
                    }

                    override fun onRenderFail(view: View?, renderMsg: String?, renderCode: Int) {
                        LogUtil.i(TAG, "onRenderFail 广告渲染失败:$renderMsg")
                    }

                    override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                        LogUtil.i(TAG, "onRenderSuccess 广告渲染成功")
                    }
                })
                // When the user picks a dislike reason, the container is cleared. This detaches
                // the banner view and so reaches the destroy call below.
                bannerAD.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
                    override fun onCancel() {
                        LogUtil.i(TAG, "onCancel设置dislike回调:$where")
                    }

                    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                        LogUtil.i(TAG, "onSelected 关闭:$where")
                        listener.onAdClose()
                        adBanner.removeAllViews()
                    }

                    override fun onShow() {
                        LogUtil.i(TAG, "onShow设置dislike回调:$where")
                    }
                })
                //获取View
                val bannerView: View? = bannerAD.expressAdView
                if (bannerView != null) {
                    // Each load uses a new helper, so the ad is released when its view leaves the container.
                    bannerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {}
                        override fun onViewDetachedFromWindow(v: View) {
                            bannerAD.destroy()
                        }
                    })
                    //展示banner
                    adBanner.removeAllViews()
                    adBanner.addView(bannerView)
                }
            }
        })
    }

    companion object {
        /**
         * Used as the log tag for most messages in this class.
         */
        const val TAG = "GroMore的banner广告"
    }

}
