/*
 * Stand-in for the AMap location SDK's com.amap.api.location.AMapLocation (the SDK is not served
 * here): one location result. The stand-in never gets a fix, so it only makes failures: the error
 * code and text say why, the address fields are empty and the coordinates 0, as the SDK reports
 * a failed location.
 */
package com.amap.api.location;

public class AMapLocation {

    /** The app lacks the location permission. */
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    /** No positioning source (GPS, Wi-Fi or cell) is available on the device. */
    public static final int ERROR_CODE_FAILURE_NOWIFIANDAP = 13;

    private final int errorCode;
    private final String errorInfo;

    AMapLocation(int errorCode, String errorInfo) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getCountry() {
        return "";
    }

    public String getProvince() {
        return "";
    }

    public String getCity() {
        return "";
    }

    public String getCityCode() {
        return "";
    }

    public String getDistrict() {
        return "";
    }

    public String getAdCode() {
        return "";
    }

    public String getStreet() {
        return "";
    }

    public String getStreetNum() {
        return "";
    }

    public String getAddress() {
        return "";
    }

    public double getLongitude() {
        return 0.0;
    }

    public double getLatitude() {
        return 0.0;
    }

    @Override
    public String toString() {
        return "AMapLocation{errorCode=" + errorCode + ", errorInfo=" + errorInfo + "}";
    }
}
