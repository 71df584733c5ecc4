/*
 * Runnable that sets an ActionFlashLivenessActivity's title text to 15sp, measures it
 * unconstrained and stores the resulting height in the activity's titleHeight.
 */
package app.liveness;

import android.util.TypedValue;

import com.megvii.lv5.sdk.detect.actionflash.ActionFlashLivenessActivity;

public class TitleMeasurer implements Runnable {

    public final ActionFlashLivenessActivity activity;

    public TitleMeasurer(ActionFlashLivenessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // measure(0, 0) measures with both specs unspecified.
        this.activity.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0F);
        this.activity.titleView.measure(0, 0);
        // Read after measure(), since getMeasuredHeight returns the result of the latest measure
        // pass and would otherwise not reflect the new text size.
        this.activity.titleHeight = this.activity.titleView.getMeasuredHeight();
    }
}
