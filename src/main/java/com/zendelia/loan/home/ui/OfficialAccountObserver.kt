/*
 * Copies the platform's public account name, account image URL, business email and business
 * hotline into CacheUtil when a result arrives. Each field is saved only if it is non-null, so a
 * missing field leaves its previously cached value untouched. A null result saves nothing.
 */
package com.zendelia.loan.home.ui

import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.model.home.PlatformInfo

class OfficialAccountObserver : IStateObserver<PlatformInfo> {

    override fun onStart() {

    }

    override fun onSuccess(data: PlatformInfo?) {

        data?.publicAccountName?.let {
            CacheUtil.setOfficialAccount(it)
        }
        data?.publicAccountUrl?.let {
            CacheUtil.setOfficialAccountImage(it)
        }
        data?.businessEmail?.let {
            CacheUtil.setOfficialEmail(it)
        }
        data?.businessHotline?.let {
            CacheUtil.setCustomerPhone(it)
        }
    }

    override fun onEmpty(msg: String?, errorCode: String?) {

    }

    override fun onFinish() {

    }
}
