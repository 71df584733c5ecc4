/*
 * Loads a GroMore full-screen video ad and shows it as an interstitial, reporting each stage as a
 * JSON tracking string. loadAd resets the tracking fields, looks up the placement id in
 * CommonModule.advConfigs, emits a first record through the adClick callback, and asks TTAdSdk to
 * load. Once the video is cached, the ad is stored in mInterstitialAd. showAd needs that stored
 * ad: it attaches an interaction listener that updates the shared fields and re-emits adJsonStr on
 * show, click and close, then displays the ad. The callback kept in adPoint during loadAd is the
 * one the show listener later reports through.
 */
package com.zendelia.loan.common.ad.gromore

import android.app.Activity
import android.util.Log
import android.view.WindowManager
import android.widget.Button

import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.zendelia.loan.common.GroMoreADLoanListener
import com.zendelia.loan.common.ad.GroMoreADShowListener
import com.zendelia.loan.common.ad.ShowAdCloseBtn
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.model.common.AdvType

import org.json.JSONObject

class ADGroMoreInterstitialAd {
    /**
     * Set to the load time in milliseconds, so every record from one load and show cycle carries
     * the same id.
     */
    private var advertisingId: Long = 0 //广告ID

    /**
     * Stage code: -2 when loading starts, 1 once cached, 3 on show, 4 on click and 6 on close.
     */
    private var advertisingSequence = -2 //广告执行顺序

    private var adScenarios: Int = AdvType.ADV_TYPE_INTERCALATION.type //广告场景

    private var advertisingPosition: String = "" //广告位置

    /**
     * Stays -1 until the load resolves: 0 on error, 1 when the video is cached.
     */
    private var adRequest: Int = -1 //广告请求

    private var adRequestType = 0 //是否命中广告请求

    private var adFilling: Int = 0 //是否填充（0：失败 1：成功）

    private var adDisplay: Int = 1  //广告展示-是否展示成功（默认 1：失败 0：成功）

    private var adEcpm: Double = 0.0 //Ecpm

    private var advertisingRevenue: Double = 0.0 //广告收益(Ecpm/1000)

    private var adFeeds: String = "" //广告来源

    private var exposureFlag: Int = 1 //曝光标记，正常是曝光，如果设置为1则为丢弃掉该条数据（1丢弃0正常）

    private var adClicks: Int = 1  //广告点击-是否点击成功（默认 1：失败 0：成功）

    private var adSkipping: Int = 1  //广告跳过-是否跳过成功（默认 1：失败 0：成功）

    /**
     * 广告填充时间
     */
    private var adFillingTime: String = ""


    var placementId: String = ""  //广告位id

    /**
     * Assigned in loadAd, so calling showAd before any loadAd sends show, click and close records
     * to this no-op.
     */
    private var adPoint: (String) -> Unit = {}  //埋点回调

    private val tag = "GroMore插屏广告"

    private var mInterstitialAd: TTFullScreenVideoAd? = null

    /**
     * Both fields are only read in onAdClose, behind an isInitialized check, so closing never
     * touches an unset lateinit.
     */
    private lateinit var floatingButton: Button
    private lateinit var windowManager: WindowManager

    /**
     * 关闭按钮
     */
    private val mShowAdCloseBtn = ShowAdCloseBtn()

