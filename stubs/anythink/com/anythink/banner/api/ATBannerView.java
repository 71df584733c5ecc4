/*
 * Stand-in for the TopOn (AnyThink) ads SDK's com.anythink.banner.api.ATBannerView (the SDK is not
 * served here): the view a banner ad would be shown in. There is no ad network on this host, so
 * loadAd() shows nothing and reports no fill through onBannerFailed.
 */
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.NoFill;

import java.util.HashMap;
import java.util.Map;

public class ATBannerView extends FrameLayout {

    private String placementId = "";
    private ATBannerExListener listener;
    private ATAdSourceStatusListener sourceStatusListener;
    private final Map<String, Object> localExtra = new HashMap<>();
    private boolean destroyed;

    public ATBannerView(Context context) {
        super(context);
    }

    /** Records that the app reached a place where this placement may be shown. */
    public static void entryAdScenario(String placementId, String scenarioId) {
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerExListener listener) {
        this.listener = listener;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        this.sourceStatusListener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        localExtra.clear();
        if (extra != null) localExtra.putAll(extra);
    }

    public void loadAd() {
        String id = placementId;
        NoFill.post(() -> {
            if (!destroyed && listener != null) listener.onBannerFailed(NoFill.error(id));
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
