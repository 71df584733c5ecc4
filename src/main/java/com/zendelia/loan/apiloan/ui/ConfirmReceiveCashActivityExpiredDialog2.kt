/*
 * Closes the confirm-cash activity when this dialog action fires.
 */
package com.zendelia.loan.apiloan.ui

private class ConfirmReceiveCashActivityExpiredDialog2(private val activity: ConfirmReceiveCashActivity): Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
