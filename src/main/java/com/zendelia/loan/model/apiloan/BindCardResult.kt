package com.zendelia.loan.model.apiloan

/**
 * 绑卡结果类
 * @param dealResult  Int 返回状态
 * @param needConfirm  Int 是否需要二次验证，大于等于1时需要二次验证
 * @param reason  String 描述
 */
data class BindCardResult(
    val dealResult: Int,
    val needConfirm: Int,
    val reason: String,
) {
    /**
     * needConfirm of 1 or more means second verification is required; 0 or below means none.
     */
    val isNeedConfirm: Boolean
        get() = needConfirm >= 1
}
