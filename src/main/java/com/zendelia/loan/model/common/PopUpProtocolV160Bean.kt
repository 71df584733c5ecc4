/*
 * Wraps one Boolean, popUpProtocol, in a data class compared by value.
 */
package com.zendelia.loan.model.common

data class PopUpProtocolV160Bean(
    val popUpProtocol: Boolean,
)
