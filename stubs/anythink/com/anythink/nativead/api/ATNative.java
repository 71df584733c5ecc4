/*
 * Stand-in for the TopOn (AnyThink) ads SDK's com.anythink.nativead.api.ATNative (the SDK is not
 * served here). There is no ad network on this host: makeAdRequest() reports no fill through
 * onNativeAdLoadFail.
 */
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.NoFill;

import java.util.HashMap;
import java.util.Map;

public class ATNative {

    private final String placementId;
    private final ATNativeNetworkListener listener;
    private final Map<String, Object> localExtra = new HashMap<>();

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        localExtra.clear();
        if (extra != null) localExtra.putAll(extra);
    }

    public void makeAdRequest() {
        NoFill.post(() -> {
            if (listener != null) listener.onNativeAdLoadFail(NoFill.error(placementId));
        });
    }
}
