/*
 * Bottom dialog offering one accelerated review, with a close icon that appears after 2 seconds
 * and a "speed now" button showing a 4-second countdown. build binds the view, wires both buttons
 * and only then starts the shared timer. Either button cancels the timer, calls its callback and
 * dismisses. When the timer finishes, it calls the speed callback itself.
 */
package com.zendelia.loan.commonloan.dialog

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.zendelia.loan.common.dialog.BaseDialogFragment
import com.zendelia.loan.common.utils.TextViewUtil
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.commonloan.R
import com.zendelia.loan.commonloan.databinding.DialogJiaSucheckChanceDialogBinding

/**
 * 加速审核机会提示弹框
 */
@WindowParam(gravity = Gravity.BOTTOM, outSideCanceled = false, canceled = false)
class JiaSuCheckChanceDialog(
     private val closeBtnLisener: Function0<Unit> = {},
     private val speedRightNowLisener: Function0<Unit> = {}
) : BaseDialogFragment() {

    // Assigned in build before the timer starts, because onTick reads it and would fail if it were
    // still unset.
    private lateinit var binding: DialogJiaSucheckChanceDialogBinding

    override fun build(savedInstanceState: Bundle?) {
        buildDialog(onCreate = { R.layout.dialog_jia_sucheck_chance_dialog })
        onView {
            onBindingView<DialogJiaSucheckChanceDialogBinding> {
                binding = it
                binding.executePendingBindings()
                //设置恭喜文字分色显示
                TextViewUtil.setTwoColor(
                    binding.gongxiTv,
                    "恭喜，您获得一次加速审核机会",
                    7,
                    12,
                    "#333333",
                    "#2B5DF5"
                )
                //2秒后展示关闭按钮
                Handler().postDelayed({ binding.closeIcon.visibility = View.VISIBLE }, 2000)
                //设置关闭按钮点击事件
                binding.closeIcon.setOnClickListener {
                    // Cancelling first keeps onFinish from also firing the speed callback after
                    // the user has chosen to close.
                    mCountDownTimer.cancel()
                    closeBtnLisener()
                    dismiss()
                }
                //设置立即加速点击事件
                binding.speedRightNow.setOnClickListener {
                    mCountDownTimer.cancel()
                    speedRightNowLisener()
                    dismiss()
                }
                //开启倒计时，四秒后自动回调立即加速
                mCountDownTimer.start()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.let {
            val attributes = it.attributes
            // Stretches the window to full screen width, with height following the content; this
            // is reapplied on every resume.
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = attributes
        }
    }

    override fun onDestroyView() {
        // Stops ticks from writing to the button of a view that is being torn down.
        mCountDownTimer.cancel()
        super.onDestroyView()
    }

    // 4000 ms total, ticking every 1000 ms.
    private val mCountDownTimer = object : CountDownTimer(4000, 1000) {
        override fun onFinish() {
            speedRightNowLisener()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Long division truncates, so 2999 ms remaining shows as "2s".
            val remindSecond = millisUntilFinished / 1000
            binding.speedRightNow.setText("立即加速(${remindSecond.toString()}s)")
        }

    }
}
