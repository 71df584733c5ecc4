/*
 * Reads and writes liveness-detection settings in one shared preferences file, named by
 * SN_SP_LIVENESS and opened in private mode (0). Each typed getter and setter pair resolves that
 * file from a Context and delegates to generic helpers that tolerate a null Context: reads fall
 * back to the given default and writes are dropped. Writes use commit(), so they run synchronously
 * and block the calling thread until the value is stored.
 */
package com.zendelia.loan.ocr.activity.xinnuoweier;

import android.content.Context;
import android.content.SharedPreferences;

public class SNSpUtils {
    /**
     * These are preference keys, all stored in the single file named by SN_SP_LIVENESS, so each
     * must stay distinct.
     */
    public static final String SN_ACTION_SEQUENCE = "sn_action_sequence";
    public static final String SN_DETECT_COMPLEXITY = "sn_detect_complexity";
    public static final String SN_MUSIC_TIPS_SWITCH = "sn_music_tips_switch";
    public static final String SN_OUTPUT_TYPE = "sn_output_type";
    public static final String SN_SAVE_ANALYSIS = "sn_save_analysis";
    public static final String SN_SP_LIVENESS = "sn_sp_liveness";
    public static final String SN_USE_BACK_CAMERA = "sn_use_back_camera";
    public static final String SN_USE_PROTO_BUFFER = "sn_use_proto_buffer";
    public static final String SN_USE_RANDOM_SEQUENCE = "sn_use_random_sequence";

    /**
     * Returns false when the key is absent or the context is null.
     */
    public static boolean getAnalysisSwitch(Context context) {
        return getBoolean(getSharedPreferences(context), SN_SAVE_ANALYSIS, false);
    }

    public static void saveAnalysisSwitch(Context context, boolean z) {
        saveBoolean(getSharedPreferences(context), SN_SAVE_ANALYSIS, z);
    }

    public static boolean getProtoBufferSwitch(Context context) {
        return getBoolean(getSharedPreferences(context), SN_USE_PROTO_BUFFER, false);
    }

    public static void saveProtoBufferSwitch(Context context, boolean z) {
        saveBoolean(getSharedPreferences(context), SN_USE_PROTO_BUFFER, z);
    }

    public static boolean getUseRandomSequence(Context context) {
        return getBoolean(getSharedPreferences(context), SN_USE_RANDOM_SEQUENCE, false);
    }

    public static void saveUseRandomSequence(Context context, boolean z) {
        saveBoolean(getSharedPreferences(context), SN_USE_RANDOM_SEQUENCE, z);
    }

    /**
     * The caller supplies the default, which is returned when nothing is stored or the context is
     * null; for example, getOutputType(null, "x") returns "x".
     */
    public static String getOutputType(Context context, String str) {
        return getString(getSharedPreferences(context), SN_OUTPUT_TYPE, str);
    }

    public static void saveOutputType(Context context, String str) {
        saveString(getSharedPreferences(context), SN_OUTPUT_TYPE, str);
    }

    public static String getComplexity(Context context, String str) {
        return getString(getSharedPreferences(context), SN_DETECT_COMPLEXITY, str);
    }

    public static void saveComplexity(Context context, String str) {
        saveString(getSharedPreferences(context), SN_DETECT_COMPLEXITY, str);
    }

    /**
     * Returns an empty string when no sequence has been saved.
     */
    public static String getActionSequence(Context context) {
        return getString(getSharedPreferences(context), SN_ACTION_SEQUENCE, "");
    }

    public static void saveActionSequence(Context context, String str) {
        saveString(getSharedPreferences(context), SN_ACTION_SEQUENCE, str);
    }

    /**
     * Unlike the switches above, the back camera and music tips settings default to true; these
     * methods open the file inline with the same name and mode that getSharedPreferences uses.
     */
    public static boolean getUseBackCamera(Context context) {
        return getBoolean(context != null ? context.getSharedPreferences(SN_SP_LIVENESS, 0) : null, SN_USE_BACK_CAMERA, true);
    }

    public static void saveUseBackCamera(Context context, boolean z) {
        saveBoolean(context != null ? context.getSharedPreferences(SN_SP_LIVENESS, 0) : null, SN_USE_BACK_CAMERA, z);
    }

    public static boolean getMusicTipSwitch(Context context) {
        return getBoolean(context != null ? context.getSharedPreferences(SN_SP_LIVENESS, 0) : null, SN_MUSIC_TIPS_SWITCH, true);
    }

    public static void saveMusicTipSwitch(Context context, boolean z) {
        saveBoolean(context != null ? context.getSharedPreferences(SN_SP_LIVENESS, 0) : null, SN_MUSIC_TIPS_SWITCH, z);
    }

    /**
     * The key is a literal rather than one of the constants; the result is 1 when the key is
     * absent.
     */
    public static int getVideoType(Context context) {
        return getInt(context != null ? context.getSharedPreferences(SN_SP_LIVENESS, 0) : null, "sn_video_type", 1);
    }

    public static void saveVideoType(Context context, int i) {
        saveInt(context != null ? context.getSharedPreferences(SN_SP_LIVENESS, 0) : null, "sn_video_type", i);
    }

    /**
     * A null context yields null, which each helper below treats as having no storage.
     */
    private static SharedPreferences getSharedPreferences(Context context) {
        if (context != null) {
            return context.getSharedPreferences(SN_SP_LIVENESS, 0);
        }
        return null;
    }

    /**
     * Returns str2 when the key is missing and also when there is no preferences object.
     */
    public static String getString(SharedPreferences sharedPreferences, String str, String str2) {
        return sharedPreferences != null ? sharedPreferences.getString(str, str2) : str2;
    }

    /**
     * Each save opens a fresh editor and commits before returning; with a null preferences object
     * it does nothing.
     */
    public static void saveString(SharedPreferences sharedPreferences, String str, String str2) {
        if (sharedPreferences != null) {
            sharedPreferences.edit().putString(str, str2).commit();
        }
    }

    public static boolean getBoolean(SharedPreferences sharedPreferences, String str, boolean z) {
        return sharedPreferences != null ? sharedPreferences.getBoolean(str, z) : z;
    }

    public static void saveBoolean(SharedPreferences sharedPreferences, String str, boolean z) {
        if (sharedPreferences != null) {
            sharedPreferences.edit().putBoolean(str, z).commit();
        }
    }

    /**
     * Follows the same pattern as getBoolean: a null preferences object returns the default i
     * unchanged.
     */
    public static int getInt(SharedPreferences sharedPreferences, String str, int i) {
        return sharedPreferences != null ? sharedPreferences.getInt(str, i) : i;
    }

    /**
     * After this commits, getInt with the same key returns i.
     */
    public static void saveInt(SharedPreferences sharedPreferences, String str, int i) {
        if (sharedPreferences != null) {
            sharedPreferences.edit().putInt(str, i).commit();
        }
    }
}
