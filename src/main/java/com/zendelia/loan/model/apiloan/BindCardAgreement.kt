/*
 * Pairs an agreement's display name with its URL as one value.
 */
package com.zendelia.loan.model.apiloan

data class BindCardAgreement(
    val agreementName: String,
    val agreementUrl: String,
)
