/*
 * Callback for per-frame result bytes tagged with a frame number, and for text messages.
 */
package app.liveness;

public interface DetectResultListener {
    void onFrame(int frameNo, byte[] result);

    void onMessage(String msg);
}
