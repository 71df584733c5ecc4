/*
 * Groups a template id with its entries, each holding label, text, link and image.
 */
package com.zendelia.loan.model.home

data class ChannelConfigBean(val tempId: String, val config: List<ConfigData>) {
    data class ConfigData(
        val label: String, // 标签Id
        val title: String, // 标签文字
        val link: String, //跳转链接
        val imgUrl: String //标签图片
    )
}
