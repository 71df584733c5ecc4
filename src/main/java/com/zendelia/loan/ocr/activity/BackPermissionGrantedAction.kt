/*
 * Does the same forwarding as the ask variant: it calls onPermissionsGranted on the activity.
 */
package com.zendelia.loan.ocr.activity

internal class BackPermissionGrantedAction(private val activity: VerifyOcrActivity) : () -> Unit {
    override fun invoke() {
        activity.onPermissionsGranted()
    }

}
