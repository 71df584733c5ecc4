/*
 * Caches the OCR status info from a successful request; start, empty and finish states do nothing.
 */
package com.zendelia.loan.ocr.activity

import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.model.common.OcrStatusInfo

internal class OcrStatusObserver : IStateObserver<OcrStatusInfo> {
    override fun onStart() {
    }

    override fun onChanged(result: BaseResult<OcrStatusInfo>?) {
        super.onChanged(result)
    }
    override fun onSuccess(data: OcrStatusInfo?) {
        // A null payload is skipped, leaving the cache untouched.
        data?.let {
            CacheUtil.setOcrInfo(it)
        }
    }
    /**
     * An empty result writes nothing to the cache.
     */
    override fun onEmpty(logId: String?, errorMessage: String?) {

    }

    override fun onFinish() {
    }
}
