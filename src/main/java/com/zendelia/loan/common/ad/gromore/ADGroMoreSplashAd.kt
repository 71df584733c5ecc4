/*
 * Runs one GroMore-mediated splash ad for a fixed advertising position and reports each step of
 * it. initAd resets the tracking fields, finds the placement code in CommonModule.advConfigs and
 * requests a splash ad with an 8000 ms timeout. The load and render callbacks, and the listener
 * that showSplashAdNow attaches, update those fields and pass an adJsonStr snapshot to adPoint.
 * They also publish progress through stateLiveData. initAd must run before anything else, because
 * stateLiveData is lateinit; showSplashAd is the only step that puts the ad view into the
 * container.
 */
package com.zendelia.loan.common.ad.gromore

import android.app.Activity
import android.widget.FrameLayout

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.enums.CommonEnums.AdStatus
import com.zendelia.loan.common.enums.CommonEnums.AdvertisingPosition
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.utils.dp2px
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.model.common.AdvType

import org.json.JSONObject

/**
 * 功能描述： 聚合-启屏广告
 */
class ADGroMoreSplashAd(private val advertisingPosition: AdvertisingPosition) {
    private val TAG = "GroMore聚合广告启屏"

    /**
     * Created in initAd and set to null when the ad closes.
     */
    var mTTAdNative: TTAdNative? = null
    private var mSplashContainer: FrameLayout? = null
    /**
     * Reading this before initAd has run throws UninitializedPropertyAccessException.
     */
    private lateinit var stateLiveData: MutableLiveData<AdStatus>
    var groMoreAd: CSJSplashAd? = null
    /**
     * Invoked when loading fails and when the ad closes, so callers can move on from the splash
     * screen.
     */
    private var jump: () -> Unit = {}
    var adPoint: (String) -> Unit = {}
    var activity: Activity? = null

    /**
     * Also the load start time in milliseconds; the fill duration is measured from it.
     */
    private var advertisingId = 0L//广告id
    /**
     * Values set in this class: -2 after reset, 1 load success, 0 render success, 2 load fail, -1
     * render fail, 3 shown, 4 clicked, 5 skipped.
     */
    private var advertisingSequence = -2//广告事件序列
    private var adRequest = -1//广告请求(0：否 1：是)
    private var adRequestType = 0//广告请求方式
    private var adFilling = 0//广告填充(0：否 1：是)
    private var adDisplay = 1//广告展示(0：是 1：否)
    private var adEcpm = 0.0//广告eCPM(元)
    private var advertisingRevenue = 0.0//广告收益(元)
    private var adFeeds = ""//广告渠道平台
    private var exposureFlag = 1//曝光标记
    private var adClicks = 1//广告点击(0：是 1：否)
    private var adSkipping = 1//广告跳过(0：是 1：否)
    private var adFillingTime = ""//广告填充时长(秒)
    /**
     * Used unchanged for the config lookup, while adJsonStr reports the splash type minus one.
     */
    private var adScenarios = AdvType.ADV_TYPE_SPLASH.type //广告场景

    /**
     * @param i 调用位置：1.加载成功 2.渲染成功 3.展示广告
     */
    private fun getSplashEcpm(i: Int, ad: CSJSplashAd?) {
        // If showEcpm is missing, nothing changes, so adEcpm and adFeeds keep their earlier
        // values.
        val manager = ad?.mediationManager
        if (manager?.showEcpm != null) {
            // This local string shadows the adEcpm field until the field is assigned through this.
            var adEcpm = manager.showEcpm.ecpm ?: "0"
            var adSource = manager.showEcpm.sdkName ?: ""
            val slotId = manager.showEcpm.slotId ?: ""
            this.adFeeds = adSource
            // The field is reset first so that an unparsable eCPM leaves 0.0 rather than a stale
            // value.
            this.adEcpm = 0.0
            try {
                this.adEcpm = adEcpm.toDouble()
            } catch (e: Exception) {
            }
            // eCPM is per thousand impressions, so "1500" gives a revenue of 1.5 for this single
            // impression.
            this.advertisingRevenue = this.adEcpm / 1000
            LogUtil.i(
                TAG, "位置：$i: 广告展示$adEcpm  展示广告的adn名称:$adSource 展示广告的代码位ID:$slotId"
            )
        }
    }

