/*
 * Shows a centred, full-width dialog that announces a cash red bag of redAmount. It has a close
 * button and a second button, and each runs its own callback and then dismisses the dialog. The
 * amount text is shown exactly as passed, and TextViewUtil colours the hint line in two tones.
 * Both callbacks default to doing nothing, so callers may pass only the ones they need.
 */
package com.zendelia.loan.home.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.zendelia.loan.common.dialog.BaseDialogFragment
import com.zendelia.loan.common.extensions.setNumberTypeFace
import com.zendelia.loan.common.utils.TextViewUtil
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.home.R
import com.zendelia.loan.home.databinding.DialogCashRedBagBinding

/**
 * 提现红包弹窗
 */
@WindowParam(canceled = false, gravity = Gravity.CENTER, outSideCanceled = false)
class CashRedBagNotify(private val redAmount: String,
                       private val kaixinShouxiaClick: () -> Unit = {},
                       private val closeClick: () -> Unit = {}) :
    BaseDialogFragment() {

    private lateinit var binding: DialogCashRedBagBinding

    override fun build(bundle: Bundle?) {
        buildDialog {
            R.layout.dialog_cash_red_bag
        }
        onView {
            onBindingView<DialogCashRedBagBinding>(this) {
                binding = this
                executePendingBindings()
                binding.amountRed.setNumberTypeFace(true)
                // redAmount is displayed as given, with no formatting or currency sign added here.
                binding.amountRed.text = redAmount
                TextViewUtil.setTwoColor(binding.amountRedContent, "前往“我的-红包余额”可提现", 3, 10,
                    "#FFFFFF", "#FFF2AB")

                binding.closeRed.setOnClickListener {
                    // The callback runs before dismiss, which is the reverse of the order
                    // CancellationDialog uses.
                    closeClick.invoke()
                    dismiss()
                }
                binding.kaixinShouxia.setOnClickListener {
                    kaixinShouxiaClick.invoke()
                    dismiss()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.let { window ->
            window.decorView.setPadding(0, 0, 0, 0)
            val attributes = window.attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            // Reassigning the mutated attributes applies the new size, and this happens again on
            // every resume.
            dialog?.window?.attributes = attributes
        }
    }
}
