/*
 * Loads a TopOn banner into a host FrameLayout and turns each step of its life into a JSON
 * tracking string. loadBannerAd looks up the placement id in CommonModule.advConfigs, resets the
 * tracking fields and sends a first report. It then attaches the banner and ad-source listeners,
 * sizes the view and starts the load. Each callback changes the shared fields and then calls
 * adJsonStr, so every report carries the state left by the latest callback. The fields belong to
 * the instance and are reset at the start of each load, so one instance tracks one banner load at
 * a time.
 */
package com.zendelia.loan.common.ad.topon

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.anythink.banner.api.ATBannerExListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.blankj.utilcode.util.ToastUtils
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
import android.content.Context

class ADToponBannerAd {

    /*************************************   广告埋点  Banner *************************************/
    internal var advertisingId: Long = 0L //广告id
    /**
     * Stage code written before each report: -2 at the initial report, 0 when a source fills, 1
     * when loaded, 2 on failure, 3 on show or auto refresh, 4 on click.
     */
    internal var advertisingSequence = -2//广告数据
    private var adScenarios = AdvType.ADV_TYPE_BANNER.type //广告场景
    internal var advertisingPosition = ""//广告位置
    /**
     * Set to 1 once a source fills or the banner loads, and to 0 on a load failure or a refresh
     * failure.
     */
    internal var adRequest = -1   //广告请求
    private var adRequestType = 0  //广告请求方式
    internal var adFilling = 0   //广告填充
    /**
     * Starts at 1 and is set to 0 by show and refresh callbacks; a source fill sets it back to 1.
     */
    internal var adDisplay = 1   //广告展示
    private var adEcpm: Double = 0.0   //广告ecpm
    private var advertisingRevenue = 0.0   //广告收益
    private var adFeeds = "" //广告源
    private var exposureFlag: Int = 1  //曝光标识
    /**
     * Stays 1 until a click callback sets it to 0.
     */
    internal var adClicks: Int = 1   //广告点击
    private var adSkipping: Int = 1   //广告跳过
    internal var adFillingTime = "" //广告填充时长
    /**
     * Set on each auto refresh but not written into adJsonStr.
     */
    internal var advertisingIdfresh: Long = 0L //自动刷新时间
    /**
     * No-op until loadBannerAd replaces it with the caller's adClick callback.
     */
    internal var adPoint = { _: String -> }

    companion object {
        const val TAG = "banner广告"
    }

    /**
     * 初始化曝光数据
     */
    private fun initBurialPoint() {
        // The id is also the load start time, which onAdSourceLoadFilled uses to work out the fill
        // time.
        advertisingId = System.currentTimeMillis()       //广告id
        advertisingSequence = -2                          //广告数据
        adRequest = -1                                    //广告请求
        adFilling = 0                                    //广告填充
        adDisplay = 1                                    //广告展示
        adEcpm = 0.0                                     //广告ecpm
        advertisingRevenue = 0.0                         //广告收益
        adFeeds = ""                                     //广告源
        adClicks = 1                                     //广告点击
    }

    /**
     * 广告曝光
     */
    fun adJsonStr(): String {
        val json = JSONObject()
        json.put("advertisingId", advertisingId)//广告id
        json.put("advertisingSequence", advertisingSequence)//广告数据
        // The scenario is sent one below the stored type, so a type of N is reported as N-1.
        json.put("adScenarios", adScenarios - 1)//广告场景
        json.put("advertisingPosition", advertisingPosition)//广告位置
        json.put("adRequest", adRequest)//广告请求
        json.put("adRequestType", adRequestType)//广告请求方式
        json.put("adFilling", adFilling)//广告填充
        json.put("adDisplay", adDisplay)//广告展示
        json.put("adEcpm", adEcpm)//广告ecpm
        json.put("advertisingRevenue", advertisingRevenue)//广告收益
        // A blank source label still gets the suffix and is sent as "_TopOn".
        json.put("adFeeds", "${adFeeds}_TopOn")//广告源
        val serverDeviceId = CacheUtil.getServerDeviceId()
        json.put("deviceId", serverDeviceId)//设备id
        json.put("deviceType", "Android")//设备类型
        val serverToponAdConfig = CacheUtil.getServerToponAdConfig()
        json.put("deviceLabel", serverToponAdConfig?.deviceAge)//设备标识
        json.put("exposureFlag", exposureFlag)//曝光标识
        json.put("adClicks", adClicks)//广告点击
        json.put("adSkipping", adSkipping)//广告跳过
        val userInfo = CacheUtil.userInfo
        json.put("userId", userInfo?.userId)//用户id
        json.put("adFillingTime", adFillingTime)//填充时长
        return StringUtils.strToJsonStr(json).toString()
    }

