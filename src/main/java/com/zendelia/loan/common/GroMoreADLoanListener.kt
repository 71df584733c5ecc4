/*
 * Callback for reporting whether a GroMore ad load succeeded.
 */
package com.zendelia.loan.common

interface GroMoreADLoanListener {
    fun onAdLoad(isSuccess:Boolean)
}
