/*
 * Reads and writes typed values in the SDK preferences file through SharedPreferencesHelper and
 * swallows every exception. Getters return defaultValue when context is null or a read throws.
 * Setters do nothing on a null context. Every write goes through SharedPreferencesCompat, which
 * prefers the asynchronous apply and falls back to the synchronous commit.
 */
package com.chuanglan.sdk.face.tools;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Method;

/**
 * 封装SharedPreferences 获取和存储数据
 *
 * @Package com.chuanglan.sdk.face.tools
 */
public class SpTool {
    /* 获取Boolean型数据 */

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        try {
            if (context != null) {
                // getInstance runs on every read, but once the helper exists the context argument
                // serves only for the null check above.
                return SharedPreferencesHelper.getInstance(context).getSp().getBoolean(key, defaultValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The key and default are logged only when LogConstant.IS_DEBUGGABLE is set, and the
            // printed stack trace appears either way.
            LogTool.w("EXCEPTION_SDK_LOGTAG<-->", "getBoolean--Exception__key-->", key, "defaultValue", defaultValue, "e", e);
        }

        return defaultValue;
    }
    /* 获取Int型数据 */

    public static int getInt(Context context, String key, int defaultValue) {
        try {
            if (context != null) {
                // If the key holds a value of another type, such as a String, getInt throws
                // ClassCastException, which is caught below, so the caller receives defaultValue.
                return SharedPreferencesHelper.getInstance(context).getSp().getInt(key, defaultValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogTool.w("EXCEPTION_SDK_LOGTAG<-->", "getInt--Exception__key-->", key, "defaultValue", defaultValue, "e", e);
        }

        return defaultValue;
    }

    /* 获取Long型数据 */
    public static long getLong(Context context, String key, long defaultValue) {
        try {
            if (context != null) {
                return SharedPreferencesHelper.getInstance(context).getSp().getLong(key, defaultValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogTool.w("EXCEPTION_SDK_LOGTAG<-->", "getLong--Exception__key-->", key, "defaultValue", defaultValue, "e", e);
        }

        return defaultValue;
    }

    /* 获取String型数据 */
    public static String getString(Context context, String key, String defaultValue) {
        try {
            if (context != null) {
                // When the key is absent, the result is defaultValue, which may itself be null.
                return SharedPreferencesHelper.getInstance(context).getSp().getString(key, defaultValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogTool.w("EXCEPTION_SDK_LOGTAG<-->", "getString--Exception__key-->", key, "defaultValue", defaultValue, "e", e);
        }

        return defaultValue;
    }

    /* 保存boolean值 */
    public static void putBoolean(Context context, String key, boolean value) {
        try {
            if (context != null) {
                // This writes through the shared cached Editor. With apply, the in-memory value
                // changes at once and the disk write happens in the background.
                SharedPreferencesCompat.apply(SharedPreferencesHelper.getInstance(context).getEditor().putBoolean(key, value));
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogTool.w("EXCEPTION_SDK_LOGTAG<-->", "putBoolean--Exception-->", key, "value", value, "e", e);
        }
    }

    /* 保存int值 */
    public static void putInt(Context context, String key, int value) {
        try {
            if (context != null) {
                SharedPreferencesCompat.apply(SharedPreferencesHelper.getInstance(context).getEditor().putInt(key, value));
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogTool.w("EXCEPTION_SDK_LOGTAG<-->", "putInt--Exception-->", key, "value", value, "e", e);
        }
    }

    /* 保存long值 */
    public static void putLong(Context context, String key, long value) {
        try {
            if (context != null) {
                // A stored long read back with getInt throws ClassCastException, so each key must
                // be read with the same type it was written with.
                SharedPreferencesCompat.apply(SharedPreferencesHelper.getInstance(context).getEditor().putLong(key, value));
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogTool.w("EXCEPTION_SDK_LOGTAG<-->", "putLong--Exception-->", key, "value", value, "e", e);
        }
    }

    /* 保存String值 */
    public static void putString(Context context, String key, String value) {
        try {
            if (context != null) {
                SharedPreferencesCompat.apply(SharedPreferencesHelper.getInstance(context).getEditor().putString(key, value));
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogTool.w("EXCEPTION_SDK_LOGTAG<-->", "putString--Exception-->", key, "value", value, "e", e);
        }
    }

    /* 清除所有数据 */
    public static void clear(Context context) {
        try {
            // Unlike the put methods, there is no null check on context here. Any exception from
            // getInstance or clear is caught below.
            SharedPreferencesCompat.apply(SharedPreferencesHelper.getInstance(context).getEditor().clear());
        } catch (Exception e) {
            e.printStackTrace();
            LogTool.w("EXCEPTION_SDK_LOGTAG<-->", "clear--Exception-->", e);
        }
    }

    /**
     * Looks up Editor.apply once by reflection and keeps the result in S_APPLY_METHOD when the
     * class is first used.
     */
    private static class SharedPreferencesCompat {
        private static final Method S_APPLY_METHOD = findApplyMethod();

        /**
         * 反射查找apply的方法
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                // getMethod finds only public methods. If apply is absent, it throws
                // NoSuchMethodException, which is caught, and the cached method stays null.
                return clz.getMethod("apply");
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        /**
         * 如果找到则使用apply执行，否则使用commit
         */

        static void apply(SharedPreferences.Editor editor) {
            try {
                if (S_APPLY_METHOD != null) {
                    // If invoke throws, control falls through to commit, so the edit is still
                    // written, this time synchronously.
                    S_APPLY_METHOD.invoke(editor);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // commit blocks until the write finishes and returns a success flag, which is ignored
            // here.
            editor.commit();
        }
    }
}
