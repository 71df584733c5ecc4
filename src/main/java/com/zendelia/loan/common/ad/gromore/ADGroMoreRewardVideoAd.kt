/*
 * Loads and shows a GroMore rewarded video through TTAdSdk and reports each stage of it as a JSON
 * string. showJgRewardAd checks the ad switch and resets the shared fields. It then sends a first
 * event, looks up the placement id and starts the load. The SDK callbacks change the same fields
 * and call adPoint(adJsonStr()), so each event is a snapshot of the state at that moment. All
 * state lives in this singleton, so a second call before the first ad closes overwrites the fields
 * and the callback that the first ad's events use.
 */
package com.zendelia.loan.common.ad.gromore

import android.app.Activity
import android.os.Bundle
import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.zendelia.loan.common.ad.ADListener
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.model.common.AdvType
import com.zendelia.loan.model.common.PlatformAdvConfigBean
import org.json.JSONObject

/**
 * A singleton, so these fields are shared by every call and every callback of every loaded ad.
 */
object ADGroMoreRewardVideoAd {

    private const val TAG = "GroMore激励视频广告"
    /**
     * Stays 0.0 until onAdShow parses the shown eCPM. It also stays 0.0 when that parse fails.
     */
    internal var adEcpm: Double = 0.00 //广告单价
    private var adFilling = 0 //广告填充
    private var adRequestType = 0
    private var advertisingId: Long = 0 //广告id
    internal var advertisingRevenue: Double = 0.00  //广告收益
    /**
     * The code sets these stages: -2 request sent, 1 cached, 2 load error, 3 shown, 4 clicked, 6
     * closed and 8 reward granted.
     */
    internal var advertisingSequence = -2//广告序列
    private var adScenarios: Int = AdvType.ADV_TYPE_REWARD.type  //广告类型
    private var advertisingPosition = ""  //广告位置
    /**
     * adRequest starts at -1 and becomes 1 once the ad is cached or shown. adDisplay and adClicks
     * start at 1 and drop to 0 when the ad is shown or clicked.
     */
    internal var adRequest = -1  //广告请求
    internal var adDisplay = 1   //广告展示
    internal var adFeeds = ""     //广告源
    /**
     * Reset on each call to 0 for users whose isUserGradeABS() is true, and to 1 for everyone
     * else.
     */
    private var exposureFlag = 1 //曝光标记
    internal var adClicks = 1       //广告点击
    private var adSkipping = 1    //广告跳过
    private var adFillingTime = ""

    /**
     * Replaced on each call by the caller's adClick. Until the first call it is a no-op, so events
     * are dropped.
     */
    internal var adPoint: (String) -> Unit = {}   //广告json字符串回调

    //广告参数组json串
    fun adJsonStr(): String {
        // Built fresh from the current field values on each call, so the fields must be set before
        // it is called. org.json drops a key whose value is null, so deviceLabel or userId is left
        // out when the cache has no value.
        val adJson = JSONObject().apply {
            put("advertisingId", advertisingId)
            put("advertisingSequence", advertisingSequence)
            // Reported one less than the stored AdvType.ADV_TYPE_REWARD.type.
            put("adScenarios", adScenarios - 1)
            put("advertisingPosition", advertisingPosition)
            Log.i("激励视频位置", "advertisingPosition:${advertisingPosition}")
            put("adRequest", adRequest)
            put("adRequestType", adRequestType)
            put("adFilling", adFilling)
            put("adDisplay", adDisplay)
            put("adEcpm", adEcpm)
            put("advertisingRevenue", advertisingRevenue)
            // Before onAdShow sets a network name, adFeeds is empty and this sends just
            // "_Gromore".
            put("adFeeds", adFeeds + "_Gromore")
            put("deviceId", CacheUtil.getServerDeviceId())
            put("deviceType", "Android")
            put("deviceLabel", CacheUtil.getServerToponAdConfig()?.deviceAge)
            put("exposureFlag", exposureFlag)
            put("adClicks", adClicks)
            put("adSkipping", adSkipping)
            put("userId", CacheUtil.userInfo?.userId)
            put("adFillingTime", adFillingTime)
        }
        // The template turns whatever strToJsonStr returns into a string. A null result would
        // become the text "null".
        return "${StringUtils.strToJsonStr(adJson)}"
    }

