/*
 * Part of the stand-in for the Pangle (CSJ) / GroMore ads SDK (com.bytedance.sdk.openadsdk, not
 * served here): the TTAdNative that TTAdSdk's manager makes. There is no ad network on this host,
 * so each load shows no ad and reports "no ad" (code 20001) through the listener's error
 * callback, on the main thread after the call, as the SDK does.
 */
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

final class NoFillAdNative implements TTAdNative {

    static final int NO_AD = 20001;

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static String message(AdSlot slot) {
        return "no ad: no ad network is reachable for code id '" + (slot == null ? null : slot.getCodeId()) + "'";
    }

    @Override
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        post(() -> listener.onError(NO_AD, message(adSlot)));
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        post(() -> listener.onError(NO_AD, message(adSlot)));
    }

    @Override
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        post(() -> listener.onError(NO_AD, message(adSlot)));
    }

    @Override
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        post(() -> listener.onSplashLoadFail(new CSJAdError(NO_AD, message(adSlot))));
    }
}
