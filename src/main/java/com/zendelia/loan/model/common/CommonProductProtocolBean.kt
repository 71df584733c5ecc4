/*
 * Immutable data holder for a product protocol link, extending AgreementPlatformBean.
 */
package com.zendelia.loan.model.common

data class CommonProductProtocolBean(
    val protocolSource: Int,
    val forceBomb: Int,
    val url: String,
    val loanProductId: String,
) : AgreementPlatformBean()
