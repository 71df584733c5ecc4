/*
 * Shows a centered, non-cancelable dialog whose claim button counts down for about four seconds
 * and then fires the claim callback and dismisses on its own. Tapping the claim button fires the
 * same callback at once, and tapping the close icon fires the give-up callback instead. Each path
 * cancels the timer first, so only one callback runs. The timer starts only after the view binding
 * is assigned, because its tick handler writes to that binding.
 */
package com.zendelia.loan.home.dialog

import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.ViewGroup
import com.zendelia.loan.common.dialog.BaseDialogFragment
import com.zendelia.loan.common.utils.TextViewUtil
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.home.R
import com.zendelia.loan.home.databinding.DilogTodayAmountFullLayoutBinding

@WindowParam(canceled = false, gravity = Gravity.CENTER, outSideCanceled = false)
class TodayAmountFullDialog(
    private val giveUplijilingquClick:()->Unit={},
    private val lijilingquClick:()->Unit={}
) : BaseDialogFragment() {

    lateinit var binding:DilogTodayAmountFullLayoutBinding
    // Ticks about once a second over 4000 ms; the label shows remaining time divided by 1000, so a
    // remaining 3999 ms reads as 3s because integer division truncates.
    private val mCountDownTimer = object : CountDownTimer(4000, 1000) {
        // 回调函数，计时过程显示
        override fun onTick(l: Long) {
            // binding is lateinit, so a tick before build assigns it would throw; the start call
            // below comes after that assignment.
            binding.lijilingqu.text = "立即领取(${l / 1000}s)"
        }

        // 回调函数，计时完成时触发
        override fun onFinish() {
           lijilingquClick()
            dismiss()
        }
    }
    override fun build(bundle: Bundle?) {
        buildDialog { R.layout.dilog_today_amount_full_layout }

        onView { root ->
            onBindingView<DilogTodayAmountFullLayoutBinding>(root) {
                binding=this
                binding.executePendingBindings()
                // Colors the tip text in two hex colors, using the two numbers 12 and 16 as passed
                // to the helper.
                TextViewUtil.setTwoColor(binding.tvTip,"为表歉意，平台为您准备了现金红包",
                    12,16,"#666666","#FF7511")
                mCountDownTimer.start()
                binding.closeIcon.setOnClickListener {
                    mCountDownTimer.cancel()
                    giveUplijilingquClick()
                    dismiss()
                }
                binding.lijilingqu.setOnClickListener {
                    mCountDownTimer.cancel()
                    lijilingquClick()
                    dismiss()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        dialog?.window?.run {
            // This padding is in raw pixels, not converted from dp.
            decorView.setPadding(26, 0, 26, 0)

            attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog?.window?.setAttributes(this)
            }

        }
    }

    override fun onDestroyView() {
        // Cancelling here stops a pending onFinish from calling the callback and dismiss after the
        // view is gone.
        mCountDownTimer.cancel()
        super.onDestroyView()
    }
}
