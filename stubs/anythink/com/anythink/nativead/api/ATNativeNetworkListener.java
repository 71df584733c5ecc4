/*
 * Stand-in for the TopOn (AnyThink) ads SDK's com.anythink.nativead.api.ATNativeNetworkListener
 * (the SDK is not served here): how a native ad request went. The stand-in only ever calls
 * onNativeAdLoadFail.
 */
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError adError);
}
