/*
 * Stand-in for the Tencent Cloud face-verification SDK's result
 * (com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult), with the getters that
 * ocr/activity/tengxun/TengXunVerifiedFaceActivity reads. The stand-in WbCloudFaceVerifySdk only
 * ever makes a failed one (no camera here): isSuccess() false, no live rate or similarity, and the
 * error saying why.
 */
package com.tencent.cloud.huiyansdkface.facelight.api.result;

public class WbFaceVerifyResult {
    private final boolean success;
    private final String liveRate;
    private final String similarity;
    private final WbFaceError error;

    public WbFaceVerifyResult(boolean success, String liveRate, String similarity, WbFaceError error) {
        this.success = success;
        this.liveRate = liveRate;
        this.similarity = similarity;
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getLiveRate() {
        return liveRate;
    }

    public String getSimilarity() {
        return similarity;
    }

    public WbFaceError getError() {
        return error;
    }
}
