/*
 * Runnable that, once a GrantActivity's views are laid out, checks whether one view's top lies
 * above another's bottom. On that overlap it places a third view below the guide title with a 10
 * dp top margin, shrinks a fourth view to 90 percent and requests a new layout of the container.
 */
package app.liveness;

import android.widget.RelativeLayout;

import com.megvii.lv5.sdk.R;
import com.megvii.lv5.sdk.detect.guide.GrantActivity;

public class GrantLayoutAdjuster implements Runnable {
    public final GrantActivity activity;

    @Override
    public void run() {
        // getBottom() and getTop() only hold real values after layout, so this must run after the
        // views are measured.
        int bottom = this.activity.w.getBottom();
        // on overlap, place the content below the title and shrink it
        if (this.activity.n.getTop() < bottom) {
            RelativeLayout.LayoutParams tvParams = (RelativeLayout.LayoutParams) this.activity.B.getLayoutParams();
            // Rule 3 is RelativeLayout.BELOW.
            tvParams.addRule(3, R.id.tv_megvii_liveness_guide_title);
            tvParams.topMargin = DensityUtils.dpToPx(this.activity, 10.0f);
            this.activity.B.setLayoutParams(tvParams);
            RelativeLayout.LayoutParams imgParams = (RelativeLayout.LayoutParams) this.activity.C.getLayoutParams();
            // The int cast truncates: 201 by 99 px becomes 180 by 89.
            imgParams.width = (int) (imgParams.width * 0.9f);
            imgParams.height = (int) (imgParams.height * 0.9f);
            this.activity.C.setLayoutParams(imgParams);
            this.activity.A.requestLayout();
        }
    }

    public GrantLayoutAdjuster(GrantActivity activity) {
        this.activity = activity;
    }
}
