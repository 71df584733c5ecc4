/*
 * Immutable holder for company and contact strings, the imgPrefix value and two integer codes.
 */
package com.zendelia.loan.model.home

data class AppConfig(
    val adType: Int,
    val businessEmail: String,
    val businessPhone: String,
    val companyName: String,
    val companyNum: String,
    val imgPrefix: String,
    val servicePhone: String,
    val userType: Int
)
