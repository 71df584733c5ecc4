/*
 * A no-op action for a dialog button that needs a callback but should do nothing.
 */
package com.zendelia.loan.apiloan.ui

private object ConfirmReceiveCashActivityForceShowDialog3: Function0<Unit> {
    override fun invoke() {}
}