    /**
     * Android's JSONObject.put with a null value drops the key, so deviceLabel or userId may be
     * absent. An empty adFeeds is still sent as "_Gromore".
     */
    fun adJsonStr(): String = StringUtils.strToJsonStr(JSONObject().apply {
        put("advertisingId", advertisingId)
        put("advertisingSequence", advertisingSequence)
        put("adScenarios", AdvType.ADV_TYPE_SPLASH.type - 1)
        put("advertisingPosition", advertisingPosition.type)
        put("adRequest", adRequest)
        put("adRequestType", adRequestType)
        put("adFilling", adFilling)
        put("adDisplay", adDisplay)
        put("adEcpm", adEcpm)
        put("advertisingRevenue", advertisingRevenue)
        put("adFeeds", adFeeds + "_Gromore")
        put("deviceId", CacheUtil.getServerDeviceId())
        put("deviceType", "Android")
        put("deviceLabel", CacheUtil.getServerToponAdConfig()?.deviceAge)
        put("exposureFlag", exposureFlag)
        put("adClicks", adClicks)
        put("adSkipping", adSkipping)
        put("userId", (CacheUtil.userInfo)?.userId)
        put("adFillingTime", adFillingTime)
    }).toString()

    /**
     * The advertisingPosition parameter shadows the constructor property: the placement lookup
     * uses the parameter, but the JSON uses the property.
     */
    fun initAd(
        activity: Activity,
        advertisingPosition: AdvertisingPosition,
        splashContainer: FrameLayout,
        stateLiveData: MutableLiveData<AdStatus>,
        jump: () -> Unit,
        adClick: (String) -> Unit
    ) {
        this.stateLiveData = stateLiveData
        this.mSplashContainer = splashContainer
        this.activity = activity
        this.jump = jump
        this.adPoint = adClick
        // Gives each load a new id and a start time for adFillingTime.
        advertisingId = System.currentTimeMillis()
        // Set to 0 only for users whose isUserGradeABS() returns true.
        exposureFlag = if (CacheUtil.userInfo?.isUserGradeABS() == true) 0 else 1
        adDisplay = 1
        advertisingRevenue = 0.0
        advertisingSequence = -2
        adEcpm = 0.0
        adFeeds = ""
        adFilling = 0
        adClicks = 1
        adSkipping = 1
        adFillingTime = ""
        // Reports the reset state before the request is sent.
        adPoint.invoke(adJsonStr())
        // Falls back to an empty code when no config matches both the scenario and the location
        // type.
        val adId =
            CommonModule.advConfigs.find { it.advType == adScenarios && it.advLocationType == advertisingPosition.advLocationType }?.advLocationId
                ?: ""
        if (CommonModule.isDebug())
            ToastUtils.showShort("GroMore开屏：" + advertisingPosition.type + adId)
        LogUtil.i(TAG, "广告位placementId: $adId")
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity)
        // Turns off the shake button and asks for the full screen width and the screen height
        // minus 100 dp.
        val adSlot =
            AdSlot.Builder().setCodeId(adId).setMediationAdSlot(MediationAdSlot.Builder().setSplashShakeButton(false).build())
                .setImageAcceptedSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight() - 100.dp2px()).build()
        // The last argument is the load timeout in milliseconds.
        mTTAdNative?.loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
            override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
                try {
                    getSplashEcpm(2, ad)
                    LogUtil.i(TAG, "onAdSourceLoadFilled: 填充成功")
                    // For example, a render 2350 ms after advertisingId gives 2.35 seconds before
                    // formatting.
                    adFillingTime = StringUtils.convert2NumStr((System.currentTimeMillis() - advertisingId) / 1000.0)
                    LogUtil.i(TAG, "填充时长 adFillingTime: $adFillingTime")
                    adRequest = 1
                    adFilling = 1
                    advertisingSequence = 0
                    adPoint.invoke(adJsonStr())
                } catch (e: Exception) {
                    LogUtil.i(TAG, e.toString())
                }
                // Stored even when null; showSplashAd and showSplashAdNow then do nothing.
                this@ADGroMoreSplashAd.groMoreAd = ad
                // LOAD_SUCCESS requires a non-null ad whose mediation manager reports ready.
                if (ad != null && ad.mediationManager?.isReady == true) {
                    stateLiveData.value = AdStatus.LOAD_SUCCESS
                    // Only attaches listeners; the view appears once showSplashAd is called.
                    showSplashAdNow()
                } else {
                    stateLiveData.value = AdStatus.LOAD_FAIL
                }
            }

            override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
                getSplashEcpm(1, ad)
                LogUtil.i(TAG, "onAdLoaded Info: 加载成功")
                adRequest = 1
                advertisingSequence = 1
                adPoint.invoke(adJsonStr())
            }

            override fun onSplashLoadFail(adError: CSJAdError?) {
                LogUtil.i(TAG, "onNoAdError Info: 加载失败" + adError?.msg + adError?.code)
                adRequest = 0
                advertisingSequence = 2
                // The caller's jump runs before the failure is reported and before LOAD_FAIL is
                // posted.
                jump()
                adPoint.invoke(adJsonStr())
                stateLiveData.value = AdStatus.LOAD_FAIL
            }

            override fun onSplashRenderFail(ad: CSJSplashAd?, adError: CSJAdError?) {
                stateLiveData.value = AdStatus.LOAD_FAIL
                LogUtil.i(TAG, "onSplashRenderFail: 渲染失败")
                // Ensures a render failure is reported once, even if this callback fires again.
                if (advertisingSequence != -1) {
                    advertisingSequence = -1
                    adRequest = 1
                    adPoint.invoke(adJsonStr())
                }
            }

        }, 8000)
    }

    /**
     * Does nothing if initAd has not stored a container or no ad has been rendered.
     */
    fun showSplashAd() {
        mSplashContainer?.let {
            groMoreAd?.showSplashView(it)
        }
    }

    fun showSplashAdNow() {
        groMoreAd?.let {
            it.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                override fun onSplashAdClick(ad: CSJSplashAd?) {
                    // Reads the eCPM from the captured groMoreAd, not from the callback's
                    // argument; these values are only logged.
                    val manager = it.mediationManager
                    if (manager?.showEcpm != null) {
                        val adEcpm = manager.showEcpm.ecpm
                        val adSource = manager.showEcpm.sdkName
                        val slotId = manager.showEcpm.slotId
                        LogUtil.i(
                            TAG, "onSplashAdClick Info: 广告点击$adEcpm  $adSource" +
                                    "onSplashAdClick广告的代码位ID:$slotId"
                        )
                    }
                    LogUtil.i(TAG, "onAdClick Info: 点击了广告")
                    adRequest = 1
                    adClicks = 0
                    advertisingSequence = 4
                    adPoint.invoke(adJsonStr())
                }

                override fun onSplashAdClose(ad: CSJSplashAd?, type: Int) {
                    // Only close type 1 counts as a skip; other types close without a skip report.
                    if (type == 1) {
                        LogUtil.i(TAG, "开屏跳过$type")
                        adSkipping = 0
                        advertisingSequence = 5
                        adPoint.invoke(adJsonStr())
                    }
                    // Drops the native loader, and the mediation manager is destroyed after jump.
                    mTTAdNative = null
                    LogUtil.i(TAG, "onAdDismiss Info: $type")
                    jump()
                    groMoreAd?.mediationManager?.destroy()
                    stateLiveData.value = AdStatus.CLOSED
                }

                override fun onSplashAdShow(ad: CSJSplashAd?) {
                    getSplashEcpm(3, ad)
                    if (it.mediationManager != null) {
                        // Records that a splash ad was shown and caches its eCPM, but only when a
                        // mediation manager exists.
                        CacheUtil.setHaveShowSplashAd(true)
                        adDisplay = 0
                        LogUtil.i("启屏页广告adEcpm", "onAdShow adEcpm: $adEcpm")
                        CacheUtil.setQiPingEcpm(adEcpm)
                        advertisingSequence = 3
                        adRequest = 1
                        adPoint.invoke(adJsonStr())
                        stateLiveData.value = AdStatus.DISPLAYING
                    } else {
                        LogUtil.i("启屏页广告adEcpm", "没有")
                    }
                }
            })
        }
    }
}
