/*
 * Stand-in for the TopOn (AnyThink) ads SDK's com.anythink.core.api.AdError (the SDK is not
 * served here): why an ad did not load. The stand-in's ads never fill, so every load reports
 * one of these (see NoFill).
 */
package com.anythink.core.api;

public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getFullErrorInfo() {
        return "code:[ " + code + " ]desc:[ " + desc + " ]";
    }

    @Override
    public String toString() {
        return getFullErrorInfo();
    }
}
