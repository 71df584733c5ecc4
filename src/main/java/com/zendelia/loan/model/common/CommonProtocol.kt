/*
 * Immutable pair of a protocol URL and name, compared by value.
 */
package com.zendelia.loan.model.common

data class CommonProtocol(
    val url: String,
    val name: String
)
