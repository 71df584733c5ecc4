/*
 * Builds a SpannableString in which each non-overlapping occurrence of one substring gets one dip
 * text size and every other character gets another. The first pass spans each match and records
 * every index it covers. The second pass gives each uncovered index its own one-character span.
 * Null input returns null.
 */
package com.zendelia.loan.common.utils

import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan

//字符串中特殊字符大小

object SpannableUtils {
    /**
     * 字符串中特殊字符大小
     *
     * @param str 原始字符串
     * @param specialChar 要改变字体大小的特殊字符或字符串
     * @param specialCharacterSize   特殊字符大小
     * @param otherCharacterSize     其他字符大小（特指特殊字符以外的，如果不想改变其他字符大小,直接传原始大小即可）
     */
    fun setSpecialCharacterSize(
        str: String?,
        specialChar: String,
        specialCharacterSize: Int,
        otherCharacterSize: Int
    ): SpannableString? {
        if (str == null) {
            return null
        }
        val spannableStr = SpannableString(str)
        //特殊字符的起始位置
        var indexSp = str.indexOf(specialChar, 0)
        //用于存放需要设置特殊字体的节点
        val indexList: MutableList<Int> = mutableListOf()
        while (indexSp >= 0) {
            //设置特殊字符大小，第一个参数表示字体大小，第二个参数表示单位是否为dip
            val spAbsoluteSizeSpan = AbsoluteSizeSpan(specialCharacterSize, true)
            spannableStr.setSpan(spAbsoluteSizeSpan, indexSp, indexSp + specialChar.length, 0)
            //将特殊文字位置添加到集合
            for (i in indexSp until indexSp + specialChar.length) {
                indexList.add(i)
            }
            // The search resumes after the end of the current match, so "aaa" searched for "aa"
            // yields only the match at index 0.
            indexSp = str.indexOf(specialChar, indexSp + specialChar.length)
        }
        val charArray = str.toCharArray()
        var index = 0
        // For example, "10元" with "元" gives index 2 the special size, and indexes 0 and 1 each get
        // a separate other-size span.
        charArray.forEach {
            //其他字符设置固定大小，不随特殊字体变化而变化
            if (!indexList.contains(index)) {
                //设置其他字符大小，第一个参数表示字体大小，第二个参数表示单位是否为dip
                val theEtherAbsoluteSizeSpan = AbsoluteSizeSpan(otherCharacterSize, true)
                spannableStr.setSpan(theEtherAbsoluteSizeSpan, index, index + 1, 0)
            }
            index++
        }
        return spannableStr
    }

}
