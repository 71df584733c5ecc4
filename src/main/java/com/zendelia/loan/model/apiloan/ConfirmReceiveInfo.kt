/*
 * Holds loan-confirmation data with nested card, term and use lists, plus helpers that turn status
 * codes and numeric strings into flags and integers.
 */
package com.zendelia.loan.model.apiloan

data class ConfirmReceiveInfo(
    val bindCardFirst: Int?,
    val dailyInterest: String,
    val maxQuota: String,
    val minQuota: String,
    val quota: String,
    val termUnit: Int,
    val userAmount: String,
    val idCardExpired: Boolean,
    val realStatus: Int,  // 认证状态 1.认证成功
    val receiveNeedVerify: String,
    val reminder: String,
    val bankCards: List<BankCard>?,
    val loanTerm: List<LoanTerm>,
    val loanUse: List<LoanUse>,
    val switchBankCard: Int,
    val code: String,
    // 1: 自有产品
    val productOwner: Int?,
    val yearRate: Float?,
    val yearRateType: Int?, // 2. IRR
) {

    data class BankCard(
        val bankId: Int?,
        val bankCardNo: String,
        val bankName: String?,
        val mobileNo: String? = "",
        val id: Int?,
        val userId: Int?
    )

    data class LoanTerm(
        val id: Int,
        val value: String
    )

    data class LoanUse(
        val id: Int,
        val name: String
    )

    fun isSelfProduct(): Boolean {
        /**
         * A null owner yields false; only 1 yields true.
         */
        return productOwner != null && productOwner == 1
    }

    fun minQuotaValue(): Int {
        // Checks the literal text "null", not a Kotlin null: "500" gives 500, "0" or "null" gives
        // 100, and other non-numeric text makes toInt throw NumberFormatException.
        return if(minQuota != "null" && minQuota != "0") minQuota.toInt() else 100
    }

    fun userAmountValue(): Int {
        // Same fallback rule as minQuotaValue, applied to userAmount.
        return if(userAmount != "null" && userAmount != "0") userAmount.toInt() else 100
    }

    fun isRealState(): Boolean {
        return realStatus == 1
    }

    /**
     * 是否是IRR(Internal Rate of Return)
     */
    fun isIRR(): Boolean {
        // Null or any value other than 2 gives false.
        return yearRateType != null && yearRateType == 2
    }
}
