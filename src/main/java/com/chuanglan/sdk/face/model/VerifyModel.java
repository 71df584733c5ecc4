/*
 * Runs one face verification at a time as a shared singleton: it gets a certifyId, either reused
 * from shared preferences or freshly requested, and passes it to DTFacadeBuilder. checkCertifyId
 * stores the config and callback, which the later steps share, and needs the application context.
 * When the privacy protocol is used, it either continues at once or opens a guidance screen;
 * faceVerifyStartAction and faceVerifyBackAction later resume or cancel that flow with the stored
 * values. The certifyId lookup and request run on a background executor, while verify switches to
 * the main thread. verify clears the cached certifyId, reports the result to the server and then
 * hands it to the callback.
 */
package com.chuanglan.sdk.face.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.chuanglan.sdk.face.FaceVerifyApplication;
import com.chuanglan.sdk.face.api.VerifyConfig;
import com.chuanglan.sdk.face.async.AsyncPool;
import com.chuanglan.sdk.face.async.MainHandler;
import com.chuanglan.sdk.face.constants.BaseConstant;
import com.chuanglan.sdk.face.constants.CodeEnumConstant;
import com.chuanglan.sdk.face.constants.RequestConstant;
import com.chuanglan.sdk.face.entity.VerifyResponse;
import com.chuanglan.sdk.face.listener.PrivacyCallback;
import com.chuanglan.sdk.face.listener.VerifyCallback;
import com.chuanglan.sdk.face.manager.CallbackManager;
import com.chuanglan.sdk.face.net.NetClient;
import com.chuanglan.sdk.face.net.NetConfig;
import com.chuanglan.sdk.face.net.NetListener;
import com.chuanglan.sdk.face.net.NetParams;
import com.chuanglan.sdk.face.tools.LogTool;
import com.chuanglan.sdk.face.tools.SpTool;
import com.chuanglan.sdk.face.utils.AppStringUtils;
import com.chuanglan.sdk.face.view.GuidanceActivity;
import com.dtf.face.api.DTFacadeBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class VerifyModel {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile VerifyModel verifyModel = null;

    /**
     * Set by each checkCertifyId call and read again by checkPrivacy and the start and back
     * actions, so a newer call replaces the values an earlier one is still waiting on.
     */
    private VerifyConfig mVerifyConfig;
    private VerifyCallback mVerifyCallback;

    /**
     * True while no verification is running; verify claims it with getAndSet(false) and gives it
     * back once the result or an exception arrives.
     */
    private AtomicBoolean verifyEnable = new AtomicBoolean(true);
    /**
     * Notified by faceVerifyStartAction and faceVerifyBackAction; may stay null, and both
     * null-check it.
     */
    private PrivacyCallback privacyCallback;

    private VerifyModel() {

    }

    private BroadcastReceiver onClickEventReceiver;

    public static VerifyModel getInstance() {
        if (verifyModel == null) {
            synchronized (VerifyModel.class) {
                if (verifyModel == null) {
                    verifyModel = new VerifyModel();
                }
            }
        }
        return verifyModel;
    }


    /**
     * Entry point; any failure is reported through CallbackManager.certifyIdFailed instead of
     * being thrown to the caller.
     */
    public void checkCertifyId(final VerifyConfig verifyConfig, final VerifyCallback verifyCallback) {
        try {

            // Stored before the context check so the start and back actions can still reach this
            // config and callback later.
            this.mVerifyConfig = verifyConfig;

            this.mVerifyCallback = verifyCallback;

            // Without an application context, neither the preference reads nor DTFacadeBuilder can
            // run, so the call fails at once with VERIFY_NOT_VERIRY.
            if (FaceVerifyApplication.getContext() == null) {

                CallbackManager.certifyIdFailed(CodeEnumConstant.VERIFY_NOT_VERIRY.getCode(), CodeEnumConstant.VERIFY_NOT_VERIRY.getMsg(), CodeEnumConstant.VERIFY_NOT_VERIRY.getInnerCode(), " not initialized", verifyCallback);
                return;

            }

            // With the privacy protocol on, the flow may stop here until the guidance screen leads
            // to faceVerifyStartAction or faceVerifyBackAction.
            if (verifyConfig.isUsePrivacyProtocol()) {
                checkPrivacy();
            } else {
                ececuteCheckCertifyId(verifyConfig, verifyCallback);
            }

        } catch (Exception e) {
            e.printStackTrace();
            LogTool.d("PROCESS_SDK_LOGTAG<-->", "certifyId Exception-->", e);
            CallbackManager.certifyIdFailed(CodeEnumConstant.SDK_EXECPTION_CODE.getCode(), CodeEnumConstant.SDK_EXECPTION_CODE.getMsg(), CodeEnumConstant.SDK_EXECPTION_CODE.getInnerCode(), "checkCertifyId" + e, verifyCallback);
        }

    }

    private void checkPrivacy() {

        LogTool.d("PROCESS_SDK_LOGTAG<-->", "VerifyModel checkPrivacy-->");

        // Whether the user has already agreed to the privacy protocol
        boolean agreePrivacy = SpTool.getBoolean(FaceVerifyApplication.getContext(), "cl_face_a5", false);
        // The flag defaults to false, so a first run with no stored value always shows the
        // guidance screen.
        if (agreePrivacy) {

            // Uses the stored fields rather than parameters, which is why checkCertifyId must
            // assign them first.
            ececuteCheckCertifyId(mVerifyConfig, mVerifyCallback);

        } else {
            startGuidanceActivity();
        }

    }


    /**
     * Launched from the application context, which is not an Activity; Android requires
     * FLAG_ACTIVITY_NEW_TASK in that case and throws without it.
     */
    private void startGuidanceActivity() {

        Context context = FaceVerifyApplication.getContext();
        Intent intent = new Intent(context, GuidanceActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);


    }

    /**
     * Moves the preference reads and any network request off the calling thread; exceptions inside
     * the task are caught there and reported as SDK_EXECPTION_CODE.
     */
    private void ececuteCheckCertifyId(final VerifyConfig verifyConfig, final VerifyCallback verifyCallback) {

        AsyncPool.newSingleThreadExecutor("verify_thread_pool").execute(
                () -> {
                    try {

                        LogTool.d("PROCESS_SDK_LOGTAG<-->", "checkCertifyId-->", verifyConfig.toString());
                        // A cached id goes straight to verify; otherwise a new one is requested,
                        // and that request calls verify itself on success.
                        if (isCertifyIdValid(verifyConfig)) {
                            LogTool.d("PROCESS_SDK_LOGTAG<-->", "certifyIdValid-->");
                            // With a null callback the cached path stops here, so no verification
                            // starts and nothing is reported.
                            if (verifyCallback != null) {
                                String certifyId = SpTool.getString(FaceVerifyApplication.getContext(), "cl_face_a2", "");
                                verify(verifyConfig, certifyId, verifyCallback);
                            }

                        } else {
                            LogTool.d("PROCESS_SDK_LOGTAG<-->", "certifyId invalid-->");
                            getCertifyIdRequest(verifyConfig, verifyCallback);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        LogTool.d("PROCESS_SDK_LOGTAG<-->", "ececuteCheckCertifyId Exception-->", e);
                        CallbackManager.certifyIdFailed(CodeEnumConstant.SDK_EXECPTION_CODE.getCode(), CodeEnumConstant.SDK_EXECPTION_CODE.getMsg(), CodeEnumConstant.SDK_EXECPTION_CODE.getInnerCode(), "checkCertifyId" + e, verifyCallback);
                    }

                }
        );

    }

    /**
     * Valid only if all three hold: a non-empty id, an expiry time still in the future, and the
     * same action model as this config. Example: saved at time T with expiry T+900000, then
     * checked at T+600000 with the same action model, it is valid; at T+900001 it is not. A
     * missing expiry defaults to 0, which is always in the past.
     */
    private boolean isCertifyIdValid(final VerifyConfig verifyConfig) {

        long tokenSaveTimeStamp = SpTool.getLong(FaceVerifyApplication.getContext(), "cl_face_a4", 0);
        String actionModel = SpTool.getString(FaceVerifyApplication.getContext(), "cl_face_a3", "");
        String certifyId = SpTool.getString(FaceVerifyApplication.getContext(), "cl_face_a2", "");

        if (!AppStringUtils.isNotEmpty(certifyId)) {

            return false;
        }

        if (System.currentTimeMillis() < tokenSaveTimeStamp) {

            // A change of action model forces a new id even while the cached one has not expired.
            if (verifyConfig.getActionModel().equals(actionModel)) {

                return true;
            }

        }
        return false;
    }

    /**
     * Requests a new certifyId, caches it and starts verification with it.
     */
    public void getCertifyIdRequest(final VerifyConfig verifyConfig, final VerifyCallback verifyCallback) {

        String interfaceName = "getCertifyIdRequest";
        Map<String, Object> params;
        params = NetParams.getInstance().getCertifyIdParams(verifyConfig.getActionModel());
        String requestUrl = RequestConstant.getGetCertifyidUrl();
        NetClient netClient = new NetClient(requestUrl);
        Map<String, Object> headers = new HashMap<>(1);
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        NetConfig config = new NetConfig();
        // The verify timeout is split evenly between connect and read; for example, 10000 gives
        // 5000 to each.
        config.setConnectTimeout(verifyConfig.getVerifyTimeout() / 2);
        config.setReadTimeout(verifyConfig.getVerifyTimeout() / 2);
        netClient.post(params, headers, config, new NetListener() {
            @Override
            public void onSuccess(int statusCode, String response) {
                try {

                    LogTool.d("PROCESS_SDK_LOGTAG<-->", "getCertifyId  success-->", statusCode);
                    LogTool.v("NET_INFO_SDK_LOGTAG<-->", "getCertifyId response-->", response);
                    if (AppStringUtils.isNotEmpty(response)) {

                        JSONObject jsonObject = new JSONObject(response);
                        String code = jsonObject.optString("code");

                        // Success means the response code string equals the message of
                        // ID_REQUEST_SUCCESS_CODE; any other code is a failure.
                        if (CodeEnumConstant.ID_REQUEST_SUCCESS_CODE.getMsg().equals(code)) {

                            JSONObject dataJSONObject = jsonObject.optJSONObject("data");
                            if (dataJSONObject != null) {
                                String certifyId = dataJSONObject.optString("certifyId");

                                if (AppStringUtils.isNotEmpty(certifyId)) {

                                    // Cache the certifyId for 15 minutes
                                    SpTool.putString(FaceVerifyApplication.getContext(), "cl_face_a2", certifyId);
                                    SpTool.putString(FaceVerifyApplication.getContext(), "cl_face_a3", verifyConfig.getActionModel());
                                    // Stores an absolute expiry time (now plus 900000 ms);
                                    // isCertifyIdValid compares it against the clock, together
                                    // with the action model stored just above.
                                    SpTool.putLong(FaceVerifyApplication.getContext(), "cl_face_a4", System.currentTimeMillis() + 900000L);

                                    if (verifyCallback != null) {
                                        verify(verifyConfig, certifyId, verifyCallback);
                                    }
                                } else {

                                    // Integer.parseInt(code) throws on a non-numeric code; the
                                    // catch below then reports SDK_EXECPTION_CODE instead of
                                    // ID_REQUEST_FAILED_CODE.
                                    CallbackManager.certifyIdFailed(CodeEnumConstant.ID_REQUEST_FAILED_CODE.getCode(), CodeEnumConstant.ID_REQUEST_FAILED_CODE.getMsg(), Integer.parseInt(code), interfaceName + response, verifyCallback);

                                }
                            } else {

                                CallbackManager.certifyIdFailed(CodeEnumConstant.ID_REQUEST_FAILED_CODE.getCode(), CodeEnumConstant.ID_REQUEST_FAILED_CODE.getMsg(), Integer.parseInt(code), interfaceName + response, verifyCallback);

                            }

                        } else {

                            CallbackManager.certifyIdFailed(CodeEnumConstant.ID_REQUEST_FAILED_CODE.getCode(), CodeEnumConstant.ID_REQUEST_FAILED_CODE.getMsg(), Integer.parseInt(code), interfaceName + response, verifyCallback);
                        }
                    } else {
                        // With an empty body there is no server code, so the HTTP status code is
                        // reported as the inner code.
                        CallbackManager.certifyIdFailed(CodeEnumConstant.ID_REQUEST_FAILED_CODE.getCode(), CodeEnumConstant.ID_REQUEST_FAILED_CODE.getMsg(), statusCode, interfaceName + response, verifyCallback);
                    }
                } catch (Exception e) {
                    CallbackManager.certifyIdFailed(CodeEnumConstant.SDK_EXECPTION_CODE.getCode(), CodeEnumConstant.SDK_EXECPTION_CODE.getMsg(), CodeEnumConstant.SDK_EXECPTION_CODE.getInnerCode(), interfaceName + e, verifyCallback);

                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, String response) {
                // Transport failures are passed on as NET_REQUEST_FAIL_CODE with the status code
                // the listener supplies.
                CallbackManager.certifyIdFailed(CodeEnumConstant.NET_REQUEST_FAIL_CODE.getCode(), CodeEnumConstant.NET_REQUEST_FAIL_CODE.getMsg(), statusCode, interfaceName + response, verifyCallback);
            }
        });
    }

    /**
     * Starts face verification through DTFacadeBuilder on the main thread.
     */
    public void verify(final VerifyConfig verifyConfig, final String certifyId, final VerifyCallback verifyCallback) {

        String interfaceName = "verify";

        // All verification work, including the DTFacadeBuilder call, is posted to the main thread
        // no matter which thread calls verify.
        MainHandler.post(() -> {
            try {

                LogTool.d("PROCESS_SDK_LOGTAG<-->", interfaceName + "-->");
                // Atomic claim: a second verify that arrives before the first result gets false
                // here and is turned away with SDK_REPEAT_CODE below.
                boolean verifyEnableState = verifyEnable.getAndSet(false);

                if (verifyEnableState) {

                    DTFacadeBuilder.setNetworkProxy(new NetworkProxyModel(verifyConfig));
                    // Clears the cache before verifying, so each certifyId is used for at most one
                    // verification and the next check requests a new one.
                    clearCertifyIdCache();
                    Map<String, Object> extParams = new HashMap<>(3);

                    extParams.put("ext_params_key_screen_orientation", verifyConfig.getScreenOrientation());
                    extParams.put("ext_params_key_use_video", verifyConfig.isUseVideo());
                    if (AppStringUtils.isNotEmpty(verifyConfig.getFaceProgressColor())) {

                        extParams.put("ext_params_key_face_progress_color", verifyConfig.getFaceProgressColor());
                    }
                    DTFacadeBuilder.create(FaceVerifyApplication.getContext()).verify(certifyId, verifyConfig.isUseMsgBox(), extParams, dtResponse -> {

                        VerifyResponse verifyResponse = new VerifyResponse();

                        // Stays at failure unless the inner code matches VERIFY_SUCCESS_CODE; a
                        // null dtResponse yields an empty response that is reported as a failure.
                        int verifyResultCode = BaseConstant.LOCAL_RESULT_FAILED;
                        if (dtResponse != null) {

                            if (dtResponse.code == CodeEnumConstant.VERIFY_SUCCESS_CODE.getInnerCode()) {
                                verifyResponse.code = CodeEnumConstant.VERIFY_SUCCESS_CODE.getCode();
                                verifyResponse.msg = CodeEnumConstant.VERIFY_SUCCESS_CODE.getMsg();

                                verifyResultCode = BaseConstant.LOCAL_RESULT_SUCCESS;

                            } else {
                                verifyResponse.code = CodeEnumConstant.VERIFY_FAILED_CODE.getCode();
                                verifyResponse.msg = CodeEnumConstant.VERIFY_FAILED_CODE.getMsg();
                                LogTool.d("PROCESS_SDK_LOGTAG<-->", "verifyResponse -->", dtResponse.msg, dtResponse.reason);
                            }

                            verifyResponse.innerCode = dtResponse.code;
                            // The raw reason is passed through AppStringUtils.keyForValue before
                            // it reaches the caller.
                            verifyResponse.innerMsg = AppStringUtils.keyForValue(FaceVerifyApplication.getContext(), dtResponse.reason);
                            verifyResponse.deviceToken = dtResponse.deviceToken;
                            verifyResponse.certifyId = certifyId;
                            verifyResponse.videoFilePath = dtResponse.videoFilePath;

                            // The bitmap is copied only when the config asks for it; otherwise the
                            // field is left unset.
                            if (verifyConfig.isUseBitmap()) {
                                verifyResponse.bitmap = dtResponse.bitmap;
                            }
                        }

                        // The report is sent before the callback runs, and faceVerifyReport
                        // catches its own exceptions, so delivery at the next step goes ahead.
                        faceVerifyReport(certifyId, verifyResultCode, verifyResponse);

                        CallbackManager.verifyResponse(verifyResponse, verifyCallback);

                        // Re-enabled only after the result is delivered, so a new verify started
                        // from inside the callback is still turned away as a repeat.
                        verifyEnable.set(true);

                        return true;
                    });
                } else {

                    CallbackManager.certifyIdFailed(CodeEnumConstant.SDK_REPEAT_CODE.getCode(), CodeEnumConstant.SDK_REPEAT_CODE.getMsg(), CodeEnumConstant.SDK_REPEAT_CODE.getInnerCode(), interfaceName + CodeEnumConstant.SDK_REPEAT_CODE.getMsg(), verifyCallback);

                }

            } catch (Throwable e) {
                e.printStackTrace();
                // Resets the flag so that an exception in the setup does not block every later
                // verification.
                verifyEnable.set(true);

                CallbackManager.certifyIdFailed(CodeEnumConstant.SDK_EXECPTION_CODE.getCode(), CodeEnumConstant.SDK_EXECPTION_CODE.getMsg(), CodeEnumConstant.SDK_EXECPTION_CODE.getInnerCode(), interfaceName + e, verifyCallback);

            }
        });
    }


    /**
     * Resumes the flow deferred by checkPrivacy, using the config and callback stored by
     * checkCertifyId, then notifies privacyCallback.
     */
    public void faceVerifyStartAction() {

        try {

            ececuteCheckCertifyId(mVerifyConfig, mVerifyCallback);
            LogTool.d("PROCESS_SDK_LOGTAG<-->", "onReceive ececuteCheckCertifyId -->", BaseConstant.FACE_VERIFY_START_ACTION);
            if (privacyCallback != null) {
                privacyCallback.onStart();
            }

        } catch (Exception e) {

            e.printStackTrace();
            CallbackManager.certifyIdFailed(CodeEnumConstant.SDK_EXECPTION_CODE.getCode(), CodeEnumConstant.SDK_EXECPTION_CODE.getMsg(), CodeEnumConstant.SDK_EXECPTION_CODE.getInnerCode(), "verify" + e, mVerifyCallback);
            LogTool.d("PROCESS_SDK_LOGTAG<-->", "onReceive异常-->", e);

        }


    }

    /**
     * Ends a deferred flow by reporting CANCEL_AGREEMENT_AUTHORIZATION to the stored callback,
     * then notifies privacyCallback.
     */
    public void faceVerifyBackAction() {

        try {

            CallbackManager.certifyIdFailed(CodeEnumConstant.CANCEL_AGREEMENT_AUTHORIZATION.getCode(), CodeEnumConstant.CANCEL_AGREEMENT_AUTHORIZATION.getMsg(), CodeEnumConstant.CANCEL_AGREEMENT_AUTHORIZATION.getInnerCode(), BaseConstant.FACE_VERIFY_BACK_ACTION + CodeEnumConstant.CANCEL_AGREEMENT_AUTHORIZATION.getMsg(), mVerifyCallback);
            if (privacyCallback != null) {
                privacyCallback.onBack();
            }


        } catch (Exception e) {

            e.printStackTrace();
            CallbackManager.certifyIdFailed(CodeEnumConstant.SDK_EXECPTION_CODE.getCode(), CodeEnumConstant.SDK_EXECPTION_CODE.getMsg(), CodeEnumConstant.SDK_EXECPTION_CODE.getInnerCode(), "verify" + e, mVerifyCallback);
            LogTool.d("PROCESS_SDK_LOGTAG<-->", "onReceive异常-->", e);

        }


    }

    /**
     * Empties the id and resets the expiry to 0, so isCertifyIdValid returns false until a new id
     * is stored; the action model key is set to "LIVENESS".
     */
    private void clearCertifyIdCache() {

        SpTool.putString(FaceVerifyApplication.getContext(), "cl_face_a2", "");
        SpTool.putString(FaceVerifyApplication.getContext(), "cl_face_a3", "LIVENESS");
        SpTool.putLong(FaceVerifyApplication.getContext(), "cl_face_a4", 0);

    }


    /**
     * Reports the verification outcome to the server; when verifyResponse is null it falls back to
     * VERIFY_FAILED_CODE and its message.
     */
    public void faceVerifyReport(final String certifyId, final int verifyResultCode, final VerifyResponse verifyResponse) {

        String interfaceName = "faceVerifyReport";

        try {
            LogTool.d("PROCESS_SDK_LOGTAG<-->", interfaceName + "Result-->" + verifyResponse);
            int code = CodeEnumConstant.VERIFY_FAILED_CODE.getCode();
            String msg = CodeEnumConstant.VERIFY_FAILED_CODE.getMsg();
            if (verifyResponse != null) {

                code = verifyResponse.code;
                msg = verifyResponse.msg;

            }

            Map<String, Object> params;
            params = NetParams.getInstance().getFaceVerifyReportParams(certifyId, code, msg, verifyResultCode);

            String requestUrl = RequestConstant.getFaceVerifyReportUrl();
            NetClient netClient = new NetClient(requestUrl);
            Map<String, Object> headers = new HashMap<>(1);
            headers.put("Content-Type", "application/x-www-form-urlencoded");
            NetConfig config = new NetConfig();
            // Marks the request as asynchronous, so verify, which calls this from inside the
            // DTFacadeBuilder result callback, goes on to deliver the result.
            config.setAsynchronousRequest(true);
            LogTool.d("PROCESS_SDK_LOGTAG<-->", interfaceName + "url-->" + requestUrl + "params-->" + params.toString());
            netClient.post(params, headers, config, new NetListener() {
                @Override
                public void onSuccess(int statusCode, String response) {
                    try {
                        LogTool.d("PROCESS_SDK_LOGTAG<-->", interfaceName + "Result  success-->", statusCode);
                        LogTool.v("NET_INFO_SDK_LOGTAG<-->", interfaceName + "Result response-->", response);
                        if (AppStringUtils.isNotEmpty(response)) {

                            JSONObject jsonObject = new JSONObject(response);
                            String responseCode = jsonObject.optString("code");

                            if (!CodeEnumConstant.ID_REQUEST_SUCCESS_CODE.getMsg().equals(responseCode)) {

                                // The report's failures go through requestFailed with a null
                                // callback, so they never reach the caller's VerifyCallback; a
                                // non-numeric code is turned into SDK_EXECPTION_CODE by the catch.
                                CallbackManager.requestFailed(interfaceName, CodeEnumConstant.FACE_VERIFY_REPORT_FAILED_CODE.getCode(), CodeEnumConstant.FACE_VERIFY_REPORT_FAILED_CODE.getMsg(), Integer.parseInt(responseCode), interfaceName + "Request" + response, null);
                            }
                        } else {
                            CallbackManager.requestFailed(interfaceName, CodeEnumConstant.FACE_VERIFY_REPORT_FAILED_CODE.getCode(), CodeEnumConstant.FACE_VERIFY_REPORT_FAILED_CODE.getMsg(), statusCode, interfaceName + "Request" + response, null);
                        }

                    } catch (Exception e) {
                        CallbackManager.requestFailed(interfaceName, CodeEnumConstant.SDK_EXECPTION_CODE.getCode(), CodeEnumConstant.SDK_EXECPTION_CODE.getMsg(), CodeEnumConstant.SDK_EXECPTION_CODE.getInnerCode(), interfaceName + "Request" + e, null);

                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int errorCode, String response) {
                    LogTool.d("PROCESS_SDK_LOGTAG<-->", "logReport  onFailure-->", errorCode);
                    LogTool.v("NET_INFO_SDK_LOGTAG<-->", "logReport onFailure response-->", response);
                }
            });
        } catch (Exception e) {
            // Any exception while building or sending the report is swallowed here, so verify's
            // result delivery is not interrupted.
            e.printStackTrace();
        }

    }

    /**
     * Replaces any earlier listener; the start and back actions read whichever one is set when
     * they run.
     */
    public void setPrivacyCallBack(PrivacyCallback privacyCallback) {
        this.privacyCallback = privacyCallback;
    }
}
