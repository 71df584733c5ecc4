/*
 * Renders repayment plan rows. Each row shows its period index, amount, due date and a status
 * label, with a red label for overdue periods and a marker for partial repayment.
 */
package com.zendelia.loan.apiloan.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.apiloan.databinding.ItemBillDetailLayoutBinding
import com.zendelia.loan.common.utils.DateUtils
import com.zendelia.loan.model.apiloan.RepaymentDetail

class BillAdapter :
    BaseQuickAdapter<RepaymentDetail.PlanBean, BaseDataBindingHolder<ItemBillDetailLayoutBinding>>(
        R.layout.item_bill_detail_layout
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemBillDetailLayoutBinding>,
        item: RepaymentDetail.PlanBean
    ) {
        // The period number comes from the row position rather than from the item. Position 0 with
        // periodTotal 12 shows "第1/12期", so the list must be in period order.
        holder.dataBinding?.tvRepayPeriod?.text =
            "第${holder.layoutPosition + 1}/${item.periodTotal}期"
        holder.dataBinding?.tvRepayAmount?.text = item.periodAmount + "元"
        // canRepayTime is formatted by DateUtils using the given pattern.
        holder.dataBinding?.tvCreateDate?.text = "还款日：" + DateUtils.formatToCreateTime(
            item.canRepayTime,
            "yyyy-MM-dd HH:mm:ss"
        )
        // Only status 5 (overdue) is shown in red, and every other status uses grey.
        holder.dataBinding?.tvStatus?.setTextColor(Color.parseColor(if (item.status == 5) "#F6161D" else "#636363"))
        holder.dataBinding?.partBackSuccess?.visibility = if (item.partRepay) View.VISIBLE else View.GONE
        // Statuses 3 and 6 both show as repaid, status 5 adds the overdue day count, and any
        // unknown status leaves the label empty.
        holder.dataBinding?.tvStatus?.text = when (item.status) {
            // 待还款
            1 -> {
                "待还款"
            }
            // 还款中
            2 -> {
                "还款中"
            }
            // 已还款
            3, 6 -> {
                "已还款"
            }
            // 还款失败
            4 -> {
                "还款失败"
            }
            // 逾期
            5 -> {
                "逾期${item.overDueDay}天"
            }
            else -> {
                ""
            }
        }
    }
}
