/*
 * Pairs a non-null string key with a Double score, both immutable.
 */
package com.zendelia.loan.model.ocr

data class faceControlBean(
    val key: String,
    val score: Double)
