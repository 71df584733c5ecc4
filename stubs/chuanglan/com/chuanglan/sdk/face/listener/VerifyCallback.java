/*
 * Stand-in for the Chuanglan face-verify SDK's result callback (com.chuanglan.sdk.face.listener.VerifyCallback),
 * which the app passes to VerifyModel.checkCertifyId; CallbackManager hands it every outcome.
 */
package com.chuanglan.sdk.face.listener;

import com.chuanglan.sdk.face.entity.VerifyResponse;

public interface VerifyCallback {
    void onVerify(VerifyResponse response);
}
