/*
 * Declares the Retrofit endpoints for the loan flow: basic and supplementary profile data, bank
 * card binding, loan application and progress, contracts, repayment and feedback. Each method is a
 * suspend function, so it must be called from a coroutine, and Retrofit returns the parsed
 * response wrapped in BaseResult with the typed payload. Most calls post a JSON body built from a
 * Map<String, Any?> whose keys and values are sent as given, a few post no body, and
 * loanOrderDetail sends a single form field. Paths without a leading slash resolve under the base
 * URL's path, while the two starting with a slash resolve from the host root.
 */
package com.zendelia.loan.apiloan.api

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

import com.zendelia.loan.apiloan.bean.SupplementInfo
import com.zendelia.loan.base.BaseApiInterface
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.model.apiloan.AdressCompare
import com.zendelia.loan.model.apiloan.BankCardListResult
import com.zendelia.loan.model.apiloan.BankCardPage
import com.zendelia.loan.model.apiloan.BaseCert
import com.zendelia.loan.model.apiloan.BindCardAgreement
import com.zendelia.loan.model.apiloan.BindCardResult
import com.zendelia.loan.model.apiloan.ConfirmReceiveApplyInfo
import com.zendelia.loan.model.apiloan.ConfirmReceiveInfo
import com.zendelia.loan.model.apiloan.ContractInfo
import com.zendelia.loan.model.apiloan.FeedbackHistory
import com.zendelia.loan.model.apiloan.HistoryIds
import com.zendelia.loan.model.apiloan.LoanProgress
import com.zendelia.loan.model.apiloan.OcrPassedInfo
import com.zendelia.loan.model.apiloan.RepaymentDetail
import com.zendelia.loan.model.apiloan.RepaymentInitiate
import com.zendelia.loan.model.apiloan.RepaymentPlan
import com.zendelia.loan.model.apiloan.SupportBankResult
import com.zendelia.loan.model.apiloan.UrgentContact
import com.zendelia.loan.model.apiloan.VerifyResult
import com.zendelia.loan.model.common.LoanDetail

/**
 * Without this annotation Kotlin would emit Map<String, ? extends Object> in the Java signatures
 * of the body parameters, and Retrofit rejects parameter types that contain wildcards; with it
 * they stay plain Map<String, Object>, so Retrofit can parse every method.
 */
