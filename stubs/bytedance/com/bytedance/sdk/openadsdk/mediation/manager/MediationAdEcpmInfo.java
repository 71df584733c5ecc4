/*
 * Stand-in for the GroMore SDK's com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
 * (the SDK is not served here): the eCPM, ad network and code id of a shown ad.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationAdEcpmInfo {
    private String ecpm;
    private String sdkName;
    private String slotId;

    public String getEcpm() {
        return ecpm;
    }

    public String getSdkName() {
        return sdkName;
    }

    public String getSlotId() {
        return slotId;
    }
}
