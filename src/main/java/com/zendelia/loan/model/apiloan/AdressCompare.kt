/*
 * Holds nullable province, city and district names, each paired with its code.
 */
package com.zendelia.loan.model.apiloan

data class AdressCompare(
    val provinceName: String?,
    val provinceCode: String?,
    val cityName: String?,
    val cityCode: String?,
    val districtName: String?,
    val districtCode: String?,
)
