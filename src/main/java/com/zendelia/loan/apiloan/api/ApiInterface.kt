package com.zendelia.loan.apiloan.api

import c3.a_2
import c3.c_2
import c3.e_2
import c3.k_2
import c3.o_2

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
 * Every call is a suspend function, so it must run inside a coroutine, and every reply arrives
 * wrapped in BaseResult.
 */
@JvmSuppressWildcards
interface ApiInterface : BaseApiInterface {
    /**
     * 补充资料提交
     */
    @k_2("Content-Type: application/json;charset=UTF-8")
    @o_2("web/app/certification/addAdditional")
    suspend fun addSupplementInfo(@a_2 params: Map<String, Any>): BaseResult<Any?>


    /**
     * 基本资料认证
     */
    @k_2("Content-Type: application/json;charset=UTF-8")
    @o_2("web/app/certification/basicDetail")
    suspend fun baseInfoDetail(): BaseResult<BaseCert>

    /**
     * 获取地区编码
     */
    @k_2("Content-Type: application/json;charset=UTF-8")
    @o_2("web/app/operation/area/getAreaCode")
    suspend fun baseInfoGetAreaCode(@a_2 params: Map<String, Any>): BaseResult<AdressCompare>

    /**
     * 基本资料提交
     */
    @k_2("Content-Type: application/json;charset=UTF-8")
    @o_2("web/app/certification/addBasic")
    suspend fun applyBaseInfo(@a_2 params: Map<String, Any>): BaseResult<Any?>

    /**
     * 申请借款
     */
    @k_2("Content-Type: application/json;charset=UTF-8")
    @o_2("web/app/certification/applyLoan")
    suspend fun applyLoan(@a_2 params: Map<String, Any>): BaseResult<Any?>

    /**
     * 保存资方信息
     */
    @k_2("Content-Type: application/json;charset=UTF-8")
    @o_2("web/app/certification/saveCapitalInfo")
    suspend fun saveCapitalInfo(@a_2 params: Map<String, Any>): BaseResult<Any?>

    /**
     * 银行卡列表详情
     */
    @k_2("Content-Type: application/json;charset=UTF-8")
    @o_2("web/app/bank/bindPage")
    suspend fun bankCardPage(@a_2 params: Map<String, Any>): BaseResult<BankCardPage>

    /**
     * 银行卡列表
     */
    @k_2("Content-Type: application/json;charset=UTF-8")
    @o_2("web/app/bank/productCard")
    suspend fun bankCardList(@a_2 params: Map<String, Any>): BaseResult<BankCardListResult>

    /**
     * 确认绑定
     */
    @k_2("Content-Type: application/json;charset=UTF-8")
    @o_2("web/app/bank/bindingCard")
    suspend fun bindCard(@a_2 params: Map<String, Any>): BaseResult<BindCardResult>

    /**
     * 绑卡协议
     */
    @k_2("Content-Type: application/json;charset=UTF-8")
    @o_2("web/app/bank/bindProtocol")
    suspend fun bindCardAgreement(@a_2 params: Map<String, Any>): BaseResult<List<BindCardAgreement>>

    /**
     * 借款进度
     */
    @k_2("Content-Type: application/json;charset=UTF-8")
    @o_2("web/app/payable/LoanProgress")
    suspend fun loanProgress(@a_2 params: Map<String, Any>): BaseResult<LoanProgress>

    /**
     * 订单详情
     */
    @k_2("Content-Type: application/json;charset=UTF-8")
    @e_2
    @o_2("/byd/product/detail")
    suspend fun loanOrderDetail(@c_2("loanProductId") loanProductId: String):BaseResult<LoanDetail>

    /**
     * 立即借款
     */
    @k_2("Content-Type: application/json;charset=UTF-8")
    @o_2("web/app/payable/immediateLoan")
    suspend fun autoVerifyCode(@a_2 params: Map<String, Any>): BaseResult<String>

    /**
     * 借款详情
     */
    @k_2("Content-Type: application/json;charset=UTF-8")
    @o_2("web/app/payable/detail")
    suspend fun confirmDetails(@a_2 params: Map<String, Any>): BaseResult<ConfirmReceiveInfo>

