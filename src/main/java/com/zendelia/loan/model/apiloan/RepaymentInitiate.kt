/*
 * Plain result holder; reason and serialNumber may be null.
 */
package com.zendelia.loan.model.apiloan

data class RepaymentInitiate(
    val code: Int,
    val needVerify: Int,
    val reason: String?,
    val serialNumber: String?
)
