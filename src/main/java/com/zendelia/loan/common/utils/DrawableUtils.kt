/*
 * Builds rectangular GradientDrawable backgrounds whose stroke width is given in dp and converted
 * to pixels with the dp2px helpers. If any step throws, a bare GradientDrawable with no fill and
 * no stroke is returned instead. Callers therefore never receive null, even though the return type
 * allows it.
 */
package com.zendelia.loan.common.utils

import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt

object DrawableUtils {

    /**
     * default：返回一个透明的GradientDrawable
     * @param color 背景色
     * @param strokeColor 描边颜色
     * @param strokeWidth 描边宽度
     * @param cornerRadius 圆角半径
     * */
    @Suppress("DecompoundDrawableWidthCondition")
    fun createRectangleDrawable(
        @ColorInt color: Int,
        @ColorInt strokeColor: Int,
        strokeWidth: Int,
        cornerRadius: Int
    ): GradientDrawable? {
        var drawable: GradientDrawable?
        try {
            drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.setColor(color)
            // The stroke width is rounded to whole pixels. For example, 1 dp at density 3 gives (1
            // × 3 + 0.5).toInt() = 3 px, and a density of 0 falls back to 3.
            drawable.setStroke(strokeWidth.dp2px(), strokeColor)
            drawable.cornerRadius = cornerRadius.dp2pxFloat()
        } catch (e: Exception) {
            drawable = GradientDrawable()
        }
        return drawable
    }

    /**
     * default：返回一个透明的GradientDrawable
     * @param color 背景色
     * @param strokeColor 描边颜色
     * @param strokeWidth 描边宽度
     * @param cornerRadii 圆角半径(必须是长度为4的float数组)
     * */
    @Suppress("DecompoundDrawableWidthCondition")
    fun createRectangleDrawable(
        @ColorInt color: Int,
        @ColorInt strokeColor: Int,
        strokeWidth: Int,
        cornerRadii: FloatArray?
    ): GradientDrawable? {
        var drawable: GradientDrawable?
        try {
            drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.setColor(color)
            drawable.setStroke(strokeWidth.dp2px(), strokeColor)
            // Each of the four values is duplicated into an x/y pair, in GradientDrawable's order:
            // top-left, top-right, bottom-right, bottom-left. Unlike cornerRadius in the other
            // overload, these radii are used as given and are not converted from dp. Any other
            // array length leaves the corners square.
            if (cornerRadii != null && cornerRadii.size == 4) {
                drawable.cornerRadii = floatArrayOf(
                    cornerRadii[0], cornerRadii[0],
                    cornerRadii[1], cornerRadii[1],
                    cornerRadii[2], cornerRadii[2],
                    cornerRadii[3], cornerRadii[3],
                )
            }
        } catch (e: Exception) {
            drawable = GradientDrawable()
        }
        return drawable
    }

}
