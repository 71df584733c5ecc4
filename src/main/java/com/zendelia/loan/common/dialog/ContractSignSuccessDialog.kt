/*
 * Shows a contract-signed success dialog that cannot be cancelled and continues on its own after a
 * short countdown or when the user taps continue. Timer ticks run on a background thread but post
 * all their work to the main thread, so the countdown value and dismissal are only touched there.
 * Either path dismisses the dialog and then calls listener, and dismissal cancels the timer.
 */
package com.zendelia.loan.common.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.zendelia.loan.common.R
import com.zendelia.loan.common.databinding.DialogContractSignSuccessBinding
import com.zendelia.loan.common.utils.WindowParam
import java.util.Timer
import java.util.TimerTask

/**
 * 合同点击后弹出的签约成功页
 */
@WindowParam(canceled = false, gravity = Gravity.CENTER, outSideCanceled = false)
class ContractSignSuccessDialog(
    private val listener: () -> Unit = {}
) : BaseDialogFragment() {

    private lateinit var binding: DialogContractSignSuccessBinding
    private val timer = Timer() //Timer倒计时线程
    private var intervalTime = 5 * 1000 //定义倒计时，5s

    override fun build(bundle: Bundle?) {
        this.buildDialog {
            R.layout.dialog_contract_sign_success
        }
        onView {

            onBindingView<DialogContractSignSuccessBinding>(this) {
                binding = this
                binding.executePendingBindings()

                timer.schedule(object : TimerTask() {
                    @SuppressLint("SetTextI18n")
                    override fun run() {
                        binding.root.post {
                            // Skips ticks that were already queued when the dialog was dismissed,
                            // for instance by the continue button, so listener is not called a
                            // second time.
                            if (dialog?.isShowing != true) return@post
                            intervalTime -= 1000
                            // Ticks start at delay 0: 4000, 3000, 2000 and 1000 show (4) to (1),
                            // and the fifth tick, about four seconds in, reaches 0 and continues.
                            if (intervalTime != 0) {
                                binding.tvContinue.text = "继续操作(${intervalTime / 1000})"
                            } else {
                                binding.tvContinue.text = "继续操作"
                                intervalTime = 5 * 1000
                                // Inside run, this resolves to the TimerTask, stopping further
                                // ticks before dismiss also cancels the whole Timer.
                                cancel()
                                this@ContractSignSuccessDialog.dismiss()
                                listener()
                            }
                        }
                    }
                }, 0, 1000)

                //点击 继续按钮
                binding.tvContinue.setOnClickListener {
                    this@ContractSignSuccessDialog.dismiss()
                    listener()
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        timer.cancel() //结束倒计时
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.decorView?.setPadding(48, 0, 48, 0)
        val layoutParams = dialog?.window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = layoutParams
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
