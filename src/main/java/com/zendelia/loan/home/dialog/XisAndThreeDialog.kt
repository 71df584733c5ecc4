/*
 * Shows a transparent, non-dimming banner dialog in the top-start corner. It displays the phone
 * string and a two-color message built from amount. All setup happens once in onCreate, and the
 * class keeps no state beyond its constructor values.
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
    gravity = Gravity.LEFT,//弹出的位置
    outSideCanceled = false, //点击外部是否消失
    canceled = false//是否能用点击返回关闭
)
class XisAndThreeDialog(
    private val context: Context,
    themeResId: Int,
    private val phone: String,
    private val amount: String
) : Dialog(context,themeResId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.six_and_three_dialog)

        // findViewById with !! throws if the inflated layout lacks this id.
        findViewById<TextView>(R.id.toastTexttv)!!.text = phone
        val amountStr = "我已成功提现${amount}元啦"
        // For amount "500" the message is 11 characters long and the amount occupies indexes 6 to
        // 8. The call then gets start 4 and end 6 + 3 + 1 = 10.
        TextViewUtil.setTwoColor(findViewById<TextView>(R.id.amountTv)!!,amountStr,4, 6+amount.length+1,"#FFFFFF","#FFC266")
        window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            // NOT_TOUCH_MODAL lets touches outside the window reach the windows behind it.
            // WATCH_OUTSIDE_TOUCH still sends this window an ACTION_OUTSIDE event for those
            // touches. Clearing DIM_BEHIND leaves the screen behind undimmed.
            it.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            it.setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)
            it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            val attributes = it.attributes
            attributes.gravity = Gravity.TOP or Gravity.START
            attributes.x = 0
            // x and y are pixel offsets from the top-start corner chosen by gravity, so the banner
            // sits 150 px down at the start edge.
            attributes.y = 150

            it.attributes = attributes
        }
    }
}
