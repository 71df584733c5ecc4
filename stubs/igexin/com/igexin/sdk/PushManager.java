/*
 * Stand-in for the GeTui push SDK's com.igexin.sdk.PushManager (the SDK is not served here). There
 * is no push server on this host, so nothing is sent anywhere: binding and unbinding an alias
 * only keep, in this process, which alias this device is bound to.
 */
package com.igexin.sdk;

import android.content.Context;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();
    private String boundAlias;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Binds the alias to this device; returns whether the request was accepted. */
    public synchronized boolean bindAlias(Context context, String alias) {
        if (context == null || alias == null || alias.isEmpty()) return false;
        boundAlias = alias;
        return true;
    }

    /** Unbinds the alias (only from this device when isSeft is true); returns whether accepted. */
    public synchronized boolean unBindAlias(Context context, String alias, boolean isSeft) {
        if (context == null || alias == null || alias.isEmpty()) return false;
        if (alias.equals(boundAlias)) boundAlias = null;
        return true;
    }
}
