/*
 * Stand-in for the Sinowell liveness SDK's enum of the output kind (com.sinowell.ui.enums.SNLivenessOutputType),
 * with the constants that ocr/activity/xinnuoweier/LivenessBuildUtils uses.
 */
package com.sinowell.ui.enums;

public enum SNLivenessOutputType { SINGLE_IMAGE_TYPE }
