package com.zendelia.loan.common.net.util

import com.ihsanbal.logging.LoggingInterceptor
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each call through the LoggingInterceptor that the given (unbuilt) builder describes. */
class MyLoggingInterceptor(builder: LoggingInterceptor.Builder) : Interceptor {
    private val logging = builder.build()

    override fun intercept(chain: Interceptor.Chain): Response = logging.intercept(chain)
}
