/*
 * Loads and shows one TopOn splash ad for a given advertising position, turning each SDK callback
 * into a tracking event and a LiveData state. initAd must run first: it stores the container,
 * LiveData and the jump and event callbacks, resets the per-request status fields, emits a
 * pre-load event and starts loading. The SDK then calls back into this class's listener methods
 * and into an ad-source status listener. Each callback updates the shared status fields and, in
 * most cases, passes adJsonStr() to adPoint. Failure, timeout and dismissal also call jump and
 * publish a final AdStatus.
 */
package com.zendelia.loan.common.ad.topon

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashExListener
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.enums.CommonEnums.AdStatus
import com.zendelia.loan.common.enums.CommonEnums.AdvertisingPosition
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.model.common.AdvType
import org.json.JSONObject

/**
 * TopOn 聚合开屏广告
 */
class ADToponSplashAd(private val advertisingPosition: AdvertisingPosition) :
    ATSplashExListener {
    private val tag = "聚合广告启屏"
    /**
     * Holds the ad from initAd until onAdDismiss clears it.
     */
    var splashAd: ATSplashAd? = null
    private var mSplashContainer: FrameLayout? = null
    public var activity: Activity? = null
    /**
     * A no-op until initAd replaces it. It is called on no-fill, load timeout and dismissal so the
     * caller can move on.
     */
    private var jump: () -> Unit = {}
    private var advertisingId: Long = 0//广告id不随着广告序列变换
    private var advertisingSequence: Int = -2// 广告状态 -2：预加载   -1：填充失败  0: 填充成功   1：加载成功  2：加载失败   3:展示成功  4: 点击  5：跳过   7:超时
    private var adRequest = -1//请求 -1:预加载 0:失败   1： 成功
    private var adDisplay = 1 //展示 1：未展示    0：展示
    private var adFeeds = ""//广告源
    private var adEcpm = 0.0 //ecpm
    private var advertisingRevenue: Double = 0.0
    private var adFilling = 0//填充  0：未填充 1：填充成功
    private var exposureFlag = 1//是否曝光 1：是  0：否
    private var adClicks = 1//是否点击 1：否  0：是
    private var adSkipping = 1//是否跳过 1：否  0：是
    private var adFillingTime = ""

    //默认开屏广告
    private var adScenarios = AdvType.ADV_TYPE_SPLASH.type

    /**
     * Only ever written as 0 in this class, just before loadAd.
     */
    private var adRequestType = 0
    /**
     * Assigned only in initAd. A callback arriving before initAd has run would throw when it
     * touches this property.
     */
    private lateinit var stateLiveData: MutableLiveData<AdStatus>


    /**
     *  事件点上报回调
     */
    var adPoint: (String) -> Unit = {}
    /**
     * Builds the event payload from the current field values plus cached device, config and user
     * data read at call time. Each event therefore reflects the state set just before the call.
     */
    fun adJsonStr(): String {
        val advJsonObject = JSONObject().apply {
            put("advertisingId", advertisingId)                         //广告id不随着广告序列变换
            put("advertisingSequence", advertisingSequence)       //广告状态 -2：预加载   -1：填充失败  0: 填充成功   1：加载成功  2：加载失败   3:展示成功  4: 点击  5：跳过   7:超时
            // The JSON reports the splash type minus one directly. The adScenarios field is used
            // only for the placement lookup.
            put("adScenarios", AdvType.ADV_TYPE_SPLASH.type - 1)    //广告场景
            put("advertisingPosition", advertisingPosition.type)    //见AdvertisingPosition枚举类
            put("adRequest", adRequest)                             //请求 -1:预加载 0:失败   1： 成功
            put("adRequestType", adRequestType)                     //请求类型
            put("adFilling", adFilling)                             //填充  0：未填充 1：填充成功
            put("adDisplay", adDisplay)                             //展示 1：未展示    0：展示
            put("adEcpm", adEcpm)                                   //ecpm
            put("advertisingRevenue", advertisingRevenue)                           //广告收益
            // The suffix is always appended, so with no recognised network the value is just
            // "_TopOn".
            put("adFeeds", "$adFeeds" + "_TopOn")                                        //广告源
            put("deviceId", CacheUtil.getServerDeviceId())          //用户唯一设备号
            put("deviceType", "Android")                            //用户设备类型
            // When the cached config or user info is missing, put receives null and org.json drops
            // the key instead of writing it.
            put("deviceLabel", CacheUtil.getServerToponAdConfig()?.deviceAge) //用户设备label
            put("exposureFlag", exposureFlag)                       //是否曝光 1：是  0：否
            put("adClicks", adClicks)                               //是否点击 1：否  0：是
            put("adSkipping", adSkipping)                           //是否跳过 1：否  0：是
            put("userId", CacheUtil.userInfo?.userId)          //用户信息
            put("adFillingTime", adFillingTime)
        }
        return StringUtils.strToJsonStr(advJsonObject).toString()
    }

    /**
     * 初始化 TopOn 开屏广告
     * @param advertisingPosition 广告位置
     * @param jump  跳转事件
     * @param adClick 事件点
     */
    fun initAd(
        activity1: Activity,
        advertisingPosition: AdvertisingPosition,
        mSplashContainer1: FrameLayout,
        stateLiveData: MutableLiveData<AdStatus>,
        jump: () -> Unit,
        adClick: (String) -> Unit
    ) {
        this.stateLiveData = stateLiveData
        this.mSplashContainer = mSplashContainer1
        this.activity = activity1
        this.jump = jump
        this.adPoint = adClick
        // The start time doubles as this request's id and as the base for fill time; for example,
        // a fill 2500 ms later gives (2500) / 1000.0 = 2.5 seconds passed to convert2NumStr.
        this.advertisingId = System.currentTimeMillis()         //广告id不随着广告序列变换
        // Set to 0 only when isUserGradeABS() returns true. A missing user counts as 1.
        this.exposureFlag = if (CacheUtil.userInfo?.isUserGradeABS() == true) 0 else 1  //是否曝光 1：是  0：否
        // Only these fields are reset here. adRequest, adFilling, adClicks, adSkipping,
        // adFillingTime and adRequestType keep whatever an earlier request on the same instance
        // left in them.
        this.adDisplay = 1                              //展示 1：未展示    0：展示
        this.advertisingRevenue = 0.0                   //广告收益
        this.advertisingSequence = -2                   //广告状态 -2：预加载
        this.adEcpm = 0.0                               //ecpm
        adFeeds = ""
        // Sends the pre-load event (sequence -2) before the placement is even resolved.
        adPoint.invoke(adJsonStr())

        //  根据广告类型和广告位置查找对应的广告位id
        val advLocationId = CommonModule.advConfigs.firstOrNull {
            it.advType == adScenarios && it.advLocationType == advertisingPosition.advLocationType
        }?.advLocationId ?: ""
        if (CommonModule.isDebug()) {
            ToastUtils.showShort("Topon 开屏：${advertisingPosition.type}${advLocationId}")
        }
        LogUtil.i(tag, "广告位placementId: $advLocationId")
        // 初始化开屏广告位
        splashAd = ATSplashAd(activity, advLocationId, this, 8000, "")
        // 设置开屏广告的状态监听
        splashAd?.setAdSourceStatusListener(object : ATAdSourceStatusListener {
            override fun onAdSourceBiddingAttempt(adInfo: ATAdInfo) {
            }

            override fun onAdSourceBiddingFilled(adInfo: ATAdInfo) {
            }

            override fun onAdSourceBiddingFail(adInfo: ATAdInfo, adError: AdError) {
            }

            override fun onAdSourceAttempt(adInfo: ATAdInfo) {
            }

            // Runs in an SDK callback, so any exception from time formatting or reporting is
            // logged here rather than propagated.
            override fun onAdSourceLoadFilled(adInfo: ATAdInfo) {
                try {
                    LogUtil.i(tag, "onAdSourceLoadFilled: $adInfo")
                    val currentTimeMillis = System.currentTimeMillis()
                    adFillingTime = StringUtils.convert2NumStr((currentTimeMillis - advertisingId) / 1000.0)
                    LogUtil.i(tag, "填充时长 adFillingTime: $adFillingTime")
                    adFilling = 1
                    advertisingSequence = 0
                    adRequest = 1
                    adPoint.invoke(adJsonStr())
                } catch (e: Exception) {
                    LogUtil.i(tag, e.toString())
                }
            }

            override fun onAdSourceLoadFail(adInfo: ATAdInfo, adError: AdError) {
                // A run of failing ad sources reports only the first failure. Later ones are
                // ignored until another callback changes the sequence away from -1.
                if (advertisingSequence != -1){
                    advertisingSequence = -1
                    adRequest = 1
                    adPoint.invoke(adJsonStr())
                }
            }
        })
        adRequestType = 0
        // 请求开屏广告
        splashAd?.loadAd()

    }

    /**
     * Reports the loaded state whether or not the load arrived after the timeout.
     */
    override fun onAdLoaded(isTimeout: Boolean) {
        LogUtil.i(tag, "onAdLoaded Info: " + isTimeout)
        adRequest = 1
        advertisingSequence = 1
        adPoint.invoke(adJsonStr())
        // A late load leaves the LiveData untouched; only an on-time load publishes LOAD_SUCCESS.
        if (isTimeout) {
        } else {
            // LiveData.setValue must run on the main thread, so every callback that writes
            // stateLiveData is expected to arrive there.
            stateLiveData.value = AdStatus.LOAD_SUCCESS
        }
    }

    override fun onNoAdError(adError: AdError?) {
        LogUtil.i(tag, "onNoAdError Info: " + adError)
        adRequest = 0
        advertisingSequence = 2
        // The caller is released before the failure event is sent and before LOAD_FAIL is
        // published.
        jump.invoke()
        adPoint.invoke(adJsonStr())
        stateLiveData.value = AdStatus.LOAD_FAIL
    }

    override fun onAdShow(adInfo: ATAdInfo?) {
        LogUtil.i(tag, "onAdShow Info: " + adInfo)
        CacheUtil.setHaveShowSplashAd(true)
        adDisplay = 0
        // Revenue and eCPM are captured before the JSON is built, so the show event carries them.
        // A null adInfo leaves both at 0.0.
        advertisingRevenue = adInfo?.publisherRevenue ?: 0.0
        adEcpm = adInfo?.ecpm ?: 0.0
        LogUtil.i("启屏页广告adEcpm", "onAdShow adEcpm: $adEcpm")
        // Caches the splash eCPM for use outside this class.
        CacheUtil.setQiPingEcpm(adInfo?.ecpm ?: 0.0)
        // Only firm ids 15, 8 and 28 get a source label. Any other id, or a null adInfo, leaves
        // the source empty.
        adFeeds = when (adInfo?.networkFirmId) {
            15 -> {
                "穿山甲"
            }
            8 -> {
                "腾讯"
            }
            28 -> {
                "快手"
            }
            else -> {
                ""
            }
        }

        advertisingSequence = 3
        adRequest = 1
        adPoint.invoke(adJsonStr())
        stateLiveData.value = AdStatus.DISPLAYING
    }

    override fun onAdClick(adInfo: ATAdInfo?) {
        LogUtil.i(tag, "onAdClick Info: " + adInfo)
        adRequest = 1
        adClicks = 0
        advertisingSequence = 4
        adPoint.invoke(adJsonStr())
    }

    override fun onAdDismiss(adInfo: ATAdInfo?, extraInfo: ATSplashAdExtraInfo?) {
        // Only dismissType 2 is reported, as a skip. Other dismissals send no event but still
        // release the caller.
        if (extraInfo?.dismissType == 2) {
            /*
             *  动作：
             *  1、跳过 adSkipping = 0   advertisingSequence = 5
             */
            adSkipping = 0
            advertisingSequence = 5
            adPoint.invoke(adJsonStr())
        }
        // Drops the reference so a dismissed ad is not kept by this instance.
        splashAd = null
        LogUtil.i(tag, "onAdDismiss Info: " + adInfo)
        jump.invoke()
        stateLiveData.value = AdStatus.CLOSED
    }

    override fun onAdLoadTimeout() {
        LogUtil.i(tag, "onAdLoadTimeout")
        adRequest = 0
        // Timeout gets its own sequence code, 7, and is otherwise handled like a no-fill: the
        // caller jumps and LOAD_FAIL is published.
        advertisingSequence = 7
        jump.invoke()
        adPoint.invoke(adJsonStr())
        stateLiveData.value = AdStatus.LOAD_FAIL
    }

    /**
     * Deeplink and download-confirm callbacks are accepted but produce no event or state change.
     */
    override fun onDeeplinkCallback(adInfo: ATAdInfo?, isSuccess: Boolean) {
    }

    override fun onDownloadConfirm(context: Context?, adInfo: ATAdInfo?, networkConfirmInfo: ATNetworkConfirmInfo?) {
    }
}
