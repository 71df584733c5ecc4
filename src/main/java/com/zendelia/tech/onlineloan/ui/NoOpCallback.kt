package com.zendelia.tech.onlineloan.ui

import callback.NameValuePair

/** Callback that does nothing. */
class NoOpCallback : NameValuePair() {
    /**
     * Empty body, so invoking this callback has no effect.
     */
    override fun function() {}
}
