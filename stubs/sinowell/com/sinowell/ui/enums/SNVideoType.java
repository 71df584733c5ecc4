/*
 * Stand-in for the Sinowell liveness SDK's enum of the recording rate (com.sinowell.ui.enums.SNVideoType),
 * with the constants that ocr/activity/xinnuoweier/LivenessBuildUtils uses.
 */
package com.sinowell.ui.enums;

public enum SNVideoType { NO, LOW_TYPE, HIGH_TYPE }