    //广告埋点信息json
    fun adJsonStr(): String {
        val jsonObject = JSONObject()
        jsonObject.put("advertisingId", advertisingId)
        jsonObject.put("advertisingSequence", advertisingSequence)
        //-1 接口没有用到，需要减一
        jsonObject.put("adScenarios", adScenarios - 1)
        jsonObject.put("advertisingPosition", advertisingPosition)
        jsonObject.put("adRequest", adRequest)
        jsonObject.put("adRequestType", adRequestType)
        jsonObject.put("adFilling", adFilling)
        jsonObject.put("adDisplay", adDisplay)
        jsonObject.put("adEcpm", adEcpm)
        jsonObject.put("advertisingRevenue", advertisingRevenue)
        // The source always gets a suffix; for example, sdkName "abc" is sent as "abc_Gromore".
        jsonObject.put("adFeeds", "${adFeeds}_Gromore")
        jsonObject.put("deviceId", CacheUtil.getServerDeviceId())
        jsonObject.put("deviceType", "Android")
        // When the cached config or user is null, org.json's put with a null value leaves the key
        // out rather than writing null.
        jsonObject.put("deviceLabel", CacheUtil.getServerToponAdConfig()?.deviceAge)
        jsonObject.put("exposureFlag", exposureFlag)
        jsonObject.put("adClicks", adClicks)
        jsonObject.put("adSkipping", adSkipping)
        jsonObject.put("userId", CacheUtil.userInfo?.userId)
        jsonObject.put("adFillingTime", adFillingTime)
        return StringUtils.strToJsonStr(jsonObject).toString()
    }


