package com.zendelia.tech.onlineloan.ui

/**
 * Action that finishes the OnlineLoanResultActivity.
 */
internal class FinishActivityAction(private val activity: OnlineLoanResultActivity) : () -> Unit {
    override fun invoke() {
        // This action keeps the activity referenced for as long as it is held.
        activity.finish()
    }
}
