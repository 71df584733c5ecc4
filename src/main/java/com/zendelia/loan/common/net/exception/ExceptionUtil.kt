/*
 * Logs any request failure, then shows a short toast picked by the failure's type: a timeout, a
 * failed connection or unknown host, an HTTP error with its status code, or a JSON parse error.
 */
package com.zendelia.loan.common.net.exception

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonParseException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/** Tells the user what went wrong with a request. */
object ExceptionUtil {
    fun catchException(e: Throwable) {
        LogUtils.e("ExceptionUtil", e.toString())
        // A Throwable of any other type matches no branch and is only logged.
        when (e) {
            is SocketTimeoutException -> ToastUtils.showShort("网络连接超时，请稍后重试")
            is ConnectException, is UnknownHostException -> ToastUtils.showShort("网络连接失败，请检查网络")
            is HttpException -> ToastUtils.showShort("网络异常(${e.code()})")
            is JsonParseException -> ToastUtils.showShort("数据解析错误")
        }
    }
}
