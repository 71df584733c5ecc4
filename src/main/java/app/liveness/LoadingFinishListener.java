/*
 * Handles a loading result by calling LoadingActivity.scheduleUiTask, finishing the activity, then
 * passing code and info to the shared ResultNotifier. The result string is ignored.
 */
package app.liveness;

import com.megvii.lv5.sdk.loading.LoadingActivity;

public class LoadingFinishListener implements LoadingListener {
    public final LoadingActivity activity;

    @Override
    public void onResult(String result, int code, String info) {
        LoadingActivity.scheduleUiTask(activity);
        this.activity.finish();
        ResultNotifier.Holder.INSTANCE.notifyResult(code, info);
    }

    public LoadingFinishListener(LoadingActivity activity) {
        this.activity = activity;
    }
}
