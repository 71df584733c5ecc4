/*
 * On each animation frame, passes the animated fraction to the activity's grow view and moves the
 * offset view in a straight line from the settings' offset toward zero by that same fraction.
 */
package app.liveness;

import android.animation.ValueAnimator;

import com.megvii.lv5.sdk.detect.distance.DistanceFlashDetectActivity;

//动画更新监听器：按动画进度设置增长比例，并把偏移逐渐收回到0
public class GrowAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final DistanceFlashDetectActivity activity;

    public GrowAnimationListener(DistanceFlashDetectActivity flashActivity) {
        this.activity = flashActivity;
    }

    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, or this cast throws.
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        this.activity.growView.setGrowRatio(floatValue);

        DistanceFlashDetectActivity flashDetectActivity = this.activity;
        LivenessSettings livenessSettings = flashDetectActivity.livenessSettings;
        float startX = livenessSettings.offsetX;
        float startY = livenessSettings.offsetY;
        // With offsetX 40 and fraction 0.25 the x offset is 40 + (0 - 40) * 0.25 = 30, and it
        // reaches 0 at fraction 1.
        flashDetectActivity.offsetView.setOffset(startX + (0.0f - startX) * floatValue, startY + (0.0f - startY) * floatValue);
    }
}
