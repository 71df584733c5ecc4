/*
 * Holds one loan order's details as an immutable value, with every field, including times, amounts
 * and status, kept as a non-null String.
 */
package com.zendelia.loan.model.common

/**
 * As a data class, equality, hashCode and copy use all sixteen constructor fields, so two orders
 * differing only in status or a time are unequal; amounts such as quota or otherFee must be parsed
 * from text before any arithmetic.
 */
data class LoanDetail(
    /**
     * 申请时间
     */
    val applyTime: String,

    /**
     * 银行卡名称
     */
    val bankCardName: String,

    /**
     * 银行卡号
     */
    val bankCardNo: String,

    val createTime: String,

    /**
     * 机构客服电话
     */
    val institutionalPhone: String,

    val lendingTime: String,

    /**
     * 借款失败
     */
    val loanFailureTime: String,

    /**
     * 借款成功
     */
    val loanSuccessTime: String,

    /**
     * 放款时间
     */
    val loanTime: String,

    /**
     * 订单号
     */
    val orderNo: String,

    /**
     * 其他费用
     */
    val otherFee: String,

    /**
     * 申请金额
     */
    val quota: String,

    val realName: String,

    /**
     * 订单状态
     */
    val status: String,

    /**
     * 期限
     */
    val term: String,

    /**
     * 利息总额
     */
    val totalInterest: String
)
