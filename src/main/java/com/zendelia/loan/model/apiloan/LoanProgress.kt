/*
 * Carries a loan order's progress as nullable strings, so times, amounts and status stay unparsed;
 * only realName has a default and may be left out.
 */
package com.zendelia.loan.model.apiloan

data class LoanProgress(
    val applyTime: String?,
    val bankCardName: String?,
    val bankCardNo: String?,
    val createTime: String?,
    val institutionalPhone: String?,
    val lendingTime: String?,
    val loanFailureTime: String?,
    val loanSuccessTime: String?,
    val loanTime: String?,
    val auditCycle: String?,
    val productType: String?,
    val orderNo: String?,
    val otherFee: String?,
    val quota: String?,
    val status: String?,
    val term: String?,
    val totalInterest: String?,
    val realName: String? = "",
)
