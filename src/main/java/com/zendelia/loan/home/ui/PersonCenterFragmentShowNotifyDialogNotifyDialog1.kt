/*
 * A shared no-op callback: invoking it has no effect.
 */
package com.zendelia.loan.home.ui

/**
 * 开启通知提示
 */
internal object PersonCenterFragmentShowNotifyDialogNotifyDialog1 : Function0<Unit> {
    override fun invoke() {

    }

}
