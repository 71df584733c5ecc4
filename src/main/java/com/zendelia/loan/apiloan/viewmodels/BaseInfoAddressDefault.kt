/*
 * Each call builds a new SingleLiveData preset to an empty string, so no two callers share one
 * holder.
 */
package com.zendelia.loan.apiloan.viewmodels

import com.zendelia.loan.common.utils.SingleLiveData

/**
 * 基本资料的地址为空，显示用
 */
internal object BaseInfoAddressDefault : () -> SingleLiveData<String> {
    override fun invoke(): SingleLiveData<String> = SingleLiveData<String>().apply { setValue("") }
}
