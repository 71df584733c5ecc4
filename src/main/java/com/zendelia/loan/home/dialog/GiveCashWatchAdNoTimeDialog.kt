/*
 * Shows a centered dialog with two choices, each of which runs its constructor callback and then
 * dismisses the dialog. Both callbacks default to doing nothing, and the annotation asks that the
 * dialog not close on an outside touch or on cancel.
 */
package com.zendelia.loan.home.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.zendelia.loan.common.dialog.BaseDialogFragment
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.home.R
import com.zendelia.loan.home.databinding.DialogGiveCashWatchAdNoTimeLayoutBinding

@WindowParam(gravity = Gravity.CENTER, outSideCanceled = false, canceled = false)
class GiveCashWatchAdNoTimeDialog(private val giveUpWatchListener: () -> Unit = {}, private val goOnGetCashListener: () -> Unit = {}) :
    BaseDialogFragment() {


    lateinit var binding: DialogGiveCashWatchAdNoTimeLayoutBinding



    override fun build(bundle: Bundle?) {

        buildDialog {
            R.layout.dialog_give_cash_watch_ad_no_time_layout
        }

        onView {

            onBindingView<DialogGiveCashWatchAdNoTimeLayoutBinding>(it) {

                // Stores the binding on the dialog so it can be reached outside the builder; the
                // property stays unset until this block runs, so reading it earlier throws.
                this@GiveCashWatchAdNoTimeDialog.binding = this

                executePendingBindings()

                tvKnow.setOnClickListener {
                    giveUpWatchListener.invoke()
                    dismiss()
                }

                goOnLingqian.setOnClickListener {
                    goOnGetCashListener.invoke()
                    dismiss()
                }
            }



        }

        }

    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            // The padding is in pixels, 58 on each side, so with the full-width attributes below,
            // the content is inset from the screen edges.
            decorView.setPadding(58,0,58,0)

            val attributes = attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = attributes
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }

}
