/*
 * Click listener that opens a benefits description dialog for the profit plan captured when the
 * listener was made.
 */
package com.zendelia.loan.apiloan.ui

import android.view.View
import com.zendelia.loan.apiloan.dialog.DescriptionBenefitsDialog
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.model.apiloan.ProfitPlanBean

private class ConfirmReceiveCashActivitySubscribeUi31Click(private val activity: ConfirmReceiveCashActivity, private val bean: ProfitPlanBean): View.OnClickListener {
    override fun onClick(view: View) {
        // Uses the bean passed to the constructor, so each click shows that same plan.
        activity.showFragmentDialog(DescriptionBenefitsDialog(bean))
    }
}
