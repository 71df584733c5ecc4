/*
 * Stand-in for the Pangle (CSJ) / GroMore ads SDK's com.bytedance.sdk.openadsdk.TTAdDislike (the SDK
 * is not served here): only its callback type is used by the app.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
