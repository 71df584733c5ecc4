/*
 * Stand-in for the Sinowell liveness SDK's enum of the difficulty of the motion combination (com.sinowell.ui.enums.SNLivenessComplexity),
 * with the constants that ocr/activity/xinnuoweier/LivenessBuildUtils uses.
 */
package com.sinowell.ui.enums;

public enum SNLivenessComplexity { EASY_MODE }
