/*
 * Stand-in for the TopOn (AnyThink) ads SDK's com.anythink.splashad.api.ATSplashAd (the SDK is not
 * served here). There is no ad network on this host: loadAd() reports no fill through onNoAdError
 * and show() shows nothing.
 */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.NoFill;

public class ATSplashAd {

    private final String placementId;
    private final ATSplashExListener listener;
    private ATAdSourceStatusListener sourceStatusListener;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchAdTimeout,
                      String defaultAdSourceConfig) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        this.sourceStatusListener = listener;
    }

    public void loadAd() {
        NoFill.post(() -> {
            if (listener != null) listener.onNoAdError(NoFill.error(placementId));
        });
    }

    /** Shows nothing: no splash ad is ever loaded. */
    public void show(Activity activity, ViewGroup container) {
    }
}
