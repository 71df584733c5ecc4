/*
 * Handles the ad configuration result. Only when its platform ad config list is present does it
 * pass that list to CommonModule and cache the whole bean, device id, no-login uid and ad platform
 * through CacheUtil. The other callbacks do nothing.
 */
package com.zendelia.loan.home.ui

import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.model.common.ToponConfigBean

class AdvConfigObserver : IStateObserver<ToponConfigBean> {
    override fun onStart() {

    }

    override fun onSuccess(data: ToponConfigBean?) {
        data?.let { bean ->
            val advConfigs = bean.platformAdvConfigs
            // A null platformAdvConfigs skips every save below, so the previously cached ids and
            // platform stay as they were.
            advConfigs?.let {
                CommonModule.initAdvConfigs(it)
                CacheUtil.saveServerToponAdConfig(bean)
                // Missing ids are stored as empty strings rather than null.
                CacheUtil.saveServerDeviceId(bean.deviceId ?: "")
                CacheUtil.saveNoLoginUid(bean.noLoginUid ?: "")
                LogUtil.i("聚合广告类型","saveNoLoginUidaa ${bean.noLoginUid}")
                CacheUtil.saveAdPlatform(bean.advPlatform)
                LogUtil.i("聚合广告类型","1 groMore 2topOn: ${bean.advPlatform}")

            }
        }
    }

    override fun onEmpty(msg: String?, errorCode: String?) {

    }

    override fun onFinish() {

    }
}
