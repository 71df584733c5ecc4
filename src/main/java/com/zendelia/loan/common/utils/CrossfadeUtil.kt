package com.zendelia.loan.common.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.zendelia.loan.common.module.CommonModule

/**
 * 动画工具类
 */

object CrossfadeUtil {
    /**
     * Short animation time.
     * Short and long time animations are usually defined globally in values.xml.
     */
    private val shortAnimationDuration = CommonModule.context.resources.getInteger(android.R.integer.config_shortAnimTime)
    /**
     * Both durations are read from platform resources the first time this object is used, so
     * CommonModule.context must already be set before any method here is called.
     */
    private val longAnimationDuration = CommonModule.context.resources.getInteger(android.R.integer.config_longAnimTime)

    /**
     * Crossfade from one view to another.
     * @param show The view to show.
     * @param hide The view to hide.
     */
    /**
     * 从一个视图到另一个视图的过渡。-即弱化显示。
     * @param show 要显示的视图。
     * @param hide 要隐藏的视图。
     */
    fun crossfade(show: View?, hide: View?) {
        if (null == show || null == hide) {
            return
        }
        // Alpha is zeroed before the view becomes visible, so it never flashes at full opacity for
        // a frame.
        show.alpha = 0f
        show.visibility = View.VISIBLE
        // setListener(null) clears any listener left on this view's animator, such as a fade-out
        // one that would otherwise set it GONE when this fade-in ends.
        show.animate()
            .setListener(null)
            .alpha(1f)
            .setDuration(shortAnimationDuration.toLong())
        hide.animate()
            .alpha(0f)
            .setDuration(shortAnimationDuration.toLong())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The hidden view keeps its layout space until the fade ends. Its alpha stays
                    // 0, so showing it again needs the alpha reset that the fade-in methods do.
                    hide.visibility = View.GONE
                }
            })
    }

    /**
     * Fade in the specified view.
     * @param view The view to fade in.
     */

    fun crossfadeIn(view: View?) {
        if (null == view) {
            return
        }
        // A view that is already visible is not restarted from 0; any running fade is turned back
        // toward full opacity from its current alpha.
        if (view.visibility == View.VISIBLE) {
            view.animate()
                .setListener(null)
                .alpha(1f)
                .setDuration(shortAnimationDuration.toLong())
            return
        }
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate()
            .setListener(null)
            .alpha(1f)
            .setDuration(shortAnimationDuration.toLong())
    }

    fun crossfadeInLongTime(view: View?) {
        if (null == view) {
            return
        }

        // There is no visibility check here, so an already visible view jumps to alpha 0 and fades
        // in again.
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate()
            .setListener(null)
            .alpha(1f)
            .setDuration(longAnimationDuration.toLong())
    }

    /**
     * Fade out the specified view, and ensure it's View.GONE.
     * @param view The view to fade out.
     */
    fun crossfadeOut(view: View?) {
        if (null == view) {
            return
        }
        // Only GONE is skipped. An INVISIBLE view still animates and ends up GONE.
        if (view.visibility == View.GONE) {
            return
        }
        view.animate()
            .alpha(0f)
            .setDuration(shortAnimationDuration.toLong())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.visibility = View.GONE
                }
            })
    }
}
