/*
 * Feeds Banner items to a banner carousel, one full-size ImageView per page, each loading its
 * imgUrl with rounded corners of radius corner.
 */
package com.zendelia.loan.common.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.loan.common.glide.loadRoundImage
import com.zendelia.loan.model.common.Banner
import com.youth.banner.adapter.BannerAdapter

class BannerImgAdapter(
    private val context: Context,
    bannerList: List<Banner>,
    private val corner: Int,
) :
    BannerAdapter<Banner?, BannerImgAdapter.BannerViewHolder?>(bannerList) {

    override fun onBindView(
        holder: BannerViewHolder?,
        data: Banner?,
        position: Int,
        size: Int
    ) {
        // Binding is skipped when the holder, its view or imgUrl is null, so that page keeps
        // whatever image its recycled view last showed.
        holder?.imageView?.let {
            data?.imgUrl?.apply {
                holder.imageView?.loadRoundImage(context, this, corner)
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        return BannerViewHolder(
            ImageView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // FIT_XY stretches the image to fill the page, ignoring its aspect ratio.
                scaleType = ImageView.ScaleType.FIT_XY
            })
    }

    class BannerViewHolder constructor(val imageView: ImageView) :
        RecyclerView.ViewHolder(imageView)
}
