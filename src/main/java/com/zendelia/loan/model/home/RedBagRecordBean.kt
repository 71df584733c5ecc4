package com.zendelia.loan.model.home

/**
 * 提现记录
 */
data class RedBagRecordBean(val id: Long,//记录ID
                            val receivetAmount: Double,//提现金额
                            val createTime: String,//创建时间
                            val updateTime: String)
