/*
 * Coroutine exception handler that only prints the stack trace of an uncaught exception. It
 * registers under whatever context key the caller supplies.
 */
package com.zendelia.loan.home.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

// 协程异常捕获器
class HomeFragmentExceptionHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
