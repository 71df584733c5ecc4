/*
 * Shows a centered card with a loan product's logo, name, apply time, quota and credit deadline,
 * taken from an OrderWithdraw.Data, and sends its three buttons to the caller's callbacks. Each
 * button runs the same steps in order: it records the cache flags through setChange, cancels the
 * dialog, and then calls either onWithDrawListener or onCloseListener. The back key is consumed
 * and outside touches do not cancel the dialog, so these buttons are the only way to close it.
 */
package com.zendelia.loan.home.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.glide.loadImage
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.utils.dp2px
import com.zendelia.loan.home.R
import com.zendelia.loan.model.home.OrderWithdraw

class LoanApplyRecordBackDialog(
    private val mData: OrderWithdraw.Data?,
    private val onWithDrawListener: ()->Unit ={},
    private val onCloseListener: ()->Unit ={},
    context: Context,
    style: Int
) :
    Dialog(context, style) {



    // Always marks this dialog as shown. The second cached flag is written only when
    // GlobalVariables.listDatahaveAllProcess is true and that flag currently reads false.
    private fun setChange(){
        CacheUtil.setHaveShowLoanApplyRecordDialog(true)
        if(GlobalVariables.listDatahaveAllProcess){
            if(CacheUtil.getHaveShowHalfWithDrawChangeShenhe()==false){
                CacheUtil.setHaveShowHalfWithDrawChangeShenhe(true)
            }
        }

    }
    // When mData is null, every text field gets a null value and the image load receives a null
    // logo.
    private fun showData(){
        findViewById<ImageView>(R.id.proImg)!!.loadImage(mData?.textProLogo)
        findViewById<TextView>(R.id.proName)!!.text=mData?.textProName
        findViewById<TextView>(R.id.proApplyTime)!!.text=mData?.createTime
        findViewById<TextView>(R.id.proAmount)!!.text=mData?.quota.toString()
        findViewById<TextView>(R.id.amountDate)!!.text=mData?.creditDeadline

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.loan_apply_record_back_dialog)
        setCanceledOnTouchOutside(false)
        val dialogWindow = this.window
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER)
            // A 37dp decor padding on each side, combined with the MATCH_PARENT width below,
            // insets the card 37dp from both screen edges.
            dialogWindow.decorView.setPadding(37.dp2px(), 0, 37.dp2px(), 0)
            val lp = dialogWindow.attributes
            lp?.width = WindowManager.LayoutParams.MATCH_PARENT
            dialogWindow.attributes = lp
            // Data is bound only when a window exists, and only after setContentView, so
            // findViewById can resolve the ids.
            showData()
        }

        // The dialog is cancelled before the callback runs, so the callback runs with the dialog
        // already closing.
        findViewById<TextView>(R.id.tvCancellation)!!.setOnClickListener {
            setChange()
            cancel()
            onWithDrawListener()

        }
        findViewById<TextView>(R.id.loanApplyRecordtvCancel)!!.setOnClickListener {
            setChange()
            cancel()
            onCloseListener()

        }
        findViewById<ImageView>(R.id.closeIcon)!!.setOnClickListener {
            setChange()
            cancel()
            onCloseListener()

        }
    }

    // Returning true for a back-key press stops the base Dialog from cancelling. All other keys go
    // to the default handling.
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action==KeyEvent.ACTION_DOWN){
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
