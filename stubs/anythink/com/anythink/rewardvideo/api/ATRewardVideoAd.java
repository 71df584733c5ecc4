/*
 * Stand-in for the TopOn (AnyThink) ads SDK's com.anythink.rewardvideo.api.ATRewardVideoAd (the
 * SDK is not served here). There is no ad network on this host: load() reports no fill through
 * onRewardedVideoAdFailed, isAdReady() stays false and show() shows nothing.
 */
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.NoFill;

public class ATRewardVideoAd {

    private final String placementId;
    private ATRewardVideoExListener listener;
    private ATAdSourceStatusListener sourceStatusListener;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** Records that the app reached a place where this placement may be shown. */
    public static void entryAdScenario(String placementId, String scenarioId) {
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        this.sourceStatusListener = listener;
    }

    public void load() {
        NoFill.post(() -> {
            if (listener != null) listener.onRewardedVideoAdFailed(NoFill.error(placementId));
        });
    }

    public boolean isAdReady() {
        return false;
    }

    /** Shows nothing: no ad is ever ready. */
    public void show(Activity activity) {
    }

    /** Shows nothing: no ad is ever ready. */
    public void show(Activity activity, String scenarioId) {
    }
}
