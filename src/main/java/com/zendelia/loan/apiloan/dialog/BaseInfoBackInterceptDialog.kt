/*
 * Centered two-button dialog fragment: build() declares the layout and wires both buttons once the
 * data binding is available, and onResume() resizes the window each time the dialog resumes. The
 * cancel button dismisses and then runs giveUpListener, while the continue button only dismisses.
 */
package com.zendelia.loan.apiloan.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager

import com.zendelia.loan.apiloan.R
import com.zendelia.loan.apiloan.databinding.DialogCertificationBackInterceptBinding
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.dialog.BaseDialogFragment
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.common.utils.dp2px

@WindowParam(gravity = Gravity.CENTER)
class BaseInfoBackInterceptDialog(
    private val continueListener: () -> Unit = {},
    private val giveUpListener: () -> Unit = {},
) : BaseDialogFragment(){

    private var binding: DialogCertificationBackInterceptBinding? = null

    override fun build(bundle: Bundle?) {
        buildDialog {
            R.layout.dialog_certification_back_intercept
        }
        onView {

            onBindingView<DialogCertificationBackInterceptBinding> {
                binding = this

                // Flushes pending data binding work at once, so the views are up to date before
                // the click listeners are attached.
                this.executePendingBindings()

                binding?.tvCancel?.setSingleClick {
                    // Dismisses before running the callback, so giveUpListener runs while the
                    // dialog is already closing.
                    dismiss()
                    giveUpListener.invoke()
                }

                binding?.tvContinue?.setSingleClick {
                    dismiss()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            // Together with the MATCH_PARENT width below, the 52dp padding on each side leaves the
            // content the full window width minus 104dp.
            decorView.setPadding(52.dp2px(), 0, 52.dp2px(), 0)
            val lp = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT

            }
            dialog?.window?.attributes = lp
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
