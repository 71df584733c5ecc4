/*
 * Stand-in for the Pangle (CSJ) / GroMore ads SDK's com.bytedance.sdk.openadsdk.TTCustomController
 * (the SDK is not served here): the privacy-compliance settings the app may override (it
 * overrides none).
 */
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
}
