/*
 * Routes a user through a chain of loan requests and pages, one response at a time. start records
 * an entry code (sourcePath), an optional location and a finish callback, then asks the view model
 * for agreement platforms or the API product page. Each response lands in a LiveData that init
 * observes, and that observer issues the next request or navigates. The main chain runs from
 * product page to user home status to beforeUserData, which branches on status. sourcePath,
 * location, apiProductIds, whereJump and hasOnlineAndCreidt are shared by the observers, so start
 * must run before any response arrives.
 */
package com.zendelia.loan.base

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.buried.BuriedUtils
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.base.dialog.ProtocolGrantedDialog
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.constant.ConfigUrls
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.extensions.navigation
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.utils.AgreementsUtils
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.common.utils.SingleLiveData
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.model.apiloan.CertificationState
import com.zendelia.loan.model.apiloan.OcrCategorize
import com.zendelia.loan.model.apiloan.ProductBean
import com.zendelia.loan.model.bankloan.ExamineResult
import com.zendelia.loan.model.common.AgreementPlatformBean
import com.zendelia.loan.model.common.IfCapital
import com.zendelia.loan.model.common.ProDetail
import com.zendelia.loan.model.common.UserHomeStatus
import org.json.JSONObject

/**
 * The nullable activity is used to show the protocol dialog and is passed to each
 * CheckLoanJumpHelper; lifecycleOwner binds every observer registered in init.
 */
