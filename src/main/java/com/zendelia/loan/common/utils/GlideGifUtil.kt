package com.zendelia.loan.common.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.e_2
import com.bumptech.glide.request.transition.Transition

class GlideGifUtil {
    //展示Gif
    fun showGifPic(context: Context, resId: Int, imageView: ImageView) {
        Glide.D(context).p().i(resId).g1(object : e_2<GifDrawable>() {
            // This is left empty, so the view keeps its current drawable when the load is cleared.
            override fun onLoadCleared(placeholder: Drawable?) {
            }


            // The drawable is attached before start(), so playback begins on the drawable the view
            // shows.
            override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
                resource.q(1)
                imageView.setImageDrawable(resource)
                resource.start()
            }
        })
    }
}
