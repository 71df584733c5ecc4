/*
 * Stand-in for the Chuanglan face-verify SDK's constants (com.chuanglan.sdk.face.constants.BaseConstant)
 * that VerifyModel uses: the local result of a session and the names of the guidance-page actions.
 */
package com.chuanglan.sdk.face.constants;

public class BaseConstant {
    public static final int LOCAL_RESULT_SUCCESS = 1;
    public static final int LOCAL_RESULT_FAILED = 0;
    public static final String FACE_VERIFY_START_ACTION = "face_verify_start_action";
    public static final String FACE_VERIFY_BACK_ACTION = "face_verify_back_action";
}
