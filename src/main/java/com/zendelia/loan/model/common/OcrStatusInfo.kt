/*
 * Holds three nullable status codes and derives whether the wallet tab is shown.
 */
package com.zendelia.loan.model.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/***
 * OCR结果
 */
@Parcelize
data class OcrStatusInfo(
    // 实名
    val realStatus: Int?,
    // 基本信息
    val basisStatus: Int?,
    // 紧急联系人
    val emergencyStatus: Int?
) : Parcelable {

    fun showWalletTab(): Boolean {
        // Only a realStatus of exactly 1 returns true; null or any other value returns false.
        return realStatus != null && realStatus == 1
    }
}
