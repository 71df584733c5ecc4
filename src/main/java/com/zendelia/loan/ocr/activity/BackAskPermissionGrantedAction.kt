/*
 * A permission-grant callback that only calls onPermissionsGranted on the activity.
 */
package com.zendelia.loan.ocr.activity

internal class BackAskPermissionGrantedAction(private val activity: VerifyOcrActivity) : () -> Unit {
    override fun invoke() {
        activity.onPermissionsGranted()
    }

}
