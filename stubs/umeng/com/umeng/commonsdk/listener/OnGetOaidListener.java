/*
 * Stand-in for the Umeng common SDK's com.umeng.commonsdk.listener.OnGetOaidListener (the SDK is not
 * served here): hears the device's OAID (null when there is none).
 */
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
