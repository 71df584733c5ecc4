/*
 * Shows red-packet credit records, one row per record. Each row has a fixed 红包到账 label, the amount
 * and the update time.
 */
package com.zendelia.loan.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendelia.loan.home.R
import com.zendelia.loan.home.databinding.ItemRedBagRecordLayoutBinding
import com.zendelia.loan.model.home.RedBagRecordBean

class GetCashRecordAdapter :
  BaseQuickAdapter<RedBagRecordBean, BaseDataBindingHolder<ItemRedBagRecordLayoutBinding>>(
    R.layout.item_red_bag_record_layout
  ) {
  override fun convert(
    holder: BaseDataBindingHolder<ItemRedBagRecordLayoutBinding>,
    item: RedBagRecordBean
  ) {
    holder.dataBinding?.apply {
      tvName.text = "红包到账"
      // Divides the stored amount by 100 before adding the 元 suffix, so the field holds hundredths
      // of the unit shown.
      tvAmount.text = "${item.receivetAmount/100}元"
      tvTime.text = item.updateTime
    }
  }
}
