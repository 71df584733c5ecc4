/*
 * Forwards loan-flow requests from screens to ApiLoanRepository and publishes each outcome as a
 * BaseResult in a holder of its own. Nearly every public method passes its map or ids to one
 * repository call through launch, naming the private holder that receives the answer. Screens
 * observe the matching public property, which returns that same mutable object. The product page
 * result is the one shared input: init derives unBindCardResult and loanAgencies from
 * apiProductsResponse, then hiddenBindCardLayout and hiddenLoanUseLayout from those. The derived
 * flags therefore move only after apiProductPage has delivered a result. getTotalAmount and
 * getProductId compute values locally from data already received.
 */
package com.zendelia.loan.apiloan.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.zendelia.loan.apiloan.bean.SupplementInfo
import com.zendelia.loan.apiloan.data.ApiLoanRepository
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.extensions.combine
import com.zendelia.loan.common.utils.SingleLiveData
import com.zendelia.loan.model.apiloan.AdressCompare
import com.zendelia.loan.model.apiloan.AutagreementV160
import com.zendelia.loan.model.apiloan.BankCardListResult
import com.zendelia.loan.model.apiloan.BankCardPage
import com.zendelia.loan.model.apiloan.BaseCert
import com.zendelia.loan.model.apiloan.BindCardAgreement
import com.zendelia.loan.model.apiloan.BindCardResult
import com.zendelia.loan.model.apiloan.CertificationState
import com.zendelia.loan.model.apiloan.ConfirmReceiveApplyInfo
import com.zendelia.loan.model.apiloan.ConfirmReceiveInfo
import com.zendelia.loan.model.apiloan.ContractInfo
import com.zendelia.loan.model.apiloan.FeedbackHistory
import com.zendelia.loan.model.apiloan.HistoryIds
import com.zendelia.loan.model.apiloan.LoanProgress
import com.zendelia.loan.model.apiloan.OcrPassedInfo
import com.zendelia.loan.model.apiloan.ProductBean
import com.zendelia.loan.model.apiloan.ProfitPlanBean
import com.zendelia.loan.model.apiloan.RepaymentDetail
import com.zendelia.loan.model.apiloan.RepaymentInfo
import com.zendelia.loan.model.apiloan.RepaymentInitiate
import com.zendelia.loan.model.apiloan.RepaymentPlan
import com.zendelia.loan.model.apiloan.RepaymentProgressDetail
import com.zendelia.loan.model.apiloan.SupportBankResult
import com.zendelia.loan.model.apiloan.UrgentContact
import com.zendelia.loan.model.apiloan.VerifyResult
import com.zendelia.loan.model.bankloan.ExamineResult
import com.zendelia.loan.model.bankloan.HasCapital
import com.zendelia.loan.model.common.AgreementPlatformBean
import com.zendelia.loan.model.common.Banner
import com.zendelia.loan.model.common.LoanDetail
import com.zendelia.loan.model.common.OperationWindow
import com.zendelia.loan.model.common.ProDetail
import com.zendelia.loan.model.common.RecommendNetLoanResponse
import com.zendelia.loan.model.common.RecommendProductV713
import com.zendelia.loan.model.common.WithdrawProducts

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

@HiltViewModel
class ApiLoanViewModel @Inject constructor(private val repository: ApiLoanRepository) : BaseViewModel() {

