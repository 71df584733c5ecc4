/*
 * Pulses a view by scaling it on both axes from full size down to 92% and back, repeating without
 * end. scaleAnimation builds a new set and stores it in the single object-level field.
 * stopAnimation cancels whichever set that field holds, first posting to the main looper when it
 * is called from another thread.
 */
package com.zendelia.loan.common.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.View

object ScaleAnimationUtil {
    /**
     * One AnimatorSet field is shared by every call, so stopAnimation cancels whatever set is running,
     * whichever view started it.
     */
    private var animatorSetsuofang = AnimatorSet()

    fun scaleAnimation(view: View) {
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 0.92f, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0.92f, 1.0f)
        scaleX.repeatCount = ValueAnimator.INFINITE
        scaleY.repeatCount = ValueAnimator.INFINITE
        animatorSetsuofang = AnimatorSet()
        // AnimatorSet passes this duration to both child animators, so each shrink-and-grow cycle
        // lasts 800 ms. Reassigning the field above leaves only the newest set reachable by
        // stopAnimation.
        animatorSetsuofang.duration = 800
        animatorSetsuofang.play(scaleX).with(scaleY)
        animatorSetsuofang.start()

    }

    fun stopAnimation() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post {
                if (animatorSetsuofang.isRunning) {
                    animatorSetsuofang.cancel()
                }
            }

        } else {
            if (animatorSetsuofang.isRunning) {
                animatorSetsuofang.cancel()
            }
        }

    }
}
