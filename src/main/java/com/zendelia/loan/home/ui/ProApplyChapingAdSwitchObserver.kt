/*
 * Stores the pro apply chaping ad switch in CacheUtil on success, turning null into false; the
 * other callbacks are no-ops.
 */
package com.zendelia.loan.home.ui

import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.common.cache.CacheUtil

class ProApplyChapingAdSwitchObserver : IStateObserver<Boolean> {
    override fun onStart() {

    }

    override fun onSuccess(data: Boolean?) {

        CacheUtil.setProApplyChapingAdSwitch(data ?: false)
    }

    override fun onEmpty(msg: String?, errorCode: String?) {

    }

    override fun onFinish() {

    }
}
