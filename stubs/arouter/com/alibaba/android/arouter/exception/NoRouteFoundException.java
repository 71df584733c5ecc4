// Stands in for ARouter's NoRouteFoundException: the real library's route tables come from an
// annotation processor and are found in the APK's dex files, which this host has none of.
package com.alibaba.android.arouter.exception;

/** Thrown by LogisticsCenter.completion when no class declares the path. */
public class NoRouteFoundException extends RuntimeException {

    public NoRouteFoundException(String message) {
        super(message);
    }
}
