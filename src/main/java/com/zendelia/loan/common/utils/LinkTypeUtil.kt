/*
 * Classifies a URL by the Content-Type header of a HEAD request, so no body is downloaded. Both
 * checks open a blocking network connection on the calling thread. They return false on any
 * exception, including a malformed URL or a scheme whose connection cannot be cast to
 * HttpURLConnection.
 */
package com.zendelia.loan.common.utils

import android.util.Log
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

object LinkTypeUtil {
    fun isApkUrl(url: String): Boolean {
        var isApk = false
        try {
            val conn = URL(url).openConnection() as HttpURLConnection
            conn.requestMethod = "HEAD"
            conn.connect()
            val contentType = conn.contentType
            conn.disconnect()
            Log.i("LinkTypeUtil", "contentType：$contentType")
            // The type is matched by prefix, so a value with trailing parameters such as a charset
            // still matches. A generic application/octet-stream response is also counted as an
            // APK.
            if (contentType != null && (contentType.lowercase(Locale.getDefault())
                    .startsWith("application/vnd.android.package-archive") || contentType.lowercase(
                    Locale.getDefault()
                )
                    .startsWith("application/octet-stream"))
            ) {
                isApk = true
            }
        } catch (e: Exception) {
            Log.i("LinkTypeUtil", "异常$e")
            e.printStackTrace()
        }
        return isApk
    }

    fun isPDFUrl(url: String): Boolean {
        var isAndroidApk = false
        try {
            val conn = URL(url).openConnection() as HttpURLConnection
            conn.requestMethod = "HEAD"
            conn.connect()
            val contentType = conn.contentType
            conn.disconnect()
            Log.i("LinkTypeUtil", "contentType：$contentType")
            // Besides PDF, any content type that starts with application/xml also returns true.
            if (contentType != null && (contentType.lowercase(Locale.getDefault())
                    .startsWith("application/pdf") || contentType.lowercase(
                    Locale.getDefault()
                ).startsWith("application/xml"))
            ) {
                isAndroidApk = true
            }
        } catch (e: Exception) {
            Log.i("LinkTypeUtil", "异常$e")
            e.printStackTrace()
        }
        return isAndroidApk
    }
}
