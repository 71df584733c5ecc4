/*
 * Reason text with a selected flag, both reassignable in place.
 */
package com.zendelia.loan.model.apiloan

data class ReasonItem(var reason: String, var selected: Boolean)
