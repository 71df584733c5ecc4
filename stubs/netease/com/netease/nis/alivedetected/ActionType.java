/*
 * Stand-in for the NetEase Yidun liveness SDK's action type
 * (com.netease.nis.alivedetected.ActionType), with the constants and getters that
 * ocr/activity/wy/WyFaceCertificationActivity uses: each action has a one-character id (the app
 * joins them into the action sequence) and a tip. The ids and tips here are the stand-in's own.
 */
package com.netease.nis.alivedetected;

public enum ActionType {
    ACTION_STRAIGHT_AHEAD("0", "look straight ahead"),
    ACTION_TURN_HEAD_TO_RIGHT("1", "turn your head to the right"),
    ACTION_TURN_HEAD_TO_LEFT("2", "turn your head to the left"),
    ACTION_OPEN_MOUTH("3", "open your mouth"),
    ACTION_BLINK_EYES("4", "blink your eyes"),
    ACTION_ERROR("5", "error"),
    ACTION_PASSED("6", "action passed");

    private final String actionID;
    private final String actionTip;

    ActionType(String actionID, String actionTip) {
        this.actionID = actionID;
        this.actionTip = actionTip;
    }

    public String getActionID() {
        return actionID;
    }

    public String getActionTip() {
        return actionTip;
    }
}
