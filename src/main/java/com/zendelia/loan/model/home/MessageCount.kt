package com.zendelia.loan.model.home

data class MessageCount(
    val userId: Int,
    val total: Int,
    val unreadNum: Int,
    val unreadNumStr: String,
)
