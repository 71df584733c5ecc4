/*
 * Handles a click on an operation window: it logs the click with the window id and opens the
 * window's detail through navigationOperationWindowDetail. It then marks OperationWindowDialog as
 * NOT_SHOW in the fragment's dialog manager and clears the fragment's reference to that dialog.
 */
package com.zendelia.loan.home.ui

import androidx.fragment.app.FragmentActivity
import com.zendelia.loan.base.buried.BuriedUtils
import com.zendelia.loan.base.ext.navigationOperationWindowDetail
import com.zendelia.loan.base.utils.DialogManagerUtil
import com.zendelia.loan.common.dialog.OperationWindowDialog
import com.zendelia.loan.model.common.OperationWindow

//点击弹窗-广告点击埋点
class OperationWindowClickAction(
    private val hostActivity: FragmentActivity,
    private val homeFragment: HomeFragment
) : Function1<OperationWindow, Unit> {
    override fun invoke(operationWindow: OperationWindow) {
        BuriedUtils.operatorBuriedPoint("POPUP_WINDOW", operationWindow.id.toString())
        hostActivity.navigationOperationWindowDetail(
            homeFragment.requireActivity(),
            hostActivity,
            operationWindow,
            homeFragment.bankLoanViewModel,
            hostActivity
        )
        homeFragment.mDialogManagerUtil.setDialogState(
            OperationWindowDialog::class.java.simpleName,
            DialogManagerUtil.Event.NOT_SHOW,
            null
        )
        homeFragment.mOperationWindowDialog = null
    }
}
