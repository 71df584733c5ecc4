/*
 * Starts the permission request on behalf of the urgent-contact dialog.
 */
package com.zendelia.loan.apiloan.ui

private class CapitalBaseInfoActivityUrgentPermissionDialog(private val activity: CapitalBaseInfoActivity): Function0<Unit> {
    override fun invoke() {
        // Differs from the family dialog only in which request code it stores.
        activity.requestCode = activity.requestCodeByUrgent
        activity.requestPermissions()
    }
}
