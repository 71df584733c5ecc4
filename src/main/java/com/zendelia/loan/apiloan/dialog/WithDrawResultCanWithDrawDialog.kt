/*
 * Shows a centered, non-cancellable dialog with a withdrawal result: the amount, a deadline tip in
 * two colors, and three actions. onCreate sizes the window, logs an exposure event, fills in the
 * data, and starts a 3-second timer that shows the close icon when it finishes. Each action
 * dismisses the dialog and then runs its callback. The back key is swallowed, so only these views
 * close the dialog.
 */
package com.zendelia.loan.apiloan.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.common.extensions.setNumberTypeFace
import com.zendelia.loan.common.utils.TextViewUtil
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.common.utils.dp2px
import com.zendelia.loan.model.common.WithdrawProducts

/**
 * 提现结果弹框：马上提现、查看详情、关闭
 */
@WindowParam(gravity = Gravity.CENTER,canceled = false,outSideCanceled = false)
class WithDrawResultCanWithDrawDialog constructor(
    private val context: Context, themeResId: Int,
    private val data: WithdrawProducts.WithdrawProductsItem?,
    private val onWithDrawNowClickListener: () -> Unit = {},
    private val onCheckDetailClickListener: () -> Unit = {},
    private val onCloseClickListener: () -> Unit = {},
) : Dialog(context, themeResId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_withdraw_result_can_withdraw)
        val dialogWindow = this.window
        if (dialogWindow != null) {
            // 47dp of side padding on the decor view, combined with a MATCH_PARENT width, leaves a
            // 47dp margin on each side of the screen.
            dialogWindow.decorView.setPadding(47.dp2px(), 0, 47.dp2px(), 0)
            val p = dialogWindow.attributes
            p.width = WindowManager.LayoutParams.MATCH_PARENT
            p.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialogWindow.attributes = p
        }
        setCanceledOnTouchOutside(false)

        CommonBuriedUtils.dialogExplorsureBuried(context, "提现结果提现提醒")
        showData()

        // The timer property is initialized when the dialog is constructed, so it already exists
        // here. It is started only once, per onCreate.
        mCountDownTimer.start()

        findViewById<TextView>(R.id.withDrawNow)!!.setOnClickListener {
            ClickPointBuriedEvent(context)
                .setKeyName("提现结果-马上提现")
                .setKeyContent("提现结果-马上提现")
                .start()
            // The dialog is dismissed before the callback runs, so anything the callback opens
            // appears after this dialog is gone.
            dismiss()
            onWithDrawNowClickListener()
        }
        findViewById<TextView>(R.id.checkDetail)!!.setOnClickListener {
            ClickPointBuriedEvent(context)
                .setKeyName("提现结果-查看详情")
                .setKeyContent("提现结果-查看详情")
                .start()
            dismiss()
            onCheckDetailClickListener()
        }
        findViewById<ImageView>(R.id.close)!!.setOnClickListener {
            dismiss()
            onCloseClickListener()
        }
    }

    private fun showData() {
        findViewById<TextView>(R.id.amount)!!.apply {
            setNumberTypeFace(true)
            text = "+${data?.amount}"
        }
        // For example, a creditDeadline of "15" builds "15日前可直接提现到卡". The span from 0 to 2 then
        // covers only the deadline digits.
        val strBrush = "${data?.creditDeadline}日前可直接提现到卡"
        val strBlackNum = data?.creditDeadline
        // If creditDeadline is null or empty, the tip view keeps whatever text the layout gives
        // it.
        if (strBlackNum != null && strBlackNum.isNotEmpty()) {
            TextViewUtil.setTwoColor(
                findViewById<TextView>(R.id.proTipStr)!!,
                strBrush,
                0,
                strBlackNum.length,
                "#666666",
                "#F53F3F"
            )
        }
    }

    /**
     * 3秒后显示关闭按钮
     */
    private val mCountDownTimer: CountDownTimer = object : CountDownTimer(3000, 1000) {
        // Only onFinish does any work, so the 1000 ms tick interval has no visible effect.
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
            findViewById<ImageView>(R.id.close)!!.visibility = View.VISIBLE

        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes the back press, which keeps the dialog open.
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {//拦截返回事件
            true
        } else super.onKeyDown(keyCode, event)
    }
}
