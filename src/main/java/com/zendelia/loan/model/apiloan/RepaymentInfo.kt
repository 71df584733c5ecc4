/*
 * Card and amount data for a repayment; only discountAmount is mutable, and it defaults to "0".
 */
package com.zendelia.loan.model.apiloan

data class RepaymentInfo(
    val bankCardNo: String,
    val bankId: Int,
    val bankName: String,
    var discountAmount: String? = "0",
    val id: Int,
    val logoUrl: String,
    val repayAmount: String,
    val userId: Int,
)
