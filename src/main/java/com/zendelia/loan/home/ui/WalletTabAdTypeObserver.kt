/*
 * Caches the wallet tab ad type string on success, storing an empty string when the result is
 * null; other callbacks do nothing.
 */
package com.zendelia.loan.home.ui

import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.common.cache.CacheUtil

class WalletTabAdTypeObserver : IStateObserver<String> {
    override fun onStart() {

    }

    override fun onSuccess(data: String?) {

        CacheUtil.setWalletTabAdType(data ?: "")
    }

    override fun onEmpty(msg: String?, errorCode: String?) {

    }

    override fun onFinish() {

    }
}
