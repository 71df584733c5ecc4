/*
 * Stand-in for the TopOn (AnyThink) ads SDK's com.anythink.rewardvideo.api.ATRewardVideoAutoAd
 * (the SDK is not served here): keeps the local extras set for a placement; with no ad network
 * nothing is loaded with them.
 */
package com.anythink.rewardvideo.api;

import java.util.HashMap;
import java.util.Map;

public final class ATRewardVideoAutoAd {

    private static final Map<String, Map<String, Object>> LOCAL_EXTRAS = new HashMap<>();

    private ATRewardVideoAutoAd() {
    }

    public static synchronized void setLocalExtra(String placementId, Map<String, Object> extra) {
        LOCAL_EXTRAS.put(placementId, extra == null ? new HashMap<>() : new HashMap<>(extra));
    }
}
