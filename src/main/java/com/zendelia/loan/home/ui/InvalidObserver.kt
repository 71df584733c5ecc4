package com.zendelia.loan.home.ui

import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.common.global.GlobalVariables

class InvalidObserver : IStateObserver {
    override fun onStart() {
    }

    override fun <T> onSuccess(data: T?) {
        // Only 1 sets invalid true; null or any other number sets it false.
        GlobalVariables.invalid = (data as Int?) == 1
    }

    override fun onEmpty(msg: String?, errorCode: String?) {
    }

    override fun onFinish() {
    }
}
