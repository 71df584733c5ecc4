/*
 * Centered dialog that lists protocol names with their links and asks the user to accept them.
 * build supplies the layout, then fills the protocol text and wires both buttons once the view is
 * bound; onResume resizes the window each time it shows.
 */
package com.zendelia.loan.login.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.zendelia.loan.arouter.utils.showMultipleProtocols
import com.zendelia.loan.common.dialog.BaseDialogFragment
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.common.utils.dp2px
import com.zendelia.loan.login.R
import com.zendelia.loan.login.databinding.LoginProtocolAgreeLayoutBinding

@WindowParam(gravity = Gravity.CENTER,outSideCanceled = false,canceled = false)
class LoginProtocolAgreeDialog(
    val protocolNames: List<String>,
    val protocolUrls: List<String>,
    private val agreeClick: () -> Unit = {},
) :
    BaseDialogFragment() {
    lateinit var binding: LoginProtocolAgreeLayoutBinding
    override fun build(savedInstanceState: Bundle?) {
        buildDialog {
            R.layout.login_protocol_agree_layout
        }

        onView {
            onBindingView<LoginProtocolAgreeLayoutBinding> {
                this@LoginProtocolAgreeDialog.binding = it

                binding.executePendingBindings()
                binding.tvProtocolName.showMultipleProtocols(
                    protocolNames,
                    protocolUrls,
                    true,
                    this@onView.context.resources.getString(R.string.login_already_read_and_agree_protocols)
                )
                // Dismisses first, then runs the callback, so the callback runs while the dialog
                // is already closing.
                binding.tvKnow.setOnClickListener {
                    dismiss()
                    agreeClick()
                }
                // Cancel only closes the dialog and never calls agreeClick.
                binding.cancel.setOnClickListener {
                    dismiss()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val dialogWindow = dialog?.window
        // Insets the content by 52 dp on the left and right, so the MATCH_PARENT width set below
        // still leaves side margins.
        dialogWindow?.decorView?.setPadding(52f.dp2px(),0,52f.dp2px(),0)
        val params = dialogWindow?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Reassigning the attributes applies the changed width and height to the window.
        dialog?.window?.attributes = params
    }

}
