/*
 * Holds the red-bag withdrawal account state: a first-receipt flag, the amounts, the progress, the
 * record ids and the audit status.
 */
package com.zendelia.loan.model.home

/**
 * auditStatus falls back to -1 when omitted, and receivetTotalAmount is a nullable String, unlike
 * the Double amounts.
 */
data class RedBagAccountBean(val firstReceivet: Int,//是否首次领取
                             val receivetAmount: Double,//提现金额
                             val receivetAmountCount: Double,//提现剩余不可提金额
                             val receivetProgress: Double,//提现进度
                             val receiveRewardIds: String,//提现记录id
                             val auditStatus: Int? = -1, //审核状态
                             val receivetTotalAmount: String?
                             )
