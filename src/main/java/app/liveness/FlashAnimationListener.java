/*
 * Animation listener for ActionFlashLivenessActivity that acts only when an animation ends: it
 * starts the activity's T0 animation on K0 and F0 and changes K0's text to the stored string.
 */
package app.liveness;

import android.view.animation.Animation;

import com.megvii.lv5.sdk.detect.actionflash.ActionFlashLivenessActivity;

public class FlashAnimationListener implements Animation.AnimationListener {
    public final ActionFlashLivenessActivity activity;
    public final String text;

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    public FlashAnimationListener(ActionFlashLivenessActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        ActionFlashLivenessActivity activity = this.activity;
        // The same Animation object is started on both views, and K0's text changes just after its
        // animation begins.
        activity.K0.startAnimation(activity.T0);
        this.activity.K0.setText(this.text);
        activity.F0.startAnimation(activity.T0);
    }
}
