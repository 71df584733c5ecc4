/*
 * Turns a refusal reason into its one-based position in the fixed reason list, as text.
 */
package com.zendelia.loan.apiloan.ui

import com.zendelia.loan.common.constant.Constants
import com.zendelia.loan.model.apiloan.ReasonItem

private object ConfirmReceiveCashActivityReasonLabel : Function1<ReasonItem, CharSequence> {
    /**
     * The first entry gives "1". A reason not in the list gives indexOf -1, so the label becomes
     * "0".
     */
    override fun invoke(it: ReasonItem): CharSequence = (Constants.REFUSE_WITHDRAW_REASON_ITEMS.indexOf(it.reason) + 1).toString()
}
