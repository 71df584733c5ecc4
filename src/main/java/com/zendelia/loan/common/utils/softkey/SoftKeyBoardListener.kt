/*
 * Watches the visible height of the activity's window on every global layout of the decor view. A
 * drop of more than 200 pixels is reported as the keyboard opening and a rise of more than 200 as
 * it closing, each time with the change as the height. The first layout only records the starting
 * height. Each instance stays alive only through the layout callback it registers.
 */
package com.zendelia.loan.common.utils.softkey

import android.app.Activity
import android.graphics.Rect
import android.view.View

/** Tells when the soft keyboard opens or closes over an activity, with its height in pixels. */
class SoftKeyBoardListener private constructor(activity: Activity) {
    private val rootView: View = activity.window.decorView
    private var rootViewVisibleHeight = 0
    private var listener: OnSoftKeyBoardChangeListener? = null

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            rootView.getWindowVisibleDisplayFrame(rect)
            val visibleHeight = rect.height()
            when {
                // The first measurement becomes the baseline, and nothing is reported.
                rootViewVisibleHeight == 0 -> rootViewVisibleHeight = visibleHeight
                // Visible height 2000 falling to 1200 reports keyBoardShow(800) and records 1200;
                // a change of 200 pixels or less reports nothing and leaves the baseline
                // unchanged.
                rootViewVisibleHeight - visibleHeight > 200 -> {
                    listener?.keyBoardShow(rootViewVisibleHeight - visibleHeight)
                    rootViewVisibleHeight = visibleHeight
                }
                visibleHeight - rootViewVisibleHeight > 200 -> {
                    listener?.keyBoardHide(visibleHeight - rootViewVisibleHeight)
                    rootViewVisibleHeight = visibleHeight
                }
            }
        }
    }

    interface OnSoftKeyBoardChangeListener {
        fun keyBoardShow(height: Int)
        fun keyBoardHide(height: Int)
    }

    companion object {
        /** A null activity does nothing. */
        @JvmStatic
        fun setListener(activity: Activity?, listener: OnSoftKeyBoardChangeListener) {
            activity ?: return
            // Each call registers another layout callback on the same decor view, so calling this
            // twice for one activity reports every change twice.
            SoftKeyBoardListener(activity).listener = listener
        }
    }
}
