/*
 * Shows a centered dialog from dialog_follow_weixin_official whose only button dismisses it. build
 * hands the layout to the base class builder and wires the button inside the binding callback, and
 * onResume then resizes the window each time the fragment resumes.
 */
package com.zendelia.loan.home.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import com.zendelia.loan.common.dialog.BaseDialogFragment
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.common.utils.dp2px
import com.zendelia.loan.home.R
import com.zendelia.loan.home.databinding.DialogFollowWeixinOfficialBinding

@WindowParam(canceled = false, gravity = Gravity.CENTER, outSideCanceled = false)
class FollowWeXinOfficialDialog : BaseDialogFragment() {

    /**
     * Assigned inside the binding callback in build; reading it before that callback runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogFollowWeixinOfficialBinding

    override fun build(savedInstanceState: Bundle?) {
        buildDialog { R.layout.dialog_follow_weixin_official }
        onView {
            onBindingView<DialogFollowWeixinOfficialBinding>(it) {
                binding = this
                // Runs pending data-binding expressions now instead of on the next frame.
                binding.executePendingBindings()

                binding.btnKnow.setOnClickListener {
                    dismiss()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume rather than once in build, and changes nothing when the dialog or
        // its window is null.
        dialog?.window?.let { window ->
            with(window) {
                decorView.setPadding(40.dp2px(), 0, 40.dp2px(), 0)
                val layoutParams: WindowManager.LayoutParams = attributes
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Writing the params back applies the MATCH_PARENT width, and the 40.dp2px() decor
                // padding on each side keeps the content away from both screen edges.
                dialog?.window?.attributes = layoutParams
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
