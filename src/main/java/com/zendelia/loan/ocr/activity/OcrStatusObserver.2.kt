/*
 * Observes an OCR status request and stores a successful OcrStatusInfo through CacheUtil. Start,
 * finish and empty results are ignored, and onChanged defers to the interface's default handling.
 */
package com.zendelia.loan.ocr.activity

import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.model.common.OcrStatusInfo

internal class OcrStatusObserver : IStateObserver<OcrStatusInfo> {
    override fun onChanged(result: BaseResult<OcrStatusInfo>?) {
        super.onChanged(result)
    }

    override fun onSuccess(data: OcrStatusInfo?) {
        // A null payload leaves the cached OCR info untouched.
        data?.let {
            CacheUtil.setOcrInfo(it)
        }
    }

    override fun onEmpty(code: String?, message: String?) {}

    override fun onStart() {}

    override fun onFinish() {}
}
