/*
 * Stand-in for the Chuanglan face-verify SDK's callback dispatcher (com.chuanglan.sdk.face.manager.CallbackManager),
 * with the members com/chuanglan/sdk/face/model calls. Outcomes for the app go to its VerifyCallback
 * on the main thread (none when the callback is null). The zim* answers belong to the face engine's
 * APICallback, which the dtf stand-in declares without members (its engine never calls the proxy
 * here), so they are only logged.
 */
package com.chuanglan.sdk.face.manager;

import com.chuanglan.sdk.face.async.MainHandler;
import com.chuanglan.sdk.face.entity.VerifyResponse;
import com.chuanglan.sdk.face.listener.VerifyCallback;
import com.chuanglan.sdk.face.tools.LogTool;
import com.dtf.face.network.APICallback;

import java.util.Map;

public class CallbackManager {
    public static void certifyIdFailed(int code, String msg, int innerCode, String innerMsg, VerifyCallback callback) {
        LogTool.d("PROCESS_SDK_LOGTAG<-->", "certifyIdFailed-->", code, msg, innerCode, innerMsg);
        VerifyResponse response = new VerifyResponse();
        response.code = code;
        response.msg = msg;
        response.innerCode = innerCode;
        response.innerMsg = innerMsg;
        verifyResponse(response, callback);
    }

    public static void requestFailed(String interfaceName, int code, String msg, int innerCode, String innerMsg, VerifyCallback callback) {
        LogTool.d("PROCESS_SDK_LOGTAG<-->", interfaceName + " requestFailed-->", code, msg, innerCode, innerMsg);
        if (callback != null) {
            certifyIdFailed(code, msg, innerCode, innerMsg, callback);
        }
    }

    public static void verifyResponse(VerifyResponse response, VerifyCallback callback) {
        if (callback != null) {
            MainHandler.post(() -> callback.onVerify(response));
        }
    }

    public static void zimInitFailed(String desc, String code, String reason, APICallback<Map<String, Object>> apiCallback) {
        LogTool.d("PROCESS_SDK_LOGTAG<-->", "zimFailed-->", desc, code, reason);
    }

    public static void zimSuccess(Map<String, Object> data, APICallback<Map<String, Object>> apiCallback) {
        LogTool.d("PROCESS_SDK_LOGTAG<-->", "zimSuccess-->", data);
    }
}
