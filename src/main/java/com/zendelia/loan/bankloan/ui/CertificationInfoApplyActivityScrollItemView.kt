/*
 * Smoothly scrolls the activity's scroll view down to the given view's top position, keeping the
 * horizontal offset at zero.
 */
package com.zendelia.loan.bankloan.ui

import android.view.View

class CertificationInfoApplyActivityScrollItemView(private val view: View) : Function1<CertificationInfoApplyActivity,Unit> {
    override fun invoke(activity: CertificationInfoApplyActivity) {
        activity.binding.scrollView.smoothScrollTo(0, view.top)
    }
}
