/*
 * Holds one withdrawal record: its id, its amount, and its creation and update times as strings.
 */
package com.zendelia.loan.model.home

data class RedBagWithdrawBean(val id: Long,//记录ID
                              val receivetAmount: Double,//提现金额
                              val createTime: String,//创建时间
                              val updateTime: String)
