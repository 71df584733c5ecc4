/*
 * Stand-in for the Megvii liveness SDK's licence JNI holder (com.megvii.lv5.lib.jni.MegAuth), with
 * the native methods the SDK code calls. Their code lives in the native libraries megface_v5 and
 * faceidlivenessv5, which the callers load first; this host has neither, so the callers' load
 * fails before any of these runs, and a call made anyway throws UnsatisfiedLinkError. The licence
 * check stays with the native code: nothing here grants or extends a licence.
 */
package com.megvii.lv5.lib.jni;

public class MegAuth {
    public static native String nativeGetContext(String uuid, String version);

    public static native long nativeGetExpireTime(String version);

    public static native int nativeSetLicence(String licence);

    public static native void nativeSetLicencePath(String path);

    public static native void nativeSetCloudPubkey(int legacy);
}
