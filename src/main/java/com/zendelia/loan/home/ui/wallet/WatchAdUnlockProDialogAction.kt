/*
 * Dialog action that starts the fragment's ad flow with code 6.
 */
package com.zendelia.loan.home.ui.wallet

class WatchAdUnlockProDialogAction(private val fragment: WalletTabFragment) : () -> Unit {
    override fun invoke() {
        fragment.watchAd(6)
    }
}
