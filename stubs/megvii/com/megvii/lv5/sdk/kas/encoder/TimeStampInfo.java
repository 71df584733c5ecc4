/*
 * Stand-in for the Megvii liveness SDK's frame time stamp (com.megvii.lv5.sdk.kas.encoder.TimeStampInfo),
 * which MegDataCache.getNV21Data fills with the time stamp of the frame it hands to MediaEncoder.
 */
package com.megvii.lv5.sdk.kas.encoder;

public class TimeStampInfo {
    public long timeStamp;

    public long getTimeStamp() {
        return timeStamp;
    }
}