    /**
     * Keeps its last value, and getProductId reads the loaded detail back from here. Kotlin's
     * toString on a null id gives the text null, so getProductId returns that string, not null,
     * until getProductDetail has delivered a detail with an id.
     */
    private val _productDetailsResponse = MutableLiveData<BaseResult<ProDetail>>()
    private val _baseInfoDetailResponse = MutableLiveData<BaseResult<BaseCert>>()
    private val _baseInfoGetAreaCodeResponse = MutableLiveData<BaseResult<AdressCompare>>()
    private val _applyBaseInfoResponse = SingleLiveData<BaseResult<Any>>()
    private val _saveCapitalInfoResponse = SingleLiveData<BaseResult<Any>>()
    private val _urgentContactResponse = MutableLiveData<BaseResult<UrgentContact>>()
    private val _supplementResponse = SingleLiveData<BaseResult<List<SupplementInfo>>>()
    private val _bindCardAgreementResponse = SingleLiveData<BaseResult<List<BindCardAgreement>>>()
    /**
     * Plain public list with no change notification: adding or removing entries triggers no
     * observer, and readers see its contents only by reading the list directly.
     */
    val _agreementList2 = mutableListOf<AgreementPlatformBean>()
    /**
     * Public and also exposed through agreementList; both names refer to one object.
     */
    val _agreementList = SingleLiveData<Boolean>()
    private val _bindCardResultResponse = SingleLiveData<BaseResult<BindCardResult>>()
    private val _repaymentResponse = SingleLiveData<BaseResult<RepaymentPlan>>()
    private val _operationWindowHomeSecondResponse = SingleLiveData<BaseResult<List<OperationWindow>>>()
    private val _uploadResultResponse = SingleLiveData<BaseResult<Any>>()
    private val _historyIdsResponse = SingleLiveData<BaseResult<List<HistoryIds>>>()
    private val _feedBackResultResponse = SingleLiveData<BaseResult<String>>()
    private val _repaymentInfoResponse = SingleLiveData<BaseResult<RepaymentInfo>>()
    private val _repaymentInitiateResponse = SingleLiveData<BaseResult<RepaymentInitiate>>()
    private val _repaymentOrVerifyResponse = SingleLiveData<BaseResult<VerifyResult>>()
    private val _repaymentDetailResponse = SingleLiveData<BaseResult<RepaymentDetail>>()
    private val _repaymentUrlResponse = SingleLiveData<BaseResult<String>>()
    private val _autoVerifyCodeResponse = SingleLiveData<BaseResult<String>>()
    private val _authTwoResponse = SingleLiveData<BaseResult<String>>()
    private val _bankCardListResponse = SingleLiveData<BaseResult<BankCardListResult>>()
    private val _removeBankCardResponse = SingleLiveData<BaseResult<Any>>()
    private val _loanProgressResponse = MutableLiveData<BaseResult<LoanProgress>>()
    private val _batchApplyResponse = SingleLiveData<BaseResult<Any>>()
    private val _addSupplementInfoResponse = SingleLiveData<BaseResult<Any>>()
    private val _examineResultResponse = SingleLiveData<BaseResult<ExamineResult>>()
    private val _recommendNetLoanResponse = SingleLiveData<BaseResult<RecommendNetLoanResponse>>()
    private val _checkOrderUrlResponse = SingleLiveData<BaseResult<ExamineResult>>()
    private val _hasCapitalResponse = SingleLiveData<BaseResult<HasCapital>>()
    private val _recommendProductResponse = SingleLiveData<BaseResult<RecommendProductV713>>()
    private val _confirmReceiveDetailResponse = SingleLiveData<BaseResult<ConfirmReceiveInfo>>()
    private val _relationNoResponse = SingleLiveData<BaseResult<Any>>()
    private val _bankCardPageResponse = SingleLiveData<BaseResult<BankCardPage>>()
    private val _refuseWithdrawReasonResponse = SingleLiveData<BaseResult<Any>>()
    private val _confirmApplyInfoReasonResponse = SingleLiveData<BaseResult<ConfirmReceiveApplyInfo>>()
    private val _supportBankInfoReasonResponse = SingleLiveData<BaseResult<SupportBankResult>>()
    private val _loanDetailResponse = SingleLiveData<BaseResult<LoanDetail>>()
    private val _contractsResponse = SingleLiveData<BaseResult<List<ContractInfo>>>()

    /**
     * A MediatorLiveData used only as the launch target of acquire; no source is added to it in
     * this class, so here it acts as a plain holder.
     */
    private val _acquireResponse = MediatorLiveData<BaseResult<Boolean>>()
    private val _showOcrPassedResponse = MutableLiveData<BaseResult<OcrPassedInfo>>()

    private val _apiProductsResponse = MutableLiveData<BaseResult<List<ProDetail>>>()
    private val _apiProductsAgrementResponse = MutableLiveData<BaseResult<List<ProDetail>>>()
    /**
     * Public under this name and again through productIds, so writes through either name reach the
     * same observers.
     */
    val _productIds = MutableLiveData<String>()

