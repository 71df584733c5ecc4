/*
 * Observes an Int result, and a successful response of exactly 1 sets GlobalVariables.isInvalid to
 * true.
 */
package com.zendelia.loan.home.ui

import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.common.global.GlobalVariables

/**
 * 监听 失效用户
 */
class PersonCenterFragmentSubscribeUiObserveResponseDefault5 : IStateObserver<Int> {
    override fun onChanged(baseResult: BaseResult<Int>?) {
        super.onChanged(baseResult)
    }

    override fun onSuccess(response: Int?) {
        // A null response or any other value, such as 0 or 2, sets the flag to false.
        GlobalVariables.isInvalid = (response as Int?) == 1
    }

    /**
     * An empty result leaves isInvalid at its previous value.
     */
    override fun onEmpty(code: String?, msg: String?) {

    }

    override fun onStart() {}

    override fun onFinish() {}
}
