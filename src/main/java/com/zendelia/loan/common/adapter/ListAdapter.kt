/*
 * Shows strings as text rows and highlights one row, chosen by adapter position, in blue while the
 * others stay dark gray.
 */
package com.zendelia.loan.common.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendelia.loan.common.R
import com.zendelia.loan.common.databinding.ItemListCommomBinding

class ListAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemListCommomBinding>>(R.layout.item_list_commom) {

    /**
     * Starts at 0, so the first row is highlighted before selectPosition is ever called.
     */
    private var pos: Int = 0

    fun selectPosition(pos: Int) {
        // Only stores the index; rows recolor the next time they are bound.
        this.pos = pos
    }

    override fun convert(holder: BaseDataBindingHolder<ItemListCommomBinding>, item: String) {
        holder.dataBinding?.textViewCustom?.text = item
        // 根据position判断当前Item是否被选中
        if (pos == holder.layoutPosition) {
            holder.dataBinding?.textViewCustom?.setTextColor(Color.parseColor("#0074FF"))
        } else {
            holder.dataBinding?.textViewCustom?.setTextColor(Color.parseColor("#333333"))
        }
    }

}
