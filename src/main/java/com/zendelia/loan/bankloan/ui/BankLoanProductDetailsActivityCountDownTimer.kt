/*
 * Drives a one-second countdown that reports the remaining whole seconds through pushEvent, then
 * applies the credit product with the countdown-ends reason when time runs out.
 */
package com.zendelia.loan.bankloan.ui

import android.os.CountDownTimer
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.extensions.pushEvent

/**
 * Counts down the city reconfirmation, publishing the remaining seconds every second.
 */
class BankLoanProductDetailsActivityCountDownTimer(private val activity: BankLoanProductDetailsActivity,millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {
    override fun onFinish() {
        activity.applyCreditProduct(CommonEnums.ReconfirmCityType.COUNTDOWN_ENDS)
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 2,999 ms left is reported as 2.
        val second = (millisUntilFinished / 1000).toInt()
        activity.pushEvent("select_time_task", second.toString())
    }

}
