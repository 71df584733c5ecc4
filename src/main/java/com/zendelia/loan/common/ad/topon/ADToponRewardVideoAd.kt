/*
 * Collects the tracking fields for one rewarded-video ad session and reports them through a
 * caller-supplied callback as a JSON string. showJgRewardAd resets the fields and sends an initial
 * report. It then attaches listeners to the given ATRewardVideoAd, and each tracked callback
 * changes advertisingSequence and a few flags, refreshes revenue data through getEcpm and calls
 * adPoint(adJsonStr()) again. All fields live on this singleton object, so every session shares
 * them, and a new showJgRewardAd call overwrites the state and callback that listeners from an
 * earlier call still write to. Nothing here calls load before playback starts.
 */
package com.zendelia.loan.common.ad.topon

import android.content.Context
import android.util.Log
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.anythink.rewardvideo.api.ATRewardVideoExListener
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.common.ad.ADListener
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.model.common.AdvType
import org.json.JSONObject

object ADToponRewardVideoAd {
    private const val TAG = "TopOn激励视频广告"

    //广告埋点上报字段
    var advertisingId = 0L
    /**
     * Stage marker of the session: -2 before any callback, then 0 on source fill, 1 on load, 2 on
     * load failure, 3 on display, 4 on click, 6 on close, 8 on reward and -1 on play failure.
     */
    var advertisingSequence = -2
    /**
     * Fixed to the reward ad type. It selects the placement from advConfigs, and one less than it
     * is the adScenarios value reported.
     */
    private var adScenarios = AdvType.ADV_TYPE_REWARD.type
    private var advertisingPosition = ""
    /**
     * adRequest, adDisplay, adClicks and adFilling are flags flipped by the callbacks below:
     * adRequest goes from -1 to 1 once the ad loads or shows, adDisplay and adClicks drop from 1
     * to 0 on display and click, and adFilling rises to 1 on a source fill.
     */
    var adRequest = -1
    private var adRequestType = 0
    var adFilling = 0
    var adDisplay = 1
    var adEcpm = 0.0
    private var advertisingRevenue = 0.0
    private var adFeeds = ""
    /**
     * 0 for users whose isUserGradeABS check returns true, otherwise 1; set again in every
     * showJgRewardAd call.
     */
    private var exposureFlag = 1
    var adClicks = 1
    private var adSkipping = 1
    var adFillingTime = ""
    /**
     * Report sink, replaced on each showJgRewardAd call by the caller's adClick callback; the
     * default does nothing.
     */
    var adPoint: (String) -> Unit = {}
    /**
     * Builds the report from the current field values plus device and user data read from
     * CacheUtil at call time, so each call reflects whatever the last callback changed.
     */
    fun adJsonStr(): String {
        val json = JSONObject().apply {
            put("advertisingId", advertisingId)
            put("advertisingSequence", advertisingSequence)
            // Reported one lower than the stored ad type value.
            put("adScenarios", adScenarios - 1)
            put("advertisingPosition", advertisingPosition)
            Log.i("激励视频位置", "advertisingPosition:$advertisingPosition")
            put("adRequest", adRequest)
            put("adRequestType", adRequestType)
            put("adFilling", adFilling)
            put("adDisplay", adDisplay)
            put("adEcpm", adEcpm)
            put("advertisingRevenue", advertisingRevenue)
            // The network label from getEcpm gets a "_TopOn" suffix; with no known network the
            // value is "_TopOn" alone.
            put("adFeeds", "${adFeeds}_TopOn")
            put("deviceId", CacheUtil.getServerDeviceId())
            put("deviceType", "Android")
            // Null-safe reads: a missing cached config or user leaves that key without a usable
            // value.
            put("deviceLabel", CacheUtil.getServerToponAdConfig()?.deviceAge)
            put("exposureFlag", exposureFlag)
            put("adClicks", adClicks)
            put("adSkipping", adSkipping)
            put("userId", CacheUtil.userInfo?.userId)
            put("adFillingTime", adFillingTime)
        }
        // The JSON object goes through StringUtils.strToJsonStr before being turned into text.
        return StringUtils.strToJsonStr(json).toString()
    }

