/*
 * Runs one liveness-detection session initialization through a single shared instance. init checks
 * the caller's config and the device (native libraries, model, camera, camera permission,
 * network), records analytics points, then fetches a license and server config. The fetch goes
 * through requestLicense, or through grantAccess tried host by host when legacyConfig.retryCount
 * is 3. parseLicense decodes the response, stores settings through parseLivenessConfig and, once
 * the license checks pass, calls startDetect to build and configure the detector engine. Outcomes
 * reach the caller through onError, which reports to the LoadingListener and then clears it. The
 * static isRunning flag, checked under lock, turns a second init into a REQUEST_FREQUENTLY report
 * until a failure or onVideoUploaded clears it.
 */
package app.liveness;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.megvii.lv5.DetectFailureType;
import com.megvii.lv5.lib.jni.MegAuth;
import com.megvii.lv5.lib.jni.MegDelta;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingDeque;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import usb.UsbHandler;

public class LivenessSession2 {
    /**
     * Set to true in init under lock and cleared by onError for failure codes and by
     * onVideoUploaded. While it is true, any further init call is routed to handleExistingSession
     * instead of starting work.
     */
    public static volatile boolean isRunning = false;
    /**
     * Receives the init outcome. onError nulls it after delivering any code other than
     * REQUEST_FREQUENTLY, so only the first such result of a session reaches the caller.
     */
    public LoadingListener resultCallback;
    public InitListener listener;
    /**
     * Notified once from onVideoUploaded and then set to null, which also ends the session by
     * clearing isRunning.
     */
    public RecordingSession uploadCallback;
    /**
     * Set only in new mode with detectMode 2. requestLicense hands it the encoded request body,
     * and the caller must return the server reply through the supplied ResultData.
     */
    public ResultListener configCallback;
    public Context context;
    public String bizToken;
    public String apiKey;
    /**
     * Monitor for the check-and-set of isRunning in init, so two concurrent init calls cannot both
     * see it as false.
     */
    public static volatile Object lock = new Object();
    public DetectBaseConfig config;
    /**
     * True when init received a DetectConfig2. It decides whether newConfig or legacyConfig is
     * read by the later steps, and whether onError uploads failure data.
     */
    public boolean isNewMode;
    public DetectConfig legacyConfig;
    public DetectConfig2 newConfig;
    /**
     * Iterator over candidate hosts for grantAccess. It is built only on the legacy path where
     * retryCount is 3, and the grant failure handler advances it before giving up.
     */
    public UrlIterator licenseChecker;
    /**
     * 30-second watchdog for the detectMode 2 exchange. Both the timer task and the response
     * handler cancel it and set it to null, so a later cancel on a null timer is skipped.
     */
    public Timer timeoutTimer = null;
    /**
     * Filled from encrypt_liveness_video_key in parseLivenessConfig and copied into requestState
     * by startDetect. It defaults to empty when the server omits the key.
     */
    public String encryptVideoKey = "";
    /**
     * Holder idiom: the nested class is initialized on the first getInstance call, and that class
     * initialization creates the single instance exactly once.
     */
    public static final class SingletonHolder {
        public static final LivenessSession2 INSTANCE = new LivenessSession2();
    }

    public static LivenessSession2 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Replaced with a fresh engine on every startDetect call. It is null until a license has been
     * accepted.
     */
    public com.megvii.lv5.e_2 detectorEngine = null;
    /**
     * Carries the api key, video key, flash duration and, in legacy mode, host, retry limit and
     * mode to the detector, which receives it as detector.J0.
     */
    public LivenessConfig requestState = new LivenessConfig();

    /**
     * Number of failed legacy license requests in this session. init resets it to 0, and
     * retryOrFail increments it before comparing it with legacyConfig.actionCount.
     */
    public int retryCount = 0;

    /**
     * Taken from liveness_type in the server config. It is used as the type argument for the
     * start_detect and failed_upload analytics points.
     */
    public int livenessType = 0;

    /**
     * Returns the license/config request as a JSON object encoded by MegDelta.encodeDelta and then
     * Base64 without line breaks, or null if any JSONException occurs while filling it. The legacy
     * branch reads the config argument, while the new-mode branch reads this.newConfig directly,
     * so newConfig must already be set. The token and auth_msg come from the caller, and the same
     * token must later decode the response.
     */
    public final String buildRequestBody(DetectBaseConfig config, String token, int isUpdateLicense, String auth_msg) {
        JSONObject body = new JSONObject();
        try {
            // An empty or null biz token is replaced by a fixed placeholder so the biz_token key
            // is always present.
            String bizToken = TextUtils.isEmpty(config.bizToken) ? "default-token" : config.bizToken;
            body.put("biz_token", bizToken);
            body.put("auth_msg", auth_msg);
            body.put("version", "MegLiveStill 5.7.18A");
            body.put("bundle_id", this.context.getPackageName());
            body.put("key", token);
            // Callers pass 1 when no positive license expire time is stored and 0 otherwise,
            // asking the server to send a license only when needed.
            body.put("is_update_license", isUpdateLicense);
            body.put("os", "android");

            JSONObject deviceInfo = new JSONObject();
            deviceInfo.put("model", Build.MODEL);
            deviceInfo.put("version", Build.VERSION.RELEASE);
            // New mode nests the device object directly, while legacy mode sends the same object
            // serialized as a string.
            if (Flags.enabled) {
                body.put("model", deviceInfo);
            } else {
                body.put("model", deviceInfo.toString());
            }
            // The legacy body adds the apk signature, optional language, a root flag (1 or 0)
            // wrapped in a stringified object, the v2 device id and the landscape flag, plus a
            // config object sent as a string.
            if (!Flags.enabled) {
                body.put("apk_signature", FileManager.getApkSignature(this.context, this.context.getPackageName()));

                if (!TextUtils.isEmpty(config.language)) {
                    body.put("language", config.language);
                }

                int isRoot = FileManager.isRooted(context) ? 1 : 0;
                JSONObject initDeviceRisk = new JSONObject();
                initDeviceRisk.put("is_root", isRoot);
                body.put("init_device_risk", initDeviceRisk.toString());

                String did_v2 = DeviceIdProvider.getDeviceId(context);
                body.put("did_v2", did_v2);

                body.put("is_landscape", config.landscape ? 1 : 0);

                // Each option is written only when its matching featureFlags bit is set, so an
                // option whose bit is clear is absent rather than sent with a default value.
                JSONObject deviceConfig = new JSONObject();
                if (config.featureFlags.verticalShooting) {
                    deviceConfig.put("vertical_shooting", config.verticalDetection);
                }

                if (config.featureFlags.changeVoice) {
                    deviceConfig.put("liveness_change_voice", config.changeVoice ? 1 : 0);
                }

                if (config.featureFlags.voiceLowest) {
                    deviceConfig.put("voice_lowest", config.suggestVolume);
                }

                if (config.featureFlags.noVoice) {
                    deviceConfig.put("no_voice", config.noVoice ? 1 : 0);
                }

                if (config.featureFlags.showLogo) {
                    deviceConfig.put("show_logo", config.showLogo ? 1 : 0);
                }
                body.put("config", deviceConfig.toString());

                deviceConfig.toString();
            } else {
                // New mode sends config as a nested object whose keys depend on the liveness
                // type's ordinal. Ordinals 0 to 3 each add their own timeout and count keys, and
                // any other ordinal adds only the shared keys that follow.
                JSONObject newConfig2 = new JSONObject();
                newConfig2.put("liveness_type", this.newConfig.liveType.getIndex());
                int ordinal = this.newConfig.liveType.ordinal();
                if (ordinal == 0) {
                    newConfig2.put("liveness_timeout", this.newConfig.getActionConfig().livenessTimeout);
                    newConfig2.put("liveness_action_count", this.newConfig.getActionConfig().actionCount);

                    int[] actionSequence = this.newConfig.getActionConfig().actionSequence;
                    // meglive_sequence is omitted when the sequence is null or empty. For example,
                    // {2, 1, 3} is sent as the array [2,1,3] in the same order.
                    if (actionSequence != null && actionSequence.length > 0) {
                        JSONArray actionQueue = new JSONArray();
                        for (int i : actionSequence) {
                            actionQueue.put(i);
                        }
                        newConfig2.put("meglive_sequence", actionQueue);
                    }
                } else if (ordinal == 1) {
                    // Ordinal 1 sends only the flash timeout and flash color count before the
                    // shared keys.
                    newConfig2.put("flash_liveness_timeout", this.newConfig.getActionConfig().flashTimeout);
                    newConfig2.put("flash_color_count", this.newConfig.getActionConfig().flashColorCount);
                } else if (ordinal == 2) {
                    // Ordinal 2 sends both action and flash settings taken from the initiative
                    // fields, reusing the generic key names used by ordinals 0 and 1.
                    newConfig2.put("liveness_timeout", this.newConfig.getActionConfig().initiativeTimeout);
                    newConfig2.put("liveness_action_count", this.newConfig.getActionConfig().initiativeActionCount.intValue());
                    newConfig2.put("flash_liveness_timeout", this.newConfig.getActionConfig().initiativeFlashTimeout);
                    newConfig2.put("flash_color_count", this.newConfig.getActionConfig().initiativeColorCount);

                    int[] actionSequence2 = this.newConfig.getActionConfig().initiativeSequence;
                    if (actionSequence2 != null && actionSequence2.length > 0) {
                        JSONArray actionQueue2 = new JSONArray();
                        for (int i2 : actionSequence2) {
                            actionQueue2.put(i2);
                        }
                        newConfig2.put("meglive_sequence", actionQueue2);
                    }
                } else if (ordinal == 3) {
                    // Ordinal 3 sends its own distance timeout and reuses the flash keys for its
                    // flash settings.
                    newConfig2.put("distance_liveness_timeout", this.newConfig.getActionConfig().distanceTimeout);
                    newConfig2.put("flash_liveness_timeout", this.newConfig.getActionConfig().distanceFlashTimeout);
                    newConfig2.put("flash_color_count", this.newConfig.getActionConfig().distanceColorCount);
                }
                // Every type except Meglive also reports whether the flash light is on, as 1 or 0.
                if (this.newConfig.liveType != com.megvii.lv5.LivenessType.Meglive) {
                    newConfig2.put("flash_light", this.newConfig.getActionConfig().flashLight ? 1 : 0);
                }
                newConfig2.put("is_landscape", this.newConfig.landscape ? 1 : 0);

                if (this.newConfig.featureFlags.verticalShooting) {
                    newConfig2.put("vertical_shooting", this.newConfig.verticalDetection);
                }

                if (this.newConfig.featureFlags.changeVoice) {
                    newConfig2.put("liveness_change_voice", this.newConfig.changeVoice ? 1 : 0);
                }

                if (this.newConfig.featureFlags.voiceLowest) {
                    newConfig2.put("voice_lowest", this.newConfig.suggestVolume);
                }

                if (this.newConfig.featureFlags.noVoice) {
                    newConfig2.put("no_voice", this.newConfig.noVoice ? 1 : 0);
                }

                if (this.newConfig.featureFlags.showLogo) {
                    newConfig2.put("show_logo", this.newConfig.showLogo ? 1 : 0);
                }
                newConfig2.put("screen_capture_disable", this.newConfig.saveVideo ? 1 : 0);
                newConfig2.put("log_unencrypt", this.newConfig.showTips ? 1 : 0);

                body.put("config", newConfig2);
            }

            // The did value is read from storage. On first use a random UUID is generated and
            // saved, so later requests from the same install reuse it.
            String easyFaceVersion = LivenessUtils.readDeviceId(this.context);
            if (TextUtils.isEmpty(easyFaceVersion)) {
                easyFaceVersion = UUID.randomUUID().toString();
                LivenessUtils.saveDeviceId(this.context, easyFaceVersion);
            }
            body.put("did", easyFaceVersion);
            body.put("sdk_internal_version", "4");
            body.put("sdk_version_number", "57909");

            body.toString();
        } catch (JSONException jsonException) {
            return null;
        }
        // The JSON text is turned into bytes with the platform default charset before encoding.
        return Base64.encodeToString(MegDelta.encodeDelta(body.toString().getBytes()), Base64.NO_WRAP);
    }

