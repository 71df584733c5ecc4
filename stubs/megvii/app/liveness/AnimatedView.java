/*
 * Stand-in for the Megvii liveness SDK's animated-view holder (app.liveness.AnimatedView): the view
 * whose background frame animation AnimationStarter swaps and starts, and the animation running now.
 */
package app.liveness;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

public class AnimatedView {
    public final View view;
    public AnimationDrawable current;

    public AnimatedView(View view) {
        this.view = view;
    }
}
