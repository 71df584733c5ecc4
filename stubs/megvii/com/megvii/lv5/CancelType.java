/*
 * Stand-in for the Megvii liveness SDK's cancel reasons (com.megvii.lv5.CancelType), the constants
 * ConfigStore.toCancelType and LivenessManager.cancelDetection use.
 */
package com.megvii.lv5;

public enum CancelType {
    TYPE_USER_CANCEL,
    DEVICE_NOT_SUPPORT,
    TYPE_GO_TO_BACKGROUND,
    TYPE_SCREEN_RECORD_AUTHORIZATION_FAIL,
    TYPE_NOT_SUPPORT_SCREEN_RECORD,
    TYPE_NO_AUDIO_RECORD_PERMISSION
}
