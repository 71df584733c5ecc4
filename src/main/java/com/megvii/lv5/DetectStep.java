/*
 * Steps a liveness detection flow can be in: device orientation, distance and face alignment,
 * actions and their outcomes, lighting, flashing, white balance and finish.
 */
package com.megvii.lv5;

public enum DetectStep {
    DetectStepDeviceVertical,
    DetectStepFarLookMirror,
    DetectStepDistanceMove,
    DetectStepFaceAlign,
    DetectStepLookMirror,
    DetectStepOnlyAction,
    DetectStepLookAudioPlayer,
    DetectStepAction,
    DetectStepActionFailure,
    DetectStepActionFinish,
    DetectStepActionWaiting,
    DetectStepActionWaitingAlpha,
    DetectStepLightEV,
    DetectStepTooBright,
    DetectStepFlashing,
    DetectStepFlashWaiting,
    DetectStepFinish,
    DetectStepWhiteBalance
}
