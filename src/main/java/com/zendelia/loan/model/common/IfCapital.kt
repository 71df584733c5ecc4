/*
 * Immutable holder of three boolean flags, with value equality and copy support.
 */
package com.zendelia.loan.model.common

data class IfCapital(
    val hasCapital: Boolean,
    val hasOnlineProduct: Boolean,
    val moneyGte2w: Boolean,
)
