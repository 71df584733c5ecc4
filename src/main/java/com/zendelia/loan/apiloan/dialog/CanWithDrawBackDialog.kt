/*
 * Centered dialog about a pending withdrawal. onCreate fills the amount and deadline from the
 * given OrderWithdraw data and logs an exposure event. It also wires two buttons, and each one
 * logs its own click event, dismisses, then runs its own callback. Outside touches do not close
 * it, and the back key press is consumed, so closing it from the UI takes one of the two buttons.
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
import com.zendelia.loan.common.extensions.setNumberTypeFace
import com.zendelia.loan.common.utils.TextViewUtil
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.model.home.OrderWithdraw

@WindowParam(canceled = false, outSideCanceled = false, gravity = Gravity.CENTER)
class CanWithDrawBackDialog(private val context: Context,
                            themeResId: Int,
                            private val data: OrderWithdraw.Data?,
                            private val onWithDrawNowClickListener: () -> Unit = {},
                            private val onDoNotwithDrawClickListener: () -> Unit = {}
) : Dialog(context, themeResId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_shenhe_zhong_with_draw_back)
        setCanceledOnTouchOutside(false)

        // Logged on every onCreate, before any view is filled.
        CommonBuriedUtils.dialogExplorsureBuried(context, "待提现拦截")

        findViewById<TextView>(R.id.amount)!!.setNumberTypeFace(true)
        findViewById<TextView>(R.id.amount)!!.text = data?.quota.toString()

        // The deadline starts at index 2 because the text before it is two characters long. A
        // deadline of length 10 gives the range 2 to 12 passed to setTwoColor below.
        val string = "请于${data?.creditDeadline}日额度失效前提现，未提现重新申请可能导致额度降低"
        // When the deadline is null or empty, the time view keeps its layout text and the built
        // string goes unused.
        if (!data?.creditDeadline.isNullOrEmpty()){
            TextViewUtil.setTwoColor(findViewById<TextView>(R.id.time)!!,
                string,
                2,
                2 + (data?.creditDeadline?.length ?:0),
                "#666666",
                "#F53F3F",
            )
        }


        findViewById<TextView>(R.id.withDrawNow)!!.setOnClickListener {
            ClickPointBuriedEvent(context)
                .setKeyName("待提现拦截-马上提现")
                .setKeyContent("待提现拦截-马上提现")
                .start()
            // Dismisses before invoking the callback, so the callback always runs after the dialog
            // has started closing.
            dismiss()
            onWithDrawNowClickListener.invoke()
        }

        findViewById<TextView>(R.id.doNotwithDraw)!!.setOnClickListener {
            ClickPointBuriedEvent(context)
                .setKeyName("待提现拦截-暂不需要")
                .setKeyContent("待提现拦截-暂不需要")
                .start()
            dismiss()
            onDoNotwithDrawClickListener.invoke()
        }
    }

    // The back key does not close this dialog
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the key-down of the back key is consumed; its key-up and every other key fall
        // through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
