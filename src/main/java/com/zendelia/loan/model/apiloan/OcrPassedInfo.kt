/*
 * Groups two ID card image paths with the card number and name, all non-null.
 */
package com.zendelia.loan.model.apiloan

data class OcrPassedInfo(
    val idCardPositivePath: String,
    val idCardNegativePath: String,
    val idCardNo: String,
    val name: String
)
