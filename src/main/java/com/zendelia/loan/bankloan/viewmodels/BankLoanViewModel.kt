/*
 * Holds the screen state for a bank-loan flow. Each request method passes one repository call to
 * the inherited launch, along with the live data holder that should receive its BaseResult.
 * Screens observe those holders through the getters or the public fields. Some holders are shared
 * by two request methods, so an observer of productDetail, applyCreditProduct or the product-bank
 * match cannot tell from the value type alone which request produced it. Four lazily created
 * Boolean flags start as true, and no code in this class changes them.
 */
package com.zendelia.loan.bankloan.viewmodels

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.zendelia.loan.bankloan.data.BankLoanRepository
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.utils.SingleLiveData
import com.zendelia.loan.model.apiloan.LoanApplyInfo
import com.zendelia.loan.model.apiloan.ProductBean
import com.zendelia.loan.model.bankloan.AllDefaultData
import com.zendelia.loan.model.bankloan.Capitals
import com.zendelia.loan.model.bankloan.ExamineResult
import com.zendelia.loan.model.common.OcrStatusInfo
import com.zendelia.loan.model.common.ProtocolAll
import com.zendelia.loan.model.common.WithdrawProducts

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt supplies the repository through the injected constructor, and every request method in this
 * class calls that single instance.
 */
@HiltViewModel
class BankLoanViewModel @Inject constructor(private val bankLoanRepository: BankLoanRepository) : BaseViewModel() {

    /**
     * 个人月收入范围选择项，默认隐藏
     */
    val hideMonthIncomingOptions: SingleLiveData<Boolean> by lazy {
        // The holder is created on first access and seeded with true, so its first observer reads
        // "hidden" before anything changes it. The three flags below follow the same pattern.
        SingleLiveData<Boolean>().apply { setValue(true) }
    }

    /**
     * 流水收入范围选择项，默认隐藏
     */
    val hideFlowIncomingOptions: SingleLiveData<Boolean> by lazy {
        SingleLiveData<Boolean>().apply { setValue(true) }
    }

    /**
     * 公积金收入范围选择项，默认隐藏
     */
    val hidePublicIncomingOptions: SingleLiveData<Boolean> by lazy {
        SingleLiveData<Boolean>().apply { setValue(true) }
    }

    /**
     * 工作信息选择项，默认隐藏
     */
    val hideJobsOptions: SingleLiveData<Boolean> by lazy {
        SingleLiveData<Boolean>().apply { setValue(true) }
    }

    /**获取用户的资金信息*/
    private val _capitalInfoResponse: SingleLiveData<BaseResult<Capitals>> = SingleLiveData()

    /**获取用户资金信息下拉项*/
    private val _defaultCapitalInfoResponse: SingleLiveData<BaseResult<AllDefaultData>> =
        SingleLiveData()

    /**
     * 更新申请资金信息
     */
    private val _updateApplyCapitalResponse: SingleLiveData<BaseResult<Any>> = SingleLiveData()

    /**
     * ocr状态
     */
    private val _ocrResponse: SingleLiveData<BaseResult<OcrStatusInfo>> = SingleLiveData()
    
    /**
     * 获取产品列表
     */
    private val _productListResponse: MediatorLiveData<BaseResult<ArrayList<ProductBean>>> = MediatorLiveData()

    /**
     * 获取用户的决策结果
     */
    private val _examineResultResponse: SingleLiveData<BaseResult<ExamineResult>> = SingleLiveData()

    /**
     * 获取用户产品的银行的匹配
     */
    private val _productBankMatch: SingleLiveData<BaseResult<List<ProductBean>>> = SingleLiveData()

    /**
     * 获取用户产品的银行的匹配
     */
    private val _todayProductBankMatch: SingleLiveData<BaseResult<List<ProductBean>>> = SingleLiveData()

    /**
     * 产品详情
     */
    val productDetail: SingleLiveData<BaseResult<ProductBean>> = SingleLiveData()

    /**
     * 申请产品
     */
    val applyCreditProduct: SingleLiveData<BaseResult<LoanApplyInfo>> = SingleLiveData()

    val protocolAll: SingleLiveData<BaseResult<ProtocolAll>> = SingleLiveData()

    /**
     * 提现体验产品列表
     */
    private val _withdrawProductsResponse: MutableLiveData<BaseResult<WithdrawProducts>> =
        MutableLiveData()

    /**
     * 城市更新
     */
    private val _cityUpdateResponse: SingleLiveData<BaseResult<Any>> = SingleLiveData()

    /**
     * A request is sent only for a logged-in user; otherwise userInfoResponse receives nothing
     * until getUserInfo is called explicitly.
     */
    init {
        if (CommonUtils.isLogin()) {
            getUserInfo()
        }
    }

    /**
     * The map is forwarded to the repository unchanged, and the result is read through
     * getCityUpdateResponse.
     */
    fun applyCityUpdate(map: Map<String, Any>) {
        launch(_cityUpdateResponse) {
            bankLoanRepository.applyCityUpdate(map)
        }
    }

    /**
     * All six arguments are forwarded as given. The outcome goes to the public applyCreditProduct
     * property, which shares this method's name but is a separate holder.
     * multipleApplyCreditProduct writes to that same holder, so an observer receives results from
     * both methods.
     */
    fun applyCreditProduct(
        productIds: String,
        loanMoney: String,
        sourcePage: String,
        reconfirmCityType: CommonEnums.ReconfirmCityType,
        platformCode: String,
        uuid: String
    ) {
        launch(applyCreditProduct) {
            bankLoanRepository.applyCreditProduct(productIds, loanMoney, sourcePage, reconfirmCityType, platformCode, uuid)
        }
    }