    private val _authAgreementsV160Response = MutableLiveData<BaseResult<List<AutagreementV160>>>()
    private val _searchCertificationsResponse = SingleLiveData<BaseResult<List<CertificationState>>>()
    private val _repaymentProgressResponse = MutableLiveData<BaseResult<RepaymentProgressDetail>>()
    private val _applyLoanResponse = SingleLiveData<BaseResult<Any>>()
    private val _withdrawProductsResponse = MutableLiveData<BaseResult<WithdrawProducts>>()
    private val _withdrawBannerResponse=MutableLiveData<BaseResult<List<Banner>>>()
    private val _apiProDetailResponse = SingleLiveData<BaseResult<ProDetail>>()
    private val _additionalContractListResponse= SingleLiveData<BaseResult<ArrayList<AutagreementV160>>>()
    private val _profitPlanResponse=SingleLiveData<BaseResult<ProfitPlanBean>>()
    private val _drawCashClickResponse=SingleLiveData<BaseResult<Any>>()
    /**
     * Filled only by getProductList; like _acquireResponse, it gets no sources in this class.
     */
    private val _productListResponse = MediatorLiveData<BaseResult<ArrayList<ProductBean>>>()


    /**
     * Seeded with false at construction, before any screen writes to it; showAddBandCard,
     * enableApplySupplementStatus and enableBindCardStatus are seeded the same way.
     */
    val enableApplyBaseInfoStatus = SingleLiveData<Boolean>().apply {
        setValue(false)
    }
    /**
     * Created on first access; the default lazy mode is synchronized, so concurrent first reads
     * share one instance. baseInfoCompanyAddress follows the same pattern.
     */
    val baseInfoAddress by lazy {
        SingleLiveData<String>()
    }
    val baseInfoCompanyAddress by lazy {
        SingleLiveData<String>()
    }

    /**
     *  补充信息提交状态
     */
    val enableApplySupplementStatus = SingleLiveData<Boolean>().apply {
        setValue(false)
    }

    /**
     * 紧急联系人界面是否隐藏某一项内容
     */
    val hideUrgentContactView by lazy {
        SingleLiveData<Boolean>()
    }

    val showAddBandCard = SingleLiveData<Boolean>().apply {
        setValue(false)
    }

    /**
     *  绑卡状态
     */
    val enableBindCardStatus = SingleLiveData<Boolean>().apply {
        setValue(false)
    }

    /**
     *  额度输入框是否有值
     */
    val inputAmountHasValue by lazy {
        // Although lazy, this holder is created during construction, because init reads it to
        // build hiddenBindCardLayout.
        SingleLiveData<Boolean>()
    }

    /**
     *  判断是否未绑卡
     */
    val unBindCardResult: MediatorLiveData<Boolean> =
        MediatorLiveData<Boolean>()

    /**
     * 机构额度(网贷&风控额度)
     */
    val loanAgencies: MediatorLiveData<List<ProDetail>> = MediatorLiveData()

    /**
     *  是否隐藏借款用途布局
     */
    val hiddenLoanUseLayout = MediatorLiveData<Boolean>().apply {
        // Seeded with false; the source added at the end of init then keeps it equal to the
        // negation of unBindCardResult.
        value = false
    }

    /**
     *  是否隐藏绑卡布局
     */
    val hiddenBindCardLayout: LiveData<Boolean>

    /**
     * Unlike the other holders, its element type is nullable, so observers may receive null as
     * well as a list.
     */
    val supplementAdapterData = SingleLiveData<List<SupplementInfo>?>()

