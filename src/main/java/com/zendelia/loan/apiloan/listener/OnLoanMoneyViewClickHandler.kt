/*
 * Click callbacks for four loan form fields: agency, plan, use and term.
 */
package com.zendelia.loan.apiloan.listener

interface OnLoanMoneyViewClickHandler {
    fun onLoanAgencyClick()

    fun onPlanClick()

    fun onLoanUseClick()

    fun onTermClick()
}
