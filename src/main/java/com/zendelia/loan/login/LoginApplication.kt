/*
 * Runs the base application setup, then initializes MMKV key-value storage once at process start.
 */
package com.zendelia.loan.login

import com.tencent.mmkv.MMKV
import com.zendelia.loan.base.BaseApp

class LoginApplication : BaseApp() {
    override fun onCreate() {
        super.onCreate()

        MMKV.initialize(this)

    }
}
