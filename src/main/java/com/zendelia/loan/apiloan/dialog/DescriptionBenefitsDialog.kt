/*
 * Shows a benefit plan from ProfitPlanBean: its name as the title, its remark, and a numbered list
 * built from profitInfoList titles. The confirm button only closes the dialog. onResume pads the
 * window's decor view by 52dp on each side and leaves its size unchanged.
 */
package com.zendelia.loan.apiloan.dialog

import android.os.Bundle
import android.view.Gravity
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.apiloan.databinding.DialogDescriptionBenefitsBinding
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.dialog.BaseDialogFragment
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.common.utils.dp2px
import com.zendelia.loan.model.apiloan.ProfitPlanBean

@WindowParam(
    outSideCanceled = false,
    canceled = false,
    gravity = Gravity.CENTER
)
/**
 * data may be null. Then the title and description are set to null and the list stays empty.
 */
class DescriptionBenefitsDialog(val data: ProfitPlanBean?) : BaseDialogFragment() {

    lateinit var binding: DialogDescriptionBenefitsBinding
    override fun build(savedInstanceState: Bundle?) {
        buildDialog {
            R.layout.dialog_description_benefits
        }
        onView {
            onBindingView<DialogDescriptionBenefitsBinding>(it) {
                binding = this
                this.executePendingBindings()
                binding.tvTitle.text = data?.profitName
                binding.tvDescription.text = data?.profitRemark
                var productName = ""
                // The numbering starts at 1 and each entry ends with a newline. For titles "A" and
                // "B" the result is "1.A\n2.B\n", with a trailing newline. A null or empty list
                // leaves the empty string.
                data?.profitInfoList?.forEachIndexed { index, profitInfo ->
                    productName = productName.plus("${index + 1}.${profitInfo.title}")
                    productName = productName.plus("\n")
                }
                binding.tvProductName.text = productName

                binding.tvConfirm.setSingleClick {
                    //关闭弹窗
                    dismiss()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Only the padding is set here. The width and height keep whatever BaseDialogFragment and
        // the layout give them.
        dialog?.let {
            it.window?.decorView?.setPadding(52.dp2px(), 0, 52.dp2px(), 0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
