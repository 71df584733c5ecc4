/*
 * Callback for the end of loading. It schedules a UI task on the loading activity and finishes
 * that activity. It then reports LIVENESS_FINISH through the shared ResultNotifier and starts the
 * liveness activity for the detect type carried by the handle.
 */
package app.liveness;

import com.megvii.lv5.DetectFailureType;
import com.megvii.lv5.sdk.loading.LoadingActivity;

public class LoadingResultListener implements LoadingResultCallback {

    public final LoadingActivity activity;

    public LoadingResultListener(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingResult(String message, DetectorHandle handle) {
        LoadingActivity.scheduleUiTask(this.activity);
        this.activity.finish();
        ResultNotifier.Holder.INSTANCE.notifyFailure(DetectFailureType.LIVENESS_FINISH);
        // Launches from the activity's appContext rather than from the activity just finished;
        // handle and its detectType must be non-null or this throws.
        LivenessDetector.startLivenessActivity(this.activity.appContext, handle.detectType.getIndex(), null, LoadingActivity.videoConfig);
    }
}
