/*
 * Carries a single token string, declared non-null, as its only field.
 */
package com.zendelia.loan.model.ocr

data class XinNuoWeiErResponse(val token: String)
