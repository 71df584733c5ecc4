/*
 * Stand-in for the Megvii liveness SDK's result notifier (app.liveness.ResultNotifier), the single
 * object through which the SDK code hands a session outcome to the host's LivenessCallback
 * (callback, set by the host): notifyResult with a code and message, notifyFailure with a failure
 * type's outside code and message. No callback set: the outcome is dropped.
 */
package app.liveness;

import com.megvii.lv5.DetectFailureType;

import liveness.callback.LivenessCallback;

public class ResultNotifier {
    public static class Holder {
        public static final ResultNotifier INSTANCE = new ResultNotifier();
    }

    public volatile LivenessCallback callback;

    public void notifyResult(int code, String message) {
        LivenessCallback target = callback;
        if (target != null) {
            target.onPreDetectFinish(code, message);
        }
    }

    public void notifyFailure(DetectFailureType type) {
        notifyResult(type.getOutsideCode(), type.getMessage());
    }
}
