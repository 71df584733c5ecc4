package com.zendelia.loan.bankloan.ui

import com.zendelia.loan.arouter.utils.NavigationUtils

/**
 * Opens the under-review page and closes the current screen.
 */
internal class CertificationInfoApplyActivityCanWithDrawTipsNavigation(private val activity: CertificationInfoApplyActivity):Function0<Unit> {
    override fun invoke() {
        NavigationUtils.navigation("/apiLoan/loan/shenhezhong")
        // Closed after opening the under-review page so Back does not return here.
        activity.finish()
    }

}
