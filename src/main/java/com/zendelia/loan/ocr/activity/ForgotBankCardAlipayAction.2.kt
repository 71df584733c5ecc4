/*
 * Logs a click event for checking in Alipay, then opens Alipay through CalendarReminderUtils,
 * using the activity as context.
 */
package com.zendelia.loan.ocr.activity

import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.common.utils.CalendarReminderUtils

internal class ForgotBankCardAlipayAction(private val activity: VerifyOcrActivity) : () -> Unit {
    override fun invoke() {
        // The event is sent before Alipay opens, so the click is recorded even if the launch
        // leaves the screen.
        ClickPointBuriedEvent(activity)
            .setKeyName("去支付宝查看")
            .setKeyContent("\u5B9E\u540D\u8BA4\u8BC1\u9875")//实名认证页
            .start()
        CalendarReminderUtils.openAlipay(activity)
    }

}
