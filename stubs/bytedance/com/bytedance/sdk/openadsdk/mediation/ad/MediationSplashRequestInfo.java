/*
 * Stand-in for the GroMore SDK's com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo
 * (the SDK is not served here): names the ad network, code id, app id and app key of the fallback
 * splash request; the app subclasses it anonymously.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

public abstract class MediationSplashRequestInfo {
    private final String adnName;
    private final String adnSlotId;
    private final String appId;
    private final String appKey;

    public MediationSplashRequestInfo(String adnName, String adnSlotId, String appId, String appKey) {
        this.adnName = adnName;
        this.adnSlotId = adnSlotId;
        this.appId = appId;
        this.appKey = appKey;
    }
}
