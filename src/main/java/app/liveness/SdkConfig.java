/*
 * Mutable holder of liveness-detection settings made of public fields with defaults, plain setters
 * and a few getters. setFaceSizeRatio and setMaxFaces are the only setters that alter their
 * argument; every other setter stores it as given, and writing a field directly skips even those
 * two clamps. setStillStartDelay alone returns the instance. Settings prefixed action, flash,
 * still and mixed are separate fields with similar names, so changing one group never changes
 * another.
 */
package app.liveness;

import com.megvii.lv5.DetectMethod;

public class SdkConfig {
    /**
     * No initializer, so this reads 0.0 until set; the clamp in setFaceSizeRatio applies only to
     * values passed through that setter, not to direct writes of this public field.
     */
    public float faceSizeRatio;
    /**
     * Null until setPreviewSize runs; the setter keeps the caller's array object, so later writes
     * into that array show up here too.
     */
    public int[] previewSize;
    /**
     * displayWidth, displayHeight, cameraWidth and cameraHeight have no initializer and read 0
     * until set; nothing in this class derives one from the others.
     */
    public int displayWidth;
    /**
     * Null until setTable runs; a two-level String array kept by reference, whose rows may differ
     * in length.
     */
    public String[][] table;
    public int displayHeight;
    public int cameraWidth;
    /**
     * Null until setCropSize runs, and stored by reference like previewSize.
     */
    public int[] cropSize;
    public int cameraHeight;
    /**
     * Integer settings from here on take any int through their setters, including 0 and negatives;
     * setMaxFaces is the only integer setter that enforces a range.
     */
    public int qualityLevel = 4;
    public int blinkCount = 3;
    public int minFrames = 10;
    public int timeoutSec = 60;
    public int actionCount = 4;
    public int lightLevel = 2;
    public String apiVersion = "521";
    public float minScore = 0.8F;
    public float brightnessMin = 11.0F;
    public float brightnessMax = 8.0F;
    public int maxFrameSize = 120;
    public int sceneMode = 1;
    public int orientation = 0;
    /**
     * token and the other String settings start non-null, but their setters store null if passed
     * null, so code reading them after a set cannot assume a non-null value.
     */
    public String token = "";
    public int cameraIndex = 0;
    public int timeLimit = 120;
    public float ratioMax = 40.0F;
    public boolean debugMode = false;
    public float faceRatioMin = 0.15F;
    public float eyeMinRatio = 0.1F;
    public float qualityThreshold = 0.5F;
    public float poseThreshold = 0.3F;
    public float blurRatio = 0.2F;
    public float occlusionRatio = 0.3F;
    /**
     * faceCenterX/Y and maskCenterX/Y are independent fields that share defaults; setting the face
     * centre does not move the mask centre.
     */
    public float faceCenterX = 200.0F;
    public float faceCenterY = 70.0F;
    public float maskCenterX = 200.0F;
    public float maskCenterY = 70.0F;
    public float eyeSizeRatio = 0.45F;
    public float mouthMinRatio = 0.8F;
    public float mouthSizeRatio = 0.2F;
    public float noseMinRatio = 0.15F;
    /**
     * Each prefixed group keeps its own copy of similar limits, e.g. yaw threshold 0.57 and pitch
     * threshold 0.3 in the action, flash and still groups; setActionYawThreshold leaves the flash
     * and still values unchanged.
     */
    public float actionEyeOpenThreshold = 0.5F;
    public float actionMouthOpenThreshold = 0.4F;
    public float actionYawOffset = 0.0F;
    public float actionPitchOffset = 0.0F;
    public float actionYawThreshold = 0.57F;
    public float actionPitchThreshold = 0.3F;
    /**
     * The occlusion check flag and the occlusion thresholds are set independently; turning the
     * flag on or off does not change any threshold value.
     */
    public boolean actionOcclusionCheck = false;
    public float actionOcclusionThreshold = 0.2F;
    public float actionMinFaceScale = 1.0F;
    public float actionMaxFaceScale = 1.0F;
    public float actionEyeOcclusionThreshold = 0.4F;
    public float actionMouthOcclusionThreshold = 0.25F;
    public float actionNoseOcclusionThreshold = 0.4F;
    /**
     * Default brightness limits in this group order as under 10 < min 30 < max 220 < over 240; the
     * setters do not keep that order, so setActionMinBrightness(250) leaves min above max.
     */
    public float actionMaxBrightness = 220.0F;
    public float actionMinBrightness = 30.0F;
    public float actionOverExposure = 240.0F;
    public float actionUnderExposure = 10.0F;
    public float actionFaceSizeThreshold = 0.35F;
    public float scaleRatio = 0.8F;
    public float flashBlurThreshold = 0.2F;
    public float flashMotionThreshold = 0.15F;
    public float flashEyeOpenThreshold = 0.5F;
    public float flashMouthOpenThreshold = 0.4F;
    public float flashYawOffset = 0.0F;
    public float flashPitchOffset = 0.0F;
    public float flashYawThreshold = 0.57F;
    public float flashPitchThreshold = 0.3F;
    public boolean flashOcclusionCheck = false;
    public float flashOcclusionThreshold = 0.2F;
    public float flashMinFaceScale = 1.0F;
    public float flashMaxFaceScale = 1.0F;
    public float flashEyeOcclusionThreshold = 0.4F;
    public float flashMouthOcclusionThreshold = 0.25F;
    public float flashNoseOcclusionThreshold = 0.4F;
    /**
     * Flash brightness limits follow the same 10 < 30 < 220 < 240 default order as the action
     * group, and their setters likewise accept values that break it.
     */
    public float flashMaxBrightness = 220.0F;
    public float flashMinBrightness = 30.0F;
    public float flashOverExposure = 240.0F;
    public float flashUnderExposure = 10.0F;
    public float flashFaceSizeThreshold = 0.35F;
    public float flashQualityThreshold = 0.8F;
    /**
     * flashEyeThreshold and flashEyeOpenThreshold are distinct fields with distinct setters;
     * changing one leaves the other at its value.
     */
    public float flashEyeThreshold = 0.37F;
    public float flashMotionLimit = 0.15F;
    public float flashCenterX = 0.5F;
    public float flashCenterY = 0.5F;
    /**
     * stillActionCount, stillRetryCount, stillStartDelay and stillFrameCount accept any int
     * through their setters; a retry count of 0 is only the default and is not a value this class
     * checks for.
     */
    public int stillActionCount = 2;
    public int stillRetryCount = 0;
    public int stillStartDelay = 0;
    /**
     * Still brightness defaults keep the same 10 < 30 < 220 < 240 order as the other groups, held
     * only by these initializers.
     */
    public float stillMinBrightness = 30.0F;
    public float stillMaxBrightness = 220.0F;
    public float stillUnderExposure = 10.0F;
    public float stillOverExposure = 240.0F;
    public float stillCenterX = 0.5F;
    public float stillCenterY = 0.5F;
    public float stillBlurThreshold = 0.2F;
    public float stillEyeOpenThreshold = 0.5F;
    public float stillMouthOpenThreshold = 0.4F;
    public float stillEyeOcclusionThreshold = 0.4F;
    public float stillNoseOcclusionThreshold = 0.4F;
    public float stillMouthOcclusionThreshold = 0.25F;
    public float stillMaxFaceRatio = 0.9F;
    public float stillIntegrityThreshold = 0.8F;
    /**
     * Left and right eye thresholds are separate fields, 0.37 by default in the still, mixed and
     * mixed-action sets; each setter changes one side only.
     */
    public float stillLeftEyeThreshold = 0.37F;
    public float stillRightEyeThreshold = 0.37F;
    public int stillFrameCount = 2;
    public float stillYawOffset = 0.0F;
    public float stillPitchOffset = 0.0F;
    public float stillYawThreshold = 0.57F;
    public float stillPitchThreshold = 0.3F;
    public boolean stillOcclusionCheck = false;
    /**
     * Starts true, unlike most boolean switches in this class, which start false.
     */
    public boolean stillEnabled = true;
    /**
     * The mixed group has its own count, timeout, retry and frame settings, separate from
     * actionCount, timeoutSec and minFrames above; e.g. setTimeoutSec leaves mixedTimeout at 60.
     */
    public int mixedActionCount = 3;
    public int mixedTimeout = 60;
    public int mixedRetryCount = 0;
    public int mixedMinFrames = 10;
    /**
     * The mixed group has two brightness sets, mixed* and mixedAction*, each with the default
     * order 10 < 30 < 220 < 240; each setter changes only its own field.
     */
    public float mixedMinBrightness = 30.0F;
    public float mixedMaxBrightness = 220.0F;
    public float mixedUnderExposure = 10.0F;
    public float mixedOverExposure = 240.0F;
    public float mixedCenterX = 0.5F;
    public float mixedCenterY = 0.5F;
    public float mixedBlurThreshold = 0.2F;
    public float mixedIntegrityThreshold = 0.8F;
    public float mixedQualityThreshold = 0.7F;
    public float mixedEyeOcclusionThreshold = 0.4F;
    public float mixedNoseOcclusionThreshold = 0.4F;
    public float mixedMouthOcclusionThreshold = 0.25F;
    /**
     * mixedMinFaceRatio 0.8 sits below mixedMaxFaceRatio 0.9 only by default;
     * setMixedMinFaceRatio(0.95F) is stored as given and leaves min above max.
     */
    public float mixedMaxFaceRatio = 0.9F;
    public float mixedMinFaceRatio = 0.8F;
    public float mixedLeftEyeThreshold = 0.37F;
    public float mixedRightEyeThreshold = 0.37F;
    public int mixedFrameCount = 2;
    public float mixedOcclusionThreshold = 0.2F;
    /**
     * Min and max face scale are separate floats in the action, flash and mixed sets; no setter
     * compares them.
     */
    public float mixedMinFaceScale = 1.0F;
    public float mixedMaxFaceScale = 1.0F;
    /**
     * mixedEyeOpenThreshold, mixedMouthOpenThreshold and mixedMouthCloseThreshold are three
     * independent fields; setting an open threshold does not touch the close threshold.
     */
    public float mixedEyeOpenThreshold = 0.4F;
    public float mixedMouthOpenThreshold = 0.25F;
    public float mixedMouthCloseThreshold = 0.4F;
    public float mixedActionMaxBrightness = 220.0F;
    public float mixedActionMinBrightness = 30.0F;
    public float mixedActionOverExposure = 240.0F;
    public float mixedActionUnderExposure = 10.0F;
    public float mixedFaceSizeThreshold = 0.35F;
    public float mixedActionQualityThreshold = 0.85F;
    public float mixedActionLeftEyeThreshold = 0.37F;
    public float mixedActionRightEyeThreshold = 0.37F;
    public float mixedActionCenterX = 0.5F;
    public float mixedActionCenterY = 0.5F;
    /**
     * The default equals the upper bound that setMaxFaces enforces, so a fresh instance already
     * sits at the cap.
     */
    public int maxFaces = 100;
    /**
     * faceCount is not tied to maxFaces: setFaceCount(150) stores 150 even though setMaxFaces
     * would cap 150 to 100.
     */
    public int faceCount = 3;
    /**
     * The eight *CheckEnabled switches all start true and each has a setter; turning one off
     * changes only that flag, not any related threshold.
     */
    public boolean brightnessCheckEnabled = true;
    public boolean blurCheckEnabled = true;
    public boolean occlusionCheckEnabled = true;
    public boolean eyeCheckEnabled = true;
    public boolean mouthCheckEnabled = true;
    public boolean poseCheckEnabled = true;
    public boolean faceSizeCheckEnabled = true;
    public boolean integrityCheckEnabled = true;
    public boolean recordVideo = false;
    public boolean showPreview = false;
    public boolean keepAlive = false;
    public boolean useFlash = false;
    public boolean useAudio = false;
    public boolean needsUpload = false;
    public boolean useCache = false;
    public int sampleMode = 0;
    /**
     * flipX starts true and flipY false; each flag is independent of flipMode and mirrorPreview,
     * which have their own setters.
     */
    public boolean flipX = true;
    public float scale = 1.0F;
    public boolean flipY = false;
    /**
     * Field initializers run for each new instance, so every SdkConfig gets its own pair of {640,
     * 480} arrays rather than sharing one.
     */
    public int[] inputSize = {640, 480};
    public int[] outputSize = {640, 480};
    public int trackCount = 3;
    public boolean useGpu = false;
    public String modelPath = "";
    public String modelName = "";
    public boolean debugLog = false;
    public int uploadCount = 0;
    public String configPath = "";
    public boolean checkQuality = false;
    public String licence = "";
    public String licenceKey = "";
    public String licenceUrl = "";
    /**
     * threadCount, logLevel, rotation and flipMode take any int through their setters; e.g.
     * setRotation(450) stores 450 unchanged.
     */
    public int threadCount = 2;
    public int logLevel = 1;
    public int rotation = 0;
    public int flipMode = 0;
    public boolean mirrorPreview = false;
    public boolean lockOrientation = false;
    public boolean forceLandscape = false;
    public int actionMode = 1;
    public boolean strictMode = false;
    public boolean silentMode = false;
    public int frameBudget = 50;
    public int maxRetries = 3;
    public boolean saveImages = false;
    public boolean saveLogs = false;
    public boolean encryptResult = false;
    public boolean hideTitle = false;
    public boolean hideCountdown = false;
    public boolean showGuide = false;
    public int detectMode = 0;
    public boolean verticalLayout = false;
    public boolean showTips = true;
    public boolean playSound = true;
    /**
     * Non-null by default; setDetectMethod stores whatever it is given, null included.
     */
    public DetectMethod detectMethod = DetectMethod.Detect;
    /**
     * failureCount, finished and attemptCount are run state rather than tuning: nothing in this
     * class increments or resets them, so only their setters or direct writes change them.
     */
    public int failureCount = 0;
    public boolean finished = false;
    public int attemptCount = 0;

