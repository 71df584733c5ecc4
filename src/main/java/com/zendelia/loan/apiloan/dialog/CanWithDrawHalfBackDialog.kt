/*
 * Shows a blocking intercept dialog for the half withdrawal flow. It fills a product logo, name,
 * time, amount and a credit-deadline tip from a nullable OrderWithdraw.Data, and logs an exposure
 * event when the dialog is created. Each of the two buttons logs its own click event, dismisses
 * the dialog and then runs its callback. The back key and outside touches do not close it, so only
 * the two buttons can.
 */
package com.zendelia.loan.apiloan.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.common.extensions.setNumberTypeFace
import com.zendelia.loan.common.glide.loadImage
import com.zendelia.loan.common.utils.TextViewUtil
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.model.home.OrderWithdraw

/**
 * 半流程，拦截弹窗
 */
@WindowParam(
    outSideCanceled = false,
    canceled = false,
    gravity = Gravity.CENTER
)
/**
 * data may be null, in which case every field in showData receives null-derived text. Both
 * callbacks default to doing nothing, so a caller may pass only the one it needs.
 */
class CanWithDrawHalfBackDialog(
    private val context: Context,
    style: Int,
    private val data: OrderWithdraw.Data?,
    private val onWithDrawNowClickListener: Function0<Unit> = {}, // 去提现
    private val onDoNotwithDrawClickListener: Function0<Unit> = {}, // 过会再来
    ) :
    Dialog(context, style) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_can_with_draw_half_back)
        //设置点击外部空白地方不关闭
        setCanceledOnTouchOutside(false)
        // The exposure event is logged on each onCreate, before any view is filled.
        CommonBuriedUtils.dialogExplorsureBuried(context, "半流程包装拦截")
        showData()
        // The !! assumes the layout contains this id. dismiss is requested before the callback
        // runs, so the callback always runs with the dialog already closing.
        findViewById<TextView>(R.id.withDrawNow)!!.setOnClickListener {
            ClickPointBuriedEvent(context)
                .setKeyName("包装-去提现")
                .setKeyContent("包装-去提现")
                .start()
            dismiss()
            onWithDrawNowClickListener.invoke()
        }
        findViewById<TextView>(R.id.doNotwithDraw)!!.setOnClickListener {
            ClickPointBuriedEvent(context)
                .setKeyName("包装-过会再来")
                .setKeyContent("包装-过会再来")
                .start()
            dismiss()
            onDoNotwithDrawClickListener.invoke()
        }
    }

    // The amount view gets the quota's string form and then the number typeface. The deadline tip
    // is only written through setTwoColor.
    private fun showData() {
        findViewById<ImageView>(R.id.proImg)!!.loadImage(data?.textProLogo)
        findViewById<TextView>(R.id.proName)!!.text = data?.textProName
        findViewById<TextView>(R.id.proTime)!!.text = data?.createTime
        findViewById<TextView>(R.id.amount)!!.text = data?.quota.toString()
        findViewById<TextView>(R.id.amount)!!.setNumberTypeFace(true)
        var str = "额度有效期至${data?.creditDeadline}，请尽快提现！"
        val errorMsg: String? = data?.creditDeadline
        // If the deadline is null or empty, setTwoColor is skipped and proTipStr keeps whatever
        // text the layout gives it, so the built str is never shown.
        if (!errorMsg.isNullOrEmpty()) {
            // 日期紧跟在 6 个字的前缀 "额度有效期至" 之后
            val startIndex = 6
            // The range covers exactly the deadline text. For a 10-character deadline it runs from
            // 6 to 16, stopping just before the "，请尽快提现！" suffix.
            val endIndex = startIndex + errorMsg.length
            TextViewUtil.setTwoColor(
                findViewById<TextView>(R.id.proTipStr)!!,
                str,
                startIndex,
                endIndex,
                "#394962",
                "#F53F3F"
            )
        }
    }

    // Only a back-key press (ACTION_DOWN) is consumed. Other keys, and a back-key ACTION_UP, go to
    // the default Dialog handling.
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // 这里屏蔽手机上的返回键
            return true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

}
