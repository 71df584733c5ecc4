/*
 * Stand-in for the OpenInstall attribution SDK's com.fm.openinstall.listener.AppInstallAdapter (the
 * SDK is not served here): hears the install parameters.
 */
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public abstract class AppInstallAdapter {
    public abstract void onInstall(AppData appData);
}
