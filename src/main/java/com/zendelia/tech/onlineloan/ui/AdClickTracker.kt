package com.zendelia.tech.onlineloan.ui

import com.zendelia.loan.common.eventbus.EventCallback
import com.zendelia.loan.base.buried.fullburied.Buried721Constant
import com.zendelia.loan.base.buried.fullburied.EventBuriedUtil

/**
 * Ad click tracker for OnlineLoanResult page.
 *
 * Reports the received ad JSON as a JR_APP_ADVERTISING 721 buried point.
 */
class AdClickTracker : EventCallback<String> {
    override fun function(jsonStr: String?) {
        // A null jsonStr is reported as the text "null", because string templates render null that
        // way.
        EventBuriedUtil.clickEventBuried721Special(
            this,
            (Buried721Constant.JR_APP_ADVERTISING).toString(),
            "$jsonStr"
        )
    }
}
