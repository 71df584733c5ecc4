/*
 * Sets GlobalVariables.isInvalid from the server integer on success: only 1 makes it true, and any
 * other value, null included, makes it false.
 */
package com.zendelia.loan.home.ui

import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.common.global.GlobalVariables

class InvalidObserver : IStateObserver<Int> {
    override fun onStart() {
    }

    override fun onSuccess(data: Int?) {
        GlobalVariables.isInvalid = data == 1
    }

    override fun onEmpty(msg: String?, errorCode: String?) {
    }

    override fun onFinish() {
    }
}
