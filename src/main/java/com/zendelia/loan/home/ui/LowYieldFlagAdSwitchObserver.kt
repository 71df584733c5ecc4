/*
 * Caches the low yield flag ad switch on success, defaulting a null result to false; the other
 * three callbacks are empty.
 */
package com.zendelia.loan.home.ui

import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.common.cache.CacheUtil

class LowYieldFlagAdSwitchObserver : IStateObserver<Boolean> {
    override fun onStart() {

    }

    override fun onSuccess(data: Boolean?) {

        CacheUtil.setLowYieldFlagAdSwitch(data ?: false)

    }

    override fun onEmpty(msg: String?, errorCode: String?) {

    }

    override fun onFinish() {

    }
}
