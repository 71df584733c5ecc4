/*
 * Callbacks for choosing a bank card item or asking to remove one by position.
 */
package com.zendelia.loan.apiloan.listener

import com.zendelia.loan.model.apiloan.BankCardListResult

interface OnAdapterClickListener {
    fun onItemClicked(data: BankCardListResult.BankCardItem)

    fun onRemoveClicked(position:Int)

}
