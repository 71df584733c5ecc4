package com.zendelia.loan.home.ui

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.blankj.utilcode.util.ToastUtils
import com.g.gysdk.GYManager
import com.netease.cloud.nos.yidun.utils.LogUtil
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.buried.BuriedUtils
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.listener.OnBannerItemClickListener
import com.zendelia.loan.common.utils.AgreementsUtils
import com.zendelia.loan.common.utils.CrossfadeUtil
import com.zendelia.loan.home.databinding.FragmentHomeBinding
import com.zendelia.loan.home.dialog.DownloadProgressDialog
import com.zendelia.loan.model.apiloan.ProductBean
import com.zendelia.loan.model.common.ProDetail
import com.zendelia.loan.model.common.ProtocolAll
import com.zendelia.loan.model.home.WalletTabPro
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

@PageLabel(
    code = "ysr1001",
    name = "首页"
)
@AndroidEntryPoint
class HomeFragment : BaseFragment(), OnBannerItemClickListener {

    lateinit var binding: FragmentHomeBinding

    private var downloadProgressDialog: DownloadProgressDialog? = null

    private var jisuShenheLianluJiliATRewardVideoAd: ATRewardVideoAd? = null

    private var mATRewardVideoAd4: ATRewardVideoAd? = null

    private var mATRewardVideoAd5: ATRewardVideoAd? = null

    private var mATRewardVideoAd6: ATRewardVideoAd? = null

    private var positionRewardAdHomeDialogATRewardVideoAd: ATRewardVideoAd? = null

    private var positionRewardAdHomeUnlockATRewardVideoAd: ATRewardVideoAd? = null

    private val getProtocolAll = MutableLiveData<BaseResult<ProtocolAll?>?>()

    private var bankProListLiveData = MutableLiveData<BaseResult<List<ProDetail>>>()

    private fun subscribeUiLambda92(fragment: HomeFragment, value: String?) {
        if (value != null) {
            fragment.navigationWebView(value)
        }
    }

    private fun subscribeUiLambda101(
        fragment: HomeFragment,
        value: Boolean
    ) {
        if (value) {
            CacheUtil.getSystemData()?.loginType?.let { loginType ->
                if (loginType.paramValue == "1") {
                    val gyManager: GYManager = GYManager.getInstance()
                    gyManager.ePreLogin(5000, PreLoginListener(fragment))
                } else {
                    NavigationUtils.navigation("/home/dialog/Login")
                }
            }
        }
    }

    private fun subscribeUiLambda114(
        fragment: HomeFragment,
        it: Int
    ) {
        // Nothing happens if the dialog has not been created.
        fragment.downloadProgressDialog?.updateProgressBar(it)
    }



    private fun subscribeUiLambda24(
        fragment: HomeFragment,
        it: BaseResult<*>?
    ) {
        fragment.binding.refreshLayout.s()
        // A null result and null data both hide the product area and the hot title.
        val walletTabPro = it?.data as WalletTabPro?

        if (walletTabPro == null) {
            fragment.binding.rlProduct.visibility = View.GONE
            fragment.binding.tvHotTitle.visibility = View.GONE
        } else {
            val circleProductBeans: ArrayList<ProductBean>? =
                walletTabPro.popularProducts?.toCollection(arrayListOf())
            // Only products with isOnlineType are listed. For example, five popular products with
            // two online give a list of two.
            val onLineTypeProductBeanList : MutableList<ProductBean>? = circleProductBeans?.filter { it.isOnlineType }?.toMutableList()

            //失效用户
            CommonBuriedUtils.invalidUserBuried(fragment.context,if (GlobalVariables.isInvalid) CommonTypeEnums.IsYes.YES else CommonTypeEnums.IsYes.NOT,CacheUtil.getServerDeviceId())

            // Only an empty filtered list fades the product area out and returns before
            // refreshList.
            if (onLineTypeProductBeanList != null && onLineTypeProductBeanList.isEmpty()) {
                CrossfadeUtil.crossfadeOut(fragment.binding.rlProduct)
                fragment.binding.tvHotTitle.visibility = View.GONE
                return
            }

            onLineTypeProductBeanList!!.let { fragment.refreshList(it) }
        }
    }

    private fun subscribeUiLambda129(
        fragment: HomeFragment,
        result: BaseResult<*>?
    ) {
        result?.let {
            val protocolAll = it.data as ProtocolAll?
            protocolAll?.loanProductList?.let { loanProductList ->

                if (loanProductList.isEmpty()) {
                    return@let
                }
                // Names come from bankViewModel.protocolAll, not from the incoming result, which
                // only has to hold a non-empty list. They are deduplicated in first-seen order, so
                // [A, B, A] gives [A, B].
                var nameList = ArrayList<String>()
                val protocolAlls = fragment.bankViewModel.protocolAll.value
                protocolAlls?.data?.loanProductList?.let { it ->

                    it.forEach { item ->
                        if (!nameList.contains(item.name)) {
                            nameList.add(item.name)
                        }
                    }
                }
                // The product id is taken from the first bank product. When there is none,
                // toString gives the text "null".
                fragment.xieyiSignContract(nameList, fragment.bankProListLiveData.value?.data?.get(0)?.id.toString())
            }
        }
    }

