/*
 * A list of withdrawal product entries: the class extends ArrayList, so entries are added and read
 * through the list's own methods.
 */
package com.zendelia.loan.model.common

class WithdrawProducts : ArrayList<WithdrawProducts.WithdrawProductsItem>() {
    data class WithdrawProductsItem(
    	val createTime: Long,
    	val expirationTime: Int,
    	val agencyName: String,
    	val institutionalPhone: String,
    	val maxLoanMonth: String,
    	val minLoanMonth: String,
    	val quota: Int,
    	val status: Int,
    	val term: String,
    	val textProLogo: String,
    	val textProName: String,
    	val amount: Int,
    	val productType: Int?,//产品类型，1 全流程
    	val applyType: Int,
    	val orderId: String?,
    	val id: Int,
        val jumpStatus: String?,
        val creditDeadline: String?,
        val jumpUrl: String?
    ){
        /**
         * A null productType compares unequal to 1, so it yields false.
         */
        val wholeProcess:Boolean
            get() = productType == 1
    }
}
