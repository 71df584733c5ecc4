/*
 * Groups a non-null integer code, a URL and a reason string.
 */
package com.zendelia.loan.model.apiloan

data class BankCardPage(
    val code: Int,
    val url: String,
    val reason: String,
)
