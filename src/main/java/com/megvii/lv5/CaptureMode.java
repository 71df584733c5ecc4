/*
 * Capture modes; ordinal values follow this declaration order.
 */
package com.megvii.lv5;

public enum CaptureMode {
    Normal,
    AllFrames,
    Screen,
    WB,
    Batch,
    LastPassAllFrames,
    CameraOpen2Pass
}
