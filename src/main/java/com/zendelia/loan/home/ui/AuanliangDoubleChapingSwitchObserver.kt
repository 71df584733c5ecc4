/*
 * Caches the double chaping switch through CacheUtil on success, turning a null result into false;
 * the other callbacks are empty.
 */
package com.zendelia.loan.home.ui

import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.common.cache.CacheUtil

class AuanliangDoubleChapingSwitchObserver : IStateObserver<Boolean> {
    override fun onStart() {

    }

    override fun onSuccess(data: Boolean?) {

        CacheUtil.setAuanliangDoubleChapingSwitch(data ?: false)
    }

    override fun onEmpty(msg: String?, errorCode: String?) {

    }

    override fun onFinish() {

    }
}
