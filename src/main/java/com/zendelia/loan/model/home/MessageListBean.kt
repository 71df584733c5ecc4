package com.zendelia.loan.model.home

data class MessageListBean(
    val currentPageNum: Int,
    val pageSize: Int,
    val totalNum: Int,
    val totalPage: Int,
    val data: List<MessageData>
) {
    data class MessageData(
        val id: String?,//消息编号
        val userId:Int,//用户编号
        val messagePushScene: String?,//场景
        val title: String?,//消息标题
        val content: String?,//消息内容
        val status: Int,//状态
        val updateTime: String?,//修改时间
        val createTime: String?,//创建时间
        val jumpUrl: String,//跳转url路径
    )
}
