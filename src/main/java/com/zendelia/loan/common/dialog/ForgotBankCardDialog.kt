/*
 * Shows a bottom-anchored, full-width dialog about a forgotten bank card, finding its close icon
 * and launch text by id instead of through a binding class. Close dismisses the dialog. The launch
 * text calls the supplied callback without dismissing, so the callback decides whether the dialog
 * closes.
 */
package com.zendelia.loan.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zendelia.loan.common.R
import com.zendelia.loan.common.utils.WindowParam

@WindowParam(
        gravity = Gravity.BOTTOM,
        canceled = false,
)

class ForgotBankCardDialog(private var clikLister:()-> Unit = {}): BaseDialogFragment() {

    override fun build(bundle: Bundle?) {

        buildDialog {
            R.layout.forgot_bank_card_dialog
        }
        onView {

            it.findViewById<ImageView>(R.id.tipClose)!!.setOnClickListener {
                dismiss()
            }

            it.findViewById<TextView>(R.id.clickLaunch)!!.setOnClickListener {
                clikLister.invoke()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.also {

            // The 145 px of top padding sits inside the window and pushes the content down from
            // the window's top edge.
            it.decorView.setPadding(0,145,0,0)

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
