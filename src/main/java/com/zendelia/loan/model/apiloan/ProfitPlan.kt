/*
 * Immutable plan entry whose amount, due date and period are all strings.
 */
package com.zendelia.loan.model.apiloan

data class ProfitPlan(
    val amt: String,
    val title: String,
    val dateDue: String,
    val period: String
)
