/*
 * Draws a thin horizontal progress bar with the integer percentage written just after the filled
 * part, then the unfilled remainder. Setting max or progress redraws the view. The height comes
 * from the text's line height plus vertical padding.
 */
package com.zendelia.loan.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A horizontal bar that shows its progress with the percentage written after the filled part. */
class NumberProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Changing max only redraws. The stored progress is not clamped again here.
     */
    var max = 100
        set(value) {
            field = value
            invalidate()
        }

    var progress = 0
        set(value) {
            // The value is clamped to 0..max. For example, 150 with max 100 is stored as 100, and
            // -5 is stored as 0.
            field = value.coerceIn(0, max)
            invalidate()
        }

    /**
     * The gap and bar thickness in onDraw are given in dp and multiplied by this density.
     */
    private val density = resources.displayMetrics.density
    private val reachedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#2B5DF5") }
    private val unreachedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#CCCCCC") }
    /**
     * The text size is 10 sp, so it follows the user's font scale through scaledDensity.
     */
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#2B5DF5")
        textSize = 10 * resources.displayMetrics.scaledDensity
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The natural height is one text line (descent minus the negative ascent) plus padding.
        // resolveSize then applies the parent's height constraint.
        val height = (textPaint.descent() - textPaint.ascent()).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Integer percent, e.g. progress 33 of max 200 shows "16%". A max of 0 or less shows "0%"
        // and avoids dividing by zero.
        val text = "${if (max > 0) progress * 100 / max else 0}%"
        val textWidth = textPaint.measureText(text)
        val gap = 3 * density
        val barHeight = 2 * density
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        val centerY = height / 2f
        // The filled length is scaled over the track minus the label and a gap on each side. At
        // 100% the label therefore ends exactly at the right padding. For example, a 200 px track,
        // 30 px label and 6 px gaps put 50% at left + 82.
        val reachedEnd = left + (right - left - textWidth - gap * 2) * (if (max > 0) progress.toFloat() / max else 0f)
        canvas.drawRect(left, centerY - barHeight / 2, reachedEnd, centerY + barHeight / 2, reachedPaint)
        // Subtracting half of (descent + ascent) from the centre places the baseline so the label
        // is centred vertically on the bar.
        canvas.drawText(text, reachedEnd + gap, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
        val unreachedStart = reachedEnd + gap * 2 + textWidth
        // The grey remainder is drawn only while some room is left after the label.
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, centerY - barHeight / 2, right, centerY + barHeight / 2, unreachedPaint)
        }
    }
}
