/*
 * Zero-argument callback that calls the activity's watchAD with the fixed argument 3.
 */
package com.zendelia.loan.home.ui.prolist

import kotlin.jvm.internal.Lambda

internal class WatchAdUnlockAction(private val activity: NewProListActivity) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        invoke_2()
    }

    fun invoke_2() {

        activity.watchAD(3)
    }
}
