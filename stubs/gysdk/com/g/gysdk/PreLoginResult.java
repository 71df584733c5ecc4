/*
 * Stand-in for the GeTui one-click login SDK's pre-login result (GYManager.getPreLoginResult(); the
 * SDK is not served here): the carrier's privacy agreement name and link, known only after a
 * successful pre-login. Here no pre-login succeeds, so both stay null.
 */
package com.g.gysdk;

public class PreLoginResult {
    private String privacyName;
    private String privacyUrl;

    public String getPrivacyName() {
        return privacyName;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }
}
