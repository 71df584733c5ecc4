/*
 * Stand-in for the Megvii liveness SDK's liveness-type enum (com.megvii.lv5.LivenessType): action
 * liveness, flash, action then flash, distance then flash, in the order the SDK's config maps them
 * by ordinal; getIndex is the type number the licence request and LivenessDetector use
 * (2 action, 3 flash, 5 action-flash, 7 distance-flash).
 */
package com.megvii.lv5;

public enum LivenessType {
    Meglive(2),
    Flash(3),
    Initiative_Flash(5),
    Distance_Flash(7);

    private final int index;

    LivenessType(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
