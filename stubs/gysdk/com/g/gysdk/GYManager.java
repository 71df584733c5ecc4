/*
 * Stand-in for the GeTui one-click login SDK's com.g.gysdk.GYManager (the SDK is not served here).
 * One-click login asks the mobile carrier, over the cellular network, for the SIM's number; this
 * host has no SIM and no carrier network, so it answers as such a phone does: the pre-login and
 * the login fail (onFailed, after the call, on the main thread) with errorCode NO_CARRIER in a
 * JSON msg, and the app takes its own fallback (SMS-code login).
 */
package com.g.gysdk;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GYManager {

    /** The error code of an answer from a device with no carrier sign-in (no SIM / cellular data). */
    public static final int NO_CARRIER = -20101;

    private static final GYManager INSTANCE = new GYManager();
    private final PreLoginResult preLoginResult = new PreLoginResult();

    private GYManager() {
    }

    public static GYManager getInstance() {
        return INSTANCE;
    }

    /** Pre-login (fetches the masked number from the carrier), within timeout ms. */
    public void ePreLogin(int timeout, GyCallBack callBack) {
        fail(callBack, "pre-login failed: no SIM card or cellular network for carrier sign-in");
    }

    /** One-click login on the app's own page, within timeout ms. */
    public void eAccountLogin(EloginActivityParam param, int timeout, GyCallBack callBack) {
        fail(callBack, "login failed: no SIM card or cellular network for carrier sign-in");
    }

    /** The result of the last pre-login; nothing is filled in until one succeeds. */
    public PreLoginResult getPreLoginResult() {
        return preLoginResult;
    }

    private static void fail(GyCallBack callBack, String message) {
        String msg;
        try {
            msg = new JSONObject().put("errorCode", NO_CARRIER).put("errorMsg", message).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        GYResponse response = new GYResponse(false, NO_CARRIER, msg, null, null);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callBack != null) callBack.onFailed(response);
        });
    }
}
