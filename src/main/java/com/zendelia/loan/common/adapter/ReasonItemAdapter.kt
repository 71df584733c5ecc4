/*
 * Binds ReasonItem rows, each with a selection icon. In single-select mode a row's icon comes from
 * that item's own selected flag. In multi-select mode the state lives in mSelectList, the list
 * passed to the constructor, and the entry at mSelect is toggled. Callers enable multi-select,
 * call selectItem with the tapped position, then have that row rebound for the toggle to happen;
 * getSelectList then returns the updated list.
 */
package com.zendelia.loan.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendelia.loan.common.R
import com.zendelia.loan.common.databinding.ItemBackChooseLayoutBinding
import com.zendelia.loan.model.apiloan.ReasonItem

class ReasonItemAdapter(list: MutableList<ReasonItem>) :
    BaseQuickAdapter<ReasonItem, BaseDataBindingHolder<ItemBackChooseLayoutBinding>>(R.layout.item_back_choose_layout,
        null) {

    private var mSelect = -1 // 选中的位置  
    private var moreSelect = false
    /**
     * This holds the same list object that was passed to the constructor. The multi-select toggles
     * replace entries in it, so the caller's list sees the changes.
     */
    private var mSelectList: MutableList<ReasonItem>? = null

    init {
        this.mSelectList = list
    }


    fun getSelectList(): List<ReasonItem>? {
        return mSelectList
    }

    /**
     * 设置选中item的位置
     */
    fun selectItem(position: Int) {
        mSelect = position
    }


    /**
     * 设置是否多选
     */
    fun setIsMultiSelect(isMultiSelect: Boolean) {
        moreSelect = isMultiSelect
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemBackChooseLayoutBinding>,
        item: ReasonItem
    ) {
        // In multi-select mode, the next bind of the row at mSelect flips its stored selected flag once and
        // replaces that entry. mSelect must be a valid index into the list.
        if (moreSelect) {
            holder?.dataBinding?.tvReason?.text = item?.reason
            // A new ReasonItem replaces the stored entry instead of the existing one being
            // mutated. It keeps the row's reason text and carries the flipped flag.
            var select = ReasonItem("", false)
            if (mSelect == holder.layoutPosition) {
                if (mSelectList?.get(mSelect)?.selected == true) {
                    select?.selected = false
                    select?.reason = item?.reason ?: ""
                    holder.setBackgroundResource(R.id.ivStatus, R.drawable.bg_circle_gray_select)
                } else {
                    select?.selected = true
                    select?.reason = item?.reason ?: ""
                    holder.setBackgroundResource(R.id.ivStatus, R.mipmap.icon_reason_selected)
                }

                mSelectList?.set(mSelect, select)
                // Resetting to -1 stops later rebinds of the same row from toggling it again.
                mSelect = -1
            } else {
                // Rows that were not tapped read their flag from mSelectList by position.
                // getOrNull shows a position past the end of the list as unselected.
                holder.setBackgroundResource(R.id.ivStatus, if (mSelectList?.getOrNull(holder.layoutPosition)?.selected == true) R.mipmap.icon_reason_selected else R.drawable.bg_circle_gray_select)
            }

        } else {
            // Single-select mode ignores mSelect and mSelectList and relies only on the bound
            // item's selected flag.
            holder?.dataBinding?.tvReason?.text = item?.reason
            //item?.selected来判断是否显示选中图片  
            holder?.dataBinding?.ivStatus?.setBackgroundResource(if (item?.selected!!) R.mipmap.icon_reason_selected else R.drawable.bg_circle_gray_select)
        }
    }

}
