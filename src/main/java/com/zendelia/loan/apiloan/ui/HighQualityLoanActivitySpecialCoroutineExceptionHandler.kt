/*
 * A coroutine exception handler, registered under whatever context key it is given, that prints
 * the uncaught exception's stack trace and goes no further.
 */
package com.zendelia.loan.apiloan.ui

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class HighQualityLoanActivitySpecialCoroutineExceptionHandler(key: CoroutineContext.Key<*>): kotlin.coroutines.AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
