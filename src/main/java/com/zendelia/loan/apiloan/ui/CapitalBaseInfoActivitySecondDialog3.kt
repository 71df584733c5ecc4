/*
 * Reports an interaction event for a popup operation window and then closes the activity.
 */
package com.zendelia.loan.apiloan.ui

import com.zendelia.loan.base.buried.BuriedUtils
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.model.common.OperationWindow

private class CapitalBaseInfoActivitySecondDialog3(private val operationData: OperationWindow?, private val activity: CapitalBaseInfoActivity): Function0<Unit> {
    override fun invoke() {
        // Same call as the second dialog except that the last argument is true.
        BuriedUtils.interactiveAdBuriedPoint(operationData?.id, activity, CommonEnums.InteractiveADType.TYPE_POPUPS.type, false, true)

        // Finishing comes after the report, so the event is sent before the screen goes away.
        activity.finish()
    }
}
