/*
 * Binds one RepaymentPlan.RepayPlanBean per row, copying its period number, principal, interest,
 * other fee and period total as text into the repayment-plan row layout.
 */
package com.zendelia.loan.apiloan.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.apiloan.databinding.ItemRepaymentPlanLayoutBinding
import com.zendelia.loan.model.apiloan.RepaymentPlan

class RepaymentItemAdapter : BaseQuickAdapter<RepaymentPlan.RepayPlanBean, BaseDataBindingHolder<ItemRepaymentPlanLayoutBinding>>(
    R.layout.item_repayment_plan_layout){
    override fun convert(
        holder: BaseDataBindingHolder<ItemRepaymentPlanLayoutBinding>,
        item: RepaymentPlan.RepayPlanBean
    ) {
        holder.dataBinding?.tvTerm?.text=item.periodNo
        holder.dataBinding?.tvCapital?.text=item.principal
        holder.dataBinding?.tvInterest?.text=item.interest
        // A null or empty otherFee shows "0" instead of a blank cell; any other value is shown
        // unchanged.
        holder.dataBinding?.tvOther?.text=if(!item.otherFee.isNullOrEmpty()) item.otherFee else "0"
        holder.dataBinding?.tvTotal?.text=item.periodAmount
    }
}
