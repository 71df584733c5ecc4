/*
 * Lists protocol names as clickable rows divided by bottom lines, and passes the tapped
 * CommonProtocol to the constructor callback; the last row drops its divider.
 */
package com.zendelia.loan.common.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendelia.loan.common.R
import com.zendelia.loan.common.databinding.ItemProtocolLayoutBinding
import com.zendelia.loan.model.common.CommonProtocol

class CommonProtocolsAdapter(
    private val clickListener: (CommonProtocol) -> Unit
) : BaseQuickAdapter<CommonProtocol, BaseDataBindingHolder<ItemProtocolLayoutBinding>>(R.layout.item_protocol_layout) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemProtocolLayoutBinding>,
        item: CommonProtocol) {
        holder.dataBinding?.protocolName?.text = item.name
        // Uses equality with the final element, so an item equal to the last one also loses its
        // line.
        holder.dataBinding?.bottomLine?.visibility =
            if (data.last() == item) View.GONE else View.VISIBLE
        holder.dataBinding?.root?.setOnClickListener {
            clickListener.invoke(item)
        }
    }
}
