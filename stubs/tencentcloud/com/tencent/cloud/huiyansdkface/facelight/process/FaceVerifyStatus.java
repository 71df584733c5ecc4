/*
 * Stand-in for the Tencent Cloud face-verification SDK's FaceVerifyStatus
 * (com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus), holding the Mode enum
 * whose GRADE constant ocr/activity/tengxun/TengXunVerifiedFaceActivity passes in InputData.
 */
package com.tencent.cloud.huiyansdkface.facelight.process;

public class FaceVerifyStatus {
    public enum Mode { GRADE }
}
