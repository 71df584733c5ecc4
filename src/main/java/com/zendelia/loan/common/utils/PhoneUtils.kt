/*
 * Opens the dialer prefilled with a number when the device has a ready SIM, and otherwise shows a
 * short toast.
 */
package com.zendelia.loan.common.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telephony.TelephonyManager
import com.blankj.utilcode.util.ToastUtils

object PhoneUtils {

    private fun isTelephonyEnabled(activity: Activity): Boolean {
        val tm = activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Absent, locked or unknown SIM states all count as not ready.
        return tm.simState == TelephonyManager.SIM_STATE_READY
    }

    fun callPhone(context: Activity, number: String) {
        if (isTelephonyEnabled(context)) {
            // ACTION_DIAL only fills in the number and leaves placing the call to the user.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } else {
            ToastUtils.showShort("该设备无电话卡或不支持拨打电话")
        }
    }

}
