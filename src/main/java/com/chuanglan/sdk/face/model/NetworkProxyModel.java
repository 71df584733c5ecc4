/*
 * Overrides the face SDK's init and validate network hooks so that both requests go to endpoints
 * taken from RequestConstant. Each hook reads a JSON string under the "data" key, builds form
 * parameters with NetParams and posts them asynchronously. It hands the reply to
 * handleNetworkProxy, which reports success or failure on the SDK's APICallback through
 * CallbackManager. Missing data, request failures and caught exceptions each end in a
 * CallbackManager failure call, and both hooks return true without waiting for the reply.
 */
package com.chuanglan.sdk.face.model;

import com.chuanglan.sdk.face.api.VerifyConfig;
import com.chuanglan.sdk.face.constants.CodeEnumConstant;
import com.chuanglan.sdk.face.constants.RequestConstant;
import com.chuanglan.sdk.face.manager.CallbackManager;
import com.chuanglan.sdk.face.manager.FaceVerifyManager;
import com.chuanglan.sdk.face.net.NetClient;
import com.chuanglan.sdk.face.net.NetConfig;
import com.chuanglan.sdk.face.net.NetListener;
import com.chuanglan.sdk.face.net.NetParams;
import com.chuanglan.sdk.face.tools.LogTool;
import com.chuanglan.sdk.face.utils.AppStringUtils;
import com.dtf.face.network.APICallback;
import com.dtf.face.network.BaseDTNetWorkProxy;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class NetworkProxyModel extends BaseDTNetWorkProxy {

    /**
     * Read only in zimInit, where the verify timeout is split between the connect and read
     * timeouts.
     */
    private final VerifyConfig mVerifyConfig;

    public NetworkProxyModel(VerifyConfig verifyConfig) {

        this.mVerifyConfig = verifyConfig;
    }

    /**
     * Returns true at once; the real outcome is delivered later on apiCallback.
     */
    @Override
    public boolean zimInit(Map<String, Object> params, final APICallback<Map<String, Object>> apiCallback) {

        LogTool.v("NET_INFO_SDK_LOGTAG<-->", "zimInit-->" + params);

        // Runs before any parsing, so the guidance activity is closed even when the data is
        // missing or invalid.
        FaceVerifyManager.getInstance().finishAndRemoveTaskGuidanceActivity();

        try {
            // A non-String value under "data" throws a ClassCastException, which the outer catch
            // reports as an SDK exception.
            final String data = (String) params.get("data");

            if (AppStringUtils.isNotEmpty(data)) {

                JSONObject jsonObject = new JSONObject(data);
                // optString returns an empty string for absent keys, so a missing metaInfo or
                // zimId is sent empty instead of failing here.
                String metaInfo = jsonObject.optString("metaInfo");

                String zimId = jsonObject.optString("zimId");
                final Map<String, Object> proxyParams = NetParams.getInstance().initProxyParams(metaInfo, zimId);

                String initProxyUrl = RequestConstant.getInitProxyUrl();

                NetClient netClient = new NetClient(initProxyUrl);
                Map<String, Object> header = new HashMap<>(1);
                header.put("Content-Type", "application/x-www-form-urlencoded");
                NetConfig netConfig = new NetConfig();
                // Each timeout gets half of the verify timeout by integer division. For example,
                // 10000 gives 5000 for each, and 9999 gives 4999 for each.
                netConfig.setConnectTimeout(mVerifyConfig.getVerifyTimeout() / 2);
                netConfig.setReadTimeout(mVerifyConfig.getVerifyTimeout() / 2);
                netConfig.setAsynchronousRequest(true);

                netClient.post(proxyParams, header, netConfig, new NetListener() {
                    @Override
                    public void onSuccess(int code, String response) {

                        // Anything thrown by the logging or by handleNetworkProxy is reported here
                        // as an SDK exception.
                        try {

                            LogTool.d("PROCESS_SDK_LOGTAG<-->", "zimInit  success-->" , code);
                            LogTool.v("NET_INFO_SDK_LOGTAG<-->", "zimInit response-->", response);

                            handleNetworkProxy(response, apiCallback);

                        } catch (Exception e) {

                            e.printStackTrace();

                            CallbackManager.zimInitFailed("zimInit onSuccess" + e.getMessage(), CodeEnumConstant.SDK_EXECPTION_CODE.getMsg(), CodeEnumConstant.SDK_EXECPTION_CODE.getMsg(), apiCallback);
                        }
                    }

                    @Override
                    public void onFailure(int code, String error) {

                        // The listener's numeric code is passed as text in the third argument, and
                        // the error text is appended to the first.
                        CallbackManager.zimInitFailed("zimInit" + error, CodeEnumConstant.NET_REQUEST_FAIL_CODE.getMsg(), String.valueOf(code), apiCallback);

                    }
                });

            } else {

                // Empty or missing data is reported as a proxy error, and no request is sent.
                CallbackManager.zimInitFailed("zimInit" + CodeEnumConstant.NET_PROXY_ERROR.getMsg(), CodeEnumConstant.NET_PROXY_ERROR.getMsg(), CodeEnumConstant.NET_PROXY_ERROR.getMsg(), apiCallback);

            }

        } catch (Exception e) {

            e.printStackTrace();

            CallbackManager.zimInitFailed("zimInit" + e, CodeEnumConstant.SDK_EXECPTION_CODE.getMsg(), CodeEnumConstant.SDK_EXECPTION_CODE.getMsg(), apiCallback);
        }

        return true;
    }

    @Override
    public boolean zimValidate(Map<String, Object> params, final APICallback<Map<String, Object>> apiCallback) {

        LogTool.v("NET_INFO_SDK_LOGTAG<-->", "zimValidate-->" + params);

        try {
            String data = (String) params.get("data");

            if (AppStringUtils.isNotEmpty(data)) {
                JSONObject jsonObject = new JSONObject(data);

                // The externParam field is sent on as the face token.
                String faceToken = jsonObject.optString("externParam");

                String zimData = jsonObject.optString("zimData");

                String zimId = jsonObject.optString("zimId");

                final Map<String, Object> faceVerifyParams = NetParams.getInstance().faceVerifyParams(faceToken, zimData, zimId);

                String faceVerifyUrl = RequestConstant.getFaceVerifyUrl();

                NetClient netClient = new NetClient(faceVerifyUrl);
                Map<String, Object> header = new HashMap<>(1);
                header.put("Content-Type", "application/x-www-form-urlencoded");
                NetConfig netConfig = new NetConfig();
                // Unlike zimInit, these timeouts are fixed and do not depend on VerifyConfig.
                netConfig.setConnectTimeout(2500);
                netConfig.setReadTimeout(2500);
                netConfig.setAsynchronousRequest(true);
                netClient.post(faceVerifyParams, header, netConfig, new NetListener() {
                    @Override
                    public void onSuccess(int code, String response) {
                        LogTool.d("PROCESS_SDK_LOGTAG<-->", "zimValidate  success-->" , code);
                        LogTool.v("NET_INFO_SDK_LOGTAG<-->", "zimValidate response-->", response);
                        // There is no local try here; handleNetworkProxy catches and reports its
                        // own parse errors.
                        handleNetworkProxy(response, apiCallback);
                    }

                    @Override
                    public void onFailure(int code, String error) {

                        // Validation request failures are also reported through zimInitFailed,
                        // with the same argument layout as in init.
                        CallbackManager.zimInitFailed("zimValidate" + error, CodeEnumConstant.NET_REQUEST_FAIL_CODE.getMsg(), String.valueOf(code), apiCallback);

                    }
                });
            } else {

                CallbackManager.zimInitFailed("zimValidate" + CodeEnumConstant.NET_PROXY_ERROR.getMsg(), CodeEnumConstant.NET_PROXY_ERROR.getMsg(), CodeEnumConstant.NET_PROXY_ERROR.getMsg(), apiCallback);

            }
        } catch (Exception e) {

            e.printStackTrace();

            CallbackManager.zimInitFailed("zimValidate" + e, CodeEnumConstant.SDK_EXECPTION_CODE.getMsg(), CodeEnumConstant.SDK_EXECPTION_CODE.getMsg(), apiCallback);

        }

        return true;
    }


    /**
     * Shared by both hooks. Success requires the reply's code field to equal the
     * ID_REQUEST_SUCCESS_CODE message. The data field is then passed on as its raw string,
     * unparsed, under the key "data". For example, a matching reply whose data is "abc" yields the
     * map {data=abc} for zimSuccess.
     */
    private void handleNetworkProxy(String response, final APICallback<Map<String, Object>> apiCallback) {

        try {

            if (AppStringUtils.isNotEmpty(response)) {
                JSONObject jsonObject = new JSONObject(response);

                String code = jsonObject.optString("code");

                if (CodeEnumConstant.ID_REQUEST_SUCCESS_CODE.getMsg().equals(code)) {
                    String data = jsonObject.optString("data");
                    Map<String, Object> metaInfoMap = new HashMap<>(1);
                    metaInfoMap.put("data", data);

                    CallbackManager.zimSuccess(metaInfoMap, apiCallback);
                } else {

                    // For a non-success code, the full response goes in the first argument, the
                    // server's code in the second and the proxy error message in the third.
                    CallbackManager.zimInitFailed("handleNetworkProxy" + response, code, CodeEnumConstant.NET_PROXY_ERROR.getMsg(), apiCallback);

                }

            } else {

                // A null or empty response body is reported as a proxy error.
                CallbackManager.zimInitFailed("handleNetworkProxy" + response, CodeEnumConstant.NET_PROXY_ERROR.getMsg(), CodeEnumConstant.NET_PROXY_ERROR.getMsg(), apiCallback);

            }

        } catch (Exception e) {
            e.printStackTrace();

            // A malformed JSON reply ends up here and is reported as an SDK exception.
            CallbackManager.zimInitFailed("handleNetworkProxy" + e, CodeEnumConstant.SDK_EXECPTION_CODE.getMsg(), CodeEnumConstant.SDK_EXECPTION_CODE.getMsg(), apiCallback);

        }
    }


}
