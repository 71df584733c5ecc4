/*
 * Holds one process-wide weak reference to the last activity passed to setCurrentActivity, so
 * currentActivity returns it, or null once it has been collected.
 */
package com.zendelia.loan.wallet.lifecycle

import android.app.Activity
import java.lang.ref.WeakReference

class ForegroundActivityManager {

    companion object {
        @JvmStatic
        val instance: ForegroundActivityManager = ForegroundActivityManager()
    }

    private var currentActivityWeakRef: WeakReference<Activity>? = null

    val currentActivity get() = currentActivityWeakRef?.get()

    fun setCurrentActivity(activity: Activity) {
        currentActivityWeakRef = WeakReference(activity)
    }


}
