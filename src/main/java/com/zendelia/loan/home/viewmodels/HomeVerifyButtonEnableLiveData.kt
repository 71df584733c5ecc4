/*
 * Callable as a function; every call yields a new SingleLiveData<Boolean> holding false rather
 * than null.
 */
package com.zendelia.loan.home.viewmodels

import com.zendelia.loan.common.utils.SingleLiveData

internal object HomeVerifyButtonEnableLiveData : Function0<SingleLiveData<Boolean>?> {
    override fun invoke(): SingleLiveData<Boolean> {
        return SingleLiveData<Boolean>().apply { setValue(false) }
    }
}
