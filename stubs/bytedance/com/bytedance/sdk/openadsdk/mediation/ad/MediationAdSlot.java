/*
 * Stand-in for the GroMore SDK's com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot (the SDK is
 * not served here): the mediation part of an AdSlot, built with its Builder.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {
    private final boolean muted;
    private final boolean splashShakeButton;
    private final MediationSplashRequestInfo splashRequestInfo;

    private MediationAdSlot(Builder b) {
        muted = b.muted;
        splashShakeButton = b.splashShakeButton;
        splashRequestInfo = b.splashRequestInfo;
    }

    public static class Builder {
        private boolean muted;
        private boolean splashShakeButton = true;
        private MediationSplashRequestInfo splashRequestInfo;

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder setSplashShakeButton(boolean shake) {
            this.splashShakeButton = shake;
            return this;
        }

        /** The ad network asked directly when the mediated splash request fails. */
        public Builder setMediationSplashRequestInfo(MediationSplashRequestInfo info) {
            this.splashRequestInfo = info;
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot(this);
        }
    }
}
