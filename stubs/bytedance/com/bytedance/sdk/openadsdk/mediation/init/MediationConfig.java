/*
 * Stand-in for the GroMore SDK's com.bytedance.sdk.openadsdk.mediation.init.MediationConfig (the SDK
 * is not served here): mediation settings passed in TTAdConfig, built with its Builder.
 */
package com.bytedance.sdk.openadsdk.mediation.init;

import org.json.JSONObject;

public class MediationConfig {
    private final boolean https;
    private final JSONObject customLocalConfig;

    private MediationConfig(Builder b) {
        https = b.https;
        customLocalConfig = b.customLocalConfig;
    }

    public static class Builder {
        private boolean https;
        private JSONObject customLocalConfig;

        public Builder setHttps(boolean https) {
            this.https = https;
            return this;
        }

        /** The local fallback mediation configuration (may be null). */
        public Builder setCustomLocalConfig(JSONObject config) {
            this.customLocalConfig = config;
            return this;
        }

        public MediationConfig build() {
            return new MediationConfig(this);
        }
    }
}
