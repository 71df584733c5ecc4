/*
 * Lazily creates one shared helper that opens the private preferences file "cl_face_a1" and caches
 * one Editor, using double-checked locking on the volatile instance. Only the Context from the
 * first call is used; later calls ignore their argument. SpTool reads through getSp and writes
 * through getEditor, so its writes share one cached Editor.
 */
package com.chuanglan.sdk.face.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * 获取SharedPreferences 和 Editor
 * @Package com.chuanglan.sdk.face.tools
 */
public class SharedPreferencesHelper {
    /**
     * Whatever Context the first getInstance call passes stays referenced here for the life of the
     * process.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context mContext;
    private static volatile SharedPreferencesHelper instance;
    private static SharedPreferences sp;
    private static SharedPreferences.Editor editor;
    private SharedPreferencesHelper() {}
    public static SharedPreferencesHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (SharedPreferencesHelper.class) {
                if (instance == null) {
                    mContext = context;
                    instance = new SharedPreferencesHelper();
                    sp = context.getSharedPreferences("cl_face_a1", Context.MODE_PRIVATE);
                    editor = sp.edit();
                }
            }
        }
        return instance;
    }


    SharedPreferences.Editor getEditor(){
        // This fallback returns a new Editor on each call, so edits made on it are not shared with
        // other callers.
        if (editor == null) {
            return sp.edit();
        }
        return editor;
    }

    SharedPreferences getSp(){
        if (sp == null) {
            return mContext.getSharedPreferences("cl_face_a1", Context.MODE_PRIVATE);
        }
        return sp;
    }

}
