/*
 * Shows a modal, centered dialog offered while a review is in progress, with a choice between
 * waiting and giving up. On creation it switches the amount text to the number typeface and
 * records an exposure event. Each of the two buttons records a click event, dismisses the dialog
 * and then runs its constructor callback, and both callbacks default to no-ops. Outside touches
 * and the Back key are disabled, so the dialog ends only through one of the buttons.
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
import com.zendelia.loan.common.utils.WindowParam

@WindowParam(gravity = Gravity.CENTER, canceled = false, outSideCanceled = false)
class ShenHeZhongBackDialog(
    private val context: Context,
    themeResId: Int,
    private val onKeepWaitClickListener: (() -> Unit) = {},
    private val onDoNotWantWaitClickListener: (() -> Unit) = {}
) :
    Dialog(context, themeResId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_shenhe_zhong_back)
        setCanceledOnTouchOutside(false)
        // The non-null assertion means the layout must contain a backAmount TextView, or creation
        // throws.
        findViewById<TextView>(R.id.backAmount)!!.setNumberTypeFace(true)

        //全埋点
        CommonBuriedUtils.dialogExplorsureBuried(context, "审核中拦截")
        //等待审核按钮
        findViewById<TextView>(R.id.keepWait)!!.setOnClickListener {
            // Key name and key content carry the same label for this button.
            ClickPointBuriedEvent(context)
                .setKeyName("审核中拦截-等待审核")
                .setKeyContent("审核中拦截-等待审核")
                .start()
            // The dialog is dismissed before the callback, so the callback can show another screen
            // without this dialog remaining on top.
            dismiss()
            onKeepWaitClickListener.invoke()
        }

        //不想等了按钮
        findViewById<TextView>(R.id.doNotWantWait)!!.setOnClickListener {
            // Uses the same log, dismiss and callback order as the wait button, but with its own
            // label and callback.
            ClickPointBuriedEvent(context)
                .setKeyName("审核中拦截-不想等了")
                .setKeyContent("审核中拦截-不想等了")
                .start()
            dismiss()
            onDoNotWantWaitClickListener.invoke()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Consumes Back, so this dialog cannot be cancelled that way, and other keys go to the
        // default handler.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
