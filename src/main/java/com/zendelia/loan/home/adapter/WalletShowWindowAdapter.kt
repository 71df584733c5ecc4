package com.zendelia.loan.home.adapter

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ScreenUtils.getScreenWidth
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chuanglan.sdk.utils.ScreenUtils
import com.zendelia.loan.common.glide.loadImage
import com.zendelia.loan.home.R
import com.zendelia.loan.model.home.HomeWindow

class WalletShowWindowAdapter : BaseQuickAdapter<HomeWindow, BaseViewHolder>(R.layout.item_layout_wallet_tab_show_window) {
    override fun convert(holder: BaseViewHolder, item: HomeWindow) {
        val walletShowWindowItem = holder.getView<ConstraintLayout>(R.id.walletShowWindowItem)
        val  layoutParams=walletShowWindowItem.layoutParams
        // Four items share the screen width minus 70dp of spacing
        val itemWidth =(getScreenWidth() - ScreenUtils.dp2px(context, 70f))/4
        // The width is set on every bind. For example, with getScreenWidth() at 1080 and 70dp at 210 px,
        // each item is (1080 - 210) / 4 = 217 px, and integer division drops the remainder.
        layoutParams.width=itemWidth
        walletShowWindowItem.layoutParams=layoutParams
        holder.getView<ImageView>(R.id.ivIcon).loadImage(item.iconLogo)
        holder.setText(R.id.tvTitle,item.name)
        holder.setText(R.id.tvMark,item.cornerMarker)
        // A null or empty marker only hides tvMark; setVisible keeps its space in the layout.
        holder.setVisible(R.id.tvMark,!item.cornerMarker.isNullOrEmpty())
    }
}
