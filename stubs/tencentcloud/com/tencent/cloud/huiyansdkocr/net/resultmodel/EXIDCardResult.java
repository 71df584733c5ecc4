/*
 * Stand-in for the Tencent Cloud OCR SDK's ID-card result
 * (com.tencent.cloud.huiyansdkocr.net.resultmodel.EXIDCardResult), with the fields that
 * ocr/activity/VerifyOcrActivity, ElementsManualOcrActivity and the TengxunOcr*Listener helpers
 * read. The stand-in WbCloudOcrSDK never reads a card (there is no camera here), so it never hands
 * one out.
 */
package com.tencent.cloud.huiyansdkocr.net.resultmodel;

public class EXIDCardResult {
    /** Portrait side. */
    public String name;
    public String cardNum;
    public String sex;
    public String address;
    public String birth;
    public String nation;
    public String frontFullImageSrc;
    /** Emblem side. */
    public String office;
    public String validDate;
    public String backFullImageSrc;
}
