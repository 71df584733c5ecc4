/*
 * Holds one page of application records: paging counters plus a nullable record list, where each
 * record derives its display text from status and product type.
 */
package com.zendelia.loan.model.home

data class ApplyRecordInfo(
        val currentPageNum: String,
        val pageSize: String,
        val totalNum: Int,
        val totalPage: Int,
        var data: List<RecordInfo>? = null
) {
    companion object {
        /**
         * Same code that orderStateStr maps to the withdrawal prompt for product type 3.
         */
        const val WAIT_PAYOUT = 3//待提现
    }

    data class RecordInfo(
            val id: String,
            val loanProductId: String,
            val orderNo: String,
            val loanProductLogo: String,
            val loanProductName: String,
            val loanAmount: Int,
            val status: Int,
            val orderCreateTime: String,
            val updateTime: String,
            val createTime: String,
            val deleted: Int,
            val productType: Int,
            val walletProductDetailUrl: String?
    ) {
        // Only product type 3 maps the status to a text; all others show the default
        val orderStateStr: String
            get() {
                // Default text, kept for all product types other than 3.
                var state = "已提交申请"
                if (productType == 3) {
                    when (status) {
                        0 -> state = "已提交申请"
                        1 -> state = "申请失败"
                        2 -> state = "审核中"
                        3 -> state = "去提现"
                        4 -> state = "审核拒绝"
                        5 -> state = "放款处理中"
                        6 -> state = "放款成功"
                        7 -> state = "放款失败"
                        // Status 8 and any code outside 0 to 9 have no branch and keep the
                        // default; e.g. type 3 with status 8 yields the submitted text.
                        9 -> state = "贷款结清"
                    }
                }
                return state
            }
    }
}
