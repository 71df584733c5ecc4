/*
 * Part of the stand-in for the TopOn (AnyThink) ads SDK (com.anythink.*, not served here): there
 * is no ad network on this host, so every ad request ends in "no fill". This helper makes that
 * error and delivers the callbacks on the main thread, after the call that asked, as the SDK does.
 */
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {
    public static final String CODE = "4001";

    private NoFill() {
    }

    public static AdError error(String placementId) {
        return new AdError(CODE, "no fill: no ad network is reachable for placement '" + placementId + "'");
    }

    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
