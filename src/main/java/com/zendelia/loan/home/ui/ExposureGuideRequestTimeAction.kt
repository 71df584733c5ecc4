/*
 * A no-argument callback that, while the fragment has an activity, logs an exposure trigger,
 * starts an ExposureHelper whose callback dismisses the guide dialog, then records the fragment's
 * request time.
 */
package com.zendelia.loan.home.ui

import com.zendelia.loan.base.ExposureHelper
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.home.dialog.ExposureGuideDialog
import kotlin.jvm.internal.Ref

/**
 * 引导弹窗
 * */
class ExposureGuideRequestTimeAction(
    private val homeFragment: HomeFragment,
    private val exposureGuideDialog: Ref.ObjectRef<ExposureGuideDialog?>
) : Function0<Unit> {
    override fun invoke() {
        // requireContext and requireActivity throw on a detached fragment, so the whole step is
        // skipped then.
        if (homeFragment.activity != null) {
            CommonBuriedUtils.exposurePositionTriggerBuried(homeFragment.requireContext(), 0)
            ExposureHelper(
                homeFragment.requireActivity(),
                homeFragment,
                homeFragment.bankLoanViewModel
            )
                .start(8) {
                    // The dialog is read from the shared Ref only when this lambda runs, so one
                    // assigned after construction is still found; a null element is skipped.
                    exposureGuideDialog.element?.dismiss()
                }
            homeFragment.setRequestTime()
        }
    }

}
