/*
 * Runs one TopOn interstitial ad from loading to closing and reports each step as a JSON record.
 * loadAd looks up the placement for a position in CommonModule.advConfigs, creates the
 * ATInterstitial, resets the reporting fields, registers the listeners and starts loading. Each
 * SDK callback updates the shared fields, then sends an adJsonStr() snapshot through the adClick
 * callback kept in adPoint. showAd needs placementId and mInterstitialAd from an earlier loadAd.
 * When the ad closes, the Activity given to loadAd is finished; when no ad is ready, showAd
 * finishes its own Activity.
 */
package com.zendelia.loan.common.ad.topon

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.WindowManager
import android.widget.Button
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import com.anythink.interstitial.api.ATInterstitialExListener
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.common.ad.ADListener
import com.zendelia.loan.common.ad.ShowAdCloseBtn
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.model.common.AdvType
import org.json.JSONObject

/**
 * One instance holds one load's state; calling loadAd again replaces the ad object, the callback
 * and every reporting field.
 */
class ADToponInterstitialAd {



    /** 广告位ID */
    var placementId="";
    /**广告ID**/
    private var advertisingId:Long = 0
    /**广告序列号  -2 默认值，0 填充成功，1 加载成功，2 加载失败，3 展示，4 点击，6 关闭**/
    private var advertisingSequence = -2
    /**广告场景**/
    private var adScenarios = AdvType.ADV_TYPE_INTERCALATION.type
    /**广告位置**/
    private var advertisingPosition  = ""
    /**广告是否请求**/
    private var adRequest = -1
    /**广告填充类型**/
    private var adRequestType  = 0
    /**广告是否填充 0否，1是**/
    private var adFilling  = 0
    /**广告是否展示**/
    private var adDisplay  = 1
    /**广告单次收益**/
    private  var adEcpm  = 0.0
    /**广告实际收益**/
    private var advertisingRevenue  = 0.0
    /**广告填充平台**/
    private var adFeeds  = ""
    /**曝光标识，ABS等级用户为0**/
    private var exposureFlag  = 1
    /**广告是否点击**/
    private var adClicks  = 1
    /**广告是否跳过**/
    private var adSkipping  = 1
    /**广告填充时长**/
    private var adFillingTime  = ""
    /**
     * @property mInterstitialAd 插屏广告
     */
    private var mInterstitialAd: ATInterstitial? = null

    /**
     * @property floatingButton 悬浮按钮
     */
    private var floatingButton: Button? = null

    /**
     * @property windowManager 悬浮按钮的窗口管理
     */
    private var windowManager: WindowManager? = null

    /**
     * @property selfBtnCanClick 自定义的关闭按钮是否可点击
     */
    private var selfBtnCanClick: Boolean = false

    /**
     * @property autoLoadListener 缓存的回调
     */
    private val autoLoadListener: ATInterstitialAutoLoadListener =
        object : ATInterstitialAutoLoadListener {
            // This and the failure callback below only log; autoLoadListener is registered through
            // ATInterstitialAutoAd.init in loadAd and never touches the reporting fields.
            override fun onInterstitialAutoLoaded(unitId: String) {
                LogUtil.i(
                    tag, "PlacementId:" + unitId.toString() + ": " + "onInterstitialAutoLoaded"
                )
            }

            override fun onInterstitialAutoLoadFail(unitId: String, adError: AdError) {
                LogUtil.i(
                    tag,
                    ("PlacementId:" + unitId.toString() + ": " + "onInterstitialAutoLoadFail:" + adError.fullErrorInfo).trimIndent()
                )
            }
        }

