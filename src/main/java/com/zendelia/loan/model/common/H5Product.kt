/*
 * Immutable set of integer product id, type and tab values.
 */
package com.zendelia.loan.model.common

data class H5Product(
    val productId: Int,
    val type: Int,
    val tab: Int
)