    public void setRecordVideo(boolean recordVideo) {
        this.recordVideo = recordVideo;
    }

    /**
     * Sets only the mixed-group left eye value; mixedRightEyeThreshold and the mixedAction eye
     * thresholds keep their own values.
     */
    public void setMixedLeftEyeThreshold(float mixedLeftEyeThreshold) {
        this.mixedLeftEyeThreshold = mixedLeftEyeThreshold;
    }

    public void setMixedMinFaceRatio(float mixedMinFaceRatio) {
        this.mixedMinFaceRatio = mixedMinFaceRatio;
    }

    public void setFlashBlurThreshold(float flashBlurThreshold) {
        this.flashBlurThreshold = flashBlurThreshold;
    }

    public void setNoseMinRatio(float noseMinRatio) {
        this.noseMinRatio = noseMinRatio;
    }

    /**
     * Unlike every other setter here, this returns the instance, so a call such as
     * setStillStartDelay(500) can be followed by another call on the result; negative delays are
     * stored as given.
     */
    public SdkConfig setStillStartDelay(int stillStartDelay) {
        this.stillStartDelay = stillStartDelay;
        return this;
    }

    public void setFlashMaxBrightness(float flashMaxBrightness) {
        this.flashMaxBrightness = flashMaxBrightness;
    }

