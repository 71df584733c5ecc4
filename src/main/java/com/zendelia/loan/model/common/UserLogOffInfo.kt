/*
 * Immutable value pairing a status code and message with a check flag.
 */
package com.zendelia.loan.model.common

data class UserLogOffInfo(val status: Int,
val msg: String, val check:Boolean)
