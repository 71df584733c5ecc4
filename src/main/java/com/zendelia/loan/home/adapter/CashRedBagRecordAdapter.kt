/*
 * Fills rows of a red-packet withdrawal record list with the user's phone, the date and the
 * received amount. Views are looked up by id through the holder rather than through the data
 * binding object.
 */
package com.zendelia.loan.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendelia.loan.home.R
import com.zendelia.loan.home.databinding.CashRedBagTabItemBinding
import com.zendelia.loan.model.common.RandomWithdBean

class CashRedBagRecordAdapter :
  BaseQuickAdapter<RandomWithdBean, BaseDataBindingHolder<CashRedBagTabItemBinding>>(
    R.layout.cash_red_bag_tab_item
  ) {
  override fun convert(
    holder: BaseDataBindingHolder<CashRedBagTabItemBinding>,
    item: RandomWithdBean
  ) {
    holder.setText(R.id.phone,item.userPhone)
    holder.setText(R.id.time,item.dateTime)
    // The amount is appended to the 元 suffix as it is, with no division, unlike
    // GetCashRecordAdapter.
    holder.setText(R.id.amonut,item.receivetAmount + "元")
  }

}
