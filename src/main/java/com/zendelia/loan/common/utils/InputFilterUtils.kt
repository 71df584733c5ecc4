/*
 * Fits EditTexts with input filters: each setter replaces the field's filter list with one
 * character filter followed by a length limit. filterOut strips characters that match a pattern,
 * and keepOnly keeps only the characters that match. containsChinese checks a string for any
 * character in the range U+4E00 to U+9FA5.
 */
package com.zendelia.loan.common.utils

import android.text.InputFilter
import android.widget.EditText

object InputFilterUtils {
    private val SPECIAL = Regex("[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？\\s]")
    private val CHINESE = Regex("[\\u4e00-\\u9fa5]")

    /** Limits the field to [maxLength] characters and drops spaces and special characters. */
    @JvmStatic
    fun setEditTextInhibitInputSpaChat(editText: EditText, maxLength: Int) {
        // Assigning filters replaces any the field already had, including a limit set through
        // maxLength in XML.
        editText.filters = arrayOf(filterOut(SPECIAL), InputFilter.LengthFilter(maxLength))
    }

    /** As setEditTextInhibitInputSpaChat, and lets in Chinese, letters and digits only. */
    @JvmStatic
    fun setEditTextInhibitInputSpaChatHanzi(editText: EditText, maxLength: Int) {
        editText.filters = arrayOf(keepOnly(Regex("[\\u4e00-\\u9fa5a-zA-Z0-9]")), InputFilter.LengthFilter(maxLength))
    }

    /** A person's name: Chinese characters and the middle dot only. */
    @JvmStatic
    fun setEditTextInhibitInputSpaRealName(editText: EditText, maxLength: Int) {
        editText.filters = arrayOf(keepOnly(Regex("[\\u4e00-\\u9fa5·]")), InputFilter.LengthFilter(maxLength))
    }

    @JvmStatic
    fun containsChinese(text: String?): Boolean = text != null && CHINESE.containsMatchIn(text)

    private fun filterOut(regex: Regex) = InputFilter { source, start, end, _, _, _ ->
        val piece = source.subSequence(start, end).toString()
        // Returning null keeps the inserted text unchanged; otherwise the stripped text replaces
        // it, so pasting "a b!" inserts "ab".
        if (regex.containsMatchIn(piece)) piece.replace(regex, "") else null
    }

    private fun keepOnly(regex: Regex) = InputFilter { source, start, end, _, _, _ ->
        val piece = source.subSequence(start, end).toString()
        val kept = regex.findAll(piece).joinToString("") { it.value }
        // When every character matched, null keeps the input; otherwise only the matches are kept
        // in order, so "张三1" under the real-name rule becomes "张三".
        if (kept.length == piece.length) null else kept
    }
}
