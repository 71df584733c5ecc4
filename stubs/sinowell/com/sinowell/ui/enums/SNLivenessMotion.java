/*
 * Stand-in for the Sinowell liveness SDK's enum of the liveness motions (com.sinowell.ui.enums.SNLivenessMotion),
 * with the constants that ocr/activity/xinnuoweier/LivenessBuildUtils uses.
 */
package com.sinowell.ui.enums;

public enum SNLivenessMotion { BLINK, OPEN_UR_MOUTH, NOD_UR_HEAD, SHAKE_UR_HEAD }
