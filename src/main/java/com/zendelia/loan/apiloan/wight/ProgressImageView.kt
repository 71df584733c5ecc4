/*
 * Draws its image only inside a rounded rectangle that grows from the left edge with the progress
 * value, so the picture is revealed like a bar. setProgress stores the value and schedules a
 * redraw, and onDraw rebuilds the clip path on every draw before the normal image drawing.
 */
package com.zendelia.loan.apiloan.wight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class ProgressImageView:AppCompatImageView {

    constructor(context: Context?):super(context!!)
    constructor(context: Context?, set: AttributeSet?):super(context!!,set)
    constructor(context: Context?, set: AttributeSet?, i:Int):super(context!!,set,i)

    private var mRadius = 18f

    private val mClipPath = Path()
    private val mRect = RectF()
    private var progress = 0f

    override fun onDraw(canvas: Canvas) {
        //按进度裁剪出圆角矩形区域后再绘制图片
        mRect.set(0f, 0f, progress * width / 100, height.toFloat())
        mClipPath.reset()
        mClipPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW)
        // The clip must be applied before super.onDraw, or the whole image would be drawn
        // regardless of progress.
        canvas.clipPath(mClipPath)
        super.onDraw(canvas)
    }

    /**
     * Progress is read as a percent of width with no clamping: 50 on a 300px view clips at x=150,
     * and 0 leaves an empty clip so nothing shows. postInvalidate lets this be called off the UI
     * thread.
     */
    fun setProgress(progress:Float){
        this.progress = progress
        postInvalidate()
    }
}
