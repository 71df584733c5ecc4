/*
 * Flips the agreement checkbox found in the activity's root view.
 */
package com.zendelia.loan.apiloan.ui

import android.widget.CheckBox
import com.zendelia.loan.apiloan.R

private class ConfirmReceiveCashActivitySubscribeUi3Checkbox(private val activity: ConfirmReceiveCashActivity): Function0<Unit> {
    override fun invoke() {
        with(activity) {
            // Throws NullPointerException if cbAuthAgreement is not in the layout.
            val checked = binding.root.findViewById<CheckBox>(R.id.cbAuthAgreement)!!.isChecked
            // The view is looked up a second time to write the opposite state, so a checked box
            // becomes unchecked and an unchecked one becomes checked.
            binding.root.findViewById<CheckBox>(R.id.cbAuthAgreement)!!.isChecked = !checked
        }
    }
}
