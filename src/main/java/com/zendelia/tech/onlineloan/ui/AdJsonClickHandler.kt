package com.zendelia.tech.onlineloan.ui

import com.zendelia.loan.base.buried.fullburied.Buried721Constant
import com.zendelia.loan.base.buried.fullburied.EventBuriedUtil

/**
 * Ad click listener for OnlineLoanResult page.
 *
 * When an ad is clicked, reports the ad JSON as a JR_APP_ADVERTISING
 * 721 buried point.
 */
internal class AdJsonClickHandler(
    private val activity: OnlineLoanResultActivity
) : (String) -> Unit {

    override fun invoke(adJsonStr: String) {
        // Same report as AdClickTracker, but the activity is the context and the JSON is never
        // null.
        EventBuriedUtil.clickEventBuried721Special(
            activity,
            (Buried721Constant.JR_APP_ADVERTISING).toString(),
            "$adJsonStr"
        )
    }
}
