/*
 * Stand-in for the Chuanglan face-verify SDK's result codes (com.chuanglan.sdk.face.constants.CodeEnumConstant),
 * the constants that com/chuanglan/sdk/face uses. getCode is what the app is told, getMsg its text
 * (for ID_REQUEST_SUCCESS_CODE the server's success code, which the callers compare with the
 * body's code), getInnerCode the code of the layer below (the face engine's 1000 for a pass).
 */
package com.chuanglan.sdk.face.constants;

public enum CodeEnumConstant {
    VERIFY_SUCCESS_CODE(1000, "verify success", 1000),
    VERIFY_FAILED_CODE(1001, "verify failed", 1001),
    VERIFY_NOT_VERIRY(1002, "sdk not initialized", 1002),
    CANCEL_AGREEMENT_AUTHORIZATION(1003, "privacy agreement declined", 1003),
    SDK_REPEAT_CODE(1004, "verification already running", 1004),
    ID_REQUEST_SUCCESS_CODE(2000, "000000", 2000),
    ID_REQUEST_FAILED_CODE(2001, "certifyId request failed", 2001),
    FACE_VERIFY_REPORT_FAILED_CODE(2002, "verify report failed", 2002),
    NET_REQUEST_FAIL_CODE(2003, "network request failed", 2003),
    NET_PROXY_ERROR(2004, "network proxy error", 2004),
    SDK_EXECPTION_CODE(2005, "sdk exception", 2005);

    private final int code;
    private final String msg;
    private final int innerCode;

    CodeEnumConstant(int code, String msg, int innerCode) {
        this.code = code;
        this.msg = msg;
        this.innerCode = innerCode;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getInnerCode() {
        return innerCode;
    }
}
