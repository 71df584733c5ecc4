/*
 * Finds the Activity or Fragment that hosts a given View; both lookups return null rather than
 * throwing when no host is found.
 */
package com.zendelia.loan.base.buried.fullburied

import android.app.Activity
import android.content.ContextWrapper
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment

object LayoutAcquirer {

    fun getActivityByView(view: View): Activity? {
        val context = view.context
        if (context is Activity) {
            return context
        }
        // 只向下查找一层baseContext
        if (context is ContextWrapper && context.baseContext is Activity) {
            return context.baseContext as Activity
        }
        return null
    }

    fun getFragmentByView(view: View): Fragment? {
        var fragment: Fragment? = null
        try {
            // findFragment throws IllegalStateException for a view outside any Fragment; catching
            // Exception turns that into null.
            fragment = view.findFragment<Fragment>()
        } catch (_: Exception) {
            //view不在fragment中
        }
        return fragment
    }
}
