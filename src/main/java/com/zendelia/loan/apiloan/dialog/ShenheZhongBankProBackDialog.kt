/*
 * Shows a centered two-button dialog that logs an exposure event when created and a click event
 * for each button, then closes and hands control to the matching caller callback. Back-key presses
 * are swallowed and outside touches are turned off, so within the dialog's own handling the two
 * buttons are the way out. Both callbacks default to doing nothing.
 */
package com.zendelia.loan.apiloan.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.widget.TextView
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.common.utils.WindowParam

/**
 * 审核中-推信贷拦截
 */
@WindowParam(canceled = false, gravity = Gravity.CENTER, outSideCanceled = false)
class ShenheZhongBankProBackDialog(
    private val context: Context,
    themeResId: Int,
    private val onKeepWaitClickListener: Function0<Unit> = {},
    private val onDoNotWantWaitClickListener: Function0<Unit> = {},
) : Dialog(context, themeResId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_shenhe_zhong_bank_pro_back)
        setCanceledOnTouchOutside(false)
        CommonBuriedUtils.dialogExplorsureBuried(context, "审核推信贷拦截")
        // The !! means a layout without a keepWait view fails here with a NullPointerException;
        // the same holds for doNotWantWait below.
        this.findViewById<TextView>(R.id.keepWait)!!
            .setOnClickListener {
                ClickPointBuriedEvent(context)
                    .setKeyName("审核推信贷-等待审核")
                    .setKeyContent("审核推信贷-等待审核")
                    .start()
                // Dismissal happens before the callback, so anything the callback shows or starts
                // runs after this dialog is closed; the doNotWantWait handler keeps the same
                // order.
                this.dismiss()
                onKeepWaitClickListener()
            }

        this.findViewById<TextView>(R.id.doNotWantWait)!!
            .setOnClickListener {
                ClickPointBuriedEvent(context)
                    .setKeyName("审核推信贷-不想等了")
                    .setKeyContent("审核推信贷-不想等了")
                    .start()
                this.dismiss()
                onDoNotWantWaitClickListener()
            }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // 拦截返回键
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // 返回键被点击，阻止默认行为
            true
        } else {
            // 其他按键照常处理
            super.onKeyDown(keyCode, event)
        }
    }
}
