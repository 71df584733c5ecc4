/*
 * Holds the recommended and popular product lists for the wallet tab.
 */
package com.zendelia.loan.model.home

import com.zendelia.loan.model.apiloan.ProductBean

data class WalletTabPro(
    val recommendedForYou: ArrayList<ProductBean>,
    val popularProducts: ArrayList<ProductBean>
)
