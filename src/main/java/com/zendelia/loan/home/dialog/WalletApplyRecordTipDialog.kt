/*
 * Shows a centered tip dialog with a six-second countdown on its tvKnow button; when the countdown
 * runs out, the dialog closes and navigates to the main route by itself. The timer is created with
 * the dialog and started in build after binding is set. It is cancelled on every exit path: the
 * cancel button, the tvKnow button and onDestroyView. The cancel button only closes the dialog.
 * tvKnow closes it and calls goWalletClick instead of jump, so the automatic navigation happens
 * only on timeout.
 */
package com.zendelia.loan.home.dialog

import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.dialog.BaseDialogFragment
import com.zendelia.loan.common.extensions.pushEvent
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.common.utils.dp2px
import com.zendelia.loan.home.R
import com.zendelia.loan.home.databinding.WalletApplyRecordTipDialogLayoutBinding

@WindowParam(gravity = Gravity.CENTER, outSideCanceled = false, canceled = false)
class WalletApplyRecordTipDialog(private val goWalletClick: () -> Unit = {}) :
    BaseDialogFragment() {

    private lateinit var binding: WalletApplyRecordTipDialogLayoutBinding

    private val mCountDownTimer: CountDownTimer = object : CountDownTimer(6000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 4999 ms left shows as 4s.
            binding.tvKnow.text = "去钱包看看(" + millisUntilFinished / 1000 + "s)"
        }

        override fun onFinish() {
            dismiss()
            jump()
        }
    }

    // Picks the route by CommonUtils.showWalletTab(). When it returns true, switch_tab_index 1 is
    // passed in a Bundle. When it returns false, refresh_page_info is posted first and the main
    // route opens with no extras.
    private fun jump() {

        if (CommonUtils.showWalletTab()) {
            val bundle = Bundle()
            bundle.putInt("switch_tab_index", 1)
            ARouter.getInstance().build("/app/main")
                .with(bundle)
                .navigation()
        } else {
            pushEvent("refresh_page_info")
            ARouter.getInstance().build("/app/main")
                .navigation()
        }
    }

    override fun build(bundle: Bundle?) {
        buildDialog { R.layout.wallet_apply_record_tip_dialog_layout }
        onView { contentView ->
            onBindingView<WalletApplyRecordTipDialogLayoutBinding>(contentView) {
                binding = this
                binding.executePendingBindings()
                // The timer starts only after binding is assigned, because onTick writes to
                // binding and would throw on an uninitialized lateinit.
                mCountDownTimer.start()
                binding.cancel.setOnClickListener {
                    mCountDownTimer.cancel()
                    dismiss()
                }

                binding.tvKnow.setOnClickListener {
                    mCountDownTimer.cancel()
                    dismiss()
                    goWalletClick()
                }


            }

        }

    }

    override fun onResume() {
        super.onResume()
        if (dialog != null) {
            val window = dialog?.window
            if (window != null) {
                val px = 52f.dp2px()
                window.decorView.setPadding(px, 0, px, 0)
                val layoutParams = window.attributes
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog?.window?.attributes = layoutParams
            }
        }
    }


    override fun onDestroyView() {
        // The timer is cancelled before the view goes away, so no later tick touches the old
        // binding and no late onFinish dismisses or navigates.
        mCountDownTimer.cancel()
        super.onDestroyView()
    }


}
