/*
 * Each call returns a new SingleLiveData set to false, the state before any amount is entered.
 */
package com.zendelia.loan.apiloan.viewmodels

import com.zendelia.loan.common.utils.SingleLiveData

/**
 * 输入的金额是否有值，默认为false
 */
internal object InputAmountHasValueDefault : () -> SingleLiveData<Boolean> {
    override fun invoke(): SingleLiveData<Boolean> = SingleLiveData<Boolean>().apply { setValue(false) }
}
