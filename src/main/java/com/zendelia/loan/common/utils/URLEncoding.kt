package com.zendelia.loan.common.utils

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

object URLEncoding {
    /**
     * URLEncoder编码
     *
     * @param str 要编码的字符串
     * @return 编码后的字符串，为空或出错时返回空串
     */
    fun toUrlEncoded(str: String?): String
    {
        var URLEncoderStr = ""
        // Null or empty input returns "" without encoding.
        if (str.isNullOrEmpty()) return URLEncoderStr
        try {
            // Bytes use the default charset and are re-read as UTF-8, which is a no-op when the
            // default is UTF-8. Spaces encode as '+'.
            URLEncoderStr = URLEncoder.encode(String(str.toByteArray(), StandardCharsets.UTF_8), "UTF-8")

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return URLEncoderStr
    }

    /**
     * URLDecoder解码
     *
     * @param str 要解码的字符串
     * @return 解码后的字符串，为空或出错时返回空串
     */
    @JvmStatic
    fun toUrlDecoder(str: String?): String {
        var URLDecoderStr = ""
        // Null or empty input returns "" without decoding.
        if (str == null || str == "") return URLDecoderStr
        try {
            // Malformed escapes such as "%zz" raise IllegalArgumentException, which is caught
            // so that "" is returned.
            URLDecoderStr = URLDecoder.decode(String(str.toByteArray(), StandardCharsets.UTF_8), "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

        return URLDecoderStr
    }
}