class ExposureHelper(
    activity: FragmentActivity?,
    lifecycleOwner: LifecycleOwner,
    viewModel: BankLoanBusinessViewModel
) {
    /**
     * Every request in this class goes to this view model, and most observers toggle its isLoading
     * flag around a request.
     */
    internal val viewModel: BankLoanBusinessViewModel = viewModel
    /**
     * Replaced on each start call. It may fire more than once in one flow: some branches invoke it
     * before handing off to CheckLoanJumpHelper and again in that helper's completion lambda.
     */
    internal var onHelperFinishCallBack: (() -> Unit)? = null
    /**
     * Comma-joined ids of the API product list, built in jumpActivateCredits before the
     * certification request. The certification listeners and the token observer send it on in
     * their bundles.
     */
    internal var apiProductIds: String = ""
    /**
     * Starts at -5. jumpActivateCredits maps type 1, 2 or 3 to 13, 14 or 15 and keeps the old
     * value for any other type; the certification listeners map it again to event codes.
     */
    internal var whereJump: Int = -5
    /**
     * Entry code from start. 5 continues only for home status 3 or 4, and 7 sends againApply 1. 2
     * and 8 choose the variants that pass 100 or extra bundle keys, 9 finishes instead of jumping,
     * and 10 changes the status "1" route.
     */
    private var sourcePath: Int = 0
    private var onUserHomeStateCallBack: ((UserHomeStatus) -> Unit)? = null
    /**
     * Selects the event code sent in tixianLiucheng; a null location in start keeps the previous
     * value.
     */
    private var location: String = ""
    private var activity: FragmentActivity? = null

    /**
     * Set from the last product list to "0" (bank only), "1" (online only) or "0,1" (both); it
     * keeps its previous value, initially "", when neither set has items.
     */
    private var hasOnlineAndCreidt: String = ""
    /**
     * Besides being observed, its last value is read later by getUserStatus and jumpApi, so those
     * methods see the most recent home status response.
     */
    private var userHomeStateLivedata = MutableLiveData<BaseResult<UserHomeStatus>>()

    /**
     * Observed like the others, and its current value is also read by jumpActivateCredits to build
     * apiProductIds.
     */
    internal var apiProListLiveData = MutableLiveData<BaseResult<List<ProDetail>>>()
    private var certificationStateLiveData =
        MutableLiveData<BaseResult<List<CertificationState>>>()
    internal var clOcrTokenLiveData = MutableLiveData<BaseResult<String>>()
    private val examineResultResponse = MutableLiveData<BaseResult<ExamineResult>>()
    private val ifCapitalLiveData = MutableLiveData<BaseResult<IfCapital>>()
    private val productLaonRecommend = SingleLiveData<BaseResult<List<ProductBean>>>()
    private var bankProListLiveData = MutableLiveData<BaseResult<List<ProDetail>>>()
    private val walletApiData = SingleLiveData<BaseResult<String>>()
    private val productListResponse = SingleLiveData<BaseResult<ArrayList<ProductBean>>>()

    /**
     * Each observer below is registered once per instance; the flow moves forward only through
     * these callbacks and the private methods they call.
     */
    init {
        this.activity = activity
        // The follow-up request is issued from onFinish, while onSuccess and onEmpty stay empty;
        // the product list itself is read later from this LiveData's value.
        apiProListLiveData.observe(lifecycleOwner,object :IStateObserver<List<ProDetail>>{
            override fun onFinish() {
                viewModel.isLoading.postValue(false)
                // In the marketing package, when the cached draw record says apiCapitalComplete is
                // exactly false (null does not match), the home status lookup is skipped and the
                // flow goes straight to jumpActivateCredits(1), which sets whereJump to 13.
                if(CommonUtils.isPasteMarketingPackage() && CacheUtil.userDrawCashRecord?.apiCapitalComplete == false){
                    jumpActivateCredits(1)
                    return
                }
                // Only sourcePath 7 sends againApply 1; every other entry code sends 0.
                if (sourcePath == 7) {
                    viewModel.userHomeStatus(
                        userHomeStateLivedata, mapOf(
                            "againApply" to 1
                        )
                    )
                } else {
                    viewModel.userHomeStatus(
                        userHomeStateLivedata, mapOf(
                            "againApply" to 0
                        )
                    )
                }
            }

            override fun onStart() {
                viewModel.isLoading.postValue(true)
            }

            override fun onSuccess(data: List<ProDetail>?) {
            }

            override fun onEmpty(code: String?, message: String?) {
            }

        })
        //提现
        examineResultResponse.observe(lifecycleOwner,object :IStateObserver<ExamineResult>{
            override fun onFinish() {
                viewModel.isLoading.postValue(false)
            }

            override fun onStart() {
                viewModel.isLoading.postValue(true)
            }

            // There are three outcomes: a native receive page when internalWithdraw is true, a web
            // page when jumpUrl is non-empty, otherwise a toast plus the finish callback. Null
            // data does nothing, not even the finish callback.
            override fun onSuccess(data: ExamineResult?) {
                val examine = data as ExamineResult?
                //内链
                examine?.let {
                    if (it.internalWithdraw) {
                        jumpPage("/apiLoan/confirm/receive", bundleOf(
                            "product_id" to it.loanProductId,
                            "order_no" to it.orderNo,
                            "product_name" to it.loanProductName,
                            "whole_process_withdraw" to it.productType,
                        ))
                    } else if (!StringUtils.isEmpty(it.jumpUrl)) {
                        jumpPageWeb(
                            bundleOf(
                                "url" to it.jumpUrl,
                                "title" to ""
                            ))
                        // The withdraw event is recorded after the web page is opened, tagged as
                        // the API whole-process product type.
                        CommonBuriedUtils.withdrawDeposit(
                            CommonModule.context,
                            it.loanProductId.toString() ,
                            it.orderNo,
                            CommonTypeEnums.ProductType.API_WHOLE_PROCESS
                        )
                    } else {
                        ToastUtils.showLong("提现地址为空")
                        onHelperFinishCallBack?.invoke()
                    }
                }
            }

            override fun onEmpty(code: String?, message: String?) {

            }

        })
        //补充资料
        certificationStateLiveData.observe(lifecycleOwner, object :IStateObserver<List<CertificationState>>{
            override fun onStart() {
                viewModel.isLoading.postValue(true)
            }

            override fun onFinish() {
                viewModel.isLoading.postValue(false)
            }

            override fun onEmpty(code: String?, message: String?) {

            }
            // Hands the certification list to navigation with one listener per step kind; each
            // listener records an event where needed and opens the page for that step.
            override fun onSuccess(data: List<CertificationState>?) {
                navigation(data,
                    realNameListener = { state ->
                        if (state.verify) {
                            // When state.verify is true, the liveness guide opens with a
                            // face_ocr_ptah value chosen by the configured OCR provider. One
                            // provider branch and the else branch first request clOcrToken and
                            // continue in the clOcrTokenLiveData observer. When verify is false,
                            // the ID verification page opens instead.
                            when (CommonUtils.ocrFactoryName()) {
                                is OcrCategorize.WangYi -> {
                                    jumpPage("/ocr/alive/guide", bundleOf(
                                        "product_ids" to apiProductIds,
                                        "face_ocr_ptah" to "face_wangyi",
                                    ))
                                }
                                is OcrCategorize.ChuangLan -> {
                                    viewModel.clOcrToken(clOcrTokenLiveData)
                                }
                                is OcrCategorize.TengXun -> {
                                    jumpPage("/ocr/alive/guide", bundleOf(
                                        "product_ids" to apiProductIds,
                                        "face_ocr_ptah" to "face_tengxun",
                                    ))
                                }
                                is OcrCategorize.XinNuoWeiEr -> {
                                    jumpPage("/ocr/alive/guide", bundleOf(
                                        "product_ids" to apiProductIds,
                                        "face_ocr_ptah" to "face_xinnuoweier",
                                    ))
                                }
                                is OcrCategorize.FaceDoublePlus -> {
                                    jumpPage(
                                        "/ocr/alive/guide", bundleOf(
                                            "product_ids" to apiProductIds,
                                            "face_ocr_ptah" to "face_double_plus",
                                        )
                                    )
                                }
                                else -> {
                                    viewModel.clOcrToken(clOcrTokenLiveData)
                                }
                            }
                        } else {
                            jumpPage("/ocr/verifyOcr", bundleOf(
                                "product_ids" to apiProductIds,
                            ))
                        }
                    },
                    basicInfoListener = { baseInfo ->
                        val displayBasic = baseInfo.basicsDisplay ?: false
                        val displayContacts = baseInfo.contactsDisplay ?: false
                        val ocrType: Int = when (whereJump) {
                            13 -> 16
                            14 -> 17
                            15 -> 18
                            else -> -6
                        }

                        CommonBuriedUtils.capitalSupplementEventBuried(CommonModule.context,
                            0, apiProductIds, ocrType)

                        jumpPage("/apiLoan/baseInfo", bundleOf(
                            "basic_info_page_type" to
                                    if (displayBasic && displayContacts) 3 else if (displayBasic) 1 else 2,
                            "product_ids" to apiProductIds,
                        ))
                    },
                    supplementInfoListener = {
                        val ocrType: Int = when (whereJump) {
                            13 -> 19
                            14 -> 20
                            15 -> 21
                            else -> -7
                        }
                        CommonBuriedUtils.capitalSupplementEventBuried(CommonModule.context,
                            0, apiProductIds, ocrType)
                                jumpPage("/apiLoan/supplement", bundleOf(
                                    "product_ids" to apiProductIds,
                                ))

                    },
                    loanPageListener = {
                        jumpPage(
                            "/apiLoan/highQualityLoan",
                            bundleOf("high_quality_loan_page_type" to 3)
                        )
                    },
                )
            }
        })
        //创蓝token
        clOcrTokenLiveData.observe(lifecycleOwner,object :IStateObserver<String>{
            override fun onStart() {
                viewModel.isLoading.postValue(true)
            }
            override fun onFinish() {
                viewModel.isLoading.postValue(false)
            }
            // The token is forwarded as received, even if null, together with the product ids and
            // the face_chuanglan path.
            override fun onSuccess(data: String?) {
                val clOcrToken = data as String?
                jumpPage("/ocr/alive/guide", bundleOf(
                    "authToken" to clOcrToken,
                    "product_ids" to apiProductIds,
                    "face_ocr_ptah" to "face_chuanglan"
                ))
            }

            override fun onEmpty(code: String?, message: String?) {
            }

        })
        //用户状态
        userHomeStateLivedata.observe(lifecycleOwner, object : IStateObserver<UserHomeStatus> {
            override fun onStart() {
            }

            override fun onFinish() {
                viewModel.isLoading.postValue(false)
            }

            // All routing by home status happens in beforeUserData; onStart is empty here, so this
            // stage does not turn the loading flag on.
            override fun onSuccess(data: UserHomeStatus?) {
                val dataStatus = data as UserHomeStatus?
                beforeUserData(dataStatus)
            }

            override fun onEmpty(code: String?, message: String?) {
            }

        })
        //判断内链还是外链
        viewModel.onlineLoanDetailResponse.observe(lifecycleOwner, object : IStateObserver<ProductBean>{
            override fun onStart() {
            }
            override fun onFinish() {
                viewModel.isLoading.postValue(false)
            }
            override fun onSuccess(data: ProductBean?) {
                val bean = data as ProductBean?
                bean?.let {product ->
                    //缓存首页的状态
                    CacheUtil.setHomeStatus("-1000")
                    GlobalVariables.applySource = CommonEnums.ApplySource.SOURCE_PROCESS_INVALID_USER

                    onHelperFinishCallBack?.invoke()
                    val checkLoanJumpHelper =
                        CheckLoanJumpHelper(activity, lifecycleOwner, viewModel)
                    checkLoanJumpHelper.neiLianStart(product, 1) { _, _ ->
                        onHelperFinishCallBack?.invoke()
                    }
                }
            }
            override fun onEmpty(code: String?, message: String?) {

            }
        })
        productListResponse.observe(lifecycleOwner, object : IStateObserver<ArrayList<ProductBean>> {
            override fun onStart() {
                viewModel.isLoading.postValue(true)
            }

            override fun onFinish() {
                viewModel.isLoading.postValue(false)
            }

            // Splits the list by type. For example, 2 bank products and 0 online products give
            // "0", 0 bank and 3 online give "1", and a null list leaves hasOnlineAndCreidt
            // unchanged.
            override fun onSuccess(data: ArrayList<ProductBean>?) {
                val httpResponse = (data as ArrayList<ProductBean>?)
                val newArrayList = httpResponse?.let { ArrayList(it.filter { it.isBankType() }) }

                val newArrayListCj =
                    httpResponse?.let { ArrayList(it.filter { it.isOnlineType }) }

                if (!newArrayList.isNullOrEmpty() && newArrayListCj != null && newArrayListCj.isEmpty()) {
                    hasOnlineAndCreidt = "0"
                } else if (!newArrayListCj.isNullOrEmpty() && newArrayList != null && newArrayList.isEmpty()) {
                    hasOnlineAndCreidt = "1"
                } else if (!newArrayList.isNullOrEmpty() && !newArrayListCj.isNullOrEmpty()) {
                    hasOnlineAndCreidt = "0,1"
                }
                // With no bank products the flow moves to the online recommendation; otherwise it
                // checks whether the user has capital.
                if (newArrayList.isNullOrEmpty()) {
                    viewModel.walletOnlineLendingLoan(productLaonRecommend)
                } else {
                    viewModel.ifUserCapital(ifCapitalLiveData)
                }
            }

            // An empty response ends the flow for sourcePath 9 and falls back to jumpApi for every
            // other entry code.
            override fun onEmpty(code: String?, message: String?) {
                if (sourcePath == 9) {
                    onHelperFinishCallBack?.invoke()
                } else {
                    jumpApi()
                }
            }

        })
        bankProListLiveData.observe(lifecycleOwner, object : IStateObserver<List<ProDetail>> {
            override fun onStart() {
                viewModel.isLoading.postValue(true)
            }

            override fun onFinish() {
                viewModel.isLoading.postValue(false)
            }

            // An empty list falls back to the recommendation request. Otherwise the bank detail
            // web view opens, with argument 100 for entry codes 8 and 2. This branch does not
            // invoke the finish callback.
            override fun onSuccess(data: List<ProDetail>?) {
                val wapList = data as List<ProDetail>?
                if (wapList.isNullOrEmpty()) {
                    viewModel.walletOnlineLendingLoan(productLaonRecommend)
                } else {
                    if (sourcePath == 8 || sourcePath == 2) {
                        NavigationUtils.navigationBankDetailWebView(100)
                    } else {
                        NavigationUtils.navigationBankDetailWebView()
                    }
                }

            }

            override fun onEmpty(code: String?, message: String?) {
            }

        })
        productLaonRecommend.observe(lifecycleOwner, object : IStateObserver<List<ProductBean>> {
            override fun onStart() {
                viewModel.isLoading.postValue(true)
            }

            override fun onFinish() {
                viewModel.isLoading.postValue(false)
            }

            // An empty recommendation finishes for sourcePath 9 and goes to jumpApi for other
            // codes. Otherwise only the first product is used. Codes 8 and 2 use neiLianStart with
            // helper flag 100, the user status and hasOnlineAndCreidt; other codes use start.
            override fun onSuccess(data: List<ProductBean>?) {
                val productBean = data as List<ProductBean>?
                if (productBean.isNullOrEmpty()) {
                    if (sourcePath == 9) {
                        onHelperFinishCallBack?.invoke()
                        return
                    }
                    jumpApi()
                } else {
                    if (sourcePath == 8 || sourcePath == 2) {
                        onHelperFinishCallBack?.invoke()
                        val checkLoanJumpHelper = CheckLoanJumpHelper(
                            activity,
                            lifecycleOwner,
                            viewModel,
                            100
                        )
                        checkLoanJumpHelper.neiLianStart(
                            productBean[0],
                            1,
                            getUserStatus(),
                            hasOnlineAndCreidt
                        ) { _, _ ->
                            onHelperFinishCallBack?.invoke()
                        }
                    } else {
                        onHelperFinishCallBack?.invoke()
                        val checkLoanJumpHelper =
                            CheckLoanJumpHelper(
                                activity,
                                lifecycleOwner,
                                viewModel
                            )
                        checkLoanJumpHelper.start(productBean[0]) { _, _ ->
                            onHelperFinishCallBack?.invoke()
                        }
                    }
                }
            }

            override fun onEmpty(code: String?, message: String?) {
            }

        })
        ifCapitalLiveData.observe(lifecycleOwner, object : IStateObserver<IfCapital> {
            override fun onStart() {
                viewModel.isLoading.postValue(true)
            }

            override fun onFinish() {
                viewModel.isLoading.postValue(false)
            }

            // With capital, the bank product page is requested with isHome 2. Without it, the
            // capital page opens; for codes 8 and 2 it also receives the user status and
            // product-type markers.
            override fun onSuccess(data: IfCapital?) {
                val capital = data as IfCapital?
                capital?.let {
                    if (capital.hasCapital) {
                        viewModel.bankProProductPage(
                            mapOf(
                                "isHome" to 2
                            ),
                            bankProListLiveData
                        )
                    } else {
                        if (sourcePath == 8 || sourcePath == 2) {
                            jumpPage("/bankLoan/capital", bundleOf(
                                "IS_LIUCHENG" to "IS_LIUCHENG",
                                "homeUserStaus" to getUserStatus(),
                                "home_user_staus_is_liuzi" to "1",
                                "hasOnlineAndCreidt" to hasOnlineAndCreidt
                            ))
                        } else {
                            jumpPage("/bankLoan/capital")
                        }
                    }
                }
            }

            // For user statuses 1, 5, 7 and 13, a rejected-user event is recorded with
            // isMatchedproduct 1 and matchProducttype set to hasOnlineAndCreidt. jumpHighLoan then
            // runs for every status.
            override fun onEmpty(code: String?, message: String?) {
                if (listOf(
                        "1",
                        "5",
                        "7",
                        "13"
                    ).contains(getUserStatus())
                ) {
                    CommonBuriedUtils.apiRejectedUserConversionBuried(
                        CommonModule.context,
                        StringUtils.strToJsonStr(JSONObject().apply {
                            put("userStatus", getUserStatus())
                            put("isEnterthecreditretentionpage", 0)
                            put("isCompletedcreditretention", 0)
                            put("isMatchedproduct", 1)
                            put("matchProducttype", hasOnlineAndCreidt)
                            put("isApplyproducts", 0)
                        }).toString()
                    )
                }
                jumpHighLoan()
            }
        })
        walletApiData.observe(lifecycleOwner, object :IStateObserver<String>{
            override fun onStart() {
                viewModel.isLoading.postValue(true)
            }

            override fun onFinish() {
                viewModel.isLoading.postValue(false)
            }

            // A non-empty URL opens as a web page. An empty or null URL shows a toast and invokes
            // the finish callback.
            override fun onSuccess(data: String?) {
                val withDrawUrl = data as String?
                if (!StringUtils.isEmpty(withDrawUrl)) {
                    jumpPageWeb(
                        bundleOf(
                            "url" to withDrawUrl,
                            "title" to ""
                        )
                    )
                } else {
                    ToastUtils.showLong("提现地址为空")
                    onHelperFinishCallBack?.invoke()
                }
            }

            override fun onEmpty(code: String?, message: String?) {
            }

        })
        viewModel.agreementPlatformResponse.observe(lifecycleOwner, object : IStateObserver<List<AgreementPlatformBean>> {
            override fun onStart() {
                viewModel.isLoading.postValue(true)

            }

            override fun onFinish() {
                viewModel.isLoading.postValue(false)
            }

            // With no agreements the product page is requested at once. Otherwise the dialog takes
            // two callbacks, and both request the product page; the first also records a contract
            // sign event for EXPOSURE_SUPPLEMENT.
            override fun onSuccess(data: List<AgreementPlatformBean>?) {
                val agreementPlatforms = data as List<AgreementPlatformBean>?
                if (agreementPlatforms.isNullOrEmpty()) {
                    viewModel.apiProductPage(apiProListLiveData)
                } else {
                    val protocolShowDialog = ProtocolGrantedDialog(
                        agreementPlatforms, {
                            val eventBuriedHashMap = AgreementsUtils.getContractSignMap(
                                "EXPOSURE_SUPPLEMENT", "", agreementPlatforms
                            )
                            BuriedUtils.getContractSign(eventBuriedHashMap)
                            viewModel.apiProductPage(apiProListLiveData)
                        }, {
                            viewModel.apiProductPage(apiProListLiveData)
                        }
                    )
                    activity?.showFragmentDialog(protocolShowDialog)
                }
            }

            // An empty agreement response also continues to the product page, so this step always
            // leads on to apiProListLiveData.
            override fun onEmpty(code: String?, message: String?) {
                viewModel.apiProductPage(apiProListLiveData)
            }

        })
    }

    /**
     * A null status does nothing. Otherwise it is reported, userStatus (or "-1000" when null) is
     * cached, and the status decides the route. Statuses not listed in the when block end here
     * without a navigation or a finish callback.
     */
    private fun beforeUserData(dataStatus: UserHomeStatus?) {
        dataStatus?.let {
            onUserHomeStateCallBack?.invoke(dataStatus)
            CacheUtil.setHomeStatus(dataStatus.userStatus ?: "-1000")

            // For sourcePath 5, only status 3 or 4 continues; for example status "1" just invokes
            // the finish callback.
            if (sourcePath == 5 &&
                dataStatus.status != "3" && dataStatus.status != "4"){
                onHelperFinishCallBack?.invoke()
                return@let
            }
            when (dataStatus.status) {
                "1" -> {
                    if (sourcePath == 10) {
                        NavigationUtils.navigation(
                            "/bankLoan/recommend/noBankLoan/netLoan",
                            bundleOf("net_list" to "no_bank_and_net_list")
                        )
                        onHelperFinishCallBack?.invoke()
                    }else{
                        NavigationUtils.navigation("/apiLoan/loan/shenhezhong")
                        onHelperFinishCallBack?.invoke()
                    }
                }
                "2","6" -> {
                        tixianLiucheng(dataStatus)
                    }
                "3" -> {
                    jumpActivateCredits(2)
                }
                "-1" -> {
                    jumpPage(
                        "/ocr/CERTIFYING", bundleOf(
                            "CERTIFYING_TRANSITION_PAGE_STATUS" to "real_name_authentication"
                        )
                    )
                }
                "4" -> {
                    // Status 4 requests the wallet product list only when the recommendation
                    // switch is on, userStatus is "2" and enterCreditProcess is true; otherwise it
                    // follows the same path as status 3.
                    var productRecommendSwitch = CacheUtil.systemData?.productRecommendStatus?.poductRecommendSwitch() ?: false

                    if (productRecommendSwitch && dataStatus.userStatus == "2" && dataStatus.enterCreditProcess==true){
                        viewModel.getWalletProductList(productListResponse)
                    }else{
                        jumpActivateCredits(2)
                    }
                }
                "5" -> {
                    // Status 5 finishes for sourcePath 9. Otherwise it opens the manual elements
                    // page when the user is uncertified and the ID card page switch is open, and
                    // the ID verification page in every other case.
                    if (sourcePath == 9) {
                        onHelperFinishCallBack?.invoke()
                    } else {
                        if (!CommonUtils.isCertificationStatus() && CommonUtils.openIdCardPageOpen()) {
                            jumpPage("/ocr/elementsNanual")
                        }else{
                            jumpPage("/ocr/verifyOcr", bundleOf(
                                "product_ids" to apiProductIds,
                            ))
                        }
                    }
                }
            }
        }

    }

    /**
     * Returns finalUserStatus when it is non-blank, otherwise userStatus. With no response yet,
     * toString on null yields "null", which matches none of the status lists checked in this
     * class.
     */
    private fun getUserStatus(): String {

        return if (!userHomeStateLivedata.value?.data?.finalUserStatus.isNullOrBlank()) {
            userHomeStateLivedata.value?.data?.finalUserStatus.toString()
        } else
            userHomeStateLivedata.value?.data?.userStatus.toString()
    }

    /**
     * A user who is uncertified while the ID card page switch is open is sent to the manual
     * elements page first. An empty API product list goes to jumpHighLoan. Otherwise the ids are
     * joined, whereJump is set, an event is recorded and the certification state is requested.
     */
    private fun jumpActivateCredits(type: Int) {
        if (!CommonUtils.isCertificationStatus() && CommonUtils.openIdCardPageOpen()) {  //本地ocr再检查一次本地是否实名 (未实名)
            jumpPage("/ocr/elementsNanual")
        } else {
            if (apiProListLiveData.value?.data.isNullOrEmpty()) {  //api数据为空
                jumpHighLoan()
            } else {
                // The !! follows the emptiness check above; for example products with ids 3 and 8
                // give "3,8".
                apiProductIds =
                    apiProListLiveData.value?.data!!.map { it.id }.joinToString(",")
                // Type 1 comes from the marketing shortcut, 2 from home status 3 or 4, and 3 from
                // jumpApi; each maps to 13, 14 or 15 respectively.
                whereJump = when (type) {
                    1 -> {
                        13
                    }
                    2 -> {
                        14
                    }
                    3 -> {
                        15
                    }
                    else -> {
                        whereJump
                    }
                }
                CommonBuriedUtils.capitalSupplementEventBuried(
                    CommonModule.context,
                    0,
                    apiProductIds,
                    whereJump
                )
                viewModel.searchCertificationV150(
                    certificationStateLiveData, mapOf(
                        "ids" to apiProductIds
                    )
                )
            }
        }

    }

    /**
     * For statuses 1, 5, 7 and 13, records a rejected-user event with isMatchedproduct 0 and no
     * product type. It then routes by the last home status: 3 to jumpHighLoan, 4 to
     * jumpActivateCredits(3). Any other status ends without navigating.
     */
    private fun jumpApi() {
        if (listOf(
                "1",
                "5",
                "7",
                "13"
            ).contains(getUserStatus())
        ) {
            CommonBuriedUtils.apiRejectedUserConversionBuried(
                CommonModule.context,
                StringUtils.strToJsonStr(JSONObject().apply {
                    put("userStatus", getUserStatus())
                    put("isEnterthecreditretentionpage", 0)
                    put("isCompletedcreditretention", 0)
                    put("isMatchedproduct", 0)
                    put("isApplyproducts", 0)
                }).toString()
            )
        }
        when {
            userHomeStateLivedata.value?.data?.status == "3" -> {
                jumpHighLoan()
            }
            userHomeStateLivedata.value?.data?.status == "4" -> {
                jumpActivateCredits(3)
            }
        }
    }

    /**
     * Clears loading first. When the wallet page flag is set, it opens the wallet page with the
     * user status and then finishes. Otherwise it finishes first and opens the empty-list web
     * page, with the cached user id appended to the URL.
     */
    private fun jumpHighLoan() {

        viewModel.isLoading.postValue(false)
        if (GlobalVariables.isOpenwalletPage) {
            GlobalVariables.homeNetLoanListSource = CommonEnums.NetLoanListPosition.OTHER
            NavigationUtils.navigation("/home/home/walletNew", bundleOf(
                "homeUserStaus" to getUserStatus()
            ))
            onHelperFinishCallBack?.invoke()
        } else {
            onHelperFinishCallBack?.invoke()
             NavigationUtils.navigationWebView(
                 bundleOf(
                    "url" to "${ConfigUrls.WALLET_LIST_EMPTY_URL}id=${CacheUtil.userInfo?.userId}",
                    "title" to ""
                 )
            )
        }

    }

    /**
     * Most native page jumps go through here, so loading is cleared and the finish callback runs
     * after every such navigation.
     */
    internal fun jumpPage(path: String, bundle: Bundle? = null) {
        viewModel.isLoading.postValue(false)
        if (bundle == null) {
            NavigationUtils.navigation(path)
        } else {
            NavigationUtils.navigation(path, bundle)
        }
        onHelperFinishCallBack?.invoke()

    }

    /**
     * Unlike jumpPage, this does not clear the loading flag itself and relies on the observer's
     * onFinish for that.
     */
    private fun jumpPageWeb(bundle: Bundle) {
        NavigationUtils.navigationWebView(bundle)
        onHelperFinishCallBack?.invoke()

    }

    /**
     * The location chosen in start sets the exposure event code: 3, 2 or 4 for the three known
     * locations and 0 otherwise. Whole-process orders then request the examine result. Other
     * orders with applyType 1 request a withdraw URL, and the rest open the receive organ page.
     */
    private fun tixianLiucheng(dataStatus: UserHomeStatus) {
        when (location) {

            "home_explore_be_withdraw" -> {
                CommonBuriedUtils.beWithDrawnProductExposureBuried(
                    CommonModule.context, dataStatus.loanProductId.toString(),
                    if (dataStatus.isWholeProcess()) 1 else 0, 3
                )
            }
            "home_bussiness_be_withdraw" -> {
                CommonBuriedUtils.beWithDrawnProductExposureBuried(
                    CommonModule.context, dataStatus.loanProductId.toString(),
                    if (dataStatus.isWholeProcess()) 1 else 0, 2)
            }
            "home_config_channel_be_withdraw" -> {
                CommonBuriedUtils.beWithDrawnProductExposureBuried(
                    CommonModule.context, dataStatus.loanProductId.toString(),
                    if (dataStatus.isWholeProcess()) 1 else 0, 4)
            }
            else -> {
                CommonBuriedUtils.beWithDrawnProductExposureBuried(
                    CommonModule.context, dataStatus.loanProductId.toString(),
                    if (dataStatus.isWholeProcess()) 1 else 0, 0)
            }
        }
        if (dataStatus.isWholeProcess()) {
            // The product id is converted to Int and the map is cast to Map<String, Any> before
            // being passed to the view model with the order number.
            viewModel.examineResult(mapOf(
                "loanProductId" to dataStatus.loanProductId?.toInt(),
                "orderNo" to dataStatus.orderNo
            ) as Map<String, Any>, examineResultResponse)
        } else {
            if (dataStatus.applyType == 1) {
                viewModel.getWithdrawUrl(walletApiData,
                    mapOf(
                        "loanProductId" to dataStatus.loanProductId?.toInt(),
                        "orderNo" to dataStatus.orderNo
                    ) as Map<String, Any>)
            }else{
                jumpPage(
                    "/apiLoan/receive/organ", bundleOf(
                        "product_id" to dataStatus.loanProductId?.toInt(),
                        "order_no" to dataStatus.orderNo
                    )
                )
            }
        }
    }

    /**
     * Entry point for each run. It resets the shared routing state from its arguments, then starts
     * the first request; everything after that is driven by the observers set up in init.
     */
    fun start(
        sourcePath: Int,
        location: String? = null,
        onHelperFinishCallBack: (() -> Unit)?=null
    ) {
        // Every entry code except 5 sets the give-up OCR page flag to 1, logging the cached value
        // before and after.
        if (sourcePath != 5) {
            LogUtil.i("api留资返回拦截循环标识", "曝光入口a：${CacheUtil.getGiveUpOcrPage()}")
            CacheUtil.setGiveUpOcrPage(1)
            LogUtil.i("api留资返回拦截循环标识", "曝光入口b：${CacheUtil.getGiveUpOcrPage()}")
        }
        // Code 2 marks the apply source as an ad, and codes 3 and 8 mark it as the process source;
        // other codes leave GlobalVariables.applySource unchanged.
        when (sourcePath) {
            2 -> {
                GlobalVariables.applySource = CommonEnums.ApplySource.SOURCE_AD
            }
            3 ,8 -> {
                GlobalVariables.applySource = CommonEnums.ApplySource.SOURCE_PROCESS
            }
        }
        this.sourcePath = sourcePath
        location?.let { this.location = it }
        this.onHelperFinishCallBack = onHelperFinishCallBack
        // Certified users see the agreement check first, which leads to the product page;
        // uncertified users go to the product page directly.
        if (CommonUtils.isCertificationStatus()) {
            viewModel.getAgreementPlatform("EXPOSURE_SUPPLEMENT")
        } else {
            viewModel.apiProductPage(apiProListLiveData)
        }

    }

}