    /**获取收益*/
    internal fun getEcpm(adInfo: ATAdInfo) {
        // A null publisher revenue is recorded as 0.0.
        advertisingRevenue = adInfo.publisherRevenue ?: 0.0
        adEcpm = adInfo.ecpm
        // Only firm ids 15, 8 and 28 get a label. Any other id clears adFeeds, so a report made
        // after it shows only the suffix.
        adFeeds = if (adInfo.networkFirmId == 15) {
            "穿山甲"
        } else if (adInfo.networkFirmId == 8) {
            "腾讯"
        } else if (adInfo.networkFirmId == 28) {
            "快手"
        } else {
            ""
        }
    }

    /**  Banner 广告 */
    fun loadBannerAd(
        activity: Activity,
        where: Int = 0,
        adBanner: FrameLayout,
        view: ATBannerView?,
        advPosition: CommonEnums.AdvertisingPosition,
        listener: ADListener,
        adClick: (String) -> Unit
    ) {

        //广告开关
        if (CommonUtils.getAdSwitch() == 0) return

        // The first config that matches both the scenario and the position wins. If none matches,
        // placementId stays empty and is still passed to the view.
        var placementId = ""
        for (advConfig in CommonModule.advConfigs) {
            if (advConfig.advType == adScenarios && advConfig.advLocationType == advPosition.advLocationType) {
                placementId = advConfig.advLocationId ?: ""
                break
            }
        }
        LogUtil.i(TAG, "placementId 展示:$placementId")

        // adPoint and adClick now hold the same function, so the listeners below that call either
        // one send to the same target.
        adPoint = adClick
        advertisingPosition = advPosition.type

        /**曝光接口*/
        initBurialPoint()
        // The initial report goes out with sequence -2 and request -1, before any placement is set
        // on the view.
        adPoint(adJsonStr())

        // With a null view, no listener is attached and nothing loads, so the initial report is
        // the only one sent.
        view?.setPlacementId(placementId)
        ATBannerView.entryAdScenario(placementId, "")
        view?.visibility = View.VISIBLE

        view?.setBannerAdListener(object : ATBannerExListener {
            override fun onDeeplinkCallback(success: Boolean, adInfo: ATAdInfo, status: Boolean) {
                LogUtil.i(TAG, "onDeeplinkCallback 深度链接回调:$adInfo--status:$status")
            }

            override fun onDownloadConfirm(
                context: Context,
                adInfo: ATAdInfo,
                networkConfirmInfo: ATNetworkConfirmInfo
            ) {
                LogUtil.i(TAG, "onDownloadConfirm 下载确认:$adInfo networkConfirmInfo:$networkConfirmInfo")
            }

            // Sends the same report as a show, with sequence 3, but does not call the ADListener.
            override fun onBannerAutoRefreshed(entity: ATAdInfo) {
                LogUtil.i(TAG, "onBannerAutoRefreshed 自动刷新:$where showID:${entity.showId}")
                advertisingIdfresh = System.currentTimeMillis()  //自动刷新时间
                getEcpm(entity)

                adFilling = 1
                adDisplay = 0
                advertisingSequence = 3
                adClick(adJsonStr())
            }

            // Reported like a load failure with sequence 2, but the ADListener is not told.
            override fun onBannerAutoRefreshFail(adError: AdError) {
                LogUtil.i(TAG, "onBannerAutoRefreshFail 自动刷新失败: ${adError.fullErrorInfo}")
                adRequest = 0
                advertisingSequence = 2
                adClick(adJsonStr())
            }

            // The ecpm and source come from the shown ad, so this report carries the revenue of
            // the ad that was actually displayed.
            override fun onBannerShow(entity: ATAdInfo) {
                LogUtil.i(TAG, "onBannerShow 展示:$where")
                if (CommonModule.isDebug()) {
                    ToastUtils.showShort("Topon banner：$advertisingPosition$placementId")
                }
                listener.onAdShow()
                getEcpm(entity)

                adFilling = 1
                adDisplay = 0
                advertisingSequence = 3
                adClick(adJsonStr())
            }

            // Notifies the caller with false before marking the request as failed.
            override fun onBannerFailed(adError: AdError) {
                LogUtil.i("banner广告 ", "onBannerFailed 失败: ${adError.fullErrorInfo}")
                listener.onAdLoad(false)
                adRequest = 0
                advertisingSequence = 2
                adPoint(adJsonStr())
            }

            override fun onBannerClose(entity: ATAdInfo) {
                LogUtil.i(TAG, "onBannerClose 关闭:$where")
                listener.onAdClose()
            }

            // Fades in the container that holds the banner. This report sets request to 1 and
            // sequence to 1 but leaves fill and display as they are.
            override fun onBannerLoaded() {
                LogUtil.i(TAG, "onBannerLoaded Banner已加载$where")
                listener.onAdLoad(true)
                CrossfadeUtil.crossfadeIn(adBanner)

                adRequest = 1
                advertisingSequence = 1
                adPoint(adJsonStr())
            }

            // Refreshes the revenue from the clicked ad, then records the click with adClicks set
            // to 0 and sequence 4.
            override fun onBannerClicked(entity: ATAdInfo) {
                LogUtil.i(TAG, "onBannerClicked 点击:$where")
                listener.onAdClick()
                getEcpm(entity)

                adClicks = 0
                advertisingSequence = 4
                adClick(adJsonStr())
            }
        })

        view?.setAdSourceStatusListener(object : ATAdSourceStatusListener {
            override fun onAdSourceBiddingAttempt(adInfo: ATAdInfo) {
                LogUtil.i(TAG, "onAdSourceBiddingAttempt 广告源竞价尝试: $adInfo")
            }

            override fun onAdSourceBiddingFilled(adInfo: ATAdInfo) {
                LogUtil.i(TAG, "onAdSourceBiddingFilled 广告源竞价: ")
            }

            override fun onAdSourceBiddingFail(adInfo: ATAdInfo, adError: AdError) {
                LogUtil.i(TAG, "onAdSourceBiddingFail 广告源竞价失败 Info: $adInfo error: ${adError.fullErrorInfo}")
            }

            override fun onAdSourceAttempt(adInfo: ATAdInfo) {
                LogUtil.i(TAG, "onAdSourceAttempt 广告源尝试: $adInfo")
            }

            override fun onAdSourceLoadFilled(adInfo: ATAdInfo) {
                LogUtil.i(TAG, "onAdSourceLoadFilled 广告源加载已填充: $where")
                try {
                    // The elapsed time is turned into seconds. For example, 2500 ms since
                    // advertisingId gives 2.5 before StringUtils.convert2NumStr formats it. If
                    // formatting throws, the error is logged and the previous value is kept.
                    adFillingTime =
                        StringUtils.convert2NumStr((System.currentTimeMillis() - advertisingId) / 1000.0)
                    LogUtil.i(TAG, "填充时长 adFillingTime: $adFillingTime  where:$where")
                } catch (e: Exception) {
                    LogUtil.i(TAG, e.toString())
                }
                getEcpm(adInfo)

                // A source fill sets request and fill to 1 and display back to 1, with sequence 0.
                adRequest = 1
                adFilling = 1
                adDisplay = 1
                advertisingSequence = 0
                adClick(adJsonStr())
            }

            // Only logged. A load failure here changes no field and sends no report.
            override fun onAdSourceLoadFail(adInfo: ATAdInfo, adError: AdError) {
                LogUtil.i(TAG, "onAdSourceLoadFail 广告源加载失败")
            }
        })

        view?.let {
            adBanner.addView(
                it,
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, adBanner.layoutParams.height)
            )
        }
        val map: MutableMap<String, Any> = HashMap()
        // The width is the screen width minus 60.dp2px(). If that call returns 180, a
        // 1080-pixel-wide screen gives 900.
        val screenWidth = activity.resources.displayMetrics.widthPixels - 60.dp2px()
        view?.layoutParams = FrameLayout.LayoutParams(screenWidth, FrameLayout.LayoutParams.WRAP_CONTENT)
        // The same width and height are passed to the SDK as local extras under key_width and
        // key_height, so the requested ad size matches the view's layout.
        map["key_width"] = screenWidth
        map["key_height"] = FrameLayout.LayoutParams.WRAP_CONTENT
        view?.setLocalExtra(map)
        // Starts the request. The callbacks above fire from here and each one adds another report.
        view?.loadAd()
    }
}
