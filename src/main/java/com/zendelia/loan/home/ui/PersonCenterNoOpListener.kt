/*
 * Listener that takes a nullable string and a flag and does nothing.
 */
package com.zendelia.loan.home.ui

object PersonCenterNoOpListener : (String?, Boolean) -> Unit {
    override fun invoke(p1: String?, p2: Boolean) {
    }
}
