/*
 * Stand-in for the Megvii liveness SDK's frame-cache JNI holder (com.megvii.lv5.lib.jni.MegDataCache),
 * with the native methods the SDK code calls to keep and hand out camera frames (NV21) for the
 * video encoders. Their code lives in the native libraries the callers load first; this host has
 * none, so a call throws UnsatisfiedLinkError.
 */
package com.megvii.lv5.lib.jni;

import com.megvii.lv5.sdk.kas.encoder.TimeStampInfo;

public class MegDataCache {
    public static native void setNV21Data(int cacheIndex, int frameIndex, long timestamp, byte[] nv21);

    public static native void getNV21Data(int cacheIndex, TimeStampInfo timeStampInfo, byte[] nv21Out);

    public static native long getNV21CacheSize(int cacheIndex);

    public static native void clearNV21CacheSize(int cacheIndex);

    public static native int copyActionData();

    public static native byte[] getActionStepImageBest(int cacheIndex, int format);
}
