/*
 * Stand-in for the GroMore SDK's mediation manager of a loaded ad (com.bytedance.sdk.openadsdk
 * .mediation.manager, the SDK is not served here): whether the ad is ready, what the shown ad
 * earns, and its release. No ad ever fills here, so none is made.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationBaseManager {
    boolean isReady();

    MediationAdEcpmInfo getShowEcpm();

    void destroy();
}
