package com.zendelia.loan.apiloan.ui

/**
 * No-op action for the back intercept dialog.
 */
object HighQualityLoanBackDialogAction : () -> Unit {
    /**
     * Left empty, so invoking it has no effect.
     */
    override fun invoke() {}
}