    /**
     * 加载广告
     */
    fun loadAd(
        activity: Activity,
        listener: GroMoreADLoanListener,
        advertisingposition: CommonEnums.AdvertisingPosition,
        adClick: (String) -> Unit
    ) {
        // With the switch at 0, nothing is loaded, no tracking record is sent and the listener is
        // never called back.
        if (CommonUtils.getAdSwitch() == 0) return
        //获取广告位id
        placementId = CommonModule.advConfigs.firstOrNull {
            it.advType == adScenarios && it.advLocationType == advertisingposition.advLocationType
        }?.advLocationId ?: ""
        Log.i(tag, "广告位placementId:$placementId")
        advertisingPosition = advertisingposition.type
        //埋点初始
        advertisingId = System.currentTimeMillis() //广告ID
        advertisingSequence = -2 //广告执行顺序
        adRequest = -1
        adRequestType = 0
        adFilling = 0
        adDisplay = 1
        adEcpm = 0.0
        advertisingRevenue = 0.0
        adFeeds = ""
        // Only a user whose grade check returns true gets 0; a missing user info gives 1.
        exposureFlag = if (CacheUtil.userInfo?.isUserGradeABS() == true) 0 else 1
        adClicks = 1
        adSkipping = 1
        adPoint = adClick
        // The opening record goes out before the request, carrying sequence -2 and adRequest -1.
        adClick(adJsonStr())

        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId(placementId)
            .setOrientation(1)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(false)
                    .build()
            )
            .build()
        //3.创建TTAdNative对象
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity)
        //4. 调用load加载广告
        mTTAdNative.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
            // A failed load leaves any earlier ad in mInterstitialAd untouched; it only notifies
            // the listener and records adRequest 0.
            override fun onError(code: Int, message: String?) {
                LogUtil.i(tag, "加载失败 onInterstitialAdLoadFail:$message".trimIndent())
                if (CommonModule.isDebug()) {
                    ToastUtils.showShort("加载失败 onInterstitialAdLoadFail:$message".trimIndent())
                }
                listener.onAdLoad(false)
                adRequest = 0
                adPoint(adJsonStr())
            }

            // Nothing is stored here; showAd works only after the cached callback below has saved
            // the ad.
            override fun onFullScreenVideoAdLoad(FullScreenVideoAd: TTFullScreenVideoAd?) {
                Log.i("埋点问题排查", "onFullScreenVideoAdLoad")
            }

            // Saving the ad here, not on load, means showAd sees an ad only after its video is
            // cached.
            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                mInterstitialAd = ad
                LogUtil.i(tag, "加载成功 onInterstitialAdLoaded")
                listener.onAdLoad(true)
                adRequest = 1
                advertisingSequence = 1
                adPoint.invoke(adJsonStr())
                Log.i("埋点问题排查", "onFullScreenVideoCached")
            }

            override fun onFullScreenVideoCached() {
            }
        })
    }

    /**
     *  展示广告
     */
    fun showAd(
        activity: Activity,
        listener: GroMoreADShowListener,
        advertisingposition: CommonEnums.AdvertisingPosition,
        privacyLink: String? = ""
    ) {
        // With no ad or one that is not ready, the host activity is finished at once and nothing
        // is shown.
        val mediationManager = mInterstitialAd?.mediationManager
        if (null == mInterstitialAd || mediationManager == null || !mediationManager.isReady) {
            // 没有加载成功
            activity.finish()
            return
        }

        //4. 设置监听器
        mInterstitialAd?.let { ad ->
            if (ad.mediationManager.isReady) {
                ad.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    override fun onAdShow() { //可以拿到渠道信息
                        if (CommonModule.isDebug()) {
                            ToastUtils.showShort("GroMore 插屏：$advertisingPosition$placementId")
                        }
                        val mediationManager = ad.mediationManager
                        // Without showEcpm data, neither the listener's onAdShow nor any tracking
                        // record is sent for this show.
                        if (null != mediationManager && mediationManager.showEcpm != null) {
                            val ecpm = mediationManager.showEcpm.ecpm ?: ""
                            val sdkName = mediationManager.showEcpm.sdkName ?: ""
                            val slotId = mediationManager.showEcpm.slotId ?: ""

                            LogUtil.i(tag, "显示 onInterstitialAdShow:$ecpm\n sdkName:${sdkName}\nslotId:${slotId}")
                            listener.onAdShow()
                            //埋点信息
                            advertisingSequence = 3 //广告执行成功
                            adFeeds = sdkName //广告来源
                            adDisplay = 0 //展示成功
                            // The eCPM arrives as a string; "1500" gives adEcpm 1500.0 and revenue
                            // 1.5, while a non-numeric value falls back to 0.0.
                            adEcpm = try {
                                ecpm.toDouble()
                            } catch (e: Exception) {
                                0.0
                            }
                            advertisingRevenue = adEcpm / 1000
                            adPoint(adJsonStr())
                            Log.i("埋点问题排查", "gromre展示-收益不为空")
                        } else {
                            Log.i("埋点问题排查", "gromre展示-收益为空")
                        }
                    }

                    // Removes the overlay button if one was set up, ignoring removal errors, then
                    // records sequence 6 and finishes the host activity.
                    override fun onAdClose() {
                        LogUtil.i(tag, "关闭 onInterstitialAdClose:\n")
                        try {
                            if (::floatingButton.isInitialized) {
                                windowManager.removeView(floatingButton)
                            }
                        } catch (e: Exception) {
                        }
                        advertisingSequence = 6
                        listener.onAdClose()
                        adPoint(adJsonStr())
                        activity.finish()
                        Log.i("埋点问题排查", "gromre关闭")
                    }

                    // A click sets adClicks to 0 and sequence to 4 before the record is sent.
                    override fun onAdVideoBarClick() {
                        LogUtil.i(tag, "点击 onInterstitialAdClicked:\n")
                        listener.onAdClick()
                        adClicks = 0
                        advertisingSequence = 4
                        adPoint(adJsonStr())
                    }

                    override fun onSkippedVideo() {
                    }

                    override fun onVideoComplete() {
                    }
                })
            } else {
                activity.finish()
            }
        }
        //5. 控制插屏播放行为
        mInterstitialAd?.showFullScreenVideoAd(activity)
        LogUtil.i("GroMore插屏广告类型", "GroMore插屏广告类型interactionType:${mInterstitialAd?.interactionType}")
        LogUtil.i("GroMore插屏广告类型", "GroMore插屏广告类型fullVideoAdType:${mInterstitialAd?.fullVideoAdType}")
        //交互类型为-1时展示关闭按钮
        if (mInterstitialAd?.interactionType == -1) {
            activity.runOnUiThread { mShowAdCloseBtn.showBtn(activity, advertisingposition, privacyLink) }
        }
    }
}
