/*
 * Shows a centered dialog that lists the given agreements and offers two buttons, refusing and
 * accepting. Each button records a click event keyed by its label with the button's current text
 * as content, dismisses the dialog, and only then runs its callback. The accept callback defaults
 * to doing nothing, while the refuse callback must be supplied.
 */
package com.zendelia.loan.base.dialog

import android.os.Bundle
import android.view.Gravity
import com.zendelia.loan.arouter.utils.showNewMultipleAgreementPlatform
import com.zendelia.loan.base.R
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.base.databinding.DialogProtocolGrantedBinding
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.dialog.BaseDialogFragment
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.model.common.AgreementPlatformBean

@WindowParam(
    gravity = Gravity.CENTER, outSideCanceled = false, canceled = false
)
class ProtocolGrantedDialog(
    private val protocolList: List<AgreementPlatformBean>,
    private val continueListener: () -> Unit = {},
    private val giveUpListener: () -> Unit
) : BaseDialogFragment() {

    private lateinit var binding: DialogProtocolGrantedBinding

    override fun build(savedInstanceState: Bundle?) {
        buildDialog { R.layout.dialog_protocol_granted }
        onView {
            onBindingView<DialogProtocolGrantedBinding> {
                // The click handlers read this field when they run, so it is set here before any
                // handler can fire.
                this@ProtocolGrantedDialog.binding = it
                binding.executePendingBindings()
                // The trailing lambda is passed empty, so nothing extra runs from that callback.
                binding.xieyi.showNewMultipleAgreementPlatform(
                    protocolList,
                    "您已阅读并同意"
                ) {}
                binding.tvCancel.let {
                    it.setSingleClick {
                        ClickPointBuriedEvent(it)
                            .setKeyName("不同意")
                            .setKeyContent(binding.tvCancel.text.toString())
                            .start()
                        // Dismissing before the callback means the dialog is already closing when
                        // caller code such as navigation runs.
                        dismiss()
                        giveUpListener.invoke()
                    }
                }
                binding.tvContinue.let {
                    it.setSingleClick {
                        ClickPointBuriedEvent(it)
                            .setKeyName("同意并继续")
                            .setKeyContent(binding.tvContinue.text.toString())
                            .start()
                        dismiss()
                        continueListener.invoke()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
