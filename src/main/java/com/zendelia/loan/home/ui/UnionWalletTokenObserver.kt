package com.zendelia.loan.home.ui

import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.common.cache.CacheUtil

/**
 * Passes the token string straight to CacheUtil on success with no default applied, so a null
 * token is handed on as null.
 */
class UnionWalletTokenObserver : IStateObserver<String> {
    override fun onStart() {
    }

    override fun onSuccess(data: String?) {
        CacheUtil.setUnionWalletToken(data)
    }

    override fun onEmpty(msg: String?, errorCode: String?) {
    }

    override fun onFinish() {
    }
}
