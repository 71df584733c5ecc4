/*
 * Raw switch flags with Boolean getters, each true only when its field equals 1.
 */
package com.zendelia.loan.model.apiloan

data class PopupSwitchBean(
    val walletListUseStatus: String?,
    val onlineLoanRequireAuth: Int,//额度提升-登录才能查看
    val tailDirectPush: Int,
    val productRecommendStatus: Int
) {
    val isOnlineLoanRequireAuth: Boolean
        get() = onlineLoanRequireAuth == 1
    val isProductRecommendStatus: Boolean
        get() = productRecommendStatus == 1
    val isTailDirectPush: Boolean
        get() = tailDirectPush == 1
    /**
     * Compared as the string "1", so a null status reads false.
     */
    val isWalletListUseStatus: Boolean
        get() = walletListUseStatus == "1"
}
