/*
 * Repayment progress record with every field nullable, so any value may be absent; amounts stay
 * strings.
 */
package com.zendelia.loan.model.apiloan

data class RepaymentProgressDetail(
    val serialNumber: String?,
    val amount: String?,
    val orderNo: String?,
    val createTime: String?,
    val period: String?,
    val otherFee: String?,
    val totalInterest: String?,
    val status: Int?,
    val account: String?
)
