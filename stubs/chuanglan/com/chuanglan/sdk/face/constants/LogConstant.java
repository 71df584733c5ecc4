/*
 * Stand-in for the Chuanglan face-verify SDK's log switches (com.chuanglan.sdk.face.constants.LogConstant),
 * read by com/chuanglan/sdk/face/tools/LogTool: process logs on, request bodies off.
 */
package com.chuanglan.sdk.face.constants;

public class LogConstant {
    public static boolean IS_DEBUGGABLE = true;
    public static boolean IS_REQUEST_DEBUGGABLE = false;
}
