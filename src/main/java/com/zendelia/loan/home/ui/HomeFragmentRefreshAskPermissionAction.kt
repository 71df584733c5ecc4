/*
 * When invoked, records a click event with the product's name as its content, then runs the
 * fragment's low-yield check for that product with argument 1.
 */
package com.zendelia.loan.home.ui

import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.model.apiloan.ProductBean

class HomeFragmentRefreshAskPermissionAction(private val homeFragment: HomeFragment,private val product: ProductBean):Function0<Unit> {
    override fun invoke() {
        ClickPointBuriedEvent(homeFragment).setKeyName("立即申请").setKeyContent(product.textProName.toString()).start()
        homeFragment.checkLowYieldFlag(product, 1)
    }
}
