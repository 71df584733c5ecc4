/*
 * Runs the launch-screen splash ad flow for one activity and reports each ad event to the caller
 * as a JSON string. Two ADGroMoreSplashAd instances publish their status into two LiveData values,
 * and every change to either value re-runs adStateChange. That method decides whether to show an
 * ad, start the second ad, fall back to a direct Pangle load through loadAndShowSplashAd, or call
 * jump. The fallback path updates the shared reporting fields in its SDK callbacks and then sends
 * a snapshot built by adJsonStr through adPoint.
 */
package com.zendelia.loan.common.ad.gromore

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ScreenUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.enums.CommonEnums.AdStatus
import com.zendelia.loan.common.extensions.combine
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.common.utils.dp2px
import com.zendelia.loan.model.common.AdvType
import org.json.JSONObject

/**
 * jump is called to leave the splash screen. adClick receives every JSON event report, both from
 * the two mediated ads and, as the initial adPoint, from the fallback path.
 */
class ADGroMoreSplashAdHelper(
    private val activity: AppCompatActivity,
    private val advertisingPosition: CommonEnums.AdvertisingPosition,
    private val controlJudgment: Boolean,
    private val mSplashContainer: FrameLayout,
    private val jump: () -> Unit,
    private val adClick: (String) -> Unit
) {

    private var advertisingSequence: Int = -2 //上报事件序号：1加载成功、2加载失败、3展示、4点击、5跳过、-1渲染失败
    private var adRequest: Int = -1 //是否加载(-1未加载，0加载失败，1加载成功)
    private var adRequestType: Int = 0
    private var adFilling: Int = 0
    private var adDisplay: Int = 1 //0展示成功
    /**
     * Set only by getSplashEcpm from the mediation manager's reported eCPM. It is not reset
     * between fallback ads, so a later report can carry an earlier value.
     */
    private var adEcpm: Double = 0.0 //adEcpm  收益
    private var advertisingId: Long = 0L // 广告Id
    private var advertisingRevenue: Double = 0.0 // 广告收益
    private var adFeeds: String = "" // 广告源
    private var exposureFlag: Int = 1 //曝光标志
    private var adClicks: Int = 1 //广告是否点击  0:用户点击广告
    private var adSkipping: Int = 1 //广告是否跳过
    private var adScenarios: Int = AdvType.ADV_TYPE_SPLASH.type // 广告场景值
    private var adFillingTime: String = ""

    /**
     * adOne is started in init. adTwo is started only by adStateChange, once the first ad is
     * displaying.
     */
    private val adOne: ADGroMoreSplashAd = ADGroMoreSplashAd(advertisingPosition)
    private val adTwo: ADGroMoreSplashAd = ADGroMoreSplashAd(advertisingPosition)
    val tag: String = "GroMore聚合广告启屏"

    /**
     * Both statuses start at NOT_LOADED, so no branch of adStateChange acts until adOne reports a
     * change.
     */
    private val firstAdLiveData: MutableLiveData<AdStatus> = MutableLiveData(AdStatus.NOT_LOADED)
    private val secondeAdLiveData: MutableLiveData<AdStatus> = MutableLiveData(AdStatus.NOT_LOADED)
    private val adLiveData: MutableLiveData<Pair<AdStatus, AdStatus>> =
        firstAdLiveData.combine(secondeAdLiveData) { first, second -> first to second }
    /**
     * Mutable so the report sink can be swapped after construction. Only the fallback callbacks
     * use it; adOne and adTwo receive adClick directly.
     */
    var adPoint: (String) -> Unit = adClick

    /**
     * The observers use the activity as lifecycle owner, so adStateChange runs only while the
     * activity is started. They are registered before adOne.initAd so that the first status change
     * is observed.
     */
    init {
        firstAdLiveData.observe(activity) {
            LogUtil.i(tag, "第一：${it.name}")
            adStateChange()
        }
        secondeAdLiveData.observe(activity) {
            LogUtil.i(tag, "第二条：${it.name}")
            adStateChange()
        }
        adLiveData.observe(activity) {
            LogUtil.i(tag, "ADGroMoreSplashAdHelper生效")
        }
        adOne.initAd(activity,advertisingPosition,mSplashContainer, firstAdLiveData, {}, adClick)
    }

    /**
     * Reads both current statuses on every change, so the order of the branches decides which case
     * wins.
     */
    private fun adStateChange() {
        LogUtil.i(
            tag,
            "状态1：${firstAdLiveData.value.toString()} 状态2：${secondeAdLiveData.value.toString()}"
        )
        if (controlJudgment) {
            // With controlJudgment set, the cases run as follows: first LOAD_SUCCESS shows adOne;
            // first DISPLAYING with second NOT_LOADED starts adTwo; second LOAD_SUCCESS while
            // first is still DISPLAYING matches no branch and waits; first CLOSED then shows
            // adTwo; second CLOSED then calls jump.
            if (firstAdLiveData.value == AdStatus.LOAD_SUCCESS) {
                LogUtil.i(tag, "第一：111")
                adOne.showSplashAd()
            } else if (firstAdLiveData.value == AdStatus.CLOSED && secondeAdLiveData.value == AdStatus.LOAD_SUCCESS) {
                LogUtil.i(tag, "第二条：111")
                adTwo.showSplashAd()
            } else if (firstAdLiveData.value == AdStatus.LOAD_FAIL) {
                loadAndShowSplashAd(true)
            } else if (firstAdLiveData.value == AdStatus.CLOSED && secondeAdLiveData.value == AdStatus.LOAD_FAIL) {
                loadAndShowSplashAd(false)
            } else if (secondeAdLiveData.value == AdStatus.CLOSED) {
                jump()
            } else if (firstAdLiveData.value == AdStatus.DISPLAYING && secondeAdLiveData.value == AdStatus.NOT_LOADED) {
                adTwo.initAd(activity,advertisingPosition,mSplashContainer, secondeAdLiveData, {}, adClick)
                LogUtil.i(tag, "else111")
            }
        } else {
            // Without controlJudgment only adOne is used, and a failure goes straight to a single
            // fallback that calls jump on close.
            when (firstAdLiveData.value) {
                AdStatus.LOAD_SUCCESS -> {
                    // 这里可以根据广告加载成功的状态，来调用相应的方法
                    adOne.showSplashAd()
                }

                AdStatus.CLOSED -> {
                    // 广告关闭后跳转
                    jump()
                }

                AdStatus.LOAD_FAIL -> {
                    loadAndShowSplashAd(false)
                }

                else -> {}
            }
        }
    }

    /**
     * position only labels the log line: 1 for load, 0 for show, 2 for click and 3 for close. If
     * the manager or showEcpm is null, the earlier values are kept.
     */
    internal fun getSplashEcpm(position: Int, ad: CSJSplashAd?) {
        val manager = ad?.mediationManager
        if (manager != null) {
            if (manager.showEcpm != null) {
                val ecpm = manager.showEcpm.ecpm ?: "0"
                val sdkName = manager.showEcpm.sdkName ?: ""
                val slotId = manager.showEcpm.slotId ?: ""
                adFeeds = sdkName
                // An unparsable eCPM string becomes 0.0 instead of throwing.
                adEcpm = try {
                    ecpm.toDouble()
                } catch (e: Exception) {
                    0.0
                }
                // Revenue is eCPM per thousand impressions divided by 1000, so an eCPM of "12.5"
                // gives a revenue of 0.0125.
                advertisingRevenue = adEcpm / 1000
                LogUtil.i(
                    tag, "位置：$position: 广告展示" + ecpm +
                            "  展示广告的adn名称:" + sdkName + " 展示广告的代码位ID:" + slotId
                )
            }
        }
    }

    /**
     * isControlJudgment only decides what happens on close: load one more fallback with false, or
     * call jump.
     */
    internal fun loadAndShowSplashAd(isControlJudgment: Boolean) {
        val csjAdId = "YOUR_PANGLE_AD_CODE_ID"
        //穿山甲兜底开屏的请求信息
        val csjSplashRequestInfo = object : MediationSplashRequestInfo(
            "pangle",
            csjAdId,
            "YOUR_PANGLE_APP_ID", ""
        ) {
        }
        // The requested image size is the full screen width by the screen height minus 100 dp
        // converted to pixels.
        val adSlot = AdSlot.Builder()
            .setCodeId(csjAdId)
            .setImageAcceptedSize(ScreenUtils.getScreenWidth().toInt(), ScreenUtils.getScreenHeight().toInt()-100.dp2px())
            .setMediationAdSlot(MediationAdSlot.Builder().setMediationSplashRequestInfo(csjSplashRequestInfo).build())
            .build()
        //加载开屏广告，超时时间3500毫秒
        TTAdSdk.getAdManager().createAdNative(activity)
            .loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
                // A successful load reports sequence 1 but shows nothing yet. Display happens in
                // onSplashRenderSuccess.
                override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
                    LogUtil.i("GroMore聚合广告启屏", "首次加载超时解决方案 onSplashLoadSuccess")
                    getSplashEcpm(1, ad)
                    LogUtil.i(tag, "onAdLoaded Info: 加载成功")
                    adRequest = 1
                    advertisingSequence = 1
                    adPoint.invoke(adJsonStr())
                }

                override fun onSplashLoadFail(error: CSJAdError) {
                    LogUtil.i("GroMore聚合广告启屏", "首次加载超时解决方案 onSplashLoadFail")
                    adRequest = 0
                    advertisingSequence = 2
                    // jump runs before the failure report is sent.
                    jump()
                    adPoint.invoke(adJsonStr())
                }

                // The listener is attached before the view goes into the container. removeAllViews
                // clears any earlier ad view, so only this ad is shown.
                override fun onSplashRenderSuccess(ad: CSJSplashAd) {
                    //设置SplashView的交互监听器
                    ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                        override fun onSplashAdShow(ad: CSJSplashAd) {
                            LogUtil.i("GroMore聚合广告启屏", "首次加载超时解决方案onSplashAdShow")
                            getSplashEcpm(0, ad)
                            val managerPair = ad.mediationManager
                            // The show flag and eCPM are cached and the show is reported only when
                            // a mediation manager exists. Otherwise the event is only logged.
                            if (managerPair != null) {
                                CacheUtil.setHaveShowSplashAd(true)
                                adDisplay = 0
                                LogUtil.i("启屏页广告adEcpm", "onAdShow adEcpm: $adEcpm")
                                CacheUtil.setQiPingEcpm(adEcpm)
                                advertisingSequence = 3
                                adRequest = 1
                                adPoint.invoke(adJsonStr())
                            } else {
                               LogUtil.i("启屏页广告adEcpm", "没有")
                            }
                        }

                        override fun onSplashAdClose(ad: CSJSplashAd, closeType: Int) {
                            LogUtil.i("GroMore聚合广告启屏", "首次加载超时解决方案 onSplashAdClose $closeType")
                            getSplashEcpm(3, ad)
                            // 用户跳过广告回调
                            if (closeType == 1) {
                                LogUtil.i(tag, "开屏跳过" + closeType)
                                // A closeType of 1 is treated as a user skip and reported as
                                // sequence 5 before the close is handled.
                                adSkipping = 0
                                advertisingSequence = 5
                                adPoint.invoke(adJsonStr())
                            }
                            LogUtil.i(tag, "onAdDismiss Info: $closeType")
                            // The skip, click and display flags are set back to 1 so that reports
                            // from the next fallback ad do not inherit this ad's values.
                            if (isControlJudgment) {
                                adSkipping = 1
                                adClicks = 1
                                adDisplay = 1
                                loadAndShowSplashAd(false)
                            } else {
                                jump()
                            }
                        }

                        // adClicks of 0 marks the click. It stays 0 in later reports until a
                        // reset.
                        override fun onSplashAdClick(ad: CSJSplashAd) {
                            getSplashEcpm(2, ad)
                            LogUtil.i(tag, "onAdClick Info: 点击了广告")
                            adRequest = 1
                            adClicks = 0
                            advertisingSequence = 4
                            adPoint.invoke(adJsonStr())
                        }
                    })
                    //获取SplashView
                    val splashView = ad.splashView
                    //把SplashView 添加到ViewGroup事件
                    mSplashContainer.removeAllViews()
                    mSplashContainer.addView(splashView)
                }

                override fun onSplashRenderFail(ad: CSJSplashAd, error: CSJAdError) {
                    LogUtil.i("GroMore聚合广告启屏", "首次加载超时解决方案 onSplashRenderFail")
                    // advertisingSequence persists across fallback loads, so a render failure is
                    // reported only if the last event was not already a render failure. jump is
                    // still called every time.
                    if(advertisingSequence != -1) {
                        advertisingSequence = -1
                        adRequest = 1
                        adPoint.invoke(adJsonStr())
                    }
                    jump()
                }
            }, 3500)
    }

    /**
     * Builds a snapshot of the current field values, so it must be called after each callback has
     * updated them.
     */
    fun adJsonStr(): String {
        val json = JSONObject()
        json.put("advertisingId", advertisingId)
        json.put("advertisingSequence", advertisingSequence)
        // The scenario value is computed from AdvType here, not taken from the adScenarios field.
        json.put("adScenarios", AdvType.ADV_TYPE_SPLASH.type -1)
        json.put("advertisingPosition", advertisingPosition.type)
        json.put("adRequest", adRequest)
        json.put("adRequestType", adRequestType)
        json.put("adFilling", adFilling)
        json.put("adDisplay", adDisplay)
        json.put("adEcpm", adEcpm)
        json.put("advertisingRevenue", advertisingRevenue)
        // A fixed suffix is appended to the ad source name, even when that name is empty.
        json.put("adFeeds", "${adFeeds}_DouDi_CSJ")
        json.put("deviceId", CacheUtil.getServerDeviceId())
        json.put("deviceType", "Android")
        // org.json drops a key whose value is null, so deviceLabel and userId are left out when
        // the cached config or user info is missing.
        json.put("deviceLabel", CacheUtil.getServerToponAdConfig()?.deviceAge)
        json.put("exposureFlag", exposureFlag)
        json.put("adClicks", adClicks)
        json.put("adSkipping", adSkipping)
        json.put("userId", CacheUtil.userInfo?.userId)
        json.put("adFillingTime", adFillingTime)
        // The result goes through StringUtils.strToJsonStr before it is returned as a string.
        return StringUtils.strToJsonStr(json).toString()
    }

}
