/*
 * Stand-in for the AMap location SDK's com.amap.api.location.AMapLocationClient (the SDK is not
 * served here). As the SDK requires, a client can only be made once the app has reported that the
 * privacy notice was shown and agreed to (updatePrivacyShow / updatePrivacyAgree); otherwise the
 * constructor throws. This host has no GPS, Wi-Fi or cell positioning and the SDK's network
 * positioning is not reachable, so startLocation() never gets a fix: it reports a failure to the
 * listener, after the call on the main thread (error 12 without the location permission, else
 * 13, no positioning source), once per request. A request already started is still answered
 * after stopLocation().
 */
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private static boolean privacyShown;
    private static boolean privacyContained;
    private static boolean privacyAgreed;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) throws Exception {
        if (!privacyShown || !privacyContained || !privacyAgreed) {
            throw new Exception("AMapLocationClient: privacy compliance not confirmed;"
                    + " call updatePrivacyShow and updatePrivacyAgree first");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Whether the privacy notice has been shown, and whether it names the location SDK. */
    public static synchronized void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContained = isContains;
        privacyShown = isShow;
    }

    /** Whether the user agreed to the privacy notice. */
    public static synchronized void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option == null ? new AMapLocationClientOption() : option;
    }

    /** Asks for a location; the (failed) result is the only one, whatever the option. */
    public void startLocation() {
        AMapLocation result = failure();
        handler.post(() -> {
            if (listener != null) listener.onLocationChanged(result);
        });
    }

    /** Ends continuous location; there are no repeated results to end here. */
    public void stopLocation() {
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) this.listener = null;
    }

    /** Releases the client: no result reaches a listener after this. */
    public void onDestroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }

    private AMapLocation failure() {
        boolean permitted =
                context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        return permitted
                ? new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP,
                        "no positioning source: no GPS, Wi-Fi or cell, and network positioning unreachable")
                : new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION,
                        "location permission missing");
    }
}
