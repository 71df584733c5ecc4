package com.zendelia.loan.model.home

/**
 * 我的协议
 */
data class MyProtocol(
    val createTime: String?,
    val detailUrl: String?,
    val id: String?,
    val name: String?,
)
