/*
 * Holds one optional handler per request stage, filled by the onStart, onSuccess, onEmpty and
 * onFinish setters inside a builder block; calling a setter again replaces the earlier handler,
 * and stages never set stay null.
 */
@file:JvmName("HttpRequestCallbackKt")

package com.zendelia.loan.base

typealias OnStart = () -> Unit
typealias OnSuccess<T> = (data: T) -> Unit
typealias OnFinish = () -> Unit
typealias OnEmpty= (code:String?,msg:String?) -> Unit

class HttpRequestCallback<T> {
    var startCallback: OnStart? = null
    var successCallback: OnSuccess<T>? = null
    var emptyCallback: OnEmpty? = null
    var finishCallback: OnFinish? = null

    fun onStart(block: OnStart) {
        startCallback = block
    }

    fun onSuccess(block: OnSuccess<T>) {
        successCallback = block
    }

    fun onEmpty(block: OnEmpty) {
        emptyCallback = block
    }

    fun onFinish(block: OnFinish) {
        finishCallback = block
    }
}