    /**
     * Runs after the property initializers above, so the holders it wires already exist.
     * apiProductsResponse is a getter with no backing field that returns the earlier
     * _apiProductsResponse. hiddenBindCardLayout has no initializer and no getter, so Kotlin
     * requires this block to assign it exactly once.
     */
    init {
        // Requests user info at once for a logged-in user; otherwise nothing is requested until
        // getUserInfo is called.
        if (CommonUtils.isLogin()) {
            getUserInfo()
        }
        // MediatorLiveData forwards from a source only while it has an active observer, so this
        // value stays unset until someone observes it. A null result, null data or an empty list
        // gives true; otherwise the value is true when any entry has isBankCard 0. Example:
        // entries with isBankCard 1 and 1 give false, while 1 and 0 give true.
        unBindCardResult.addSource(apiProductsResponse) { result ->
            if (result?.data.isNullOrEmpty()) {
                unBindCardResult.value = true
            } else {
                unBindCardResult.value = result?.data?.any { it.isBankCard == 0 } ?: true
            }
        }
        // Splits entries by isBankCard: 0 goes to bankLoanBeans, 1 goes to bankCardBeans, and
        // other values are dropped. Example: A(0), B(1), C(0) gives [A, C]; B(1), D(1) gives [B];
        // a lone E(2) or an empty page gives an empty list. The let calls have no safe call, so
        // the blocks still run when result or data is null; both lists are then null, which the
        // emptiness check treats as empty.
        loanAgencies.addSource(apiProductsResponse) { result ->
            //银行卡代垫: isBankCard == 1
            //网贷: isBankCard == 0
            result?.data?.filter { it.isBankCard == 0 }.let { bankLoanBeans ->
                result?.data?.filter { it.isBankCard == 1 }.let { bankCardBeans ->

                    //判断银行/网贷列表是否都为空
                    if (bankLoanBeans.isNullOrEmpty() && bankCardBeans.isNullOrEmpty()) {
                        //两个都为空就返回一个空列表
                        loanAgencies.value = emptyList()
                    } else {
                        //现用网贷列表，如果网贷为空在用银行代垫
                        loanAgencies.value = bankLoanBeans.let { bankLoan ->
                            bankLoan.takeUnless {
                                // takeUnless yields null for a null or empty isBankCard 0 list,
                                // and the elvis falls back to the first isBankCard 1 entry. That
                                // list cannot be empty here, because the branch above already
                                // handled both lists being empty.
                                bankLoan.isNullOrEmpty()
                            } ?: listOfNotNull(bankCardBeans?.first())
                        }
                    }
                }
            }
        }

        //根据情况判断是否隐藏绑卡界面
        hiddenBindCardLayout = inputAmountHasValue.combine(unBindCardResult) { inputAmountHasValue, unBindCardResult ->
            inputAmountHasValue && unBindCardResult.not() && loanAgencies.value?.isNotEmpty() ?: false
        }

        // The combine just above gives hiddenBindCardLayout true only when an amount has been
        // typed, unBindCardResult is false, and loanAgencies currently holds an entry.
        // loanAgencies is read by value, not passed to combine, and elvis binds tighter than &&,
        // so a null value counts as false. Example: true, false and one agency give true; an empty
        // agency list gives false. This source then hides the loan use layout exactly while
        // unBindCardResult is true.
        hiddenLoanUseLayout.addSource(unBindCardResult) {
            hiddenLoanUseLayout.value = !it
        }
    }


    /**
     *  获取产品id
     */
    fun getProductId() = productDetailsResponse.value?.data?.id.toString()



    /**
     * Each public property below is a getter that returns its private holder with the mutable
     * type, so screens can observe and also set the same object; no wrapper is created.
     */
    val acquireResponse: MediatorLiveData<BaseResult<Boolean>>
        get() = this._acquireResponse

    val showOcrPassedResponse: MutableLiveData<BaseResult<OcrPassedInfo>>
        get() = this._showOcrPassedResponse

    val supplementResponse: SingleLiveData<BaseResult<List<SupplementInfo>>>
        get() = this._supplementResponse

    /**
     * init attaches unBindCardResult and loanAgencies to this holder, so only results of
     * apiProductPage drive the derived bind-card flags.
     */
    val apiProductsResponse: MutableLiveData<BaseResult<List<ProDetail>>>
        get() = this._apiProductsResponse

    val apiProductsAgrementResponse: MutableLiveData<BaseResult<List<ProDetail>>>
        get() = this._apiProductsAgrementResponse

    val productDetailsResponse: MutableLiveData<BaseResult<ProDetail>>
        get() = this._productDetailsResponse

    val productIds: MutableLiveData<String>
        get() = this._productIds

    val productListResponse: MediatorLiveData<BaseResult<ArrayList<ProductBean>>>
        get() = this._productListResponse


    val baseInfoDetailResponse: MutableLiveData<BaseResult<BaseCert>>
        get() = this._baseInfoDetailResponse

    val baseInfoGetAreaCodeResponse: MutableLiveData<BaseResult<AdressCompare>>
        get() = this._baseInfoGetAreaCodeResponse

    val applyBaseInfoResponse: SingleLiveData<BaseResult<Any>>
        get() = this._applyBaseInfoResponse

    val saveCapitalInfoResponse: SingleLiveData<BaseResult<Any>>
        get() = this._saveCapitalInfoResponse


    val urgentContactResponse: MutableLiveData<BaseResult<UrgentContact>>
        get() = this._urgentContactResponse

