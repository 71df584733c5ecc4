/*
 * Shows the update details bound from an UpdateApp. Its forceUpdate value picks the behavior, and
 * a value of 1 locks the dialog. When locked, back and outside touches do not cancel it, and the
 * close icon finishes the host activity instead of dismissing. The apply button only calls
 * updateListener and never dismisses, so the caller decides what happens next.
 */
package com.zendelia.loan.home.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.zendelia.loan.common.dialog.BaseDialogFragment
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.common.utils.dp2px
import com.zendelia.loan.home.R
import com.zendelia.loan.home.databinding.DialogNewVersionUpdateBinding
import com.zendelia.loan.model.home.UpdateApp

@WindowParam(canceled = false, gravity = Gravity.CENTER, outSideCanceled = false)
class UpdateVersionDialog(
    private val updateApp: UpdateApp,
    private val updateListener: () -> Unit,
    private val onClose: () -> Unit
) : BaseDialogFragment() {
    var binding: DialogNewVersionUpdateBinding? = null
    override fun build(bundle: Bundle?) {
        buildDialog { R.layout.dialog_new_version_update }
        onView { root ->
            onBindingView<DialogNewVersionUpdateBinding>(root) {
                info = updateApp
                binding = this
                binding!!.executePendingBindings()
                // When forceUpdate is 1, the dialog stays up and the activity finishes; onClose
                // runs in both cases.
                binding?.imgClose?.setOnClickListener {
                    //强制升级
                    if (updateApp.forceUpdate != 1) {
                        dismiss()
                    } else {
                        activity?.finish()
                    }
                    onClose()
                }
                binding?.btnApply?.setOnClickListener {
                    updateListener()
                }
            }
        }
        //强制升级
        if (updateApp.forceUpdate != 1) {
            // The listener returns false, so key events keep their default handling.
            mDialog.setOnKeyListener { _, _, _ -> false }
        }
    }

    override fun onResume() {
        super.onResume()
        // These flags are set on every resume; forceUpdate 1 makes both false, and any other value
        // makes both true.
        dialog?.setCanceledOnTouchOutside(updateApp.forceUpdate != 1)
        dialog?.setCancelable(updateApp.forceUpdate != 1)
        dialog?.window?.run {
            // Converts 40 dp to pixels for each side margin.
            decorView.setPadding(40.dp2px(), 0, 40.dp2px(), 0)
            attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog?.window?.setAttributes(this)
            }
        }
    }
}
