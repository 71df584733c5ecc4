/*
 * Shows a modal, centered queue-update dialog with two buttons. It records an exposure event as
 * soon as it is created. Each button records its own click event, dismisses the dialog and then
 * runs its constructor callback, and both callbacks default to no-ops. Touches outside the dialog
 * and the Back key do not close it, so the two buttons are the only way out.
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

@WindowParam(gravity = Gravity.CENTER, canceled = false, outSideCanceled = false)
class ShenHeDuiLieDialog(
    private val context: Context,
    themeResId: Int,
    private val onIKnownClickListener: (() -> Unit) = {},
    private val onInsistOnBackClickListener: (() -> Unit) = {}
) : Dialog(context, themeResId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_shenhe_dui_lie)
        // Set here in code so outside touches never cancel the dialog.
        setCanceledOnTouchOutside(false)
        //全埋点
        CommonBuriedUtils.dialogExplorsureBuried(context, "队列更新拦截")

        //确认按钮
        findViewById<TextView>(R.id.iKnown)!!.setOnClickListener {
            // Each click event uses the same string for both key name and key content.
            ClickPointBuriedEvent(context)
                .setKeyName("队列更新-我知道了")
                .setKeyContent("队列更新-我知道了")
                .start()
            // Dismissing first means the callback runs after the dialog has started closing.
            dismiss()
            onIKnownClickListener.invoke()
        }

        //坚持返回按钮
        findViewById<TextView>(R.id.insistOnBack)!!.setOnClickListener {
            ClickPointBuriedEvent(context)
                .setKeyName("队列更新-坚持返回")
                .setKeyContent("队列更新-坚持返回")
                .start()
            dismiss()
            onInsistOnBackClickListener.invoke()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes Back so it never cancels the dialog, and any other key falls
        // through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
