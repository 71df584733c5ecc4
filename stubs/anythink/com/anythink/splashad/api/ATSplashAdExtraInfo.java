/*
 * Stand-in for the TopOn (AnyThink) ads SDK's com.anythink.splashad.api.ATSplashAdExtraInfo (the
 * SDK is not served here): how a shown splash ad was closed. No splash ad ever fills here.
 */
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
    private int dismissType;

    public int getDismissType() {
        return dismissType;
    }
}
