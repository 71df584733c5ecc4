/*
 * Shows a modal, centered dialog with a single confirm button. It behaves like the other
 * review-progress dialogs: it logs on creation, and the button logs, dismisses and then runs the
 * callback. On creation it records two exposure events, the queue-update label and a label of its
 * own. Outside touches and the Back key are both blocked, so the confirm button is the only way to
 * close it.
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
class ShenHeJinduNinetyPercentDialog(
    private val context: Context,
    themeResId: Int,
    private val onIKnownClickListener: (() -> Unit) = {}
) : Dialog(context, themeResId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_shenhe_jindu_ninety_percent)
        setCanceledOnTouchOutside(false)

        //全埋点
        CommonBuriedUtils.dialogExplorsureBuried(
            context,
            "队列更新拦截"
        )
        //全埋点
        CommonBuriedUtils.dialogExplorsureBuried(context, "90% 弹窗")

        //确认按钮
        findViewById<TextView>(R.id.iKnown)!!.setOnClickListener {
            ClickPointBuriedEvent(context)
                .setKeyName("90% 确认")
                .setKeyContent("90% 确认")
                .start()
            // Dismisses before the callback runs, which defaults to a no-op.
            dismiss()
            onIKnownClickListener.invoke()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Swallows Back so the user must press the confirm button, while other keys keep their
        // default behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
