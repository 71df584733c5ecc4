/*
 * Caches the list back watch-ad flag through CacheUtil on success, saving false when the result is
 * null; other callbacks are no-ops.
 */
package com.zendelia.loan.home.ui

import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.common.cache.CacheUtil

class ListBackWatchAdObserver : IStateObserver<Boolean> {
    override fun onStart() {

    }

    override fun onSuccess(data: Boolean?) {

        CacheUtil.setListBackWatchad(data ?: false)

    }

    override fun onEmpty(msg: String?, errorCode: String?) {

    }

    override fun onFinish() {

    }
}
