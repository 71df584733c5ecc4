/*
 * Shows a centered dialog that outside taps cannot cancel, for an online application agreement,
 * with the agreement name, an optional product name, and either a GIF or text title chosen by a
 * global flag. All setup runs in build once the binding view exists: the binding is stored and a
 * countdown is started that later makes the close control visible. Confirming, closing and tapping
 * the agreement name each dismiss the dialog, then run their own constructor callback.
 */
package com.zendelia.loan.common.dialog

import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import com.zendelia.loan.common.R
import com.zendelia.loan.common.databinding.DialogOnlineApplyProtocolBinding
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.utils.GlideGifUtil
import com.zendelia.loan.common.utils.WindowParam

@WindowParam(gravity = Gravity.CENTER, outSideCanceled = false)
class OnlineApplyProtocolDialog(
    private val protocolNameStr: String,
    private val proNameStr: String,
    private val closeListener: () -> Unit = {},
    private val listener: () -> Unit = {},
    private val checkProtocollistener: () -> Unit = {},
) : BaseDialogFragment() {
    // Assigned inside onBindingView; the timer's onFinish reads it, so it must be set before the
    // timer starts.
    private lateinit var binding: DialogOnlineApplyProtocolBinding

    // Reveals the close button after three seconds
    private val mCountDownTimer: CountDownTimer = object : CountDownTimer(3000, 1000) {
        override fun onTick(it: Long) {

        }

        override fun onFinish() {
            binding.close.visibility = View.VISIBLE
        }
    }

    override fun build(bundle: Bundle?) {
        buildDialog { R.layout.dialog_online_apply_protocol }

        onView {
            onBindingView<DialogOnlineApplyProtocolBinding> {
                binding = this
                binding.executePendingBindings()
                // Started only after binding is assigned, so onFinish never reads an uninitialized
                // binding.
                mCountDownTimer.start()

                binding.protocolName.text = protocolNameStr

                // An empty product name leaves proName at whatever visibility the layout gives it.
                if (proNameStr.isNotEmpty()) {
                    binding.proName.visibility = View.VISIBLE
                    binding.proName.text = "正在申请:$proNameStr"
                }

                if (GlobalVariables.isInvalidUserAndShowAd){
                    binding.titleGif.visibility = View.VISIBLE
                    binding.titleStr.visibility = View.GONE
                    GlideGifUtil().showGifPic(
                        context,
                        R.drawable.pro_unlock_seccuss,
                        binding.titleGif
                    )
                }else{
                    binding.titleGif.visibility = View.GONE
                    binding.titleStr.visibility = View.VISIBLE
                }

                // Each handler dismisses first, so its callback runs after the dialog has been
                // asked to close.
                binding.sureApply.setOnClickListener {
                    dismiss()
                    listener.invoke()
                }

                binding.close.setOnClickListener {
                    dismiss()
                    closeListener.invoke()
                }

                binding.protocolName.setOnClickListener {
                    dismiss()
                    checkProtocollistener.invoke()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cancelled before super so a pending onFinish cannot touch the binding of a destroyed
        // view.
        mCountDownTimer.cancel()
        super.onDestroyView()
    }
}
