/*
 * Shows a full-screen overlay whose title image and center icon are picked by type, which takes
 * the values 1, 2 or 3. The window covers the whole screen, lays out behind the system bars and
 * does not dim what is behind it. Its flags let the touch system pass outside touches through
 * rather than keep them modal. The dialog contains no dismissal logic, so the caller has to close
 * it.
 */
package com.zendelia.loan.home.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.home.R

@WindowParam(canceled = false,gravity = Gravity.CENTER,outSideCanceled = false)
/**
 *  type 取 1、2、3，决定标题图和中间图标
 */
class TenSecondsDialog(private val context: Context,
                       style: Int,
                       private val type:Int
                       ) : Dialog(context, style) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ten_seconds_dialog)
        val dialogWindow = this.window
        if (dialogWindow != null) {
            // Full-size layout together with the LAYOUT_FULLSCREEN and LAYOUT_STABLE flags lets
            // the content draw under the status bar while the insets stay fixed.
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

          dialogWindow.decorView.systemUiVisibility= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            // NOT_TOUCH_MODAL sends touches outside this window to the windows behind it.
            // WATCH_OUTSIDE_TOUCH still reports those touches to this window as ACTION_OUTSIDE.
            dialogWindow.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            )
            dialogWindow.setFlags(
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
            )
            dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

            // A type outside 1 to 3 matches no branch, so both images keep whatever the layout
            // defines. This branch also runs only when a window exists.
            when(type){
                1->{
                    findViewById<ImageView>(R.id.secondsTitleImg)!!.setImageResource(R.mipmap.ten_seconds_icon)
                    findViewById<ImageView>(R.id.centerRedIcon)!!.setImageResource(R.mipmap.ad_hongbao_icon)
                }
                2->{
                    findViewById<ImageView>(R.id.secondsTitleImg)!!.setImageResource(R.mipmap.second_seconds_icon)
                    findViewById<ImageView>(R.id.centerRedIcon)!!.setImageResource(R.mipmap.second_lihe_icon)
                }
                3->{
                    findViewById<ImageView>(R.id.secondsTitleImg)!!.setImageResource(R.mipmap.three_seconds_icon)
                    findViewById<ImageView>(R.id.centerRedIcon)!!.setImageResource(R.mipmap.thress_hongbao_icon)
                }

            }

        }

    }

}
