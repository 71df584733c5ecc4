package com.zendelia.loan.model.common

/**
 * API 产品（机构）详情
 * isBankCard 0 = net loan, 1 = bank-card advance. maxAmount is in units of 10 000 yuan.
 */
data class ProDetail(
    val id: String,
    val name: String?,
    val agencyName: String?,
    val textProName: String?,
    val textProLogo: String?,
    val loanProductLogo: String?,
    val platformCode: String?,
    val isBankCard: Int?,
    val isProductProtocolUp: Boolean?,
    val jumpType: Int?,
    val jumpUrl: String?,
    val maxAmount: Int?,
    // 放款时间
    val loanTime: String?
)
