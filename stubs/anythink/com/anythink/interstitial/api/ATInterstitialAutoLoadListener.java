/*
 * Stand-in for the TopOn (AnyThink) ads SDK's
 * com.anythink.interstitial.api.ATInterstitialAutoLoadListener (the SDK is not served here): hears
 * how the automatic loading of each placement went.
 */
package com.anythink.interstitial.api;

import com.anythink.core.api.AdError;

public interface ATInterstitialAutoLoadListener {
    void onInterstitialAutoLoaded(String placementId);

    void onInterstitialAutoLoadFail(String placementId, AdError adError);
}
