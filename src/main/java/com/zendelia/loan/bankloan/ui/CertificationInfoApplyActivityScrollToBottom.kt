/*
 * Jumps the activity's scroll view to its bottom whenever a HasCapital value arrives, and ignores
 * the value itself.
 */
package com.zendelia.loan.bankloan.ui

import android.view.View
import com.zendelia.loan.model.bankloan.HasCapital

class CertificationInfoApplyActivityScrollToBottom(private val activity: CertificationInfoApplyActivity) : Function1<HasCapital,Unit> {

    override fun invoke(it: HasCapital) {
        activity.binding.scrollView.fullScroll(View.FOCUS_DOWN)
    }
}