    /**
     * @property tag TAG标签
     */
    private val tag = "TopOn插屏广告"
    /**
     * Builds the snapshot from the current field values at call time, so each report reflects
     * every callback that ran before it; device label, device id and user id are read from
     * CacheUtil on each call.
     */
    fun adJsonStr(): String {
        var jsonObjext = JSONObject();
        jsonObjext.put("advertisingId",advertisingId)
        jsonObjext.put("advertisingSequence",advertisingSequence)
        // The scenario is sent one lower than the stored AdvType value.
        jsonObjext.put("adScenarios",adScenarios-1)
        jsonObjext.put("advertisingPosition",advertisingPosition)
        jsonObjext.put("adRequest",adRequest)
        jsonObjext.put("adRequestType",adRequestType)
        jsonObjext.put("adFilling",adFilling)
        jsonObjext.put("adDisplay",adDisplay)
        jsonObjext.put("adEcpm",adEcpm)
        jsonObjext.put("advertisingRevenue",advertisingRevenue)
        // The suffix is always appended, so a record with no known network carries just "_TopOn".
        jsonObjext.put("adFeeds",adFeeds+"_TopOn")
        jsonObjext.put("deviceId",CacheUtil.getServerDeviceId())
        jsonObjext.put("deviceType","Android")
        jsonObjext.put("deviceLabel",CacheUtil.getServerToponAdConfig()?.deviceAge)
        jsonObjext.put("exposureFlag",exposureFlag)
        jsonObjext.put("adClicks",adClicks)
        jsonObjext.put("adSkipping",adSkipping)
        jsonObjext.put("userId", CacheUtil.userInfo?.userId)
        jsonObjext.put("adFillingTime", adFillingTime)
        return StringUtils.strToJsonStr(jsonObjext).toString();
    }

    /**
     * Copies revenue and eCPM from the SDK info, using 0.0 when publisherRevenue is null, and maps
     * only networkFirmId 15, 8 and 28 to fixed labels; any other id clears adFeeds.
     */
    internal fun getEcpm(atAdInfo: ATAdInfo){
        advertisingRevenue = (atAdInfo.publisherRevenue) ?: 0.0
        adEcpm = atAdInfo.ecpm
        adFeeds = if (atAdInfo.networkFirmId==15){ "穿山甲" } else if (atAdInfo.networkFirmId==8){"腾讯"}
        else if (atAdInfo.networkFirmId==28){ "快手" }
        else { "" }
    }

