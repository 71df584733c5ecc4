/*
 * Stateless helpers for an activity: one overrides its window brightness, the other shows a
 * two-button alert dialog.
 */
package com.zendelia.loan.ocr.activity.wy

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import kotlin.jvm.JvmStatic

/**
 * 网易云
 * */
object WyUtil {
    @JvmStatic
    fun setWindowBrightness(context: Activity, screenBrightness: Float) {
        val window = context.window
        val localLayoutParams = window.attributes
        localLayoutParams.screenBrightness = screenBrightness
        // Writing the attributes back is what makes the window apply them; values run from 0 to 1,
        // and a negative one restores the user's own setting.
        window.attributes = localLayoutParams
    }

    @JvmStatic
    fun showDialog(
        activity: Activity, title: String?,
        message: String?, positiveButtonText: String?,
        negativeButtonText: String?, confirmOnClickListener: DialogInterface.OnClickListener?,
        cancelOnClickListener: DialogInterface.OnClickListener?
    ) {
        if (!activity.isFinishing) {
            // Posting to the UI thread lets background callers use this, and a null listener still
            // lets its button dismiss the dialog.
            activity.runOnUiThread {
                val builder = AlertDialog.Builder(activity)
                builder.setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(positiveButtonText, confirmOnClickListener)
                    .setNegativeButton(negativeButtonText, cancelOnClickListener)
                builder.show()
            }
        }
    }

}
