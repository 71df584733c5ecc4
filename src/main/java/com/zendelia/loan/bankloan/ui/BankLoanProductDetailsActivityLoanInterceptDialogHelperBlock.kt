/*
 * Empty no-argument callback that does nothing when invoked.
 */
package com.zendelia.loan.bankloan.ui

internal object BankLoanProductDetailsActivityLoanInterceptDialogHelperBlock:Function0<Unit>{
    override fun invoke() {

    }
}
