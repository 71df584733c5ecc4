/*
 * Animator listener that sets the LoadingCoverView status to END when its animation ends. Android
 * also calls onAnimationEnd after a cancel, so cancelling sets END too.
 */
package app.liveness;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.megvii.lv5.sdk.view.LoadingCoverView;

public class LoadingEndListener extends AnimatorListenerAdapter {
    public final LoadingCoverView view;
    public LoadingEndListener(LoadingCoverView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        view.status = LoadingCoverView.Status.END;
    }
}
