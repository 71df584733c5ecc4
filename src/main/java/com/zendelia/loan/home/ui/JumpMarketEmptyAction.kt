/*
 * Zero-argument action object whose invoke does nothing, for places that need a no-op callback.
 */
package com.zendelia.loan.home.ui

data object JumpMarketEmptyAction : Function0<Unit> {
    override fun invoke() {
    }
}
