/*
 * A stateless singleton function that returns whatever OCR category CommonUtils.ocrFactoryName
 * reports on each call.
 */
package com.zendelia.loan.ocr.activity

import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.model.apiloan.OcrCategorize

internal object OcrCategoryProvider : () -> OcrCategorize {
    override fun invoke(): OcrCategorize {
        return CommonUtils.ocrFactoryName()
    }
}
