/*
 * Repayment plan held as immutable data with no logic of its own: plan-wide totals as strings, a
 * per-period list that may be null, and a non-null contract list.
 */
package com.zendelia.loan.model.apiloan

data class RepaymentPlan(
    val repayPlan: List<RepayPlanBean>?,
    val contracts: List<ContractsBean>,
    val otherFee: String,
    val totalInterest: String,
    val totalPrincipal: String,
    /** 应还总金额 */
    val totalPeriodAmount: String
) {
    /**
     * One period of the plan, with its amounts, period number and repay time all kept as strings.
     */
    data class RepayPlanBean(
        val periodAmount: String,
        val principal: String,
        val productId: Int,
        val createTime: Long,
        val interest: String,
        val otherFee: String?,
        val id: Int,
        val userId: Int,
        val canRepayTime: String,
        val periodNo: String,
        val insureForwardUrl: String?
    )

    /**
     * One contract linked to the plan, with its name and URL.
     */
    data class ContractsBean(
        val protocolName: String,
        val id: Int,
        val loanProductId: Int,
        val protocolUrl: String,
        val forceBomb: Int
    )
}
