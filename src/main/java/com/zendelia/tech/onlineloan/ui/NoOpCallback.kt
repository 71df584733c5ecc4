package com.zendelia.tech.onlineloan.ui

import com.zendelia.loan.common.eventbus.EventNoArgCallback

/** Callback that does nothing. */
class NoOpCallback : EventNoArgCallback {
    /**
     * Empty body, so invoking this callback has no effect.
     */
    override fun function() {}
}
