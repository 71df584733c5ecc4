/*
 * Formats and parses dates with SimpleDateFormat in the device's default locale and time zone, and
 * does calendar arithmetic relative to the current moment. Every method builds a fresh formatter,
 * so no formatter is shared between calls or threads.
 */
package com.zendelia.loan.common.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

object DateUtils {

    /**
     * Renders epoch milliseconds as "yyyy-MM-dd HH:mm:ss"; stampToDate203 differs only in using
     * slashes between the date parts.
     */
    fun stampToDate721(milliseconds: Long): String? {
        var formatter: SimpleDateFormat? = null
        val date = Date(milliseconds)
        formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        return formatter.format(date)
    }

    fun stampToDate203(milliseconds: Long): String? {
        var formatter: SimpleDateFormat? = null
        val date = Date(milliseconds)
        formatter = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
        return formatter.format(date)
    }


    fun formatDateTime(date: Date): String {
        val dateFormat = SimpleDateFormat("HH:mm")
        return dateFormat.format(date)
    }

    fun formatDateTimeForHHmm(date: Date): String {
        val dateFormat = SimpleDateFormat("HHmm")
        return dateFormat.format(date)
    }

    fun formatDate(date: Date): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return dateFormat.format(date)
    }

    fun formatDateYMD(date: Date): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        return dateFormat.format(date)
    }

    /**
     * A string that does not match format makes parse throw ParseException, which is not caught
     * here and reaches the caller.
     */
    fun formatToCreateTime(date: String, format: String): String {
        val dateFormat = SimpleDateFormat(format)
        return formatDateYMD(dateFormat.parse(date))
    }

    /**
     * Shortens a "yyyy-MM-dd HH:mm:ss" string to "MM-dd HH:mm". An unparsable string is returned
     * unchanged. A null input becomes an empty string, which fails to parse, so the method returns
     * null.
     */
    fun dealDateFormat(oldDateStr: String?): String? {
        var date: Date? = null
        var strs: String? = null
        try {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss") // 实例化模板对象

            date = simpleDateFormat.parse(oldDateStr ?: "") // 将给定的字符串中的日期提取出来

            val simpleDateFormat2 = SimpleDateFormat("MM-dd HH:mm") // 实例化模板对象
            strs = simpleDateFormat2.format(date)

        } catch (e: ParseException) {
            e.printStackTrace()
            return oldDateStr
        }

        return strs

    }

    /**
     * Two instants count as the same day when both the day-of-year and the year match in the
     * default time zone; a null argument throws at the !! operator.
     */
    fun isSameDay(millis1: Long?, millis2: Long?): Boolean {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis1!!
        val year1 = calendar.get(Calendar.DAY_OF_YEAR)

        val calendar1 = Calendar.getInstance()
        calendar1.timeInMillis = millis2!!
        val year2 = calendar1.get(Calendar.DAY_OF_YEAR)

        return year1 == year2 && calendar.get(Calendar.YEAR) == calendar1.get(Calendar.YEAR)
    }

    /**
     * Moves today forward by position months, or back when it is negative, and keeps only "MM-dd".
     * Calendar clamps the day, so one month after the 31st is the last day of a shorter month.
     */
    fun getMonthDate(position: Int): String? {
        val calendar = Calendar.getInstance()

        val date = Date()
        calendar.time = date
        calendar.add(Calendar.MONTH, position)
        val months = calendar.getTime()
        var formatter: SimpleDateFormat? = null
        formatter = SimpleDateFormat("MM-dd")
        return formatter.format(months)
    }

    /**
     * Counts the days from now to the first of next month. Both instants share the current time of
     * day, so the difference is a whole number of days. For example, on the 20th of a 30-day month
     * the result is 11.
     */
    fun getDaysDifference(): Long {
        val currentDate = Calendar.getInstance()
        val currentDateTime =  currentDate.time
        // 获取下个月份的第一天日期
        currentDate.add(Calendar.MONTH, 1)  // 设置为下个月
        currentDate.set(Calendar.DAY_OF_MONTH, 1)  // 设置为下个月的第一天
        val nextMonthFirstDay = currentDate.time

        // 计算天数差距
        val difference = nextMonthFirstDay.time - currentDateTime.time

        // 转换为天数
        return TimeUnit.MILLISECONDS.toDays(difference)
    }

}
