/*
 * Deferred top-banner action: when run, forwards the product and its apply TextView to the
 * fragment's banner jump.
 */
package com.zendelia.loan.home.ui.wallet

import android.widget.TextView
import com.zendelia.loan.model.apiloan.ProductBean

class RefreshTopBannerApplyAction(
    private val fragment: WalletTabFragment,
    private val data: ProductBean, private val tvApply: TextView
) : () -> Unit {
    override fun invoke() {
        fragment.topBannerCLickJump(data, tvApply)
    }
}
