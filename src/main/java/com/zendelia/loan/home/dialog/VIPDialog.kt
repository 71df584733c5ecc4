/*
 * Shows a centered dialog, set through WindowParam as not cancelable, with a title and a body
 * text; it closes only through its tvKnow button. build inflates the layout and binds the views
 * once, and fills the body either from a fixed string resource or from the protocols list.
 * onResume then stretches the window to full width with a fixed side padding. Pressing tvKnow
 * dismisses the dialog first and then invokes onCancellationListener.
 */
package com.zendelia.loan.home.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.zendelia.loan.arouter.utils.showMultipleProtocolsNotice
import com.zendelia.loan.common.dialog.BaseDialogFragment
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.home.R
import com.zendelia.loan.home.databinding.DialogNoticeLayoutBinding
import com.zendelia.loan.model.common.AgreementPlatformBean

@WindowParam(gravity = Gravity.CENTER, outSideCanceled = false, canceled = false)
class VIPDialog constructor(
    private val title: String,
    private val protocols: List<AgreementPlatformBean>?,
    private val isUpdata: Boolean,
    private val onCancellationListener: () -> Unit = {}
) : BaseDialogFragment() {

    private lateinit var binding: DialogNoticeLayoutBinding

    override fun build(bundle: Bundle?) {
        buildDialog { R.layout.dialog_notice_layout }
        onView { contentView ->
            onBindingView<DialogNoticeLayoutBinding>(contentView) {
                binding = this
                binding.executePendingBindings()
                binding.tvKnow.setOnClickListener {
                    dismiss()
                    onCancellationListener()
                }

                binding.tvTitle.text = title

                // When isUpdata is false the protocols list is never read. When it is true,
                // protocols is passed as two parallel lists, names and detailUrls, so index i in
                // both refers to the same protocol.
                if (!isUpdata) {
                    binding.tvCenter.text =
                        contentView.context.resources.getString(R.string.vip_notice_str)
                } else {
                    binding.tvCenter.showMultipleProtocolsNotice(
                        protocols!!.map { it.name },
                        protocols!!.map { it.detailUrl }
                    ) {
                    }
                }


            }

        }

    }

    override fun onResume() {
        super.onResume()
        if (dialog != null) {
            val window = dialog?.window
            if (window != null) {
                // The 58 is used as raw pixels, not converted from dp, so the on-screen inset
                // changes with display density.
                val px = 58
                window.decorView.setPadding(px, 0, px, 0)
                val layoutParams = window.attributes
                // Full width combined with the decor padding makes the dialog as wide as the
                // screen minus 58 px on each side, and its height follows the content.
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog?.window?.attributes = layoutParams
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


}
