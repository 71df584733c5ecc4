/*
 * Reasons a liveness run can end without success, from none and timeout through cancel, going to
 * background and screen recording failures, to a flash action timeout.
 */
package com.megvii.lv5;

public enum LiveFailedType {
    MegLiveV5LiveFailedTypeNone,
    MegLiveV5LiveFailedTypeTimeout,
    MegLiveV5LiveFailedTypeActionAbNormal,
    MegLiveV5LiveFailedTypeCancel,
    MegLiveV5LiveFailedTypeVideoRecord,
    MegLiveV5LiveFailedTypeGoBackground,
    MegLiveV5LiveFailedTypeScreenDeviceNoSupport,
    MegLiveV5LiveFailedTypeScreenAuthFail,
    MegLiveV5LiveFailedTypeScreenRecordFail,
    MegLiveV5LiveFailedTypeScreenWriteFail,
    MegLiveV5LiveFailedTypeMegliveFlashActionTimeout
}
