/*
 * Zero-argument callback that starts a loan jump check for the view model's current pop-up
 * recommended product.
 */
package com.zendelia.loan.home.ui.prolist

import com.zendelia.loan.base.CheckLoanJumpHelper
import kotlin.jvm.internal.Lambda

internal class PopRecommendJumpAction(private val activity: NewProListActivity) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        invoke_2()
    }

    fun invoke_2() {
        val it = activity.bankViewModel.popRecommendProduct.value
        // Does nothing if either the value or its data is null.
        if (it != null) {
            val data = it.data
            if (data != null) {
                // The finish result is discarded.
                CheckLoanJumpHelper(activity, activity, activity.bankViewModel).start(data, onHelperFinishCallBack = NoNameWatchAdCallback)
            }
        }
    }
}
