/*
 * Wraps a native liveness detector addressed by a long handle. createHandle() must succeed first,
 * because until then every other method returns null, an empty value, or does nothing. All methods
 * lock on LiveDetectWrapper.class, so calls are serialised across every instance, not just per
 * object. detectFrame() feeds one image to native code and then refreshes a single shared
 * DetectResult with the fields that the current step calls for.
 */
package app.liveness;

import android.text.TextUtils;

import com.megvii.lv5.lib.jni.MegLiveDetector;
import com.megvii.lv5.DetectMethod;
import com.megvii.lv5.t0_2;

public class LiveDetectWrapper {
    /**
     * Zero means no native handle; only createHandle() sets it, and nothing here resets it.
     */
    public long handle = 0;
    /**
     * Created in createHandle() and then mutated and returned by every detectFrame() call, so
     * callers always receive the same object.
     */
    public DetectResult result;
    public int[] stateBuffer = {0, 0, 0, 0};

    /**
     * Returns the text from the first '{' to the end, dropping any prefix. Empty input, input
     * without '{' or input of three characters or fewer gives "". For example, ok:{"a":1} gives
     * {"a":1}, and x{} gives "".
     */
    public final String extractJson(String raw) {
        synchronized (LiveDetectWrapper.class) {
            if (TextUtils.isEmpty(raw)) return "";
            int idx = raw.indexOf("{");
            int end = raw.length();
            return (idx < 0 || end <= 3) ? "" : raw.substring(idx, end);
        }
    }

    /**
     * Forwards all 23 arguments unchanged and fills the five extended ones with false, 0, 0, 0.57
     * and 0.3.
     */
    public void setLiveConfig(float config0, float config1, float config2, float config3, float config4, float config5, float config6, float config7, float config8, float config9, float config10, float config11, float config12, float config13, float config14, float config15, float config16, float config17, float config18, int configInt0, int configInt1, boolean configFlag, float configFloat) {
        setLiveConfigExtended(config0, config1, config2, config3, config4, config5, config6, config7, config8, config9, config10, config11, config12, config13, config14, config15, config16, config17, config18, configInt0, configInt1, configFlag, configFloat, false, 0.0f, 0.0f, 0.57f, 0.3f);
    }

    public void setLiveConfigExtended(float config0, float config1, float config2, float config3, float config4, float config5,
                                      float config6, float config7, float config8, float config9, float config10, float config11, float config12, float config13, float config14,
                                      float config15, float config16, float config17, float config18, int configInt0, int configInt1, boolean configFlag, float configFloat,
                                      boolean extendedFlag, float extended0, float extended1, float extended2, float extended3) {
        synchronized (LiveDetectWrapper.class) {
            // Ignored before createHandle().
            if (this.handle == 0) return;
            // extended1 is negated before it reaches native code, so 0.2 arrives as -0.2.
            MegLiveDetector.getInstance().nativeSetLiveConfig(this.handle, config0, config1, config2, config3, config4, config5, config6, config7, config8, config9, config10,
                    config11, config12, config13, config14, config15, config16, config17, config18, configInt0, configInt1, configFlag, configFloat,
                    extendedFlag, extended0, -extended1, extended2, extended3);
        }
    }

