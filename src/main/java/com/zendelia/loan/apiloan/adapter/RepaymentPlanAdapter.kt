/*
 * Binds each PlanInfo to the payment-plan row by handing the item to the layout's data binding,
 * which fills the row itself.
 */
package com.zendelia.loan.apiloan.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.apiloan.databinding.ItemPaymentPlanBinding
import com.zendelia.loan.model.apiloan.PlanInfo

class RepaymentPlanAdapter : BaseQuickAdapter<PlanInfo, BaseDataBindingHolder<ItemPaymentPlanBinding>>(
    R.layout.item_payment_plan) {

    override fun convert(holder: BaseDataBindingHolder<ItemPaymentPlanBinding>, item: PlanInfo) {
        holder.dataBinding?.setItem(item)
        // Runs the pending binding now, so the row shows this item's values before it is drawn.
        holder.dataBinding?.executePendingBindings()
    }
}
