/*
 * Runnable that swaps the frame animation shown on an AnimatedView: it stops the holder's running
 * animation, installs the new frames as the view's background, shows the view and starts them,
 * leaving holder.current pointing at the new drawable.
 */
package app.liveness;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

public class AnimationStarter implements Runnable {
    public final AnimatedView holder;
    public final AnimationDrawable frames;

    @Override
    public void run() {
        // With null frames the whole swap is skipped, so the old animation keeps running and the
        // view is unchanged.
        if (this.frames != null) {
            AnimationDrawable running = this.holder.current;
            if (running != null) {
                running.stop();
            }

            this.holder.view.setBackgroundDrawable(this.frames);
            this.holder.view.setVisibility(View.VISIBLE);
            AnimatedView target = this.holder;
            target.current = (AnimationDrawable)target.view.getBackground();
            this.holder.current.start();
        }
    }

    public AnimationStarter(AnimatedView holder, AnimationDrawable frames) {
        this.holder = holder;
        this.frames = frames;
    }
}
