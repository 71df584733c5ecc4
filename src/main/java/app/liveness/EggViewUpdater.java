/*
 * Runnable that, when run, calls a() on the g0 field of the EggView passed to its constructor.
 */
package app.liveness;

import com.megvii.lv5.sdk.view.EggView;

public class EggViewUpdater implements Runnable {
    public final EggView eggView;

    @Override
    public void run() {
        this.eggView.g0.a();
    }

    public EggViewUpdater(EggView eggView) {
        this.eggView = eggView;
    }
}
