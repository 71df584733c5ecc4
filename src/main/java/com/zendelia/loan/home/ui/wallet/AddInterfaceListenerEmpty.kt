/*
 * No-argument event-bus callback whose handler does nothing when fired.
 */
package com.zendelia.loan.home.ui.wallet

import com.zendelia.loan.common.eventbus.EventNoArgCallback

class AddInterfaceListenerEmpty:EventNoArgCallback {
    override fun function() {
    }
}
