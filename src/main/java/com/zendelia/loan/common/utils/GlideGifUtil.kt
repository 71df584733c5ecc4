/*
 * Loads a GIF resource through Glide and shows it in the given ImageView, starting playback only
 * once the decoded drawable is ready.
 */
package com.zendelia.loan.common.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class GlideGifUtil {
    //展示Gif
    fun showGifPic(context: Context, resId: Int, imageView: ImageView) {
        Glide.with(context).asGif().load(resId).into(object : CustomTarget<GifDrawable>() {
            override fun onLoadCleared(placeholder: Drawable?) {
            }


            override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
                // A loop count of 1 makes the animation stop after a single pass instead of
                // repeating.
                resource.setLoopCount(1)
                imageView.setImageDrawable(resource)
                resource.start()
            }
        })
    }
}