    val bindCardAgreementResponse: SingleLiveData<BaseResult<List<BindCardAgreement>>>
        get() = this._bindCardAgreementResponse

    val agreementList: SingleLiveData<Boolean>
        get() = this._agreementList


    val repaymentResponse: SingleLiveData<BaseResult<RepaymentPlan>>
        get() = this._repaymentResponse

    val bindCardResultResponse: SingleLiveData<BaseResult<BindCardResult>>
        get() = this._bindCardResultResponse

    val operationWindowHomeSecondResponse: SingleLiveData<BaseResult<List<OperationWindow>>>
        get() = this._operationWindowHomeSecondResponse

    val uploadResultResponse: SingleLiveData<BaseResult<Any>>
        get() = this._uploadResultResponse


    val historyIdsResponse: SingleLiveData<BaseResult<List<HistoryIds>>>
        get() = this._historyIdsResponse

    val feedBackResultResponse: SingleLiveData<BaseResult<String>>
        get() = this._feedBackResultResponse

    val repaymentInfoResponse: SingleLiveData<BaseResult<RepaymentInfo>>
        get() = this._repaymentInfoResponse


    val repaymentInitiateResponse: SingleLiveData<BaseResult<RepaymentInitiate>>
        get() = this._repaymentInitiateResponse

    val repaymentOrVerifyResponse: SingleLiveData<BaseResult<VerifyResult>>
        get() = this._repaymentOrVerifyResponse

    val repaymentDetailResponse: SingleLiveData<BaseResult<RepaymentDetail>>
        get() = this._repaymentDetailResponse


    val repaymentUrlResponse: SingleLiveData<BaseResult<String>>
        get() = this._repaymentUrlResponse

    val autoVerifyCodeResponse: SingleLiveData<BaseResult<String>>
        get() = this._autoVerifyCodeResponse

    val authTwoResponse: SingleLiveData<BaseResult<String>>
        get() = this._authTwoResponse

    val bankCardListResponse: SingleLiveData<BaseResult<BankCardListResult>>
        get() = this._bankCardListResponse

    val removeBankCardResponse: SingleLiveData<BaseResult<Any>>
        get() = this._removeBankCardResponse

    val loanProgressResponse: MutableLiveData<BaseResult<LoanProgress>>
        get() = this._loanProgressResponse

    val batchApplyResponse: SingleLiveData<BaseResult<Any>>
        get() = this._batchApplyResponse

    val addSupplementInfoResponse: SingleLiveData<BaseResult<Any>>
        get() = this._addSupplementInfoResponse

    val examineResultResponse: SingleLiveData<BaseResult<ExamineResult>>
        get() = this._examineResultResponse

    val recommendNetLoanResponse: SingleLiveData<BaseResult<RecommendNetLoanResponse>>
        get() = this._recommendNetLoanResponse

    val checkOrderUrlResponse: SingleLiveData<BaseResult<ExamineResult>>
        get() = this._checkOrderUrlResponse

    val hasCapitalResponse: SingleLiveData<BaseResult<HasCapital>>
        get() = this._hasCapitalResponse

    val recommendProductResponse: SingleLiveData<BaseResult<RecommendProductV713>>
        get() = this._recommendProductResponse

    val confirmReceiveDetailResponse: SingleLiveData<BaseResult<ConfirmReceiveInfo>>
        get() = this._confirmReceiveDetailResponse

    val relationNoResponse: SingleLiveData<BaseResult<Any>>
        get() = this._relationNoResponse

    val bankCardPageResponse: SingleLiveData<BaseResult<BankCardPage>>
        get() = this._bankCardPageResponse

    val refuseWithdrawReasonResponse: SingleLiveData<BaseResult<Any>>
        get() = this._refuseWithdrawReasonResponse


    val confirmApplyInfoReasonResponse: SingleLiveData<BaseResult<ConfirmReceiveApplyInfo>>
        get() = this._confirmApplyInfoReasonResponse

    val supportBankInfoReasonResponse: SingleLiveData<BaseResult<SupportBankResult>>
        get() = this._supportBankInfoReasonResponse

    val loanDetailResponse: SingleLiveData<BaseResult<LoanDetail>>
        get() = this._loanDetailResponse

    val contractsResponse: SingleLiveData<BaseResult<List<ContractInfo>>>
        get() = this._contractsResponse

    val authAgreementsV160Response: MutableLiveData<BaseResult<List<AutagreementV160>>>
        get() = this._authAgreementsV160Response

