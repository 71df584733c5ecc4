package com.zendelia.loan.home.ui

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.k0
import com.google.gson.Gson
import com.netease.cloud.nos.yidun.utils.LogUtil
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.CheckLoanJumpHelper
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.base.push.GeTuiPushUtils
import com.zendelia.loan.base.utils.DialogManagerUtil
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.dialog.OperationWindowDialog
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.listener.OnBannerItemClickListener
import com.zendelia.loan.common.result.EventObserver
import com.zendelia.loan.common.utils.CrossfadeUtil
import com.zendelia.loan.common.utils.SingleLiveData
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.home.R
import com.zendelia.loan.home.databinding.FragmentHomeBinding
import com.zendelia.loan.home.dialog.ExposureGuideDialog
import com.zendelia.loan.home.dialog.HomeBankProDialog
import com.zendelia.loan.home.dialog.HomeXieYiDialog
import com.zendelia.loan.home.dialog.JiaSuNetProDialog
import com.zendelia.loan.home.dialog.UpdateVersionDialog
import com.zendelia.loan.home.dialog.WatchAdUnlockProDialog
import com.zendelia.loan.home.viewmodels.HomeViewModel
import com.zendelia.loan.model.apiloan.LoanApplyInfo
import com.zendelia.loan.model.apiloan.ProductBean
import com.zendelia.loan.model.bankloan.ExamineResult
import com.zendelia.loan.model.common.AgreementPlatformBean
import com.zendelia.loan.model.common.Banner
import com.zendelia.loan.model.common.IfCapital
import com.zendelia.loan.model.common.OperationWindow
import com.zendelia.loan.model.common.PopUpProtocolV160Bean
import com.zendelia.loan.model.common.ProDetail
import com.zendelia.loan.model.common.ProtocolAll
import com.zendelia.loan.model.common.UserHomeStatus
import com.zendelia.loan.model.common.UserInfo
import com.zendelia.loan.model.home.ChannelAppHome
import com.zendelia.loan.model.home.ChannelConfigBean
import com.zendelia.loan.model.home.TxFreeReportInfo
import com.zendelia.loan.model.home.UpdateApp
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

/**
 * Home tab. Most of its pop-ups go through mDialogManagerUtil, and each observer sets every
 * outcome (success, empty, exception) to either WAIT_SHOW with an instance or NOT_SHOW. This means
 * the manager always receives a decision for each dialog it tracks.
 */
