/*
 * Stand-in for the Chuanglan face-verify SDK's result (com.chuanglan.sdk.face.entity.VerifyResponse),
 * with the fields VerifyModel fills and hands to the app's VerifyCallback.
 */
package com.chuanglan.sdk.face.entity;

import android.graphics.Bitmap;

public class VerifyResponse {
    public int code;
    public String msg;
    public int innerCode;
    public String innerMsg;
    public String deviceToken;
    public String certifyId;
    public String videoFilePath;
    public Bitmap bitmap;

    @Override
    public String toString() {
        return "VerifyResponse{code=" + code + ", msg=" + msg + ", innerCode=" + innerCode + ", innerMsg=" + innerMsg
                + ", certifyId=" + certifyId + '}';
    }
}
