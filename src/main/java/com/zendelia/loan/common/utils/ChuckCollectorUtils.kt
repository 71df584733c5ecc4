/*
 * Builds a Chucker interceptor that records HTTP traffic for in-app inspection, or returns null
 * when no context is given.
 */
package com.zendelia.loan.common.utils

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager

object ChuckCollectorUtils {
    /**
     * The true flag shows a notification for captured calls, and records are kept for one hour.
     */
    private fun Context.createChuckCollector() =
        ChuckerCollector(
            this, true, RetentionManager
                .Period.ONE_HOUR
        )

    fun builder(context: Context?): ChuckerInterceptor? {
        if(context == null) return null

        // Bodies up to 250,000 bytes are stored, the named headers are redacted, and response
        // bodies are read even when the app does not consume them.
        val build = ChuckerInterceptor
            .Builder(context).collector(
                context.createChuckCollector()
            ).maxContentLength(250_000L).redactHeaders(
                "Auth-Token",
                "Bearer"
            ).alwaysReadResponseBody(true)
            .build()

        return build
    }
}
