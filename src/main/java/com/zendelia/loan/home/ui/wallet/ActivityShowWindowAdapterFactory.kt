/*
 * Builds a new WalletShowWindowAdapter on every invoke, so no two callers share one adapter.
 */
package com.zendelia.loan.home.ui.wallet

import com.zendelia.loan.home.adapter.WalletShowWindowAdapter

object ActivityShowWindowAdapterFactory : () -> WalletShowWindowAdapter {
    override fun invoke(): WalletShowWindowAdapter {
        return WalletShowWindowAdapter()
    }
}
