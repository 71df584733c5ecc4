/*
 * Shows a loan product recommendation dialog, filling the top amount, yearly rate and fastest
 * payout day from the optional product and falling back to fixed values where they are missing.
 * Each action dismisses the dialog before calling its listener. A countdown starts once the view
 * is bound and is cancelled in onDestroyView.
 */
package com.zendelia.loan.common.dialog

import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.common.R
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.databinding.DailogOnlineLoanRecommondBinding
import com.zendelia.loan.common.extensions.isAgree
import com.zendelia.loan.common.extensions.setNumberTypeFace
import com.zendelia.loan.common.utils.TextViewUtil
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.model.apiloan.ProductBean
import com.zendelia.loan.model.common.CommonProductProtocolBean

@WindowParam(gravity = Gravity.BOTTOM, outSideCanceled = false)
class OnlineLoanRecommedDialog constructor(
    private val protocolList: List<CommonProductProtocolBean>?,
    private val productBean: ProductBean?,
    private val agreeListener: () -> Unit = {},
    private val cancelListener: () -> Unit = {},
    private val protocolListener: () -> Unit = {}
) : BaseDialogFragment() {

    // Assigned in onBindingView before the timer starts, so onFinish can read it; any earlier
    // access would throw.
    private lateinit var binding: DailogOnlineLoanRecommondBinding


    override fun build(bundle: Bundle?) {

        buildDialog {
            R.layout.dailog_online_loan_recommond
        }
        onView {
            onBindingView<DailogOnlineLoanRecommondBinding> {
                binding = this
                binding.executePendingBindings()
                mCountDownTimer.start()
                mostHighAmount.setNumberTypeFace(true)
                // toInt drops the fraction, so 150000.9 shows "150000"; a null product or amount
                // shows "200000".
                mostHighAmount.text = "${productBean?.maxAmount?.toInt() ?: "200000"}"
                // A null or empty rate shows "7.2%"; otherwise "%" is appended, so "6.5" becomes
                // "6.5%".
                mostLowYearRate.text =
                    if (productBean?.yearRateStr.isNullOrEmpty()) "7.2%" else "${productBean?.yearRateStr}%"
                mostXiaKuanDay.text = productBean?.estimateFastestDay

                // Names are joined with no separator; a null list or a blank result leaves
                // llProtocol as the layout sets it.
                val protocolStr =
                    protocolList?.map { it.name }?.joinToString(separator = "")
                if (protocolStr?.isNotBlank() == true) {
                    llProtocol.visibility = View.VISIBLE
                    TextViewUtil.setTwoColor(tvPrivacyName,
                        "已阅读并同意$protocolStr", 0, 6, "#2B5DF5", "#999999"
                    )
                }

                close.setSingleClick {
                    dismiss()
                    cancelListener.invoke()
                }

                tvPrivacyName.setSingleClick {
                    dismiss()
                    protocolListener.invoke()
                }

                // The agree listener runs only when the checkbox is checked; otherwise the dialog
                // stays open and shows a toast.
                tvBtn.setSingleClick {
                    if (cbAgreement.isAgree()) {
                        dismiss()
                        agreeListener.invoke()
                    } else {
                        ToastUtils.showShort("请先阅读并同意协议")
                    }
                }
            }
        }

    }


    // Reveals the close button once three seconds have passed.
    private val mCountDownTimer = object : CountDownTimer(3000, 1000) {

        override fun onFinish() {
            binding.close.visibility = View.VISIBLE
        }

        override fun onTick(millisUntilFinished: Long) {

        }

    }

    // Cancelling first keeps onFinish from reaching the binding after the view is gone.
    override fun onDestroyView() {
        mCountDownTimer.cancel()
        super.onDestroyView()
    }

}
