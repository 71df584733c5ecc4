/*
 * Writes the list page ad switch to CacheUtil when a result arrives, treating null as false; the
 * remaining callbacks are empty.
 */
package com.zendelia.loan.home.ui

import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.common.cache.CacheUtil

class ListPageAdSwitchObserver : IStateObserver<Boolean> {
    override fun onStart() {

    }

    override fun onSuccess(data: Boolean?) {

        CacheUtil.setListPageAdSwitch(data ?: false)

    }

    override fun onEmpty(msg: String?, errorCode: String?) {

    }

    override fun onFinish() {

    }
}
