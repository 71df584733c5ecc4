package com.zendelia.loan.common.net.util

import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.utils.HeaderUtils
import com.zendelia.loan.common.utils.addHeaders
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the token and the device and channel headers to every call. A call declared with the
 * "saveToken" header (which is not sent on) stores the token that its response carries in the
 * token header.
 */
class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val saveToken = request.header(SAVE_TOKEN) != null
        val response = chain.proceed(request.newBuilder().removeHeader(SAVE_TOKEN).addHeaders().build())
        if (saveToken) {
            val token = response.header(HeaderUtils.HeaderType.TOKEN.paramKey)
            if (!token.isNullOrEmpty()) CacheUtil.setToken(token)
        }
        return response
    }

    companion object {
        private const val SAVE_TOKEN = "saveToken"
    }
}
