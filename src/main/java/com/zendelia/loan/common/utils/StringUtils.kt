/*
 * Stateless string helpers for formatting amounts and decimals, checking Chinese names and
 * eleven-digit phone numbers, handling blanks and whitespace, and URL-coding JSON text. Most
 * helpers catch their own parse or encoding failures and fall back to an empty string, null, false
 * or the unchanged input instead of throwing. isRealName also shows a toast that names the rule
 * which failed.
 */
package com.zendelia.loan.common.utils

import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.math.BigDecimal
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.Charset
import java.text.DecimalFormat
import java.util.regex.Pattern

object StringUtils {

    private fun isNumeric(str: String): Boolean {
        // The star allows zero digits, so an empty string counts as numeric, and matches()
        // requires the whole string to fit.
        val pattern = Pattern.compile("[0-9]*")
        return pattern.matcher(str).matches()
    }

    fun addCommaAmount(str: String): String? {
        var num = str
        try {
            // Values under 1000, negatives included, keep their text. Larger values get comma
            // groups and no fraction, using DecimalFormat's half-even rounding, so "12345.6" gives
            // "12,346". Text that cannot be parsed gives "".
            if (!(num.toFloat() < 1000)) {
                val df = DecimalFormat(",###")
                num = df.format(num.toDouble())
            }
        } catch (e: Exception) {
            num = ""
        }

        return num
    }

    fun checkNameChinese(name: String): Boolean {
        var res = true
        val cTemp = name.toCharArray()
        // An empty name passes, because the loop never runs and res stays true.
        for (i in 0 until name.length) {
            if (!isChinese(cTemp[i])) {
                res = false
                break
            }
        }
        return res
    }

    private fun isChinese(a: Char): Boolean {
        val ub = Character.UnicodeBlock.of(a)
        // Characters from the punctuation blocks and the full/half-width forms block also count,
        // so full-width letters and digits pass as Chinese too.
        return ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS || ub === Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS || ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A || ub === Character.UnicodeBlock.GENERAL_PUNCTUATION || ub === Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION || ub === Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
    }

    /**
     * double 转 String（最多保留两位小数，直接截取）
     *
     * @param a_double 要转换的数值
     * @return 转换后的字符串
     */
    fun convert2NumStr(a_double: Double): String {
        // valueOf keeps plain decimal text instead of exponent form, and anything past two
        // fraction digits is cut rather than rounded. For example, 3.149 gives "3.14", 1e-7 gives
        // "0.00" and 2.5 stays "2.5". NaN and the infinities pass through toString.
        var strDouble = if (a_double.isFinite()) BigDecimal.valueOf(a_double).toPlainString() else a_double.toString()
        val index = strDouble.indexOf('.')
        if (index != -1) {
            if (index + 3 < strDouble.length) {
                strDouble = strDouble.substring(0, index + 3)
            }
        }
        return strDouble
    }

    /**
     * double 转 String(保留两位小数)
     *
     * @param a_double 要转换的数值
     * @return 转换后的字符串
     */
    fun convert2decimal(a_double: Double): String {
        // ROUND_DOWN truncates toward zero, and converting back to a Double then drops trailing
        // zeros, so 2.569 gives "2.56" and 3.0 gives "3.0".
        val strDouble = BigDecimal.valueOf(a_double).setScale(2, BigDecimal.ROUND_DOWN).toDouble().toString() + ""
        return strDouble
    }

    fun convertNumber(number: String, unit: String): String? {
        var numString = number
        try {
            // Signs, decimal points and inputs shorter than five digits fail these checks, so they
            // come back unchanged.
            if (isNumeric(number)) {
                if (number.length >= 5) {
                    // In ten-thousands to three places: "123456" with unit "w" gives "12.346w".
                    // Values too large for Int throw, and the input is returned unchanged.
                    numString = BigDecimal.valueOf(numString.toInt() / 10000.0).setScale(3, BigDecimal.ROUND_HALF_UP).toDouble().toString() + unit
                }
            }
        } catch (e: Exception) {
        }

        return numString
    }

    fun decodeUrlEncodedJson(urlEncodedJson: String): String? {
        var res: String? = null
        //指定编码格式,decode()方法源码中也再次中的编码格式进行处理的
        try {
            // URLDecoder also turns '+' into a space. Null is returned only when
            // UnsupportedEncodingException is caught.
            res = URLDecoder.decode(urlEncodedJson, Charset.forName("UTF-8").name())
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        return res
    }

    /**
     * 判断字符串是否是null和空
     */
    fun isEmpty(str: String?): Boolean {
        // The loop trims characters with codes up to 32 from both ends, as String.trim does, so
        // blank or control-only text counts as empty. The "null" test uses the untrimmed input, so
        // " null " is not empty.
        if (str != null && str != "") {
            var st = 0
            var end = str.length - 1
            var a = false
            while (st <= end) {
                val index = if (a) end else st
                val match = str[index].toInt() <= 32
                if (!a) {
                    if (!match) {
                        a = true
                    } else {
                        st++
                    }
                } else {
                    if (!match) {
                        break
                    }
                    end--
                }
            }
            val string = str.subSequence(st, end + 1).toString()
            return if (string.isEmpty() || "null" == str) {
                true
            } else {
                false
            }
        } else {
            return true
        }
    }


    /*
	 * 判断是否为整数
	 * @param str 传入的字符串
	 * @return 是整数返回true,否则返回false
	*/

    fun isInteger(str: String?): Boolean {
        var bool = false
        try {
            // The pattern is an optional sign followed by any number of digits, so "", "+" and "-"
            // also match. A null input throws inside matcher and ends as false.
            val regex = "^[-\\+]?[\\d]*$"
            val pattern = Pattern.compile(regex)
            bool = pattern.matcher(str).matches()
        } catch (e: Exception) {
        }

        return bool
    }


    /**
     * 校验手机号 true 格式正确 false
     */
    fun isPhoneNumber(phoneNum: String): Boolean {
        // The number must be exactly eleven digits, starting with 1 and then a digit from 3 to 9:
        // "13812345678" passes and "12812345678" fails.
        return if (TextUtils.isEmpty(phoneNum)) false
        else phoneNum.matches("[1][3456789]\\d{9}".toRegex())
    }

    fun isRealName(name: String): Boolean {

        //请输入您的真实姓名
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入您的真实姓名")
            return false
        }
        //请输入您正确的姓名
        if (name.length < 2) {
            ToastUtils.showShort("请输入您正确的姓名")
            return false
        }
        return if (!checkNameChinese(name)) {
            ToastUtils.showShort("请输入您正确的姓名")
            false
        } else true
    }

    /**
     * 去掉字符串中的换行符、制表符、反斜杠和空格
     *
     * @param trim 要处理的字符串
     * @return 处理过的字符串
     */
    fun standardStr(trim: String): String {
        // Removes these characters anywhere in the text, not only at the ends, so "A B" becomes
        // "AB".
        return trim.replace("\n", "").replace("\t", "").replace("\\", "").replace(" ", "")
    }

    fun strToJsonStr(jsonStr: JSONObject): String? {
        var jsonStr1: String? = null
        try {
            jsonStr1 = URLEncoder.encode(jsonStr.toString(), "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        return jsonStr1
    }

}
