/*
 * A close callback that reports a popup-type interactive-ad event for the given operation window
 * and does nothing else.
 */
package com.zendelia.loan.home.ui

import androidx.fragment.app.FragmentActivity
import com.zendelia.loan.base.buried.BuriedUtils
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.model.common.OperationWindow

/**
 * 关闭回调
 */
internal class PersonCenterFragmentSubscribeUi26Dialog2(private val operationWindow: OperationWindow, private val activity: FragmentActivity) : Function0<Unit> {
    override fun invoke() {
        // Unlike MineOperationWindowCloseAction, the last flag is false and no follow-up window
        // request is made.
        BuriedUtils.interactiveAdBuriedPoint(
            operationWindow.id,
            activity,
            CommonEnums.InteractiveADType.TYPE_POPUPS.type,
            false,
            false
        )
    }

}
