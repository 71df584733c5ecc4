/*
 * Helpers that style TextViews and EditTexts: comma grouping for amounts, colours and a typeface
 * from resources or assets, a horizontal gradient shader, size and colour spans over given ranges,
 * and input filters. Each helper works only on the views passed in and keeps no state. The methods
 * that take a nullable Context return without doing anything when it is null.
 */
package com.zendelia.loan.common.utils

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import java.text.DecimalFormat
import java.util.regex.Pattern

object TextViewUtil {
    fun setNumDouHao(str: String): String {
        var num = str
        try {
            // Values under 1000 keep their text, larger values get comma groups with no fraction
            // digits, and unparsable text gives "".
            if (!(num.toFloat() < 1000)) {
                val df = DecimalFormat(",###")
                num = df.format(num.toDouble())
            }
        } catch (e: Exception) {
            num = ""
        }
        return num
    }

    /**
     * 给TextView的文字设置颜色
     */
    fun setTextViewColor(
        appContext: Context?,
        colorId: Int,
        vararg textViews: TextView
    ) {
        if (appContext == null) {
            return
        }
        for (item in textViews) {
            item.setTextColor(ContextCompat.getColor(appContext, colorId))
        }
    }

    /**
     * 给TextView的文字设置字体TypeFace
     */
    fun setFontTypeFace(
        appContext: Context?,
        vararg view: TextView
    ) {
        if (appContext == null) {
            return
        }
        // A missing or unreadable font asset makes createFromAsset throw. The exception is caught
        // and logged, and the views keep their current typefaces.
        try {
            val typeFace = Typeface.createFromAsset(
                appContext.assets,
                "fonts/detailfonts.ttf"
            )
            for (item in view) {
                item.typeface = typeFace
            }
        } catch (e: Exception) {
            LogUtils.e("ghh", e.toString())
        }
    }

    /**
     * 设置Textview渐变色
     */
    fun setFontGradient(
        textView: TextView,
        fromColor: String?,
        toColor: String?
    ) {
        // The gradient width is estimated as text size times character count, so 4 characters at
        // 40 px span 0 to 160 px. CLAMP repeats the end colour past that point. parseColor throws
        // IllegalArgumentException for colour text it does not recognise.
        val oldWidth =
            textView.paint.textSize * textView.text.length
        val mShader = LinearGradient(
            0f,
            0f,
            oldWidth,
            0f,
            Color.parseColor(fromColor),
            Color.parseColor(toColor),
            Shader.TileMode.CLAMP
        )
        textView.paint.shader = mShader
        textView.invalidate()
    }

    fun setDifferentSize(
        textView: TextView,
        text: String?,
        start: Int,
        end: Int,
        size: Int
    ) {
        //实例化SpannableStringBuilder
        val mSpann = SpannableStringBuilder()
        //拼接字符串
        mSpann.append(text)
        //第一个参数表示字体大小，第二个参数表示单位是否为dip
        val mSizeSpan = AbsoluteSizeSpan(size, true)
        // start and end must lie within the text, or setSpan throws IndexOutOfBoundsException.
        // INCLUSIVE_EXCLUSIVE only affects text inserted at the span edges later.
        mSpann.setSpan(mSizeSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        //将上述的span设置给textview
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = mSpann
    }

    fun setTwoColor(
        textView: TextView,
        text: String?,
        start1: Int,
        end1: Int,
        color1: String?,
        color2: String?
    ) {
        //将不同颜色文字拆分，如拆分为“我已接受以”，“上为什么”
        //前半部分设置一个颜色的span
        val mSpan1 = ForegroundColorSpan(Color.parseColor(color1))
        //后半部分设置另一个颜色的span
        val mSpan2 = ForegroundColorSpan(Color.parseColor(color2))
        //实例化SpannableStringBuilder
        val mSpann = SpannableStringBuilder()
        //拼接不同颜色的字符串
        mSpann.append(text)
        //设置起始位置和终点位置
        mSpann.setSpan(mSpan1, 0, start1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // For example, with "我已接受以上为什么", start1 5 and end1 9, characters 0–4 take color1, and 5–8
        // take color2 plus a normal-style span. Any characters past end1 keep the view's default
        // colour.
        mSpann.setSpan(mSpan2, start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mSpann.setSpan(
            StyleSpan(Typeface.NORMAL),
            start1,
            end1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //将上述的span设置给textview
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = mSpann
    }

    fun standurdStr(trim: String): String {
        return trim.replace("\n", "").replace("\t", "").replace("\\", "").replace(" ", "")
    }

    /**
     * The first filter sees only the newly typed or pasted chunk. If any character in that chunk
     * falls outside the allowed class, it returns "" and the whole chunk is dropped; otherwise
     * null keeps it. LengthFilter then caps the total length at size, since filters run in array
     * order.
     */
    fun setChineseInput(editText: EditText, size: Int) {
        val words = arrayOf<InputFilter>(
            InputFilter { source, start, end, dest, dstart, dend ->
                val speChat = "[a-zA-Z\u4E00-\u9FA5|0-9`~!@#_\$%^&*()+={}',.<>/?！￥…（）—【】‘；：”“’。，、？]+"
                val pattern = Pattern.compile(speChat)
                val matcher = pattern.matcher(source.toString())
                if (!matcher.matches()) {
                    ""
                } else null
            },
            InputFilter.LengthFilter(size)
        )
        editText.filters = words
    }
}
