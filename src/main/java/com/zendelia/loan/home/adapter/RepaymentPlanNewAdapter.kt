/*
 * Binds each BillInfo as a numbered repayment plan row, writing the amount, period and date
 * through the data binding. Detail and repay clicks are passed to the two constructor lambdas.
 */
package com.zendelia.loan.home.adapter

import android.annotation.SuppressLint

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendelia.loan.common.extensions.setNumberTypeFace
import com.zendelia.loan.home.R
import com.zendelia.loan.home.databinding.ItemRepaymentPlanBinding
import com.zendelia.loan.model.apiloan.BillInfo

class RepaymentPlanNewAdapter(
    private val detailClickListener: (BillInfo) -> Unit,
    private val repayClickListener: (BillInfo) -> Unit
) :
    BaseQuickAdapter<BillInfo, BaseDataBindingHolder<ItemRepaymentPlanBinding>>(R.layout.item_repayment_plan) {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemRepaymentPlanBinding>,
        item: BillInfo
    ) {
        holder.dataBinding?.billShouldAmount?.let {
            it.setNumberTypeFace(true)
        }
        holder.dataBinding?.detail?.setOnClickListener {
            detailClickListener(item)
        }
        holder.dataBinding?.toRepay?.setOnClickListener {
            repayClickListener(item)
        }
        // The number comes from the holder's layout position, not from the bill, so the row at
        // position 0 reads 还款计划-1.
        holder.dataBinding?.backPlanName?.text = "还款计划-${holder.layoutPosition + 1}"
        // The overdue tag shows only when status is true and overDueDay is non-empty. The else
        // branch hides it so a recycled row never keeps an earlier bill's tag.
        if (item.status && item.overDueDay.isNotEmpty()) {
            val viewid = R.id.DaysOverdue
            holder.setText(viewid, "已逾期${item.overDueDay}天")
            holder.setGone(viewid, false)
        } else {
            holder.setGone(R.id.DaysOverdue, true)
        }
        holder.dataBinding?.billShouldAmount?.text = item.periodAmount
        holder.dataBinding?.billDateNum?.text = item.periodStr
        holder.dataBinding?.backDate?.text = item.canRepayTime
    }
}
