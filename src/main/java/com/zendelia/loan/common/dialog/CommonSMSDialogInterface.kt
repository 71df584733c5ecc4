/*
 * Callbacks the host calls when sending the code or confirming succeeds.
 */
package com.zendelia.loan.common.dialog

interface CommonSMSDialogInterface {
    fun onSendCodeSuc()
    fun onConfigSuc()
}
