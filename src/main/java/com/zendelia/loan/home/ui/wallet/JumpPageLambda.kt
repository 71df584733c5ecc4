/*
 * Page-jump callback taking a URL and an auto-close flag; it ignores both.
 */
package com.zendelia.loan.home.ui.wallet

object JumpPageLambda : (String?, Boolean) -> Unit {
    override fun invoke(url: String?, autoClose: Boolean) {
    }
}
