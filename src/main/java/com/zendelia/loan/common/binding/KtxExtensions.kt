package com.zendelia.loan.common.binding

import android.os.Handler
import android.os.Looper

private val uiHandler = Handler(Looper.getMainLooper())

/** Runs [block] on the main thread: at once when called there, else posted to it. */
fun <T> T.ktxRunOnUi(block: T.() -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else uiHandler.post { block() }
}

/** Runs [block] on the main thread after [delayMillis] milliseconds. */
fun <T> T.ktxRunOnUiDelay(delayMillis: Long, block: T.() -> Unit) {
    uiHandler.postDelayed({ block() }, delayMillis)
}
