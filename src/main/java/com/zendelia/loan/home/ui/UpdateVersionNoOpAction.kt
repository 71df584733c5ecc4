/*
 * Shared singleton callback whose invoke does nothing.
 */
package com.zendelia.loan.home.ui

internal object UpdateVersionNoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
