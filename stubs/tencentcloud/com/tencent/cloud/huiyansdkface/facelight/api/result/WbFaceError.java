/*
 * Stand-in for the Tencent Cloud face-verification SDK's error
 * (com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError), with the getters that
 * ocr/activity/tengxun/TengXunVerifiedFaceActivity reads. The stand-in WbCloudFaceVerifySdk makes
 * one for each refusal or failure it reports.
 */
package com.tencent.cloud.huiyansdkface.facelight.api.result;

public class WbFaceError {
    private final String domain;
    private final String code;
    private final String desc;
    private final String reason;

    public WbFaceError(String domain, String code, String desc, String reason) {
        this.domain = domain;
        this.code = code;
        this.desc = desc;
        this.reason = reason;
    }

    public String getDomain() {
        return domain;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getReason() {
        return reason;
    }
}
