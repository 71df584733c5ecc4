/*
 * Each call returns a new SingleLiveData holding false, so the extra urgent-contact view is not
 * hidden until something sets true.
 */
package com.zendelia.loan.apiloan.viewmodels

import com.zendelia.loan.common.utils.SingleLiveData

/**
 * 基本资料的紧急联系人的拓展界面是否隐藏的，默认为false
 */
internal object HideUrgentContactViewDefault : () -> SingleLiveData<Boolean> {
    override fun invoke(): SingleLiveData<Boolean> = SingleLiveData<Boolean>().apply { setValue(false) }
}
