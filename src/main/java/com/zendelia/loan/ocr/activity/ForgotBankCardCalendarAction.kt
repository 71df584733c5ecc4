/*
 * Delegates to CalendarReminderUtils.calendarWrite with the activity as its argument whenever
 * invoked.
 */
package com.zendelia.loan.ocr.activity

import com.zendelia.loan.common.utils.CalendarReminderUtils

internal class ForgotBankCardCalendarAction (private val activity: ElementsManualOcrActivity) : Function0<Unit> {
    override fun invoke() {
        CalendarReminderUtils.calendarWrite(activity)
    }
}
