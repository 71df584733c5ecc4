/*
 * Holds seven String fields that cannot be null; amounts, progress and the withdrawal flag stay as
 * text, so callers must parse them.
 */
package com.zendelia.loan.model.common

data class SaveRewardRecordBean(
    val firstReceivet: String,
    val receivetAmount: String,    // 已领取金额
    val receivetAmountCount: String,    // 累计领取金额
    val receivetProgress: String,    // 领取进度
    val canFirstWithd: String,    // 是否能提现
    val firstReceivetAmount: String,    // 初始金额
    val receiveRewardIds: String,
)
