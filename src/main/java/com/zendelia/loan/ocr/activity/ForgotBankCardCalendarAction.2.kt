/*
 * Writes a calendar entry through CalendarReminderUtils, using the activity as context.
 */
package com.zendelia.loan.ocr.activity

import com.zendelia.loan.common.utils.CalendarReminderUtils

internal class ForgotBankCardCalendarAction(private val activity: VerifyOcrActivity) : () -> Unit {
    override fun invoke() {
        CalendarReminderUtils.calendarWrite(activity)
    }

}
