/*
 * Shows one "hot product" recommendation in a list and sends a tap on it either straight into the
 * loan-application flow or through a rewarded video ad first. addHotPro stores the page type and
 * requests the popup switch. The popup-switch observer registered in init then decides whether to
 * fetch recommendations into productNetLaonRecommend, whose observer fills the adapter, reveals
 * the list and its title, and logs an exposure event. A tap goes through checkLowYieldFlag, which
 * reads cached switches and ad figures keyed by pageType and ends in jumpPage, either directly or
 * from ad callbacks. The reward ad object is shared between loadAd and loadToponAdNow, so an ad
 * loaded earlier can be shown on a later tap.
 */
package com.zendelia.loan.home.ext

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.base.BankLoanBusinessViewModel
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.CheckLoanJumpHelper
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.buried.fullburied.Buried721Constant
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.base.buried.fullburied.EventBuriedUtil
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.common.ad.ADController
import com.zendelia.loan.common.ad.ADListener
import com.zendelia.loan.common.adapter.ProductListAdapter
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.dialog.AskPermissionBeforeDialog
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.utils.CrossfadeUtil
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.common.utils.SingleLiveData
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.home.viewmodels.WalletViewModel
import com.zendelia.loan.model.apiloan.PopupSwitchBean
import com.zendelia.loan.model.apiloan.ProductBean
import com.zendelia.loan.model.common.AdvType
import org.json.JSONObject

/**
 * The list and title views are nullable, and every visibility change uses safe calls, so a missing
 * view is skipped rather than failing.
 */
