/*
 * Stand-in for the Tencent Cloud face-verification SDK's result listener
 * (com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener), the
 * lambda that ocr/activity/tengxun/TengXunVerifiedFaceActivity passes to startWbFaceVerifySdk.
 */
package com.tencent.cloud.huiyansdkface.facelight.api.listeners;

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;

public interface WbCloudFaceVerifyResultListener {
    void onFinish(WbFaceVerifyResult result);
}
