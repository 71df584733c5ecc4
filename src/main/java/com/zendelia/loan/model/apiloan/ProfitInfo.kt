/*
 * Pairs a title with its text; both are required, non-null strings.
 */
package com.zendelia.loan.model.apiloan

data class ProfitInfo(
    val info: String,//文案
    val title: String//标题
)
