/*
 * Holds three String fields that cannot be null; time and amount stay as text.
 */
package com.zendelia.loan.model.common

data class RandomWithdBean(
    val userPhone: String,   //用户手机号
    val dateTime: String,    //时间
    val receivetAmount: String,  //领取金额
)