    /**
     * Sends the license/config request over one of three paths. In new mode, detectMode 1 queues a
     * JSON POST to newConfig.licence, and detectMode 2 hands the body to configCallback. In legacy
     * mode the body is form-posted to the host. Every success path ends in handleLicenseSuccess
     * with the token created here, and every failure path ends in retryOrFail or
     * handleLicenseResponse. retryOrFail can call this method again, which creates a new token and
     * auth_msg for each attempt.
     */
    public final void requestLicense() {
        // Worked out before the preference file below is cleared. A positive stored expire time
        // gives 0 (no license update), and 0 or a negative value gives 1.
        int isUpdateLicense = MediaPathResolver.getLicenseExpireTime(this.context) > 0L ? 0 : 1;
        if (this.context != null) {
            // Clears whatever file FileManager.prefsName names at this moment. The name is
            // switched only afterwards, so a retry clears the file chosen by the previous attempt.
            SharedPreferences.Editor editor = this.context.getSharedPreferences(FileManager.prefsName, 0).edit();
            editor.clear();
            editor.commit();
        }
        // A fresh random UUID is passed on every call, so each request carries a new auth_msg.
        String auth_msg = MegAuth.nativeGetContext(UUID.randomUUID().toString(), "MegLiveStill 3.0.0A");
        // Sent in the body as key and captured by the listeners, because parseLicense needs this
        // exact value to decode the reply.
        final String token = MediaPathResolver.generateKey();
        String requestBody = buildRequestBody(this.config, token, isUpdateLicense, auth_msg);
        if (requestBody != null) {
            // The preference file name follows the mode, and later FileManager writes in this
            // session go to that file.
            LivenessUtils.enabled = Flags.enabled;
            if (LivenessUtils.enabled) {
                FileManager.prefsName = "meglive_data_pe";
            } else {
                FileManager.prefsName = "meglive_data";
            }
            if (Flags.enabled) {
                if (this.newConfig.detectMode == 1) {
                    com.megvii.lv5.RequestContext client = com.megvii.lv5.RequestContext.getInstance();
                    String licenceUrl = this.newConfig.licence;
                    String newToken = this.newConfig.bizToken;
                    // onMessage carries a successful reply, and onFrame carries an error code plus
                    // the raw body, which retryOrFail either retries or maps to a failure.
                    DetectResultListener licenseListener = new DetectResultListener() {
                        @Override
                        public void onMessage(String message) {
                            handleLicenseSuccess(message, token);
                        }

                        @Override
                        public void onFrame(int errorCode, byte[] response) {
                            retryOrFail(LivenessSession2.this, errorCode, response);
                        }
                    };
                    JSONObject requestJson = new JSONObject();
                    try {
                        // The already encoded body travels under data next to the biz token. A
                        // JSONException here is only printed, and the request is still sent.
                        requestJson.put("biz_token", FileManager.isBlank(newToken) ? "default-token" : newToken);
                        requestJson.put("data", requestBody);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    HashMap headers = new HashMap();
                    headers.put("User-Agent", new HeaderBuilder(this.context).getUserAgent());
                    com.megvii.lv5.HeadersJsonRequest request = new com.megvii.lv5.HeadersJsonRequest(client, licenceUrl, requestJson,
                            new com.megvii.lv5.z_2(client, licenseListener),
                            new com.megvii.lv5.c0_2(client, licenseListener), headers);
                    // The 2000 ms timeout is set on the shared queue before the request is added,
                    // so it also applies to other requests on that queue.
                    RequestQueue.get(this.context).timeoutMs = 2000;
                    RequestQueue.get(this.context).add(request);
                } else if (this.newConfig.detectMode == 2) {
                    // The watchdog is scheduled before the body is handed over. If onData does not
                    // arrive within 30000 ms, the task reports NETWORK_TIME_OUT.
                    timeoutTimer = new Timer();
                    TimerTask task = new TimerTask() {
                        @Override
                        public void run() {
                            if (timeoutTimer != null) {
                                timeoutTimer.cancel();
                                timeoutTimer = null;
                            }
                            notifyError(DetectFailureType.NETWORK_TIME_OUT);
                        }
                    };
                    timeoutTimer.schedule(task, 30000L);
                    configCallback.onResult(requestBody, new ResultData() {
                        public void onData(String data) {
                            try {
                                if (timeoutTimer != null) {
                                    timeoutTimer.cancel();
                                    timeoutTimer = null;
                                }
                                // The reply must look like {"data":{"result":...}}. A missing or
                                // empty result, or the literal text null, is treated as an HTTP
                                // 400 so handleLicenseResponse can map the error field. For
                                // example, data {"error":"BAD_ARGUMENTS: biz_token"} ends as
                                // BIZ_TOKEN_DENIED.
                                JSONObject resultObj0 = new JSONObject(data).optJSONObject("data");
                                if (resultObj0 != null) {
                                    String resultStr = resultObj0.optString("result", null);
                                    if (!"null".equals(resultStr) && !TextUtils.isEmpty(resultStr)) {
                                        // The whole data object is passed on, and
                                        // handleLicenseSuccess extracts its result field.
                                        handleLicenseSuccess(resultObj0.toString(), token);
                                    } else {
                                        handleLicenseResponse(400, resultObj0.toString().getBytes());
                                    }

                                } else {
                                    LivenessSession2.this.onError(DetectFailureType.ILLEGAL_PARAMETER.getOutsideCode(), String.format(DetectFailureType.ILLEGAL_PARAMETER.getMessage(), "data_is_null"));
                                }
                            } catch (Throwable e) {
                                // Any exception, including malformed JSON, is reported as
                                // ILLEGAL_PARAMETER with the raw reply text appended to the
                                // message.
                                LivenessSession2.this.onError(DetectFailureType.ILLEGAL_PARAMETER.getOutsideCode(), String.format(DetectFailureType.ILLEGAL_PARAMETER.getMessage(), "response_exception:" + data));
                            }
                        }
                    });
                } else {
                    // init rejects detectMode values other than 1 and 2, so this branch is reached
                    // only if the mode changes after init.
                    onError(DetectFailureType.ILLEGAL_PARAMETER.getOutsideCode(), String.format(DetectFailureType.ILLEGAL_PARAMETER.getMessage(), "request_data_is_null"));
                }
            } else {
                com.megvii.lv5.RequestContext client = com.megvii.lv5.RequestContext.getInstance();
                DetectConfig legacy = this.legacyConfig;
                String host = legacy.modelName;
                String legacyToken = legacy.bizToken;
                // A non-positive timeout is written back into the config as 10 seconds, so later
                // retries see the corrected value.
                if (legacy.timeoutSeconds <= 0) {
                    legacy.timeoutSeconds = 10;
                }
                int timeoutSeconds = legacy.timeoutSeconds;
                DetectResultListener licenseListener = new DetectResultListener() {
                    @Override
                    public void onMessage(String message) {
                        handleLicenseSuccess(message, token);
                    }

                    @Override
                    public void onFrame(int errorCode, byte[] response) {
                        retryOrFail(LivenessSession2.this, errorCode, response);
                    }
                };
                HashMap params = new HashMap();
                // biz_token is left out of the form when it is null, while data is always sent.
                if (legacyToken != null) {
                    params.put("biz_token", legacyToken);
                }
                params.put("data", requestBody);
                HashMap headers = new HashMap();
                headers.put("User-Agent", new HeaderBuilder(this.context).getUserAgent());
                // The timeout is converted from seconds to milliseconds. For example, the default
                // 10 gives 10000 ms.
                client.post(this.context, host + "/faceid/v5/sdk/internal/get_license_and_config", timeoutSeconds * 1000, params, headers, licenseListener);
            }
        }
    }


    /**
     * Entry point of a session. If either required listener is null, it returns without reporting
     * anything, because no callback could be delivered. Each failed check after that reports
     * through onError or notifyError and returns. Only when every check passes does it reset
     * analytics, start a DetectWorker thread and send the first license request. In new mode,
     * resultListener is required only for detectMode 2.
     */
    public void init(Context context, DetectBaseConfig config, InitListener listener, LoadingListener loadingListener, ResultListener resultListener) {
        if (listener != null && loadingListener != null) {

            this.listener = listener;
            this.resultCallback = loadingListener;
            // The listeners are stored first so that even the missing-context failure can be
            // reported.
            if (context == null) {
                onError(DetectFailureType.ILLEGAL_PARAMETER.getOutsideCode(), String.format(DetectFailureType.ILLEGAL_PARAMETER.getMessage(), "Context"));
                return;
            }
            // Only the application context is kept, and every later step uses it.
            this.context = context.getApplicationContext();
            if (config == null) {
                onError(DetectFailureType.ILLEGAL_PARAMETER.getOutsideCode(), String.format(DetectFailureType.ILLEGAL_PARAMETER.getMessage(), "MegLiveDetectPrivateConfig"));
                return;
            }

            // The check and the set happen under one lock. A call that finds a session running is
            // handed to handleExistingSession, which reports REQUEST_FREQUENTLY without touching
            // the running session's state.
            synchronized (lock) {
                if (isRunning) {
                    handleExistingSession(config);
                    return;
                }
                isRunning = true;
            }

            // The runtime type of the config selects the mode. legacyConfig and newConfig are
            // assigned only here, and later code reads the one that matches isNewMode.
            if (config instanceof DetectConfig) {
                this.isNewMode = false;
                this.legacyConfig = (DetectConfig) config;
            } else if (config instanceof DetectConfig2) {
                this.isNewMode = true;
                this.newConfig = (DetectConfig2) config;
            }

            this.config = config;
            // If the bundled libraries cannot be loaded, new mode fails at once. Legacy mode
            // instead loads two libraries from the absolute paths in modelUrl and modelVersion,
            // loading the path containing megface first. For example, if modelVersion holds that
            // path, modelVersion is loaded before modelUrl.
            try {
                System.loadLibrary("megface_v5");
                System.loadLibrary("faceidlivenessv5");
            } catch (Throwable e) {
                if (this.isNewMode) {
                    notifyError(DetectFailureType.LOAD_LIB_FAILED);
                    return;
                }
                try {
                    if (TextUtils.isEmpty(this.legacyConfig.modelUrl) || TextUtils.isEmpty(this.legacyConfig.modelVersion)) {
                        notifyError(DetectFailureType.LOAD_LIB_FAILED);
                        return;
                    }
                    String secondLibrary;
                    if (this.legacyConfig.modelUrl.contains("megface")) {
                        System.load(this.legacyConfig.modelUrl);
                        secondLibrary = this.legacyConfig.modelVersion;
                    } else {
                        System.load(this.legacyConfig.modelVersion);
                        secondLibrary = this.legacyConfig.modelUrl;
                    }
                    System.load(secondLibrary);
                } catch (Throwable loadError) {
                    notifyError(DetectFailureType.LOAD_LIB_FAILED);
                    return;
                }
            }
            // Each session starts its legacy retry counting from zero.
            this.retryCount = 0;

            // Action settings are normalized the same way for Initiative_Flash and Meglive,
            // differing only in the default count (1 and 3). With no sequence, a null or zero
            // count gets the default. With a sequence, it must pass isValidSequence, a null or
            // zero count becomes the sequence length, and a differing count is rejected. For
            // example, sequence {1, 2} with count 0 becomes count 2, while count 3 fails with
            // configItem.
            if (this.isNewMode) {
                ActionConfig actionConfig = this.newConfig.getActionConfig();
                if (this.newConfig.liveType == com.megvii.lv5.LivenessType.Initiative_Flash) {
                    Integer flashCount = actionConfig.initiativeActionCount;
                    int[] actionSequence = actionConfig.initiativeSequence;
                    if (actionSequence == null || actionSequence.length <= 0) {
                        if (flashCount == null || flashCount.intValue() == 0) {
                            actionConfig.setInitiativeActionCount(1);
                        }
                    } else if (!MediaPathResolver.isValidSequence(actionSequence)) {
                        onError(DetectFailureType.ILLEGAL_PARAMETER.getOutsideCode(), String.format(DetectFailureType.ILLEGAL_PARAMETER.getMessage(), "configItem"));
                        return;
                    } else if (flashCount == null || flashCount.intValue() == 0) {
                        actionConfig.setInitiativeActionCount(Integer.valueOf(actionSequence.length));
                    } else if (flashCount.intValue() != actionSequence.length) {
                        onError(DetectFailureType.ILLEGAL_PARAMETER.getOutsideCode(), String.format(DetectFailureType.ILLEGAL_PARAMETER.getMessage(), "configItem"));
                        return;
                    }
                } else if (this.newConfig.liveType == com.megvii.lv5.LivenessType.Meglive) {
                    Integer actionCount = actionConfig.actionCount;
                    int[] actionSequence2 = actionConfig.actionSequence;
                    if (actionSequence2 == null || actionSequence2.length <= 0) {
                        if (actionCount == null || actionCount.intValue() == 0) {
                            actionConfig.setActionCount(3);
                        }
                    } else if (!MediaPathResolver.isValidSequence(actionSequence2)) {
                        onError(DetectFailureType.ILLEGAL_PARAMETER.getOutsideCode(), String.format(DetectFailureType.ILLEGAL_PARAMETER.getMessage(), "configItem"));
                        return;
                    } else if (actionCount == null || actionCount.intValue() == 0) {
                        actionConfig.setActionCount(Integer.valueOf(actionSequence2.length));
                    } else if (actionCount.intValue() != actionSequence2.length) {
                        onError(DetectFailureType.ILLEGAL_PARAMETER.getOutsideCode(), String.format(DetectFailureType.ILLEGAL_PARAMETER.getMessage(), "configItem"));
                        return;
                    }
                }

                // detectMode 1 needs a licence URL, detectMode 2 needs a result listener (stored
                // as configCallback), and any other value is rejected.
                int detectModeValue = this.newConfig.detectMode;
                if (detectModeValue == 1) {
                    if (TextUtils.isEmpty(this.newConfig.licence)) {
                        onError(DetectFailureType.ILLEGAL_PARAMETER.getOutsideCode(), String.format(DetectFailureType.ILLEGAL_PARAMETER.getMessage(), "MegLiveDetectPrivateConfig:url"));
                        return;
                    }
                } else if (detectModeValue != 2) {
                    onError(DetectFailureType.ILLEGAL_PARAMETER.getOutsideCode(), String.format(DetectFailureType.ILLEGAL_PARAMETER.getMessage(), "MegLiveDetectPrivateConfig:mode"));
                    return;
                } else if (resultListener == null) {
                    onError(DetectFailureType.ILLEGAL_PARAMETER.getOutsideCode(), String.format(DetectFailureType.ILLEGAL_PARAMETER.getMessage(), "getConfigCallback"));
                    return;
                } else {
                    this.configCallback = resultListener;
                }
            } else if (TextUtils.isEmpty(this.legacyConfig.bizToken)) {
                onError(DetectFailureType.ILLEGAL_PARAMETER.getOutsideCode(), String.format(DetectFailureType.ILLEGAL_PARAMETER.getMessage(), "MegLiveDetectConfig:bizToken"));
                return;
            } else if (TextUtils.isEmpty(this.legacyConfig.modelName) || !this.legacyConfig.modelName.startsWith("http")) {
                onError(DetectFailureType.ILLEGAL_PARAMETER.getOutsideCode(), String.format(DetectFailureType.ILLEGAL_PARAMETER.getMessage(), "MegLiveDetectConfig:host"));
                return;
            } else if (this.legacyConfig.retryCount != 0 && this.legacyConfig.retryCount != 3) {
                onError(DetectFailureType.ILLEGAL_PARAMETER.getOutsideCode(), String.format(DetectFailureType.ILLEGAL_PARAMETER.getMessage(), "MegLiveDetectConfig:mode"));
                return;
            } else if (this.legacyConfig.retryCount == 3 && TextUtils.isEmpty(this.legacyConfig.modelDir)) {
                onError(DetectFailureType.ILLEGAL_PARAMETER.getOutsideCode(), String.format(DetectFailureType.ILLEGAL_PARAMETER.getMessage(), "MegLiveDetectConfig:configData"));
                return;
            }

            // A configured model path wins. Otherwise the faceidmodel raw resource is read into
            // memory and passed as bytes.
            if (!TextUtils.isEmpty(this.config.modelPath)) {
                if (!MediaPathResolver.initModel(this.context, this.config.modelPath, null)) {
                    onError(DetectFailureType.ILLEGAL_PARAMETER.getOutsideCode(), String.format(DetectFailureType.ILLEGAL_PARAMETER.getMessage(), "MegLiveDetectConfig:modelPath"));
                    return;
                }
            } else {
                // getIdentifier returns 0 when the resource is absent, openRawResource then
                // throws, the error is printed, and initModel receives null bytes and decides the
                // outcome.
                int resource = LocalizedStrings.forContext(context).context.getResources().getIdentifier("faceidmodel", "raw", LocalizedStrings.packageName);
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                byte[] tmp = new byte[1024];
                byte[] license = null;
                InputStream inputStream = null;
                try {
                    inputStream = this.context.getResources().openRawResource(resource);
                    int n;
                    // The resource is copied in chunks of up to 1024 bytes. read returns -1 at end
                    // of stream.
                    while ((n = inputStream.read(tmp)) != -1) {
                        outputStream.write(tmp, 0, n);
                    }
                    outputStream.close();
                    license = outputStream.toByteArray();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (!MediaPathResolver.initModel(this.context, null, license)) {
                    onError(DetectFailureType.ILLEGAL_PARAMETER.getOutsideCode(), String.format(DetectFailureType.ILLEGAL_PARAMETER.getMessage(), "faceidmodel"));
                    return;
                }
            }

            // verticalDetection must be 1, 2 or 3, and suggestVolume must be between 0 and 100
            // inclusive. These are the last checks before the device checks.
            if (this.config.verticalDetection <= 0 || this.config.verticalDetection >= 4) {
                onError(DetectFailureType.ILLEGAL_PARAMETER.getOutsideCode(), String.format(DetectFailureType.ILLEGAL_PARAMETER.getMessage(), "MegLiveDetectConfig:verticalDetection"));
            } else if (this.config.suggestVolume < 0 || this.config.suggestVolume > 100) {
                onError(DetectFailureType.ILLEGAL_PARAMETER.getOutsideCode(), String.format(DetectFailureType.ILLEGAL_PARAMETER.getMessage(), "MegLiveDetectConfig:suggestVolume"));
            } else {
                boolean support = false;
                PackageManager pm = this.context.getPackageManager();
                // A back or front camera feature and API level 18 or higher are both required.
                // Otherwise DEVICE_NOT_SUPPORT is reported.
                if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA) ||
                        pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {
                    if (Build.VERSION.SDK_INT >= 18) {
                        support = true;
                    }
                }

                if (!support) {
                    notifyError(DetectFailureType.DEVICE_NOT_SUPPORT);
                    return;
                } else {
                    boolean r1;
                    Context context2 = this.context;
                    int sdkAbove23 = Build.VERSION.SDK_INT;

                    int checkResult1;
                    // From API 23 the runtime permission state is checked. Before that, the
                    // install-time grant is read from the package manager.
                    if (sdkAbove23 >= 23) {
                        checkResult1 = context2.checkSelfPermission(Manifest.permission.CAMERA);
                    } else {
                        checkResult1 = context2.getPackageManager().checkPermission(Manifest.permission.CAMERA, context2.getPackageName());
                    }

                    if (checkResult1 == PackageManager.PERMISSION_GRANTED) {
                        r1 = true;
                    } else {
                        r1 = false;
                    }


                    if (!r1) {
                        notifyError(DetectFailureType.NO_CAMERA_PERMISSION);
                        return;
                    }

                    // At least one network reported as CONNECTED is required. A null array is
                    // treated as no connection.
                    ConnectivityManager mgr = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    boolean r2 = false;
                    NetworkInfo[] infos = mgr.getAllNetworkInfo();

                    if (infos != null) {
                        int i = 0;

                        while (true) {
                            int length = infos.length;
                            if (i >= length) {
                                break;
                            }

                            if (infos[i].getState() == NetworkInfo.State.CONNECTED) {
                                r2 = true;
                                break;
                            }

                            i++;
                        }
                    }
                    if (!r2) {
                        notifyError(DetectFailureType.NETWORK_ERROR);
                        return;
                    } else {
                        // Analytics state is reset for the new session. The data dump is emptied,
                        // the point list is replaced under the store's class lock, and the attempt
                        // counter goes from 0 to 1, recorded as index 1.
                        this.bizToken = this.config.bizToken;
                        DataPointStore.dataDump = "";
                        synchronized (DataPointStore.class) {
                            DataPointStore.dataPoints = new JSONArray();
                        }
                        Analytics.sdkTag = "liveness-sdk";
                        Analytics analytics = Analytics.holder.analytics;
                        Analytics.attemptFlag = false;
                        Analytics.attempt = 0;

                        Map<String, Object> reportInfo = new HeaderBuilder(this.context).buildParams(this.bizToken);
                        Analytics.sdkTag = "liveness-sdk";
                        int attempt = Analytics.attempt + 1;

                        reportInfo.put("index", attempt);
                        Analytics.sdkTag = "liveness-sdk";

                        if (attempt == 0) {
                            Analytics.attemptFlag = false;
                        }
                        Analytics.attempt = attempt;
                        DataPointStore.addDataPoint(analytics.buildReport(reportInfo));

                        Analytics.sdkTag = "liveness-sdk";
                        // Points are appended in order: the device report, start_init, then
                        // start_get_license_and_config. The server later sees them in this
                        // sequence.
                        DataPointStore.addDataPoint(analytics.report("start_init", this.bizToken, 4));
                        Analytics.sdkTag = "liveness-sdk";
                        DataPointStore.addDataPoint(analytics.report("start_get_license_and_config", config.bizToken, 4));
                        String licencePath;

                        // The native license path is the tmp_data entry in the app's files
                        // directory.
                        if (this.context == null) {
                            licencePath = "";
                        } else {
                            File f = new File(this.context.getFilesDir(), "tmp_data");
                            licencePath = f.getAbsolutePath();
                        }
                        MegAuth.nativeSetLicencePath(licencePath);

                        // Flags.enabled is a static mode switch set here, after all checks.
                        // buildRequestBody, requestLicense, retryOrFail, parseLicense and
                        // startDetect all branch on it.
                        if (this.config instanceof DetectConfig) {
                            Flags.enabled = false;
                        } else if (this.config instanceof DetectConfig2) {
                            Flags.enabled = true;
                        }

                        // The native side gets 1 in legacy mode and 0 in new mode.
                        MegAuth.nativeSetCloudPubkey(!Flags.enabled ? 1 : 0);

                        (new Thread(new DetectWorker(this))).start();
                        // The DetectWorker thread is already running when the license request
                        // starts. New mode and legacy retryCount 0 use requestLicense. Legacy
                        // retryCount 3 tries grant_access on modelName first, then on each extra
                        // host in actions.
                        if (this.isNewMode || this.legacyConfig.retryCount != 3) {
                            requestLicense();
                        } else {
                            ArrayList<String> modelHosts = new ArrayList<String>();

                            modelHosts.add(this.legacyConfig.modelName);
                            List<String> extraHosts = this.legacyConfig.actions;
                            if (extraHosts != null && extraHosts.size() > 0) {
                                modelHosts.addAll(this.legacyConfig.actions);
                            }

                            this.licenseChecker = new UrlIterator(modelHosts);
                            // grantAccess runs only if the iterator yields a first host. Later
                            // hosts are tried from the grant failure handler.
                            if (this.licenseChecker.moveToNextHttp()) {
                                grantAccess(this.legacyConfig, this.licenseChecker.current());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles an init call made while another session is running, and always ends by reporting
     * REQUEST_FREQUENTLY. That report goes to the listener this second init call has just stored.
     * When the new call carries a DetectConfig2, or a legacy config with a different non-empty biz
     * token and a host, it records a separate pending analytics trail. For a legacy config with
     * host and token, it may upload that trail as a failure.
     */
    public final void handleExistingSession(DetectBaseConfig config) {
        int detectConfigValue = 0;
        DetectConfig detectConfig = null;
        if (config instanceof DetectConfig) {
            detectConfigValue = 0;
            detectConfig = (DetectConfig) config;
        } else if (config instanceof DetectConfig2) {
            detectConfigValue = 1;
        }

        // For a DetectConfig2 the value is 1, so the pending trail is always rebuilt. For a legacy
        // config it is rebuilt only when the token is non-empty, differs from the running
        // session's token and the host is non-empty.
        if (detectConfigValue != 0 || detectConfigValue == 0 && !TextUtils.isEmpty(config.bizToken) && !config.bizToken.equals(this.bizToken) && !TextUtils.isEmpty(detectConfig.modelName)) {
            synchronized (DataPointStore.class) {
                DataPointStore.pendingDataPoints = new JSONArray();
            }
            DataPointStore.reportTag = "";
            Map<String, Object> params = new HeaderBuilder(this.context).buildParams(config.bizToken);
            params.put("index", 0);
            Analytics.sdkTag = "liveness-sdk";
            Analytics analytics = Analytics.holder.analytics;
            DataPointStore.addPendingDataPoint(analytics.buildReport(params));
            Analytics.sdkTag = "liveness-sdk";
            // The sequence numbers 1 and 2 place start_init before the REQUEST_FREQUENTLY failure
            // point in the pending trail.
            DataPointStore.addPendingDataPoint(analytics.reportWithSeq("start_init", config.bizToken, 4, 1));
            Analytics.sdkTag = "liveness-sdk";
            DataPointStore.addPendingDataPoint(analytics.reportWithSeq("fail_init:REQUEST_FREQUENTLY", config.bizToken, 4, 2));
        }
        if (detectConfigValue == 0 && this.context != null && detectConfig != null && detectConfig.modelName != null && detectConfig.bizToken != null) {
            SdkConfig sdkConfig = LivenessUtils.parseLivenessConfig(this.context);
            // The running session's legacy config decides the retryCount check when there is one,
            // and the incoming config otherwise. The upload happens only outside mode 3 and when
            // the stored SDK config has reportFailure set.
            if ((this.legacyConfig != null ? this.legacyConfig : detectConfig).retryCount != 3 && sdkConfig.reportFailure != 0) {
                String result = LivenessUtils.buildResultJson(4, 3003, null, null, 0, 0.0f, null, 0, null);
                String data;
                synchronized (DataPointStore.class) {
                    JSONArray points = DataPointStore.pendingDataPoints;
                    // A non-empty pending trail is also remembered in reportTag. An empty trail is
                    // uploaded as an empty JSON array.
                    if (points != null && points.length() > 0) {
                        data = DataPointStore.pendingDataPoints.toString();
                        DataPointStore.reportTag = data;
                    } else {
                        data = new JSONArray().toString();
                    }
                }
                byte[] payload = MegDelta.getDeltaWithoutVideo(data, result, "");
                com.megvii.lv5.RequestContext.getInstance().upload(this.context, detectConfig.modelName, detectConfig.bizToken, 2, payload, null);
            }
        }
        notifyError(DetectFailureType.REQUEST_FREQUENTLY);
    }

    /**
     * Grant path used by legacy mode 3 for one host. It first decodes the locally supplied
     * modelDir payload through parseLicense and stops if that reports an error. It then posts to
     * host/faceid/v5/sdk/internal/grant_access with a 2000 ms timeout. A reply is decoded with
     * this call's token, applies the license when flagged, stores the expire time and starts
     * detection. A failure moves to the next host, and only when none remain goes to
     * handleGrantError.
     */
    public final void grantAccess(DetectBaseConfig config, String host) {
        // A positive stored expire time gives 0. handleGrantError later passes this value to
        // onInitResult, where 0 lets detection start with the stored license despite a failed
        // request.
        int isUpdateLicense = MediaPathResolver.getLicenseExpireTime(this.context) > 0L ? 0 : 1;
        String auth_msg = MegAuth.nativeGetContext(UUID.randomUUID().toString(), "MegLiveStill 3.0.0A");
        final String token = MediaPathResolver.generateKey();
        String requestBody = buildRequestBody(config, token, isUpdateLicense, auth_msg);
        if (requestBody != null) {
            if (this.context != null) {
                SharedPreferences prefsSet = this.context.getSharedPreferences(FileManager.prefsName, 0);
                SharedPreferences.Editor editor = prefsSet.edit();
                editor.clear();
                editor.commit();
            }
            // The grant path always uses the legacy preference file, regardless of Flags.enabled.
            LivenessUtils.enabled = false;
            FileManager.prefsName = "meglive_data";

            // In mode 3, parseLicense stores the config settings but skips the native license
            // step, so a true return here means configuration succeeded. It runs again for every
            // host tried.
            if (!parseLicense(this.legacyConfig.modelDir, null)) {
                return;
            }
            com.megvii.lv5.RequestContext client = com.megvii.lv5.RequestContext.getInstance();
            final int finalIsUpdateLicense = isUpdateLicense;
            DetectResultListener grantListener = new DetectResultListener() {
                @Override
                public void onMessage(String message) {
                    try {
                        String result = new JSONObject(message).optString("result");
                        byte[] decodedBytes = Base64.decode(result, Base64.DEFAULT);
                        byte[] decoded = MegDelta.decodeParameter(false, token, decodedBytes);
                        String decodedString = new String(decoded);

                        JSONObject jsonObject = new JSONObject(decodedString);
                        String licenseKey = jsonObject.optString("license");
                        // is_update_license defaults to 1, so a reply without the field still
                        // installs the license.
                        int updateLicense = jsonObject.optInt("is_update_license", 1);

                        if (updateLicense == 1) {
                            // Any non-zero native result is reported as AUTHENTICATION_FAIL, with
                            // its label from licenseErrorMessage. For example, 102 is reported as
                            // bundleid_error.
                            int licenceResult = MegAuth.nativeSetLicence(licenseKey);
                            if (licenceResult != 0) {
                                LivenessSession2.this.onError(DetectFailureType.AUTHENTICATION_FAIL.getOutsideCode(), String.format(DetectFailureType.AUTHENTICATION_FAIL.getMessage(), licenseErrorMessage(licenceResult)));
                                return;
                            }
                        }

                        long expireTime = MegAuth.nativeGetExpireTime("MegLiveStill 3.0.0A");

                        // The native expire time is stored multiplied by 1000. For example, a
                        // native 5000 is stored as 5000000.
                        FileManager.putPref(context, "megvii_liveness_expiretime", expireTime * 1000L);

                        // The stored value is read back, and anything not positive is reported as
                        // an expired license instead of starting detection.
                        if (MediaPathResolver.getLicenseExpireTime(context) <= 0L) {
                            LivenessSession2.this.onError(DetectFailureType.AUTHENTICATION_FAIL.getOutsideCode(), String.format(DetectFailureType.AUTHENTICATION_FAIL.getMessage(), "expire"));
                            return;
                        }

                        startDetect(apiKey);
                    } catch (JSONException e) {
                        LivenessSession2.this.onError(DetectFailureType.ILLEGAL_PARAMETER.getOutsideCode(), String.format(DetectFailureType.ILLEGAL_PARAMETER.getMessage(), "jsonexception_200"));
                    }
                }

                @Override
                public void onFrame(int errorCode, byte[] response) {
                    try {
                        // Another host is tried before any error is reported. Only when the
                        // iterator is exhausted does handleGrantError map the code, using the
                        // isUpdateLicense captured for this request.
                        if (licenseChecker.moveToNextHttp()) {
                            grantAccess(legacyConfig, licenseChecker.current());
                        } else {
                            handleGrantError(LivenessSession2.this, errorCode, response, finalIsUpdateLicense);
                        }
                    } catch (Throwable e) {
                        if (licenseChecker.moveToNextHttp()) {
                            grantAccess(legacyConfig, licenseChecker.current());
                        } else {
                            LivenessSession2.this.onError(DetectFailureType.LIVENESS_UNKNOWN_ERROR.getOutsideCode(), String.format(DetectFailureType.LIVENESS_UNKNOWN_ERROR.getMessage(), LivenessUtils.describeError(e)));
                        }
                    }
                }

            };
            String grantUrl = host + "/faceid/v5/sdk/internal/grant_access";
            DebugLog.d("grantAccess", "URL = " + grantUrl);
            HashMap params = new HashMap();
            params.put("biz_token", config.bizToken);
            params.put("data", requestBody);
            HashMap headers = new HashMap();
            headers.put("User-Agent", new HeaderBuilder(this.context).getUserAgent());
            client.post(this.context, grantUrl, 2000, params, headers, grantListener);
        } else {
            onError(DetectFailureType.ILLEGAL_PARAMETER.getOutsideCode(), String.format(DetectFailureType.ILLEGAL_PARAMETER.getMessage(), "request_data_is_null"));
        }
    }

    /**
     * Single exit for init results. REQUEST_FREQUENTLY is passed on without clearing isRunning or
     * the listener, so the running session is unaffected. LIVENESS_FINISH records pass_init and
     * keeps the session running. Any other code clears isRunning, records fail_init with the
     * message and, in legacy mode, uploads failure data unless the code is LOAD_LIB_FAILED. The
     * listener then receives the result once and is cleared.
     */
    public void onError(int errorCode, String errorMsg) {
        if (errorCode == DetectFailureType.REQUEST_FREQUENTLY.getOutsideCode()) {
            if (this.resultCallback != null) {
                this.resultCallback.onResult(this.bizToken, errorCode, errorMsg);
            }
            return;
        } else if (errorCode == DetectFailureType.LIVENESS_FINISH.getOutsideCode()) {
            Analytics.sdkTag = "liveness-sdk";
            Analytics analytics = Analytics.holder.analytics;
            DataPointStore.addDataPoint(analytics.report("pass_init", this.bizToken, 4));
        } else {
            isRunning = false;
            Analytics.sdkTag = "liveness-sdk";
            Analytics analytics2 = Analytics.holder.analytics;
            DataPointStore.addDataPoint(analytics2.report("fail_init:" + errorMsg, this.bizToken, 4));
            // Only legacy mode uploads failure data. LOAD_LIB_FAILED is excluded, and
            // uploadFailedData still checks for a host, a token and the reportFailure setting.
            if (!this.isNewMode && errorCode != DetectFailureType.LOAD_LIB_FAILED.getOutsideCode()) {
                uploadFailedData();
            }
        }
        if (this.resultCallback != null) {
            this.resultCallback.onResult(this.bizToken, errorCode, errorMsg);
            this.resultCallback = null;
        }
    }

    /**
     * Records the successful fetch, then hands the result field to parseLicense with the request's
     * token. A missing result arrives as an empty string, which parseLicense reports as
     * response_result_is_null.
     */
    public final void handleLicenseSuccess(String message, final String token) {
        Analytics.sdkTag = "liveness-sdk";
        Analytics analytics = Analytics.holder.analytics;
        DataPointStore.addDataPoint(analytics.report("success_get_license_and_config", bizToken, 4));

        try {
            String result = new JSONObject(message).optString("result");
            parseLicense(result, token);
        } catch (Throwable e) {
            onError(DetectFailureType.LIVENESS_UNKNOWN_ERROR.getOutsideCode(), String.format(DetectFailureType.LIVENESS_UNKNOWN_ERROR.getMessage(), LivenessUtils.describeError(e)));
        }
    }

    /**
     * Turns a failed license fetch into a caller-facing error and records a
     * fail_get_license_and_config point in each case. For 400, the body's error field picks
     * BIZ_TOKEN_DENIED, INVALID_BUNDLE_ID or ILLEGAL_PARAMETER. -1001 becomes NETWORK_TIME_OUT,
     * and any other code, negative or not, becomes INTERNAL_ERROR.
     */
    public final void handleLicenseResponse(int errorCode, byte[] response) {
        if (errorCode == 400) {
            try {
                // The body is decoded with the default charset. A null or non-JSON body throws and
                // is reported as LIVENESS_UNKNOWN_ERROR in the catch below.
                String error = new JSONObject(new String(response)).optString("error", "");
                Analytics.sdkTag = "liveness-sdk";
                Analytics analytics = Analytics.holder.analytics;
                DataPointStore.addDataPoint(analytics.report("fail_get_license_and_config:" + error, bizToken, 4));

                if ("BAD_ARGUMENTS: biz_token".equals(error)) {
                    notifyError(DetectFailureType.BIZ_TOKEN_DENIED);
                } else if ("BAD_ARGUMENTS: bundle_id".equals(error) || "BAD_ARGUMENTS: auth_msg".equals(error)) {
                    notifyError(DetectFailureType.INVALID_BUNDLE_ID);
                } else {
                    onError(DetectFailureType.ILLEGAL_PARAMETER.getOutsideCode(), String.format(DetectFailureType.ILLEGAL_PARAMETER.getMessage(), "request_data_error"));
                }
            } catch (Throwable e) {
                e.printStackTrace();
                onError(DetectFailureType.LIVENESS_UNKNOWN_ERROR.getOutsideCode(), String.format(DetectFailureType.LIVENESS_UNKNOWN_ERROR.getMessage(), LivenessUtils.describeError(e)));
            }
        } else if (errorCode < 0) {
            if (errorCode == -1001) {
                Analytics.sdkTag = "liveness-sdk";
                Analytics analytics = Analytics.holder.analytics;
                DataPointStore.addDataPoint(analytics.report("fail_get_license_and_config:" + DetectFailureType.NETWORK_TIME_OUT.getMessage(), bizToken, 4));
                notifyError(DetectFailureType.NETWORK_TIME_OUT);
            } else {
                Analytics.sdkTag = "liveness-sdk";
                Analytics analytics = Analytics.holder.analytics;
                DataPointStore.addDataPoint(analytics.report("fail_get_license_and_config:" + DetectFailureType.INTERNAL_ERROR.getMessage(), bizToken, 4));
                onError(DetectFailureType.INTERNAL_ERROR.getOutsideCode(), DetectFailureType.INTERNAL_ERROR.getMessage());
            }
        } else {
            Analytics.sdkTag = "liveness-sdk";
            Analytics analytics = Analytics.holder.analytics;
            DataPointStore.addDataPoint(analytics.report("fail_get_license_and_config:" + DetectFailureType.INTERNAL_ERROR.getMessage(), bizToken, 4));
            onError(DetectFailureType.INTERNAL_ERROR.getOutsideCode(), DetectFailureType.INTERNAL_ERROR.getMessage());
        }
    }

    /**
     * Failure handler shared by the requestLicense listeners. New mode does not retry. Legacy mode
     * counts attempts against legacyConfig.actionCount, which defaults to 2 when not positive, and
     * repeats requestLicense while the count is below it. For example, with actionCount 2, the
     * first failure gives attempts 1 and triggers a retry, and the second gives attempts 2 and is
     * mapped by handleLicenseResponse.
     */
    public static void retryOrFail(LivenessSession2 session, int errorCode, byte[] response) {
        try {
            if (Flags.enabled) {
                session.handleLicenseResponse(errorCode, response);
                return;
            }

            int attempts = ++session.retryCount;
            DetectConfig legacy = session.legacyConfig;
            if (legacy.actionCount <= 0) {
                legacy.actionCount = 2;
            }
            if (attempts < legacy.actionCount) {
                session.requestLicense();
                return;
            }
            session.handleLicenseResponse(errorCode, response);
        } catch (Throwable e) {

            if (Flags.enabled) {
                int attempts = ++session.retryCount;
                DetectConfig legacy = session.legacyConfig;
                if (legacy.actionCount <= 0) {
                    legacy.actionCount = 2;
                }
                if (attempts < legacy.actionCount) {
                    session.requestLicense();
                    return;
                }
            }
            e.printStackTrace();
            session.onError(DetectFailureType.LIVENESS_UNKNOWN_ERROR.getOutsideCode(), String.format(DetectFailureType.LIVENESS_UNKNOWN_ERROR.getMessage(), LivenessUtils.describeError(e)));
        }
    }

    /**
     * Maps the final grant_access failure. A 400 uses the same error-field mapping as
     * handleLicenseResponse but records no analytics point. Any other code goes to onInitResult,
     * which starts detection anyway when isUpdateLicense is 0, meaning a stored license had a
     * positive expire time. Otherwise it reports NETWORK_TIME_OUT for -1001 and INTERNAL_ERROR for
     * everything else.
     */
    public static void handleGrantError(LivenessSession2 session, int errorCode, byte[] response, int isUpdateLicense) {
        if (errorCode == 400) {
            try {
                String error = new JSONObject(new String(response)).optString("error", "");
                if ("BAD_ARGUMENTS: biz_token".equals(error)) {
                    session.notifyError(DetectFailureType.BIZ_TOKEN_DENIED);
                } else if ("BAD_ARGUMENTS: bundle_id".equals(error) || "BAD_ARGUMENTS: auth_msg".equals(error)) {
                    session.notifyError(DetectFailureType.INVALID_BUNDLE_ID);
                } else {
                    session.onError(DetectFailureType.ILLEGAL_PARAMETER.getOutsideCode(), String.format(DetectFailureType.ILLEGAL_PARAMETER.getMessage(), "request_data_error"));
                }
            } catch (Throwable e) {
                session.onError(DetectFailureType.LIVENESS_UNKNOWN_ERROR.getOutsideCode(), String.format(DetectFailureType.LIVENESS_UNKNOWN_ERROR.getMessage(), LivenessUtils.describeError(e)));
            }
        } else {
            session.onInitResult(isUpdateLicense, errorCode < 0 && errorCode == -1001 ? DetectFailureType.NETWORK_TIME_OUT : DetectFailureType.INTERNAL_ERROR);
        }
    }

    /**
     * Decodes and applies a license/config payload, returning true when the config is stored and,
     * where the license step runs, the license is accepted and detection has started. Every false
     * return has already reported through onError. The payload is Base64, then
     * MegDelta.decodeParameter with either the request token or, in legacy mode 3, a key built
     * from the session biz token. A biz token shorter than 32 characters makes substring throw,
     * which the catch reports as LIVENESS_UNKNOWN_ERROR.
     */
    public final boolean parseLicense(String result, String token) {
        try {
            if (result != null && !"".equals(result)) {


                byte[] decodedBytes = Base64.decode(result, Base64.DEFAULT);
                byte[] license;

                if (!Flags.enabled && legacyConfig.retryCount == 3) {
                    // the decode key is derived from the first 32 characters of the biz token
                    String newToken = bizToken.substring(0, 32);
                    char[] chars = new char[32];
                    for (int i = 0; i < 32; i++) {
                        // Each of the 32 characters has its low bit flipped and is reduced modulo
                        // 62 to index the 62-character table. For example, '0' is 48, 48 ^ 1 = 49,
                        // and 49 % 62 = 49, so the character at index 49 is taken.
                        chars[i] = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNWPQRSTUVWXYZ".charAt(((newToken.charAt(i) ^ 1) % 62));
                    }
                    newToken = new String(chars);
                    license = MegDelta.decodeParameter(Flags.enabled, newToken, decodedBytes);

                } else {
                    license = MegDelta.decodeParameter(Flags.enabled, token, decodedBytes);
                }
                String licenseString = new String(license);

                JSONObject jsonObject = new JSONObject(licenseString);
                String licenseKey = jsonObject.optString("license");

                int isUpdateLicense;
                // New mode always installs the license. Legacy mode follows is_update_license,
                // which defaults to 1.
                if (Flags.enabled) {
                    isUpdateLicense = 1;
                } else {
                    isUpdateLicense = jsonObject.optInt("is_update_license", 1);
                }

                // The bundle_id value is stored under a fixed key and is also used as a preference
                // key holding the current time in milliseconds.
                String licence = jsonObject.optString("bundle_id", "");
                int optionCode = 0;

                apiKey = jsonObject.optString("api_key", "");

                FileManager.putPref(context, "megvii_liveness_bundle_id", licence);

                long now = System.currentTimeMillis();
                FileManager.putPref(context, licence, now);
                // option_code is stored either way, as 0 when the field is absent.
                if (jsonObject.has("option_code")) {
                    optionCode = jsonObject.optInt("option_code", 0);
                    FileManager.putPref(context, "megvii_liveness_option_code", optionCode);
                } else {
                    FileManager.putPref(context, "megvii_liveness_option_code", optionCode);
                }

                // A config that fails the checks has already been reported, so parseLicense
                // returns false without installing the license.
                if (!parseLivenessConfig(jsonObject)) {
                    return false;
                }

                // The biz token, locale and start_detect point are stored before the license step,
                // so they are recorded even when the license is then rejected.
                FileManager.putPref(context, "megvii_liveness_bizToken", bizToken);
                LivenessUtils.setLocale(context, config.language);
                Analytics.sdkTag = "liveness-sdk";
                Analytics analytics = Analytics.holder.analytics;
                DataPointStore.addDataPoint(analytics.report("start_detect", bizToken, livenessType));

                // The native license and the detection start run only in new mode or legacy mode
                // 0. Legacy mode 3 returns true here, and grantAccess carries on with the network
                // grant.
                if (Flags.enabled || legacyConfig.retryCount == 0) {
                    if (isUpdateLicense == 1) {
                        int licenceResult = MegAuth.nativeSetLicence(licenseKey);
                        if (licenceResult != 0) {
                            onError(DetectFailureType.AUTHENTICATION_FAIL.getOutsideCode(), String.format(DetectFailureType.AUTHENTICATION_FAIL.getMessage(), licenseErrorMessage(licenceResult)));
                            return false;
                        }
                    }

                    long expireTime = MegAuth.nativeGetExpireTime("MegLiveStill 3.0.0A");

                    FileManager.putPref(context, "megvii_liveness_expiretime", expireTime * 1000L);

                    if (MediaPathResolver.getLicenseExpireTime(context) > 0L) {
                        startDetect(apiKey);
                    } else {
                        onError(DetectFailureType.AUTHENTICATION_FAIL.getOutsideCode(), String.format(DetectFailureType.AUTHENTICATION_FAIL.getMessage(), "expire"));
                        return false;
                    }
                }
                return true;
            }
            // Reached for a null or empty result string.
            onError(DetectFailureType.ILLEGAL_PARAMETER.getOutsideCode(), String.format(DetectFailureType.ILLEGAL_PARAMETER.getMessage(), "response_result_is_null"));
            return false;
        } catch (Throwable e) {
            e.printStackTrace();
            onError(DetectFailureType.LIVENESS_UNKNOWN_ERROR.getOutsideCode(), String.format(DetectFailureType.LIVENESS_UNKNOWN_ERROR.getMessage(), LivenessUtils.describeError(e)));
        }
        return false;
    }

    /**
     * Validates and stores the liveness_config object, returning false after reporting when it is
     * missing or inconsistent. In new mode the server's action count must match the local one.
     * Server type 2 compares liveness_action_count with actionCount, type 5 compares the
     * liveness_action_queue length with initiativeActionCount, and other types pass. For example,
     * local actionCount 3 against a server count of 2 fails with INCORRECT_ACTION_SEQUENCE. It
     * then stores the risk, white balance, exposure and video-key settings and starts a background
     * policy thread.
     */
    public final boolean parseLivenessConfig(JSONObject jsonObject) throws JSONException {
        if (jsonObject.has("liveness_config")) {
            JSONObject livenessConfig = jsonObject.getJSONObject("liveness_config");
            livenessConfig.toString();
            if (Flags.enabled) {
                boolean validConfig;
                int serverLivenessType = livenessConfig.optInt("liveness_type");
                if (serverLivenessType == 2) {
                    int serverActionCount = livenessConfig.optInt("liveness_action_count");
                    validConfig = newConfig.getActionConfig().actionCount.intValue() == serverActionCount;
                } else if (serverLivenessType != 5) {
                    validConfig = true;
                } else {
                    JSONArray actionSequenceArray = livenessConfig.optJSONArray("liveness_action_queue");
                    int queueLength = actionSequenceArray != null ? actionSequenceArray.length() : 0;
                    validConfig = newConfig.getActionConfig().initiativeActionCount.intValue() == queueLength;
                }
                if (!validConfig) {
                    onError(DetectFailureType.ILLEGAL_PARAMETER.getOutsideCode(), String.format(DetectFailureType.ILLEGAL_PARAMETER.getMessage(), "INCORRECT_ACTION_SEQUENCE"));
                    return false;
                }
            }
            JSONObject deviceRiskConfig = null;

            // The device risk config is passed through FileManager.encodeRisk before it is written
            // to preferences, and is also handed to the policy thread.
            if (livenessConfig.has("device_risk_config")) {
                deviceRiskConfig = livenessConfig.optJSONObject("device_risk_config");
                FileManager.putPref(context, "megvii_risk_config_v5", FileManager.encodeRisk(deviceRiskConfig.toString()).toString());
            }
            final JSONObject finalDeviceRiskConfig = deviceRiskConfig;
            // The policy is parsed on its own thread and nothing here waits for it, so
            // PolicyParser.config may still be unset when startDetect runs. Exceptions inside the
            // thread are only printed.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject policyJson;
                        if (!Flags.enabled) {
                            // Legacy mode decodes the embedded constant with
                            // MegDelta.decodeParameter and parses it as the policy JSON. New mode
                            // passes null to PolicyParser.
                            byte[] configData = MegDelta.decodeParameter(false, "",
                                    Base64.decode("ylUdkOBgdDjcrqhoE6R7TMmNgP91cssN36XJaP9T33C1RwDHMeofFaqQjn/xZvrUtl0XBVDQD4gb\nh4zAYTzXMhXSYkNWnLgbzqSgf4JDo2IX0osR2WjUjbV8Flhl5jFJvevWzMXJeC75QwTrChdTqhqs\nzfqCGRmx4cWVWKArALkaBnzfivi4u2fLouK1uAxuAmucopjr+iMZ9XL+d6pyCGsKWcn2w9O4B4YS\n8yHJFhtgC4NUBoV34LoP8UiQqw7LbhPTpOgbn3Iq9HI2v9yZsq5WKfkfawEP32rf7QlGiAv+5xbK\n51UwiRfUU6EBObyHl94CchudmuHF9SMfmEKFUYE4YddRcOJvKfpe2g42zhtRwx1gk23867EBsmAe\nHfM6MURsn4rBI950ItUEcYBvFh7KGnQA6qlamxjImWkKa4d8Z8EVoJXegj7ROUJDLO5Ss/fRRP6U\ncx9t/vdYH+LzCJSw9RNjl7tBn3Je7+IEtbta9z+ChJHCun4AhShe7ijW2W4BHGW3zusPjk4gpIKS\nu89yuP692amL1LusZKYKw637/F0mfW5aA9xvSBWrYnFpKST688P7axNNXzaCS+2dcfyqJ4XDH87I\nSjOINr593UMS6K9AYRfY9UFiursk/8m3w+5AQxmvxzg7elUCrbYVXhAlJFj4AhSFJREpiPupsoxH\nUmraN8AyTUCQAd+fPkb6452kpy/MrMf32mN2pMYbcBwbM48JTlbkegKxenHqbnD0d2Rw7sxpv3hb\nIoxRGVCl+vsBuCpiGIntc9eXcy+DYsYpuWExHgT+ZDPN8nZDsX8YYw15JzI4PGWIabmD+9in9Pz7\nYWQnX451p1ReBko0/AWVmiC1T4NXI+hwmEqToGKO4otS7aHeUJDLW2OFXm6S5f1yPw2LCPqiFNFF\nIgVyoYS/DvzQa7/W1CdRfjgSLO/HkGwbjUxYMwSFZhyBnKdbRyuc3IJaDJaY9VHhiQ8qIZCnzI0M\nc5qtsO3F0A2IgbQ7+hL4VN09OWmSIpgmNxkfLmnOTT8AwT1cdbI0l91GFoer3l7HKU6uJysEHPnx\ncAjMdLzyLR/iertdnSgwtqRjF6GF1GiWPJsOWQrE42Wo6CfVE19GIYwUobt2fgK8jm4T/suIwPff\nY3mOEEgmiYhibTTRkESNqL8m3ieck6WL2NHx8EDL403NxDXeIwSy424puoEPtQ9MEhSFnKU4xngI\nzCgfQ8Tf8PdF58OPhZ8jMr4s5nF4EiKE1JNKIbxjxV3R1JwENR5GL2EwWd6iSEzFBvj3ftdUlYWG\nS8ciyyeb5Y8AI+AI553P38EUiI/yDEdgovd1QhhevLO71IWyDoMgD3zoq3KMRkXLJG09ahCogMDi\ntdJuXXwxxSlfb9I+pN7QctIT89+aQ3kn/fmu+bjOeC4iQ3i6KqO87drM7VA7/j7C0XhHuDrD2VWu\nAF+76mukKvvsnVvtn3NG+GfMoj5yLWMz+HStRdoebdkKsoMW/QoFp1CIzT/D6FAJVvc10Kq1vzjV\n0AV3cDvL1WiRqMpdP5gP9cdfr3w5CwtCu1m7jlgS1lhWmEtsPl1jCHc4kJGh5NXvSwVunr+GuLEn\nqzT3Ay0VQ1h8y1WvPplfPckuVJXqhWlIk1PhRSz9t4QRWglBpEwvtT1W0UTkyKHmbalgOiDZv2fE\nXJ3DW0ud5nknrwBgSjne37PJKAhOsHPvSqW+fglbaFgfZ4U2DWGbkccGL9vDtmaV+7Tv8aaorOyF\nJIoyOGGELhGmpGFVY22VA9tEM/aE3BqlDJojqTijEErn9Ubjlt+JmGb2YBtFpZLItFX6a9MIk6Vl\nPxOqbFNi0B33kI0//uIUuQIlPD0UxI/hiqpHxEQSVXiuVQScOndiXLndl+S9s0dw8pboek/zgOfD\nkTKRKTtpu7ytZnAUcDczZCaCLPp4FsiHYhPHSil9awnq/0Hgimt22aS3HhHDwxERYpV9j9MCcLcs\n3BTWNU8Do/6D7zNf1JpQZgfp28dYMv8+wFf0vweJHyM9QWSVtTfJnxyiVA5GNqK+1+OeFm0MuUDZ\nzEiJLtZ8RTQxeRKd78hN7A6SE0XkWQlVkdd0PtDfkSgN4PYP5u3VHl9iaXI3Ggk/5pc8JxXpBn2d\nlfFMjUXccsQcz/oO68vC1FwQKGMP6eAyfutcHQwT4xnLJ3f7GFepR/RZlUMY5kw1LZC3LVo7BAt+\nPdofq+4WqNj8fK1SDryJ5lOtnsk9636MIof9BMbcTrOVZZcCnwDWqqMNadhblvI+u2Fn/bbkk8ZR\ntajqQxeQjTlIk/Qn0sqW7ohmq9R1Va0x8VJUbpdOqpDX5pUSqjvmG4A/pLafljN15GLGDIJAOrF5\naqLNLCCWIDRt/Vq8CQ/Zb3noD/XXRaxp1i9dRuV4aKnqsiGIPJ18p1Ypc7w6XBjbqSyXlEAwkZDp\nD0fs+Aw+bnRf0mV5RcxfcSwq8XR8EkP3GyFBbYULjMU3I5s925n7MXFOvdA7A7BuQJS/kcOwnV2W\nA435RdPTRCKcAu7N2mFYqJqSynw9PkYZiHvyerdGH/SIIEk2klRgacFR6RMX7WmkzlqNA9CJiUJJ\nNVFHf33/Iaco5BGLeHzaAbXqE50UPur6qDm8X3SffJzg7OfCPROsn7rDLrerh3MEAMAwBHKO8OWP\n/9Drg3zMU+Ci8gAvd7xwN5jkJvsWnijGvq+iQFGruW1Nz5TYJBQBzvYNM68Sy7VkQX2w7paV6bgl\nTqPmWoY9Rw28x5d3tc33Ll8uBOf8DTlJhsmooSp0EDCGzrVDdAhikRdg1MEcvdxnGTo/QQUziicu\nDs7qVKu4siD3xAIFulArUPevhblLdzFZK6hLrvndDaVGJHKTQ3BEC+FfUSxcBru9Zs+q68v+vr3Q\nHojbe/4mpSxiO/Txb3CfjOxgkmHXAT8+AZnqsLtXt4GGriJK2qhYCqQnqrd2c7UA8NHswhs5y3VI\nofRJgdsm3i+I3X07dVWQA9kPUUWAuLrp7NYI0WM8G8CYbVIM7PiFOqnVonN8DLHf2KLr3FrI10Cq\nF8R1YkDyRrYtynn4aDDmEveoEiJkzK2d1srth/kMlT19HZ8wBcshB7wqGaK4iqTcYc2TAtrHIFrb\nkOiba0MltrD2a6FN3L56mAaC9sdE9GgddswyMxPslJKf4vYiUrEJM9ak2iIGStQNARgz5GZbgqHi\nztKxBehXNVip51QIvG4Nd+W9DMLisN3TZ+RiNhGD+8UT0YiBj6wyi2zly7VjvZZfCcj1ppTMlhr0\nwkot+arkI5m9h7DLKeZiwE08J4ZgsQUHKgsBvOvoP2fI2hSGDflo2MkPMGZvQX24ImlILgqOXyaX\nShJIUKW0UDieWhVmL93wlLTMUBwdsfewaivCyJKQKfscIREn1SB/oRFuE6P/hDOX/ZnbdyC/Nlsr\nERhW5vy/l5HSkT2kUE25JQP8Nl1Xqpq5l+karPIbn8Gzm5Uhh+QK20h2YSRKGPZBnBnVEDAVMKou\n9yaGyHzmC4QWCGD+KyoDyy+M6nr+A7kE7gwLs8WA2qhIXLAXWeD90DlltyuC5sVH2l2zTxiYvlCe\ngC4jJDZ8NNgV5AW08ZTikX1hry9T51ed8ml5SwN2LITtnLE0NqioPnLWcerNGNKmVjL/u4+cltmg\nsz4C0u1s/0wGVpPjBJ7rOu+L63X4TTk/eo74MMDOojgQsVbT1PyC/sODp/ah312gqNF3EpzhYaho\nJyjniKIjtput42zIYaB5V1FiiF+PtVpsHGz68ufnpL0Efgu8qomYWR7ZMxpkoPE0/bTyrhpnYNeO\nKvDvw+I6jmPSrghVuCfISNXuTTgkIOuXzM7+LSXvePREoxGdNRbUchxzd+dzCwvTUI3Z9mn7fwe6\n5Y5ue7uWu628QVcE3h12wUu/Hr7qmGHxGo5yNHuENl3XfTrw5eQJYfE6ryK+/NQbjl0sp2e4RV+d\nKfBIIrr5nOIZ7QqjFyqxP5Aqb48PhENq+SpL5YCaK9fZ5wkR7XBbUeXzLPmOtlGLUiM8KCACtcSh\nz8qOOy4Z7KhVe3vY03v2vlRKXqKyw4z/S609Tw4bbFvcdFb03MR4uC8xtMCHUpvFiSeFtdrumPbj\nccz5aZmyOkNIh5Ji4/yqJBwI/sGs4RxsrUZd/U7JQ5p91iZlXeXjmPGCax7t8iW9QMFnHCQmd6QZ\nmwPkhEcfyC7m2QgnzJrLW7cNlmBosh05ES1q5i0TwQhiKDOlPso2OPQ/+snTe6/ix9ogmpIPsWSe\nBvYWzGSre9mB2N8JgVupxZgebcwqjBtEyjyrxh3icjusg/k2AbESdy+3QS+4YEkk7sMBRhVmplrS\nRAFxxUus7iU+7HDDbF5nfGkxWo+gUNEX9ekV4nx1fn2h7BBR56noiSDtc+uIYRMSlXavQrFuNu85\nBH1KGiqwyuqPjE++pzr4Q0DQhUyxCHkApwrjzCb2IB3RdV0EG0MInJtSAiAPqP557BcmhFnJOgwj\n0LFt6J3U49jy9v64ox0E5WIzGLQla1jH0E71LGsitpxRme3YVRVmS1kMmc4GKYJqGCuyVBEx5mmg\nQY8nd9StpNP+3ZXt7L393AgKYZ1TMlpCehh2hDtwrtnkyITS/O88IbfFC/LnhpOcU82Ux1NZBF+k\negJhybklZfVgJ27pSIN0W7t0IWKujXNFOcUbBb2/x+cA7ip0DnRajd3Um8O3MJ5AZ+9nagLo1LDa\nEfsXxvomwfY5cSB91/M6AOjlGwjQ8YE89a8bh/2lNaOoqIe1XmLnsgZLd10ho4gwOtFkW6aU15rj\nypgbIlfPSZADZ/3ohVei8JF4V+OtPCz42ZPwE7kl3EJcLhhYUeoPnU20RPdlmtYblrLyct8MveJy\nMRDwoWLH0ZQi0t+g08O86Ic11sY53HYP1s0wspgGbYOFrapJy+9oHE3zIyd5E1bUdVpEGIds4Kuj\n0uUL2HKZXa2jNc9RhIuNAWiemFtt/WFZqOSuBlikQmGLxZRYqN7UcB1t3JtwI5qW7wQ//RLTWcCa\n7G46d4MhXlcZ6/M4qLuu1zZBocxgPkcxG8LgugkF3bh/bwhEGW3gH7fbfn1CSnY6+BXe418KrB7q\nnkD+EsY0qK1gRHQB3MBdEat+4h6niMV5tOTKnXYWQaE5NCHTqWN/fYYzdUVWTCmJ1XjSIS8EqKlm\nkz/8fWKQo2kgttyqrFPXgbTl+3WzSIQCyIs6zzER/00ZUmw6Y4FGhBWvULSyXm9cbg/DiUxYYXs4\n7YQfpxNB4CDm+5NRFJHGblpvOxXJD647MpBHwdnrEiXdtax6l6SN6NRyXOyCpfqwAU/rb/0kQXrt\nTCebSuMJwUc4clpgoUiFXCOfwfIna7ltowHrXmjZuGvusC2HUl5dqzhXNLSaRWKYGdP37B7qdAIL\nkTyZfui8BCn6HZ/cTgjMVdVwRujQs6gmJGF5bhNY0h5V2sC/hdeyEZt4dWyPE+vwM/loG+kQNTMW\nfmOhK/8mhSAm5UiPQkeK+Xz9gh5v7Arbnc723uGQH0A04/YYpdLVIr5uua20zYtLKDKwUTtMmpVX\n5/+8fStIFNgXTtMw776GB7BOjQtAsk/wz7SgW1cEHuZiI+pqA8GUyJpJxhT+SAridLOuxgLSYAJP\nDDU9Zqn2QPZOtPhGSomnRTPmvBxvW6uobes8Zg4biUXSSpCx6fFAhP46k6Ft9maWSTBtTGtaWhv7\n/x984FpLfea/6T4YMue++cYpDVv0zPPvhAvGIWaYMtuoMRipJH9myRI/IAKKIVE4VHmHDocRQbzC\ny8nJ3uUZk+DGiwDuSrtOf4gsvdRx0VeajqNrZ2JfCeyygg0XDPgLtz6Fr/ldXYin9Ypf84zBqoTJ\nv2kx6dFO4aToIvql2oA1KahBMmnUJgveRnejMmVeWKa+3FPEWP+1bU9cSrwIZUNVnpBp1u69nVeb\nK8glwgT90Y5NIBtxdeZqu6xj4n8STDaUPkfUXN3XDvuqTdLFk76WEK4jMf0/qZ2S9UMEBKVU3L4+\n1CSjea0sCvTqgmy9W/70Foxj/PHXwCQrWqJ+BuLYlE1q4FWJtFwJqTh5o7l8KfjJNeEBJIM+rBUx\nzCYHzj77+SNH9IRoI9sMaIjlUq4SE6MT2/JWSuGLCTG2ka0PaiNtMH/mYd57gc3hZ8LfoR1Z3pzi\n/5RYm/lnxjR3+7IhkpwpkcoBATIttmfnhfMLI8swFFFEYmffluqxsqm0+L0uq95xdFuJeKTcSMuX\nSnIG3GcbMVzHrfcuGpmYR/Jp6r2gseKOBZUuvJ1u+cbceIzaJ+tM4BJJpSWTK+4IelZsUrwXYuBV\nZVsbIXgdAgM8TsQnDrevJ0Jk9DDBpftxR14Y0p20hPYr1HHenjIPPWFWBNH+MfLSs0JSL61btmMv\nhc7RIV3hBudJvrrKILeA9XgwEH4bn3i8LygR4VE6hm5rYxS/x0A073xPDUCju6y4q/nrsxxOYSJZ\nCoTT3rAM75hg67WOPat1KUXYG3fGFF9TZA1kd8DOKauM1IOMT2ftRg/yMfzKpAeaMfy9xInCoLN3\nvJ9u1BSHtntYzSwPFTwVnuwNovtv2IDSKnASzoDjdsgrcuwhDT0NTmmxnHmVKHoYRJZe7EZFD19F\nnMQvGa1BHPc2yo/uX8GLsxKY4V91wxZX3YUKYEcGknnZn1QTBBZU9RDZrWqJvPhP4zjVsGMjUVPT\n+S2vw19/WLaFSQLYWIvFBt5Fkd8u8p1g56Syb5rQcQ1HLEl1RIRz2Q=="
                                            .getBytes(), 0));
                            policyJson = new JSONObject(new String(configData));
                        } else {
                            policyJson = null;
                        }
                        PackageConfig packageConfig = PolicyParser.parseConfig(policyJson, finalDeviceRiskConfig, false);
                        PolicyParser.config = PolicyParser.filterConfig(context, packageConfig);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }).start();
            if (livenessConfig.has("liveness_type")) {
                livenessType = livenessConfig.optInt("liveness_type");
            }
            // Stored as a boolean that is true only for the value 1. An absent key stores false.
            if (livenessConfig.has("new_whitebalance_open")) {
                int newWhitebalanceOpen = livenessConfig.optInt("new_whitebalance_open", 0);
                FileManager.putPref(context, "white_balance_status", newWhitebalanceOpen == 1);
            } else {
                FileManager.putPref(context, "white_balance_status", Boolean.FALSE);
            }

            String whiteBalanceInfo = "";
            // An absent white_balance object is stored as an empty string, and startDetect then
            // falls back to its built-in defaults.
            if (livenessConfig.has("white_balance")) {
                whiteBalanceInfo = livenessConfig.optJSONObject("white_balance").toString();
            }
            FileManager.putPref(context, "white_balance_info", whiteBalanceInfo);

            if (livenessConfig.has("new_exposure_open")) {
                int newExposureOpen = livenessConfig.optInt("new_exposure_open", 0);
                FileManager.putPref(context, "exposure_status", newExposureOpen == 1);
            } else {
                FileManager.putPref(context, "exposure_status", Boolean.FALSE);
            }

            String exposureInfo = "";
            if (livenessConfig.has("exposure")) {
                exposureInfo = livenessConfig.optJSONObject("exposure").toString();
            }
            FileManager.putPref(context, "exposure_info", exposureInfo);

            // The video key defaults to empty and is copied into requestState by startDetect.
            encryptVideoKey = livenessConfig.optString("encrypt_liveness_video_key", "");

            Thread.currentThread().getId();
            // The whole server config is stored as text after all individual settings have been
            // written.
            FileManager.putPref(context, "megvii_liveness_config", livenessConfig.toString());
            return true;
        }
        onError(DetectFailureType.ILLEGAL_PARAMETER.getOutsideCode(), String.format(DetectFailureType.ILLEGAL_PARAMETER.getMessage(), "configData"));
        return false;
    }

    /**
     * Converts a native license result code into the label used in AUTHENTICATION_FAIL messages.
     * For example, 101 gives expire and 104 gives model_error. Unknown codes give an empty string.
     */
    public final String licenseErrorMessage(int errorCode) {
        if (errorCode == 1) {
            return "illegal_param";
        }
        if (errorCode == 2) {
            return "illegal_handle";
        }
        if (errorCode == 3) {
            return "illegal_index";
        }
        if (errorCode == 101) {
            return "expire";
        }
        if (errorCode == 102) {
            return "bundleid_error";
        }
        if (errorCode == 103) {
            return "license_error";
        }
        if (errorCode == 104) {
            return "model_error";
        }
        if (errorCode == -1) {
            return "algo_error";
        }
        return errorCode == 201 ? "opengl_context_error" : "";
    }

    /**
     * Uploads the session's analytics points as a failure report. It applies only when a legacy
     * config with a host and a biz token exists, legacy mode is not 3, and the stored SDK config
     * has reportFailure set. The payload combines the dumped data points with a result JSON built
     * from fixed values, without video, and is sent to the legacy host.
     */
    public final void uploadFailedData() {
        if (this.context != null && this.legacyConfig != null && this.legacyConfig.modelName != null && this.bizToken != null) {
            SdkConfig sdkConfig = LivenessUtils.parseLivenessConfig(this.context);
            if (this.legacyConfig.retryCount != 3 && sdkConfig.reportFailure != 0) {
                String result = LivenessUtils.buildResultJson(4, 3003, null, null, 0, 0.0f, null, 0, null);
                byte[] payload = MegDelta.getDeltaWithoutVideo(DataPointStore.dumpDataPoints(), result, "");
                com.megvii.lv5.RequestContext.getInstance().upload(this.context, this.legacyConfig.modelName, this.bizToken, 2, payload, null);
            }
        }
    }

    /**
     * Builds a new detector engine and configures it, in order, from requestState, the stored SDK
     * config and the stored white balance or exposure settings. It then creates and initializes
     * the LiveDetectWrapper with the three loaded models, sets the flags for the liveness type,
     * starts the camera helper and optional camera and USB hooks. It is called only after a
     * license check passes, and replaces any engine from an earlier start.
     */
    public final void startDetect(String apiKey) {
        this.requestState.videoKey = this.encryptVideoKey;
        this.requestState.apiKey = apiKey;
        this.requestState.flashDuration = this.config.flashDuration;
        if (!Flags.enabled) {
            // A negative legacy maxRetries becomes 5, while zero and positive values are kept as
            // given.
            int maxRetries = this.legacyConfig.maxRetries;
            this.requestState.maxRetries = maxRetries < 0 ? 5 : maxRetries;
            this.requestState.host = this.legacyConfig.modelName;
            this.requestState.mode = this.legacyConfig.retryCount;
        }

        this.detectorEngine = new com.megvii.lv5.e_2();

        com.megvii.lv5.e_2 detector = this.detectorEngine;
        detector.n = new com.megvii.lv5.w_2(this.context);
        // Both deques are created with capacity 1.
        detector.o = new LinkedBlockingDeque<>(1);
        detector.p = new LinkedBlockingDeque<>(1);
        detector.q = new FilePaths();
        detector.n0 = this.context;
        // The .tempfiles directory is deleted and recreated on every start, so no files from an
        // earlier session remain.
        File rootDir = new File(this.context.getFilesDir(), ".tempfiles");
        if (rootDir.exists()) {
            LivenessUtils.deleteRecursively(rootDir);
        }
        rootDir.mkdirs();

        detector.X();
        detector.u = Flags.enabled;

        detector.J0 = SingletonHolder.INSTANCE.requestState;
        detector.v = rootDir.getAbsolutePath();
        detector.n.h = detector;
        detector.w = LivenessUtils.getBizToken(this.context);
        Thread.currentThread().getId();

        SdkConfig sdkConfig = LivenessUtils.parseLivenessConfig(this.context);
        detector.x = sdkConfig;
        detector.Q = sdkConfig.scenario;
        // In new mode both recording flags are forced on, whatever the stored config says.
        detector.O0 = detector.u || sdkConfig.actionRecord;
        detector.P0 = detector.u || sdkConfig.flashRecord;
        detector.M0 = sdkConfig.moveMode;
        detector.N0 = sdkConfig.moveFrameCount;
        // The condition holds exactly when moveMode is 0. For example, moveMode 1 with a frame
        // count of 5 leaves W unchanged, while moveMode 0 sets it.
        if ((detector.M0 != 1 || detector.N0 <= 0) && detector.M0 == 0) {
            synchronized (detector.c1) {
                detector.W.set(true);
            }
        }

        detector.y = detector.x.faceDetail;
        detector.z = detector.x.detectMode;
        detector.A = detector.x.maxRetry;
        detector.E0 = detector.x.actionFrameLimit;
        detector.D = detector.x.livenessType;
        // Type 7 forces z to 3, overriding the configured detect mode.
        if (detector.D == 7) {
            detector.z = 3;
        }
        detector.E = detector.x.videoMode;
        detector.F = detector.x.retryCount;
        detector.G = detector.x.poseActions;
        detector.H = detector.x.stepFrames;

        detector.I = "liveness-sdk";
        detector.T();
        detector.J = LivenessUtils.isWhiteBalanceEnabled(this.context);
        detector.K = LivenessUtils.isAutoExposureEnabled(this.context);

        // L takes element 1 of frame_sequence, from the white balance info when J is set and from
        // the exposure info otherwise. It is 10 when the info is empty, unparsable or has no
        // element 1. For example, [2, 12] gives 12.
        if (detector.J) {
            String whiteBalanceInfo = (String) FileManager.getPref(this.context, "white_balance_info", "");
            if (!TextUtils.isEmpty(whiteBalanceInfo)) {
                try {
                    JSONObject whiteBalanceJson = new JSONObject(whiteBalanceInfo);
                    JSONArray frameRange = whiteBalanceJson.getJSONArray("frame_sequence");
                    detector.L = frameRange.optInt(1, 10);
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                    detector.L = 10;
                }
            } else {
                detector.L = 10;
            }
        } else {
            String exposureInfo = (String) FileManager.getPref(this.context, "exposure_info", "");
            if (!TextUtils.isEmpty(exposureInfo)) {
                try {
                    JSONObject exposureJson = new JSONObject(exposureInfo);
                    JSONArray frameRange = exposureJson.getJSONArray("frame_sequence");
                    detector.L = frameRange.optInt(1, 10);
                } catch (JSONException jsonException2) {
                    jsonException2.printStackTrace();
                    detector.L = 10;
                }
            } else {
                detector.L = 10;
            }
        }

        // M takes all_frame, defaulting to 25 for white balance and 20 for exposure.
        if (detector.J) {
            String whiteBalanceInfo2 = (String) FileManager.getPref(this.context, "white_balance_info", "");
            if (!TextUtils.isEmpty(whiteBalanceInfo2)) {
                try {
                    detector.M = new JSONObject(whiteBalanceInfo2).optInt("all_frame", 25);
                } catch (JSONException jsonException3) {
                    jsonException3.printStackTrace();
                    detector.M = 25;
                }
            } else {
                detector.M = 25;
            }
        } else {
            String exposureInfo2 = (String) FileManager.getPref(this.context, "exposure_info", "");
            if (!TextUtils.isEmpty(exposureInfo2)) {
                try {
                    detector.M = new JSONObject(exposureInfo2).optInt("all_frame", 20);
                } catch (JSONException jsonException4) {
                    jsonException4.printStackTrace();
                    detector.M = 20;
                }
            } else {
                detector.M = 20;
            }
        }

        // N takes trend from the same source and is 0 when the source or the key is missing.
        if (detector.J) {
            String whiteBalanceInfo3 = (String) FileManager.getPref(this.context, "white_balance_info", "");
            if (!TextUtils.isEmpty(whiteBalanceInfo3)) {
                try {
                    detector.N = new JSONObject(whiteBalanceInfo3).optInt("trend", 0);
                } catch (JSONException jsonException5) {
                    jsonException5.printStackTrace();
                    detector.N = 0;
                }
            } else {
                detector.N = 0;
            }
        } else {
            String exposureInfo3 = (String) FileManager.getPref(this.context, "exposure_info", "");
            if (!TextUtils.isEmpty(exposureInfo3)) {
                try {
                    detector.N = new JSONObject(exposureInfo3).optInt("trend", 0);
                } catch (JSONException jsonException6) {
                    jsonException6.printStackTrace();
                    detector.N = 0;
                }
            } else {
                detector.N = 0;
            }
        }

        // O takes threshold. For white balance, a missing key gives 10 while empty or invalid info
        // gives 25. For exposure, every fallback gives 30.
        if (detector.J) {
            String whiteBalanceInfo4 = (String) FileManager.getPref(this.context, "white_balance_info", "");
            if (!TextUtils.isEmpty(whiteBalanceInfo4)) {
                try {
                    detector.O = new JSONObject(whiteBalanceInfo4).optInt("threshold", 10);
                } catch (JSONException jsonException7) {
                    jsonException7.printStackTrace();
                    detector.O = 25;
                }
            } else {
                detector.O = 25;
            }
        } else {
            String exposureInfo4 = (String) FileManager.getPref(this.context, "exposure_info", "");
            if (!TextUtils.isEmpty(exposureInfo4)) {
                try {
                    detector.O = new JSONObject(exposureInfo4).optInt("threshold", 30);
                } catch (JSONException jsonException8) {
                    jsonException8.printStackTrace();
                    detector.O = 30;
                }
            } else {
                detector.O = 30;
            }
        }

        // Only flashMode 2 gives a non-zero value: flashDuration divided by 1000 when positive,
        // otherwise flashSetting, and then 0 if flashCount exceeds 1. For example, a duration of
        // 3500 gives 3 by integer division.
        int flashDuration = detector.J0.flashDuration;
        int flashLight = 0;
        if (detector.x.flashMode == 0 || detector.x.flashMode == 1) {
            flashLight = 0;
        } else if (detector.x.flashMode == 2) {
            if (flashDuration > 0) {
                flashLight = flashDuration / 1000;
            } else {
                flashLight = detector.x.flashSetting;
            }
            if (detector.x.flashCount > 1) {
                flashLight = 0;
            }
        }
        detector.I0 = flashLight;
        detector.U0 = LivenessUtils.isVideoRequired(this.context);
        detector.V0 = detector.x.checkLocalVideo;
        int[] actionSequence = detector.Q();
        // Type 5 always uses 1. Other types use the configured actionFlagCount.
        int actionFlag = detector.D == 5 ? 1 : detector.x.actionFlagCount;

        // The traffic counter is reset before the new wrapper is created.
        TrafficCounter.instance.reset();

        detector.r = new LiveDetectWrapper();

        LiveDetectWrapper detectWrapper = detector.r;
        // D indexes the values of t0_2 directly, so D must be within that enum's range.
        com.megvii.lv5.t0_2 detectType = com.megvii.lv5.t0_2.values()[detector.D];
        double brightValue = detector.I0;
        double actionPose = detector.E0;
        SdkConfig cfg2 = detector.x;
        int width2 = cfg2.width;
        int flashCount2 = cfg2.flashCount;
        boolean rgbOptimization = cfg2.rgbOptimization;
        // The three models are loaded from the context before being passed to init.
        byte[] modelRect = LivenessUtils.loadModel(this.context, com.megvii.lv5.CheckType.RECT);
        byte[] modelLandmark = LivenessUtils.loadModel(this.context, com.megvii.lv5.CheckType.LMK);
        byte[] modelAction = LivenessUtils.loadModel(this.context, com.megvii.lv5.CheckType.ACTION);
        String actionFlagMsg = detector.J0.apiKey;
        String deviceId = LivenessUtils.readDeviceId(this.context);
        int videoMode = detector.F;
        long pValue = detector.P;
        long countDelta = detector.H;
        SdkConfig cfg3 = detector.x;
        detectWrapper.init(detectType, brightValue, actionPose, actionFlag, width2, flashCount2, actionSequence, rgbOptimization, modelRect, modelLandmark, modelAction, actionFlagMsg, deviceId, videoMode, pValue, countDelta,
                cfg3.extraConfig, cfg3.hdVideo, cfg3.hdImage, cfg3.videoBuffering, cfg3.addVideoInfo, cfg3.actionWait, "", cfg3.faceDetailEnable, !cfg3.disableMultiThread, cfg3.trafficMode, cfg3.disableVideoDetect, cfg3.disableIrCheck, cfg3.disableActionWait, cfg3.iosEmailMode, cfg3.fasterVideoMode, cfg3.faceDetectNumLimit, detector.u);
        // Color mode from the config applies only to types 3 and 7. Other types pass false.
        boolean configColorMode = false;
        if (detector.D == 3 || detector.D == 7) {
            configColorMode = detector.x.colorMode;
        }
        detector.r.setColorMode(configColorMode);
        com.megvii.lv5.DetectMethod generateBest = detector.x.generateBest;
        detector.r.setDetectMethod(generateBest);
        int faceCount = detector.x.faceCount;
        detector.r.setFaceCount(faceCount);
        // Light adjustment is enabled when white balance or exposure is on. Otherwise R and U are
        // set instead.
        if (detector.J || detector.K) {
            detector.r.setLightAdjust(true);
        } else {
            detector.R = true;
            synchronized (detector.c1) {
                detector.U.set(true);
            }
        }
        if (!detector.x.rgbOptimization) {
            synchronized (detector.c1) {
                detector.V.set(true);
            }
        }

        // For type 2 with actionMode 2, Q is cleared and L0 turned off. In every other case L0
        // becomes true when Q is non-zero. When U0 is false, both are forced off regardless.
        detector.K0 = detector.x.actionMode;
        if (detector.D == 2) {
            if (detector.K0 == 2) {
                detector.Q = 0;
                detector.L0 = false;
            } else if (detector.Q != 0) {
                detector.L0 = true;
            }
        } else if (detector.Q != 0) {
            detector.L0 = true;
        }
        if (!detector.U0) {
            detector.L0 = false;
            detector.Q = 0;
        }
        // Y is set for every type except type 2 with an actionMode other than 1.
        if (detector.K0 == 1 || detector.D != 2) {
            synchronized (detector.c1) {
                detector.Y.set(true);
            }
        }
        detector.h0();
        // Type 7 calls k0, and every other type calls l0.
        if (detector.D == 7) {
            detector.k0();
        } else {
            detector.l0();
        }
        // The two values from the camera helper are swapped when the config's swapSize is set.
        detector.j0_2 = detector.n.d;
        detector.k0 = detector.n.c;
        if (detector.x.swapSize) {
            detector.k0 = detector.n.d;
            detector.j0_2 = detector.n.c;
        }
        detector.L(detector.x.cameraConfig);
        // Each of types 2, 5, 3 and 7 sets its own group of flags under c1, and other types set
        // none here.
        if (detector.D == 2) {
            synchronized (detector.c1) {
                detector.P1.set(true);
                detector.W.set(true);
                detector.N1.set(true);
            }
        } else if (detector.D == 5) {
            synchronized (detector.c1) {
                detector.W.set(true);
            }
        } else if (detector.D == 3) {
            synchronized (detector.c1) {
                detector.P1.set(true);
                detector.W.set(true);
                detector.O1.set(true);
            }
        } else if (detector.D == 7) {
            synchronized (detector.c1) {
                detector.O1.set(true);
            }
        }

        SdkConfig cfg = detector.x;
        DetectorHandle handle = new DetectorHandle();
        handle.liveType = com.megvii.lv5.LivenessType.valueOf(detector.D);
        float brightScreen = cfg.brightScreen;

        com.megvii.lv5.g_2 mode = com.megvii.lv5.g_2.values()[detector.z];
        detector.Q0 = handle;

        // A failure while starting the camera helper is printed and setup continues.
        try {
            com.megvii.lv5.w_2 cameraHelper = detector.n;
            cameraHelper.a.j(!(cameraHelper.b == 1),
                    cameraHelper.g.get().getApplicationContext(),
                    cameraHelper.h);
        } catch (Exception e) {
            e.printStackTrace();
        }

        SdkConfig cameraCfg = detector.x;
        boolean disableTCamera = cameraCfg.disableTCamera;
        boolean tCamera = cameraCfg.tCamera;
        // The CameraFitter is created when either camera flag is set. Its start and register
        // methods are invoked reflectively only when present, and their failures are ignored.
        if (disableTCamera || tCamera) {
            int usbCamera = cameraCfg.usbCamera;
            Context fitterContext = detector.n0;
            CameraFitter fitter = new CameraFitter(fitterContext);
            detector.T0 = fitter;
            try {
                Method startMethod = fitter.startMethod;
                if (startMethod != null) {
                    startMethod.invoke(fitter.target, fitterContext, tCamera, disableTCamera, usbCamera);
                }
            } catch (Throwable e) {
                // reflective call failures are ignored
            }
            CameraFitter currentFitter = detector.T0;
            try {
                Method registerMethod = currentFitter.registerMethod;
                if (registerMethod != null) {
                    registerMethod.invoke(currentFitter.target, currentFitter.callback);
                }
            } catch (Throwable e) {
                // reflective call failures are ignored
            }
        }

        // USB monitoring is started reflectively through UsbHandler.startMonitoring when the
        // policy requests it. A missing method or a failure is ignored.
        if (PolicyParser.usbCheckPending) {
            Context usbCheckContext = detector.n0;
            try {
                UsbHandler.class.getMethod("startMonitoring", Context.class).invoke(null, usbCheckContext);
            } catch (Throwable e) {
                // reflective call failures are ignored
            }
        }
    }

    /**
     * Final callback of a session. An upload failure records failed_upload and sends the failure
     * report through uploadFailedData. The result reaches uploadCallback once, and isRunning is
     * cleared only when that callback was still set.
     */
    public void onVideoUploaded(DetectFailureType detectFailureType, FilePaths filePaths, byte[] resultBytes, byte[] extraBytes) {
        if (detectFailureType == DetectFailureType.DATA_UPLOAD_FAIL) {
            Analytics.sdkTag = "liveness-sdk";
            Analytics analytics = Analytics.holder.analytics;
            DataPointStore.addDataPoint(analytics.report("failed_upload", this.bizToken, this.livenessType));
            uploadFailedData();
        }
        if (this.uploadCallback != null) {
            this.uploadCallback.onComplete(detectFailureType.getOutsideCode(), detectFailureType.getMessage(), filePaths, resultBytes, extraBytes);
            this.uploadCallback = null;
            isRunning = false;
        }
    }

    /**
     * Reports a failure type using its outside code and message, through onError's rules.
     */
    public void notifyError(DetectFailureType errorType) {
        onError(errorType.getOutsideCode(), errorType.getMessage());
    }

    /**
     * A resultCode of 0 starts detection with the stored apiKey. Any other value reports the
     * fallback type.
     */
    public final void onInitResult(int resultCode, DetectFailureType fallbackType) {
        if (resultCode == 0) {
            startDetect(this.apiKey);
        } else {
            onError(fallbackType.getOutsideCode(), fallbackType.getMessage());
        }
    }

    /**
     * Returns the application context stored by init, or null before the first init call.
     */
    public Context getContext() {
        return this.context;
    }
}
