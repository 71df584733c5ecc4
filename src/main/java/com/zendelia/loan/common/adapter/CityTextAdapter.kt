/*
 * Shows city names as text rows, coloring the row equal to curSelect in the theme color and every
 * other row in dark gray.
 */
package com.zendelia.loan.common.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendelia.loan.common.R
import com.zendelia.loan.common.databinding.ItemDialogCityTextBinding

class CityTextAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemDialogCityTextBinding>>(R.layout.item_dialog_city_text) {
    /**
     * Compared by string equality with each row's text; changing it does not recolor rows until
     * they are bound again.
     */
    var curSelect = ""

    override fun convert(
        holder: BaseDataBindingHolder<ItemDialogCityTextBinding>,
        item: String
    ) {
        if (curSelect == item) {
            holder.dataBinding?.tvContent?.setTextColor(ContextCompat.getColor(context,R.color.color_theme))
        } else {
            holder.dataBinding?.tvContent?.setTextColor(ContextCompat.getColor(context,R.color.color_333333))
        }
        holder.dataBinding?.tvContent?.text = item
    }
}
