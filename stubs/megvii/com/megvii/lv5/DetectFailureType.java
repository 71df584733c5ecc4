/*
 * Stand-in for the Megvii liveness SDK's failure types (com.megvii.lv5.DetectFailureType), with the
 * constants the SDK code reports: getOutsideCode is the code the host is told, getMessage its text
 * (ILLEGAL_PARAMETER's takes the name of the bad parameter through String.format).
 * The codes are this stand-in's own.
 */
package com.megvii.lv5;

public enum DetectFailureType {
    LIVENESS_FINISH(1000, "LIVENESS_FINISH"),
    USER_CANCEL(1001, "USER_CANCEL"),
    ILLEGAL_PARAMETER(2001, "ILLEGAL_PARAMETER:%s"),
    AUTHENTICATION_FAIL(2002, "AUTHENTICATION_FAIL"),
    BIZ_TOKEN_DENIED(2003, "BIZ_TOKEN_DENIED"),
    INVALID_BUNDLE_ID(2004, "INVALID_BUNDLE_ID"),
    REQUEST_FREQUENTLY(2005, "REQUEST_FREQUENTLY"),
    NETWORK_ERROR(3001, "NETWORK_ERROR"),
    NETWORK_TIME_OUT(3002, "NETWORK_TIME_OUT"),
    DATA_UPLOAD_FAIL(3003, "DATA_UPLOAD_FAIL"),
    LOAD_LIB_FAILED(4001, "LOAD_LIB_FAILED"),
    DEVICE_NOT_SUPPORT(4002, "DEVICE_NOT_SUPPORT"),
    NO_CAMERA_PERMISSION(4003, "NO_CAMERA_PERMISSION"),
    NO_AUDIO_RECORD_PERMISSION(4004, "NO_AUDIO_RECORD_PERMISSION"),
    FACE_INIT_FAIL(4005, "FACE_INIT_FAIL"),
    MOBILE_PHONE_NOT_SUPPORT_SCRN(4006, "MOBILE_PHONE_NOT_SUPPORT_SCRN"),
    SCRN_AUTHORIZATION_FAIL(4007, "SCRN_AUTHORIZATION_FAIL"),
    SCRN_RECORD_FAIL(4008, "SCRN_RECORD_FAIL"),
    VIDEO_RECORD_FAIL(4009, "VIDEO_RECORD_FAIL"),
    VIDEO_SAVE_FAIL(4010, "VIDEO_SAVE_FAIL"),
    GO_TO_BACKGROUND(5001, "GO_TO_BACKGROUND"),
    LIVENESS_FAILURE(5002, "LIVENESS_FAILURE"),
    LIVENESS_TIME_OUT(5003, "LIVENESS_TIME_OUT"),
    MEGLIVE_FLASH_ACTION_ERROR(5004, "MEGLIVE_FLASH_ACTION_ERROR"),
    MEGLIVE_FLASH_ACTION_TIMEOUT(5005, "MEGLIVE_FLASH_ACTION_TIMEOUT"),
    INTERNAL_ERROR(6001, "INTERNAL_ERROR"),
    LIVENESS_UNKNOWN_ERROR(6002, "LIVENESS_UNKNOWN_ERROR");

    private final int outsideCode;
    private final String message;

    DetectFailureType(int outsideCode, String message) {
        this.outsideCode = outsideCode;
        this.message = message;
    }

    public int getOutsideCode() {
        return outsideCode;
    }

    public String getMessage() {
        return message;
    }
}
