package com.zendelia.loan.home.ui

import callback.EventCallback

/**
 * Listener that ignores every popup event, including a null payload.
 */
class AdPopupEmptyListener13 : EventCallback<String>() {
    override fun function(it: String?) {
    }
}
