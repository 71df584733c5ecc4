/*
 * Handles a click on an ad popup: it records the window id under "POPUP_WINDOW", then passes the
 * window to navigationOperationWindowDetail with the fragment's bankLoanViewModel.
 */
package com.zendelia.loan.home.ui

import androidx.fragment.app.FragmentActivity
import com.zendelia.loan.base.buried.BuriedUtils
import com.zendelia.loan.base.ext.navigationOperationWindowDetail
import com.zendelia.loan.model.common.OperationWindow

/**
 * 广告弹窗点击回调
 */
internal class PersonCenterFragmentSubscribeUi30Dialog1(
    private val activity: FragmentActivity,
    private val fragment: PersonCenterFragment
) : Function1<OperationWindow, Unit> {
    override fun invoke(operationWindow: OperationWindow) {
        // Recording runs first, so the click is counted even if navigation fails.
        BuriedUtils.operatorBuriedPoint(
            "POPUP_WINDOW",
            operationWindow.id.toString()
        )
        // This body is the same as MineOperationWindowClickAction. requireActivity() throws if the
        // fragment is detached.
        activity.navigationOperationWindowDetail(
            fragment.requireActivity(),
            activity,
            operationWindow,
            fragment.bankLoanViewModel,
            activity
        )
    }

}
