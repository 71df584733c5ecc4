package com.zendelia.loan.bankloan.ui

import com.zendelia.loan.model.common.WithdrawProducts

internal class CertificationInfoApplyActivityCanWithDrawTipsDialog(private val activity: CertificationInfoApplyActivity,private val withdraws:MutableList<WithdrawProducts.WithdrawProductsItem>):Function0<Unit> {
    override fun invoke() {
        // Passes a copy, so later edits to withdraws don't affect the call.
        activity.withDraw(withdraws.toList())
    }
}
