/*
 * Binds agreement history entries into list rows that show each entry's name and creation time.
 * Tapping a row passes that entry back to the caller through the callback given to the
 * constructor.
 */
package com.zendelia.loan.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendelia.loan.home.R
import com.zendelia.loan.home.databinding.ItemAgreementHistoryBinding
import com.zendelia.loan.model.common.AgreementHistoryBean

class AgreementHistoryAdapter(
  private val clickListener: (AgreementHistoryBean) -> Unit
) :
  BaseQuickAdapter<AgreementHistoryBean, BaseDataBindingHolder<ItemAgreementHistoryBinding>>(
    R.layout.item_agreement_history
  ) {
  override fun convert(
    holder: BaseDataBindingHolder<ItemAgreementHistoryBinding>,
    item: AgreementHistoryBean
  ) {
    holder.dataBinding?.protocolName?.text = item.name
    holder.dataBinding?.createTime?.text = item.createTime
    // The listener captures this row's item, so each rebind of a recycled holder replaces the
    // handler left by the previous row.
    holder.dataBinding?.root?.setOnClickListener {
      clickListener(item)
    }
  }
}
