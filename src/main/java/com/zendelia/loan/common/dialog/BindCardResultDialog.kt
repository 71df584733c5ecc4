/*
 * Shows a centered dialog with a title, optional content text and one confirm button, using the
 * WindowParam values with cancelling switched off. build() inflates the bound layout and fills the
 * three texts from the constructor arguments. Tapping confirm runs the caller's callback and then
 * closes the dialog. onResume() adds horizontal padding to the window's decor view.
 */
package com.zendelia.loan.common.dialog

import android.os.Bundle
import android.view.Gravity
import com.zendelia.loan.common.R
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.databinding.DialogBindCardResultBinding
import com.zendelia.loan.common.utils.WindowParam

@WindowParam(
    canceled = false,
    gravity = Gravity.CENTER,
    outSideCanceled = false
)
class BindCardResultDialog(
    private val dialogTitle: String,
    private val dialogContent: String? = "",
    private val dialogConfirm: String,
    private val listener: () -> Unit = {}
) : BaseDialogFragment() {
    private lateinit var binding: DialogBindCardResultBinding
    override fun build(savedInstanceState: Bundle?) {
        buildDialog { R.layout.dialog_bind_card_result }
        onView {
            onBindingView<DialogBindCardResultBinding> {
                binding = this
                executePendingBindings()
                with(binding) {
                    tvTitle.text = dialogTitle
                    tvContent.text = dialogContent
                    btnConfirm.text = dialogConfirm
                    // The callback runs before dismiss(), so it still executes while the dialog is
                    // attached to the screen.
                    btnConfirm.setSingleClick {
                        listener.invoke()
                        dismiss()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The padding values are raw pixels, not dp, so the visible side margin changes with
        // screen density. The ?. chain skips this step when there is no dialog or window.
        dialog?.window?.decorView?.setPadding(48, 0, 48, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
