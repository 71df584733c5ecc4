/*
 * Sets up a Banner with a BannerImgAdapter over the given models, a circle indicator, auto-looping
 * and swipe input, then starts it. Clicks are passed on to the caller's listener together with the
 * banner view and the clicked position.
 */
package com.zendelia.loan.common.utils.banner

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.zendelia.loan.common.adapter.BannerImgAdapter
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener

object BannerUtil {
    fun addImagesToBanner(
        context: Context,
        banner: List<com.zendelia.loan.model.common.Banner>,
        view: Banner<*, *>,
        radius: Int,
        listener: OnBannerListener<Banner<*, *>>
    ) {
        // The cast is unchecked because of type erasure, so the generic arguments are not verified
        // at runtime.
        @Suppress("UNCHECKED_CAST")
        (view as Banner<com.zendelia.loan.model.common.Banner, BannerImgAdapter>).setAdapter(BannerImgAdapter(context, banner, radius))
            .setIndicator(CircleIndicator(context))
            .isAutoLoop(true)
            .addBannerLifecycleObserver(context as? LifecycleOwner)
            .setUserInputEnabled(true)
            .setOrientation(0)
            .setIndicatorWidth(15, 15)
            .setOnBannerListener { _, position ->
                listener.OnBannerClick(view, position)
            }.start()
    }
}
