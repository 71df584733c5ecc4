/*
 * Passes a permission grant on to the activity's onPermissionsGranted handler.
 */
package com.zendelia.loan.ocr.activity

internal class BackDialogPermissionGranted (private val activity: ElementsManualOcrActivity) : Function0<Unit> {
    override fun invoke() {
        activity.onPermissionsGranted()
    }
}
