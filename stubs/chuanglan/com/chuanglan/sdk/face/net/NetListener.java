/*
 * Stand-in for the Chuanglan face-verify SDK's request listener (com.chuanglan.sdk.face.net.NetListener),
 * the two callbacks com/chuanglan/sdk/face/net/NetTask calls.
 */
package com.chuanglan.sdk.face.net;

public interface NetListener {
    void onSuccess(int code, String response);

    void onFailure(int code, String response);
}
