/*
 * Reports an interaction with a home popup ad, passing the window id, the fragment and the popup
 * ad type.
 */
package com.zendelia.loan.home.ui

import com.zendelia.loan.base.buried.BuriedUtils
import com.zendelia.loan.common.enums.CommonEnums

/**
 * 首页弹窗广告互动埋点上报
 */
internal class PopupAdBuryAction(
    private val fragment: HomeFragment,
) : Function1<String, Unit> {
    override fun invoke(adWindowId: String) {
        // An empty id is passed as null; a non-numeric id makes toInt throw NumberFormatException.
        BuriedUtils.interactiveAdBuriedPoint(
            adWindowId.takeIf { it.isNotEmpty() }?.toInt(),
            fragment,
            CommonEnums.InteractiveADType.TYPE_POPUPS.type,
            false,
            false
        )
    }
}
