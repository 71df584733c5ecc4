/*
 * Loan application response whose status codes match ApplyStatus values: 0 fail, 1 success, 2
 * under review; all fields are nullable.
 */
package com.zendelia.loan.model.onlineloan

data class ApplyOnlineLendingLoan(
    val url: String?,         //跳转到对应的页面的url
    val orderNo: String?,
    val browserType: Int? ,
    val status: Int?  //响应参数状态:0错误  1正确 2审核中
){

    enum class ApplyStatus(val status: Int){
        FAIL(0),
        SUCCESS(1),
        AWAIT(2)
    }
}
