/*
 * Named factories for rectangle GradientDrawable backgrounds, each a single call to
 * DrawableUtils.createRectangleDrawable with fill colour, stroke colour, stroke width and either
 * one radius or a four-entry radius array. Colours are literal hex strings parsed by
 * Color.parseColor, which accepts #RRGGBB and #AARRGGBB. Some names spell out a colour, stroke or
 * radius, but the arguments passed are what count.
 */
package com.zendelia.loan.common.utils.drawables

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.zendelia.loan.common.utils.DrawableUtils

object Drawables {
    /**
     * Uses the array overload: the first two entries are zero and the last two take radius.
     */
    fun bg_ffffff_corner_bottom(radius:Int): GradientDrawable? {
        return DrawableUtils.createRectangleDrawable(
            Color.parseColor("#FFFFFF"),
            Color.parseColor("#FFFFFF"),
            0,
            floatArrayOf(0f, 0f, radius.toFloat(), radius.toFloat())
        )

    }

    fun bg_ffffff_corner(radius:Int): GradientDrawable? {
        return DrawableUtils.createRectangleDrawable(Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"), 0, radius)

    }

    fun bg_ebf2ff_corner_22(): GradientDrawable? {
        return DrawableUtils.createRectangleDrawable(Color.parseColor("#EBF2FF"), Color.parseColor("#EBF2FF"), 0, 22)

    }

    fun bg_edf2ff_corner_4_stroke_007bff_1(): GradientDrawable? {
        return DrawableUtils.createRectangleDrawable(Color.parseColor("#EDF2FF"), Color.parseColor("#007BFF"), 1,  4)

    }
    /**
     * Fill and stroke colour are both #F1F3FF at width 0, giving the same arguments as
     * bg_f1f3ff_corner(4).
     */
    fun bg_edf2ff_corner_4_stroke_0F1F3FF_1(): GradientDrawable? {
        return DrawableUtils.createRectangleDrawable(Color.parseColor("#F1F3FF"), Color.parseColor("#F1F3FF"), 0,  4)

    }


    fun bg_eff7ff_corner_16(): GradientDrawable? {
        return DrawableUtils.createRectangleDrawable(Color.parseColor("#EFF7FF"), Color.parseColor("#EFF7FF"), 0,  16)

    }

    fun bg_f1f3ff_corner(radius:Int): GradientDrawable? {
        return DrawableUtils.createRectangleDrawable(Color.parseColor("#F1F3FF"), Color.parseColor("#F1F3FF"), 0, radius)

    }

    fun bg_f5f5f5_corner(radius:Int): GradientDrawable? {
        return DrawableUtils.createRectangleDrawable(Color.parseColor("#F5F5F5"), Color.parseColor("#F5F5F5"), 0, radius)

    }
    fun bg_f6f6f6_corner_6(): GradientDrawable? {
        // Lowercase hex parses the same as uppercase.
        return DrawableUtils.createRectangleDrawable(Color.parseColor("#f6f6f6"), Color.parseColor("#f6f6f6"), 0, 6)

    }

    fun bg_f6f6f6_corner_8(): GradientDrawable? {
        return DrawableUtils.createRectangleDrawable(Color.parseColor("#f6f6f6"), Color.parseColor("#f6f6f6"), 0, 8)

    }

    fun bg_f6f7fa_corner(radius:Int): GradientDrawable? {
        return DrawableUtils.createRectangleDrawable(Color.parseColor("#F6F7FA"), Color.parseColor("#F6F7FA"), 0, radius)

    }

    /**
     * Mirror of bg_ffffff_corner_bottom: radius fills the first two array entries and the last two
     * are zero.
     */
    fun bg_f7f7f9_corner(radius:Int): GradientDrawable? {
        return DrawableUtils.createRectangleDrawable(
            Color.parseColor("#f7f7f9"),
            Color.parseColor("#f7f7f9"),
            0,
            floatArrayOf(radius.toFloat(), radius.toFloat(), 0f, 0f)
        )

    }

    /**
     * #F7F7FA differs from bg_f7f7f9_corner's #F7F7F9 in the last digit, and this one passes
     * radius through the single-value overload.
     */
    fun bg_f7f7fa_corner(radius: Int): GradientDrawable? {
        return DrawableUtils.createRectangleDrawable(Color.parseColor("#F7F7FA"), Color.parseColor("#F7F7FA"), 0, radius)

    }

    fun bg_eeeeee_corner(radius: Int): GradientDrawable? {
        return DrawableUtils.createRectangleDrawable(Color.parseColor("#EEEEEE"), Color.parseColor("#EEEEEE"), 0, radius)

    }

    fun bg_007bff_corner(radius: Int): GradientDrawable? {
        return DrawableUtils.createRectangleDrawable(Color.parseColor("#007bff"), Color.parseColor("#007bff"), 0, radius)

    }
    fun bg_2b5df5_corner(radius: Int): GradientDrawable? {
        return DrawableUtils.createRectangleDrawable(Color.parseColor("#2B5DF5"), Color.parseColor("#2B5DF5"), 0, radius)
    }
    /**
     * Same arguments as bg_007bff_corner(32).
     */
    fun bg_007bff_corner_32(): GradientDrawable? {
        return DrawableUtils.createRectangleDrawable(Color.parseColor("#007bff"), Color.parseColor("#007bff"), 0, 32)

    }

    fun bg_FDF6F8_corner_8(): GradientDrawable? {
        return DrawableUtils.createRectangleDrawable(Color.parseColor("#FDF6F8"), Color.parseColor("#FDF6F8"), 0, 8)
    }

    fun bg_FFE1A4_corner_12(): GradientDrawable? {
        return DrawableUtils.createRectangleDrawable(Color.parseColor("#FFE1A4"), Color.parseColor("#FFE1A4"), 0, 12)

    }

    /**
     * Fill is white and the stroke colour #444444 is passed with width 0.
     */
    fun bg_stroke_444444_corner_2(): GradientDrawable? {
        return DrawableUtils.createRectangleDrawable(Color.parseColor("#FFFFFF"), Color.parseColor("#444444"), 0, 2)

    }
    /**
     * Same colour as bg_f7f7f9_corner but passes one radius instead of an array.
     */
    fun bg_F7F7F9_corner(radius: Int): GradientDrawable? {
        return DrawableUtils.createRectangleDrawable(Color.parseColor("#F7F7F9"), Color.parseColor("#F7F7F9"), 0, radius)

    }
    /**
     * Same arguments as bg_f1f3ff_corner for the same radius.
     */
    fun bg_F1F3FF_corner(radius: Int): GradientDrawable? {
        return DrawableUtils.createRectangleDrawable(Color.parseColor("#F1F3FF"), Color.parseColor("#F1F3FF"), 0, radius)

    }

    /**
     * Same arguments as bg_ffffff_corner(16).
     */
    fun bg_ffffff_corner_16(): GradientDrawable? {
        return DrawableUtils.createRectangleDrawable(Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"), 0, 16)

    }
    fun bg_cccccc_corner_30(): GradientDrawable? {
        return DrawableUtils.createRectangleDrawable(Color.parseColor("#cccccc"), Color.parseColor("#cccccc"), 0, 30)

    }

    fun bg_f5f5f7_corner_2(): GradientDrawable? {
        return DrawableUtils.createRectangleDrawable(Color.parseColor("#f5f5f7"), Color.parseColor("#f5f5f7"), 0, 2)
    }

    fun bg_ffffff_corner_4_stroke_808080_1(): GradientDrawable? {
        return DrawableUtils.createRectangleDrawable(Color.parseColor("#FFFFFF"), Color.parseColor("#808080"), 1, 4)

    }

    /**
     * Fill and stroke colour are both #F4F4F4 with stroke width 0.
     */
    fun bg_ffffff_corner_4_stroke_F4F4F4_1(): GradientDrawable? {
        return DrawableUtils.createRectangleDrawable(Color.parseColor("#F4F4F4"), Color.parseColor("#F4F4F4"), 0, 4)
    }

    /**
     * A width-1 #2B5DF5 stroke around a white fill; bg_2b5df5_corner instead fills the whole shape
     * with that colour.
     */
    fun stroke_2b5df5_corner(radius: Int): GradientDrawable? {
        return DrawableUtils.createRectangleDrawable(
            Color.parseColor("#FFFFFF"),
            Color.parseColor("#2B5DF5"),
            1,
            radius
        )
    }

    /**
     * "#1a2b5df5" is read as AARRGGBB, so alpha is 0x1A, 26 of 255 or about 10 percent, over
     * #2B5DF5; the fill and the width-1 stroke share this colour.
     */
    fun stroke_2b5df51a_corner(radius: Int): GradientDrawable? {
        return DrawableUtils.createRectangleDrawable(
            Color.parseColor("#1a2b5df5"),
            Color.parseColor("#1a2b5df5"),
            1,
            radius
        )
    }

}