    public void setMixedActionCenterX(float mixedActionCenterX) {
        this.mixedActionCenterX = mixedActionCenterX;
    }

    /**
     * setBrightnessMin and setBrightnessMax do not compare their arguments with each other, so any
     * pair is stored as given.
     */
    public void setBrightnessMin(float brightnessMin) {
        this.brightnessMin = brightnessMin;
    }

    /**
     * Returns the stored reference; the field starts as an empty string and holds null only if
     * setLicenceUrl was given null.
     */
    public String getLicenceUrl() {
        return licenceUrl;
    }

    public void setMixedTimeout(int mixedTimeout) {
        this.mixedTimeout = mixedTimeout;
    }

    public void setSceneMode(int sceneMode) {
        this.sceneMode = sceneMode;
    }

    /**
     * Any int goes in, so a negative uploadCount is stored unchanged.
     */
    public void setUploadCount(int uploadCount) {
        this.uploadCount = uploadCount;
    }

    // 超出 [0, 1] 的值按 1.0 处理
    public void setFaceSizeRatio(float ratio) {
        // The bounds 0 and 1 pass unchanged; 1.5 and -0.2 both become 1.0 rather than the nearer
        // bound, so a negative input jumps to the maximum. NaN fails both comparisons and is
        // stored as NaN.
        faceSizeRatio = ratio > 1.0F || ratio < 0.0F ? 1.0F : ratio;
    }

