package com.zendelia.loan.model.apiloan

import java.math.BigDecimal

/**
 * 贷款产品
 * type 1 is a credit (bank) product, whose amounts are in units of 10 000 yuan; type 2 is an
 * ordinary net-loan product, whose amounts are in yuan.
 */
data class ProductBean(
    val id: Int,
    val type: Int?,
    val textProName: String?,
    val textProLogo: String?,
    val textProIntroduce: String?,
    val platformCode: String?,
    // 0/1 需要留资（信贷），-1 不需要
    val needCapitalFlag: Int?,
    val isJumpOnlineLoanDetails: Boolean?,
    val detailPageStatus: Int?,
    val jumpType: Int?,
    val jumpUrl: String?,
    val minAmount: Float?,
    val maxAmount: Float?,
    val defaultAmount: Float?,
    val defaultLoanMoney: Int?,
    val defaultTerm: String?,
    val minTerm: Int?,
    val maxTerm: Int?,
    // 可选期限，如 "3,6,12"
    val loanPeriod: String?,
    val yearRate: String?,
    val yearRateStr: String?,
    // 月利率（%）
    val interestRate: String?,
    val virtualCreditProductRate: String?,
    val estimateFastestDay: String?,
    val estimateLatestDay: String?,
    val productConcernNum: Int,
    val productDesc: String?,
    // 标签，逗号分隔
    val productLabel: String?,
    // 1 新品 2 热门
    val onlineProductLabel: Int?,
    val productApplyCondition: String?,
    val productApplyDesc: String?,
    val productApplyInfo: String?,
    // 1 低收益产品
    val lowYieldFlag: Int?,
    // 1 once the user has watched the reward ad for this product
    var adReward: Int = 0
) {
    val isOnlineType: Boolean get() = type == 2

    fun isBankType(): Boolean = type == 1

    // 0:普网 1：ysr
    fun ysrOnlineLoanFlag(): Int = if (needCapitalFlag != -1) 1 else 0

    fun interestRate(): String? = interestRate

    /**
     * Amount in yuan; unit 1 means the stored amount is in units of 10 000 yuan.
     */
    fun getMinAmount(unit: Int): Int = toYuan(minAmount, unit)

    fun getMaxAmount(unit: Int): Int = toYuan(maxAmount, unit)

    private fun toYuan(amount: Float?, unit: Int): Int =
        ((amount ?: 0f) * if (unit == 1) 10000 else 1).toInt()

    /**
     * A bank product's amount is already in 万 and shows as e.g. "5万"; a net-loan amount of
     * 10 000 or more shows as e.g. "2.5万", below that as whole yuan.
     */
    fun getAmountStr(amount: Float): String {
        val value = BigDecimal(amount.toString())
        return when {
            isBankType() -> "${value.stripTrailingZeros().toPlainString()}万"
            value >= BigDecimal(10000) ->
                "${value.divide(BigDecimal(10000)).stripTrailingZeros().toPlainString()}万"
            else -> value.toInt().toString()
        }
    }
}
