/*
 * Shows labels as a single-choice group: selected is 1 for the chosen item and 0 for the rest, and
 * convert styles each label from that flag. Tapping a row or calling selectItem clears all flags
 * and sets one. It then redraws the whole list and passes the label to the listener set through
 * setOnItemClick.
 */
package com.zendelia.loan.common.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendelia.loan.common.R
import com.zendelia.loan.common.databinding.ItemHasBaseInfoBinding
import com.zendelia.loan.common.utils.drawables.Drawables
import com.zendelia.loan.model.bankloan.Capitals

class BaseInfoSelectAdapter : BaseQuickAdapter<Capitals.Other.GuestUserMetadata, BaseDataBindingHolder<ItemHasBaseInfoBinding>>(
    R.layout.item_has_base_info
) {
    private var onItemSelectListener: ((label: String) -> Unit)? = null
    var itemWidth = 0

    //是否选中选项
    fun isSelectItem() = data.find { it.selected == 1 }?.label.isNullOrBlank().not()

    //选择项
    fun selectItem(label: String?) {
        data.forEach {
            it.selected = 0
        }
        // A null or blank label leaves every item unselected, yet the listener still fires with an
        // empty string. A label matching no item also leaves all unselected but is passed through
        // as given.
        if (label.isNullOrBlank().not()) {
            data.find { it.label == label }?.let {
                it.selected = 1
            }
        }
        notifyDataSetChanged()
        onItemSelectListener?.invoke(label ?: "")
    }

    fun setOnItemClick(onItemSelectListener: (label: String) -> Unit) {
        this.onItemSelectListener = onItemSelectListener
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemHasBaseInfoBinding>,
        item: Capitals.Other.GuestUserMetadata
    ) {
        holder.dataBinding?.tvChildName?.text = item.label
        // A width of 0 keeps the layout's own width.
        if (itemWidth != 0) {
            holder.dataBinding?.tvChildName?.layoutParams?.width = itemWidth
        }
        if (item.selected == 1) {
            holder.dataBinding?.tvChildName?.background =
                Drawables.bg_F1F3FF_corner(
                    2
                )
            holder.dataBinding?.tvChildName?.setTextColor(Color.parseColor("#2B5DF5"))
        } else {
            holder.dataBinding?.tvChildName?.background =
                Drawables.bg_F7F7F9_corner(
                    2
                )
            holder.dataBinding?.tvChildName?.setTextColor(Color.parseColor("#999999"))
        }
        holder.dataBinding?.tvChildName?.setOnClickListener {
            data.forEach {
                it.selected = 0
            }
            // Reads layoutPosition at click time, so the flag goes to whichever row this holder
            // currently shows.
            data[holder.layoutPosition].selected = 1
            notifyDataSetChanged()
            onItemSelectListener?.invoke(item.label ?: "")
        }
    }
}
