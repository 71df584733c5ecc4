/*
 * Centered dialog that cannot be closed by an outside touch or by cancel. It offers two buttons,
 * and each runs its own callback and then dismisses. Its layout and window settings are applied
 * through BaseDialogFragment.
 */
package com.zendelia.loan.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.zendelia.loan.common.R
import com.zendelia.loan.common.utils.WindowParam

@WindowParam(gravity = Gravity.CENTER, outSideCanceled = false, canceled = false)
class BankH5BackDialog(private val giveUpClickListner: () -> Unit = {}, private val goOnBankClickListner: () -> Unit = {}):BaseDialogFragment() {
    override fun build(bundle: Bundle?) {
        buildDialog {
            R.layout.dialog_bank_h5_back
        }
        onView {
            findViewById<TextView>(R.id.bankH5GiveUp)!!.setOnClickListener {
                giveUpClickListner()
                dismiss()
            }
            findViewById<TextView>(R.id.goOnBank)!!.setOnClickListener {
                goOnBankClickListner()
                dismiss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and sets 48 pixels (not dp) of horizontal padding around the dialog
        // content.
        dialog?.window?.decorView?.setPadding(48,0,48,0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
