/*
 * Flips the agreement check box in the activity's layout each time it is invoked.
 */
package com.zendelia.loan.bankloan.ui

import android.widget.CheckBox
import com.zendelia.loan.bankloan.R

/**
 * Toggles the agreement check box.
 */
internal class CertificationInfoApplyActivityAgreementToggle(private val activity: CertificationInfoApplyActivity):Function0<Unit> {
    override fun invoke() {
        // The double-bang throws if the layout has no cbAgreement view.
        activity.binding.root.findViewById<CheckBox>(R.id.cbAgreement)!!
            .isChecked = !activity.binding.root.findViewById<CheckBox>(R.id.cbAgreement)!!.isChecked
    }
}
