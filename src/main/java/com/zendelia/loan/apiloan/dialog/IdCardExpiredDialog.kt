/*
 * Shows a centered, non-cancellable dialog that asks the user to confirm or cancel, calling the
 * matching caller-supplied callback and then dismissing itself. build sets the layout and binds
 * its views, onCreateView sets the window animation before the base view is created, and onResume
 * pads the window's decor view on both sides.
 */
package com.zendelia.loan.apiloan.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.apiloan.databinding.DialogCardExpiredLayoutBinding
import com.zendelia.loan.common.dialog.BaseDialogFragment
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.common.utils.dp2px

/**
 * 身份证过期提示
 */
@WindowParam(canceled = false, gravity = Gravity.CENTER, backKeyCanceled = false, outSideCanceled = false)
class IdCardExpiredDialog(
    private val confirmListener: () -> Unit = {},
    private val cancelListener: () -> Unit = {}
) : BaseDialogFragment() {
    // Assigned only inside the onView callback in build, so it must not be read before the view is
    // bound.
    private lateinit var binding: DialogCardExpiredLayoutBinding

    override fun build(savedInstanceState: Bundle?) {
        buildDialog { R.layout.dialog_card_expired_layout }
        onView {
            onBindingView<DialogCardExpiredLayoutBinding>(it) {
                binding = this
                executePendingBindings()
                // Each button runs its callback before dismiss, so the callback runs while the
                // dialog is still showing.
                binding.tvConfirm.setOnClickListener {
                    confirmListener.invoke()
                    dismiss()
                }
                binding.tvCancel.setOnClickListener {
                    cancelListener.invoke()
                    dismiss()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setWindowAnimations(R.style.anim_push_bottom)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        val decorView = dialog?.window?.decorView
        // This runs on every resume and sets the padding again, 52 dp on the left and right, which
        // narrows the dialog content.
        decorView?.setPadding(52.dp2px(), 0, 52.dp2px(), 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
