/*
 * Holds home-screen state as server strings, with the status codes kept as string constants.
 * isShowExposure combines status and userStatus, and isWholeProcess checks the product type code.
 */
package com.zendelia.loan.model.common

/**
 * 描述: 首页各状态变量
 */

data class UserHomeStatus(
    val apiLoanProductType: String? = "",
    val loanMethod: String,
    val loanProductId: String? = "",
    val directOnlineProductId: String? = "",
    val loanProductName: String? = "",
    val orderNo: String? = "",
    val quota: String?,
    var status: String? = "",
    var applyType: Int? = 0,
    var userStatus: String? = "",
    var userLabel: String?,
    var finalUserStatus: String? = "",
    var enterCreditProcess: Boolean?,
) {
    /**
     * Codes are compared as exact strings, and both status and userStatus are checked against this
     * set.
     */
    companion object {
        //正在认证
        const val CERTIFYING = "-1"

        //默认状态
        const val DEFAULT_STUTUS = "-2"

        //查看进度
        const val VIEW_THE_PROGRESS = "1"

        //立即提现
        const val WITHDRAW_IMMEDIATELY = "2"

        //去激活额度,优先借提现
        const val ACTIVATE_THE_QUOTA_PREFERRED_BORROWING = "3"

        //去激活信用借款
        const val ACTIVATE_CREDITS = "4"

        //OCR认证
        const val OCR_AUTHENTICATION = "5"

        //再次提现
        const val WITHDRAW_AGAIN = "6"
    }


    /**
     * CERTIFYING status always blocks; otherwise WITHDRAW_IMMEDIATELY status or a listed
     * userStatus (including "7" and "8") allows.
     */
    fun isShowExposure(): Boolean {
        // Example: status "-2" with userStatus "5" gives true, userStatus "4" gives false, and a
        // null userStatus never matches.
        return this.status != CERTIFYING &&
                (this.status == WITHDRAW_IMMEDIATELY || listOf(
                    VIEW_THE_PROGRESS,
                    WITHDRAW_IMMEDIATELY,
                    ACTIVATE_THE_QUOTA_PREFERRED_BORROWING,
                    OCR_AUTHENTICATION,
                    WITHDRAW_AGAIN,
                    "7",
                    "8"
                ).contains(this.userStatus))
    }

    //是否是整条流程的产品
    fun isWholeProcess(): Boolean {
        // Any value other than "1", including null or the empty default, returns false.
        return this.apiLoanProductType == "1"
    }
}
