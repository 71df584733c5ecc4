/*
 * Records a popup interactive-ad tracking event for the given operation window when invoked,
 * passing the same arguments as PopupBuriedPointTrue except that its final argument is false.
 */
package com.zendelia.loan.home.ui

import androidx.fragment.app.FragmentActivity
import com.zendelia.loan.base.buried.BuriedUtils
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.model.common.OperationWindow

/**
 * 弹框交互广告埋点
 */

class PopupBuriedPointFalse (
    private val operationWindow: OperationWindow,
    private val activity: FragmentActivity
) : Function0<Unit> {
    override fun invoke() {
        BuriedUtils.interactiveAdBuriedPoint(operationWindow.id, activity, CommonEnums.InteractiveADType.TYPE_POPUPS.type, false, false)
    }
}