    val searchCertificationsResponse: SingleLiveData<BaseResult<List<CertificationState>>>
        get() = this._searchCertificationsResponse

    val repaymentProgressResponse: MutableLiveData<BaseResult<RepaymentProgressDetail>>
        get() = this._repaymentProgressResponse

    val applyLoanResponse: SingleLiveData<BaseResult<Any>>
        get() = this._applyLoanResponse

    val withdrawProductsResponse: MutableLiveData<BaseResult<WithdrawProducts>>
        get() = this._withdrawProductsResponse

    val withdrawBannerResponse: MutableLiveData<BaseResult<List<Banner>>>
        get() = this._withdrawBannerResponse

    val apiProDetailResponse: SingleLiveData<BaseResult<ProDetail>>
        get() = this._apiProDetailResponse

    val additionalContractListResponse: SingleLiveData<BaseResult<ArrayList<AutagreementV160>>>
        get() = this._additionalContractListResponse

    val profitPlanResponse:SingleLiveData<BaseResult<ProfitPlanBean>>
        get() = this._profitPlanResponse

    val drawCashClickResponse:SingleLiveData<BaseResult<Any>>
        get() = this._drawCashClickResponse

    /**
     * This is the pattern of the request methods: the map goes unchanged to the repository inside
     * launch, and the private holder is passed to launch as the target for the BaseResult.
     */
    fun getProductDetail(map: Map<String, Any?>) {
        launch(_productDetailsResponse) {
            repository.getProductDetail(map)
        }
    }

    fun autoVerifyCode(map: Map<String, Any?>) {
        launch(_autoVerifyCodeResponse) {
            repository.autoVerifyCode(map)
        }
    }

    fun authTwo(map: Map<String, Any?>) {
        launch(_authTwoResponse) {
            // The cast changes only the static type. Generics are erased, so no entry is checked,
            // and the same map, null values included, reaches a repository method typed for
            // non-null values. repaymentOrVerify, applyLoanCertification, supportBankCard,
            // baseInfoGetAreaCode, checkOrderUrl, examineResult and getWithdrawBanner cast the
            // same way.
            repository.authTwo(map as Map<String, Any>)
        }
    }

    fun addSupplementInfo(map: Map<String, Any?>) {
        launch(_addSupplementInfoResponse) {
            repository.addSupplementInfo(map)
        }
    }

    fun bankCardPage(map: Map<String, Any?>) {
        launch(_bankCardPageResponse) {
            repository.bankCardPage(map)
        }
    }

    fun bankCardList(map: Map<String, Any?>) {
        launch(_bankCardListResponse) {
            repository.bankCardList(map)
        }
    }

    fun repaymentInfo(map: Map<String, Any?>) {
        launch(_repaymentInfoResponse) {
            repository.repaymentInfo(map)
        }
    }

    fun repaymentInitiate(map: Map<String, Any?>) {
        launch(_repaymentInitiateResponse) {
            repository.repaymentInitiate(map)
        }
    }

    fun repaymentOrVerify(map: Map<String, Any?>) {
        launch(_repaymentOrVerifyResponse) {
            repository.repaymentOrVerify(map as Map<String, Any>)
        }
    }

    fun repaymentUrl(map: Map<String, Any?>) {
        launch(_repaymentUrlResponse) {
            repository.repaymentUrl(map)
        }
    }

    /**
     * Takes a bare product id instead of a map; the result lands in _loanDetailResponse.
     */
    fun loanOrderDetail(productId: String) {
        launch(_loanDetailResponse) {
            repository.loanOrderDetail(productId)
        }
    }

    /**
     *  根据额度机构类型获取对应额度
     */
    fun getTotalAmount(recommend: List<RecommendNetLoanResponse.RecommendNetLoanResponseItem>): Int {
        // Sums vipAvg over entries with approvePass 1, or over all entries when none passed, and
        // counts a vipAvg of 0 as 10000. Example: approved items with 0 and 5000 give 15000. If
        // nothing is approved, items with 3000 and 0 give 13000. An empty list gives 0.
        return recommend.filter {
            it.approvePass == 1
        }.let {
            if (it.isNotEmpty()) {
                it.map { item ->
                    item.vipAvg.takeIf { avg -> avg == 0 }?.let { 10000 } ?: item.vipAvg!!
                }.sum()
            } else {
                recommend.map { item ->
                    item.vipAvg.takeIf { avg -> avg == 0 }?.let { 10000 } ?: item.vipAvg!!
                }.sum()
            }
        }
    }

