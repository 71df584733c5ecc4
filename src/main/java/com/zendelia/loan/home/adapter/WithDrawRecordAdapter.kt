/*
 * Fills each withdrawal record row with a fixed arrival label, the amount and the update time, all
 * through the row's data binding.
 */
package com.zendelia.loan.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendelia.loan.home.R
import com.zendelia.loan.home.databinding.ItemRedBagRecordLayoutBinding
import com.zendelia.loan.model.home.RedBagWithdrawBean

class WithDrawRecordAdapter :BaseQuickAdapter<RedBagWithdrawBean, BaseDataBindingHolder<ItemRedBagRecordLayoutBinding>>(R.layout.item_red_bag_record_layout) {
    override fun convert(holder: BaseDataBindingHolder<ItemRedBagRecordLayoutBinding>, item: RedBagWithdrawBean) {
        // If the binding is null, nothing in the row is set.
        holder.dataBinding?.run {
            tvName.text="提现到账"
            // The stored amount is divided by 100 before the 元 suffix is added.
            tvAmount.text="${item.receivetAmount/100}元"
            tvTime.text= item.updateTime
        }
    }
}
