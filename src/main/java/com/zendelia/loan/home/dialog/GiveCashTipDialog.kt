/*
 * Shows a plain themed Dialog that displays a received amount and offers two actions backed by
 * caller-supplied callbacks. onCreate sets the content view, makes the window full width with no
 * decor padding, pins it near the top of the screen, then fills in the amount and wires three
 * clickable views. Each of the two action views runs its callback and then dismisses, while the
 * close image only dismisses.
 */
package com.zendelia.loan.home.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.zendelia.loan.common.extensions.setNumberTypeFace
import com.zendelia.loan.home.R

/**
 * Both callbacks default to empty lambdas, so callers can pass only the ones they need.
 */
class GiveCashTipDialog(
    context: Context,
    themeResId: Int,
    private val receivetAmount: String,
    private val continueWatchListener: (() -> Unit) = {},
    private val goGetCashListener: (() -> Unit) = {}
) : Dialog(context, themeResId) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.dialog_give_cash_tip_layout)

        // MATCH_PARENT width with zero decor padding lets the layout span the full screen width.
        window?.let { window ->
            with(window) {
                decorView.setPadding(0, 0, 0, 0)
                val layoutParams: WindowManager.LayoutParams = attributes
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                this.attributes = layoutParams
            }
        }

        // Reads the attributes already changed above, so the width and height carry over and only
        // gravity and offsets are added.
        window?.let { window ->
            val lp: WindowManager.LayoutParams = window.attributes
            //设置Dialog在屏幕顶部
            lp.gravity = Gravity.TOP
            //设置X轴上的位置(默认的为中间)，正值表示右移，负值表示左移
            lp.x=0
            // Y轴上的位置，正值表示下移，负值表示上移
            lp.y=150
            // With gravity TOP, y is a pixel offset from the top edge, so 150 puts the dialog 150
            // px down whatever the screen density.
            window.attributes = lp
        }

        Log.i("showJIneTips", "展示：showJIneTipsshowJIneTips")

        // Each lookup is forced non-null, so a layout missing any of these ids throws
        // NullPointerException here in onCreate.
        val dialogGiveCashAmount = findViewById<TextView>(R.id.dialogGiveCashAmount)!!
        dialogGiveCashAmount.text = receivetAmount
        dialogGiveCashAmount.setNumberTypeFace(true)

        val continueWatch = findViewById<TextView>(R.id.continueWatch)!!
        continueWatch.setOnClickListener {
            // The callback runs before dismiss, so it executes while the dialog is still showing.
            this.continueWatchListener.invoke()
            dismiss()

        }

        val goGetCash = findViewById<TextView>(R.id.goGetCash)!!
        goGetCash.setOnClickListener {
            this.goGetCashListener.invoke()
            dismiss()

        }


        // Closing through this image dismisses without invoking either callback.
        val closeRedFirst = findViewById<ImageView>(R.id.closeRedFirst)!!
        closeRedFirst.setOnClickListener {
            dismiss()
        }


    }


}
