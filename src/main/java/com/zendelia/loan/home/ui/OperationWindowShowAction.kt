/*
 * Show callback bound to one OperationWindow that reports it as an interactive popup ad with the
 * window's id and the fragment, with both trailing flags false.
 */
package com.zendelia.loan.home.ui

import com.zendelia.loan.base.buried.BuriedUtils
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.model.common.OperationWindow

//互动广告接口弹窗-广告埋点
class OperationWindowShowAction(
    private val operationWindow: OperationWindow,
    private val homeFragment: HomeFragment
) : Function0<Unit> {
    override fun invoke() {
        BuriedUtils.interactiveAdBuriedPoint(
            operationWindow.id,
            homeFragment,
            CommonEnums.InteractiveADType.TYPE_POPUPS.type,
            false,
            false
        )
    }

}
