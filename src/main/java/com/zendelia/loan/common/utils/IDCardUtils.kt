package com.zendelia.loan.common.utils

import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import java.text.SimpleDateFormat
import java.util.Locale

object IDCardUtils {
    private val WEIGHTS = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
    private const val CHECK_CODES = "10X98765432"

    /**
     * Checks an 18-character resident ID number (digits, birth date, check character). Returns
     * true and tells the user when it is NOT valid, so callers stop on true.
     */
    @JvmStatic
    fun idCardValidate(context: Context?, idCard: String?): Boolean {
        val id = idCard?.trim()?.uppercase(Locale.ROOT) ?: ""
        if (isValid(id)) return false
        ToastUtils.showShort(if (id.isEmpty()) "请输入身份证号" else "请输入正确的身份证号")
        return true
    }

    private fun isValid(id: String): Boolean {
        if (!Regex("^\\d{17}[\\dX]$").matches(id)) return false
        val birth = id.substring(6, 14)
        val format = SimpleDateFormat("yyyyMMdd", Locale.ROOT).apply { isLenient = false }
        try {
            if (format.parse(birth)!!.after(java.util.Date())) return false
        } catch (e: Exception) {
            return false
        }
        val sum = (0 until 17).sumOf { (id[it] - '0') * WEIGHTS[it] }
        return CHECK_CODES[sum % 11] == id[17]
    }
}
