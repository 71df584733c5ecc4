package com.zendelia.loan.home.ui

/**
 * Callback that records the fragment's request time before calling bankLoanShowDialog.
 */
class HomeFragmentSubscribeUi4911(private val homeFragment: HomeFragment) : Function0<Unit> {
    override fun invoke() {
        homeFragment.setRequestTime()
        homeFragment.bankLoanShowDialog()
    }
}
