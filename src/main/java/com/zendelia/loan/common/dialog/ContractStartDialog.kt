/*
 * Shows a centered contract-start prompt from a data-binding layout: apply dismisses the dialog
 * and then calls the constructor's listener, while close only dismisses. Views are wired in build
 * through the base class hooks, and the window is widened in onResume.
 */
package com.zendelia.loan.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.zendelia.loan.common.R
import com.zendelia.loan.common.databinding.DialogContractStartSignBinding
import com.zendelia.loan.common.utils.WindowParam

@WindowParam(
        gravity = Gravity.CENTER,
        canceled = false,
        outSideCanceled = false,
)

class ContractStartDialog(private val listener: () -> Unit = {}) : BaseDialogFragment() {

    lateinit var binding: DialogContractStartSignBinding

    override fun build(bundle: Bundle?) {
        buildDialog {
            R.layout.dialog_contract_start_sign
        }
        onView {
            onBindingView<DialogContractStartSignBinding>(it) {
                this@ContractStartDialog.binding = this
                executePendingBindings()
                tvApply.setOnClickListener {
                    dismiss()
                    // Runs after dismiss, so the caller's action follows the dialog closing; the
                    // default listener is a no-op.
                    listener.invoke()
                }
                ivClose.setOnClickListener {
                    dismiss()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.also {
            // Padding is in pixels, so with the MATCH_PARENT width below this leaves 48 px of side
            // margin inside the window.
            it.decorView.setPadding(48,0, 48,0)
            val params = it.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = params
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
