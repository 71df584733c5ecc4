/*
 * Immutable record pairing an order's fees, term and remark with lists of ProfitPlan and
 * ProfitInfo entries; only productId and userId are numeric.
 */
package com.zendelia.loan.model.apiloan

data class ProfitPlanBean(
    val orderNo: String,
    val productId: Int,
    val profitFee: String,
    val termFeeprofitName: String,
    val profitPlanList: List<ProfitPlan>,
    val profitInfoList: List<ProfitInfo>,
    val profitRemark: String,
    val profitName: String,
    val term: String,
    val termFee: String,
    val userId: Int
)
