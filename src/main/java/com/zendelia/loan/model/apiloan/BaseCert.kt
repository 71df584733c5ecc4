/*
 * Holds home and company location fields plus nullable education and marital status codes as one
 * immutable value.
 */
package com.zendelia.loan.model.apiloan

data class BaseCert(
    val addressCompany: String,
    val city: String,
    val cityCompany: String,
    val company: String,
    val district: String,
    val districtCompany: String,
    val dwellAddress: String,
    val education: Int?,
    val maritalStatus: Int?,
    val province: String,
    val provinceCompany: String
)
