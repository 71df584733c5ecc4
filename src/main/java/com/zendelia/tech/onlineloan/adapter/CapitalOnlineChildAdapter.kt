/*
 * Binds a list of CapitalsOnline.BasicInfo children by their showName and highlights every child
 * whose fieldValue equals that of the parentInfo given at construction.
 */
package com.zendelia.tech.onlineloan.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendelia.loan.common.R
import com.zendelia.loan.common.databinding.ItemHasOnlineCapitalChildBinding
import com.zendelia.tech.onlineloan.data.CapitalsOnline

class CapitalOnlineChildAdapter(private val parentInfo: CapitalsOnline.BasicInfo) :
    BaseQuickAdapter<CapitalsOnline.BasicInfo, BaseDataBindingHolder<ItemHasOnlineCapitalChildBinding>>(
        R.layout.item_has_online_capital_child
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemHasOnlineCapitalChildBinding>,
        item: CapitalsOnline.BasicInfo
    ) {
        holder.dataBinding?.tvChildName?.text = item.showName

        // Matching is by fieldValue alone, so several children with equal values are all
        // highlighted.
        if (parentInfo.fieldValue == item.fieldValue) {
            holder.dataBinding?.tvChildName?.setBackgroundResource(R.drawable.bg_f1f6ff_corner)
            holder.dataBinding?.tvChildName?.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_2B5DF5
                )
            )
        } else {
            // Both branches set the background and the colour, because a recycled holder would
            // otherwise keep the previous item's highlight.
            holder.dataBinding?.tvChildName?.setBackgroundResource(R.drawable.bg_f7f7f9_corner)
            holder.dataBinding?.tvChildName?.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_666666
                )
            )
        }
    }
}
