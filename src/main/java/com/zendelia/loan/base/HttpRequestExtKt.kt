@file:JvmName("HttpRequestExtKt")

package com.zendelia.loan.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T> LiveData<BaseResult<T>>.observeResponse(
    owner: LifecycleOwner,
    onStart: OnStart = {},
    onEmpty: OnEmpty = { _, _ -> },
    onFinish: OnFinish = {},
    onSuccess: OnSuccess<T>
) =
    observe(owner, object : IStateObserver<T> {
        override fun onSuccess(result: T?) {
            onSuccess.invoke(result as T)
        }

        override fun onFinish() {
            onFinish.invoke()
        }

        override fun onEmpty(code: String?, msg: String?) {
            onEmpty.invoke(code,msg)
        }

        override fun onStart() {
            onStart.invoke()
        }

    })

fun <T> LiveData<BaseResult<T>>.observeForeverResponse(
    owner: LifecycleOwner,
    onStart: OnStart = {},
    onEmpty: OnEmpty = { _, _ -> },
    onFinish: OnFinish = {},
    onSuccess: OnSuccess<T>
) =
    observeForever(object : IStateObserver<T> {
        override fun onSuccess(result: T?) {
            onSuccess.invoke(result as T)
        }

        override fun onFinish() {
            onFinish.invoke()
        }

        override fun onEmpty(code: String?, msg: String?) {
            onEmpty.invoke(code,msg)
        }

        override fun onStart() {
            onStart.invoke()
        }

    })

fun <T> LiveData<BaseResult<T>>.observeState(
    owner: LifecycleOwner,
    callback: HttpRequestCallback<T>.() -> Unit
) {
    val requestCallback = HttpRequestCallback<T>()
    callback.invoke(requestCallback)
    observe(owner, object : IStateObserver<T> {
        override fun onSuccess(result: T?) {
            requestCallback.successCallback?.invoke(result as T)
        }

        override fun onFinish() {
            requestCallback.finishCallback?.invoke()
        }

        override fun onEmpty(code: String?, msg: String?) {
            requestCallback.emptyCallback?.invoke(code,msg)
        }

        override fun onStart() {
            requestCallback.startCallback?.invoke()
        }

    })
}
