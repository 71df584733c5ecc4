/*
 * Stand-in for the GeTui push SDK's com.igexin.sdk.message.GTCmdMessage (the SDK is not served
 * here): the result of a push command (only a parameter type in the app).
 */
package com.igexin.sdk.message;

public class GTCmdMessage {
}
