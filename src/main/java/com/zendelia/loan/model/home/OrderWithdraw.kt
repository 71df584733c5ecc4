/*
 * Holds one page of order records: paging counters beside a list of nested Data entries with each
 * order's times, amounts, product text and integer codes. Being data classes, both get equality,
 * copy and toString from their properties.
 */
package com.zendelia.loan.model.home

data class OrderWithdraw(
    val currentPage: Int,
    val `data`: List<Data>,
    val pageSize: Int,
    val totalNumber: Int,
    val totalPage: Int
) {
    /**
     * Only expirationTime, failReason and creditDeadline may be null; every other property needs a
     * value at construction.
     */
    data class Data(
        val createTime: String,
        val applyTime: String,
        val expirationTime: String?,
        val maxLoanMonth: Int,
        val minLoanMonth: Int,
        val orderNo: String,
        val productId: Int,
        val quota: Int,
        val status: Int,
        val term: String,
        val textProLogo: String,
        val textProName: String,
        val loanSerialNumber: String,
        val dayOffExpiration: Int,
        val loanMethod: Int,
        val isReloan: Int,
        val canReloan: Int,
        val contractQueryUrl: String,
        val canContractQuery: Int,
        val failReason: String?,
        val remainAmount: Int,
        val userAmount: Int,
        val productType: Int,
        val applyType: Int,
        val loanQuota: Int,
        val buttonType:Int,
        val withdrawType:Int,
        val creditDeadline:String?
    )
}
