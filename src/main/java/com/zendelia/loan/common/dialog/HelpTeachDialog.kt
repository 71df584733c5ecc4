/*
 * Shows a bottom-anchored help dialog through data binding. Its close button dismisses it, and its
 * copy button calls listener without dismissing. onResume widens the window to full width with
 * content height.
 */
package com.zendelia.loan.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.zendelia.loan.common.R
import com.zendelia.loan.common.databinding.DialogBottomHelpBinding
import com.zendelia.loan.common.utils.WindowParam

/**
 * description: 帮助教程弹窗
 */
@WindowParam(gravity = Gravity.BOTTOM)
class HelpTeachDialog(val listener: () -> Unit = {}) :
    BaseDialogFragment() {

    // It is assigned only inside the binding callback in build, so reading it before the view is
    // bound throws UninitializedPropertyAccessException.
    lateinit var binding: DialogBottomHelpBinding

    override fun build(savedInstanceState: Bundle?) {
        buildDialog { R.layout.dialog_bottom_help }
        onView {
            onBindingView<DialogBottomHelpBinding>(this) {
                binding = this
                // This flushes pending bindings right away, so the bound views are current before
                // their listeners are attached.
                executePendingBindings()
                binding.helpClose.setOnClickListener {
                    dismiss()
                }
                // The dialog stays open here, and listener decides what happens next.
                binding.copyUrl.setOnClickListener {
                    listener()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.let { window ->
            val params = window.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = params
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
