package com.zendelia.loan.home.ui

import android.util.Log
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.blankj.utilcode.util.ToastUtils
import com.netease.cloud.nos.yidun.utils.LogUtil
import com.zendelia.loan.base.CheckLoanJumpHelper
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.buried.fullburied.Buried721Constant
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.base.buried.fullburied.EventBuriedUtil
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.common.ad.ADController
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.listener.OnBannerItemClickListener
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.model.apiloan.ProductBean
import com.zendelia.loan.model.common.AdvType
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

@PageLabel(code = "ysr1001", name = "首页")
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), OnBannerItemClickListener {

    private var pageIndex = 0

    private var jisuShenheLianluJiliATRewardVideoAd: ATRewardVideoAd? = null
    private var mATRewardVideoAd4: ATRewardVideoAd? = null
    private var mATRewardVideoAd5: ATRewardVideoAd? = null
    private var mATRewardVideoAd6: ATRewardVideoAd? = null
    private var positionRewardAdHomeDialogATRewardVideoAd: ATRewardVideoAd? = null
    private var positionRewardAdHomeUnlockATRewardVideoAd: ATRewardVideoAd? = null

    private fun loadToponAdNow(
        adCode: Int,
        adLocationType: CommonEnums.AdvertisingPosition,
        mAtRewardAd: ATRewardVideoAd,
    ) {
        var rewarded = false
        if (activity == null) {
            return
        }
        // The ad is shown only when already loaded; otherwise loadAd() refills every slot that is
        // not ready and the user gets a "preparing" toast, so a second tap can succeed.
        if (mAtRewardAd.isAdReady) {
            mAtRewardAd.show(activity)
            val controller = ADController()
            controller.loadRewardVideoAd(requireActivity(), {
                rewarded = true
            }, adLocationType, mAtRewardAd) { adJsonStr ->
                val activity = activity ?: return@loadRewardVideoAd
                // Codes 4 and 5 get the clicked product id merged into the ad JSON; a null id
                // makes JSONObject.put drop the key rather than write null.
                if (adCode == 4 || adCode == 5) {
                    val decodedJson = StringUtils.decodeUrlEncodedJson(adJsonStr)
                    val adObj = JSONObject(decodedJson)
                    adObj.put("walletTabAdProductId", clickProdata?.id)
                    val eventData = StringUtils.strToJsonStr(adObj).toString()
                    EventBuriedUtil.clickEventBuried721Special(
                        activity, Buried721Constant.JR_APP_ADVERTISING.toString(), eventData
                    )
                } else {
                    EventBuriedUtil.clickEventBuried721Special(activity,
                        Buried721Constant.JR_APP_ADVERTISING.toString(),
                        adJsonStr)
                }
            }
        } else {
            loadAd()
            ToastUtils.S("广告准备中")
        }
    }

    private fun loadGroMoreAdNow(
        adCode: Int,
        adLocationType: CommonEnums.AdvertisingPosition,
    ) {
        var rewarded = false
        if (activity == null) {
            return
        }
        val controller = ADController()
        controller.showGroMoreRewardVideoAd(requireActivity(), {
            rewarded = true
        }, adLocationType) { adJsonStr ->
            val activity = activity ?: return@showGroMoreRewardVideoAd
            if (adCode == 4 || adCode == 5) {
                val decodedJson = StringUtils.decodeUrlEncodedJson(adJsonStr)
                val adObj = JSONObject(decodedJson)
                adObj.put("walletTabAdProductId", clickProdata?.id)
                val eventData = StringUtils.strToJsonStr(adObj).toString()
                EventBuriedUtil.clickEventBuried721Special(activity,
                    Buried721Constant.JR_APP_ADVERTISING.toString(),
                    eventData)
            } else {
                EventBuriedUtil.clickEventBuried721Special(activity,
                    Buried721Constant.JR_APP_ADVERTISING.toString(),
                    adJsonStr)
            }
        }
    }

    //预加载首页各个激励视频广告位
    private fun loadAd() {
        Log.i("首页广告位id", "开始")
        // Guards run in order and any failure skips all preloading: install-list consent for
        // paste-marketing packages, the global ad switch, then platform 2, the only one these
        // ATRewardVideoAd slots serve.
        if (!CacheUtil.installAppAgree && CommonUtils.isPasteMarketingPackage()) {
            Log.i("首页广告位id", "装机列表无")
            return
        }
        if (CommonUtils.adSwitch == 0) {
            return
        }
        if (CacheUtil.adPlatform == null) {
            return
        }
        if (CacheUtil.adPlatform != 2) {
            return
        }
        val configList = CommonModule.advConfigs
        // A slot is rebuilt only when empty or not ready, so an ad already loaded is kept for the
        // next show instead of being thrown away.
        if (positionRewardAdHomeUnlockATRewardVideoAd == null || !positionRewardAdHomeUnlockATRewardVideoAd!!.isAdReady) {
            // Each slot takes the first reward-type config whose location type matches its
            // position.
            val platformAdvConfigBean = configList.find { advConfig ->
                advConfig.advType == AdvType.ADV_TYPE_REWARD.type &&
                        advConfig.advLocationType == CommonEnums.AdvertisingPosition.POSITION_REWARD_AD_HOME_UNLOCK.advLocationType
            }
            val placementId = platformAdvConfigBean?.advLocationId ?: ""
            LogUtil.i("激励视频预加载广告位", "首页激励视频广告位1 placementId：$placementId")
            positionRewardAdHomeUnlockATRewardVideoAd = ATRewardVideoAd(context, placementId)
            positionRewardAdHomeUnlockATRewardVideoAd!!.load()
        }
        if (positionRewardAdHomeDialogATRewardVideoAd == null || !positionRewardAdHomeDialogATRewardVideoAd!!.isAdReady) {
            val platformAdvConfigBean = configList.find { advConfig ->
                advConfig.advType == AdvType.ADV_TYPE_REWARD.type &&
                        advConfig.advLocationType == CommonEnums.AdvertisingPosition.POSITION_REWARD_AD_HOME_DIALOG.advLocationType
            }
            val placementId = platformAdvConfigBean?.advLocationId ?: ""
            LogUtil.i("激励视频预加载广告位", "首页激励视频广告位2 placementId：$placementId")
            positionRewardAdHomeDialogATRewardVideoAd = ATRewardVideoAd(context, placementId)
            positionRewardAdHomeDialogATRewardVideoAd!!.load()
        }
        if (jisuShenheLianluJiliATRewardVideoAd == null || !jisuShenheLianluJiliATRewardVideoAd!!.isAdReady) {
            val platformAdvConfigBean = configList.find { advConfig ->
                advConfig.advType == AdvType.ADV_TYPE_REWARD.type &&
                        advConfig.advLocationType == CommonEnums.AdvertisingPosition.JISU_SHENHE_LIANLU_JILI.advLocationType
            }
            val placementId = platformAdvConfigBean?.advLocationId ?: ""
            LogUtil.i("激励视频预加载广告位", "首页激励视频广告位3 placementId：$placementId")
            jisuShenheLianluJiliATRewardVideoAd = ATRewardVideoAd(context, placementId)
            jisuShenheLianluJiliATRewardVideoAd!!.load()
        }
        if (mATRewardVideoAd4 == null || !mATRewardVideoAd4!!.isAdReady) {
            val platformAdvConfigBean = configList.find { advConfig ->
                advConfig.advType == AdvType.ADV_TYPE_REWARD.type &&
                        advConfig.advLocationType == CommonEnums.AdvertisingPosition.HOME_DISHOUYI_PRO_WATCH_AD.advLocationType
            }
            val placementId = platformAdvConfigBean?.advLocationId ?: ""
            LogUtil.i("激励视频预加载广告位", "首页激励视频广告位4 placementId：$placementId")
            mATRewardVideoAd4 = ATRewardVideoAd(context, placementId)
            mATRewardVideoAd4!!.load()
        }
        if (mATRewardVideoAd5 == null || !mATRewardVideoAd5!!.isAdReady) {
            val platformAdvConfigBean = configList.find { advConfig ->
                advConfig.advType == AdvType.ADV_TYPE_REWARD.type &&
                        advConfig.advLocationType == CommonEnums.AdvertisingPosition.POSITION_LOW_YIELD_HOME.advLocationType
            }
            val placementId = platformAdvConfigBean?.advLocationId ?: ""
            LogUtil.i("激励视频预加载广告位", "首页激励视频广告位5 placementId：$placementId")
            mATRewardVideoAd5 = ATRewardVideoAd(context, placementId)
            mATRewardVideoAd5!!.load()
        }
        if (mATRewardVideoAd6 == null || !mATRewardVideoAd6!!.isAdReady) {
            val platformAdvConfigBean = configList.find { advConfig ->
                advConfig.advType == AdvType.ADV_TYPE_REWARD.type &&
                        advConfig.advLocationType == CommonEnums.AdvertisingPosition.HOME_LOAD_MORE_WATCH_AD.advLocationType
            }
            val placementId = platformAdvConfigBean?.advLocationId ?: ""
            LogUtil.i("激励视频预加载广告位", "首页激励视频广告位6 placementId：$placementId")
            mATRewardVideoAd6 = ATRewardVideoAd(context, placementId)
            mATRewardVideoAd6!!.load()
        }
    }

    var clickProdata: ProductBean? = null
    private fun jumpNext(allowAd: Boolean) {
        var showEcpmAd = false
        // The reward ad is considered only for invalid users with ads on, an online-type product,
        // and fewer than three unlocks; a missing count counts as 0, so 2 unlocks still show an ad
        // and 3 do not.
        if (GlobalVariables.isInvalidUserAndShowAd() && CommonUtils.adSwitch == 1) {
            if (clickProdata?.isOnlineType() == true) {
                showEcpmAd = (walletViewModel.tabCenterUnlockCount.value?.data ?: 0) < 3
            }
        }
        // A qiPingEcpm of 0.0 means no value, so it never counts as low; e.g. 1.5 against an
        // averageIncome of 2.0 is low.
        val lowEcpm = CacheUtil.qiPingEcpm > 0.0 && CacheUtil.qiPingEcpm < CacheUtil.averageIncome
        if (CacheUtil.weiliangAdSwitch) {//微量广告开关开启
            if (showEcpmAd) {
                // With the micro-ad switch on, a low eCPM plus the one-time free flag lets the
                // user skip the ad.
                if (lowEcpm && CacheUtil.showFreeOneTimeTab == true) {
                    jumpPage(clickProdata, isTop)
                } else {
                    watchAd(4)
                }
            } else {
                jumpPage(clickProdata, isTop)
            }
        } else if (showEcpmAd) {
            watchAd(4)
        } else {
            jumpPage(clickProdata, isTop)
        }
        // Cleared after every call, so the free pass works at most once whatever branch ran.
        CacheUtil.showFreeOneTimeTab = false

    }

    /** 2 表示顶部推荐位点击申请 */
    private var isTop = 0

    fun jumpPage(content: ProductBean?, topType: Int) {
        if (content == null) return
        // homeStatus and applySource are set before the activity check, so they change even when
        // no jump happens.
        CacheUtil.homeStatus = "-1000"
        // Only a top recommendation click (2) records the apply-click event.
        if (topType == 2) {
            activity?.let { activity ->
                CommonBuriedUtils.clickProductburied(activity,
                    CommonTypeEnums.ClikcType.APPLY_CLICK,
                    CommonTypeEnums.PageLoca.TOP_RECOMMENDATION,
                    content)
            }
        }
        GlobalVariables.applySource = CommonEnums.ApplySource.WALLET_TAB
        if (activity == null) return
        // Under the micro-ad switch a low eCPM reports an unlock to the view model before the loan
        // jump starts.
        if (CacheUtil.weiliangAdSwitch && CacheUtil.qiPingEcpm != 0.0 && CacheUtil.qiPingEcpm < CacheUtil.averageIncome) {
            walletViewModel.tabCenterUnlockCount("3")
        }
        CheckLoanJumpHelper(requireActivity(), this, bankLoanViewModel, 102).start(
            content,
            callback = {})
    }

    /**
     * 加载banner广告
     */
    private fun loadAndShowBannerAd() {
        // Platforms other than 1 and 2, including null, get no banner.
        if (CacheUtil.adPlatform == 1) {
            addGroMoreBannerAd()
        } else if (CacheUtil.adPlatform == 2) {
            addToponBannerAd()
        }
    }
}
