/*
 * Shows a transparent, non-dimming balance dialog pinned to the top-end corner, with amount set in
 * a second color. It also has one clickable view that forwards to daitixianClickListner.
 * Everything is set up once in onCreate, and the listener defaults to a no-op.
 */
package com.zendelia.loan.home.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.zendelia.loan.common.utils.TextViewUtil
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.home.R

@WindowParam(
    gravity = Gravity.RIGHT,//弹出的位置
    outSideCanceled = false, //点击外部是否消失
    canceled = false//是否能用点击返回关闭
)
class YueDaitixianDialog(
    private val context: Context,
    themeResId: Int,
    private val amount: String,
    private val daitixianClickListner: () -> Unit = {}
) : Dialog(context,themeResId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.yue_daitixian_dialog)

        val amountStr = "余额${amount}元"
        // The message prefix is two characters, so start 2 and end 2 + amount.length cover exactly
        // the amount. For "88.5" that is 2 to 6.
        TextViewUtil.setTwoColor(findViewById<TextView>(R.id.yueAmount)!!,amountStr,2, 2+amount.length,"#FFFFFF","#FFC266")

        // The click only calls the listener and does not dismiss this dialog.
        findViewById<TextView>(R.id.daitixianClick)!!.setOnClickListener {
            daitixianClickListner()
        }
        window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            // As in the banner dialog, outside touches pass through to the windows behind while
            // this window is still notified of them, and nothing behind is dimmed.
            it.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            it.setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)
            it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            val attributes = it.attributes
            attributes.gravity = Gravity.TOP or Gravity.END
            attributes.x = 0
            // The dialog sits 180 px below the top edge, flush with the end side since x is 0.
            attributes.y = 180

            it.attributes = attributes
        }
    }
}
