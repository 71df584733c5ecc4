/*
 * Carries a contract's name and text, with a URL that may be null.
 */
package com.zendelia.loan.model.apiloan

data class ContractInfo(
    val contractContent: String,
    val contractName: String,
    val contractUrl: String?
)
