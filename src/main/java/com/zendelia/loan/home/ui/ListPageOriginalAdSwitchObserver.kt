/*
 * Stores the list page original ad switch in CacheUtil on success, with a null result stored as
 * false; the start, empty and finish callbacks do nothing.
 */
package com.zendelia.loan.home.ui

import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.common.cache.CacheUtil

class ListPageOriginalAdSwitchObserver : IStateObserver<Boolean> {
    override fun onStart() {

    }

    override fun onSuccess(data: Boolean?) {

        CacheUtil.setListPageOriginalAdSwitch(data ?: false)

    }

    override fun onEmpty(msg: String?, errorCode: String?) {

    }

    override fun onFinish() {

    }
}
