/*
 * Binds each string of a bottom dialog list to its row's text view, with no other styling or
 * state.
 */
package com.zendelia.loan.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendelia.loan.common.R
import com.zendelia.loan.common.databinding.DialogSingleItemBinding

/**
 * 底部弹窗列表适配器
 */
class BottomListAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<DialogSingleItemBinding>>(R.layout.dialog_single_item) {
    override fun convert(holder: BaseDataBindingHolder<DialogSingleItemBinding>, item: String) {
        holder.dataBinding?.tvContent?.text = item
    }
}
