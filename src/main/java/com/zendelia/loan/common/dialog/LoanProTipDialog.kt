/*
 * Shows a plain Dialog whose full-screen window is transparent and undimmed. It displays
 * contentStr and closes itself once a two-second countdown finishes. onCreate sets the layout and
 * window, then posts the timer start on the decor view. onKeyDown swallows the back key's press,
 * so the user cannot close it early with back.
 */
package com.zendelia.loan.common.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.TextView
import com.zendelia.loan.common.R

class LoanProTipDialog(
    context: Context,
    themeResId: Int = R.style.wechat_dialog,
    private val contentStr: String,
) :
    Dialog(context, themeResId) {

    /** 倒计时 */
    private val mCountDownTimer = object : CountDownTimer(2000, 1000) {
        override fun onTick(millisUntilFinished: Long) {}
        // The timer runs 2000 ms with 1000 ms ticks, and only the finish matters. The isShowing
        // and attached checks keep it from dismissing a dialog that is already closed or whose
        // window is detached.
        override fun onFinish() {
            if (isShowing && window?.decorView?.isAttachedToWindow == true) dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.loan_pro_tip_dialog)
        window?.run {
            var params = attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            attributes = params
            // Setting dimAmount to 0 leaves the screen behind undarkened, and with the transparent
            // background only the layout's own content is visible.
            params.dimAmount = 0f
            window!!.attributes = params
            window!!.setBackgroundDrawable(ColorDrawable(0x00000000))
        }
        findViewById<TextView>(R.id.content)!!.text = contentStr
        // Posting puts the start in the main-thread queue, so the countdown begins after onCreate
        // has returned rather than during creation.
        window?.decorView?.post { mCountDownTimer.start()}
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // A back key with ACTION_DOWN returns true and is consumed, which skips Dialog's default
        // back handling. Any other key, or back with another action, goes to super.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回键
            if (event.action == KeyEvent.ACTION_DOWN) {
                // 不做任何响应
                true
            } else {
                super.onKeyDown(keyCode, event)
            }
        } else super.onKeyDown(keyCode, event)
    }

}
