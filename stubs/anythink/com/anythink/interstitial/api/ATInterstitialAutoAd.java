/*
 * Stand-in for the TopOn (AnyThink) ads SDK's com.anythink.interstitial.api.ATInterstitialAutoAd
 * (the SDK is not served here): automatic loading of the given placements. There is no ad network
 * on this host, so each given placement is reported as not filled.
 */
package com.anythink.interstitial.api;

import android.content.Context;

import com.anythink.core.api.NoFill;

public final class ATInterstitialAutoAd {

    private ATInterstitialAutoAd() {
    }

    public static void init(Context context, String[] placementIds, ATInterstitialAutoLoadListener listener) {
        if (placementIds == null || listener == null) return;
        for (String id : placementIds) {
            NoFill.post(() -> listener.onInterstitialAutoLoadFail(id, NoFill.error(id)));
        }
    }
}
