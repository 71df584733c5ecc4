/*
 * Mutable holder for license, appId, sign and userId values, each nullable.
 */
package com.zendelia.loan.model.ocr

data class TXOcrSignBean(
    var license: String?,
    var appId: String?,
    var sign: String?,
    var userId: String?
)
