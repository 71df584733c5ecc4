/*
 * Holds app-wide settings as one immutable value; every field is nullable, so callers must handle
 * absent values.
 */
package com.zendelia.loan.model.login

data class AppConfig(
    val adType: Int?,
    val businessEmail: String?,
    val businessPhone: String?,
    val companyName: String?,
    val companyNum: String?,
    val imgPrefix: String?,
    val servicePhone: String?,
    val userType: Int?
)
