/*
 * Shows a centred dialog with a phone number and two buttons. Call dismisses the dialog and then
 * runs the caller's listener. Cancel only dismisses, and no callback is fired. Any dialing happens
 * inside the supplied listener, not in this class.
 */
package com.zendelia.loan.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.zendelia.loan.common.R
import com.zendelia.loan.common.databinding.DialogCallPhoneBinding
import com.zendelia.loan.common.utils.WindowParam

@WindowParam(gravity = Gravity.CENTER)
class CallPhoneDialog(
    private val phoneNumber: String,
    private val listener: () -> Unit = {}
) : BaseDialogFragment() {

    private lateinit var binding: DialogCallPhoneBinding

    override fun build(savedInstanceState: Bundle?) {
        buildDialog {
            R.layout.dialog_call_phone
        }
        onView {
            onBindingView<DialogCallPhoneBinding> {
                binding = this
                executePendingBindings()
                binding.tvPhoneNumber.text = phoneNumber
                binding.tvCall.setOnClickListener {
                    // Dismissed before listener runs, so the dialog is already closing when the
                    // callback starts.
                    dismiss()
                    listener()
                }
                binding.tvCancel.setOnClickListener {
                    dismiss()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            // Uses 48 pixels of side padding, which is a wider margin than the bottom list
            // dialog's 24.
            decorView.setPadding(48, 0, 48, 0)
            attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            // Reassigning attributes applies the full-width, wrap-content size to the window.
            dialog?.window?.attributes = attributes
        }
    }
}