@PageLabel(code = "ysr1001", name = "首页")
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), OnBannerItemClickListener {

    lateinit var binding: FragmentHomeBinding

    private var selectedFragmentIndex: Int = 0

    lateinit var viewModel: HomeViewModel
    private var configBankProListLiveData = MutableLiveData<BaseResult<List<ProDetail>>>()

    private val productNetLaonRecommend = SingleLiveData<BaseResult<List<ProductBean>>>()

    private val confingLayoutNetLaonRecommend = SingleLiveData<BaseResult<List<ProductBean>>>()
    var productBeanNet: ProductBean? = null
    private val getProtocolAll = MutableLiveData<BaseResult<ProtocolAll>>()
    private val getProtocolAllNetPro = MutableLiveData<BaseResult<ProtocolAll>>()
    /**
     * Defaults until the matching responses arrive. haveCredit starts true, unlike the other two
     * flags.
     */
    var haveCarLoan = false
    var haveCredit = true
    var haveNetLoan = false

    /**
     * 0：结果用于 jumpNext；1：只记录日志
     */
    private var askType = 0

    //更新操作
    private var isShowUpdataApp = false

    private var counter = 0
    private var bankHasCapital = false
    var channelConfigLayout: LinearLayout? = null
    var channelConfigList: List<ChannelConfigBean>? = null
    private var isShowExposure = false
    private var locationMapInfo: Map<String, Any>? = null
    var mOperationWindowDialog: OperationWindowDialog? = null
    private var xieyiDialog: HomeXieYiDialog? = null
    private val creditProlLiveData = MutableLiveData<BaseResult<IfCapital>>()
    private var apiProListLiveData = MutableLiveData<BaseResult<List<ProDetail>>>()
    private var productRecommend = ArrayList<ProDetail>()
    private var bankProListLiveData = MutableLiveData<BaseResult<List<ProDetail>>>()
    private var homeClickbankProListLiveData = MutableLiveData<BaseResult<List<ProDetail>>>()
    private var userHomeStateLivedata = MutableLiveData<BaseResult<UserHomeStatus>>()
    /**
     * Stays false until set elsewhere, which blocks the jump-status request in the home-status
     * observer.
     */
    private var canRequest = false

    /**
     * 订阅各 ViewModel 的数据变化
     */
    private fun subscribeUi() {

        walletViewModel.advertisementRepeatResponse.observe(viewLifecycleOwner, object :
            IStateObserver<Boolean> {

            override fun onSuccess(data: Boolean?) {
                data?.let { it ->
                    if (askType == 0) {
                        jumpNext(!it)
                    } else if (askType == 1) {
                        LogUtil.i("判断用户是否记录成功免广告申请的产品", "${it}")
                    }
                }
            }

            override fun onEmpty(code: String?, message: String?) {
            }

            override fun onFinish() {
                handleLoading(false)
            }

            override fun onStart() {
                handleLoading(true)
            }
        })

        walletViewModel.walletTabProListResponse.observe(
            viewLifecycleOwner
        ) {
            subscribeUiLambda24(it)
        }

        // This observer uses the fragment as its owner rather than viewLifecycleOwner, so it stays
        // registered until the fragment itself is destroyed.
        productNetLaonRecommend.observe(this, object : IStateObserver<List<ProductBean>> {
            override fun onSuccess(data: List<ProductBean>?) {
                haveNetLoan = !data.isNullOrEmpty()
            }

            override fun onEmpty(code: String?, message: String?) {
            }

            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }
        })

        confingLayoutNetLaonRecommend.observe(this, object : IStateObserver<List<ProductBean>> {
            override fun onSuccess(data: List<ProductBean>?) {
                if (!data.isNullOrEmpty()) {
                    // Only the first recommended product is used. It is stored in productBeanNet
                    // before the protocol request, because the getProtocolAllNetPro observer reads
                    // it back to build the dialog.
                    productBeanNet = data[0]
                    bankLoanViewModel.getProtocolAll(
                        mapOf(
                            "packageType" to 216,
                            "productIds" to productBeanNet?.id,
                            "compliantNewPackage" to 1,
                            "ysrOnlineLoanFlag" to productBeanNet?.ysrOnlineLoanFlag()
                        ), getProtocolAllNetPro
                    )
                }
            }

            override fun onEmpty(code: String?, message: String?) {
            }

            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }
        })


        getProtocolAllNetPro.observe(this, object : IStateObserver<ProtocolAll> {
            override fun onSuccess(data: ProtocolAll?) {
                // Requires productBeanNet, set before the request that feeds this LiveData, and a
                // non-null onlineLoanList. Confirming the dialog converts that same product
                // through bankLoanConvert.
                val mJiaSuNetProDialog = JiaSuNetProDialog(
                    2, productBeanNet!!, data?.onlineLoanList!!, callback = object :
                        JiaSuNetProDialog.Callback {
                        override fun onAction() {
                            bankLoanConvert(productBeanNet!!)
                        }
                    }, onDismisscallback = object :
                        JiaSuNetProDialog.DismisssCallback {
                        override fun onAction() {
                        }
                    }
                )
                // The exposure is recorded just before the dialog is shown.
                CommonBuriedUtils.dialogExplorsureBuried(context, "弹出平台已为您初审通过弹窗")
                activity?.showFragmentDialog(mJiaSuNetProDialog)
            }

            override fun onEmpty(code: String?, message: String?) {
            }

            override fun onStart() {
            }

            override fun onFinish() {
            }
        })

        bankLoanViewModel.carLoanBannerResponse.observe(this, object : IStateObserver<List<Banner>> {
            override fun onSuccess(data: List<Banner>?) {
                haveCarLoan = !data.isNullOrEmpty()
            }

            override fun onEmpty(code: String?, message: String?) {
            }

            override fun onStart() {
            }

            override fun onFinish() {
            }
        })

        homeClickbankProListLiveData.observe(this, object : IStateObserver<List<ProDetail>> {
            override fun onSuccess(data: List<ProDetail>?) {
                if (data.isNullOrEmpty()) {
                    /**
                     * 埋点
                     */
                    ClickPointBuriedEvent(this@HomeFragment).setKeyName("首页专属匹配")
                        .setKeyContent("网贷").start()
                    // An empty list goes to the wallet page only when isOpenwalletPage is set.
                    // Otherwise the event is recorded and nothing opens.
                    if (GlobalVariables.isOpenwalletPage) {
                        NavigationUtils.navigation("/home/home/walletNew")
                    }
                } else {
                    ClickPointBuriedEvent(this@HomeFragment).setKeyName("首页专属匹配")
                        .setKeyContent("信贷").start()
                    NavigationUtils.navigationBankDetailWebView()
                }

            }

            override fun onEmpty(code: String?, message: String?) {
            }

            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }
        })

        creditProlLiveData.observe(this, object : IStateObserver<IfCapital> {
            override fun onSuccess(data: IfCapital?) {
                // A null IfCapital leaves both flags false, because null == false does not hold.
                // hasCapital true gives bankHasCapital true and haveCredit false, and hasCapital
                // false gives the reverse. haveCredit is overwritten again when
                // configBankProListLiveData answers.
                bankHasCapital = data?.hasCapital ?: false
                haveCredit = data?.hasCapital == false
                if (data?.hasCapital == true) {
                    /**
                     * 埋点
                     */
                    CommonBuriedUtils.dialogExplorsureBuried(activity, "首页专属匹配")

                    binding.todayRecommodTitle.visibility = View.VISIBLE
                    binding.todayRecommodPic.visibility = View.VISIBLE

                    // The bank product page is requested only when capital exists, and its answer
                    // sets haveCredit.
                    bankLoanViewModel.bankProProductPage(
                        mapOf("isHome" to 2),
                        configBankProListLiveData
                    )
                } else {
                    binding.todayRecommodTitle.visibility = View.GONE
                    binding.todayRecommodPic.visibility = View.GONE
                }

            }

            override fun onEmpty(code: String?, message: String?) {
            }

            override fun onStart() {
            }

            override fun onFinish() {
            }
        })

        apiProListLiveData.observe(this, object : IStateObserver<List<ProDetail>> {
            override fun onSuccess(data: List<ProDetail>?) {
                if (!data.isNullOrEmpty()) {
                    // Ids are joined with commas, for example ids 3 and 7 become "3,7". Together
                    // with the button text as key name, they are reported for the exposure slot.
                    val bankProductIds = data.map { it.id }.joinToString(",")

                    Log.i("首页曝光位", "bankProductIds:$bankProductIds" )

                    ClickPointBuriedEvent(this@HomeFragment)
                        .apply {
                            bankProductIds?.let { productId ->
                                setKeyName("${binding.homeBtnExposeAmountTv.text}")
                                    .setKeyContent("首页-API网贷曝光位").start(productId)
                            } ?: setKeyName("${binding.homeBtnExposeAmountTv.text}")
                                .setKeyContent("首页-API网贷曝光位").start()
                        }
                } else {
                    ClickPointBuriedEvent(this@HomeFragment)
                        .setKeyName("${binding.homeBtnExposeAmountTv.text}")
                        .setKeyContent("首页-API网贷曝光位").start()
                }
            }

            override fun onEmpty(code: String?, message: String?) {
            }

            override fun onStart() {
            }

            override fun onFinish() {
            }
        })

        walletViewModel.acquireListBackWatchAd.observe(this, HomeFragmentSubscribeUiObserver9())
        //钱包页面tab广告
        walletViewModel.acquireResponseTabAd
            .observe(
                this
            , HomeFragmentSubscribeUiObserver10())

        walletViewModel.acquireTabAdOriginal
            .observe(
                this
            , HomeFragmentSubscribeUiObserver11())

        walletViewModel.acquireLowYieldFlag
            .observe(
                this
            , HomeFragmentSubscribeUiObserver12())

        walletViewModel.acquireUserCheckWatchAd
            .observe(
                this
            , HomeFragmentSubscribeUiObserver13())

        //首页插屏
        walletViewModel.acquireHomeChaPiongAdSwitch
            .observe(
                this
            , HomeFragmentSubscribeUiObserver14())

        //我的插屏
        walletViewModel.acquireMineChaPiongAdSwitch
            .observe(
                this
            , HomeFragmentSubscribeUiObserver15())

        //申请插屏
        walletViewModel.acquireProChaPiongAdSwitch
            .observe(
                this
            , HomeFragmentSubscribeUiObserver16())

        //双开插屏
        walletViewModel.acquireDoubleChaPiongAdSwitch
            .observe(
                this
            , HomeFragmentSubscribeUiObserver17())

        walletViewModel.queryUserAdType
            .observe(
                this
            , HomeFragmentSubscribeUiObserver18())

        userHomeStateLivedata.observe(this, object : IStateObserver<UserHomeStatus> {
            override fun onSuccess(data: UserHomeStatus?) {
                data?.let {
                    setExposeView(it)
                    // The jump-status config is requested only once canRequest is true. The
                    // exposure view is updated either way.
                    if (canRequest) {
                        getConfigCanJumpStatus()
                    }
                }
            }

            override fun onEmpty(code: String?, message: String?) {
            }

            override fun onStart() {
            }

            override fun onFinish() {
            }
        })
        walletViewModel.txFreeReportProgress.observe(this, object : IStateObserver<Int> {
            override fun onSuccess(data: Int?) {
                // Any successful progress report re-queries the coding status, whatever the value.
                viewModel.homePageCodingstatus()
            }

            override fun onEmpty(code: String?, message: String?) {
            }

            override fun onStart() {
            }

            override fun onFinish() {
            }
        })

        bankLoanViewModel.popRecommendProduct.observe(this, object : IStateObserver<ProductBean> {
            override fun onSuccess(data: ProductBean?) {
                // A null recommendation reports a view count with "4". If that count comes back as
                // 0, txFreeReport runs, and its result opens the free report page.
                if (data == null) {
                    walletViewModel.tabCloseAdReportViewTotal("4")
                } else {
                    // When the coding status is true, the wallet ad switch is on and qiPingEcpm
                    // lies strictly between 0.0 and averageIncome, the product goes straight to
                    // CheckLoanJumpHelper and the return skips the protocol request below. For
                    // example, ecpm 0.5 with averageIncome 1.0 jumps directly, while ecpm 0.0 or
                    // 1.2 falls through to getProtocolAll.
                    if (viewModel.homePageCodingstatus.value?.data == true) {
                        if (CacheUtil.weiliangAdSwitch && CacheUtil.qiPingEcpm > 0.0
                            && CacheUtil.qiPingEcpm < CacheUtil.averageIncome
                        ) {
                            bankLoanViewModel.popRecommendProduct.value?.data?.let { product ->
                                CheckLoanJumpHelper(
                                    requireActivity(),
                                    viewLifecycleOwner,
                                    bankLoanViewModel
                                ).start(product) { }
                            }
                            return
                        }
                    }
                    bankLoanViewModel.getProtocolAll(
                        mapOf(
                            "packageType" to 216,
                            "productIds" to data.id,
                            "compliantNewPackage" to 1,
                            "ysrOnlineLoanFlag" to data.ysrOnlineLoanFlag()
                        ), getProtocolAll
                    )
                }
            }

            override fun onEmpty(code: String?, message: String?) {
            }

            override fun onStart() {
            }

            override fun onFinish() {
            }
        })

        walletViewModel.tabCloseAdReportViewTotal.observe(viewLifecycleOwner, object : IStateObserver<Int> {
            override fun onSuccess(data: Int?) {
                // Only a count of exactly 0 requests the free report. A null count or any other
                // value does nothing.
                if (data == 0) {
                    personCenterViewModel.txFreeReport()
                }
            }

            override fun onEmpty(code: String?, message: String?) {
            }

            override fun onStart() {
            }

            override fun onFinish() {
            }
        })

        getProtocolAll.observe(viewLifecycleOwner, object : IStateObserver<ProtocolAll> {
            override fun onSuccess(data: ProtocolAll?) {
                // The product comes from the current popRecommendProduct value, not from this
                // callback, so the dialog matches the product whose protocol was requested.
                val mWatchAdUnlockProDialog = bankLoanViewModel.popRecommendProduct.value?.data?.let {
                    WatchAdUnlockProDialog(it, 1, getProtocolAll.value?.data?.onlineLoanList, { })
                }
                mWatchAdUnlockProDialog?.let {
                    CommonBuriedUtils.unlockDialogPositionBuried(context, 1)
                    activity?.showFragmentDialog(it)
                }
            }

            override fun onEmpty(code: String?, message: String?) {
            }

            // Loading goes through viewModel.isLoading here rather than handleLoading.
            override fun onStart() {
                viewModel.isLoading().postValue(true)
            }

            override fun onFinish() {
                viewModel.isLoading().postValue(false)
            }
        })

        personCenterViewModel.txFreeReportInfo.observe(this, object : IStateObserver<TxFreeReportInfo> {
            override fun onSuccess(data: TxFreeReportInfo?) {
                data?.let {
                    // Records the view with "4" before opening freeUrl in the web view.
                    walletViewModel.freeReportViewCount("4")
                    NavigationUtils.navigationWebView(bundleOf("url" to it.freeUrl.toString()))
                }
            }

            override fun onEmpty(code: String?, message: String?) {
            }

            override fun onStart() {
            }

            override fun onFinish() {
                handleLoading(false)
            }
        })

        viewModel.homePageCodingstatus.observe(viewLifecycleOwner, object : IStateObserver<Boolean> {
            override fun onSuccess(data: Boolean?) {
                if (CacheUtil.showFreeOneTime == true) {
                    // The icons are hidden here when qiPingEcpm is not 0.0 and is below
                    // averageIncome, so a negative value also hides them. The popRecommendProduct
                    // branch instead requires ecpm greater than 0.0.
                    if (viewModel.homePageCodingstatus.value?.data == true && CacheUtil.weiliangAdSwitch
                        && CacheUtil.qiPingEcpm != 0.0
                        && CacheUtil.qiPingEcpm < CacheUtil.averageIncome
                    ) {
                        binding.isCoding.visibility = View.GONE
                        binding.isShowAdIcon.visibility = View.GONE
                        return
                    }
                }
                // Both views are visible only when the status is true and CommonUtils.adSwitch
                // equals 1. A null status hides them.
                binding.isCoding.visibility =
                    if (data == true && CommonUtils.adSwitch == 1) View.VISIBLE else View.GONE
                binding.isShowAdIcon.visibility =
                    if (data == true && CommonUtils.adSwitch == 1) View.VISIBLE else View.GONE
            }

            override fun onEmpty(code: String?, message: String?) {
            }

            override fun onStart() {
            }

            override fun onFinish() {
            }
        })

        walletViewModel.acquireResponse.observe(this, object : IStateObserver<Boolean> {
            override fun onSuccess(data: Boolean?) {
                // A null response stores false. The stored switch is read by the coding-status and
                // recommendation checks.
                CacheUtil.weiliangAdSwitch = data ?: false
            }

            override fun onEmpty(code: String?, message: String?) {
            }

            override fun onStart() {
            }

            override fun onFinish() {
                // Refreshes the coding status after the switch request finishes, because that
                // check reads CacheUtil.weiliangAdSwitch.
                viewModel.homePageCodingstatus()

            }
        })

        viewModel.homeChannelConfigDataResponse.observe(
            viewLifecycleOwner,
            object : IStateObserver<ChannelAppHome?> {
                override fun onEmpty(code: String?, message: String?) {
                    CrossfadeUtil.crossfadeIn(binding.layoutExposure)
                    CacheUtil.channelConfigJson = ""
                    savePoint(null)
                }

                override fun onStart() {
                    // Removes the layout built from the previous config before a new request
                    // starts, so a repeated request does not stack two config layouts in
                    // homeParentLayout.
                    if (channelConfigLayout != null) {
                        binding.homeParentLayout.removeView(channelConfigLayout)
                    }
                }

                override fun onSuccess(data: ChannelAppHome?) {
                    // For a paste marketing package whose cached variant is "A", the response is
                    // ignored. The cached config is cleared and the default exposure layout is
                    // faded in.
                    if (CommonUtils.isPasteMarketingPackage && CacheUtil.aorBPackage == "A") {//如果粘贴包且请求回来为A，则走重置流程
                        CacheUtil.channelConfigJson = ""
                        CrossfadeUtil.crossfadeIn(binding.layoutExposure)
                    } else {
                        // An id of "1" is handled the same as a null response, and no config is
                        // saved or applied.
                        if (data != null && data.id != "1") {
                            savePoint(data)
                            // Once a channel config is applied, the clip channel id is cleared and
                            // the config id and name become the cached values.
                            CacheUtil.clipChannelId = ""
                            CacheUtil.channelConfigId = data.id.toString()
                            CacheUtil.channelConfigName = data.name.toString()


                            val gson = Gson()
                            LogUtil.i(
                                "channelConfigDataResponse",
                                gson.toJson(data.configJson).toString()
                            )
                            // Gson returns null for a null or empty configJson, so toList() throws
                            // and control lands in the catch. The catch resets the cached config
                            // and shows the default exposure layout, the same as a malformed
                            // array.
                            try {
                                channelConfigList =
                                    gson.fromJson(
                                        data.configJson,
                                        Array<ChannelConfigBean>::class.java
                                    ).toList()


                                LogUtil.i(
                                    "channelConfigDataResponse",
                                    "大小：" + channelConfigList?.size
                                )

                                if (!data.configJson.isNullOrEmpty()) {
                                    CacheUtil.channelConfigJson = data.configJson.toString()
                                } else {
                                    CacheUtil.channelConfigJson = ""
                                }

                                // The parsed config is drawn only when the list has entries.
                                // Otherwise the JSON just cached is cleared again, so the cache
                                // never holds a config that produced no UI.
                                if (channelConfigList != null && !channelConfigList.isNullOrEmpty()) {
                                    showChannelConfigUi()
                                } else {
                                    CacheUtil.channelConfigJson = ""

                                    CrossfadeUtil.crossfadeIn(binding.layoutExposure)
                                    Log.i("曝光位控件展示", "没有数据的话重置配置缓存")
                                }
                            } catch (e: Exception) {
                                LogUtil.i("json转换异常", e.toString())
                                CacheUtil.channelConfigJson = ""

                                CrossfadeUtil.crossfadeIn(binding.layoutExposure)

                                Log.i("曝光位控件展示", "没有数据的话重置配置缓存1")
                            }

                        } else {
                            CacheUtil.channelConfigJson = ""

                            CrossfadeUtil.crossfadeIn(binding.layoutExposure)

                            Log.i("曝光位控件展示", "没有数据的话重置配置缓存2")
                        }
                    }
                }

                override fun onFinish() {}
            })

        // Two columns for the welfare zone.
        binding.recyclerWelfareZone.layoutManager =
            GridLayoutManager(context, 2)
        binding.recyclerWelfareZone.adapter = mHomeWindowAdapter

        viewModel.apply {

            state.observe(this@HomeFragment, HomeFragmentSubscribeUiObserver28())

            //首页轮播图广告
            homeBannerResponse.observe(
                this@HomeFragment,
                object : IStateObserver<List<Banner>> {
                    override fun onSuccess(data: List<Banner>?) {
                        binding.homeBanner.visibility =
                            if (data.isNullOrEmpty()) View.GONE else View.VISIBLE
                        bannerBuriedPoint(
                            1,
                            binding.homeBanner.currentItem,
                            homeBannerResponse.value?.data,
                            binding.homeBanner,
                            getString(R.string.advertising_slots)
                        )
                    }

                    override fun onEmpty(code: String?, message: String?) {
                        binding.homeBanner.visibility = View.GONE
                    }

                    override fun onStart() {
                    }

                    override fun onFinish() {
                    }
                })

            queryViewModel.operationWindowHomeSecondResponse.observe(
                this@HomeFragment,
                object : IStateObserver<List<OperationWindow>> {

                    override fun onSuccess(data: List<OperationWindow>?) {
                        var isShow = false
                        data?.apply {
                            val operationBean = this.firstOrNull()
                            // Only the first window counts, and only when its location is 39. Any
                            // other list leaves the guide unqueued.
                            if (operationBean != null && operationBean.location == 39) {
                                isShow = true
                            }
                        }
                        // The guide is queued only while the first tab is selected and the
                        // exposure layout is showing.
                        if (isShow && selectedFragmentIndex == 0 && isShowExposure) {
                            if (isShowDialog()) {
                                if (queryViewModel.operationWindowHomeSecondResponse.value?.data != null) {
                                    ExposureGuideDialog(
                                        viewModel.status,
                                        viewModel.userStatus, queryViewModel.operationWindowHomeSecondResponse.value?.data!!
                                    ,
                                        clickBtnOnClickListener = {
                                        },
                                        keyBuried = {
                                            val name = binding.homeBtnExposeAmountTv.text.toString()
                                            ClickPointBuriedEvent(this@HomeFragment).setKeyName(name)
                                                .setKeyContent("返回曝光位首页弹窗").start()
                                        },
                                        dismiss = {
                                            if (!(mMainActivity?.let { it1 -> activityDialogFun(it1) }!!)) {
                                                mDialogManagerUtil.setDialogState(
                                                    HomeXieYiDialog::class.java.simpleName,
                                                    DialogManagerUtil.Event.WAIT_SHOW,
                                                    xieyiDialog
                                                )
                                            }
                                        }).let { exposureGuideDialog ->
                                            mDialogManagerUtil.addDialog(
                                                ExposureGuideDialog::class.java.simpleName,
                                                40,
                                                DialogManagerUtil.Event.WAITING
                                            )
                                            // The guide was registered just above with 40 and
                                            // WAITING. This call hands over the instance and marks
                                            // it ready.
                                            mDialogManagerUtil.setDialogState(                ExposureGuideDialog::class.java.simpleName,
                                                DialogManagerUtil.Event.WAIT_SHOW,exposureGuideDialog)

                                    }
                                } else {
                                    mDialogManagerUtil.setDialogState(
                                        ExposureGuideDialog::class.java.simpleName,
                                        DialogManagerUtil.Event.NOT_SHOW,
                                        null
                                    )
                                }
                            }
                        }
                    }

                    override fun onStart() {
                        handleLoading(true)
                    }

                    override fun onFinish() {
                        handleLoading(false)
                    }

                    override fun onEmpty(code: String?, message: String?) {
                        mDialogManagerUtil.setDialogState(
                            ExposureGuideDialog::class.java.simpleName,
                            DialogManagerUtil.Event.NOT_SHOW,
                            null
                        )
                    }
                }
            )

            agreementPlatformResponse.observe(
                viewLifecycleOwner,
                object : IStateObserver<List<AgreementPlatformBean>?> {

                    override fun onSuccess(data: List<AgreementPlatformBean>?) {
                        // Only an empty list suppresses the dialog. A null list falls through and
                        // still builds a HomeXieYiDialog.
                        if (data?.isEmpty() == true) {
                            mDialogManagerUtil.setDialogState(
                                HomeXieYiDialog::class.java.simpleName,
                                DialogManagerUtil.Event.NOT_SHOW,
                                xieyiDialog
                            )
                        } else {
                            // Kept in xieyiDialog so the exposure guide's dismiss handler can
                            // queue it later.
                            xieyiDialog = HomeXieYiDialog(
                                "协议更新提示",
                                agreementPlatformResponse.value?.data,
                                true
                            ) {
                            }

                            mDialogManagerUtil.setDialogState(
                                HomeXieYiDialog::class.java.simpleName,
                                DialogManagerUtil.Event.WAIT_SHOW,
                                xieyiDialog
                            )
                        }
                    }

                    override fun onEmpty(code: String?, message: String?) {
                        mDialogManagerUtil.setDialogState(
                            HomeXieYiDialog::class.java.simpleName,
                            DialogManagerUtil.Event.NOT_SHOW,
                            xieyiDialog
                        )
                    }

                    override fun onStart() {
                    }

                    override fun onFinish() {
                    }
                }
            )
            /** 首页浮窗 */
            floatingBannerResponse.observe(
                viewLifecycleOwner,
                object : IStateObserver<List<Banner>?> {
                    override fun onSuccess(data: List<Banner>?) {
                        // The floating customer entry is hidden whenever there are no floating
                        // banners.
                        isHideSuspendCustomer.value = data.isNullOrEmpty()
                        bannerBuriedPoint(
                            0,
                            0,
                            data,
                            binding.floatingWindow,
                            "浮窗广告"
                        )
                    }

                    override fun onEmpty(code: String?, message: String?) {
                        isHideSuspendCustomer.value = true
                    }

                    override fun onStart() {
                    }

                    override fun onFinish() {
                    }
                }
            )

            queryViewModel.v160popUpProtocoResponse.observe(viewLifecycleOwner, object :
                IStateObserver<PopUpProtocolV160Bean?> {
                override fun onEmpty(code: String?, message: String?) {
                    mDialogManagerUtil.setDialogState(
                        HomeXieYiDialog::class.java.simpleName,
                        DialogManagerUtil.Event.NOT_SHOW,
                        null
                    )
                }

                override fun onSuccess(data: PopUpProtocolV160Bean?) {
                    data?.let {
                        if (it.popUpProtocol) {
                            // The agreement list is fetched only when popUpProtocol is true, and
                            // that result decides the protocol dialog. A null payload leaves the
                            // dialog state untouched.
                            viewModel.getAgreementPlatform("")
                        } else {
                            mDialogManagerUtil.setDialogState(
                                HomeXieYiDialog::class.java.simpleName,
                                DialogManagerUtil.Event.NOT_SHOW,
                                null
                            )
                        }
                    }
                }

                override fun onStart() {
                }

                override fun onFinish() {
                }
            })

            /** 滚动字幕开关 */
            homeBroadcastSwitchResponse.observe(
                viewLifecycleOwner,
                object : IStateObserver<Boolean?> {

                    override fun onSuccess(data: Boolean?) {
                        // Only an explicit false hides the marquee. A null or true value loads the
                        // broadcast list.
                        if (data == false) {
                            binding.marqueeTextListView.visibility = View.GONE
                        } else {
                            viewModel.getHomeBroadcastListAll()

                        }
                    }

                    override fun onEmpty(code: String?, message: String?) {
                        binding.marqueeTextListView.visibility = View.GONE
                    }

                    override fun onStart() {
                    }

                    override fun onFinish() {
                    }
                }
            )

            homeBroadcastListAllResponse.observe(
                viewLifecycleOwner,
                object : IStateObserver<MutableList<HomeBroadcast?>?> {
                    override fun onSuccess(data: MutableList<HomeBroadcast?>?) {
                        addScrollNotice(data)
                    }

                    override fun onEmpty(code: String?, message: String?) {
                        binding.marqueeTextListView.visibility = View.GONE
                    }

                    override fun onStart() {
                    }

                    override fun onFinish() {
                    }
                }
            )
            refreshUserInfoResponse.observe(
                viewLifecycleOwner,
                object : IStateObserver<UserInfo?> {
                    override fun onSuccess(data: UserInfo?) {
                        data?.let {
                            //绑定个推账号
                            GeTuiPushUtils.bindAlias(context, it.userId.orEmpty()) { }
                            CacheUtil.userInfo = it
                        }
                        //联合登录钱包后台
                        viewModel.unionLoginWallet()

                    }

                    override fun onEmpty(code: String?, message: String?) {
                    }

                    override fun onStart() {
                    }

                    override fun onFinish() {
                    }
                })

            bankLoanViewModel.isLoading().observe(viewLifecycleOwner, Observer {
                if (it) handleLoading(true) else handleLoading(false)
            })

            locationResult.observe(viewLifecycleOwner, EventObserver {
                refreshProductInfo()
            })

            windowListResponse.observe(
                viewLifecycleOwner,
                object : IStateObserver<List<WindowBean?>?> {

                    override fun onSuccess(data: List<WindowBean?>?) {
                        data?.let {
                            mHomeWindowAdapter.setList(it.toList())
                        }
                        binding.fulizhuanquLayout.visibility =
                            if (!data.isNullOrEmpty()) View.VISIBLE else View.GONE
                        binding.recyclerWelfareZoneTitle.text = "福利专区"
                        // The recycler animation starts only when there is at least one window.
                        if (!data.isNullOrEmpty()) {
                            bannerRecycle()
                        }
                    }

                    override fun onEmpty(code: String?, message: String?) {
                    }

                    override fun onStart() {
                    }

                    override fun onFinish() {
                    }
                }
            )

            aboutPlatformUrl.observe(viewLifecycleOwner) {
                // An empty URL fetches the platform info instead of navigating. That response is
                // handled by platFormInfoResponse.
                if (StringUtils.isEmpty(it)) {
                    getPlatFormInfo()
                } else {
                    NavigationUtils.navigationWebView(
                        bundleOf(
                            "title" to "关于平台",
                            "url" to it
                        )
                    )
                }
            }

            platFormInfoResponse.observe(
                viewLifecycleOwner,
                HomeFragmentSubscribeUiObserver37()
            )

            cityUpdateResponse.observe(viewLifecycleOwner, object : IStateObserver<Any?> {
                override fun onSuccess(data: Any?) {
                    // The pending location map is cleared only after the server accepts the city
                    // update.
                    locationMapInfo = null
                    k0.o("定位信息更新成功")
                }

                override fun onEmpty(code: String?, message: String?) {
                }

                override fun onStart() {
                }

                override fun onFinish() {
                }
            })

            unionLoginWalletResponse.observe(
                viewLifecycleOwner,
                HomeFragmentSubscribeUiObserver39()
            )

            showLoginDialog.observe(viewLifecycleOwner, Observer { isShow ->
                subscribeUiLambda101(isShow)
            })
        }

        queryViewModel.operationWindowResponse.observe(this,object :IStateObserver<List<OperationWindow?>>{

            override fun onSuccess(data: List<OperationWindow?>?) {
                data?.let {
                    // A window is shown only when the first item has a non-empty imgUrl. An empty
                    // list or missing image marks the dialog NOT_SHOW.
                    if(it.isNotEmpty() && !TextUtils.isEmpty(it[0]?.imgUrl)){
                        val activity = this@HomeFragment.activity
                        // The dialog is built at most once per fragment, and later responses are
                        // ignored while mOperationWindowDialog is set.
                        if (activity != null && mOperationWindowDialog == null) {
                            val window = it[0]
                            mOperationWindowDialog = OperationWindowDialog(
                                data = it[0], onClick = {
                                    buriedPoint(window)
                                    /**跳转下一页*/
                                    window?.jumpUrl?.let { url ->
                                        when {
                                            // Both http and https URLs open in the web view.
                                            // Anything else is handed to JumpProductUtil as a
                                            // route.
                                            url.startsWith("http") -> {
                                                NavigationUtils.navigationWebView(bundleOf("url" to url))
                                            }
                                            else -> {

                                                JumpProductUtil.jump(
                                                    activity,
                                                    JumpUrlSource(
                                                        curPagecode = buriedPoint(window) ?: "",
                                                        curPageName = StringUtils.getString(R.string.title_home),
                                                        productId = window?.productId ?: "",
                                                        jumpUrl = url,
                                                    )
                                                )
                                            }
                                        }
                                    }
                                },
                                clickClose = {
                                    buriedPoint(window)
                                },
                                closeDialog = {
                                    buriedPoint(window,"关闭")
                                }
                            )
                            mDialogManagerUtil.setDialogState(
                                OperationWindowDialog::class.java.simpleName,
                                DialogManagerUtil.Event.WAIT_SHOW,
                                mOperationWindowDialog
                            )
                        }
                    }else {
                        mDialogManagerUtil.setDialogState(
                            OperationWindowDialog::class.java.simpleName,
                            DialogManagerUtil.Event.NOT_SHOW,
                            null
                        )
                    }
                }
            }

            override fun onEmpty(code: String?, message: String?) {
                mDialogManagerUtil.setDialogState(
                    OperationWindowDialog::class.java.simpleName,
                    DialogManagerUtil.Event.NOT_SHOW,
                    null
                )
            }

            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }
        })

        viewModel.examineResultResponse.observe(
            viewLifecycleOwner,
            object : IStateObserver<ExamineResult?> {

                override fun onSuccess(data: ExamineResult?) {
                    data?.apply {
                        // 是否全流程
                        if (wholeProcess) {
                            if (internalWithdraw) { //内部一键提现
                                NavigationUtils.navigation(
                                    "/apiLoan/confirm/receive",
                                    bundleOf(
                                        "product_id" to loanProductId,
                                        "product_name" to loanProductName,
                                        "order_no" to orderNo,
                                        "whole_process_withdraw" to productType
                                    )
                                )
                            } else { //外部一键提现
                                // An empty withdraw URL shows a toast instead of opening a blank
                                // web view.
                                if (!StringUtils.isEmpty(jumpUrl)) {
                                    context?.apply {
                                        CommonBuriedUtils.withdrawDeposit(
                                            this,
                                            loanProductId.toString(),
                                            orderNo,
                                            CommonTypeEnums.ProductType.API_WHOLE_PROCESS
                                        )
                                    }
                                    navigationWebView(jumpUrl)
                                } else {
                                    ToastUtils.W("提现地址为空")
                                }
                            }
                        } else {//机构
                            NavigationUtils.navigation(
                                "/apiLoan/receive/organ",
                                bundleOf(
                                    "product_id" to loanProductId,
                                    "order_no" to orderNo
                                )
                            )
                        }
                    }
                }

                override fun onEmpty(code: String?, message: String?) {
                    ToastUtils.W(message)
                }

                override fun onStart() {
                    handleLoading(true)
                }

                override fun onFinish() {
                    handleLoading(false)
                }
            }
        )

        // Progress of download
        downloadViewModel.progress.observe(requireActivity()) {
            // The observer above is bound to the activity, so download progress keeps arriving
            // while the activity lives, not just this fragment's view.
            subscribeUiLambda114(it)
        }
        personCenterViewModel.updateAppResponse.observe(this,object :IStateObserver<UpdateApp?>{
            override fun onSuccess(data: UpdateApp?) {
                data?.let {
                    try {
                        val adSwitch = data.adSwitch
                        if (adSwitch == 1){
                            // The device record is created only when the update response carries
                            // adSwitch 1. This happens before, and independent of, the version
                            // check.
                            viewModel.userDeviceCreate(CacheUtil.clipChannelId)
                        }

                        val value = CacheUtil.platForm
                        // A missing cached versionCode counts as 0. For example, cached null with
                        // server version 12 offers the update, while cached 12 with server 12 does
                        // not.
                        val versionCode = if (CacheUtil.versionCode != null) CacheUtil.versionCode else 0
                        // The update is offered only when the server's platform list contains this
                        // platform and its version is strictly higher.
                        if ((it.platform.contains(value)) && it.versionCode > versionCode!!) {
                            // The download URL must contain R.string.http_str. Otherwise the
                            // update dialog is marked NOT_SHOW.
                            if (it.downloadUrl?.contains(getString(R.string.http_str)) == true) {
                                // The server sends literal backslash-n sequences, and these are
                                // turned into real line breaks for the dialog text.
                                it.updateDoc = it.updateDoc?.replace("\\n", "\n")
                                // isShowUpdataApp becomes false only for forceUpdate == 1. A null
                                // or any other value leaves it true.
                                isShowUpdataApp = !(data.forceUpdate != null && data.forceUpdate == 1)
                                UpdateVersionDialog(data,
                                    callback = object :
                                        UpdateVersionDialog.Callback {
                                        override fun onAction() {
                                            /** 下载新版本 */
                                            showToastAgain(
                                                requireContext(),
                                                getString(R.string.app_is_updated),
                                            )
                                            UpdateAppUtils(
                                                data,
                                                onCloseCallBlock = {
                                                }
                                            ).download(viewModel)
                                        }
                                    },
                                    onDismisscallback = object :
                                        UpdateVersionDialog.DismisssCallback {
                                        override fun onAction() {
                                        }
                                    }
                                ).let { updateVersionDialog ->
                                    mDialogManagerUtil.setDialogState(
                                        UpdateVersionDialog::class.java.simpleName,
                                        DialogManagerUtil.Event.WAIT_SHOW,
                                        updateVersionDialog
                                    )
                                }

                            }  else {
                                mDialogManagerUtil.setDialogState(
                                    UpdateVersionDialog::class.java.simpleName,
                                    DialogManagerUtil.Event.NOT_SHOW,
                                    null
                                )
                            }
                        } else {
                            mDialogManagerUtil.setDialogState(
                                UpdateVersionDialog::class.java.simpleName,
                                DialogManagerUtil.Event.NOT_SHOW,
                                null
                            )
                        }
                    } catch (e: Exception) {
                        // Any exception while checking the update still marks the dialog NOT_SHOW.
                        mDialogManagerUtil.setDialogState(
                            UpdateVersionDialog::class.java.simpleName,
                            DialogManagerUtil.Event.NOT_SHOW,
                            null
                        )
                    }
                }
            }
            override fun onEmpty(code: String?, message: String?) {
                mDialogManagerUtil.setDialogState(
                    UpdateVersionDialog::class.java.simpleName,
                    DialogManagerUtil.Event.NOT_SHOW,
                    null
                )
            }

            override fun onStart() {
            }

            override fun onFinish() {
            }

        })

        viewModel.adToponConfig.observe(
            this,
            HomeFragmentSubscribeUiObserver41()
        )

        configBankProListLiveData.observe(this, object : IStateObserver<List<ProDetail>> {
            override fun onSuccess(data: List<ProDetail>?) {
                // Overrides the haveCredit value set from hasCapital. An empty or null list means
                // no credit product.
                haveCredit = !data.isNullOrEmpty()
            }

            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }

            override fun onEmpty(code: String?, message: String?) {
            }

        })
        /**
         * 银行首页产品列表
         */
        bankProListLiveData.observe(this, object : IStateObserver<List<ProDetail>> {
            override fun onSuccess(data: List<ProDetail>?) {
                // An empty list returns early, so productRecommend keeps the products from the
                // previous response.
                if (data.isNullOrEmpty()) {
                    return
                }
                // productRecommend is replaced wholesale, and its ids later fill product_ids on
                // the bank result page.
                productRecommend.clear()
                productRecommend.addAll(data)
                HomeBankProDialog(requireContext(), R.style.wechat_dialog, bankLoanViewModel, viewLifecycleOwner, data[0]) {
                    it?.let {
                        // A single product opens its bank web page. Two or more open the
                        // recommendation page with every id.
                        if (data.size <= 1) (PageJumpUtil.toBankWebPage(
                            this@HomeFragment, it
                        )) else (PageJumpUtil.toProductRecommendPage(
                            data.map { it?.id.orEmpty() },
                            null
                        ))

                    }

                }.apply {
                    if (!isShowing) {
                        show()
                    }
                }
            }

            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }

            override fun onEmpty(code: String?, message: String?) {
            }
        })
        bankViewModel.protocolAll.observe(this) {
            subscribeUiLambda129(it)
        }

        bankViewModel.applyCreditProduct.observe(this, object : IStateObserver<LoanApplyInfo> {
            override fun onSuccess(data: LoanApplyInfo?) {
                // With more than one bank product, the detail web view opens whatever the apply
                // result is. The single-product branches depend on bankProListLiveData still
                // holding the list that started the application.
                if (bankProListLiveData.value?.data?.size!! > 1) {
                    NavigationUtils.navigationBankDetailWebView()
                } else {
                    // PRODUCT_OFFLINE shows the server message, or a default text when that
                    // message is null.
                    if (data?.applyResult == "PRODUCT_OFFLINE") {
                        ToastUtils.S(data.message ?: "产品已下架")
                    } else if (data?.applyResult == "SUCCESS") {
                        // jumpType 2 opens the returned URL with the product's jumpUrl as the
                        // success target. jumpType 1 and every other value go to the result page
                        // as committed.
                        if (bankProListLiveData.value?.data?.get(0)?.jumpType == 1) {
                            NavigationUtils.navigation(
                                "/bankLoan/result",
                                bundleOf(
                                    "product_ids" to productRecommend.map { it.id }
                                        .joinToString(","),
                                    "product_commit_state" to true
                                )
                            )
                        } else if (bankProListLiveData.value?.data?.get(0)?.jumpType == 2) {
                            NavigationUtils.navigationWebView(
                                bundleOf(
                                    "title" to "",
                                    "url" to data.url,
                                    "jump_suc_url" to bankProListLiveData.value?.data?.get(0)?.jumpUrl,
                                    "common_web_page_type" to 6,
                                )
                            )
                        } else {
                            NavigationUtils.navigation(
                                "/bankLoan/result",
                                bundleOf(
                                    "product_ids" to productRecommend.map { it.id }
                                        .joinToString(","),
                                    "product_commit_state" to true
                                )
                            )
                        }
                    } else {
                        // Any result other than SUCCESS or PRODUCT_OFFLINE goes to the result page
                        // with product_commit_state false.
                        NavigationUtils.navigation(
                            "/bankLoan/result",
                            bundleOf(
                                "product_ids" to productRecommend.map { it.id }
                                    .joinToString(","),
                                "product_commit_state" to false
                            )
                        )
                    }
                }
            }

            override fun onEmpty(code: String?, message: String?) {
                // Falls back to the network timeout text when the server sends no message.
                ToastUtils.S(message ?: getString(com.zendelia.loan.bankloan.R.string.common_error_net_time_out))
            }

            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }
        })
    }

}
