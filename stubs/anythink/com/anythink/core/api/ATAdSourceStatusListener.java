/*
 * Stand-in for the TopOn (AnyThink) ads SDK's com.anythink.core.api.ATAdSourceStatusListener (the
 * SDK is not served here): per-ad-source progress of a load. With no ad network nothing bids or
 * loads, so the stand-in never calls it.
 */
package com.anythink.core.api;

public interface ATAdSourceStatusListener {
    void onAdSourceBiddingAttempt(ATAdInfo adInfo);

    void onAdSourceBiddingFilled(ATAdInfo adInfo);

    void onAdSourceBiddingFail(ATAdInfo adInfo, AdError adError);

    void onAdSourceAttempt(ATAdInfo adInfo);

    void onAdSourceLoadFilled(ATAdInfo adInfo);

    void onAdSourceLoadFail(ATAdInfo adInfo, AdError adError);
}
