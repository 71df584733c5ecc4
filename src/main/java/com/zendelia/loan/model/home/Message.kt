package com.zendelia.loan.model.home

/**
 * 消息中心
 */
data class Message(
    val currentPage: Int,
    val data: List<Data>?,
    val pageSize: Int,
    val totalNumber: Int,
    val totalPage: Int
) {
    data class Data(
        val clickStatus: Int,//消息点击状态
        val content: String,//消息内容
        val id: String,//消息记录id
        val messageType: Int,//消息类型
        val productId: String,//消息归属产品id
        val pushTime: String,//消息推送时间
        val title: String,//消息标题
        val userId: Int,//消息接收人
        val userPhone: String,//消息接收人手机号
        val createTime: String,//创建时间
        val updateTime: String,//更新时间
        val orderNo: String,//订单号
        val dateTime: Long
    )
}
