/*
 * Stand-in for the Megvii liveness SDK's data JNI holder (com.megvii.lv5.lib.jni.MegDelta), with the
 * native methods the SDK code calls (packing the session data, decoding the licence answer, the
 * frame light checks). Their code lives in the native libraries the callers load first; this host
 * has none, so a call throws UnsatisfiedLinkError. Nothing is decoded here.
 */
package com.megvii.lv5.lib.jni;

public class MegDelta {
    public static native byte[] decodeParameter(boolean newMode, String key, byte[] data);

    public static native byte[] encodeParameter(boolean mock, String key, byte[] data);

    public static native byte[] encodeDelta(byte[] data);

    public static native byte[] getDeltaWithoutVideo(String dataPoints, String result, String extra);

    public static native boolean checkWhite(byte[] nv21, int width, int height, int whiteThreshold, int exposureThreshold);

    public static native boolean checkExposure(byte[] nv21, int width, int height, int whiteThreshold, int exposureThreshold);
}
