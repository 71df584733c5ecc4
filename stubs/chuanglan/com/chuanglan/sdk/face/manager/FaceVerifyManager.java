/*
 * Stand-in for the Chuanglan face-verify SDK's manager (com.chuanglan.sdk.face.manager.FaceVerifyManager),
 * with the members com/chuanglan/sdk/face calls: closing the guidance page once the face session
 * starts, and the device description sent with the certifyId request.
 */
package com.chuanglan.sdk.face.manager;

import android.content.Context;
import android.os.Build;

import com.chuanglan.sdk.face.view.GuidanceActivity;

import org.json.JSONObject;

public class FaceVerifyManager {
    private static final FaceVerifyManager INSTANCE = new FaceVerifyManager();

    public static FaceVerifyManager getInstance() {
        return INSTANCE;
    }

    public void finishAndRemoveTaskGuidanceActivity() {
        GuidanceActivity activity = GuidanceActivity.weakReference != null ? GuidanceActivity.weakReference.get() : null;
        if (activity != null && !activity.isFinishing()) {
            activity.finishAndRemoveTask();
        }
    }

    public String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("deviceType", "android");
            meta.put("deviceModel", Build.MODEL);
            meta.put("deviceBrand", Build.BRAND);
            meta.put("osVersion", Build.VERSION.RELEASE);
            meta.put("appName", context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return meta.toString();
    }
}
