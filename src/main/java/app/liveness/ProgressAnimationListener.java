/*
 * Feeds each animation frame's value into a LoadingCoverView as its progress, marks the view
 * PROGRESSING and asks it to redraw.
 */
package app.liveness;

import android.animation.ValueAnimator;

import com.megvii.lv5.sdk.view.LoadingCoverView;

public class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final LoadingCoverView view;

    public ProgressAnimationListener(LoadingCoverView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The cast needs an animator that yields Float values, as one built with
        // ValueAnimator.ofFloat does; any other value type throws ClassCastException.
        this.view.progress = (Float)animator.getAnimatedValue();
        this.view.status = LoadingCoverView.Status.PROGRESSING;
        this.view.postInvalidate();
    }
}
