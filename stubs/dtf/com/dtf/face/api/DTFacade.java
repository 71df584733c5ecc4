/*
 * Stand-in for the Alibaba Cloud dtf face SDK facade (com.dtf.face.api.DTFacade), with the members
 * that com/chuanglan/sdk/face/model/InitModel (init) and VerifyModel (verify, on the facade that
 * DTFacadeBuilder.create gives) call. The SDK checks the user's face with the device camera and
 * sends what it captured through the network proxy set on DTFacadeBuilder. This host has no
 * camera, so verify() captures nothing and sends nothing: it answers the DTCallback with a failed
 * DTResponse (code CODE_NO_CAMERA, msg and reason "no camera", no device token, video or bitmap).
 * The callback comes on the main thread after the call returns. No network calls.
 */
package com.dtf.face.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class DTFacade {
    /** The stand-in's own code for a run without a camera. */
    static final int CODE_NO_CAMERA = -30;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    DTFacade() {
    }

    /** The SDK loads its models here; with no camera to feed them, the stand-in has nothing to load. */
    public static void init(Context context, Map<String, Object> extParams) {
    }

    public void verify(String certifyId, boolean useMsgBox, Map<String, Object> extParams, final DTCallback callback) {
        final DTResponse response = new DTResponse();
        response.code = CODE_NO_CAMERA;
        response.msg = "no camera";
        response.reason = "no camera";
        mainHandler.post(() -> callback.onResult(response));
    }
}