class HotProListUtil(
    private val lifecycleOwner: LifecycleOwner,
    private val context: FragmentActivity,
    private val walletViewModel: WalletViewModel,
    private val bankLoanViewModel: BankLoanBusinessViewModel,
    private val mRecycleView: RecyclerView?,
    private val mRecyclerWelfareZoneTitle: TextView?,
    private var mRewardVideoAd: ATRewardVideoAd?
) {


    /**
     * Defaults to 0, which matches no branch in checkLowYieldFlag, so the per-page switch reads
     * false until addHotPro sets a real page type.
     */
    private var pageType: Int = 0
    /**
     * Created on first access in init. Under the marketing-package check, the click logging and
     * checkLowYieldFlag run from the dialog's callback; otherwise they run at once. Passing
     * isClick 1 means a direct jumpPage skips the product-click event that isClick 2 sends.
     */
    private val adapter: ProductListAdapter by lazy {
        ProductListAdapter {
            if (CommonUtils.isOppoMarketingPackage()) {
                context.showFragmentDialog(
                    AskPermissionBeforeDialog("您正在申请网络借贷产品", {
                        ClickPointBuriedEvent(context).setKeyName("立即申请")
                            .setKeyContent(it.textProName.toString()).start()
                        checkLowYieldFlag(it, 1)
                    })
                )
            } else {
                ClickPointBuriedEvent(context).setKeyName("立即申请")
                    .setKeyContent(it.textProName.toString()).start()
                checkLowYieldFlag(it, 1)
            }
        }
    }
    /**
     * Keeps the last non-null list from the recommendation observer; only its first element is
     * ever shown and logged.
     */
    private var popularlProlist: ArrayList<ProductBean>? = null

    /**
     * A private result channel handed to noBankLoanAndGetNetLoan, so only this class's observer
     * receives these recommendations.
     */
    private val productNetLaonRecommend = SingleLiveData<BaseResult<List<ProductBean>>>()

    /**
     * Both observers are registered here, before addHotPro can trigger any request, so the first
     * response is not missed.
     */
    init {
        mRecycleView?.adapter = adapter
        walletViewModel.popupSwitchResponse.observe(lifecycleOwner, object : IStateObserver<PopupSwitchBean> {
            override fun onSuccess(data: PopupSwitchBean?) {
                val popupSwitchBean = data as? PopupSwitchBean
                // A null bean or a switch that does not require auth always fetches. When auth is
                // required, the fetch happens only for a certified user; otherwise the list and
                // title are hidden and no request is made.
                if (popupSwitchBean == null || !popupSwitchBean.isOnlineLoanRequireAuth) {
                    bankLoanViewModel.noBankLoanAndGetNetLoan(productNetLaonRecommend)
                } else {
                    //需要认证
                    if (CommonUtils.isCertificationStatus()) {
                        bankLoanViewModel.noBankLoanAndGetNetLoan(productNetLaonRecommend)

                    } else {
                        mRecycleView?.visibility = View.GONE
                        mRecyclerWelfareZoneTitle?.visibility = View.GONE
                    }
                }
            }

            override fun onEmpty(code: String?, msg: String?) {

            }

            override fun onFinish() {

            }

            override fun onStart() {

            }

        })
        productNetLaonRecommend.observe(lifecycleOwner, object : IStateObserver<List<ProductBean>> {
            // An empty result hides the section instead of leaving the previous product on screen.
            override fun onEmpty(code: String?, msg: String?) {

                mRecycleView?.visibility = View.GONE
                mRecyclerWelfareZoneTitle?.visibility = View.GONE
            }

            override fun onSuccess(data: List<ProductBean>?) {

                val listData = data as? List<ProductBean>
                if (listData == null) {
                    mRecycleView?.visibility = View.GONE
                    mRecyclerWelfareZoneTitle?.visibility = View.GONE
                } else {
                    // The list is stored as an ArrayList so that it can be checked and indexed
                    // below.
                    popularlProlist = listData as ArrayList<ProductBean>?
                    if (popularlProlist == null || popularlProlist!!.isEmpty()) {
                        mRecycleView?.visibility = View.GONE
                        mRecyclerWelfareZoneTitle?.visibility = View.GONE
                    } else {

                        CrossfadeUtil.crossfadeIn(mRecycleView)
                        mRecyclerWelfareZoneTitle?.text = "热门产品"
                        mRecyclerWelfareZoneTitle?.visibility = View.VISIBLE

                        // subList(0, 1) limits the adapter to the first product, and the exposure
                        // event below is logged for that same element with the window flag set to
                        // NOT.
                        adapter.setList(popularlProlist?.subList(0, 1))

                        addBurid(
                            popularlProlist!![0],
                            CommonTypeEnums.IsYes.NOT.type,
                            CommonEnums.ProductPointPosition.IS_BILL_HOT_RECOMMOND.position
                        )


                    }
                }
            }

            override fun onFinish() {

            }

            override fun onStart() {

            }

        })
        // Label 2 preloads the reward ad without a toast, so that a later tap can show it right
        // away.
        if (GlobalVariables.isInvalidUserAndShowAd) {
            loadAd(2)
        }
    }

    /**
     * productSource is chosen in order: a non-empty platformCode gives third-party, else
     * needCapitalFlag 0 or 1 gives XD, else wallet. For example, platformCode "" with
     * needCapitalFlag 1 gives XD, and null with needCapitalFlag 2 gives wallet. The JSON goes to a
     * fixed event key, with an empty string sent if conversion returns null.
     */
    private fun addBurid(
        data: ProductBean,
        isClick: Int,
        exposurePosition: Int
    ) {
        val platformCode = data?.platformCode
        val productSource =
            if (platformCode.isNullOrEmpty().not()) {
                CommonTypeEnums.ProductSource.TRIPARTITE_INSTITUTIONS
            } else if (data.needCapitalFlag == 0 || data.needCapitalFlag == 1) {
                CommonTypeEnums.ProductSource.XD

            } else {
                CommonTypeEnums.ProductSource.WALLET

            }
        val json = JSONObject().apply {
            put("productId", "${data.id}")
            put("productSource", productSource.type)
            put(
                //是否为幸运窗口
                "isWindow", isClick
            )
            put(
                //曝光位置
                "exposurePosition", exposurePosition
            )
        }
        EventBuriedUtil.clickEventBuried721Special(
            CommonModule.context,
            Buried721Constant.JR_APP_PRODUCT_SHOW_MODE.toString(),
            StringUtils.strToJsonStr(json) ?: ""
        )
    }

    /**
     * A direct jump bypassing the ad needs three things: the page's cached switch, the global
     * switch, and a cached ecpm above 0 but below the cached average. For example, ecpm 5 with an
     * average of 10 jumps directly, while ecpm 0 or 12 falls through to the ad check. Otherwise
     * the ad is shown only when isInvalidUserAndShowAd holds and getAdSwitch() is 1; any other
     * case jumps directly.
     */
    private fun checkLowYieldFlag(data: ProductBean, isClick: Int) {
        val customMarketingSwitch = when (pageType) {
            1 ->  CacheUtil.getBillfragmentOrderwithdrawv160fragment() == true ///分期订单列表V160
            2 ->  CacheUtil.getBillfragmentRepaymentbillfragment() == true //分期还款列表
            3 ->  CacheUtil.getBillfragmentOrdercreditapplicationfragment() == true //授信订单列表
            4 ->  CacheUtil.getBillfragmentOrderwalletapplicationrecordv160fragment() == true //现金贷订单列表
            5 ->  CacheUtil.getOrdertabactivityOrderwithdrawv160fragment() == true //申请记录标签页分期订单列表V160
            6 ->  CacheUtil.getOrdertabactivityOrdercreditapplicationfragment() == true // 申请记录标签页授信订单列表
            7 ->  CacheUtil.getOrdertabactivityOrderwalletapplicationrecordv160fragment() == true // 钱包申请记录列表V160
            8 ->  CacheUtil.getRepaymentbillactivityPage() == true //分期还款详情页
            else -> false
        }
        //自定义营销开关
        val cusWeiLiangSwitch =
            CacheUtil.getWeiliangAdSwitch()   //自定义营销开关总开关
        val adEchat = CacheUtil.getAverageIncome() //平均值
        val ainfECPM = CacheUtil.getQiPingEcpm() //ecpm值
        if (customMarketingSwitch && //某一页面开关
            cusWeiLiangSwitch //总开关
            && ainfECPM > 0
            && ainfECPM < adEchat
        ) {
            jumpPage(
                data,
                isClick = isClick
            )

            // Clearing the page's switch after a bypass makes it one-shot, so the next tap on the
            // same page type goes through the ad check again.
            when (pageType) {
                1 ->  CacheUtil.setBillfragmentOrderwithdrawv160fragment(false) ///分期订单列表V160
                2 ->  CacheUtil.setBillfragmentRepaymentbillfragment(false) //分期还款列表
                3 ->  CacheUtil.setBillfragmentOrdercreditapplicationfragment(false) //授信订单列表
                4 ->  CacheUtil.setBillfragmentOrderwalletapplicationrecordv160fragment(false) //现金贷订单列表
                5 ->  CacheUtil.setOrdertabactivityOrderwithdrawv160fragment(false) //申请记录标签页分期订单列表V160
                6 ->  CacheUtil.setOrdertabactivityOrdercreditapplicationfragment(false) // 申请记录标签页授信订单列表
                7 ->  CacheUtil.setOrdertabactivityOrderwalletapplicationrecordv160fragment(false) // 钱包申请记录列表V160
                8 ->  CacheUtil.setRepaymentbillactivityPage(false) //分期还款详情页
            }
            return
        }


        if (GlobalVariables.isInvalidUserAndShowAd &&
            CommonUtils.getAdSwitch() == 1
        ) {
            //激励视频广告
            showRewardVideoAD(
                data
            )

        } else {
            jumpPage(
                data,
                isClick = isClick
            )
        }
    }

    /**
     * Platform 1 does nothing here. Platform 2 builds a new reward ad, replacing any earlier one,
     * for the bill reward position. If no matching config exists, the position id falls back to an
     * empty string. Only label 1 shows the preparing toast.
     */
    private fun loadAd(showLoadingLabel: Int) {
        when (CacheUtil.getAdPlatform()) {
            1 -> {

            }

            2 -> {
                if (showLoadingLabel == 1) {
                    ToastUtils.showLong("广告准备中")
                }
                val posId = CommonModule.advConfigs.find {
                    it.advType == AdvType.ADV_TYPE_REWARD.type && it.advLocationType == CommonEnums.AdvertisingPosition.POSITION_REWARD_AD_BILL.advLocationType
                }?.advLocationId ?: ""
                mRewardVideoAd = ATRewardVideoAd(context, posId)
                //加载广告
                mRewardVideoAd?.load()
            }
        }
    }

    /**
     * Each callback jumps only when the cached unlock type equals its own value (3 show, 4 click,
     * 6 close, 8 reward), so a given unlock type allows at most one kind of event to jump.
     * jumpPage gets 2, so the product-click event is logged. onAdReward sets adReward to 1
     * whatever the unlock type is.
     */
    private fun loadGroMoreAdNow(data: ProductBean) {
        val adtype = CommonEnums.AdvertisingPosition.POSITION_REWARD_AD_BILL

        LogUtil.e("WalletTabFragment广告", "WalletTabFragment广告show")
        ADController().showGroMoreRewardVideoAd(context,
            object : ADListener {
                override fun onAdClick() {
                    //点击广告
                    if (CacheUtil.getUnlockType() == 4) {
                        jumpPage(
                            data,
                            2
                        )
                    }
                }

                override fun onAdClose() {
                    //点击关闭
                    if (CacheUtil.getUnlockType() == 6) {
                        jumpPage(
                            data,
                            2
                        )
                    }
                }

                // A failed load only shows a toast; no jump follows.
                override fun onAdLoad(isLoad: Boolean) {
                    //广告出现异常错误case
                    if (isLoad.not()) {
                        ToastUtils.showLong("数据加载失败，请稍后再试")
                    }
                }

                override fun onAdReward(info: String?) {
                    //触发奖励
                    data.adReward = 1
                    if (CacheUtil.getUnlockType() == 8) {
                        jumpPage(
                            data,
                            2
                        )
                    }
                }

                override fun onAdShow() {
                    //广告显示
                    LogUtil.e("WalletTabFragment广告", "WalletTabFragment广告show")
                    if (CacheUtil.getUnlockType() == 3) {
                        jumpPage(
                            data,
                            2
                        )
                    }
                }
            }, adtype
        ) {

        }
    }


    /**
     * If no ad object exists yet, this tap only creates and loads one with a toast and does not
     * jump; a later tap can then show it. If the ad is not ready, it is loaded again and the toast
     * shown.
     */
    private fun loadToponAdNow(data: ProductBean) {
        if (mRewardVideoAd == null) {
            loadAd(1)
        } else {
            if (mRewardVideoAd!!.isAdReady) {
                // The ad is shown with an empty scenario id, and the same instance is then passed
                // to loadRewardVideoAd together with listeners that follow the same unlock-type
                // rules as loadGroMoreAdNow.
                mRewardVideoAd!!.show(context, "")
                LogUtil.e("WalletTabFragment广告", "WalletTabFragment广告show$")
                //之前已经加载过了，现在需要显示，但是先继续加载一个
                val adtype = CommonEnums.AdvertisingPosition.POSITION_REWARD_AD_BILL
                ADController().loadRewardVideoAd(
                    context,
                    object : ADListener {
                        override fun onAdClick() {
                            //点击广告
                            if (CacheUtil.getUnlockType() == 4) {
                                jumpPage(
                                    data,
                                    2
                                )
                            }
                        }

                        override fun onAdClose() {
                            //点击关闭
                            if (CacheUtil.getUnlockType() == 6) {
                                jumpPage(
                                    data,
                                    2
                                )
                            }
                        }

                        override fun onAdLoad(isLoad: Boolean) {
                            //广告出现异常错误case
                            if (isLoad.not()) {
                                ToastUtils.showLong("数据加载失败，请稍后再试")
                            }
                        }

                        override fun onAdReward(info: String?) {
                            //触发奖励
                            data.adReward = 1
                            if (CacheUtil.getUnlockType() == 8) {
                                jumpPage(
                                    data,
                                    2
                                )
                            }
                        }

                        override fun onAdShow() {
                            //广告显示
                            LogUtil.e("WalletTabFragment广告", "WalletTabFragment广告show")
                            if (CacheUtil.getUnlockType() == 3) {
                                jumpPage(
                                    data,
                                    2
                                )
                            }
                        }

                    }, adtype, mRewardVideoAd, {
                    }

                )
            } else {
                mRewardVideoAd!!.load()
                ToastUtils.showLong("广告准备中")
            }
        }
    }

    /**
     * 显示广告的前提是，必须要有广告
     * ad显示广告
     */
    private fun showRewardVideoAD(data: ProductBean) {
        // Platform values other than 1 and 2 match no branch, so the tap ends without a jump.
        val adPlatform = CacheUtil.getAdPlatform()
        when (adPlatform) {
            1 -> {
                //gromore
                loadGroMoreAdNow(data)
            }

            2 -> {
                //topon
                loadToponAdNow(data)
            }

        }
    }

    fun addHotPro(pageType: Int) {
        // Because && binds tighter than ||, this returns when the paste-marketing package runs as
        // package "A", or when recordBottomRecommendSwitch is not 1. A null updateData also
        // returns, since null is not 1.
        if (CommonUtils.isPasteMarketingPackage() && CacheUtil.aorBPackage == "A" || CacheUtil.updateData?.recordBottomRecommendSwitch != 1) {
            return
        }
        // pageType must be stored before the request, because a later tap reads it in
        // checkLowYieldFlag to choose the cached per-page switch.
        this.pageType = pageType
        walletViewModel.getPopupSwitch()
    }

    /**
     * The home status is reset, and applySource is set before the helper starts, so it is in place
     * when the helper runs. A new CheckLoanJumpHelper is built on each call with the shared view
     * model. Only isClick 2, used by the ad callbacks, logs the apply-click event.
     */
    internal fun jumpPage(productBean: ProductBean, isClick: Int) {
        //重置
        CacheUtil.setHomeStatus("-1000")
        if (isClick == 2) {
            CommonBuriedUtils.clickProductburied(
                context,
                CommonTypeEnums.ClikcType.APPLY_CLICK,
                CommonTypeEnums.PageLoca.TOP_RECOMMENDATION,
                productBean
            )
        }
        GlobalVariables.applySource =
            CommonEnums.ApplySource.WALLET_APPLY_BILL_HOT_PRO
        CheckLoanJumpHelper(
            context,
            lifecycleOwner,
            bankLoanViewModel
        ).start(productBean)
    }
}
