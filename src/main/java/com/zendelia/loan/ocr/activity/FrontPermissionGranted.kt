/*
 * Hands a permission grant straight to the activity's onPermissionsGranted method.
 */
package com.zendelia.loan.ocr.activity

internal class FrontPermissionGranted (private val activity: ElementsManualOcrActivity) : Function0<Unit> {
    override fun invoke() {
        activity.onPermissionsGranted()
    }
}
