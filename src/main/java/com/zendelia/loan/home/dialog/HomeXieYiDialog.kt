/*
 * Shows a centered dialog that cannot be cancelled and holds a title and a body, then reports the
 * close through onCancellationListener. build inflates dialog_notice_layout and fills the views.
 * The body is either a fixed string resource or the names and links of the given protocols.
 * onResume then sets the window size and side padding.
 */
package com.zendelia.loan.home.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.zendelia.loan.arouter.utils.showMultipleProtocolsNotice
import com.zendelia.loan.common.dialog.BaseDialogFragment
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.home.R
import com.zendelia.loan.home.databinding.DialogNoticeLayoutBinding
import com.zendelia.loan.model.common.AgreementPlatformBean

/**
 * Neither a back press nor an outside tap closes it, so tapping tvKnow is the exit this class
 * provides.
 */
@WindowParam( gravity = Gravity.CENTER, canceled = false, outSideCanceled = false)
class HomeXieYiDialog(
    val title: String,
    private val protocols: List<AgreementPlatformBean>?,
    private val isUpdata: Boolean,
    val onCancellationListener: (() -> Unit) = {}
) : BaseDialogFragment() {
    private lateinit var binding: DialogNoticeLayoutBinding

    override fun build(savedInstanceState: Bundle?) {
        buildDialog {
            R.layout.dialog_notice_layout
        }
        onView {
            onBindingView<DialogNoticeLayoutBinding> {
                binding = this
                this.executePendingBindings()

                // The dialog is dismissed first, and the listener runs after that.
                tvKnow.setOnClickListener {
                    dismiss()
                    onCancellationListener.invoke()
                }
                tvTitle.text = title

                // When isUpdata is false, protocols is never read. When it is true, protocols must
                // not be null, because the !! throws.
                if (!isUpdata){
                    tvCenter.text = this@onView.context.resources.getString(R.string.vip_notice_str)
                }else{
                    // names and urls are mapped from the same list, so index i in both refers to
                    // the same protocol.
                    var names = protocols!!.map {
                        it.name
                    }
                    var urls = protocols.map {
                        it.detailUrl
                    }
                    tvCenter.showMultipleProtocolsNotice(
                        names,
                        urls, ) {

                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The changed attributes are assigned back to the window so the MATCH_PARENT width takes
        // effect. setPadding takes raw pixels here, so the 58 on each side is not scaled by screen
        // density.
        dialog?.window?.let {
            it.decorView.setPadding(58, 0, 58, 0)
            it.attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }.apply {
                dialog?.window?.attributes = this
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
