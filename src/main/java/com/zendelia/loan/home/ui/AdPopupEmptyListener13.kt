/*
 * Event callback that accepts a string payload and ignores it.
 */
package com.zendelia.loan.home.ui

import com.zendelia.loan.common.eventbus.EventCallback

class AdPopupEmptyListener13 : EventCallback<String> {
    override fun function(it: String?) {
    }
}
