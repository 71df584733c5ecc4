/*
 * Coroutine context element under a key the caller supplies; it handles exceptions it receives by
 * printing their stack trace and nothing else.
 */
package com.zendelia.loan.commonloan.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 捕获异常类
 */
class CommonWebActivitySpecialInlinedCoroutineExceptionHandler1(key: CoroutineContext.Key<*>) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
