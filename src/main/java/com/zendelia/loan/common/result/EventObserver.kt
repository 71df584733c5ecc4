/*
 * Forwards an Event's content to the callback only when getContentIfNotHandled returns non-null;
 * null events are skipped.
 */
package com.zendelia.loan.common.result

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {

    override fun onChanged(value: Event<T>?) {
        value?.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
