/*
 * Presents a centered confirmation dialog with continue and give-up buttons, built through
 * BaseDialogFragment's build DSL from a data-binding layout. The binding callback stores the
 * binding, wires both buttons through setSingleClick and shows tvTag only when isShowTag is true.
 * Each time the fragment resumes, the window is stretched to full width with 52dp side padding and
 * a height that fits its content.
 */
package com.zendelia.loan.apiloan.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.apiloan.databinding.DialogOcrCertificationBackInterceptBinding
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.dialog.BaseDialogFragment
import com.zendelia.loan.common.extensions.setNumberTypeFace
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.common.utils.dp2px

@WindowParam(gravity = Gravity.CENTER, outSideCanceled = false, canceled = false)
class SupplementInfoInterceptDialog(
    private val isShowTag: Boolean = false,
    private val continueListener: Function0<Unit> = {},
    private val giveUpListener: Function0<Unit> = {},
) :
    BaseDialogFragment() {
    // Assigned only inside the onBindingView callback, so reading it before the view is bound
    // throws UninitializedPropertyAccessException.
    private lateinit var binding: DialogOcrCertificationBackInterceptBinding
    override fun build(savedInstanceState: Bundle?) {
        buildDialog {
            R.layout.dialog_ocr_certification_back_intercept
        }

        onView {
            onBindingView<DialogOcrCertificationBackInterceptBinding> {
                binding = this
                executePendingBindings()
                binding.tvLoanAmountTips.setNumberTypeFace(true)
                // Both buttons close the dialog first and then run their listener. Each listener
                // defaults to doing nothing.
                binding.tvCancel.setSingleClick {
                    dismiss()
                    giveUpListener()
                }
                binding.tvContinue.setSingleClick {
                    dismiss()
                    continueListener()
                }
                binding.tvTag.isVisible = isShowTag
            }
        }
    }


    override fun onResume() {
        super.onResume()
        dialog?.window?.let {
            it.run {
                // With a density of 3, 52.dp2px() is 156 px, so a 1080 px-wide window leaves 1080
                // - 2 × 156 = 768 px for the content.
                decorView.setPadding(52.dp2px(), 0, 52.dp2px(), 0)
                val layoutParams = attributes
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Writing the attributes back applies the changed width and height; editing the
                // object returned by attributes alone does not update the window.
                this@SupplementInfoInterceptDialog.dialog?.window?.attributes = layoutParams
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
