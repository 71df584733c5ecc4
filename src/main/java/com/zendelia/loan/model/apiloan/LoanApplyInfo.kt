/*
 * Holds an application result, message, order number and URL, each nullable.
 */
package com.zendelia.loan.model.apiloan

data class LoanApplyInfo(
    val applyResult: String?,
    val message: String?,
    val orderNo: String?,
    val url: String?
)
