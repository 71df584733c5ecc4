/*
 * Shows a centered dialog with two buttons. Each button reports a click event named with a fixed
 * key and carrying its own text, then dismisses the dialog, then runs a caller callback:
 * giveUpListener, which is required, or continueListener, which defaults to doing nothing. build
 * inflates the layout and wires the clicks, and onResume sizes the window.
 */
package com.zendelia.loan.base.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.zendelia.loan.base.R
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.base.databinding.DialogCertificationInfoBackInterceptBinding
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.dialog.BaseDialogFragment
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.common.utils.dp2px

@WindowParam(canceled = false, outSideCanceled = false, gravity = Gravity.CENTER)
class CertificationInfoInterceptDialog(private val continueListener: () -> Unit = {}, private val giveUpListener: () -> Unit) : BaseDialogFragment() {

    // Assigned only when the binding callback runs, so reading it earlier throws.
    lateinit var binding: DialogCertificationInfoBackInterceptBinding

    override fun build(bundle: Bundle?) {
        buildDialog {
            R.layout.dialog_certification_info_back_intercept
        }
        onView {
            onBindingView<DialogCertificationInfoBackInterceptBinding> {
                binding = it
                binding.executePendingBindings()
                binding.tvCancel.setSingleClick {
                    ClickPointBuriedEvent(binding.tvCancel)
                        .setKeyName("返回拦截弹窗")
                        .setKeyContent(binding.tvCancel.text.toString()).start()
                    // dismiss is called before the callback, so the callback runs after this
                    // dialog has been asked to close.
                    dismiss()
                    giveUpListener()
                }
                binding.tvContinue.setSingleClick {
                    ClickPointBuriedEvent(binding.tvContinue)
                        .setKeyName("返回拦截弹窗")
                        .setKeyContent(binding.tvContinue.text.toString()).start()
                    dismiss()
                    continueListener()
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.run {
            // 52dp padding on each side with MATCH_PARENT width leaves the screen width minus
            // 104dp. On a 360dp-wide screen the content gets 256dp.
            decorView.setPadding(52.dp2px(), 0, 52.dp2px(), 0)
            val layoutParams = attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Assigning the attributes back pushes the changed width and height to the window, and
            // that is what makes them take effect.
            dialog?.window?.attributes = layoutParams
        }
    }

}
