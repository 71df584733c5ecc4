/*
 * Handles closing an operation window: it reports a popup-type interactive-ad event for the
 * window, then calls operationHomeSecondWindowInfo with location 14.
 */
package com.zendelia.loan.home.ui

import androidx.fragment.app.FragmentActivity
import com.zendelia.loan.base.buried.BuriedUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.model.common.OperationWindow

internal class MineOperationWindowCloseAction(private val operationWindow: OperationWindow, private val activity: FragmentActivity, private val fragment: PersonCenterFragment) : Function0<Unit> {
    override fun invoke() {
        // This is the same call as PersonCenterFragmentSubscribeUi26Dialog2, except that the last
        // flag is true here and false there.
        BuriedUtils.interactiveAdBuriedPoint(
            operationWindow.id,
            activity,
            CommonEnums.InteractiveADType.TYPE_POPUPS.type,
            false,
            true
        )
        // userType is read from CacheUtil on each close, not when the action is built.
        fragment.viewModel.operationHomeSecondWindowInfo(
            mapOf(
                "locationId" to 14,
                "userType" to CacheUtil.aorBPackage
            )
        )
    }

}