    private fun subscribeUiLambda89(
        fragment: HomeFragment,
        it: Boolean?
    ) {
        // A null value counts as false, so loading is hidden.
        fragment.handleLoading(it == true)
    }

    /**
     * 尾部激励广告数据
     */
    private fun tailIncentiveAdvertisingData() {
        try {
            val tailIncentiveAdvertising = CacheUtil.getSystemData()?.tailIncentiveAdvertising?.paramValue
            LogUtil.i("尾量激励广告","$tailIncentiveAdvertising")
            val jsonAdData = CacheUtil.getSystemData()?.tailIncentiveAdvertising?.paramValue
            // A missing value, a missing key or malformed JSON throws and is only logged. Both
            // setters run only after all three keys parse, so averageIncome and unlockType are
            // stored together or not at all, and bottomCoverTime must be present too.
            val json = JSONObject(jsonAdData!!)
            val averageIncome = json.getDouble("averageIncome")
            val bottomCoverTime = json.getInt("bottomCoverTime")
            val unlockType = json.getInt("unlockType")

            CacheUtil.setAverageIncome(averageIncome)
            CacheUtil.setUnlockType(unlockType)

            LogUtil.i("尾量激励广告","值：$averageIncome $bottomCoverTime $unlockType")

        }catch (ex : Exception){
            LogUtil.i("尾量激励广告",ex.toString())
        }
    }

    /**
     * index
     *
     * 1 = POSITION_REWARD_AD_HOME_UNLOCK
     * 2 = POSITION_REWARD_AD_HOME_DIALOG
     * 3 = JISU_SHENHE_LIANLU_JILI (极速审核联路激励)
     * 4 = HOME_DISHOUYI_PRO_WATCH_AD (广告观看更多)
     * 5 = POSITION_LOW_YIELD_HOME
     * 6 = HOME_LOAD_MORE_WATCH_AD (首页底部观看广告解锁更多)
     */
    fun watchAd(index: Int) {

        // This default covers any index outside 1 to 6, so those indexes behave like 2.
        var position : CommonEnums.AdvertisingPosition = CommonEnums.AdvertisingPosition.POSITION_REWARD_AD_HOME_DIALOG
        when (index) {
            1 -> position = CommonEnums.AdvertisingPosition.POSITION_REWARD_AD_HOME_UNLOCK
            2 -> position = CommonEnums.AdvertisingPosition.POSITION_REWARD_AD_HOME_DIALOG
            3 -> position = CommonEnums.AdvertisingPosition.JISU_SHENHE_LIANLU_JILI
            4 -> position = CommonEnums.AdvertisingPosition.HOME_DISHOUYI_PRO_WATCH_AD
            5 -> position = CommonEnums.AdvertisingPosition.POSITION_LOW_YIELD_HOME
            6 -> position = CommonEnums.AdvertisingPosition.HOME_LOAD_MORE_WATCH_AD
        }

        // Platform 1 loads and shows in one call. Platform 2 plays a preloaded object. Any other
        // value does nothing.
        if (CacheUtil.getAdPlatform() == 1) {
            loadGroMoreAdNow(index,position)
        } else if (CacheUtil.getAdPlatform() == 2) {

            // Each index from 1 to 6 has its own preloaded ad object. Any other index uses the
            // home dialog slot, like the default position above.
            var mATRewardVideoAd : ATRewardVideoAd? = when (index) {
                1 -> positionRewardAdHomeUnlockATRewardVideoAd
                2 -> positionRewardAdHomeDialogATRewardVideoAd
                3 -> jisuShenheLianluJiliATRewardVideoAd
                4 -> mATRewardVideoAd4
                5 -> mATRewardVideoAd5
                6 -> mATRewardVideoAd6
                else -> positionRewardAdHomeDialogATRewardVideoAd
            }
            // Only an ad that exists and reports ready is played. Otherwise a new load is started
            // and a toast is shown, so the user taps again once loading ends.
            if (mATRewardVideoAd != null && (mATRewardVideoAd?.isAdReady() ?: false)) {
                loadToponAdNow(index,position,mATRewardVideoAd)
            } else {
                loadAd()
                ToastUtils.W("\u5e7f\u544a\u51c6\u5907\u4e2d")
            }
        }




    }

    private fun xieyiSignContract(list: List<String>,productId:String) {
        if (list.isEmpty()) {
            return
        }

        // Signing is skipped when the first bank product's platformCode is null or blank.
        if (bankProListLiveData.value?.data?.get(0)?.platformCode.isNullOrBlank()) {
            return
        }
        val contractSignMap =
            AgreementsUtils.getContractSignMap(
                "APP_CREDIT_APPLY",
                productId,
                null,
                bankProListLiveData.value?.data?.get(0)?.platformCode
            )
        contractSignMap["uuid"] = uuid
        BuriedUtils.getContractSign(contractSignMap)
    }
}
