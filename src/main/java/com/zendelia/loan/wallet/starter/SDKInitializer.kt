package com.zendelia.loan.wallet.starter

import android.content.Context
import androidx.startup.Initializer

/**
 * Started by hand (AppInitializer.initializeComponent) once the user has agreed to the privacy
 * terms, so that no third-party SDK starts before that agreement. The SDKs the app uses are each
 * set up where they are first needed (MMKV, ARouter and OpenInstall.preInit in AppApplication,
 * TTAdSdk.init right after this initializer in WelcomeActivity). The stand-ins of the attribution
 * (OpenInstall), analytics (Umeng), push (GeTui) and TopOn SDKs in this build have no start-up
 * call, so there is nothing further to run here.
 */
class SDKInitializer : Initializer<Unit> {

    override fun create(context: Context) {
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
