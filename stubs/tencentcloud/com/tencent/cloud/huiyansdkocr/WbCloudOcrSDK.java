/*
 * Stand-in for the Tencent Cloud ID-card OCR SDK entry (com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK),
 * with the members that ocr/activity/VerifyOcrActivity, ElementsManualOcrActivity and the
 * Front/Back*AskPermissionDialog* and TengxunOcr*Listener helpers call. The SDK logs in to the
 * vendor's cloud with the signature the app fetched from its server, then scans the card with the
 * device camera. This host has no network and no camera, so:
 * - init() checks the InputData it is given and answers through OcrLoginListener.onLoginFailed:
 *   a missing field is a parameter error (LOGIN_PARAM_ERROR); otherwise the login is refused
 *   (LOGIN_REFUSED), since the vendor's service that verifies the signature cannot be reached.
 *   onLoginSuccess is never called.
 * - startActivityForOcr() scans nothing: it answers through the IDCardScanResultListener with
 *   SCAN_NO_CAMERA and "no camera", and getResultReturn() stays null.
 * Callbacks come on the main thread after the call returns, as the SDK's do. No network calls.
 */
package com.tencent.cloud.huiyansdkocr;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.huiyansdkocr.net.resultmodel.EXIDCardResult;

import java.io.Serializable;

public class WbCloudOcrSDK {
    /** Stand-in codes (the stand-in's own): a missing login field, a refused login, no camera. */
    static final String LOGIN_PARAM_ERROR = "-10";
    static final String LOGIN_REFUSED = "-20";
    static final String SCAN_NO_CAMERA = "-30";

    public enum WBOCRTYPEMODE { WBOCRSDKTypeFrontSide, WBOCRSDKTypeBackSide, WBOCRSDKTypeBankSide }

    public interface OcrLoginListener {
        void onLoginSuccess();

        void onLoginFailed(String errorCode, String errorMsg);
    }

    public interface IDCardScanResultListener {
        void onFinish(String resultCode, String resultMsg);
    }

    /** The login data the app passes in the init bundle under "inputData". */
    public static class InputData implements Serializable {
        private final String orderNo;
        private final String appId;
        private final String version;
        private final String nonce;
        private final String userId;
        private final String sign;

        public InputData(String orderNo, String appId, String version, String nonce, String userId, String sign) {
            this.orderNo = orderNo;
            this.appId = appId;
            this.version = version;
            this.nonce = nonce;
            this.userId = userId;
            this.sign = sign;
        }

        /** Name of the first empty field, or null when all are set. */
        String missingField() {
            String[][] fields = {{"orderNo", orderNo}, {"appId", appId}, {"version", version},
                    {"nonce", nonce}, {"userId", userId}, {"sign", sign}};
            for (String[] field : fields) {
                if (field[1] == null || field[1].isEmpty()) return field[0];
            }
            return null;
        }
    }

    private static WbCloudOcrSDK instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private WBOCRTYPEMODE modeType;
    private EXIDCardResult resultReturn;

    public static synchronized WbCloudOcrSDK getInstance() {
        if (instance == null) instance = new WbCloudOcrSDK();
        return instance;
    }

    public void init(Context context, WBOCRTYPEMODE mode, Bundle data, final OcrLoginListener listener) {
        modeType = mode;
        resultReturn = null;
        Object input = data == null ? null : data.getSerializable("inputData");
        final String code;
        final String msg;
        if (!(input instanceof InputData)) {
            code = LOGIN_PARAM_ERROR;
            msg = "inputData is missing";
        } else if (((InputData) input).missingField() != null) {
            code = LOGIN_PARAM_ERROR;
            msg = "inputData." + ((InputData) input).missingField() + " is empty";
        } else {
            code = LOGIN_REFUSED;
            msg = "login refused: the OCR service that verifies the signature cannot be reached";
        }
        mainHandler.post(() -> listener.onLoginFailed(code, msg));
    }

    public void startActivityForOcr(Context context, final IDCardScanResultListener listener, WBOCRTYPEMODE mode) {
        modeType = mode;
        resultReturn = null;
        mainHandler.post(() -> listener.onFinish(SCAN_NO_CAMERA, "no camera"));
    }

    /** The side of the last init or scan. */
    public WBOCRTYPEMODE getModeType() {
        return modeType;
    }

    /** The card read by the last scan: always null here, since no scan succeeds. */
    public EXIDCardResult getResultReturn() {
        return resultReturn;
    }
}
