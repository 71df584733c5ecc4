/*
 * Binds each BillInfo in a repayment bill list to one row. A row shows the product image and name,
 * a two-colour repayment date, the bill count, an optional status tag, the amounts and two
 * buttons. Detail and repay clicks go to the two lambdas passed to the constructor. The adapter
 * keeps no other state, so each bind rebuilds the whole row from the item.
 */
package com.zendelia.loan.home.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.enums.CommonEnums.ProductVariety
import com.zendelia.loan.common.glide.loadImage
import com.zendelia.loan.common.utils.TextViewUtil
import com.zendelia.loan.home.R
import com.zendelia.loan.home.databinding.RepaymentBillItemBinding
import com.zendelia.loan.model.apiloan.BillInfo

class RepaymentBillAdapter(
    private val detailClickListener: (BillInfo) -> Unit,
    private val repayClickListener: (BillInfo) -> Unit
) : BaseQuickAdapter<BillInfo, BaseDataBindingHolder<RepaymentBillItemBinding>>(R.layout.repayment_bill_item) {

    override fun convert(holder: BaseDataBindingHolder<RepaymentBillItemBinding>, item: BillInfo) {
        holder.getView<ImageView>(R.id.pro_img).loadImage(item.productUrl)
        holder.setText(R.id.proNameAndBankName, item.productName)
        // The label before the date is five characters long, so the range 5 to
        // repaymentText.length passed below covers exactly the date. For example, a 10-character
        // date gives the range 5 to 15.
        val repaymentText = "还款日期：${item.canRepayTime}"
        TextViewUtil.setTwoColor(
            holder.getView<TextView>(R.id.repaymentDate),
            repaymentText,
            5,
            repaymentText.length,
            "#394962",
            "#F53F3F"
        )
        holder.setText(R.id.billNum, "共${item.billsCount}笔")
        // Every branch sets the visibility of DaysOverdue because rows are recycled, and a tag
        // shown for an earlier bill would otherwise stay on this one. Status 4 shows the overdue
        // days only when overDueDay is non-empty, status 1 shows the in-progress tag, and any
        // other status hides it.
        item.let {
            if (it.billStatus == 4) {
                if (it.overDueDay.isNotEmpty()) {
                    holder.setText(R.id.DaysOverdue, "已逾期${it.overDueDay}天")
                    holder.setGone(R.id.DaysOverdue, false)
                    holder.setTextColor(R.id.DaysOverdue, Color.parseColor("#F53F3F"))
                    holder.setBackgroundResource(R.id.DaysOverdue, R.drawable.corner_30_ffefef_bg)
                } else {
                    holder.setGone(R.id.DaysOverdue, true)
                }
            } else if (it.billStatus == 1) {
                holder.setText(R.id.DaysOverdue, "还款中")
                holder.setGone(R.id.DaysOverdue, false)
                holder.setTextColor(R.id.DaysOverdue, Color.parseColor("#39A887"))
                holder.setBackgroundResource(R.id.DaysOverdue, R.drawable.corner_30_f0fcf8_bg)
            } else {
                holder.setGone(R.id.DaysOverdue, true)
            }
        }
        holder.setText(R.id.billAmount, item.periodAmount)
        holder.setText(R.id.billPeriod, item.pendingBillsNum.toString())
        // The detail button is hidden for BAI_SHUN_BAO products, and its click lambda captures the
        // item being bound in this call.
        holder.getView<TextView>(R.id.detail).run {
            visibility =
                if (item.code == ProductVariety.BAI_SHUN_BAO.veriety) View.GONE else View.VISIBLE
            setSingleClick {
                detailClickListener.invoke(item)
            }
        }
        holder.getView<TextView>(R.id.toRepay).run {
            // Setting a new listener replaces the one left from the row's previous bill. The
            // callback runs first, then a click event keyed with the product and bank name is
            // built from the adapter context and started.
            setOnClickListener {
                repayClickListener.invoke(item)
                ClickPointBuriedEvent(this@RepaymentBillAdapter.context).setKeyName("查账还款").setKeyContent("${item.productName}(${item.bankName})").start()
            }
            // The repay button is hidden for XIAO_TU_HUA products, separately from the detail rule
            // above.
            visibility =
                if (item.code == ProductVariety.XIAO_TU_HUA.veriety) View.GONE else View.VISIBLE
        }
    }
}
