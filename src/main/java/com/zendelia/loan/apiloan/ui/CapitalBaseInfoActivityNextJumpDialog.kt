/*
 * Runs when the user confirms the dialog: it sets a flag on the activity, then opens the system
 * permission settings page for the given permissions.
 */
package com.zendelia.loan.apiloan.ui

import com.hjq.permissions.XXPermissions

private class CapitalBaseInfoActivityNextJumpDialog(private val activity: CapitalBaseInfoActivity, private val permissions: List<String>): Function0<Unit> {
    override fun invoke() {
        // Set before leaving the screen, so the flag is already true when the user comes back.
        activity.restartLocation = true
        // ------- 跳转到授权页面 --------
        XXPermissions.startPermissionActivity(activity, permissions)
    }
}
