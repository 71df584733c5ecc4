/*
 * Keeps the shared ForegroundActivityManager pointed at the latest activity by recording each
 * activity when it is created and again whenever it resumes; the other callbacks do nothing.
 */
package com.zendelia.loan.wallet.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * app 生命周期
 */

class AppLifecycleCallback : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ForegroundActivityManager.instance.setCurrentActivity(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        // Recording on resume also makes an older activity current again when the user returns to
        // it.
        ForegroundActivityManager.instance.setCurrentActivity(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }
}
