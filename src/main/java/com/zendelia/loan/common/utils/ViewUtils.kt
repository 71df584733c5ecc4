/*
 * TextView helpers: setStyle splits the text into two TextAppearance spans, and textColor resolves
 * a colour resource with the view's own context.
 */
package com.zendelia.loan.common.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * 字体颜色同时设置大小和颜色
 */
fun TextView.setStyle(
    context: Context,
    fontSize: Int,
    fontNum: Int,
    day: Int
) {
    if (text.isEmpty()) return
    if (day == 0) {
        text = "${text}日"
    }
    val span = SpannableString(text)
    span.run {
        // The last day characters get fontNum and the rest get fontSize; for "12" with day 0 the
        // text becomes "12日", the first span covers 0..3 and the second is empty.
        setSpan(TextAppearanceSpan(context, fontSize), 0, length - day, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(TextAppearanceSpan(context, fontNum), length - day, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    setText(span, TextView.BufferType.SPANNABLE)
}

fun TextView.textColor(color: Int) {
    setTextColor(ContextCompat.getColor(context, color))
}
