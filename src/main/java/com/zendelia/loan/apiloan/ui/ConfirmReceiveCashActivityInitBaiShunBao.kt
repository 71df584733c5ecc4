/*
 * Ticks the agreement checkbox on the confirm-cash screen.
 */
package com.zendelia.loan.apiloan.ui

private class ConfirmReceiveCashActivityInitBaiShunBao(private val activity: ConfirmReceiveCashActivity): Function0<Unit> {
    override fun invoke() {
        // Assigns true directly, so repeated calls leave the box checked rather than toggling it.
        activity.binding.cbAuthAgreementBsb.isChecked = true
    }
}
