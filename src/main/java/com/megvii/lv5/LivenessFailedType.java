/*
 * Names the reasons a liveness attempt can be reported as failed. Each constant's ordinal follows
 * its place in the list, starting at zero.
 */
package com.megvii.lv5;

public enum LivenessFailedType {
    FaceIDLivenessFailedTypeNone,
    FaceIDLivenessFailedTypeTimeout,
    FaceIDLivenessFailedTypeActionAbNormal,
    FaceIDLivenessFailedTypeFlashScoreLow,   // 反射式单次活体评分过低
    FaceIDLivenessFailedTypeCancel,
    FaceIDLivenessFailedTypeScreenVideoRecord,
    FaceIDLivenessFailedTypeVideoRecord,
    FaceIDLivenessFailedTypeGoBackground,
    FaceIDLivenessFailedTypeSaveScreenVideo,
    FaceIDLivenessFailedTypeFlowInterrupt
}
