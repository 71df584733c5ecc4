/*
 * Stand-in for the Alibaba Cloud dtf face SDK's record service (com.dtf.face.log.RecordService),
 * with the members that xnn/wrapper/XnnWrapper calls. It writes the events and exceptions to the
 * Android log; it uploads nothing (no network calls).
 */
package com.dtf.face.log;

import android.util.Log;

public class RecordService {
    private static final String TAG = "RecordService";
    private static RecordService instance;

    public static synchronized RecordService getInstance() {
        if (instance == null) instance = new RecordService();
        return instance;
    }

    public void recordException(Throwable throwable) {
        Log.w(TAG, "exception", throwable);
    }

    public void recordEvent(int level, String tag, String key, String value) {
        Log.i(TAG, "level " + level + " " + tag + ": " + key + "=" + value);
    }
}
