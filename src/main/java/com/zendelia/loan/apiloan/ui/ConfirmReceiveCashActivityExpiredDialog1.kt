/*
 * Sends the user to re-verify identity from the confirm-cash screen and marks the screen for
 * refresh.
 */
package com.zendelia.loan.apiloan.ui

import androidx.core.os.bundleOf
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.model.apiloan.ConfirmReceiveInfo

private class ConfirmReceiveCashActivityExpiredDialog1(private val info: ConfirmReceiveInfo, private val activity: ConfirmReceiveCashActivity): Function0<Unit> {
    override fun invoke() {
        // A true idCardExpired leads to ID-card OCR and a result callback. Otherwise the user goes
        // to the liveness guide, which returns no result.
        if (info.idCardExpired) {
            //身份证过期
            NavigationUtils.navigationForResult(activity, "/ocr/verifyOcr", bundleOf("product_ids" to activity.productId, "page_source" to "ConfirmReceiveCashActivity"), 1013)
        } else {
            // Started with plain navigation, so no result comes back to the activity here.
            NavigationUtils.navigation("/ocr/alive/guide", bundleOf("page_source" to "ConfirmReceiveCashActivity"))
        }
        // Set on both branches, after the navigation has been started.
        activity.refreshInfo = true
    }
}
