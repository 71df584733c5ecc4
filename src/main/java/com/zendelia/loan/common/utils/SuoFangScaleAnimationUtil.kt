/*
 * Per-instance version of the pulsing scale animation, in which each instance holds at most one
 * AnimatorSet. scaleAnimation stops the previous set before starting and storing a new one.
 * stopAnimation cancels the stored set and clears the field, posting that work to the main looper
 * when called from another thread.
 */
package com.zendelia.loan.common.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.View

class SuoFangScaleAnimationUtil {
    private var animatorSetsuofang: AnimatorSet?=null

    fun scaleAnimation(view: View) {
        stopAnimation()
         val animatorSet = AnimatorSet()
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 0.92f, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0.92f, 1.0f)
        scaleX.repeatCount = ValueAnimator.INFINITE
        scaleY.repeatCount = ValueAnimator.INFINITE
        animatorSet.duration = 800
        animatorSet.play(scaleX).with(scaleY)
        animatorSet.start()
        animatorSetsuofang=animatorSet
    }

    fun stopAnimation() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // The set is captured before posting, so the posted block cancels the set that was
            // current at call time. It clears the field only if no newer set has replaced it in
            // the meantime.
            val current = animatorSetsuofang
            Handler(Looper.getMainLooper()).post {
                if (current!=null){
                    if (current.isRunning) {
                        current.cancel()
                    }
                }

                if (animatorSetsuofang === current) animatorSetsuofang=null
            }

        } else {
            if (animatorSetsuofang!=null){
                if (animatorSetsuofang!!.isRunning) {
                    animatorSetsuofang!!.cancel()
                }
            }
            animatorSetsuofang=null
        }

    }
}
