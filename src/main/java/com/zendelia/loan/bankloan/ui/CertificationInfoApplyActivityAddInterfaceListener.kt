/*
 * Event bus callback that logs the received value and sends it as a special 721 click tracking
 * event under the advertising constant.
 */
package com.zendelia.loan.bankloan.ui

import com.zendelia.loan.common.eventbus.EventCallback
import com.zendelia.loan.base.buried.fullburied.Buried721Constant
import com.zendelia.loan.base.buried.fullburied.EventBuriedUtil
import com.zendelia.loan.common.utils.LogUtil

/**
 * Reports the interstitial ad tracking event.
 */
class CertificationInfoApplyActivityAddInterfaceListener: EventCallback<String> {
    override fun function(t: String?) {
        LogUtil.i("插屏广告埋点", "信贷留资LOAN_INTERCEP_CHAPING_AD_BURIED")
        // A null payload is sent as the text "null" through toString.
        EventBuriedUtil.clickEventBuried721Special(this, Buried721Constant.JR_APP_ADVERTISING.toString(), t.toString())
    }

}
