package com.zendelia.tech.onlineloan.ui

import com.zendelia.loan.model.apiloan.ProductBean
import java.util.function.Predicate

/**
 * Matches products whose id is contained in the given list of ids.
 */
internal class ProductIdFilter(private val productIds: List<String>) : Predicate<ProductBean> {

    fun matchesProductId(productBean: ProductBean): Boolean {
        // Ids are compared as strings, and a null id never matches because productIds cannot hold
        // null.
        return productIds.contains(productBean.id?.toString())
    }

    override fun test(productBean: ProductBean): Boolean {
        return matchesProductId(productBean)
    }
}
