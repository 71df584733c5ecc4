/*
 * Reports an interaction event for a popup operation window without closing the screen.
 */
package com.zendelia.loan.apiloan.ui

import com.zendelia.loan.base.buried.BuriedUtils
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.model.common.OperationWindow

private class CapitalBaseInfoActivitySecondDialog2(private val operationData: OperationWindow?, private val activity: CapitalBaseInfoActivity): Function0<Unit> {
    override fun invoke() {
        // A null operationData passes a null id. This call differs from the third dialog's only in
        // its last argument, false.
        BuriedUtils.interactiveAdBuriedPoint(operationData?.id, activity, CommonEnums.InteractiveADType.TYPE_POPUPS.type, false, false)
    }
}
