/*
 * Modes for vertical device detection, including a none and a disable value.
 */
package com.megvii.lv5;

public enum VerticalDetectMode {
    DETECT_VERITICAL_NONE,
    DETECT_VERITICAL_KEEP,
    DETECT_VERITICAL_FRONT,
    DETECT_VERITICAL_DISABLE
}
