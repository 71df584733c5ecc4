/*
 * Stand-in for the Chuanglan face-verify SDK's entry holder (com.chuanglan.sdk.face.FaceVerifyApplication),
 * with the members that com/chuanglan/sdk/face (InitModel, VerifyModel, NetParams, GuidanceActivity ...)
 * call: init keeps the application context and the app id the host passes as configs.
 */
package com.chuanglan.sdk.face;

import android.content.Context;

public class FaceVerifyApplication {
    private static Context context;
    private static String appId;

    public static void init(Context ctx, String configs) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        appId = configs;
    }

    public static Context getContext() {
        return context;
    }

    public static String getAppId() {
        return appId == null ? "" : appId;
    }
}
