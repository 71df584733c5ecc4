/*
 * Stand-in for the Chuanglan face-verify SDK's guidance-page callback (com.chuanglan.sdk.face.listener.PrivacyCallback),
 * with the two members VerifyModel calls when the user starts or leaves the guidance page.
 */
package com.chuanglan.sdk.face.listener;

public interface PrivacyCallback {
    void onStart();

    void onBack();
}
