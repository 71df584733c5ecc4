/*
 * Kinds of frame problem, each with a fixed integer index from getIndex. The indices are not
 * contiguous, since 3 is skipped.
 */
package com.megvii.lv5;

public enum FrameIssueType {
    TYPE_OTHER_ACTION(1),
    TYPE_INCONTINUOUS_IMAGE(2),
    TYPE_NO_FACE_FOUND(4),
    TYPE_NO_FACE_SOMETIMES(5),
    TYPE_FACE_LOST(6),
    TYPE_ACTION_TOO_FAST(7),
    TYPE_FACE_OCCLUSION(8),
    TYPE_MASK(9);

    private int index;

    private FrameIssueType(int index) {
        this.index = index;
    }

    public int getIndex() {
        return this.index;
    }
}
