/*
 * Stand-in for the Chuanglan face-verify SDK's session options (com.chuanglan.sdk.face.api.VerifyConfig),
 * with the getters that com/chuanglan/sdk/face/model (VerifyModel, NetworkProxyModel) read.
 * Every option keeps its default: privacy page first, action model "LIVENESS", 10 s timeout.
 */
package com.chuanglan.sdk.face.api;

public class VerifyConfig {
    private boolean usePrivacyProtocol = true;
    private String actionModel = "LIVENESS";
    private int verifyTimeout = 10000;
    private String screenOrientation = "port";
    private boolean useVideo;
    private String faceProgressColor;
    private boolean useMsgBox;
    private boolean useBitmap;

    public boolean isUsePrivacyProtocol() {
        return usePrivacyProtocol;
    }

    public String getActionModel() {
        return actionModel;
    }

    public int getVerifyTimeout() {
        return verifyTimeout;
    }

    public String getScreenOrientation() {
        return screenOrientation;
    }

    public boolean isUseVideo() {
        return useVideo;
    }

    public String getFaceProgressColor() {
        return faceProgressColor;
    }

    public boolean isUseMsgBox() {
        return useMsgBox;
    }

    public boolean isUseBitmap() {
        return useBitmap;
    }

    @Override
    public String toString() {
        return "VerifyConfig{usePrivacyProtocol=" + usePrivacyProtocol + ", actionModel=" + actionModel
                + ", verifyTimeout=" + verifyTimeout + ", screenOrientation=" + screenOrientation + ", useVideo=" + useVideo
                + ", useMsgBox=" + useMsgBox + ", useBitmap=" + useBitmap + '}';
    }
}
