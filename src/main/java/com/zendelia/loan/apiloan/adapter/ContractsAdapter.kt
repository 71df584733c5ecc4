/*
 * Lists contracts by name and hands the tapped ContractInfo to the lambda supplied by the caller.
 */
package com.zendelia.loan.apiloan.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.common.databinding.ItemProtocolTextBinding
import com.zendelia.loan.model.apiloan.ContractInfo

class ContractsAdapter(private val clickListener: (ContractInfo) -> Unit) :
    BaseQuickAdapter<ContractInfo, BaseDataBindingHolder<ItemProtocolTextBinding>>(R.layout.item_protocol_text) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemProtocolTextBinding>,
        item: ContractInfo
    ) {
        holder.dataBinding?.tvProtocolName?.text = item.contractName
        // The listener is set again on every bind, so a recycled row always reports its current
        // item.
        holder.dataBinding?.root?.setOnClickListener {
            clickListener.invoke(item)
        }
    }
}
