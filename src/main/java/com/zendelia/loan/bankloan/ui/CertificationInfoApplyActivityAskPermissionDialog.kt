/*
 * Opens the city picker route with the capital city request code, so the activity can tell the
 * picker's returned result apart from other results.
 */
package com.zendelia.loan.bankloan.ui

import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.arouter.utils.RequestCode

/**
 * Opens the city picker and waits for its result.
 */
internal class CertificationInfoApplyActivityAskPermissionDialog(private val activity: CertificationInfoApplyActivity):Function0<Unit> {
    override fun invoke() {
        NavigationUtils.navigationForResult(
            activity,
            "/home/home/cityPicker",
            RequestCode.CAPITAL_CITY_PICKER_REQUEST_CODE
        )
    }


}
