/*
 * Handles a click on an operation window: it records the window id under "POPUP_WINDOW" through
 * BuriedUtils, then passes the window to navigationOperationWindowDetail with the fragment's
 * bankLoanViewModel.
 */
package com.zendelia.loan.home.ui

import androidx.fragment.app.FragmentActivity
import com.zendelia.loan.base.buried.BuriedUtils
import com.zendelia.loan.base.ext.navigationOperationWindowDetail
import com.zendelia.loan.model.common.OperationWindow

/**
 * 弹窗点击
 */
internal class MineOperationWindowClickAction(
    private val activity: FragmentActivity,
    private val fragment: PersonCenterFragment
) : Function1<OperationWindow, Unit> {
    override fun invoke(operationWindow: OperationWindow) {
        // Recording comes first, so the click is logged even if navigation throws.
        BuriedUtils.operatorBuriedPoint(
            "POPUP_WINDOW",
            operationWindow.id.toString()
        )
        // requireActivity() throws if the fragment is detached when the click arrives.
        activity.navigationOperationWindowDetail(
            fragment.requireActivity(),
            activity,
            operationWindow,
            fragment.bankLoanViewModel,
            activity
        )
    }

}
