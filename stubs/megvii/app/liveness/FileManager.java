/*
 * Stand-in for the Megvii liveness SDK's helper class app.liveness.FileManager, with the members the
 * SDK code calls: argument and equality helpers for the HTTP classes (HeaderElement), typed values
 * kept in the SDK's SharedPreferences file (prefsName), the app's signature and a root check for the
 * licence request, the cache entry of an HTTP answer, and the screen-recording figures.
 */
package app.liveness;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Base64;

import com.megvii.lv5.Cache;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class FileManager {
    public static String prefsName = "meglive_data";
    public static int screenWidth;
    public static int screenHeight;
    public static int screenTime;
    public static int screenFrame;
    public static long screenSize;

    public static <T> T notNull(T value, String name) {
        if (value == null) throw new IllegalArgumentException(name + " may not be null");
        return value;
    }

    public static boolean isEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static int hash(int seed, Object o) {
        return seed * 37 + (o != null ? o.hashCode() : 0);
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isBlank(CharSequence s) {
        return s == null || s.toString().trim().length() == 0;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public static void putPref(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else editor.putString(key, value == null ? null : value.toString());
        editor.apply();
    }

    /** The stored value of key, of the type of defaultValue; defaultValue when none is stored. */
    public static Object getPref(Context context, String key, Object defaultValue) {
        SharedPreferences sp = prefs(context);
        if (!sp.contains(key)) return defaultValue;
        if (defaultValue instanceof Boolean) return sp.getBoolean(key, (Boolean) defaultValue);
        if (defaultValue instanceof Integer) return sp.getInt(key, (Integer) defaultValue);
        if (defaultValue instanceof Long) return sp.getLong(key, (Long) defaultValue);
        if (defaultValue instanceof Float) return sp.getFloat(key, (Float) defaultValue);
        return sp.getString(key, (String) defaultValue);
    }

    public static Object getParam(Context context, String key, Object defaultValue) {
        return getPref(context, key, defaultValue);
    }

    /** The device-risk config as it is stored (Base64 of its UTF-8 text). */
    public static String encodeRisk(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** SHA-1 (hex) of the first signing certificate of packageName, "" when there is none. */
    @SuppressWarnings("deprecation")
    public static String getApkSignature(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) return "";
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(info.signatures[0].toByteArray())) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isRooted(Context context) {
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/", "/vendor/bin/"}) {
            if (new File(dir + "su").exists()) return true;
        }
        return false;
    }

    /** The cache entry of an answer: its body and headers, with the server date and ETag. */
    public static Cache.Entry parseCacheHeaders(DetectParams response) {
        Cache.Entry entry = new Cache.Entry();
        entry.data = response.data;
        entry.etag = response.headers.get("ETag");
        entry.responseHeaders = response.headers;
        return entry;
    }
}
