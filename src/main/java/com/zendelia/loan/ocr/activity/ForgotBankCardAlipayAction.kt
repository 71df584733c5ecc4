/*
 * Logs a click-tracking event keyed to this page, then calls CalendarReminderUtils.openAlipay with
 * the activity.
 */
package com.zendelia.loan.ocr.activity

import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.common.utils.CalendarReminderUtils

internal class ForgotBankCardAlipayAction (private val activity: ElementsManualOcrActivity) : Function0<Unit> {
    override fun invoke() {
        // The event starts before the helper runs.
        ClickPointBuriedEvent(activity).setKeyName("去支付宝查看").setKeyContent("实名认证页").start()
        CalendarReminderUtils.openAlipay(activity)
    }
}
