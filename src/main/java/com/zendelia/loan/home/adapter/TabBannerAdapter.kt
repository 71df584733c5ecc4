/*
 * Shows each Banner as a single image loaded from its imgUrl, with no click handling or other
 * state.
 */
package com.zendelia.loan.home.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendelia.loan.common.glide.loadImage
import com.zendelia.loan.home.R
import com.zendelia.loan.model.common.Banner

class TabBannerAdapter : BaseQuickAdapter<Banner, BaseViewHolder>(R.layout.item_tab_banner) {
    override fun convert(holder: BaseViewHolder, item: Banner) {
        holder.getView<ImageView>(R.id.tabBannerItem).loadImage(item.imgUrl)
    }
}
