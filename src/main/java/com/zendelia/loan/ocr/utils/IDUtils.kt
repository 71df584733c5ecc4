package com.zendelia.loan.ocr.utils

/**
 * 身份证号校验
 */
object IDUtils {
    private val WEIGHTS = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
    private const val CHECK_CODES = "10X98765432"

    /**
     * True for an 18-character resident ID number: 17 digits, a valid birth date at positions 7 to
     * 14, and the ISO 7064 MOD 11-2 check character (a lower-case x is accepted as X).
     */
    @JvmStatic
    fun isIdNumber(idNumber: String?): Boolean {
        if (idNumber == null || !Regex("\\d{17}[\\dXx]").matches(idNumber)) return false
        val year = idNumber.substring(6, 10).toInt()
        val month = idNumber.substring(10, 12).toInt()
        val day = idNumber.substring(12, 14).toInt()
        if (year < 1900 || month !in 1..12) return false
        val leap = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0
        val days = intArrayOf(31, if (leap) 29 else 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31)
        if (day !in 1..days[month - 1]) return false
        val sum = (0 until 17).sumOf { (idNumber[it] - '0') * WEIGHTS[it] }
        return CHECK_CODES[sum % 11] == idNumber[17].uppercaseChar()
    }
}
