package com.zendelia.loan.model.apiloan

/**
 * amount is a Double while total is a String; only date may be null.
 */
data class PlanInfo(//还款计划信息
    val term: String, //期数
    val amount: Double,//当期计划还款金额
    val date: String?,//当期计划还款日期
    val total: String//当期金额
)
