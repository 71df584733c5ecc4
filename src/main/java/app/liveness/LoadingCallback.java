/*
 * On a result, schedules a UI task on the loading activity, finishes that activity, then forwards
 * the code and message to the shared loading feedback.
 */
package app.liveness;

import feedback.LoadingFeedback;

import com.megvii.lv5.sdk.loading.LoadingActivity;

//加载结果的监听回调：关闭加载页并上报结果
public class LoadingCallback implements LoadingListener {
    public final LoadingActivity activity;

    public LoadingCallback(LoadingActivity loadingActivity) {
        this.activity = loadingActivity;
    }

    public void onResult(final String data, final int code, final String message) {
        final LoadingActivity activity = this.activity;
        LoadingActivity.scheduleUiTask(activity);
        activity.finish();

        LoadingFeedback.INSTANCE.notifyResult(code, message);
    }
}
