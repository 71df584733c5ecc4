package com.zendelia.tech.onlineloan.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Coroutine exception handler for OnlineLoanResultActivity.
 *
 * This handler catches uncaught exceptions in the coroutines it is attached to
 * and prints the stack trace.
 */
class CoroutineErrorHandler(key: CoroutineContext.Key<*>) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * Only prints the stack trace; nothing is rethrown or shown to the user.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
