/*
 * Adjusts an activity's status bar. It can let content draw behind a transparent bar, switch the
 * bar's icons between dark and light, set the bar's color, set fitsSystemWindows on the root
 * layout, and read the bar's height from the system dimension resource.
 */
package com.zendelia.loan.common.utils.statusbar

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

object StatusBarUtil {
    /** Lets the content draw under a transparent status bar. */
    @JvmStatic
    fun setTranslucentStatus(activity: Activity) {
        val window = activity.window
        // The translucent flag would lay a system scrim over the bar, so it is cleared before the
        // app draws the bar background itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Lays the content out under the status bar while keeping the insets stable.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // A color of 0 is fully transparent, so the content drawn beneath shows through.
        window.statusBarColor = 0
    }

    /** Dark (true) or light status-bar icons; false where the system cannot change them. */
    @JvmStatic
    fun setStatusBarDarkTheme(activity: Activity, dark: Boolean): Boolean {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false
        val decor = activity.window.decorView
        decor.systemUiVisibility = if (dark) {
            // Only the light-status-bar bit changes; other flags, such as those from
            // setTranslucentStatus, are kept.
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        return true
    }

    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }

    /** Sets fitsSystemWindows on the content view's first child. */
    @JvmStatic
    fun setRootViewFitsSystemWindows(activity: Activity, fitSystemWindows: Boolean) {
        // A missing content view or a first child that is not a ViewGroup leaves everything
        // unchanged.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        (content?.getChildAt(0) as? ViewGroup)?.fitsSystemWindows = fitSystemWindows
    }

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // Returns 0 when the system defines no status_bar_height dimension.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
