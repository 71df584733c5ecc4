/*
 * Observes an Int result and stores whether it equals 1 in GlobalVariables.isInvalid, so null or
 * any other value sets false; empty, start and finish are ignored.
 */
package com.zendelia.loan.home.ui.wallet

import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.common.global.GlobalVariables

class WalletTabResponseObserver : IStateObserver<Int> {

    override fun onSuccess(data: Int?) {
        val integer = data as Int?
        GlobalVariables.isInvalid = integer == 1
    }

    override fun onEmpty(message: String?, code: String?) {

    }

    override fun onStart() {
    }

    override fun onFinish() {
    }

    override fun onChanged(result: BaseResult<Int>?) {
        super.onChanged(result)
    }
}
