/*
 * Application base with multidex support that releases the ARouter instance on termination.
 */
package com.zendelia.loan.base

import androidx.multidex.MultiDexApplication

import com.alibaba.android.arouter.launcher.ARouter

open class BaseApp : MultiDexApplication() {

    override fun onTerminate() {
        super.onTerminate()
        ARouter.getInstance().destroy()
    }
}