    /**
     * Reporting callback shared by all listeners; it does nothing until loadAd stores the caller's
     * adClick here.
     */
    private var adPoint:(message:String)->Unit={ }
    fun loadAd(
        activity: Activity,
        listener: ADListener,
        advertisingposition:CommonEnums.AdvertisingPosition,
        adClick:(String)->Unit,
        ) {
        // With ads switched off nothing is created or reported; on a first use mInterstitialAd
        // stays null, so a later showAd just finishes its Activity.
        if (CommonUtils.getAdSwitch()==0){
            return
        }
        // When no config matches both the interstitial type and the position, placementId becomes
        // empty and the ad is still created and loaded with it.
        placementId = CommonModule.advConfigs.find { it.advType==adScenarios && it.advLocationType==advertisingposition.advLocationType }?.advLocationId ?: ""
        Log.i(tag,"广告位placementId:$placementId")
        mInterstitialAd = ATInterstitial(activity, placementId)
        advertisingPosition = advertisingposition.type
        // The timestamp doubles as the record id and the start time for measuring fill duration in
        // onAdSourceLoadFilled.
        advertisingId = System.currentTimeMillis()
        // Every field goes back to its default so values from an earlier load on this instance do
        // not leak into the new record.
        advertisingSequence  = -2
        adRequest = -1
        adRequestType  = 0
        adFilling  = 0
        adDisplay  = 1
        adEcpm  = 0.0
        advertisingRevenue  = 0.0
        adFeeds  = ""
        exposureFlag  = if (CacheUtil.userInfo?.isUserGradeABS() == true) 0 else 1
        adClicks  = 1
        adSkipping  = 1
        adFillingTime  = ""
        adPoint = adClick
        // The first report is the request itself, sent with sequence -2 before any listener is
        // attached.
        adClick.invoke(adJsonStr())
        mInterstitialAd?.setAdListener(object : ATInterstitialExListener {
            override fun onDeeplinkCallback(atAdInfo: ATAdInfo, isSuccess: Boolean) {
                LogUtil.i(tag, "onDeeplinkCallback:" + atAdInfo.toString() + "--status:" + isSuccess)
            }

            override fun onDownloadConfirm(context: Context, atAdInfo: ATAdInfo, atNetworkConfirmInfo: ATNetworkConfirmInfo) {
                LogUtil.i(tag, "onDownloadConfirm: " + "adInfo=" + atAdInfo.toString())
            }

            override fun onInterstitialAdClicked(atAdInfo: ATAdInfo) {
                LogUtil.i(
                    tag,
                    "点击 onInterstitialAdClicked:\n" + atAdInfo.toString()
                )
                listener?.onAdClick()
                // Clicks and shows use 0 to mean "happened", against a default of 1, like
                // adDisplay and adSkipping.
                adClicks = 0
                advertisingSequence = 4
                getEcpm(atAdInfo)
                adPoint.invoke(adJsonStr())
            }

            override fun onInterstitialAdClose(atAdInfo: ATAdInfo) {
                LogUtil.i(
                    tag,
                    "关闭 onInterstitialAdClose:\n" + atAdInfo.toString()
                )
                // A failure in removeView is swallowed so the close report and finishing the
                // Activity still run.
                try {
                    floatingButton?.let {
                        windowManager?.removeView(it)
                    }
                } catch (e: Exception) {
                }
                advertisingSequence = 6
                listener?.onAdClose()
                getEcpm(atAdInfo)
                adPoint.invoke(adJsonStr())
                // This finishes the Activity passed to loadAd, not the one passed to showAd.
                activity.finish()
            }

            override fun onInterstitialAdLoadFail(adError: AdError) {
                LogUtil.i(
                    tag,
                    ("加载失败 onInterstitialAdLoadFail:" + adError.fullErrorInfo).trimIndent()
                )
                if (CommonModule.isDebug()){
                    ToastUtils.showShort(("加载失败 onInterstitialAdLoadFail:" + adError.fullErrorInfo).trimIndent())
                }
                // A failed load sets only adRequest to 0 and leaves advertisingSequence as the
                // source callbacks left it.
                listener?.onAdLoad(false)
                adRequest = 0
                adPoint.invoke(adJsonStr())
            }

            override fun onInterstitialAdLoaded() {
                LogUtil.i(
                    tag,
                    "加载成功 onInterstitialAdLoaded"
                )
                listener?.onAdLoad(true)
                adRequest = 1
                advertisingSequence = 1
                adPoint.invoke(adJsonStr())
            }

            override fun onInterstitialAdShow(atAdInfo: ATAdInfo) {
                LogUtil.i(
                    tag,
                    "显示 onInterstitialAdShow:\n" + atAdInfo.toString()
                )
                listener?.onAdShow()
                advertisingSequence = 3
                adDisplay = 0
                getEcpm(atAdInfo)
                adPoint.invoke(adJsonStr())
            }

            override fun onInterstitialAdVideoEnd(atAdInfo: ATAdInfo) {
                LogUtil.i(
                    tag,
                    "onInterstitialAdVideoEnd:\n" + atAdInfo.toString()
                )
            }

            override fun onInterstitialAdVideoError(adError: AdError) {
                // The video error is stored but not reported; the next reported event carries
                // sequence 2.
                advertisingSequence = 2
                LogUtil.i(
                    tag,
                    ("onInterstitialAdVideoError:" + adError.fullErrorInfo).trimIndent()
                )
            }

            override fun onInterstitialAdVideoStart(atAdInfo: ATAdInfo) {
                LogUtil.i(
                    tag,
                    "onInterstitialAdVideoStart:\n" + atAdInfo.toString()
                )
            }
        })

        // Source-level callbacks fire for each network the SDK tries, so one load can send several
        // fill or failure records; only load-fail and filled change the record.
        mInterstitialAd?.setAdSourceStatusListener(object : ATAdSourceStatusListener {
            private val TAG = tag;
            override fun onAdSourceAttempt(atAdInfo: ATAdInfo) {
                LogUtil.i(TAG, "onAdSourceAttempt: " + atAdInfo.toString())
            }

            override fun onAdSourceBiddingAttempt(atAdInfo: ATAdInfo) {
                LogUtil.i(TAG, "onAdSourceBiddingAttempt: " + atAdInfo.toString())
            }

            override fun onAdSourceBiddingFail(atAdInfo: ATAdInfo, atAdError: AdError?) {
                LogUtil.i(TAG, "onAdSourceBiddingFail Info: " + atAdInfo.toString())
                if (atAdError != null) {
                    LogUtil.i(TAG, "onAdSourceBiddingFail error: " + atAdError.fullErrorInfo)
                }
            }

            override fun onAdSourceBiddingFilled(atAdInfo: ATAdInfo) {
                LogUtil.i(TAG, "onAdSourceBiddingFilled: " + atAdInfo.toString())
            }

            override fun onAdSourceLoadFail(atAdInfo: ATAdInfo, atAdError: AdError) {
                LogUtil.i(
                    TAG,
                    "加载失败 onAdSourceLoadFail Info: " + atAdInfo.toString() + "  error: " + atAdError.fullErrorInfo
                )
                // A single source failing marks the record 2 even if another source fills later,
                // which then overwrites it with 0.
                advertisingSequence = 2
                getEcpm(atAdInfo)
                adPoint.invoke(adJsonStr())
            }

            override fun onAdSourceLoadFilled(atAdInfo: ATAdInfo) {
                // An exception while timing or reporting is only logged, so it cannot escape into
                // the SDK callback.
                try {
                    LogUtil.i(TAG, "填充成功 onAdSourceLoadFilled: " + atAdInfo.toString())
                    // The elapsed time since loadAd is turned into seconds; for example, a fill
                    // 2500 ms after the request gives 2.5 before StringUtils.convert2NumStr
                    // formats it.
                    adFillingTime = StringUtils.convert2NumStr((System.currentTimeMillis()-advertisingId)/1000.0)
                    LogUtil.i(TAG, "填充时长 adFillingTime: ${adFillingTime}")
                    advertisingSequence  = 0
                    adFilling  = 1
                    getEcpm(atAdInfo)
                    adPoint.invoke(adJsonStr())

                }catch (e: Exception) {
                    LogUtil.i(TAG, e.toString())
                }
            }
        })
        // This registers autoLoadListener, whose callbacks only log.
        ATInterstitialAutoAd.init(activity, null, autoLoadListener)
        if (mInterstitialAd == null) {
            LogUtil.i(tag, "mInterstitialAd == null ")
        } else {
            // Loading is asynchronous; the outcome arrives through the listeners set above.
            mInterstitialAd?.load()
        }
    }

    /**
     * 显示广告
     */
    fun showAd(
        activity: Activity,
        advertisingposition:CommonEnums.AdvertisingPosition,
        scenesName:String?="",
    ) {

        // The debug toast shows the position and placement stored by the last loadAd, not the
        // advertisingposition argument.
        if (CommonModule.isDebug()){
            ToastUtils.showShort("Topon 插屏：$advertisingPosition$placementId")
        }
        // The scenario entry and the show call use the same scenario id, so the SDK can match
        // them.
        ATInterstitial.entryAdScenario(placementId, "interstitial_ad_show_1")
        // Only a ready ad is shown, with ShowAdCloseBtn placing a custom close button over it for
        // the given position and scene.
        if (mInterstitialAd?.isAdReady==true) {
            mInterstitialAd?.show(activity, "interstitial_ad_show_1")
            //显示自定义按钮
            ShowAdCloseBtn().showBtn(activity, advertisingposition,scenesName)

        }else {
            LogUtil.i(tag,"广告没准备好，关闭")
            // Without a ready ad nothing is reported; the Activity closes right away.
            activity.finish()
        }
    }
}
