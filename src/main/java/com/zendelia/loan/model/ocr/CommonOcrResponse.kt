/*
 * Holds identity-card OCR fields plus a supplierCode, all nullable strings, and is parcelable for
 * passing between Android components.
 */
package com.zendelia.loan.model.ocr

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Every parameter defaults to null, so an instance can be built from any subset of the fields,
 * even none.
 */
@Parcelize
data class CommonOcrResponse(
        val name: String? = null,
        val sex: String? = null,
        val nation: String? = null,
        val birth: String? = null,
        val address: String? = null,
        val idcard: String? = null,
        val validDate: String? = null,
        val authority: String? = null,
        val supplierCode: String? = null
) : Parcelable