    /**
     * modelPath and modelName are separate strings; setting one does not derive or check the
     * other.
     */
    public void setModelPath(String modelPath) {
        this.modelPath = modelPath;
    }

    public void setShowPreview(boolean showPreview) {
        this.showPreview = showPreview;
    }

    public void setSaveLogs(boolean saveLogs) {
        this.saveLogs = saveLogs;
    }

    public void setDetectMethod(DetectMethod detectMethod) {
        this.detectMethod = detectMethod;
    }

    public void setFlipY(boolean flipY) {
        this.flipY = flipY;
    }

    /**
     * Does not compare with actionMinFaceScale, so a max below the min is stored as given.
     */
    public void setActionMaxFaceScale(float actionMaxFaceScale) {
        this.actionMaxFaceScale = actionMaxFaceScale;
    }

    public void setFaceCenterX(float faceCenterX) {
        this.faceCenterX = faceCenterX;
    }

    /**
     * Stores the reference as given; passing null replaces the non-null default.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public void setActionOverExposure(float actionOverExposure) {
        this.actionOverExposure = actionOverExposure;
    }

    public void setMixedActionCenterY(float mixedActionCenterY) {
        this.mixedActionCenterY = mixedActionCenterY;
    }

    public void setBrightnessMax(float brightnessMax) {
        this.brightnessMax = brightnessMax;
    }

    public void setShowGuide(boolean showGuide) {
        this.showGuide = showGuide;
    }

    public void setMixedNoseOcclusionThreshold(float mixedNoseOcclusionThreshold) {
        this.mixedNoseOcclusionThreshold = mixedNoseOcclusionThreshold;
    }

    /**
     * Any int is stored, so setBlinkCount(0) or a negative value goes through unchanged.
     */
    public void setBlinkCount(int blinkCount) {
        this.blinkCount = blinkCount;
    }

    /**
     * attemptCount is written only here or by direct field access; nothing in this class counts
     * attempts itself.
     */
    public void setAttemptCount(int attemptCount) {
        this.attemptCount = attemptCount;
    }

    /**
     * Passing null returns the field to its unset state; a non-null array is kept by reference,
     * not copied.
     */
    public void setPreviewSize(int[] previewSize) {
        this.previewSize = previewSize;
    }

    public void setFlashOcclusionThreshold(float flashOcclusionThreshold) {
        this.flashOcclusionThreshold = flashOcclusionThreshold;
    }

    public void setForceLandscape(boolean forceLandscape) {
        this.forceLandscape = forceLandscape;
    }

    public void setHideTitle(boolean hideTitle) {
        this.hideTitle = hideTitle;
    }

    /**
     * Keeps the caller's table reference; edits the caller makes to its rows afterwards show
     * through this field.
     */
    public void setTable(String[][] table) {
        this.table = table;
    }

    /**
     * Separate from minFrames and stillFrameCount; each frame setting applies only to its own
     * field.
     */
    public void setMixedMinFrames(int mixedMinFrames) {
        this.mixedMinFrames = mixedMinFrames;
    }

    public void setActionNoseOcclusionThreshold(float actionNoseOcclusionThreshold) {
        this.actionNoseOcclusionThreshold = actionNoseOcclusionThreshold;
    }

    public void setFaceRatioMin(float faceRatioMin) {
        this.faceRatioMin = faceRatioMin;
    }

    public void setStillMouthOcclusionThreshold(float stillMouthOcclusionThreshold) {
        this.stillMouthOcclusionThreshold = stillMouthOcclusionThreshold;
    }

    public void setCheckQuality(boolean checkQuality) {
        this.checkQuality = checkQuality;
    }

    public void setMixedMinFaceScale(float mixedMinFaceScale) {
        this.mixedMinFaceScale = mixedMinFaceScale;
    }

    /**
     * Any float is stored; there is no link to faceRatioMin or faceSizeRatio.
     */
    public void setRatioMax(float ratioMax) {
        this.ratioMax = ratioMax;
    }

    public void setMixedMaxBrightness(float mixedMaxBrightness) {
        this.mixedMaxBrightness = mixedMaxBrightness;
    }

    public void setActionUnderExposure(float actionUnderExposure) {
        this.actionUnderExposure = actionUnderExposure;
    }

    /**
     * No lower bound: setMinFrames(-1) stores -1, and nothing here compares it with maxFrameSize.
     */
    public void setMinFrames(int minFrames) {
        this.minFrames = minFrames;
    }

    public void setFrameBudget(int frameBudget) {
        this.frameBudget = frameBudget;
    }

    public void setFlashOverExposure(float flashOverExposure) {
        this.flashOverExposure = flashOverExposure;
    }

    public void setMixedMouthOcclusionThreshold(float mixedMouthOcclusionThreshold) {
        this.mixedMouthOcclusionThreshold = mixedMouthOcclusionThreshold;
    }

    public void setFlashOcclusionCheck(boolean flashOcclusionCheck) {
        this.flashOcclusionCheck = flashOcclusionCheck;
    }

    public void setVerticalLayout(boolean verticalLayout) {
        this.verticalLayout = verticalLayout;
    }

    public void setCameraHeight(int cameraHeight) {
        this.cameraHeight = cameraHeight;
    }

    /**
     * Independent of qualityThreshold and the mixed quality settings; only the flash value
     * changes.
     */
    public void setFlashQualityThreshold(float flashQualityThreshold) {
        this.flashQualityThreshold = flashQualityThreshold;
    }

