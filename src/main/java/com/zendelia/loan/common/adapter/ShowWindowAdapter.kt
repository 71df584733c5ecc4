/*
 * Binds HomeWindow entries into rows with an icon from iconLogo, a title from name and a corner
 * mark.
 */
package com.zendelia.loan.common.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendelia.loan.common.R
import com.zendelia.loan.common.glide.loadImage
import com.zendelia.loan.model.home.HomeWindow

class ShowWindowAdapter : BaseQuickAdapter<HomeWindow, BaseViewHolder>(R.layout.item_person_other_window,null) {

    override fun convert(holder: BaseViewHolder, item: HomeWindow) {
        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
        ivIcon.loadImage(item.iconLogo)
        holder.setText(R.id.tvTitle,item.name)
        holder.setText(R.id.tvMark,item.cornerMarker)
        // The mark view is visible only when cornerMarker is non-empty.
        holder.setVisible(R.id.tvMark,!item.cornerMarker.isNullOrEmpty())
    }
}
