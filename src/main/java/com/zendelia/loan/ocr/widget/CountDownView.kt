/*
 * Shows a countdown in a text view while a CountDownTimer runs, updating once a second.
 * startCountDown restarts the count from the full time, and cancelCountDown stops it.
 */
package com.zendelia.loan.ocr.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 活体检测倒计时：显示剩余秒数，时长与检测超时一致（30 秒）
 */
class CountDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var timer: CountDownTimer? = null

    fun startCountDown() {
        cancelCountDown()
        text = (TOTAL_MILLIS / 1000).toString()
        timer = object : CountDownTimer(TOTAL_MILLIS, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // The count rounds up so the label never shows 0 early. For example, 29,400 ms
                // left gives (29400 + 999) / 1000 = 30, and 999 ms left gives 1.
                text = ((millisUntilFinished + 999) / 1000).toString()
            }

            override fun onFinish() {
                text = "0"
            }
        }.start()
    }

    fun cancelCountDown() {
        timer?.cancel()
        timer = null
    }

    companion object {
        private const val TOTAL_MILLIS = 30_000L
    }
}
