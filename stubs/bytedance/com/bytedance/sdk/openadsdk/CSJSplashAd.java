/*
 * Stand-in for the Pangle (CSJ) / GroMore ads SDK's com.bytedance.sdk.openadsdk.CSJSplashAd (the SDK
 * is not served here): a loaded splash ad. No ad ever fills here, so none is made; the members
 * the app calls are kept for its callbacks.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public interface CSJSplashAd {
    MediationBaseManager getMediationManager();

    void showSplashView(ViewGroup container);

    void setSplashAdListener(SplashAdListener listener);

    View getSplashView();

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
