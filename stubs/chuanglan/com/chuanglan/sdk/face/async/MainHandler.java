/*
 * Stand-in for the Chuanglan face-verify SDK's main-thread poster (com.chuanglan.sdk.face.async.MainHandler),
 * which VerifyModel.verify uses to start the face session on the main thread.
 */
package com.chuanglan.sdk.face.async;

import android.os.Handler;
import android.os.Looper;

public class MainHandler {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }
}