    /**
     * 贷后合同列表
     */
    @k_2("Content-Type: application/json;charset=UTF-8")
    @o_2("web/app/payable/postLoanContractList")
    suspend fun contracts(@a_2 params: Map<String, Any>): BaseResult<List<ContractInfo>>

    /**
     * 还款计划试算
     */
    @k_2("Content-Type: application/json;charset=UTF-8")
    @o_2("web/app/payable/trial")
    suspend fun repaymentPlan(@a_2 params: Map<String, Any>): BaseResult<RepaymentPlan>

    /**
     * 补充资料详情
     */
    @k_2("Content-Type: application/json;charset=UTF-8")
    @o_2("web/app/certification/additionalDetailV229")
    suspend fun additionalDetail(@a_2 params: Map<String, Any>): BaseResult<List<SupplementInfo>>

    /**
     * 提交借款
     */
    @k_2("Content-Type: application/json;charset=UTF-8")
    @o_2("web/app/payable/submitLoan")
    suspend fun applyLoanCertification(@a_2 params: Map<String, Any>): BaseResult<ConfirmReceiveApplyInfo>

    /**
     * 紧急联系人详情
     */
    @k_2("Content-Type: application/json;charset=UTF-8")
    @o_2("web/app/certification/emergencyDetail")
    suspend fun urgentContactInfo(): BaseResult<UrgentContact>

    /**
     * OCR识别成功
     */
    @k_2("Content-Type: application/json;charset=UTF-8")
    @o_2("/app/certification/id_no_path")
    suspend fun showOcrPassed(): BaseResult<OcrPassedInfo>

    /**
     * 查询银行卡是否支持
     */
    @k_2("Content-Type: application/json;charset=UTF-8")
    @o_2("web/app/bank/support")
    suspend fun supportBankCard(@a_2 params: Map<String, Any>): BaseResult<SupportBankResult>


    /**
     * 发起还款
     */
    @k_2("Content-Type: application/json;charset=UTF-8")
    @o_2("web/app/repayment/initiate")
    suspend fun repaymentInitiate(@a_2 params: Map<String, Any>): BaseResult<RepaymentInitiate>


    /**
     * 保存拒绝提现原因
     */
    @k_2("Content-Type: application/json;charset=UTF-8")
    @o_2("web/app/apiLoan/saveApiloanOrderWithdraw")
    suspend fun refuseWithdrawReason(@a_2 params: Map<String, Any>): BaseResult<Any?>


    /**
     * 还款验证
     */
    @k_2("Content-Type: application/json;charset=UTF-8")
    @o_2("web/app/repayment/verify")
    suspend fun repaymentOrVerify(@a_2 params: Map<String, Any>): BaseResult<VerifyResult>

    /**
     * 账单明细
     */
    @k_2("Content-Type: application/json;charset=UTF-8")
    @o_2("web/app/repayment/billOrderNo")
    suspend fun billDetail(@a_2 params: Map<String, Any>): BaseResult<RepaymentDetail>

    /**
     * 解绑
     */
    @k_2("Content-Type: application/json;charset=UTF-8")
    @o_2("web/app/bank/unbindCard")
    suspend fun removeBankCard(@a_2 params: Map<String, Any>): BaseResult<Any?>

    /**
     * 获取关联单号
     */
    @k_2("Content-Type: application/json;charset=UTF-8")
    @o_2("web/app/apiLoan/getRelationNo")
    suspend fun getRelationNo(@a_2 params: Map<String, Any>): BaseResult<Any?>


    /**
     * 反馈历史id
     */
    @k_2("Content-Type: application/json;charset=UTF-8")
    @o_2("web/feedback/product/history")
    suspend fun historyIds(): BaseResult<List<HistoryIds>>

    /**
     * 反馈历史内容
     */
    @k_2("Content-Type: application/json;charset=UTF-8")
    @o_2("web/feedback/history")
    suspend fun feedbackHistory(@a_2 params: Map<String, Any>): BaseResult<FeedbackHistory>


    /**
     * 反馈
     */
    @k_2("Content-Type: application/json;charset=UTF-8")
    @o_2("web/feedback/feedback")
    suspend fun feedBackContent(@a_2 params: Map<String, Any>): BaseResult<String>
}
