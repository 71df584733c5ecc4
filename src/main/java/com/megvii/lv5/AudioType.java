/*
 * Audio cue kinds, with AUDIO_TYPE_NONE meaning no cue.
 */
package com.megvii.lv5;

public enum AudioType {
    AUDIO_TYPE_NONE,
    AUDIO_TYPE_CLOSER,
    AUDIO_TYPE_FARER,
    AUDIO_TYPE_SLOWLY_APPROACH,
    AUDIO_TYPE_HOLD_ON
}
