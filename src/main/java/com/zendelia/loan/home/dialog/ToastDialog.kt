/*
 * Shows a toast-like dialog pinned to the top of the screen that announces a credited amount and
 * the new running total. Both amounts arrive as strings. The first is shown in a two-color
 * sentence, and the sum of both is formatted into a second line. The window is transparent, does
 * not dim, and lets outside touches pass to the screen behind it.
 */
package com.zendelia.loan.home.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView

import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.common.utils.TextViewUtil
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.home.R

@WindowParam(canceled = false,gravity = Gravity.TOP,outSideCanceled = false)
class ToastDialog(private val context: Context, style: Int,private val receivetAmount:String,private val yiCunAmount: String
) : Dialog(context, style) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.diary_toast)
        // The color range runs from 0 to length + 1, so it covers the amount and the one character
        // after it. For example, "5.20" gives the range 0 to 5, which spans "5.20元".
        TextViewUtil.setTwoColor(
            findViewById<TextView>(R.id.toastTexttv)!!,
            "${receivetAmount}元已入账红包余额账户",
            0,
            receivetAmount.length + 1,
            "#333333",
            "#21B669"
        )
        try {
            val str = StringUtils.convert2NumStr(receivetAmount.toDouble() + yiCunAmount.toDouble())
            findViewById<TextView>(R.id.anyTimeTixian)!!.text="可随时提现，已存${str}元"
        }catch (e:Exception){
        }
        val dialogWindow = this.window
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)
            dialogWindow.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            )
            dialogWindow.setFlags(
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
            )
            dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

            // Gravity TOP with zero x and y offsets pins the window to the top edge. The
            // attributes are assigned a second time after the decor padding is cleared, so that
            // the full-width, wrap-height size is applied without the default inset.
            val lp = dialogWindow.attributes
            lp.gravity = Gravity.TOP
            lp.x = 0
            lp.y = 0
            dialogWindow.attributes = lp
            dialogWindow.decorView.setPadding(0, 0, 0, 0)
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialogWindow.attributes = lp
        }
    }

}