    public void setFlashYawThreshold(float flashYawThreshold) {
        this.flashYawThreshold = flashYawThreshold;
    }

    public void setMouthMinRatio(float mouthMinRatio) {
        this.mouthMinRatio = mouthMinRatio;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    /**
     * Overwrites the count outright; nothing here adds to it, so a caller that wants an increment
     * must read the field first.
     */
    public void setFailureCount(int failureCount) {
        this.failureCount = failureCount;
    }

    public void setMixedActionRightEyeThreshold(float mixedActionRightEyeThreshold) {
        this.mixedActionRightEyeThreshold = mixedActionRightEyeThreshold;
    }

    public void setStillPitchThreshold(float stillPitchThreshold) {
        this.stillPitchThreshold = stillPitchThreshold;
    }

    public void setEyeCheckEnabled(boolean eyeCheckEnabled) {
        this.eyeCheckEnabled = eyeCheckEnabled;
    }

    public void setMirrorPreview(boolean mirrorPreview) {
        this.mirrorPreview = mirrorPreview;
    }

    /**
     * Zero or negative thread counts are stored as given; this class does not check them.
     */
    public void setThreadCount(int threadCount) {
        this.threadCount = threadCount;
    }

    /**
     * Any int, including 0 or negatives, is stored; timeLimit and mixedTimeout are not touched.
     */
    public void setTimeoutSec(int timeoutSec) {
        this.timeoutSec = timeoutSec;
    }

    /**
     * Kept by reference like setPreviewSize; null is accepted.
     */
    public void setCropSize(int[] cropSize) {
        this.cropSize = cropSize;
    }

    public void setFlashEyeOpenThreshold(float flashEyeOpenThreshold) {
        this.flashEyeOpenThreshold = flashEyeOpenThreshold;
    }

    public void setMouthCheckEnabled(boolean mouthCheckEnabled) {
        this.mouthCheckEnabled = mouthCheckEnabled;
    }

    public void setUseGpu(boolean useGpu) {
        this.useGpu = useGpu;
    }

    /**
     * Returns the live array, not a copy; writing inputSize[0] through the result changes this
     * config directly.
     */
    public int[] getInputSize() {
        return inputSize;
    }

    public void setMixedEyeOcclusionThreshold(float mixedEyeOcclusionThreshold) {
        this.mixedEyeOcclusionThreshold = mixedEyeOcclusionThreshold;
    }

    public void setActionMouthOcclusionThreshold(float actionMouthOcclusionThreshold) {
        this.actionMouthOcclusionThreshold = actionMouthOcclusionThreshold;
    }

    public void setFaceCenterY(float faceCenterY) {
        this.faceCenterY = faceCenterY;
    }

    public void setStillEyeOcclusionThreshold(float stillEyeOcclusionThreshold) {
        this.stillEyeOcclusionThreshold = stillEyeOcclusionThreshold;
    }

    public void setFlashMinBrightness(float flashMinBrightness) {
        this.flashMinBrightness = flashMinBrightness;
    }

    public void setMixedActionMaxBrightness(float mixedActionMaxBrightness) {
        this.mixedActionMaxBrightness = mixedActionMaxBrightness;
    }

    public void setStillOverExposure(float stillOverExposure) {
        this.stillOverExposure = stillOverExposure;
    }

    public void setMixedBlurThreshold(float mixedBlurThreshold) {
        this.mixedBlurThreshold = mixedBlurThreshold;
    }

    /**
     * timeLimit, timeoutSec and mixedTimeout are three separate fields; setting one leaves the
     * other two at their defaults of 120, 60 and 60.
     */
    public void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }

    public void setCameraWidth(int cameraWidth) {
        this.cameraWidth = cameraWidth;
    }

    public void setActionMode(int actionMode) {
        this.actionMode = actionMode;
    }

    public void setFlashUnderExposure(float flashUnderExposure) {
        this.flashUnderExposure = flashUnderExposure;
    }

    public void setPoseCheckEnabled(boolean poseCheckEnabled) {
        this.poseCheckEnabled = poseCheckEnabled;
    }

    public void setUseAudio(boolean useAudio) {
        this.useAudio = useAudio;
    }

    public void setSaveImages(boolean saveImages) {
        this.saveImages = saveImages;
    }

    /**
     * Any int is stored as given; this class does not check it against a set of levels.
     */
    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    public void setFlashMouthOpenThreshold(float flashMouthOpenThreshold) {
        this.flashMouthOpenThreshold = flashMouthOpenThreshold;
    }

    public void setActionEyeOcclusionThreshold(float actionEyeOcclusionThreshold) {
        this.actionEyeOcclusionThreshold = actionEyeOcclusionThreshold;
    }

    public void setEyeSizeRatio(float eyeSizeRatio) {
        this.eyeSizeRatio = eyeSizeRatio;
    }

    public void setConfigPath(String configPath) {
        this.configPath = configPath;
    }

    public void setFlashFaceSizeThreshold(float flashFaceSizeThreshold) {
        this.flashFaceSizeThreshold = flashFaceSizeThreshold;
    }

    public void setMixedOcclusionThreshold(float mixedOcclusionThreshold) {
        this.mixedOcclusionThreshold = mixedOcclusionThreshold;
    }

    public void setStillUnderExposure(float stillUnderExposure) {
        this.stillUnderExposure = stillUnderExposure;
    }

    /**
     * Only sets the flag; no flash thresholds change with it.
     */
    public void setUseFlash(boolean useFlash) {
        this.useFlash = useFlash;
    }

    public void setStillFrameCount(int stillFrameCount) {
        this.stillFrameCount = stillFrameCount;
    }

