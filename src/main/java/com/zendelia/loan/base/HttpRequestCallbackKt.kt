@file:JvmName("HttpRequestCallbackKt")

package com.zendelia.loan.base

typealias OnStart = () -> Unit
typealias OnSuccess<T> = (data: T) -> Unit
typealias OnFinish = () -> Unit
typealias OnEmpty= (code:String?,msg:String?) -> Unit
