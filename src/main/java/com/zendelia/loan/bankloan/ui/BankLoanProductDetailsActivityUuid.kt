/*
 * Supplies a new random UUID string on each call.
 */
package com.zendelia.loan.bankloan.ui

import java.util.UUID

internal object BankLoanProductDetailsActivityUuid : Function0<String> {
    override fun invoke(): String {
        return UUID.randomUUID().toString()
    }

}
