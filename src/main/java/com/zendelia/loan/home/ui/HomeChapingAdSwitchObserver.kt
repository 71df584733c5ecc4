/*
 * Saves the home chaping ad switch to CacheUtil on success, with null stored as false; start,
 * empty and finish do nothing.
 */
package com.zendelia.loan.home.ui

import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.common.cache.CacheUtil

class HomeChapingAdSwitchObserver : IStateObserver<Boolean> {
    override fun onStart() {

    }

    override fun onSuccess(data: Boolean?) {

        CacheUtil.setHomeChapingAdSwitch(data ?: false)
    }

    override fun onEmpty(msg: String?, errorCode: String?) {

    }

    override fun onFinish() {

    }
}
