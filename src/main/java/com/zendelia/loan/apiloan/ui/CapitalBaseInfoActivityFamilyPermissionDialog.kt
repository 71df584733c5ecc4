/*
 * Starts the permission request on behalf of the family-contact dialog.
 */
package com.zendelia.loan.apiloan.ui

private class CapitalBaseInfoActivityFamilyPermissionDialog(private val activity: CapitalBaseInfoActivity): Function0<Unit> {
    override fun invoke() {
        // The code is assigned before requestPermissions is called.
        activity.requestCode = activity.requestCodeByFamily
        activity.requestPermissions()
    }
}
