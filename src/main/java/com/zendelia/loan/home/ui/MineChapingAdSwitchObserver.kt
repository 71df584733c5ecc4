package com.zendelia.loan.home.ui

import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.common.cache.CacheUtil

class MineChapingAdSwitchObserver : IStateObserver {
    override fun onStart() {

    }

    override fun <T> onSuccess(data: T?) {

        // Null data is saved as false; non-Boolean data throws ClassCastException.
        CacheUtil.setMineChapingAdSwitch((data as Boolean?) ?: false)

    }

    override fun onEmpty(msg: String?, errorCode: String?) {

    }

    override fun onFinish() {

    }
}
