/*
 * Stand-in for the Megvii liveness SDK's detection method (com.megvii.lv5.DetectMethod): detect on
 * every frame, or track between detections.
 */
package com.megvii.lv5;

public enum DetectMethod {
    Detect,
    Tracker
}
