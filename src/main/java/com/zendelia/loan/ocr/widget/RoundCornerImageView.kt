/*
 * An image view that clips its drawing to a left-anchored rounded rectangle whose width follows a
 * percentage progress value, revealing the image left to right.
 */
package com.zendelia.loan.ocr.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class RoundCornerImageView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context!!, attrs, defStyleAttr) {

    private val mClipPath = Path()
    private val mRect = RectF()
    private var mRadius = 18f

    private var progress : Float = 0f

    fun setProgress(progress: Float) {
        this.progress = progress
        // postInvalidate lets this setter be called from a non-UI thread.
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Progress is a percentage of the width: at 50 on a 300px view the clip is 150px wide, and
        // at 0 nothing is drawn.
        mRect.set(0f, 0f, progress * width /100 , height.toFloat())
        mClipPath.reset()
        mClipPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW)
        canvas.clipPath(mClipPath)
        super.onDraw(canvas)
    }
}