    fun contracts(map: Map<String, Any?>) {
        launch(_contractsResponse) {
            repository.contracts(map)
        }
    }

    fun getRelationNo(map: Map<String, Any?>) {
        // Uses launchQuery instead of launch and passes the public relationNoResponse, which is
        // the same object as _relationNoResponse.
        launchQuery(relationNoResponse) {
            repository.getRelationNo(map)
        }
    }

    fun applyLoan(map: Map<String, Any?>) {
        launch(_applyLoanResponse) {
            repository.applyLoan(map)
        }
    }

    fun applyLoanCertification(map: Map<String, Any?>) {
        launch(_confirmApplyInfoReasonResponse) {
            repository.applyLoanCertification(map as Map<String, Any>)
        }
    }

    fun refuseWithdrawReason(map: Map<String, Any?>) {
        launch(_refuseWithdrawReasonResponse) {
            repository.refuseWithdrawReason(map)
        }
    }


    fun bindCardAgreement(map: Map<String, Any?>) {
        launch(_bindCardAgreementResponse) {
            repository.bindCardAgreement(map)
        }
    }

    fun supportBankCard(map: Map<String, Any?>) {
        launch(_supportBankInfoReasonResponse) {
            repository.supportBankCard(map as Map<String, Any>)
        }
    }

    fun removeBankCard(map: Map<String, Any?>) {
        launch(_removeBankCardResponse) {
            repository.removeBankCard(map)
        }
    }

    fun bindCard(map: Map<String, Any?>) {
        launch(_bindCardResultResponse) {
            repository.bindCard(map)
        }
    }

    /**
     * Overrides the base class method and publishes into userInfoResponse; init calls it for a
     * logged-in user, and callers may call it again to refresh.
     */
    override fun getUserInfo() {
        launch(userInfoResponse) {
            repository.getUserInfo()
        }
    }

    fun baseInfoDetail() {
        launch(_baseInfoDetailResponse) {
            repository.baseInfoDetail()
        }
    }

    fun urgentContactInfo() {
        launch(_urgentContactResponse) {
            repository.urgentContactInfo()
        }
    }

    /**
     * Called hasCapital here but requests repository.capitalInfo; the result lands in
     * _hasCapitalResponse.
     */
    fun hasCapital() {
        launch(_hasCapitalResponse) {
            repository.capitalInfo()
        }
    }

    fun confirmDetails(map: Map<String, Any?>) {
        launch(_confirmReceiveDetailResponse) {
            repository.confirmDetails(map)
        }
    }

    fun baseInfoGetAreaCode(map: Map<String, Any?>) {
        launch(_baseInfoGetAreaCodeResponse) {
            repository.baseInfoGetAreaCode(map as Map<String, Any>)
        }
    }

    fun applyBaseInfo(map: Map<String, Any?>) {
        launch(_applyBaseInfoResponse) {
            repository.applyBaseInfo(map)
        }
    }

    fun capitalRecommend() {
        launch(_recommendProductResponse) {
            repository.capitalRecommend()
        }
    }


    fun saveCapitalInfo(map: Map<String, Any?>) {
        launch(_saveCapitalInfoResponse) {
            repository.saveCapitalInfo(map)
        }
    }

    fun additionalDetail(map: Map<String, Any?>) {
        launch(_supplementResponse) {
            repository.additionalDetail(map)
        }
    }

    fun batchApply(map: Map<String, Any?>) {
        launch(_batchApplyResponse) {
            repository.batchApply(map)
        }
    }

    fun recommendNetLoan() {
        launch(_recommendNetLoanResponse) {
            repository.recommendNetLoan()
        }
    }

    /**
     * Makes the same repository.examineResult call as examineResult below but publishes into
     * _checkOrderUrlResponse, so observers of one holder do not see results requested through the
     * other.
     */
    fun checkOrderUrl(map: Map<String, Any?>) {
        launch(_checkOrderUrlResponse) {
            repository.examineResult(map as Map<String, Any>)
        }
    }

    fun historyIds() {
        launch(_historyIdsResponse) {
            repository.historyIds()
        }
    }

    fun repaymentPlan(map: Map<String, Any?>) {
        launch(_repaymentResponse) {
            repository.repaymentPlan(map)
        }
    }

