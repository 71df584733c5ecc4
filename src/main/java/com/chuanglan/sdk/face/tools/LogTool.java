/*
 * Sends log messages to Android logcat only when the debug flags in LogConstant are set, joining
 * all arguments into one message with each followed by "**". d, e, i and w need only
 * IS_DEBUGGABLE; v also needs IS_REQUEST_DEBUGGABLE.
 */
package com.chuanglan.sdk.face.tools;

import android.util.Log;

import com.chuanglan.sdk.face.constants.LogConstant;

/**
 * @Package com.chuanglan.sdk.face.tools
 */
public class LogTool {
    public static void d(String TAG, Object... arg) {
        if (LogConstant.IS_DEBUGGABLE) {
            Log.d(TAG, getLogcat(arg));
        }
    }

    public static void e(String TAG, Object... arg) {
        if (LogConstant.IS_DEBUGGABLE) {
            Log.e(TAG, getLogcat(arg));
        }
    }

    /**
     * A null varargs array gives an empty message, and null elements append as "null". For
     * example, ("key", 3) becomes "key**3**".
     */
    private static String getLogcat(Object... arg) {
        StringBuilder builder = new StringBuilder();
        try {
            if (arg != null) {
                for (Object o : arg) {
                    builder.append(o).append("**");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return builder.toString();
    }

    public static void i(String TAG, Object... arg) {
        if (LogConstant.IS_DEBUGGABLE) {
            Log.i(TAG, getLogcat(arg));
        }
    }

    public static void v(String TAG, Object... arg) {
        // The non-short-circuit & evaluates both flags, but for booleans the result equals &&.
        if (LogConstant.IS_DEBUGGABLE & LogConstant.IS_REQUEST_DEBUGGABLE) {
            Log.v(TAG, getLogcat(arg));
        }
    }

    public static void w(String TAG, Object... arg) {
        if (LogConstant.IS_DEBUGGABLE) {
            Log.w(TAG, getLogcat(arg));
        }
    }
}
