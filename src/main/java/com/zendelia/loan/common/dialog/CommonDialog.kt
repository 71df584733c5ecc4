/*
 * Shows a centered confirm dialog with an optional title and message and a cancel and a confirm
 * button. build gives the layout to buildDialog, then fills the binding in onView. An empty title
 * or message hides its text view. Each button dismisses the dialog before it runs its callback,
 * and onResume stretches the window to full width with side padding.
 */
package com.zendelia.loan.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.zendelia.loan.common.R
import com.zendelia.loan.common.databinding.DialogCommonLayoutBinding
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.common.utils.dp2px

@WindowParam(gravity = Gravity.CENTER)
class CommonDialog constructor(
    private val dialogTitle: String,
    private val dialogContent: String,
    private val dialogCancelText: String,
    private val dialogConfirmText: String,
    private val cancelListener: () -> Unit = {},
    private val confirmListener: () -> Unit = {},
) : BaseDialogFragment() {

    private lateinit var binding: DialogCommonLayoutBinding
    override fun build(bundle: Bundle?) {
        buildDialog {
            R.layout.dialog_common_layout

        }
        onView {
            onBindingView<DialogCommonLayoutBinding>(this) {
                // Stored on the dialog because the lambda's receiver is the binding itself; as
                // lateinit it is only set once onView runs, so reading it before that throws.
                this@CommonDialog.binding = this
                executePendingBindings()

                if (dialogTitle.isEmpty()) binding.tvTitle.visibility = View.GONE
                else binding.tvTitle.text = dialogTitle

                if (dialogContent.isEmpty()) binding.tvSmallTitle.visibility = View.GONE
                else binding.tvSmallTitle.text = dialogContent

                binding.tvCancel.text = dialogCancelText
                binding.tvConfirm.text = dialogConfirmText

                // The dismiss call comes first, so the callback runs after the dialog has been
                // asked to close.
                binding.tvConfirm.setOnClickListener {
                    dismiss()
                    confirmListener.invoke()
                }

                binding.tvCancel.setOnClickListener {
                    dismiss()
                    cancelListener.invoke()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.run {
            // A 58dp padding on each side of the decor view with a MATCH_PARENT width leaves the
            // content 116dp narrower than the screen; this runs in onResume, where the dialog's
            // window is available.
            decorView.setPadding(58.dp2px(), 0, 58.dp2px(), 0)
            dialog?.window?.attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
