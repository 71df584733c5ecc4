package com.zendelia.loan.home.ui.wallet

import a0.f_2

/**
 * The override has an empty body, so calling it has no effect.
 */
class AddInterfaceListenerEmpty:f_2() {
    override fun function() {
    }
}
