/*
 * Clips everything the image view draws to a rectangle with 8 dp rounded corners, rebuilding the
 * clip path from the current size on each draw.
 */
package com.zendelia.loan.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image view clipped to rounded corners (8 dp). */
class RoundedCornerImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val radius = 8 * resources.displayMetrics.density
    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        // The path is rebuilt on every draw so the clip always matches the view's current width
        // and height after any resize.
        path.reset()
        path.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, Path.Direction.CW)
        // Saving the canvas keeps the clip to the image drawing only. restore removes it so later
        // drawing on the same canvas is not clipped.
        canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restore()
    }
}
