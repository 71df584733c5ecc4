/*
 * Shows a centered dialog that cannot be dismissed by outside taps or back press, where the user
 * enters an SMS verification code and submits it. Callers configure it with initView and the
 * chained setters before it builds, because build reads titleStr, applyStr and userPhone once
 * while binding the view. Taps are passed to the caller's lambdas, and the caller reports back
 * through onSendCodeSuc, which starts a 60-second resend countdown, and onConfigSuc, which
 * dismisses the dialog.
 */
package com.zendelia.loan.common.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.common.R
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.databinding.DialogCommonSmsBinding
import com.zendelia.loan.common.extensions.isAgree
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.common.utils.dp2px
import com.zendelia.loan.model.apiloan.ConfirmReceiveApplyInfo

@WindowParam(gravity = Gravity.CENTER)
class CommonSMSDialog : BaseDialogFragment(), CommonSMSDialogInterface {
    /**
     * Set in build and read by the countdown callbacks; it is null until the view is bound, so the
     * timer updates go through safe calls.
     */
    var binding: DialogCommonSmsBinding? = null
    var agreements: List<ConfirmReceiveApplyInfo.Contracts>? = null
    private var onClickSendCode: (() -> Unit)? = null
    private var onClickApply: ((String) -> Unit)? = null
    private var onClickClose: (() -> Unit)? = null
    var titleStr = "验证码"
    var applyStr = "立即提交"
    var userPhone = "130****0000"

    override fun build(bundle: Bundle?) {
        buildDialog { R.layout.dialog_common_sms }
        onView {
            onBindingView<DialogCommonSmsBinding> {
                binding = this
                binding?.tvTitle?.text = titleStr
                binding?.btnApply?.text = applyStr
                // Masks characters 4 to 7 only when the value is longer than 8 characters, so
                // 13812345678 becomes 138****5678; shorter values leave the layout's text
                // unchanged.
                if (userPhone.length > 8) {
                    binding?.tvUserPhone?.text = userPhone.replaceRange(3, 7, "****")
                }

                //点击发送验证码
                tvSendCode.setSingleClick {
                    onClickSendCode?.invoke()
                }
                //关闭
                ivClose.setSingleClick {
                    onClickClose?.invoke()
                    dismiss()
                }
                //立即提交
                btnApply.setSingleClick {
                    if (etCode.text.toString().isBlank()) {
                        ToastUtils.showShort("请输入短信验证码")
                        return@setSingleClick
                    }
                    // A null or empty agreements list skips the consent check; otherwise the
                    // checkbox must be ticked before submitting.
                    agreements?.apply {
                        if (isNotEmpty() && !cbAuthAgreement.isAgree()) {
                            ToastUtils.showShort("请先阅读并同意机构协议")
                            return@setSingleClick
                        }
                    }
                    onClickApply?.invoke(etCode.text.toString().trim())
                }
            }
        }
    }

    fun handleLoading(show: Boolean) {
        if (show) showLoading() else cancelLoading()
    }

    /**
     * Returns the dialog itself so calls can be chained; the values only take effect if set before
     * build runs.
     */
    fun initView(titleStr: String, applyStr: String, phone: String) = this.apply {
        this.titleStr = titleStr
        this.applyStr = applyStr
        this.userPhone = phone
    }

    override fun onConfigSuc() {
        dismiss()
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            decorView.setPadding(36.dp2px(), 0, 36.dp2px(), 0)
            val attributes = attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = attributes
        }
        // Outside taps and back press do not close the dialog, so this class only closes it
        // through the close icon or onConfigSuc.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }

    override fun onDestroyView() {
        // Stops pending ticks so they no longer update the send button after the view is gone.
        mCountDownTimer.cancel()
        super.onDestroyView()
    }

    /**
     * Counts down 60 s in 1 s steps, so 42000 ms left shows 剩余42s; onFinish restores the resend
     * label and enables the button again.
     */
    private val mCountDownTimer = object : CountDownTimer(60000, 1000) {
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            binding?.tvSendCode?.text = "剩余" + millisUntilFinished / 1000 + "s"
        }

        override fun onFinish() {
            binding?.tvSendCode?.text = "重新发送"
            binding?.tvSendCode?.isEnabled = true
        }
    }

    override fun onSendCodeSuc() {
        binding?.tvSendCode?.isEnabled = false
        mCountDownTimer.start()
    }

    fun setOnClickSendCode(onClickSendCode: () -> Unit) = this.apply {
        this.onClickSendCode = onClickSendCode
    }

    fun setOnClickApply(onClickApply: (String) -> Unit) = this.apply {
        this.onClickApply = onClickApply
    }

    fun setOnClickClose(onClickClose: () -> Unit) = this.apply {
        this.onClickClose = onClickClose
    }

}
