package com.zendelia.tech.onlineloan.ui

import com.zendelia.loan.base.BankLoanBusinessViewModel
import com.zendelia.loan.base.ExposureHelper
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils

/**
 * Action that triggers the exposure buried point and then starts exposure
 * tracking with ExposureHelper, whose callback finishes the activity.
 */
internal class ExposureStartAction(
    private val activity: OnlineLoanResultActivity,
) : () -> Unit {
    override fun invoke() {
        // The buried point is sent first, with position 0, before exposure tracking begins.
        CommonBuriedUtils.exposurePositionTriggerBuried(
            activity,
            0
        )
        val viewModel: BankLoanBusinessViewModel = activity.businessViewModel
        ExposureHelper(activity, activity, viewModel)
            .start(3) {
                activity.finish()
            }
    }
}
