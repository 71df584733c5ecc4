/*
 * Holds compile-time identifiers for the OCR module, inlined wherever they are used.
 */
package com.zendelia.loan.ocr.constant

object IDConstants {
    /**
     * 网易易盾的ID
     */
    const val WY_FACE_BUSINESS_ID = "YOUR_WY_FACE_BUSINESS_ID"
}
