package com.zendelia.loan.bankloan.ui

import com.zendelia.loan.model.common.WithdrawProducts

internal class CertificationInfoApplyActivityCanWithDrawTipsDialog(private val activity: CertificationInfoApplyActivity,private val withdraws:MutableList<WithdrawProducts.WithdrawProductsItem>):Function0<Unit> {
    override fun invoke() {
        // Only the first order is offered, as in the dialog itself.
        activity.withDraw(withdraws.first())
    }
}
