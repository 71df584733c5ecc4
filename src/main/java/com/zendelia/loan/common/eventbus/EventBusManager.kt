package com.zendelia.loan.common.eventbus

import android.os.Handler
import android.os.Looper

/** A subscriber that receives the event's data (null when posted without data). */
fun interface EventCallback<T> {
    fun function(data: T?)
}

/** A subscriber of an event that carries no data. */
fun interface EventNoArgCallback {
    fun function()
}

/**
 * Events by name: a screen registers one subscriber per name (registering the name again, as a
 * re-created screen does, takes over from the earlier one), and post() hands the data to it on the
 * main thread. Posting a name nobody registered throws NullPointerException.
 */
class EventBusManager private constructor() {
    private val subscribers = HashMap<String, (Any?) -> Unit>()
    private val mainHandler = Handler(Looper.getMainLooper())

    @Suppress("UNCHECKED_CAST")
    fun <T> register(name: String, callback: EventCallback<T>): EventBusManager {
        synchronized(subscribers) { subscribers[name] = { callback.function(it as T?) } }
        return this
    }

    fun register(name: String, callback: EventNoArgCallback): EventBusManager {
        synchronized(subscribers) { subscribers[name] = { callback.function() } }
        return this
    }

    fun post(name: String) = post(name, null)

    fun post(name: String, data: Any?) {
        val subscriber = synchronized(subscribers) { subscribers[name] }
            ?: throw NullPointerException("$name is not registered")
        if (Looper.myLooper() == Looper.getMainLooper()) subscriber(data)
        else mainHandler.post { subscriber(data) }
    }

    companion object {
        private val instance = EventBusManager()

        @JvmStatic
        fun getInstance(): EventBusManager = instance
    }
}
