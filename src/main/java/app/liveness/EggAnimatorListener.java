/*
 * On each animation tick, copies the animated value into the EggView field b0_3 and invalidates
 * the view so it redraws.
 */
package app.liveness;

import android.animation.ValueAnimator;

import com.megvii.lv5.sdk.view.EggView;

public class EggAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final EggView view;
    public EggAnimatorListener(EggView view) {
       this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Float values; any other type makes this cast throw.
        this.view.b0_3 = (Float) animator.getAnimatedValue();
        this.view.invalidate();
    }
}
