/*
 * Apply-button action for a list product: records a click point named with the product's name,
 * then passes the product to checkLowYieldFlag with 1.
 */
package com.zendelia.loan.home.ui.wallet

import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.model.apiloan.ProductBean

class RefreshListAskPermissionAction(private val fragment: WalletTabFragment, private val bean: ProductBean) :
    () -> Unit {
    override fun invoke() {
        ClickPointBuriedEvent(fragment)
            .setKeyName("立即申请")
            .setKeyContent(bean.textProName.toString())
            .start()


        fragment.checkLowYieldFlag(bean, 1)
    }
}
