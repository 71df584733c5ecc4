/*
 * Shows a centered dialog fragment whose layout offers three actions: close, dial and online
 * consultation. build() supplies the layout, then binds its views in onView and attaches their
 * click handlers. The dial and consultation handlers run the two constructor callbacks, which
 * default to no-ops. onResume then resizes the window to full width and content height each time
 * the dialog comes back to the foreground.
 */
package com.zendelia.loan.apiloan.dialog

import android.os.Bundle
import android.view.Gravity
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.apiloan.databinding.SelfOperatedServiceDialogLayoutBinding
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.dialog.BaseDialogFragment
import com.zendelia.loan.common.utils.WindowParam

@WindowParam(gravity = Gravity.CENTER)
class SelfOperatedServiceDialog(private val clickToDialListener: (() -> Unit) = {} , private val onlineConsultationListener: (() -> Unit) = {}) : BaseDialogFragment() {

    // Assigned only inside the onView block, so reading it before that block has run throws
    // because it is lateinit.
    private lateinit var binding: SelfOperatedServiceDialogLayoutBinding


    override fun build(savedInstanceState: Bundle?) {
        buildDialog {
            R.layout.self_operated_service_dialog_layout
        }
        onView {
            onBindingView<SelfOperatedServiceDialogLayoutBinding>(it) {
                this@SelfOperatedServiceDialog.binding = this

                // Close only dismisses and runs neither callback.
                selfClose.setOnClickListener {
                    dismiss()
                }

                // Dial leaves the dialog open, so the callback runs while it is still showing.
                clickDial.setSingleClick {
                    clickToDialListener.invoke()
                }

                onlineConsultation.setSingleClick {
                    // Dismisses before running the callback, so whatever the callback opens
                    // appears after this dialog is closing.
                    dismiss()
                    onlineConsultationListener.invoke()
                }

            }
        }
    }


    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            val params = attributes
            // In WindowManager.LayoutParams, -2 is WRAP_CONTENT and -1 is MATCH_PARENT.
            params.height = -2
            params.width = -1
            // Writing the params back through the window's attributes setter is what makes the new
            // size take effect.
            dialog?.window?.attributes = params
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
