/*
 * Groups user fields such as token, userId and role into one immutable value; every field is
 * nullable, so each may be absent.
 */
package com.zendelia.loan.model.login

data class LoginUserInfo(
    val allowCapital: Int?,
    val bankProductOnline: Int?,
    val channelId: String?,
    val channelType: String?,
    val nickName: String?,
    val preCertification: Int?,
    val preJump: Int?,
    val role: Int?,
    val token: String?,
    val userId: Int?,
    val userPhone: String?
)
