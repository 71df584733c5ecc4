/*
 * Shows a plain dialog that counts down four seconds in the daojishi text, then closes itself and
 * calls onfinishListener. The timer starts in onCreate, after the content view is set, because
 * every tick looks up daojishi in that layout.
 */
package com.zendelia.loan.home.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.widget.TextView
import com.zendelia.loan.home.R

class WalletTabThreeSecondDialog(
    context: Context,
    themeResId: Int,
    private val onfinishListener: () -> Unit = {},
) : Dialog(context, themeResId) {
    private val mCountDownTimer: CountDownTimer = object : CountDownTimer(
        4000,
        1000
    ) {
        override fun onTick(millisUntilFinished: Long) {
            // The !! means the layout must contain a TextView with this id, or the tick throws.
            val daojishi = findViewById<TextView>(R.id.daojishi)!!
            daojishi.text = (millisUntilFinished / 1000).toString() + "s后进入"
        }

        override fun onFinish() {
            // The listener runs even if the dialog was already dismissed elsewhere.
            if (isShowing) {
                dismiss()
            }
            onfinishListener()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_wallet_three_second)
        setCanceledOnTouchOutside(false)
        mCountDownTimer.start()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Swallow the back key so the countdown cannot be skipped
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
