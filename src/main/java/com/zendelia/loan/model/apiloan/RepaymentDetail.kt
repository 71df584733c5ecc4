/*
 * Immutable holders for a repayment schedule: a RepaymentDetail carries a list of PlanBean entries
 * and a total, with amounts and times kept as strings, so no parsing or arithmetic happens here.
 */
package com.zendelia.loan.model.apiloan

data class RepaymentDetail(
    val plans: List<PlanBean>,
    val total: String,
    val contactShow: Boolean,
    val mark: Boolean,
    val productCode: String?
) {
    /**
     * Nested type, so other code refers to it as RepaymentDetail.PlanBean.
     */
    data class PlanBean(
        val userId: Int,
        val productId: Int,
        val periodAmount: String,
        val partRepay: Boolean,
        val principal: String,
        val interest: String,
        val canRepayTime: String,
        val periodNo: String,
        val periodTotal: String,
        val createTime: String,
        val orderNo: String,
        val status: Int,
        val overDueDay: Int,
        val repaidAmount: String,
        val repaidTime: String,
        val serialNumber: String
    )
}
