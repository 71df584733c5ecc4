/*
 * Carries identity-card OCR results as nullable strings, and is parcelable so it can be passed
 * between Android components.
 */
package com.zendelia.loan.model.ocr

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Only idCardNo and idCardName are var, so only those two can be reassigned after construction; no
 * parameter has a default, so every field must be given.
 */
@Parcelize
data class ChuangLanOcrResponse(

        var idCardNo: String?,
        var idCardName: String?,
        val sex: String?,
        val nationality: String?,
        val birthDate: String?,
        val address: String?,
        val authority: String?,
        val startDate: String?,
        val endDate: String?,
        val idCardFront: String?,
        val idCardBack: String?

) : Parcelable
