/*
 * Holds one examination result as an immutable record and derives three Boolean flags by matching
 * fixed codes in its raw fields.
 */
package com.zendelia.loan.model.bankloan

data class ExamineResult(
    val cashBack: String,
    val creditFailureTime: Int?,
    val cycle: String,
    val downloadTip: String,
    val expirationTime: String,
    val isH5Draw: String,
    val jumpStatus: String,
    val jumpUrl: String,
    val loanProductId: Int,
    val loanProductName: String,
    val orderNo: String,
    val picUrl: String,
    val quota: String,
    val showCreditAmount: Int,
    val status: String,
    val productType: Int?,
    val maxLoanAmount: Int?,
    val yearRate: Float?,
    val yearRateType: Int?,
) {
    /**
     * True only for the exact string "1"; "01" or " 1" give false.
     */
    val internalWithdraw: Boolean
        get() = jumpStatus == "1"

    /**
     * A null productType, or any value other than 1, gives false.
     */
    val wholeProcess: Boolean
        get() = this.productType == 1

    /**
     * Only yearRateType 2 gives true; null gives false rather than failing.
     */
    val isIRR: Boolean
        get() = this.yearRateType == 2
}
