/*
 * Callback for closing the operation window dialog: it records an ad interaction event, sets the
 * dialog's state to NOT_SHOW in the fragment's dialog manager, and then drops the fragment's
 * reference to the dialog.
 */
package com.zendelia.loan.home.ui

import com.zendelia.loan.base.buried.BuriedUtils
import com.zendelia.loan.base.utils.DialogManagerUtil
import com.zendelia.loan.common.dialog.OperationWindowDialog
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.model.common.OperationWindow

internal class OperationWindowCloseAction(
    private val operationWindow: OperationWindow,
    private val fragment: HomeFragment
) : Function0<Unit> {
    override fun invoke() {
        BuriedUtils.interactiveAdBuriedPoint(operationWindow.id, fragment, CommonEnums.InteractiveADType.TYPE_POPUPS.type, false, true)
        // The state is keyed by the dialog class's simple name.
        fragment.mDialogManagerUtil.setDialogState(OperationWindowDialog::class.java.simpleName, DialogManagerUtil.Event.NOT_SHOW, null)
        // Releases the fragment's hold on the closed dialog.
        fragment.mOperationWindowDialog = null
    }
}
