/*
 * Asks the user whether to keep binding a card. "Continue" only closes the dialog, while "cancel"
 * closes it and then calls confirmListener. The content is built through BaseDialogFragment's
 * buildDialog and onView. onResume sizes the window to full width and content height, with 52dp of
 * side padding.
 */
package com.zendelia.loan.apiloan.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.apiloan.databinding.DialogContinueBandCardBackInterceptBinding
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.dialog.BaseDialogFragment
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.common.utils.dp2px

// 继续绑卡弹窗
@WindowParam(
    outSideCanceled = false,
    canceled = false,
    gravity = Gravity.CENTER
)
/**
 * confirmListener runs on the cancel path, not on continue. It defaults to a no-op.
 */
class ContinueBandCardDialog(
    private val confirmListener: Function0<Unit> = {}
) : BaseDialogFragment() {

    // Assigned only inside the onBindingView callback. Reading it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var binding: DialogContinueBandCardBackInterceptBinding
    override fun build(savedInstanceState: Bundle?) {
        buildDialog {
            R.layout.dialog_continue_band_card_back_intercept
        }
        onView {
            onBindingView<DialogContinueBandCardBackInterceptBinding>(it) {
                binding = this
                // Flushes pending data-binding changes at once so the views are current before
                // listeners are attached.
                this.executePendingBindings()

                // 继续绑卡
                binding.tvContinue.setSingleClick {
                    dismiss()
                }

                // 取消
                binding.tvCancel.setSingleClick {
                    dismiss()
                    confirmListener.invoke()
                }

            }
        }
    }

    // This runs on every resume, so the size is reapplied each time. The decor-view padding insets
    // the MATCH_PARENT width, leaving a 52dp margin on each side.
    override fun onResume() {
        super.onResume()
        dialog?.let {
            it.window?.decorView?.setPadding(52.dp2px(), 0, 52.dp2px(), 0)
            it.window?.apply {
                // The attributes are written back to the window so the new width and height take
                // effect. If the window is null, nothing changes.
                val layoutParams = it.window?.attributes
                layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                it.window?.attributes = layoutParams
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
