/*
 * Turns screen-off into onBackground and screen-on into onForeground, using one system receiver
 * per activity and one shared listener. Callers pair registerScreenOff with unRegisterScreenOff
 * for the same activity. A later addScreenStatusChangedListener replaces the earlier listener, and
 * the listener is dropped once the last receiver is removed.
 */
package com.zendelia.loan.ocr.activity.wy

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

/**
 * 监听亮屏 / 熄屏：熄屏时暂停活体检测，亮屏后重新开始
 */
object BroadcastDispatcher {

    interface ScreenStatusChangedListener {
        fun onBackground()
        fun onForeground()
    }

    private var listener: ScreenStatusChangedListener? = null
    /**
     * Keyed by activity, so a repeated register is ignored and unregister finds the exact
     * receiver. An entry keeps its activity referenced until unRegisterScreenOff.
     */
    private val receivers = HashMap<Activity, BroadcastReceiver>()

    fun addScreenStatusChangedListener(listener: ScreenStatusChangedListener) {
        this.listener = listener
    }

    fun registerScreenOff(activity: Activity) {
        // A second call for the same activity registers nothing new.
        if (receivers.containsKey(activity)) return
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    Intent.ACTION_SCREEN_OFF -> listener?.onBackground()
                    Intent.ACTION_SCREEN_ON -> listener?.onForeground()
                }
            }
        }
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_SCREEN_ON)
        }
        // Screen on/off are system broadcasts, which reach a not-exported receiver too.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            activity.registerReceiver(receiver, filter)
        }
        receivers[activity] = receiver
    }

    fun unRegisterScreenOff(activity: Activity) {
        // For an activity never registered, remove returns null and nothing is unregistered.
        receivers.remove(activity)?.let { activity.unregisterReceiver(it) }
        if (receivers.isEmpty()) listener = null
    }
}
