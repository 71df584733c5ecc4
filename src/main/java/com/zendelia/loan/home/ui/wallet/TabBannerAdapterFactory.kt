/*
 * Creates a new TabBannerAdapter each time it is invoked; instances are never reused.
 */
package com.zendelia.loan.home.ui.wallet

import com.zendelia.loan.home.adapter.TabBannerAdapter

object TabBannerAdapterFactory : () -> TabBannerAdapter {
    override fun invoke(): TabBannerAdapter {
        return TabBannerAdapter()
    }
}
