/*
 * Each invoke returns a fresh SingleLiveData<Boolean> whose starting value is false, never a
 * shared instance.
 */
package com.zendelia.loan.home.viewmodels

import com.zendelia.loan.common.utils.SingleLiveData

internal object HomeShowLoginDialogLiveData : Function0<SingleLiveData<Boolean>?> {

    override fun invoke(): SingleLiveData<Boolean> {
        return SingleLiveData<Boolean>().apply { setValue(false) }
    }
}
