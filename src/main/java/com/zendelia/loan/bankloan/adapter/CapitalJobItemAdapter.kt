/*
 * Binds each job-related metadata entry into the shared chip layout. It sets the label text and
 * reuses the cell width computed by CapitalOtherChildAdapter, so cells match that adapter's
 * three-per-row sizing. It then picks a highlighted or neutral style from the entry's selected
 * flag.
 */
package com.zendelia.loan.bankloan.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendelia.loan.bankloan.R
import com.zendelia.loan.bankloan.databinding.ItemHasCapitalChildBinding
import com.zendelia.loan.common.utils.drawables.Drawables
import com.zendelia.loan.model.bankloan.Capitals

class CapitalJobItemAdapter :
    BaseQuickAdapter<Capitals.Work.GuestUserMetadata, BaseDataBindingHolder<ItemHasCapitalChildBinding>>(
        R.layout.item_has_capital_child
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemHasCapitalChildBinding>,
        item: Capitals.Work.GuestUserMetadata
    ) {
        holder.dataBinding?.tvChildName?.text = item.label
        holder.dataBinding?.tvChildName?.layoutParams?.width =
            CapitalOtherChildAdapter.itemWidth

        // Only selected == 1 counts as chosen; any other value, including 0, gets the F7F7F9
        // background and #666666 text.
        if (item.selected == 1) {
            holder.dataBinding?.tvChildName?.background = Drawables.bg_F1F3FF_corner(15)
            holder.dataBinding?.tvChildName?.setTextColor(Color.parseColor("#2B5DF5"))
        } else {
            holder.dataBinding?.tvChildName?.background = Drawables.bg_F7F7F9_corner(15)
            holder.dataBinding?.tvChildName?.setTextColor(Color.parseColor("#666666"))
        }
    }
}
