/*
 * Stand-in for the Tencent Cloud face-verification SDK entry
 * (com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk), with the members that
 * ocr/activity/tengxun/TengXunVerifiedFaceActivity calls. The SDK logs in with the faceId, the
 * signature and the licence the app fetched from its server, then checks the user's face with the
 * device camera. This host has no network and no camera, so:
 * - initSdk() checks the InputData in the bundle and answers through
 *   WbCloudFaceVerifyLoginListener.onLoginFailed: a missing field is a parameter error (domain
 *   "WBFaceErrorDomainParams", the one the app tells apart); a given licence is refused, since no
 *   licence can be verified here. onLoginSuccess is never called.
 * - startWbFaceVerifySdk() checks no face: it answers with a failed WbFaceVerifyResult whose error
 *   says "no camera".
 * Callbacks come on the main thread after the call returns, as the SDK's do. No network calls.
 */
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {
    /** Stand-in error domains and codes (the stand-in's own, except the params domain). */
    static final String DOMAIN_PARAMS = "WBFaceErrorDomainParams";
    static final String DOMAIN_LICENCE = "WBFaceErrorDomainLicence";
    static final String DOMAIN_DEVICE = "WBFaceErrorDomainDevice";
    static final String CODE_PARAM_ERROR = "-10";
    static final String CODE_LICENCE_REFUSED = "-20";
    static final String CODE_NO_CAMERA = "-30";

    /** The login data the app passes in the init bundle under "inputData". */
    public static class InputData implements Serializable {
        private final String faceId;
        private final String orderNo;
        private final String appId;
        private final String version;
        private final String nonce;
        private final String userId;
        private final String sign;
        private final FaceVerifyStatus.Mode verifyMode;
        private final String keyLicence;

        public InputData(String faceId, String orderNo, String appId, String version, String nonce, String userId,
                         String sign, FaceVerifyStatus.Mode verifyMode, String keyLicence) {
            this.faceId = faceId;
            this.orderNo = orderNo;
            this.appId = appId;
            this.version = version;
            this.nonce = nonce;
            this.userId = userId;
            this.sign = sign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }

        /** Name of the first empty field, or null when all are set. */
        String missingField() {
            String[][] fields = {{"faceId", faceId}, {"orderNo", orderNo}, {"appId", appId}, {"version", version},
                    {"nonce", nonce}, {"userId", userId}, {"sign", sign}, {"keyLicence", keyLicence}};
            for (String[] field : fields) {
                if (field[1] == null || field[1].isEmpty()) return field[0];
            }
            return verifyMode == null ? "verifyMode" : null;
        }
    }

    private static WbCloudFaceVerifySdk instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized WbCloudFaceVerifySdk getInstance() {
        if (instance == null) instance = new WbCloudFaceVerifySdk();
        return instance;
    }

    public void initSdk(Context context, Bundle data, final WbCloudFaceVerifyLoginListener listener) {
        Object input = data == null ? null : data.getSerializable("inputData");
        final WbFaceError error;
        if (!(input instanceof InputData)) {
            error = new WbFaceError(DOMAIN_PARAMS, CODE_PARAM_ERROR, "inputData is missing", "inputData is missing");
        } else if (((InputData) input).missingField() != null) {
            String msg = "inputData." + ((InputData) input).missingField() + " is empty";
            error = new WbFaceError(DOMAIN_PARAMS, CODE_PARAM_ERROR, msg, msg);
        } else {
            error = new WbFaceError(DOMAIN_LICENCE, CODE_LICENCE_REFUSED, "licence refused",
                    "the licence cannot be verified here");
        }
        mainHandler.post(() -> listener.onLoginFailed(error));
    }

    public void startWbFaceVerifySdk(Context context, final WbCloudFaceVerifyResultListener listener) {
        final WbFaceError error = new WbFaceError(DOMAIN_DEVICE, CODE_NO_CAMERA, "no camera", "no camera");
        mainHandler.post(() -> listener.onFinish(new WbFaceVerifyResult(false, null, null, error)));
    }

    /** Drops any answer not yet delivered. */
    public void release() {
        mainHandler.removeCallbacksAndMessages(null);
    }
}
