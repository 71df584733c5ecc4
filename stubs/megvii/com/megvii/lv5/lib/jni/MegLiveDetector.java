/*
 * Stand-in for the Megvii liveness SDK's detector JNI holder (com.megvii.lv5.lib.jni.MegLiveDetector),
 * with the native methods the SDK code calls on its instance (create a detector handle, load the
 * face models, feed frames, read the detection state). Their code lives in the native libraries
 * megface_v5 and faceidlivenessv5 that the callers load first; this host has neither, so a call
 * throws UnsatisfiedLinkError.
 */
package com.megvii.lv5.lib.jni;

/**
 * Every member besides getInstance is a native method, and every one of those except
 * nativeCreateHandle, which returns a long, takes a long handle as its first argument. They are
 * called on the single instance built when the class loads, and this class loads no library
 * itself.
 */
public class MegLiveDetector {
    private static final MegLiveDetector INSTANCE = new MegLiveDetector();

    public static MegLiveDetector getInstance() {
        return INSTANCE;
    }

    public native long nativeCreateHandle(int detectType, double threshold, double blurThreshold, int width, boolean mirror, int height,
                                          int rotateCnt, int[] actions, boolean enableBlackCheck, String licence, String licenceName,
                                          int apiBuildVersion, long faceWidth, long faceHeight, long eyeWidth, long eyeHeight,
                                          float silentThreshold, String model, float scale4, float scaleTop, String extra,
                                          int cameraFacingDirection, boolean usePriBundle, boolean enable3DPose, int deviceRotation,
                                          float statusHeight, int switches, int detectCount, boolean enableFsa);

    public native boolean nativeLoadModel(long handle, byte[] face, byte[] quality, byte[] eyeBlink, boolean enableDog, boolean enableGLESV2);

    public native void nativeSetLiveConfig(long handle, float config0, float config1, float config2, float config3, float config4,
                                           float config5, float config6, float config7, float config8, float config9, float config10,
                                           float config11, float config12, float config13, float config14, float config15,
                                           float config16, float config17, float config18, int configInt0, int configInt1,
                                           boolean configFlag, float configFloat, boolean extendedFlag, float extended0,
                                           float extended1, float extended2, float extended3);

    public native void nativeSetActionBlockConfig(long handle, int blockLevel, boolean flag1, boolean flag2, boolean flag3,
                                                  boolean flag4, boolean flag5, boolean flag6, boolean flag7, boolean flag8,
                                                  boolean flag9, boolean flag10, boolean flag11, boolean flag12, boolean flag13,
                                                  boolean flag14, boolean flag15, boolean flag16);

    public native void nativeLiveDetect(long handle, byte[] data, int width, int height, int rotation, boolean useBGR, float blur,
                                        boolean detectFlag, boolean extraFlag);

    public native void nativeResetAction(long handle, int[] actions);

    public native void nativeResetLiveDetect(long handle);

    public native void nativeStartLiveDetect(long handle);

    public native void nativeStopLiveDetect(long handle);

    public native void nativeRelease(long handle);

    public native void setDetectFrameInterval(long handle, int interval);

    public native void setDetectMethod(long handle, boolean tracker);

    public native void setAttrCheckStop(long handle, boolean attrCheckStop);

    public native void setActionBestImage(long handle, byte[] data, int width, int height, int rotation, int format);

    public native void setBadImageTypeArray(long handle, int type, int[] badTypes);

    public native void enableWhiteBalance(long handle, boolean enable);

    public native int doActionVideoRecord(long handle);

    public native int getCurrentStep(long handle);

    public native int getQualityErrorType(long handle);

    public native int getLiveFailedType(long handle);

    public native int getActionFailedType(long handle);

    public native int getActionCurrentType(long handle);

    public native int getActionCurrentIndex(long handle);

    public native float getLiveProgress(long handle);

    public native float getMoveProgress(long handle);

    public native int getBestImageActionIndex(long handle);

    public native int[] getFaceRect(long handle);

    public native byte[] getImageBest(long handle);

    public native byte[] getFarMirrorImage(long handle);

    public native String getFailedFaceQualityInfo(long handle);

    public native String getPassMirrorQualityInfoJson(long handle);

    public native String getPassLivenessQualityInfoJson(long handle);

    public native byte[] getDelta(long handle, String moduleFile, boolean useOnlineModel, boolean useMergedRuntime, String cacheFile,
                                  String actionType, byte[] local, byte[] refData, byte[] probData, byte[] brightImage,
                                  byte[] darkImage, int maskIndex, int type);
}
