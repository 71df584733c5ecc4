/*
 * Requires implementers to expose five mutable, nullable properties covering product ids,
 * forceBomb and protocol details.
 */
package com.zendelia.loan.model.bean

interface IContracts {
    var loanProductId: String?
    var yxWalletProductId: String?
    var forceBomb: Int?
    var protocolName: String?
    var protocolUrl: String?
}
