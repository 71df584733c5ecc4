/*
 * Stand-in for the TopOn (AnyThink) ads SDK's com.anythink.core.api.ATNetworkConfirmInfo (the SDK
 * is not served here): only a parameter type of the download-confirm callbacks.
 */
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
