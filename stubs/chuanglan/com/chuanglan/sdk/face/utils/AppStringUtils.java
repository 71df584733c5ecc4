/*
 * Stand-in for the Chuanglan face-verify SDK's string helpers (com.chuanglan.sdk.face.utils.AppStringUtils),
 * with the members com/chuanglan/sdk/face calls. keyForValue gives the text of the string resource
 * named by the engine's reason key, or the key itself when there is none.
 */
package com.chuanglan.sdk.face.utils;

import android.content.Context;

import java.util.UUID;

public class AppStringUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    public static String getUuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String keyForValue(Context context, String key) {
        if (isEmpty(key) || context == null) {
            return key;
        }
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : key;
    }
}
