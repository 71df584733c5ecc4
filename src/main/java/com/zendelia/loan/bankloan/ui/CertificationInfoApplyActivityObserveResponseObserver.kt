/*
 * State observer that stores a successfully loaded OCR status in CacheUtil, while its start,
 * finish and empty callbacks do nothing.
 */
package com.zendelia.loan.bankloan.ui

import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.model.common.OcrStatusInfo

/**
 * Caches the OCR status once it has been loaded.
 */
class CertificationInfoApplyActivityObserveResponseObserver: IStateObserver<OcrStatusInfo> {
    override fun onStart() {

    }

    override fun onFinish() {

    }

    override fun onSuccess(data: OcrStatusInfo?) {
        // The cast changes nothing, and a null result skips caching, leaving any cached value as
        // it was.
        val ocrInfo = data as OcrStatusInfo?
        if (ocrInfo != null) {
            CacheUtil.setOcrInfo(ocrInfo)
        }
    }

    override fun onEmpty(code: String?, msg: String?) {

    }
}
