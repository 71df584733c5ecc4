/*
 * Stand-in for the Chuanglan face-verify SDK's endpoint table (com.chuanglan.sdk.face.constants.RequestConstant),
 * with the URLs that VerifyModel, NetworkProxyModel and LogReportModel post to. They point at this
 * machine (host, a setting); nothing there serves them, so every request fails and the code's own
 * failure paths answer.
 */
package com.chuanglan.sdk.face.constants;

public class RequestConstant {
    public static String host = "http://127.0.0.1";

    public static String getGetCertifyidUrl() {
        return host + "/face/certifyId";
    }

    public static String getFaceVerifyReportUrl() {
        return host + "/face/verifyReport";
    }

    public static String getInitProxyUrl() {
        return host + "/face/initProxy";
    }

    public static String getFaceVerifyUrl() {
        return host + "/face/verify";
    }

    public static String getLogReportUrl() {
        return host + "/face/logReport";
    }
}
