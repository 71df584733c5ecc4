package com.zendelia.loan.model.bankloan

/**
 * Holds thirteen fields, all typed String, so values such as income_month or sesameScore must be
 * parsed by callers before any numeric comparison.
 */
data class AllDefaultData(
    val baodanScop: String,
    val car: String,
    val creditCard: String,
    val gjjScop: String,
    val has_business_license: String,
    val house: String,
    val income_month: String,
    val payoff_type: String,
    val profession: String,
    val sbScop: String,
    val sesameScore: String,
    val turnover: String,
    val turnover_public: String
)