    /**
     * Attaches a per-placement extra map holding a user id and a custom-data string built from the
     * placement id and the current time in milliseconds, so each call produces different custom
     * data.
     */
    fun initPlacementIdLocalExtra(placementId: String) {
        val customData = "test_userdata_001_" + placementId + "_" + System.currentTimeMillis()
        val msgMap = HashMap<String, Any>()
        msgMap.put("user_id", "test_userid_001")
        msgMap.put("user_custom_data", customData)
        LogUtil.i(
            TAG, "Set PlacementId:" + placementId + ": UserId:" + "test_userid_001" +
                    "| userdata:" + customData
        )
        // Stored against the placement id through the auto-ad API; showJgRewardAd does not call
        // this method.
        ATRewardVideoAutoAd.setLocalExtra(placementId, msgMap)
    }

    /**
     * 激励视频广告
     */
    fun showJgRewardAd(
        listener: ADListener,
        advPosition: CommonEnums.AdvertisingPosition,
        ad: ATRewardVideoAd?,
        adClick: (String) -> Unit
    ) {
        // Returns before any state change or report when the ad switch is 0 or the app's channel
        // metadata equals the excluded value, so no listener is attached and adPoint keeps its
        // previous callback.
        if (CommonUtils.getAdSwitch() == 0)
            return
        val channel =
            CommonUtils.getAppMetaData(CommonModule.context, "UMENG_CHANNEL")
        if (channel == "ysr_oppo")
            return
        // Takes the first config whose type is the reward type and whose location type matches the
        // position. With no match the id is empty, and the empty id is still used for
        // entryAdScenario on load.
        val placementId =
            CommonModule.advConfigs.find { it.advType == adScenarios && it.advLocationType == advPosition.advLocationType }?.advLocationId
                ?: ""
        LogUtil.i(TAG, "激励视频广告位 placementId：$placementId")
        if (CommonModule.isDebug()) {
            ToastUtils.showShort("Topon 激励：$advertisingPosition$placementId")
        }
        // Position and callback are set before the reset so the first report already carries them.
        adPoint = adClick
        advertisingPosition = advPosition.type
        //广告曝光唯一id
        advertisingId = System.currentTimeMillis()
        advertisingSequence = -2
        adRequest = -1
        adRequestType = 0
        adFilling = 0
        adDisplay = 1
        adEcpm = 0.0
        advertisingRevenue = 0.0
        adFeeds = ""
        // Recomputed per session because the user's grade can change between shows.
        exposureFlag = if (CacheUtil.userInfo?.isUserGradeABS() == true) 0 else 1
        adClicks = 1
        adSkipping = 1
        // First report, sent before any ad callback. adFillingTime is not reset above, so it
        // carries its last value.
        adPoint(adJsonStr())

        // With a null ad only the initial report above is sent.
        if (ad != null) {
            // Replaces any listener set on this ad object by an earlier call. The tracked
            // callbacks update shared fields and then report, while the deeplink,
            // download-confirm, play-end and reward-failure hooks only log or do nothing.
            ad.setAdListener(object : ATRewardVideoExListener {
                override fun onAgainReward(adInfo: ATAdInfo) {
                    //再次激励回调
                    LogUtil.i(TAG, "onAgainReward:\n$adInfo")
                    listener.onAdReward()
                    advertisingSequence = 8
                    getEcpm(adInfo)
                    adPoint(adJsonStr())
                }

                override fun onDeeplinkCallback(adInfo: ATAdInfo, status: Boolean) {
                    LogUtil.i(TAG, "onDeeplinkCallback:$adInfo--status:$status")
                }

                override fun onDownloadConfirm(
                    context: Context,
                    adInfo: ATAdInfo,
                    networkConfirmInfo: ATNetworkConfirmInfo
                ) {
                    //下载二次确认回调
                    LogUtil.i(TAG, "onDownloadConfirm: $adInfo")
                }

                override fun onRewardFailed(it: ATAdInfo?) {
                }

                override fun onReward(adInfo: ATAdInfo) {
                    //激励回调
                    LogUtil.e(TAG, "onReward:\n$adInfo")
                    listener.onAdReward(adEcpm.toString())
                    // Reward report: sequence 8, with revenue data refreshed from this reward's ad
                    // info.
                    advertisingSequence = 8
                    getEcpm(adInfo)
                    adPoint(adJsonStr())
                }

                override fun onRewardedVideoAdAgainPlayClicked(adInfo: ATAdInfo) {
                    //奖励广告二次播放点击反馈
                    LogUtil.i(TAG, "onRewardedVideoAdAgainPlayClicked: $adInfo")
                    // Second-play clicks are reported the same way as first-play clicks, with
                    // sequence 4 and adClicks 0.
                    listener.onAdClick()
                    advertisingSequence = 4
                    adClicks = 0
                    getEcpm(adInfo)
                    adPoint(adJsonStr())
                }

                override fun onAgainRewardFailed(it: ATAdInfo?) {
                }

                override fun onRewardedVideoAdAgainPlayEnd(adInfo: ATAdInfo) {
                    //奖励广告二次播放结束反馈
                    LogUtil.i(TAG, "onRewardedVideoAdAgainPlayEnd:\n$adInfo")
                }

                override fun onRewardedVideoAdAgainPlayFailed(
                    errorCode: AdError,
                    adInfo: ATAdInfo
                ) {
                    //奖励广告二次播放失败反馈
                    LogUtil.i(TAG, "onRewardedVideoAdAgainPlayFailed 广告再次播放失败 error: ${errorCode.fullErrorInfo}")
                }

                override fun onRewardedVideoAdAgainPlayStart(adInfo: ATAdInfo) {
                    //奖励广告二次播放开始反馈
                    LogUtil.i(TAG, "onRewardedVideoAdAgainPlayStart:\n$adInfo")
                    // Second-play starts set the same display values as a first-play start, but
                    // without the reload that onRewardedVideoAdPlayStart triggers.
                    listener.onAdShow()
                    adRequest = 1
                    adDisplay = 0
                    getEcpm(adInfo)
                    advertisingSequence = 3
                    adPoint(adJsonStr())
                }

                override fun onRewardedVideoAdClosed(adInfo: ATAdInfo) {
                    //奖励广告关闭反馈
                    LogUtil.i(TAG, "onRewardedVideoAdClosed:\n$adInfo")
                    // Close report with sequence 6; adDisplay and adClicks keep what earlier
                    // callbacks set, so the close report shows whether the ad was displayed and
                    // clicked.
                    advertisingSequence = 6
                    listener.onAdClose()
                    getEcpm(adInfo)
                    adPoint(adJsonStr())
                }

                override fun onRewardedVideoAdFailed(errorCode: AdError) {
                    //奖励广告加载失败反馈
                    LogUtil.i(TAG, "onRewardedVideoAdFailed 广告加载失败 error:${errorCode.fullErrorInfo}")
                    // A load failure reports sequence 2 without calling getEcpm, since no ad info
                    // is passed, so the revenue fields keep their last values.
                    listener.onAdLoad(false)
                    advertisingSequence = 2
                    adPoint(adJsonStr())
                }

                override fun onRewardedVideoAdLoaded() {
                    LogUtil.i(TAG, "加载成功 onRewardedVideoAdLoaded")
                    // Enters the ad scenario for the looked-up placement with an empty scenario
                    // id.
                    ATRewardVideoAd.entryAdScenario(placementId, "")
                    listener.onAdLoad(true)
                    // adRequest becomes 1 only here or on display, so a report after a load
                    // failure still carries -1.
                    adRequest = 1
                    advertisingSequence = 1
                    adPoint(adJsonStr())
                }

                override fun onRewardedVideoAdPlayClicked(adInfo: ATAdInfo) {
                    //奖励广告播放点击反馈
                    LogUtil.i(TAG, "onRewardedVideoAdPlayClicked:\n$adInfo")
                    listener.onAdClick()
                    advertisingSequence = 4
                    adClicks = 0
                    getEcpm(adInfo)
                    adPoint(adJsonStr())
                }

                override fun onRewardedVideoAdPlayEnd(adInfo: ATAdInfo) {
                    //奖励广告播放结束反馈
                    LogUtil.i(TAG, "onRewardedVideoAdPlayEnd:\n$adInfo")
                }

                override fun onRewardedVideoAdPlayFailed(
                    errorCode: AdError,
                    adInfo: ATAdInfo
                ) {
                    //奖励广告播放失败反馈
                    LogUtil.i(TAG, "onRewardedVideoAdPlayFailed:\n$adInfo")
                    // A playback failure is passed to the caller as a failed load, and adFilling
                    // goes back to 0 even after an earlier fill set it to 1.
                    listener.onAdLoad(false)
                    advertisingSequence = -1
                    adFilling = 0
                    getEcpm(adInfo)
                    adPoint(adJsonStr())
                }

                override fun onRewardedVideoAdPlayStart(adInfo: ATAdInfo) {
                    //奖励广告播放开始反馈
                    LogUtil.i(TAG, "广告显示 onRewardedVideoAdPlayStart:\n$adInfo")
                    listener.onAdShow()
                    // Starts loading the same ad object again while the current one plays. That
                    // load uses the listeners attached above, so its fill and load callbacks also
                    // report into this session's shared fields.
                    ad.load()
                    adRequest = 1
                    adDisplay = 0
                    getEcpm(adInfo)
                    advertisingSequence = 3
                    adPoint(adJsonStr())
                }
            })

            // Source-level callbacks: only onAdSourceLoadFilled changes state and reports, and the
            // others only log.
            ad.setAdSourceStatusListener(object : ATAdSourceStatusListener {
                override fun onAdSourceAttempt(adInfo: ATAdInfo) {
                    //开始向广告源请求广告
                    LogUtil.i(TAG, "onAdSourceAttempt: $adInfo")
                }

                override fun onAdSourceBiddingAttempt(adInfo: ATAdInfo?) {

                }

                override fun onAdSourceBiddingFail(adInfo: ATAdInfo, adError: AdError?) {
                    LogUtil.i(TAG, "onAdSourceBiddingFail Info: $adInfo")
                    if (adError != null) {
                        LogUtil.i(TAG, "onAdSourceBiddingFail error: ${adError.fullErrorInfo}")
                    }
                }

                override fun onAdSourceBiddingFilled(adInfo: ATAdInfo) {
                    LogUtil.i(TAG, "onAdSourceBiddingFilled: $adInfo")
                }

                override fun onAdSourceLoadFail(adInfo: ATAdInfo, adError: AdError) {
                    //广告源加载失败
                    LogUtil.i(
                        TAG,
                        "加载失败 onAdSourceLoadFail 广告源加载失败 Info: $adInfo error: ${adError.fullErrorInfo}"
                    )
                }

                override fun onAdSourceLoadFilled(adInfo: ATAdInfo) {
                    //广告源加载成功
                    LogUtil.i(TAG, "填充成功 onAdSourceLoadFilled: $adInfo")
                    try {
                        // Seconds since advertisingId was set at show time: a fill 2,500 ms later
                        // gives 2500 / 1000.0 = 2.5 before formatting. If formatting throws, the
                        // previous value is kept and only the exception is logged.
                        adFillingTime =
                            StringUtils.convert2NumStr((System.currentTimeMillis() - advertisingId) / 1000.0)
                    } catch (e: Exception) {
                        LogUtil.i(TAG, e.toString())
                    }
                    LogUtil.i(TAG, "填充时长 adFillingTime: $adFillingTime")

                    // A source fill reports sequence 0 with adFilling 1, and later reports in the
                    // session keep adFilling at 1 unless playback fails.
                    advertisingSequence = 0
                    adFilling = 1
                    getEcpm(adInfo)
                    adPoint(adJsonStr())
                }
            })
        }
    }

    /**
     * Copies revenue data from the ad info into the shared fields; it runs before each report
     * whose callback passes ad info.
     */
    private fun getEcpm(info: ATAdInfo) {
        // A null publisher revenue is reported as 0.0.
        advertisingRevenue = info.publisherRevenue ?: 0.0
        adEcpm = info.ecpm
        // Maps the network firm id to a network label; any id other than 15, 8 or 28 gives an
        // empty label.
        adFeeds = when (info.networkFirmId) {
            15 -> "穿山甲"
            8 -> "腾讯"
            28 -> "快手"
            else -> {
                ""
            }
        }
    }

}
