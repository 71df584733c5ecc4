/*
 * Stand-in for the OpenInstall attribution SDK's com.fm.openinstall.OpenInstall (the SDK is not
 * served here). Install parameters come from the vendor's attribution server, which this host
 * cannot reach, so an install has none: getInstall() answers, after the call on the main thread,
 * with AppData whose channel and data are empty.
 */
package com.fm.openinstall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;

public final class OpenInstall {

    private OpenInstall() {
    }

    /** Early set-up in Application.onCreate; nothing is collected. */
    public static void preInit(Context context) {
    }

    public static void getInstall(AppInstallAdapter adapter) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adapter != null) adapter.onInstall(new AppData("", ""));
        });
    }
}
