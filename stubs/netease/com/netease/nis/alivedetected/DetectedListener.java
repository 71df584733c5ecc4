/*
 * Stand-in for the NetEase Yidun liveness SDK's listener
 * (com.netease.nis.alivedetected.DetectedListener), with the callbacks that
 * ocr/activity/wy/WyFaceCertificationActivity implements.
 */
package com.netease.nis.alivedetected;

public interface DetectedListener {
    void onReady(boolean isInitSuccess);

    void onActionCommands(ActionType[] actionTypes);

    void onStateTipChanged(ActionType actionType, String stateTip, int code);

    void onPassed(boolean isPassed, String token);

    void onCheck();

    void onError(int code, String msg, String token);

    void onOverTime();
}
