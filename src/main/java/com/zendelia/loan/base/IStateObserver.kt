/*
 * Turns each BaseResult into stage callbacks: StartResponse calls onStart, while success, empty
 * and error responses each call onFinish first. Success then calls onSuccess with the data, empty
 * calls onEmpty with code and message, and error stops after onFinish. Null or other results are
 * ignored.
 */
package com.zendelia.loan.base

import androidx.lifecycle.Observer

interface IStateObserver<T> : Observer<BaseResult<T>> {
    // 根据结果类型分发到对应的回调
    override fun onChanged(result: BaseResult<T>?) {
        when (result) {
            is StartResponse -> {
                onStart()
            }
            is SuccessResponse -> {
                onFinish()
                onSuccess(result.data)
            }
            is EmptyResponse -> {
                onFinish()
                onEmpty(result.code,result.msg)
            }
            is ErrorResponse -> {
                onFinish()
            }
            else -> {
            }
        }
    }

    fun onFinish() {}
    fun onStart() {}

    fun onSuccess(result: T?)

    fun onEmpty(code:String?,msg:String?) {}

}
