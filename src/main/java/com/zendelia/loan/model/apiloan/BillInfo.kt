/*
 * Carries one bill's repayment details as an immutable value; amounts, periods and overdue days
 * are strings, not numbers.
 */
package com.zendelia.loan.model.apiloan

/**
 * Only code is nullable; every other field must be non-null at construction, and equality compares
 * all twenty-one fields.
 */
data class BillInfo(
    val bankName: String,
    val canRepayTime: String,//可还款时间
    val cashBack: String,
    val jumpStatus: Boolean,
    val orderNo: String,
    val overDueDay: String,
    val period: String,
    val periodAmount: String,
    val partRepay: Boolean,//是否可以部分还款
    val periodStr: String,
    val serialNumber: String,
    val productId: Int,
    val id: String,//账单id
    val pendingBillsNum: Int,//待还账单数
    val billsCount: Int,
    val billStatus: Int,
    val productName: String,
    val productUrl: String,
    val loanSerialNumber: String,//借款放款流水号
    val status: Boolean,
    val code: String?
)
