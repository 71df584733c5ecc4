/*
 * Full-screen dialog with a transparent background and no dim, showing a title and content. The
 * back key cannot close it. Once startCountDown is called, it counts down four seconds on a label,
 * then runs the supplied callback and dismisses itself.
 */
package com.zendelia.loan.common.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.WindowManager
import android.widget.TextView
import com.zendelia.loan.common.R

class BackAndCounterDialog constructor(context: Context, themeResId: Int = R.style.wechat_dialog, private val titleStr: String, private val contentStr: String, private val countDownTimer: () -> Unit = {}) : Dialog(context, themeResId){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.back_and_counter_dialog)
        // Stretches the window over the whole screen with no dim and a transparent background, so
        // only the layout's own views are visible.
        window?.let {
            val wl = window!!.attributes
            wl.width = WindowManager.LayoutParams.MATCH_PARENT //设置宽
            wl.height = WindowManager.LayoutParams.MATCH_PARENT//设置高
            window!!.attributes = wl
            //设置dialog透明度
            wl.dimAmount = 0.0f
            window!!.setAttributes(wl)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        findViewById<TextView>(R.id.title)!!.text = titleStr
        findViewById<TextView>(R.id.content)!!.text = contentStr
    }

    // The timer is built when the dialog is constructed but only runs once startCountDown is
    // called; it ticks every 1000 ms over 4000 ms.
    private val mCountDownTimer = object : CountDownTimer(4000, 1000) {
        override fun onFinish() {
            countDownTimer.invoke()
            // The callback runs first. Dismissal is skipped when the dialog is no longer showing
            // or its decor view is detached, for example after the host already closed it.
            if (isShowing
                && window?.decorView != null
                && window?.decorView?.isAttachedToWindow!!
            ) {
                dismiss()
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 2600 ms left shows as 2s.
            findViewById<TextView>(R.id.time)!!.text = "${millisUntilFinished / 1000}s后进入"
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Consumes back key presses so back never closes the dialog; all other keys take the
        // default path.
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    fun startCountDown(){
        mCountDownTimer.start()
    }
}
