/*
 * Stand-in for the Megvii liveness SDK's loading-result listener (app.liveness.LoadingListener): the
 * one call LivenessSession2 makes when the session set-up ends (token, code, message), which
 * LoadingCallback, LoadingFinishListener and ResultForwarder implement.
 */
package app.liveness;

public interface LoadingListener {
    void onResult(String token, int code, String message);
}
