/*
 * A RecyclerView whose touch input can be switched off while scrolling started from code keeps
 * working.
 */
package com.zendelia.loan.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class CustomRecyclerView(context: Context, attrs : AttributeSet?) : RecyclerView(context, attrs) {

    private var isScrollEnabled = true

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Returning false drops the whole gesture, so neither the list nor its item views react to
        // touch.
        return if (isScrollEnabled) {
            super.dispatchTouchEvent(ev)
        } else {
            false
        }
    }

    fun setScrollEnabled(scrollEnabled: Boolean) {
        isScrollEnabled = scrollEnabled
    }
}
