/*
 * Returns the OCR category from CommonUtils.ocrFactoryName on every call; the singleton keeps no
 * cached value.
 */
package com.zendelia.loan.ocr.activity

import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.model.apiloan.OcrCategorize

internal object OcrCategoryProvider : Function0<OcrCategorize> {
    override fun invoke(): OcrCategorize = CommonUtils.ocrFactoryName()
}
