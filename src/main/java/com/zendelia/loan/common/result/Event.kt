package com.zendelia.loan.common.result

/** A value that is handed out once: getContentIfNotHandled returns it the first time, then null. */
open class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }

    /** The value, whether or not it has been handed out. */
    fun peekContent(): T = content
}
