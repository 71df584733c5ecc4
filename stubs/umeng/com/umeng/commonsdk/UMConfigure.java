/*
 * Stand-in for the Umeng common SDK's com.umeng.commonsdk.UMConfigure (the SDK is not served here),
 * with the member the app calls, getOaid(). The OAID comes from the phone maker's device-identifier
 * service (MSA), which this host does not have, so the listener hears null, after the call on the
 * main thread, and the app falls back to its own device id. Nothing is sent anywhere.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public final class UMConfigure {

    private UMConfigure() {
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onGetOaid(null);
        });
    }
}
