/*
 * Collects a six-digit SMS code for a contract in a dialog that cannot be cancelled, while a
 * sixty-second countdown keeps the resend button disabled. The java.util.Timer runs on its own
 * thread, so each tick posts its view changes to the main thread. Submit and resend each dismiss
 * the dialog first and then call the caller's lambda, and dismissal cancels the timer.
 */
package com.zendelia.loan.common.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.common.R
import com.zendelia.loan.common.databinding.DialogContractVerifyCodeBinding
import com.zendelia.loan.common.utils.WindowParam
import java.util.Timer
import java.util.TimerTask

/**
 * 合同-输入验证码弹框
 */
@WindowParam(canceled = false, gravity = Gravity.CENTER, outSideCanceled = false)
class ContractInputDialog(
    private val applyListener: (String) -> Unit = {},
    private val sendCodeListener: () -> Unit = {}
) : BaseDialogFragment() {

    private lateinit var binding: DialogContractVerifyCodeBinding

    //Timer倒计时线程，60s
    private val timer = Timer()
    // Milliseconds left, changed only by the timer thread; 60 * 1000 gives sixty one-second ticks
    // before the button is enabled again.
    private var intervalTime = 60 * 1000

    override fun build(bundle: Bundle?) {
        buildDialog {
            R.layout.dialog_contract_verify_code
        }
        onView {

            onBindingView<DialogContractVerifyCodeBinding>(this) {
                binding = this
                binding.executePendingBindings()

                //倒计时线程60s
                timer.schedule(object : TimerTask() {
                    @SuppressLint("SetTextI18n")
                    override fun run() {
                        intervalTime -= 1000
                        // Captured before the reset to 60000 below, so the posted enabled check on
                        // the final tick still sees 0 and turns the button on.
                        val remaining = intervalTime

                        if (intervalTime != 0) {
                            binding.tvSendCode.post { binding.tvSendCode.text = "${remaining / 1000}s后重新发送" }
                        } else {
                            binding.tvSendCode.post { binding.tvSendCode.text = "重新发送" }
                            intervalTime = 60 * 1000
                            cancel()
                        }

                        binding.tvSendCode.post { binding.tvSendCode.isEnabled = remaining == 0 }
                    }
                }, 0, 1000)

                //提交验证码
                binding.tvApply.setOnClickListener {
                    // Input is trimmed before both checks, so spaces around a code neither fail
                    // the check nor count toward the six characters.
                    if (binding.etInputCode.text.toString().trim().isBlank()) {
                        ToastUtils.showShort("请输入短信验证码")
                    } else if (binding.etInputCode.text.toString().trim().length != 6) {
                        ToastUtils.showShort("请输入6位短信验证码")
                    } else {
                        this@ContractInputDialog.dismiss()
                        applyListener(binding.etInputCode.text.toString().trim())
                    }
                }

                //重新发送
                binding.tvSendCode.setOnClickListener {
                    this@ContractInputDialog.dismiss()
                    sendCodeListener()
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
        // 48-pixel side padding with full-width, content-height layout, set here once the dialog
        // window exists.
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