    /**
     * Returns null before createHandle(), otherwise the shared result object.
     */
    public DetectResult detectFrame(byte[] data, int width, int height, int rotation, boolean useBGR, float blur, boolean detectFlag, boolean extraFlag) {
        synchronized (LiveDetectWrapper.class) {
            if (handle == 0) return null;
            // The native detect call must run first, because the getters below read the state it
            // leaves for this handle.
            MegLiveDetector.getInstance().nativeLiveDetect(handle, data, width, height, rotation, useBGR, blur, detectFlag, extraFlag);
            int currentStep = MegLiveDetector.getInstance().getCurrentStep(handle);
            // currentStep, actionVideoRecord, actionFailedType and failedFaceQualityInfo are
            // refreshed on every frame. The other fields keep earlier values unless the current
            // step rewrites them, e.g. a qualityErrorType set at step 3 is still there at step 7.
            result.currentStep = currentStep;
            result.actionVideoRecord = MegLiveDetector.getInstance().doActionVideoRecord(handle);
            result.actionFailedType = MegLiveDetector.getInstance().getActionFailedType(handle);
            result.failedFaceQualityInfo = MegLiveDetector.getInstance().getFailedFaceQualityInfo(handle);
            if (currentStep == 1) { // DetectStepFarLookMirror
                result.qualityErrorType = MegLiveDetector.getInstance().getQualityErrorType(handle);
            } else if (currentStep == 2) { // DetectStepDistanceMove
                MegLiveDetector.getInstance().getMoveProgress(handle);
            } else if (currentStep == 3) { // DetectStepFaceAlign
                result.qualityErrorType = MegLiveDetector.getInstance().getQualityErrorType(handle);
            } else if (currentStep == 4) { // DetectStepLookMirror
                result.qualityErrorType = MegLiveDetector.getInstance().getQualityErrorType(handle);
            } else if (currentStep == 6) { // DetectStepLookAudioPlayer
                result.qualityErrorType = MegLiveDetector.getInstance().getQualityErrorType(handle);
            } else if (currentStep == 7 || currentStep == 5) { // DetectStepAction, DetectStepOnlyAction
                result.actionCurrentIndex = MegLiveDetector.getInstance().getActionCurrentIndex(handle);
                result.actionCurrentType = MegLiveDetector.getInstance().getActionCurrentType(handle);
            } else if (currentStep == 10) { // DetectStepActionWaiting
                result.qualityErrorType = MegLiveDetector.getInstance().getQualityErrorType(handle);
            } else if (currentStep == 12) { // DetectStepLightEV
                result.qualityErrorType = MegLiveDetector.getInstance().getQualityErrorType(handle);
            } else if (currentStep == 14) { // DetectStepFlashing
                result.liveProgress = MegLiveDetector.getInstance().getLiveProgress(handle);
            } else if (currentStep == 15) { // DetectStepFlashWaiting
                result.qualityErrorType = MegLiveDetector.getInstance().getQualityErrorType(handle);
            } else if (currentStep == 16) { // DetectStepFinish
                // At steps 16 and 17 only the live failure type is read; steps 0, 8, 9 and 11 add
                // nothing to the shared result.
                result.liveFailedType = MegLiveDetector.getInstance().getLiveFailedType(handle);
            } else if (currentStep == 13) { // DetectStepTooBright
                result.qualityErrorType = MegLiveDetector.getInstance().getQualityErrorType(handle);
            } else if (currentStep == 17) { // DetectStepWhiteBalance
                result.liveFailedType = MegLiveDetector.getInstance().getLiveFailedType(handle);
            }
            // step 0 (DetectStepDeviceVertical) reads nothing more
            return result;
        }
    }

    public void setFrameInterval(int t) {
        synchronized (LiveDetectWrapper.class) {
            if (handle == 0) return;
            MegLiveDetector.getInstance().setDetectFrameInterval(handle, t);
        }
    }

    public void setDetectMethod2(DetectMethod detectMethod) {
        synchronized (LiveDetectWrapper.class) {
            if (handle == 0) return;
            // Only DetectMethod.Tracker maps to true; any other value, including null, sends
            // false.
            MegLiveDetector.getInstance().setDetectMethod(handle, detectMethod == DetectMethod.Tracker);
        }
    }

    public void enableWhiteBalance2(boolean flag) {
        synchronized (LiveDetectWrapper.class) {
            if (handle == 0) return;
            MegLiveDetector.getInstance().enableWhiteBalance(handle, flag);
        }
    }

    public void setActionBestImage2(byte[] data, int width, int height, int rotation, int format) {
        synchronized (LiveDetectWrapper.class) {
            if (handle == 0) return;
            MegLiveDetector.getInstance().setActionBestImage(handle, data, width, height, rotation, format);
        }
    }

    public void resetAction(int[] actions) {
        synchronized (LiveDetectWrapper.class) {
            if (handle == 0) return;
            MegLiveDetector.getInstance().nativeResetAction(handle, actions);
        }
    }