    /**
     * Any int, e.g. 0 or 10, is stored; unlike setMaxFaces, there is no clamp.
     */
    public void setQualityLevel(int qualityLevel) {
        this.qualityLevel = qualityLevel;
    }

    /**
     * Separate from stillRetryCount and mixedRetryCount; negative values are stored unchanged.
     */
    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    /**
     * Replaces the reference; an array of any length, or null, is stored, and getInputSize then
     * returns that same object.
     */
    public void setInputSize(int[] inputSize) {
        this.inputSize = inputSize;
    }

    public void setNeedsUpload(boolean needsUpload) {
        this.needsUpload = needsUpload;
    }

    public void setPlaySound(boolean playSound) {
        this.playSound = playSound;
    }

    public void setDebugLog(boolean debugLog) {
        this.debugLog = debugLog;
    }

    /**
     * Returns the live outputSize array, so writes into the result change this config.
     */
    public int[] getOutputSize() {
        return outputSize;
    }

    public void setActionMinFaceScale(float actionMinFaceScale) {
        this.actionMinFaceScale = actionMinFaceScale;
    }

    public void setFlashYawOffset(float flashYawOffset) {
        this.flashYawOffset = flashYawOffset;
    }

    public void setMouthSizeRatio(float mouthSizeRatio) {
        this.mouthSizeRatio = mouthSizeRatio;
    }

    public void setStillYawOffset(float stillYawOffset) {
        this.stillYawOffset = stillYawOffset;
    }

    public void setFlashEyeThreshold(float flashEyeThreshold) {
        this.flashEyeThreshold = flashEyeThreshold;
    }

    public void setMixedActionQualityThreshold(float mixedActionQualityThreshold) {
        this.mixedActionQualityThreshold = mixedActionQualityThreshold;
    }

    public void setMixedActionMinBrightness(float mixedActionMinBrightness) {
        this.mixedActionMinBrightness = mixedActionMinBrightness;
    }

    public void setStillCenterX(float stillCenterX) {
        this.stillCenterX = stillCenterX;
    }

    public void setMixedIntegrityThreshold(float mixedIntegrityThreshold) {
        this.mixedIntegrityThreshold = mixedIntegrityThreshold;
    }

    public void setDisplayWidth(int displayWidth) {
        this.displayWidth = displayWidth;
    }

    public void setStillRetryCount(int stillRetryCount) {
        this.stillRetryCount = stillRetryCount;
    }

    // 限制在 0 到 100 之间
    public void setMaxFaces(int maxFaces) {
        // Negative counts become 0 and anything above 100 becomes 100; e.g. -5 stores 0, 250
        // stores 100, and 0 and 100 themselves pass unchanged.
        if (maxFaces < 0)
            maxFaces = 0;
        else if (maxFaces > 100)
            maxFaces = 100;
        // Assigns the adjusted parameter, so through this setter the field always lands in 0..100;
        // a direct write to maxFaces skips the clamp.
        this.maxFaces = maxFaces;
    }

    /**
     * Plain flag write; nothing in this class reads finished or resets it.
     */
    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setFlashCenterX(float flashCenterX) {
        this.flashCenterX = flashCenterX;
    }

    public void setIntegrityCheckEnabled(boolean integrityCheckEnabled) {
        this.integrityCheckEnabled = integrityCheckEnabled;
    }

    public void setActionOcclusionCheck(boolean actionOcclusionCheck) {
        this.actionOcclusionCheck = actionOcclusionCheck;
    }

    public void setLockOrientation(boolean lockOrientation) {
        this.lockOrientation = lockOrientation;
    }

    public void setQualityThreshold(float qualityThreshold) {
        this.qualityThreshold = qualityThreshold;
    }

    /**
     * Any int is stored; nothing checks the index against a number of cameras.
     */
    public void setCameraIndex(int cameraIndex) {
        this.cameraIndex = cameraIndex;
    }

    public void setFlashMotionThreshold(float flashMotionThreshold) {
        this.flashMotionThreshold = flashMotionThreshold;
    }

    public void setFlashPitchOffset(float flashPitchOffset) {
        this.flashPitchOffset = flashPitchOffset;
    }

    public void setActionPitchThreshold(float actionPitchThreshold) {
        this.actionPitchThreshold = actionPitchThreshold;
    }

