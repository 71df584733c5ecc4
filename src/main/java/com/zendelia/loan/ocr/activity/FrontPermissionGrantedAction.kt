/*
 * Does the same forwarding as the ask variant: it calls onPermissionsGranted on the activity.
 */
package com.zendelia.loan.ocr.activity

internal class FrontPermissionGrantedAction(private val activity: VerifyOcrActivity) : () -> Unit {
    override fun invoke() {
        activity.onPermissionsGranted()
    }

}