    /**
     * The result reaches observers of getCapitalInfoResponse; the dropdown options for the same
     * data come separately from getAllCapitalDefault.
     */
    fun capitalInfo() {
        launch(_capitalInfoResponse) {
            bankLoanRepository.allCapitalInfo()
        }
    }

    /**
     * The map is passed through untouched, and the decision result is exposed by
     * getExamineResultResponse.
     */
    fun examineResult(map: Map<String, Any>) {
        launch(_examineResultResponse) {
            bankLoanRepository.examineResult(map)
        }
    }

    fun getAgreementPlatform(sinType: String) {
        launch(_agreementPlatformResponse) {
            bankLoanRepository.agreementPlatform(sinType)
        }
    }

    fun getAllCapitalDefault() {
        launch(_defaultCapitalInfoResponse) {
            bankLoanRepository.getAllCapitalDefault()
        }
    }

    /**
     * This getter and the ones below return the same private instances typed as mutable live data,
     * so callers observe exactly what the request methods write.
     */
    fun getCapitalInfoResponse(): SingleLiveData<BaseResult<Capitals>> {
        return _capitalInfoResponse
    }

    fun getCityUpdateResponse(): SingleLiveData<BaseResult<Any>> {
        return _cityUpdateResponse
    }

    fun getDefaultCapitalInfoResponse(): SingleLiveData<BaseResult<AllDefaultData>> {
        return _defaultCapitalInfoResponse
    }

    fun getExamineResultResponse(): SingleLiveData<BaseResult<ExamineResult>> {
        return _examineResultResponse
    }

    fun getOcrResponse(): SingleLiveData<BaseResult<OcrStatusInfo>> {
        return _ocrResponse
    }

    fun getProductBankMatch(): SingleLiveData<BaseResult<List<ProductBean>>> {
        return _productBankMatch
    }

    fun getTodayProductBankMatch(): SingleLiveData<BaseResult<List<ProductBean>>> {
        return _todayProductBankMatch
    }

    fun getUpdateApplyCapitalResponse(): SingleLiveData<BaseResult<Any>> {
        return _updateApplyCapitalResponse
    }


    fun getProductListResponse(): MediatorLiveData<BaseResult<ArrayList<ProductBean>>> {
        return _productListResponse
    }

    fun getWithdrawProductsResponse(): MutableLiveData<BaseResult<WithdrawProducts>> {
        return _withdrawProductsResponse
    }


    /**
     * productDetail is also written by getSecondaryDistributionProductDetail. An observer receives
     * the result of whichever of the two calls completes, with nothing marking its source.
     */
    fun getLoanProductDetail(productId: String) {
        launch(productDetail) {
            bankLoanRepository.getLoanProductDetail(productId)
        }
    }

    fun getOcrDetail() {
        launch(_ocrResponse) {
            bankLoanRepository.getOcrInfo()
        }
    }

    /**
     * The list arrives as an ArrayList wrapped in BaseResult. Its holder is a MediatorLiveData
     * exposed through getProductListResponse.
     */
    fun getProductList() {
        launch(_productListResponse) {
            bankLoanRepository.getWalletProductList()
        }
    }

    fun getSecondaryDistributionProductDetail(productId: String) {
        launch(productDetail) {
            bankLoanRepository.getSecondaryDistributionProductDetail(productId)
        }
    }


    /**
     * Overrides the base user-info loader so that it uses this class's repository. The init block
     * calls it for logged-in users.
     */
    override fun getUserInfo() {
        launch(userInfoResponse) {
            bankLoanRepository.getUserInfo()
        }
    }

    /**
     * Shares _productBankMatch with ysCreditMatch, so getProductBankMatch observers receive
     * results from both calls.
     */
    fun massiveProductRecommend() {
        launch(_productBankMatch) {
            bankLoanRepository.massiveProductRecommend()
        }
    }

    /**
     * Takes the same parameters and targets the same holder as applyCreditProduct; only the
     * repository method it calls differs.
     */
    fun multipleApplyCreditProduct(
        productIds: String,
        loanMoney: String,
        sourcePage: String,
        reconfirmCityType: CommonEnums.ReconfirmCityType,
        platformCode: String,
        uuid: String
    ) {
        launch(applyCreditProduct) {
            bankLoanRepository.multipleApplyCreditProduct(productIds, loanMoney, sourcePage, reconfirmCityType, platformCode, uuid)
        }
    }


    /**
     * The result is typed Any, so observers can rely only on the BaseResult wrapper, not on a
     * payload shape.
     */
    fun updateApplyCapital(map: Map<String, Any>) {
        launch(_updateApplyCapitalResponse) {
            bankLoanRepository.updateApplyCapital(map)
        }
    }

    /**
     * Unlike most request targets here, this holder is a plain MutableLiveData, read through
     * getWithdrawProductsResponse.
     */
    fun withdrawCashProduct() {
        launch(_withdrawProductsResponse) {
            bankLoanRepository.withdrawCashProduct()
        }
    }

    /**
     * The map goes straight to the repository, and the result lands in the same holder that
     * massiveProductRecommend fills.
     */
    fun ysCreditMatch(map: Map<String, Any>) {
        launch(_productBankMatch) {
            bankLoanRepository.ysCreditMatch(map)
        }
    }

    /**
     * When the caller omits ysrOnlineLoanFlag, the default is passed to the repository unchanged,
     * and the result goes to the public protocolAll holder.
     */
    fun getProtocolAll(productIds: String, platformCode: String, ysrOnlineLoanFlag: String = "") {
        launch(protocolAll) {
            bankLoanRepository.getProtocolAll(productIds, platformCode, ysrOnlineLoanFlag)
        }
    }

}
