/*
 * When invoked, reports an exposure trigger at position 0 and starts an ExposureHelper for the
 * fragment. When the helper calls back, it dismisses the guide dialog held in a shared reference.
 */
package com.zendelia.loan.home.ui

import com.zendelia.loan.base.ExposureHelper
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.home.dialog.ExposureGuideDialog
import kotlin.jvm.internal.Ref

internal class ExposureGuideAction(
    private val fragment: HomeFragment,
    private val exposureGuideDialog: Ref.ObjectRef<ExposureGuideDialog>,
) : Function0<Unit> {
    override fun invoke() {
        // Returns early once the fragment has no activity, because requireContext and
        // requireActivity would throw.
        if (fragment.activity == null) return

        CommonBuriedUtils.exposurePositionTriggerBuried(fragment.requireContext(), 0)

        val exposureHelper = ExposureHelper(
            fragment.requireActivity(),
            fragment,
            fragment.bankLoanViewModel
        )
        exposureHelper.start(8) {
            // The dialog is read from the ref when the callback runs, so a null element means
            // there is nothing to dismiss.
            exposureGuideDialog.element?.dismiss()
        }
    }
}
