/*
 * Stand-in for the NetEase Yidun liveness detector (com.netease.nis.alivedetected.AliveDetector),
 * with the members that ocr/activity/wy/WyFaceCertificationActivity calls. The detector opens the
 * camera into the given SurfaceView, asks for a sequence of actions and hands out a token once the
 * vendor's service has checked them. This host has no camera and no network, so:
 * - init() cannot start the engine: the listener gets onReady(false).
 * - startDetect() cannot open a camera: the listener gets onError(ERROR_NO_CAMERA, "no camera",
 *   null). No action sequence, no onPassed and no token are ever given.
 * stopDetect() drops the answers not yet delivered; destroy() also forgets the listener.
 * Callbacks come on the main thread after the call returns, as the SDK's do. No network calls.
 */
package com.netease.nis.alivedetected;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.SurfaceView;

public class AliveDetector {
    /** The stand-in's own error code for a run without a camera. */
    static final int ERROR_NO_CAMERA = -30;
    private static final String TAG = "AliveDetector";

    private static AliveDetector instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private DetectedListener listener;
    private boolean debugMode;
    private int sensitivity;
    private long timeOut;

    public static synchronized AliveDetector getInstance() {
        if (instance == null) instance = new AliveDetector();
        return instance;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void init(Context context, SurfaceView surfaceView, String businessId) {
        log("init businessId=" + businessId + ": no camera, the engine cannot start");
        mainHandler.post(() -> {
            if (listener != null) listener.onReady(false);
        });
    }

    public void setDetectedListener(DetectedListener listener) {
        this.listener = listener;
    }

    public void setSensitivity(int sensitivity) {
        this.sensitivity = sensitivity;
    }

    public void setTimeOut(long timeOut) {
        this.timeOut = timeOut;
    }

    public void startDetect() {
        log("startDetect sensitivity=" + sensitivity + " timeOut=" + timeOut + ": no camera");
        mainHandler.post(() -> {
            if (listener != null) listener.onError(ERROR_NO_CAMERA, "no camera", null);
        });
    }

    public void stopDetect() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void destroy() {
        stopDetect();
        listener = null;
    }

    private void log(String msg) {
        if (debugMode) Log.d(TAG, msg);
    }
}
