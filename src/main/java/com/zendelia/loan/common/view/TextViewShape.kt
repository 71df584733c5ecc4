/*
 * Rounds a text view into a pill by giving it an outline whose corner radius is half its height
 * and clipping the view to that outline.
 */
package com.zendelia.loan.common.view

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatTextView

/** A text view whose background is clipped to a rounded (pill) shape. */
class TextViewShape @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // A radius of half the height makes both short ends fully round. For example, a 40
                // px tall view gets 20 px corners.
                outline.setRoundRect(0, 0, view.width, view.height, view.height / 2f)
            }
        }
        // An outline alone only shapes shadows. This flag makes drawing clip to it as well.
        clipToOutline = true
    }
}