    /**
     * 构建激励广告请求
     *
     * @param placementId 广告位Id
     */
    fun buildRewardAdslot(placementId: String): AdSlot {
        // The slot sets orientation 1 and a mediation slot with sound on, built for the given code
        // id.
        return AdSlot.Builder()
            .setCodeId(placementId)
            .setOrientation(1)
            .setMediationAdSlot(MediationAdSlot.Builder().setMuted(false).build())
            .build()
    }

    /**
     * 加载激励视频
     *
     * @param activity       展示广告的页面
     * @param listener       广告事件监听器
     * @param advPosition    广告位置信息
     * @param adClick        广告参数组json串回调
     */
    fun showJgRewardAd(
        activity: Activity,
        listener: ADListener,
        advPosition: CommonEnums.AdvertisingPosition,
        adClick: (String) -> Unit
    ){
        Log.i("无广告", "444无广告")
        // A switch value of 0 means ads are off. The method returns before adPoint is replaced and
        // without calling the listener, so the caller hears nothing at all.
        if (CommonUtils.getAdSwitch() == 0) {
            if (CommonModule.run { isDebug() }) {
                ToastUtils.showShort("广告开关关")
            }
            return
        } else {
            // Assigned before the reset, so the first event below already goes to this caller.
            adPoint = adClick //广告json字符串回调
            Log.i("无广告", "555无广告")
            advertisingPosition = advPosition.type //广告位置
            // The timestamp in milliseconds ties all events of this load together. Two calls in
            // the same millisecond would share an id.
            advertisingId = System.currentTimeMillis() //广告id
            advertisingSequence = -2 //广告序列
            adRequest = -1   //广告请求
            adRequestType = 0 //广告请求类型
            adFilling = 0    //广告填充
            adDisplay = 1    //广告展示
            adEcpm = 0.00   //广告单价
            advertisingRevenue = 0.00    //广告收益
            adFeeds = ""      //广告源
            exposureFlag = if (CacheUtil.userInfo?.isUserGradeABS() == true) 0 else 1
            adClicks = 1      //广告点击
            adSkipping = 1    //广告跳过
            // Sends the request event with sequence -2 and the reset values.
            adPoint(adJsonStr())//发送广告原始请求的标记
            //获取广告策略id
            var placementId = ""
            // Takes the first config whose type and location type both match. If none matches, or
            // advLocationId is null, placementId stays empty and the load still goes ahead with
            // it.
            val filter: PlatformAdvConfigBean? = CommonModule.advConfigs.find {
                it.advType == adScenarios && it.advLocationType == advPosition.advLocationType
            }
            filter?.let { placementId = it.advLocationId ?: "" }

            LogUtil.i(TAG, "激励视频广告位 placementId：$placementId")
            if (CommonModule.run { isDebug() }) {
                ToastUtils.showShort("GroMore 激励视频：" + advPosition.type + placementId)
            }

            //加载激励视频广告
            TTAdSdk.getAdManager().createAdNative(activity)
                .loadRewardVideoAd(
                    buildRewardAdslot(placementId),
                    object : TTAdNative.RewardVideoAdListener {
                        // On failure a toast is shown, the listener hears a failed load and the
                        // failure is reported.
                        override fun onError(code: Int, message: String?) {
                            Log.i("GroMore广告",message+code)
                            ToastUtils.showShort("广告准备中,请稍后")
                            listener.onAdLoad(false)
                            // Only the sequence changes. adRequest stays -1 from the reset, which
                            // marks the failed request.
                            advertisingSequence = 2
                            adPoint(adJsonStr())
                        }

                        // The ad is shown from this cached callback, not from onRewardVideoAdLoad.
                        override fun onRewardVideoCached(t: TTRewardVideoAd?) {
                            Log.i("GroMore广告","缓存成功")
                            LogUtil.i(TAG, "加载成功 onRewardedVideoAdLoaded")
                            adRequest = 1   //广告请求
                            advertisingSequence = 1 //广告请求成功
                            adPoint(adJsonStr())
                            t?.let {
                                //判断广告是否就绪，就绪后才展示
                                if (it.mediationManager.isReady()) {
                                    //设置 激励视频广告的监听
                                    it.setRewardAdInteractionListener(object :
                                        TTRewardVideoAd.RewardAdInteractionListener {

                                        // Completion is not reported. Rewards come through
                                        // onRewardArrived instead.
                                        override fun onVideoComplete() {


                                        }

                                        override fun onAdVideoBarClick() {
                                            LogUtil.i(TAG, "onAdVideoBarClick:")
                                            listener.onAdClick()
                                            // adClicks is set to 0 before the snapshot, so the
                                            // click event carries it.
                                            advertisingSequence = 4 //广告点击
                                            adClicks = 0      //广告点击
                                            adPoint(adJsonStr())
                                        }

                                        override fun onAdShow() {

                                            val mediationManager = it.mediationManager
                                            // Without showEcpm, listener.onAdShow() is not called
                                            // and no show event is sent.
                                            if (mediationManager != null && mediationManager.showEcpm != null) {
                                                val showEcpm = mediationManager.showEcpm
                                                val errorEcpm = showEcpm.ecpm ?: ""
                                                val errorSdkName = showEcpm.sdkName ?: ""
                                                val errorSlotId = showEcpm.slotId ?: ""
                                                LogUtil.i(
                                                    TAG,
                                                    "onAdShow$errorEcpm$errorSdkName$errorSlotId"
                                                )

                                                listener.onAdShow()
                                                adRequest = 1   //广告请求
                                                adDisplay = 0   //广告展示
                                                adFeeds = errorSdkName //广告源
                                                // For example, "12.5" parses to 12.5 and gives a
                                                // revenue of 0.0125. Text that is not a number gives
                                                // 0.0.
                                                adEcpm = try {
                                                    errorEcpm.toDouble()
                                                } catch (e: Exception) {
                                                    0.0
                                                }
                                                // eCPM is the price per thousand impressions, so one
                                                // impression earns a thousandth of it.
                                                advertisingRevenue = adEcpm / 1000 //广告收益
                                                advertisingSequence = 3 //广告展示
                                                adPoint(adJsonStr())
                                            }

                                        }

                                        override fun onSkippedVideo() {

                                        }

                                        override fun onRewardArrived(
                                            isRewardValid: Boolean,
                                            rewardType: Int,
                                            extraInfo: Bundle?
                                        ) {
                                            // Nothing is granted or reported when the reward is
                                            // not valid. The listener gets the eCPM as text, for
                                            // example "12.5".
                                            if (isRewardValid) {
                                                LogUtil.i(TAG, "onAgainReward:")
                                                listener.onAdReward(adEcpm.toString())

                                                advertisingSequence = 8 //广告奖励
                                                adPoint(adJsonStr())
                                            }
                                        }

                                        override fun onRewardVerify(
                                            rewardVerify: Boolean,
                                            rewardAmount: Int,
                                            rewardName: String?,
                                            errorCode: Int,
                                            errorMsg: String?
                                        ) {

                                        }

                                        override fun onVideoError() {

                                        }

                                        override fun onAdClose() {
                                            LogUtil.i(TAG, "onRewardedVideoAdClosed:\n")
                                            // The sequence is set before listener.onAdClose(), but
                                            // the close event is only sent after the listener
                                            // returns.
                                            advertisingSequence = 6 //广告关闭
                                            listener.onAdClose()
                                            adPoint(adJsonStr())
                                        }
                                    })
                                    // 展示激励视频广告
                                    it.showRewardVideoAd(activity)
                                } else {
                                    // When the ad is not ready it is not shown and the listener
                                    // gets no callback. Only the cached event with sequence 1 was
                                    // sent.
                                    LogUtil.i(TAG, "RewardVideo is not ready")
                                }
                            }

                        }

                        // Only logs here. Request state is updated only once the video is cached.
                        override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                            Log.i("GroMore广告","成功")
                        }

                        // This no-argument overload does nothing. Showing happens in the overload
                        // that takes the ad.
                        override fun onRewardVideoCached() {}

                    })

        }

    }
}
