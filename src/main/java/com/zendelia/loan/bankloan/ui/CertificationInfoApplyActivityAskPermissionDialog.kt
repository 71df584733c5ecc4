package com.zendelia.loan.bankloan.ui

import com.zendelia.loan.arouter.utils.NavigationUtils

/**
 * Opens the city picker and waits for its result.
 */
internal class CertificationInfoApplyActivityAskPermissionDialog(private val activity: CertificationInfoApplyActivity):Function0<Unit> {
    override fun invoke() {
        // 1009 is the request code the activity's result handler must match.
        NavigationUtils.navigationForResult(
            activity,
            "/home/home/cityPicker",
            1009
        )
    }


}
