/*
 * Attaches IStateObserver adapters to a LiveData of BaseResult so callers can handle the start,
 * success, empty and finish stages with lambdas. observeResponse and observeState follow the
 * owner's lifecycle through observe(). observeForeverResponse keeps receiving while the owner is
 * inactive and detaches only on ON_DESTROY. In the first two helpers, onSuccess is the only stage
 * without a default, so each caller must handle the data.
 */
@file:JvmName("HttpRequestExtKt")

package com.zendelia.loan.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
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
) {
    val observer = object : IStateObserver<T> {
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

    }
    observeForever(observer)
    // On ON_DESTROY the LiveData observer is removed and this lifecycle observer unregisters
    // itself, so neither one outlives the owner.
    owner.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                this@observeForeverResponse.removeObserver(observer)
                source.lifecycle.removeObserver(this)
            }
        }
    })
}

fun <T> LiveData<BaseResult<T>>.observeState(
    owner: LifecycleOwner,
    callback: HttpRequestCallback<T>.() -> Unit
) {
    val requestCallback = HttpRequestCallback<T>()
    // The builder block runs once, before observing starts, so the handlers set in it are fixed
    // before the first result arrives; stages it leaves unset are skipped by the null-safe calls
    // below.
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
