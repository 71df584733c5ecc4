/*
 * Stand-in for the GeTui one-click login SDK's com.g.gysdk.GyCallBack (the SDK is not served here):
 * the answer to a pre-login or login.
 */
package com.g.gysdk;

public interface GyCallBack {
    void onSuccess(GYResponse response);

    void onFailed(GYResponse response);
}
