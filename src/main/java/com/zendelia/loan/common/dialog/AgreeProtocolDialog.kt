/*
 * Shows a centered dialog that asks the user to read and agree to the protocol named by
 * protocolName. Tapping agree dismisses the dialog first and then runs the caller's listener.
 * onResume then makes the window full width with padding on both sides.
 */
package com.zendelia.loan.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.zendelia.loan.common.R
import com.zendelia.loan.common.databinding.DialogProtocolAgreeBinding
import com.zendelia.loan.common.utils.WindowParam

@WindowParam(gravity = Gravity.CENTER)
class AgreeProtocolDialog(
    private val protocolName: String,
    private val listener :(() -> Unit) = {}
) : BaseDialogFragment() {
    lateinit var binding: DialogProtocolAgreeBinding

    override fun build(bundle: Bundle?) {
        buildDialog {
            R.layout.dialog_protocol_agree
        }
        onView {
            onBindingView<DialogProtocolAgreeBinding>(this) {
                binding = this
                binding.let {
                    it.executePendingBindings()
                    // The protocol name is appended to a fixed Chinese prompt, so the caller
                    // passes only the name itself.
                    it.tvProtocolName.text = "请您阅读并同意${protocolName}"
                    binding.tvAgree.setOnClickListener {
                        dismiss()
                        listener.invoke()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            // setPadding takes pixels, so these 48-pixel side margins look different in size on
            // screens of different density.
            decorView.setPadding(48, 0, 48, 0)
            val lp = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            // Assigning the attributes back to the window is what makes it apply the new width and
            // height.
            dialog?.window?.attributes = lp
        }
    }
}