@JvmSuppressWildcards
interface ApiInterface : BaseApiInterface {
    /**
     * 补充资料提交
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("web/app/certification/addAdditional")
    suspend fun addSupplementInfo(@Body params: Map<String, Any?>): BaseResult<Any>


    /**
     * 基本资料认证
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("web/app/certification/basicDetail")
    suspend fun baseInfoDetail(): BaseResult<BaseCert>

    /**
     * 获取地区编码
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("web/app/operation/area/getAreaCode")
    suspend fun baseInfoGetAreaCode(@Body params: Map<String, Any?>): BaseResult<AdressCompare>

    /**
     * 基本资料提交
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("web/app/certification/addBasic")
    suspend fun applyBaseInfo(@Body params: Map<String, Any?>): BaseResult<Any>

    /**
     * 申请借款
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("web/app/certification/applyLoan")
    suspend fun applyLoan(@Body params: Map<String, Any?>): BaseResult<Any>

    /**
     * 保存资方信息
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("web/app/certification/saveCapitalInfo")
    suspend fun saveCapitalInfo(@Body params: Map<String, Any?>): BaseResult<Any>

    /**
     * 银行卡列表详情
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("web/app/bank/bindPage")
    suspend fun bankCardPage(@Body params: Map<String, Any?>): BaseResult<BankCardPage>

    /**
     * 银行卡列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("web/app/bank/productCard")
    suspend fun bankCardList(@Body params: Map<String, Any?>): BaseResult<BankCardListResult>

    /**
     * 确认绑定
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("web/app/bank/bindingCard")
    suspend fun bindCard(@Body params: Map<String, Any?>): BaseResult<BindCardResult>

    /**
     * 绑卡协议
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("web/app/bank/bindProtocol")
    suspend fun bindCardAgreement(@Body params: Map<String, Any?>): BaseResult<List<BindCardAgreement>>

    /**
     * 借款进度
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("web/app/payable/LoanProgress")
    suspend fun loanProgress(@Body params: Map<String, Any?>): BaseResult<LoanProgress>

    /**
     * 订单详情
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @FormUrlEncoded
    @POST("/byd/product/detail")
    suspend fun loanOrderDetail(@Field("loanProductId") loanProductId: String):BaseResult<LoanDetail>

    /**
     * 立即借款
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("web/app/payable/immediateLoan")
    suspend fun autoVerifyCode(@Body params: Map<String, Any?>): BaseResult<String>

    /**
     * 借款详情
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("web/app/payable/detail")
    suspend fun confirmDetails(@Body params: Map<String, Any?>): BaseResult<ConfirmReceiveInfo>

    /**
     * 贷后合同列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("web/app/payable/postLoanContractList")
    suspend fun contracts(@Body params: Map<String, Any?>): BaseResult<List<ContractInfo>>

    /**
     * 还款计划试算
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("web/app/payable/trial")
    suspend fun repaymentPlan(@Body params: Map<String, Any?>): BaseResult<RepaymentPlan>

    /**
     * 补充资料详情
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("web/app/certification/additionalDetailV229")
    suspend fun additionalDetail(@Body params: Map<String, Any?>): BaseResult<List<SupplementInfo>>

    /**
     * 提交借款
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("web/app/payable/submitLoan")
    suspend fun applyLoanCertification(@Body params: Map<String, Any?>): BaseResult<ConfirmReceiveApplyInfo>

    /**
     * 紧急联系人详情
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("web/app/certification/emergencyDetail")
    suspend fun urgentContactInfo(): BaseResult<UrgentContact>

    /**
     * OCR识别成功
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/app/certification/id_no_path")
    suspend fun showOcrPassed(): BaseResult<OcrPassedInfo>

    /**
     * 查询银行卡是否支持
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("web/app/bank/support")
    suspend fun supportBankCard(@Body params: Map<String, Any?>): BaseResult<SupportBankResult>


    /**
     * 发起还款
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("web/app/repayment/initiate")
    suspend fun repaymentInitiate(@Body params: Map<String, Any?>): BaseResult<RepaymentInitiate>


    /**
     * 保存拒绝提现原因
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("web/app/apiLoan/saveApiloanOrderWithdraw")
    suspend fun refuseWithdrawReason(@Body params: Map<String, Any?>): BaseResult<Any>


    /**
     * 还款验证
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("web/app/repayment/verify")
    suspend fun repaymentOrVerify(@Body params: Map<String, Any?>): BaseResult<VerifyResult>

    /**
     * 账单明细
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("web/app/repayment/billOrderNo")
    suspend fun billDetail(@Body params: Map<String, Any?>): BaseResult<RepaymentDetail>

    /**
     * 解绑
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("web/app/bank/unbindCard")
    suspend fun removeBankCard(@Body params: Map<String, Any?>): BaseResult<Any>

    /**
     * 获取关联单号
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("web/app/apiLoan/getRelationNo")
    suspend fun getRelationNo(@Body params: Map<String, Any?>): BaseResult<Any>


    /**
     * 反馈历史id
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("web/feedback/product/history")
    suspend fun historyIds(): BaseResult<List<HistoryIds>>

    /**
     * 反馈历史内容
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("web/feedback/history")
    suspend fun feedbackHistory(@Body params: Map<String, Any?>): BaseResult<FeedbackHistory>


    /**
     * 反馈
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("web/feedback/feedback")
    suspend fun feedBackContent(@Body params: Map<String, Any?>): BaseResult<String>
}
