/*
 * Function object that closes the given ShenHeZhongActivity when invoked.
 */
package com.zendelia.loan.apiloan.ui

private class ShenHeZhongActivityFinishAction(private val activity: ShenHeZhongActivity) : Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
