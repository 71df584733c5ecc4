package com.zendelia.loan.model.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 用户信息 (web/user/baseUserInfo), kept in the MMKV cache.
 * certificationStatus 100 = 已实名; role 2 = 会员; userGrade is the user's grade letter (A, B, S ...).
 */
@Parcelize
data class UserInfo(
    val id: Int?,
    val userId: String?,
    val userPhone: String?,
    val realName: String?,
    val idcard: String?,
    val role: Int?,
    val certificationStatus: Int?,
    // 实名状态
    val realStatus: Int?,
    val userGrade: String?
) : Parcelable {

    /**
     * Only a realStatus of exactly 1 shows the tab; null or any other value hides it.
     */
    fun showWalletTab(): Boolean = realStatus == 1

    fun isUserGradeABS(): Boolean = userGrade == "A" || userGrade == "B" || userGrade == "S"

    fun isUserGradeAS(): Boolean = userGrade == "A" || userGrade == "S"
}
