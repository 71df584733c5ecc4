/*
 * Reports an interactive popup ad through BuriedUtils for the ad window id it receives.
 */
package com.zendelia.loan.home.ui

import com.zendelia.loan.base.buried.BuriedUtils
import com.zendelia.loan.common.enums.CommonEnums

//互动广告接口弹窗-广告埋点
class HomeFragmentSubscribeUi4912(private val homeFragment: HomeFragment) : Function1<String, Unit> {
    override fun invoke(adWindowId: String) {
        // An empty id is passed as null; any other non-numeric string makes toInt throw
        // NumberFormatException.
        BuriedUtils.interactiveAdBuriedPoint(
            if (adWindowId.isEmpty()) null else adWindowId.toInt(),
            homeFragment,
            CommonEnums.InteractiveADType.TYPE_POPUPS.type,
            false,
            false
        )
    }
}
