package com.zendelia.loan.bankloan.adapter

import android.graphics.Color
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendelia.loan.bankloan.R
import com.zendelia.loan.bankloan.databinding.ItemHasCapitalChildBinding
import com.zendelia.loan.common.utils.drawables.Drawables
import com.zendelia.loan.common.utils.dp2px
import com.zendelia.loan.model.bankloan.Capitals

class CapitalOtherChildAdapter :
    BaseQuickAdapter<Capitals.Other.GuestUserMetadata, BaseDataBindingHolder<ItemHasCapitalChildBinding>>(
        R.layout.item_has_capital_child
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemHasCapitalChildBinding>,
        item: Capitals.Other.GuestUserMetadata
    ) {
        holder.dataBinding?.tvChildName?.text = item.label
        // itemWidth is a getter, so the width is recomputed on every bind rather than stored once.
        holder.dataBinding?.tvChildName?.layoutParams?.width = itemWidth

        // Only selected == 1 is highlighted. Every other value falls back to the grey style, so
        // each bind sets both background and text color.
        if (item.selected == 1) {
            holder.dataBinding?.tvChildName?.background = Drawables.bg_F1F3FF_corner(15)
            holder.dataBinding?.tvChildName?.setTextColor(Color.parseColor("#2B5DF5"))
        } else {
            holder.dataBinding?.tvChildName?.background = Drawables.bg_F7F7F9_corner(15)
            holder.dataBinding?.tvChildName?.setTextColor(Color.parseColor("#666666"))
        }
    }

    /**
     * The 32dp and 56dp are subtracted before splitting into three cells, and integer division
     * drops any remainder. For example, if ScreenUtils.getScreenWidth() is 1080 and dp2px gives 96 and 168, the cell
     * width is (1080 - 96 - 168) / 3 = 272.
     */
    companion object {
        // Three items per row after horizontal paddings
        val itemWidth: Int
            get() = (ScreenUtils.getScreenWidth() - 32.dp2px() - 56.dp2px()) / 3
    }
}