    public void setStillCenterY(float stillCenterY) {
        this.stillCenterY = stillCenterY;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setFlashMaxFaceScale(float flashMaxFaceScale) {
        this.flashMaxFaceScale = flashMaxFaceScale;
    }

    public void setMixedFaceSizeThreshold(float mixedFaceSizeThreshold) {
        this.mixedFaceSizeThreshold = mixedFaceSizeThreshold;
    }

    public void setOcclusionRatio(float occlusionRatio) {
        this.occlusionRatio = occlusionRatio;
    }

    public void setSilentMode(boolean silentMode) {
        this.silentMode = silentMode;
    }

    /**
     * Any int is stored; setActionCount(0) and negatives go through, and stillActionCount and
     * mixedActionCount are untouched.
     */
    public void setActionCount(int actionCount) {
        this.actionCount = actionCount;
    }

    public void setMixedFrameCount(int mixedFrameCount) {
        this.mixedFrameCount = mixedFrameCount;
    }

    public void setStillMaxFaceRatio(float stillMaxFaceRatio) {
        this.stillMaxFaceRatio = stillMaxFaceRatio;
    }

    /**
     * Stored by reference like setInputSize; getOutputSize returns this same array.
     */
    public void setOutputSize(int[] outputSize) {
        this.outputSize = outputSize;
    }

    public void setUseCache(boolean useCache) {
        this.useCache = useCache;
    }

    public void setFaceSizeCheckEnabled(boolean faceSizeCheckEnabled) {
        this.faceSizeCheckEnabled = faceSizeCheckEnabled;
    }

    public void setActionYawThreshold(float actionYawThreshold) {
        this.actionYawThreshold = actionYawThreshold;
    }

    /**
     * Reads the same field setForceLandscape writes; no other state feeds into the result.
     */
    public boolean isForceLandscape() {
        return forceLandscape;
    }

    public void setActionMaxBrightness(float actionMaxBrightness) {
        this.actionMaxBrightness = actionMaxBrightness;
    }

    public void setMaskCenterX(float maskCenterX) {
        this.maskCenterX = maskCenterX;
    }

    public void setStillLeftEyeThreshold(float stillLeftEyeThreshold) {
        this.stillLeftEyeThreshold = stillLeftEyeThreshold;
    }

    public void setStillPitchOffset(float stillPitchOffset) {
        this.stillPitchOffset = stillPitchOffset;
    }

    public void setFlashNoseOcclusionThreshold(float flashNoseOcclusionThreshold) {
        this.flashNoseOcclusionThreshold = flashNoseOcclusionThreshold;
    }

    public void setMixedActionLeftEyeThreshold(float mixedActionLeftEyeThreshold) {
        this.mixedActionLeftEyeThreshold = mixedActionLeftEyeThreshold;
    }

    public void setBlurRatio(float blurRatio) {
        this.blurRatio = blurRatio;
    }

    public void setMixedMinBrightness(float mixedMinBrightness) {
        this.mixedMinBrightness = mixedMinBrightness;
    }

    public void setDisplayHeight(int displayHeight) {
        this.displayHeight = displayHeight;
    }

    public void setStillActionCount(int stillActionCount) {
        this.stillActionCount = stillActionCount;
    }

    public void setStillMaxBrightness(float stillMaxBrightness) {
        this.stillMaxBrightness = stillMaxBrightness;
    }

    public void setFlashCenterY(float flashCenterY) {
        this.flashCenterY = flashCenterY;
    }

    public void setStillOcclusionCheck(boolean stillOcclusionCheck) {
        this.stillOcclusionCheck = stillOcclusionCheck;
    }

    public void setOcclusionCheckEnabled(boolean occlusionCheckEnabled) {
        this.occlusionCheckEnabled = occlusionCheckEnabled;
    }

    public void setPoseThreshold(float poseThreshold) {
        this.poseThreshold = poseThreshold;
    }

    /**
     * Separate from actionCount and stillActionCount; changing this leaves those at their own
     * defaults.
     */
    public void setMixedActionCount(int mixedActionCount) {
        this.mixedActionCount = mixedActionCount;
    }

    public void setActionOcclusionThreshold(float actionOcclusionThreshold) {
        this.actionOcclusionThreshold = actionOcclusionThreshold;
    }

    public void setMaskCenterY(float maskCenterY) {
        this.maskCenterY = maskCenterY;
    }

    public void setStillBlurThreshold(float stillBlurThreshold) {
        this.stillBlurThreshold = stillBlurThreshold;
    }

    public void setLicenceUrl(String licenceUrl) {
        this.licenceUrl = licenceUrl;
    }

    public void setFlashMouthOcclusionThreshold(float flashMouthOcclusionThreshold) {
        this.flashMouthOcclusionThreshold = flashMouthOcclusionThreshold;
    }

    public void setMixedMaxFaceScale(float mixedMaxFaceScale) {
        this.mixedMaxFaceScale = mixedMaxFaceScale;
    }

    public void setActionYawOffset(float actionYawOffset) {
        this.actionYawOffset = actionYawOffset;
    }

    public void setEncryptResult(boolean encryptResult) {
        this.encryptResult = encryptResult;
    }

    public void setLightLevel(int lightLevel) {
        this.lightLevel = lightLevel;
    }

    public void setFaceCount(int faceCount) {
        this.faceCount = faceCount;
    }

    public void setStillEyeOpenThreshold(float stillEyeOpenThreshold) {
        this.stillEyeOpenThreshold = stillEyeOpenThreshold;
    }

    /**
     * Zero and negative scales are stored as given.
     */
    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setFlipX(boolean flipX) {
        this.flipX = flipX;
    }

    public void setKeepAlive(boolean keepAlive) {
        this.keepAlive = keepAlive;
    }

    public void setActionPitchOffset(float actionPitchOffset) {
        this.actionPitchOffset = actionPitchOffset;
    }

    public void setMixedQualityThreshold(float mixedQualityThreshold) {
        this.mixedQualityThreshold = mixedQualityThreshold;
    }

    public void setScaleRatio(float scaleRatio) {
        this.scaleRatio = scaleRatio;
    }

    public void setActionEyeOpenThreshold(float actionEyeOpenThreshold) {
        this.actionEyeOpenThreshold = actionEyeOpenThreshold;
    }

    public void setStillMinBrightness(float stillMinBrightness) {
        this.stillMinBrightness = stillMinBrightness;
    }

    public void setFlashMinFaceScale(float flashMinFaceScale) {
        this.flashMinFaceScale = flashMinFaceScale;
    }

    public void setFlashEyeOcclusionThreshold(float flashEyeOcclusionThreshold) {
        this.flashEyeOcclusionThreshold = flashEyeOcclusionThreshold;
    }

    /**
     * The only close threshold among the mouth settings here; it is set independently of
     * mixedMouthOpenThreshold.
     */
    public void setMixedMouthCloseThreshold(float mixedMouthCloseThreshold) {
        this.mixedMouthCloseThreshold = mixedMouthCloseThreshold;
    }

    public void setMixedOverExposure(float mixedOverExposure) {
        this.mixedOverExposure = mixedOverExposure;
    }

    public void setTrackCount(int trackCount) {
        this.trackCount = trackCount;
    }

    /**
     * Any int is stored; nothing ties it to minFrames or frameBudget.
     */
    public void setMaxFrameSize(int maxFrameSize) {
        this.maxFrameSize = maxFrameSize;
    }

    public void setFlipMode(int flipMode) {
        this.flipMode = flipMode;
    }

    public void setStillMouthOpenThreshold(float stillMouthOpenThreshold) {
        this.stillMouthOpenThreshold = stillMouthOpenThreshold;
    }

    public void setLicenceKey(String licenceKey) {
        this.licenceKey = licenceKey;
    }

    public void setShowTips(boolean showTips) {
        this.showTips = showTips;
    }

    public void setStrictMode(boolean strictMode) {
        this.strictMode = strictMode;
    }

    public void setMixedUnderExposure(float mixedUnderExposure) {
        this.mixedUnderExposure = mixedUnderExposure;
    }

    /**
     * Starts true; setStillEnabled(false) changes only this flag, not the still-group thresholds.
     */
    public void setStillEnabled(boolean stillEnabled) {
        this.stillEnabled = stillEnabled;
    }

    public void setActionMinBrightness(float actionMinBrightness) {
        this.actionMinBrightness = actionMinBrightness;
    }

    public void setActionMouthOpenThreshold(float actionMouthOpenThreshold) {
        this.actionMouthOpenThreshold = actionMouthOpenThreshold;
    }

    public void setStillRightEyeThreshold(float stillRightEyeThreshold) {
        this.stillRightEyeThreshold = stillRightEyeThreshold;
    }

    /**
     * Any float is stored as given, without a range check.
     */
    public void setMinScore(float minScore) {
        this.minScore = minScore;
    }

    public void setMixedActionOverExposure(float mixedActionOverExposure) {
        this.mixedActionOverExposure = mixedActionOverExposure;
    }

    public void setMixedMouthOpenThreshold(float mixedMouthOpenThreshold) {
        this.mixedMouthOpenThreshold = mixedMouthOpenThreshold;
    }

    public void setMixedCenterX(float mixedCenterX) {
        this.mixedCenterX = mixedCenterX;
    }

    public void setMixedRightEyeThreshold(float mixedRightEyeThreshold) {
        this.mixedRightEyeThreshold = mixedRightEyeThreshold;
    }

    public void setSampleMode(int sampleMode) {
        this.sampleMode = sampleMode;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setStillIntegrityThreshold(float stillIntegrityThreshold) {
        this.stillIntegrityThreshold = stillIntegrityThreshold;
    }

    /**
     * flashMotionLimit and flashMotionThreshold are distinct fields; this setter changes only the
     * limit.
     */
    public void setFlashMotionLimit(float flashMotionLimit) {
        this.flashMotionLimit = flashMotionLimit;
    }

    public void setHideCountdown(boolean hideCountdown) {
        this.hideCountdown = hideCountdown;
    }

    public void setBrightnessCheckEnabled(boolean brightnessCheckEnabled) {
        this.brightnessCheckEnabled = brightnessCheckEnabled;
    }

    public void setMixedCenterY(float mixedCenterY) {
        this.mixedCenterY = mixedCenterY;
    }

    public void setMixedRetryCount(int mixedRetryCount) {
        this.mixedRetryCount = mixedRetryCount;
    }

    public void setActionFaceSizeThreshold(float actionFaceSizeThreshold) {
        this.actionFaceSizeThreshold = actionFaceSizeThreshold;
    }

    public void setEyeMinRatio(float eyeMinRatio) {
        this.eyeMinRatio = eyeMinRatio;
    }

    public void setStillNoseOcclusionThreshold(float stillNoseOcclusionThreshold) {
        this.stillNoseOcclusionThreshold = stillNoseOcclusionThreshold;
    }

    /**
     * Stored as given; licence, licenceKey and licenceUrl are independent fields, and only
     * licenceUrl has a getter.
     */
    public void setLicence(String licence) {
        this.licence = licence;
    }

    public void setMixedActionUnderExposure(float mixedActionUnderExposure) {
        this.mixedActionUnderExposure = mixedActionUnderExposure;
    }

    public void setMixedEyeOpenThreshold(float mixedEyeOpenThreshold) {
        this.mixedEyeOpenThreshold = mixedEyeOpenThreshold;
    }

    public void setMixedMaxFaceRatio(float mixedMaxFaceRatio) {
        this.mixedMaxFaceRatio = mixedMaxFaceRatio;
    }

    /**
     * debugMode and debugLog are two independent flags; this sets only debugMode.
     */
    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    /**
     * detectMode is an int separate from detectMethod; setting one leaves the other as it was.
     */
    public void setDetectMode(int detectMode) {
        this.detectMode = detectMode;
    }

    public void setStillYawThreshold(float stillYawThreshold) {
        this.stillYawThreshold = stillYawThreshold;
    }

    public void setFlashPitchThreshold(float flashPitchThreshold) {
        this.flashPitchThreshold = flashPitchThreshold;
    }

    /**
     * Last of the eight check switches; like the others, turning it off does not reset blurRatio
     * or any blur threshold.
     */
    public void setBlurCheckEnabled(boolean blurCheckEnabled) {
        this.blurCheckEnabled = blurCheckEnabled;
    }
}
