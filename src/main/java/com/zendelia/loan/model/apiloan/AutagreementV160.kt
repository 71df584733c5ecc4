/*
 * Supplies a protocol's product ids, name, URL and forceBomb value through IContracts.
 */
package com.zendelia.loan.model.apiloan

import com.zendelia.loan.model.bean.IContracts

/**
 * Only show is non-null and outside IContracts.
 */
data class AutagreementV160(
    override var loanProductId: String?,
    override var forceBomb: Int?,
    override var protocolName: String?,
    override var protocolUrl: String?, override var yxWalletProductId: String?, var show: Int
) : IContracts
