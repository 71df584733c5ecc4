package com.zendelia.loan.common.utils

import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * Full-screen pages do not shrink when the soft keyboard opens (Android issue 54971): this keeps
 * the content's height equal to the part of the window the keyboard leaves visible.
 */
class AndroidBug54971Workaround private constructor(private val content: View) {
    private var usableHeightPrevious = 0

    init {
        content.viewTreeObserver.addOnGlobalLayoutListener { resizeChild() }
    }

    private fun resizeChild() {
        val rect = Rect()
        content.getWindowVisibleDisplayFrame(rect)
        val usableHeight = rect.bottom
        if (usableHeight != usableHeightPrevious) {
            content.layoutParams.height = usableHeight
            content.requestLayout()
            usableHeightPrevious = usableHeight
        }
    }

    companion object {
        /** [content] is the activity's android.R.id.content view; null does nothing. */
        @JvmStatic
        fun assistActivity(content: View?) {
            val child = (content as? FrameLayout)?.getChildAt(0) ?: content ?: return
            AndroidBug54971Workaround(child)
        }
    }
}
