/*
 * Shows a two-choice dialog, give up or continue, where each button dismisses the dialog and then
 * runs its own callback. The binding is nullable and reached through safe calls, so clicks are
 * only wired once the view has been bound. In onResume the window takes full width with 52 dp side
 * padding and wraps its content height.
 */
package com.zendelia.loan.apiloan.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.apiloan.databinding.DialogHighQualityLoanBackBinding
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.dialog.BaseDialogFragment
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.common.utils.dp2px

@WindowParam(outSideCanceled = true, canceled = false, gravity = Gravity.CENTER)
class HighQualityLoanBackDialog(
    private val continueListener: () -> Unit = {},
    val giveUpListener: () -> Unit = {}
) : BaseDialogFragment() {

    // Null until the binding callback runs; the safe calls below do nothing while it is null.
    var binding: DialogHighQualityLoanBackBinding? = null

    override fun build(arguments: Bundle?) {
        buildDialog {
            R.layout.dialog_high_quality_loan_back
        }

        onView {
            onBindingView<DialogHighQualityLoanBackBinding> {
                binding = this

                binding?.executePendingBindings()

                binding?.tvCancel?.setSingleClick {
                    // Dismissal comes before the give-up callback, so the callback runs after the
                    // dialog has been asked to close.
                    this@HighQualityLoanBackDialog.dismiss()
                    giveUpListener.invoke()
                }

                // Continuing closes the dialog and then runs the continue callback.
                binding?.tvContinue?.setSingleClick {
                    this@HighQualityLoanBackDialog.dismiss()
                    continueListener.invoke()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        dialog?.window?.let {
            // The side padding keeps the full-width window away from the screen edges.
            it.decorView.setPadding(52.dp2px(), 0, 52.dp2px(), 0)
            val params = it.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            // Writing the attributes back is what applies the MATCH_PARENT width and WRAP_CONTENT
            // height.
            dialog?.window?.attributes = params
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
