/*
 * Stand-in for the AMap location SDK's com.amap.api.location.AMapLocationListener (the SDK is not
 * served here): hears each location result, a fix or a failure (AMapLocation.getErrorCode()).
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
