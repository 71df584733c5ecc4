/*
 * Records the request time on the fragment, then shows its bank loan dialog.
 */
package com.zendelia.loan.home.ui

internal class BankLoanDialogAction(
    private val fragment: HomeFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.setRequestTime()

        fragment.bankLoanShowDialog()
    }
}
