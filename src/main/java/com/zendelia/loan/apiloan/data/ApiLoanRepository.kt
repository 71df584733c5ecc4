/*
 * Forwards each request straight to the injected ApiInterface and returns its BaseResult
 * unchanged, so any parsing, status checking or error handling lies with the caller. Most methods
 * take a map built by the caller. A few build the map themselves from fixed keys in an ArrayMap,
 * and several cast a Map<String, Any?> to Map<String, Any> first. Nothing here catches exceptions,
 * so a failed call throws out of the suspend function. The feedback history stream differs: its
 * paging source turns failures into LoadResult.Error. No state is kept between calls, so the
 * methods can be called in any order.
 */
package com.zendelia.loan.apiloan.data

import android.util.ArrayMap
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.zendelia.loan.apiloan.api.ApiInterface
import com.zendelia.loan.apiloan.bean.SupplementInfo
import com.zendelia.loan.base.BaseApiInterface
import com.zendelia.loan.base.BaseResult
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
import com.zendelia.loan.model.common.UserInfo
import com.zendelia.loan.model.common.WithdrawProducts
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ApiLoanRepository @Inject constructor(private val service: ApiInterface,
                        private val uploadApiService: BaseApiInterface) {
    /**
     * The map goes through without a cast, so the service receives any null values as they are. An
     * exception thrown by the call is not caught here and reaches the calling coroutine.
     */
    suspend fun feedBackContent(map: Map<String, Any?>): BaseResult<String> {
        return service.feedBackContent(map)
    }

    suspend fun repaymentUrl(map: Map<String, Any?>): BaseResult<String> {
        // The cast only changes the static type. Generic arguments are erased at run time, so it
        // never checks the entries, and a null value still reaches the service. The same holds for
        // every other method here that casts its map.
        return service.repaymentUrl(map as Map<String, Any>)
    }

    suspend fun acquire(map: Map<String, Any?>): BaseResult<Boolean> {
        return service.acquire(map as Map<String, Any>)
    }

    suspend fun apiProductDetail(map: Map<String, Any?>): BaseResult<ProDetail> {
        return service.apiProductDetail(map as Map<String, Any>)
    }

    /**
     * Each collector gets pages of ten items. initialLoadSize is set equal to pageSize because the
     * paging source sends params.loadSize as the page size alongside a page number. With the
     * default first load of three pages, page 1 would hold 30 items and page 2 would then ask for
     * items 11 to 20 again, repeating rows. Placeholders are enabled, but the source leaves item
     * counts undefined, so Paging has none to add.
     */
    fun feedbackHistory(): Flow<PagingData<FeedbackHistory.Data>> {
        return Pager(
            PagingConfig(pageSize = 10, enablePlaceholders = true, initialLoadSize = 10)
        ) {
            // Pager calls this factory for each new generation, such as after a refresh or
            // invalidation, so a fresh source is built each time instead of reusing an invalidated
            // one. Its getRefreshKey returns null, so a refresh reloads from page 1.
            HotProductPagingSource(service)
        }.flow
    }

    /**
     * Builds the request map from the two arguments under the keys productId and type, so callers
     * pass plain strings instead of a map.
     */
    suspend fun additionalContractList(productId: String, type: String): BaseResult<ArrayList<AutagreementV160>> {
        return service.additionalContractList(
            ArrayMap<String, Any>().apply {
                put("productId", productId)
                put("type", type)
            }
        )
    }

    suspend fun capitalRecommend(): BaseResult<RecommendProductV713> {
        return service.capitalRecommend()
    }

    suspend fun repaymentOrVerify(map: Map<String, Any>): BaseResult<VerifyResult> {
        return service.repaymentOrVerify(map)
    }

    suspend fun authTwo(map: Map<String, Any>): BaseResult<String> {
        return service.authTwo(map)
    }

    suspend fun autoVerifyCode(map: Map<String, Any?>): BaseResult<String> {
        return service.autoVerifyCode(map)
    }

    suspend fun appLyLoanProtocolV160(map: Map<String, Any?>): BaseResult<List<AutagreementV160>> {
        return service.appLyLoanProtocolV160(map as Map<String, Any>)
    }

    // 封装给协程使用
    suspend fun loanOrderDetail(orderNo: String): BaseResult<LoanDetail> {
        return service.loanOrderDetail(orderNo)
    }
    
    // 申请基本信息
    suspend fun applyBaseInfo(map: Map<String, Any?>): BaseResult<Any> {
        return service.applyBaseInfo(map)
    }

    suspend fun searchCertificationV150(map: Map<String, Any?>): BaseResult<List<CertificationState>> {
        return service.searchCertificationV150(map as Map<String, Any>)
    }

    // 确认领取
    suspend fun confirmDetails(map: Map<String, Any?>): BaseResult<ConfirmReceiveInfo> {
        return service.confirmDetails(map)
    }

    // 放款进度
    suspend fun loanProgress(map: Map<String, Any?>): BaseResult<LoanProgress> {
        return service.loanProgress(map)
    }

    suspend fun refuseWithdrawReason(map: Map<String, Any?>): BaseResult<Any> {
        return service.refuseWithdrawReason(map)
    }

    /**
     * Wraps orderNo alone under the key orderNo, so callers need not build a map for this
     * single-field request.
     */
    suspend fun getProfitPlan(orderNo: String): BaseResult<ProfitPlanBean> {
        return service.getProfitPlan(
            ArrayMap<String, Any>().apply {
                put("orderNo", orderNo)
            })
    }

    suspend fun getWalletProductList(): BaseResult<ArrayList<ProductBean>> {
        return service.getWalletProductList()
    }

    suspend fun applyLoan(map: Map<String, Any?>): BaseResult<Any> {
        return service.applyLoan(map)
    }

    /**
     * The parameter is already typed Map<String, Any>, so it passes straight through with no cast.
     */
    suspend fun getIndexBanner(map: Map<String, Any>): BaseResult<List<Banner>> {
        return service.getIndexBanner(map)
    }

    suspend fun historyIds(): BaseResult<List<HistoryIds>> {
        return service.historyIds()
    }

    suspend fun getProductDetail(map: Map<String, Any?>): BaseResult<ProDetail> {
        return service.getProductDetail(map as Map<String, Any>)
    }

    suspend fun withdrawCashProduct(): BaseResult<WithdrawProducts> {
        return service.withdrawCashProduct()
    }

    /**
     * Both identifiers go in as non-null strings under the keys loanProductId and orderNo, so this
     * map needs no cast.
     */
    suspend fun drawCashClick(loanProductId: String, orderNo: String): BaseResult<Any> {
        return service.drawCashClick(ArrayMap<String, Any>().apply {
            put("loanProductId", loanProductId)
            put("orderNo", orderNo)
        })
    }

    suspend fun examineResult(map: Map<String, Any>): BaseResult<ExamineResult> {
        return service.examineResult(map)
    }

    // 是否资方认证
    suspend fun capitalInfo(): BaseResult<HasCapital> {
        return service.capitalInfo()
    }

    suspend fun operationWindowInfo(map: Map<String, Any?>): BaseResult<List<OperationWindow>> {
        return service.operationWindowInfo(map as Map<String, Any>)
    }

    suspend fun getUserInfo(): BaseResult<UserInfo> {
        return service.getUserInfo()
    }

    suspend fun applyLoanCertification(map: Map<String, Any>): BaseResult<ConfirmReceiveApplyInfo> {
        return service.applyLoanCertification(map)
    }

    suspend fun getRelationNo(map: Map<String, Any?>): BaseResult<Any> {
        return service.getRelationNo(map)
    }

    /**
     * signingScene is the only entry in the request map.
     */
    suspend fun agreementPlatform(signingScene: String): BaseResult<List<AgreementPlatformBean>> {
        return service.agreementPlatform(
            ArrayMap<String, Any>().apply {
                put("signingScene", signingScene)
            }
        )
    }

    suspend fun addSupplementInfo(map: Map<String, Any?>): BaseResult<Any> {
        return service.addSupplementInfo(map)
    }

    // 保存放款信息
    suspend fun saveCapitalInfo(map: Map<String, Any?>): BaseResult<Any> {
        return service.saveCapitalInfo(map)
    }

    suspend fun baseInfoGetAreaCode(map: Map<String, Any>): BaseResult<AdressCompare> {
        return service.baseInfoGetAreaCode(map)
    }

    // 绑卡
    suspend fun bindCard(map: Map<String, Any?>): BaseResult<BindCardResult> {
        return service.bindCard(map)
    }

    suspend fun baseInfoDetail(): BaseResult<BaseCert> {
        return service.baseInfoDetail()
    }

    suspend fun supportBankCard(map: Map<String, Any>): BaseResult<SupportBankResult> {
        return service.supportBankCard(map)
    }

    suspend fun bankCardList(map: Map<String, Any?>): BaseResult<BankCardListResult> {
        return service.bankCardList(map)
    }

    suspend fun bankCardPage(map: Map<String, Any?>): BaseResult<BankCardPage> {
        return service.bankCardPage(map)
    }

    suspend fun removeBankCard(map: Map<String, Any?>): BaseResult<Any> {
        return service.removeBankCard(map)
    }

    suspend fun contracts(map: Map<String, Any?>): BaseResult<List<ContractInfo>> {
        return service.contracts(map)
    }

    suspend fun repaymentProgress(map: Map<String, Any?>): BaseResult<RepaymentProgressDetail> {
        return service.repaymentProgress(map as Map<String, Any>)
    }

    suspend fun additionalDetail(map: Map<String, Any?>): BaseResult<List<SupplementInfo>> {
        return service.additionalDetail(map)
    }

    suspend fun repaymentInitiate(map: Map<String, Any?>): BaseResult<RepaymentInitiate> {
        return service.repaymentInitiate(map)
    }

    suspend fun showOcrPassed(): BaseResult<OcrPassedInfo> {
        return service.showOcrPassed()
    }

    suspend fun urgentContactInfo(): BaseResult<UrgentContact> {
        return service.urgentContactInfo()
    }

    suspend fun recommendNetLoan(): BaseResult<RecommendNetLoanResponse> {
        return service.recommendNetLoan()
    }

    /**
     * Takes no parameters, and the whole list comes back in one BaseResult, unlike
     * feedbackHistory, which is loaded page by page.
     */
    suspend fun apiProductPage(): BaseResult<List<ProDetail>> {
        return service.apiProductPage()
    }

    suspend fun repaymentPlan(map: Map<String, Any?>): BaseResult<RepaymentPlan> {
        return service.repaymentPlan(map)
    }

    suspend fun repaymentInfo(map: Map<String, Any?>): BaseResult<RepaymentInfo> {
        return service.repaymentInfo(map as Map<String, Any>)
    }

    suspend fun billDetail(map: Map<String, Any?>): BaseResult<RepaymentDetail> {
        return service.billDetail(map)
    }

    suspend fun bindCardAgreement(map: Map<String, Any?>): BaseResult<List<BindCardAgreement>> {
        return service.bindCardAgreement(map)
    }

    /**
     * Its result data is typed Any, so callers read it without a specific model; as with the other
     * casting wrappers, null map values are passed on unchanged.
     */
    suspend fun batchApply(map: Map<String, Any?>): BaseResult<Any> {
        return service.batchApply(map as Map<String, Any>)
    }
}
