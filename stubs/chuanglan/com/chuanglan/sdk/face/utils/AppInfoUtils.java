/*
 * Stand-in for the Chuanglan face-verify SDK's app-info helper (com.chuanglan.sdk.face.utils.AppInfoUtils):
 * getPackageSign gives the MD5 (hex) of the app's first signing certificate, or "" when it has none.
 */
package com.chuanglan.sdk.face.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppInfoUtils {
    @SuppressWarnings("deprecation")
    public static String getPackageSign(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return "";
            }
            return DataProcessUtils.md5(info.signatures[0].toByteArray());
        } catch (Exception e) {
            return "";
        }
    }
}
