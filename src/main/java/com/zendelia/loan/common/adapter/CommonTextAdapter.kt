/*
 * Binds each string in the list to one text view per row, with no selection or click handling of
 * its own.
 */
package com.zendelia.loan.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendelia.loan.common.R
import com.zendelia.loan.common.databinding.ItemDialogCommonTextBinding

class CommonTextAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemDialogCommonTextBinding>>(R.layout.item_dialog_common_text) {
    override fun convert(holder: BaseDataBindingHolder<ItemDialogCommonTextBinding>, item: String) {
        holder.dataBinding?.tvContent?.text = item
    }
}