    fun getAgreementPlatform(sinType: String) {
        // Passes sinType through unchanged and publishes into _agreementPlatformResponse, which,
        // like userInfoResponse, is not one of the holders declared above.
        launch(_agreementPlatformResponse) {
            repository.agreementPlatform(sinType)
        }
    }

    fun examineResult(map: Map<String, Any?>) {
        launch(_examineResultResponse) {
            repository.examineResult(map as Map<String, Any>)
        }
    }

    /**
     * Unlike the other request methods, it takes Map<String, Any>, so callers cannot pass null
     * values and no cast is needed.
     */
    fun feedBackContent(map: Map<String, Any>) {
        launch(_feedBackResultResponse) {
            repository.feedBackContent(map)
        }
    }

    /**
     * cachedIn shares loaded pages among collectors of the returned flow for as long as
     * viewModelScope lives. Each call creates a fresh flow with its own cache, so repeated calls
     * do not share pages.
     */
    fun feedbackHistory(): Flow<PagingData<FeedbackHistory.Data>> = repository.feedbackHistory().cachedIn(viewModelScope)


    fun billDetail(map: Map<String, Any?>) {
        launch(_repaymentDetailResponse) {
            repository.billDetail(map)
        }
    }


    /**
     * Uses the MediatorLiveData _acquireResponse purely as a launch target.
     */
    fun acquire(map: Map<String, Any?>) {
        launch(_acquireResponse) {
            repository.acquire(map)
        }
    }

    fun apiProductDetail(map: Map<String, Any?>) {
        launch(_apiProDetailResponse) {
            repository.apiProductDetail(map)
        }
    }

    fun apiProductPage() {
        // Loads the product page into the holder that drives unBindCardResult and loanAgencies,
        // and through them both hidden-layout flags.
        launch(_apiProductsResponse) {
            repository.apiProductPage()
        }
    }

    fun apiProductPageToAgrement() {
        // Same repository call as apiProductPage, but the result goes to
        // _apiProductsAgrementResponse, which has no derived holders, so the bind-card and
        // loan-use flags stay as they are.
        launch(_apiProductsAgrementResponse) {
            repository.apiProductPage()
        }
    }

    fun getProfitPlan(orderNo:String){
        launch(_profitPlanResponse){
            repository.getProfitPlan(orderNo)
        }
    }

    fun getProductList(){
        launch(_productListResponse){
            // Requests repository.getWalletProductList and delivers the ArrayList result into
            // _productListResponse.
            repository.getWalletProductList()
        }
    }



    fun appLyLoanProtocolV160(map: Map<String, Any?>) {
        launch(_authAgreementsV160Response) {
            repository.appLyLoanProtocolV160(map)
        }
    }

    fun searchCertificationV150(map: Map<String, Any?>) {
        launch(_searchCertificationsResponse) {
            repository.searchCertificationV150(map)
        }
    }

    fun repaymentProgress(map: Map<String, Any?>) {
        launch(_repaymentProgressResponse) {
            repository.repaymentProgress(map)
        }
    }

    fun loanProgress(map: Map<String, Any?>) {
        launch(_loanProgressResponse) {
            repository.loanProgress(map)
        }
    }

    fun withdrawCashProduct(){
        launch(_withdrawProductsResponse){
            repository.withdrawCashProduct()
        }
    }
    fun getWithdrawBanner(map: Map<String, Any?>){
        launch(_withdrawBannerResponse){
            // Named for withdraw banners but requests repository.getIndexBanner, casting the map
            // the same way authTwo does.
            repository.getIndexBanner(map as Map<String, Any>)
        }
    }

    /**
     * Both strings go to the repository as given; the agreement list arrives typed as ArrayList.
     */
    fun additionalContractList(productId:String,type:String){
        launch(_additionalContractListResponse){
            repository.additionalContractList(productId,type)
        }
    }
    /**
     * Sends loanProductId and orderNo to repository.drawCashClick; the reply is kept as BaseResult
     * of Any in _drawCashClickResponse.
     */
    fun sendDrawCashClick(loanProductId: String,orderNo:String){
        launch(_drawCashClickResponse){
            repository.drawCashClick(loanProductId,orderNo)
        }
    }

    /**
     * Public mutable Int that starts at 1 for each new instance of this view model.
     */
    var authNum=1
}
