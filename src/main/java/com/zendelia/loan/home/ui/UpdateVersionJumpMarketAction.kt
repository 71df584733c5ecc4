/*
 * Callback that passes the captured UpdateApp to the fragment's jumpMarket each time it is
 * invoked.
 */
package com.zendelia.loan.home.ui

import com.zendelia.loan.model.home.UpdateApp

internal class UpdateVersionJumpMarketAction(
    private val fragment: HomeFragment,
    private val app: UpdateApp
) : Function0<Unit> {
    override fun invoke() {
        fragment.jumpMarket(app)
    }
}
