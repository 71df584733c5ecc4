/*
 * Broadcast entry whose fields, including the id, may all be null.
 */
package com.zendelia.loan.model.home

data class BroadcastListAll(
    val id: String?,
    val content: String?,
    val labelName: String?,
    val createTime: String?,
    val updateTime: String?
)
