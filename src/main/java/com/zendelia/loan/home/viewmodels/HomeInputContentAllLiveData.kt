/*
 * Factory object: each invoke builds a new SingleLiveData<Boolean> that already holds false.
 */
package com.zendelia.loan.home.viewmodels

import com.zendelia.loan.common.utils.SingleLiveData

internal object HomeInputContentAllLiveData : Function0<SingleLiveData<Boolean>?> {
    override fun invoke(): SingleLiveData<Boolean> {
        return SingleLiveData<Boolean>().apply { setValue(false) }
    }
}
