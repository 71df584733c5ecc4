/*
 * Finish callback for the jump helper; ignores the URL and flag.
 */
package com.zendelia.loan.home.ui.wallet

object WatchAdUnlockJumpCallback : (String?, Boolean) -> Unit {
    override fun invoke(url: String?, autoClose: Boolean) {
    }
}