    public boolean createHandle(t0_2 detectType, double threshold, double blurThreshold, int width, int height, int rotateCnt, int[] actions, boolean enableBlackCheck, byte[] face, byte[] qua, byte[] eyeBlick, String licence, String licenceName, int apiBuildVersion, long faceWidth, long faceHeight, long eyeWidth, long eyeHeight, float silentThreshold, String model, float scale4, float scaleTop, String extra, int cameraFacingDirection, boolean usePriBundle, boolean enableDog, boolean enableGLESV2, boolean enable3DPose, int deviceRotation, float statusHeight, int switches, int detectCount, boolean enableFsa) {
        synchronized (LiveDetectWrapper.class) {
            // Returns false with no change if a handle already exists, so a second call never
            // replaces it.
            if (handle != 0) return false;
            // When SdkState.enabled is set, the fixed string "apiKey" replaces the given licence.
            String licence2 = SdkState.enabled ? "apiKey" : licence;
            // A new DetectResult replaces any earlier one before the native handle is made.
            result = new DetectResult();
            // The enum's ordinal is sent, so reordering t0_2's constants changes what native code
            // receives. A fixed false follows width, and the model bytes, enableDog and
            // enableGLESV2 go only to model loading.
            handle = MegLiveDetector.getInstance().nativeCreateHandle(detectType.ordinal(), threshold, blurThreshold,
                    width, false, height, rotateCnt, actions, enableBlackCheck, licence2, licenceName,
                    apiBuildVersion, faceWidth, faceHeight, eyeWidth, eyeHeight, silentThreshold, model,
                    scale4, scaleTop, extra, cameraFacingDirection, usePriBundle,
                    enable3DPose, deviceRotation, statusHeight, switches, detectCount, enableFsa);
            // A failed model load returns false but keeps the non-zero handle, so the other
            // methods still forward to it and a later createHandle() returns false.
            return handle != 0 && MegLiveDetector.getInstance().nativeLoadModel(handle, face, qua, eyeBlick, enableDog, enableGLESV2);
        }
    }

    public byte[] getFarMirrorImage2() {
        synchronized (LiveDetectWrapper.class) {
            if (handle == 0) return null;
            return MegLiveDetector.getInstance().getFarMirrorImage(handle);
        }
    }

    public byte[] getDelta2(String moduleFile, boolean useOnlineModel, boolean useMergedRuntime, String cacheFile, String actionType, byte[] local, byte[] refData, byte[] probData, byte[] brightImage, byte[] darkImage, int maskIndex, int type) {
        synchronized (LiveDetectWrapper.class) {
            // Returns an empty byte array, not null, before a handle exists.
            if (handle == 0) return "".getBytes();
            // local data is only passed when both flags are set
            byte[] localData = (useOnlineModel && useMergedRuntime) ? local : null;
            // A missing local, refData or probData becomes an empty array; brightImage and
            // darkImage are passed as given.
            byte[] localBytes = (localData == null ? "".getBytes() : localData);
            byte[] refBytes = (refData == null ? "".getBytes() : refData);
            byte[] probBytes = (probData == null ? "".getBytes() : probData);
            return MegLiveDetector.getInstance().getDelta(handle, moduleFile, useOnlineModel, useMergedRuntime, cacheFile, actionType, localBytes, refBytes, probBytes, brightImage, darkImage, maskIndex, type);
        }
    }

    public void setAttrCheckStop2(boolean attrCheckStop) {
        synchronized (LiveDetectWrapper.class) {
            if (handle == 0) return;
            MegLiveDetector.getInstance().setAttrCheckStop(handle, attrCheckStop);
        }
    }

    public byte[] getBestImage() {
        synchronized (LiveDetectWrapper.class) {
            if (handle == 0) return null;
            return MegLiveDetector.getInstance().getImageBest(handle);
        }
    }

    public String getPassLivenessQualityInfo() {
        synchronized (LiveDetectWrapper.class) {
            if (handle == 0) return "";
            String json = MegLiveDetector.getInstance().getPassLivenessQualityInfoJson(handle);
            // extractJson() takes the same class lock again, which Java allows because monitors
            // are reentrant.
            return extractJson(json);
        }
    }

    public String getPassMirrorQualityInfo() {
        synchronized (LiveDetectWrapper.class) {
            if (handle == 0) return "";
            String json = MegLiveDetector.getInstance().getPassMirrorQualityInfoJson(handle);
            return extractJson(json);
        }
    }
}
