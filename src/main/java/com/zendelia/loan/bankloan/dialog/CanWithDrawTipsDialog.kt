/*
 * A modal prompt that shows a withdrawable credit amount and its deadline, with three actions.
 * onCreate inflates the layout, records an exposure event and fills the fields. It then starts a
 * three-second timer that reveals the close button. Each button dismisses the dialog before
 * calling its listener, and the back key is swallowed, so these buttons are the only way out.
 */
package com.zendelia.loan.bankloan.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zendelia.loan.bankloan.R
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.common.utils.TextViewUtil
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.model.common.WithdrawProducts

/**
 * 信贷额度可提现提示
 */
@WindowParam(outSideCanceled = false, gravity = Gravity.CENTER, canceled = false)
class CanWithDrawTipsDialog(
    private val context: Context,
    themeResId: Int,
    private val data: WithdrawProducts.WithdrawProductsItem?,
    private val onWithDrawNowClickListener: () -> Unit = {},
    private val onCheckDetailClickListener: () -> Unit = {},
    private val onCloseClickListener: () -> Unit = {}
) : Dialog(context, themeResId) {

    // Shows the close button only after three seconds
    private val mCountDownTimer = object : CountDownTimer(3000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // 不展示
        }

        // The close button stays hidden until this fires, three seconds after onCreate starts the
        // timer.
        override fun onFinish() {
            findViewById<ImageView>(R.id.close)!!.visibility = View.VISIBLE
        }
    }

    // Reads the nullable item; if the item is null, the string template shows the literal text
    // null in the amount field.
    private fun showData() {
        findViewById<TextView>(R.id.amount)!!.text = "${data?.amount}"
        val proTipStr = "请于${data?.creditDeadline}日额度失效前提现"
        // With no deadline, the hint view keeps whatever text the layout gives it.
        if (data?.creditDeadline?.isNotEmpty() == true) {
            // The prefix 请于 is two characters long, so indices 2 and 2 plus the deadline length
            // frame the deadline itself. For a deadline of 15 the range is 2 to 4, and it is
            // passed to setTwoColor with the two colors.
            TextViewUtil.setTwoColor(
                findViewById<TextView>(R.id.proTipStr)!!,
                proTipStr, 2,
                2 + (data.creditDeadline?.length ?: 0),
                "#666666",
                "#F53F3F"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_can_with_draw_tip)
        setCanceledOnTouchOutside(false)
        CommonBuriedUtils.dialogExplorsureBuried(context, "信贷待提现提醒")
        showData()
        mCountDownTimer.start()
        findViewById<TextView>(R.id.withDrawNow)!!.setOnClickListener {
            ClickPointBuriedEvent(context).setKeyName("信贷 API-马上提现")
                .setKeyContent("信贷 API-马上提现").start()
            // Dismissing first means the dialog is already gone when the listener runs.
            dismiss()
            onWithDrawNowClickListener()
        }
        findViewById<TextView>(R.id.checkDetail)!!.setOnClickListener {
            ClickPointBuriedEvent(context).setKeyName("信贷 API-查看详情")
                .setKeyContent("信贷 API-查看详情").start()
            dismiss()
            onCheckDetailClickListener()
        }
        findViewById<ImageView>(R.id.close)!!.setOnClickListener {
            dismiss()
            onCloseClickListener()
        }
    }

    // Returning true for a back-key press consumes it, so back never closes the dialog; every
    // other key goes to the default handling.
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN)
            true
        else
            super.onKeyDown(keyCode, event)
    }
}
