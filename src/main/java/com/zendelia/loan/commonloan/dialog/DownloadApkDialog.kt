/*
 * Shows a bottom-anchored dialog with a product's logo, its name and the progress of a download.
 * The caller pushes progress through updateProgressBar, which works only after build has set the
 * lateinit binding. The dialog dismisses itself when progress reaches 100 and when close or cancel
 * is tapped. Every dismissal runs the onDissmiss callback.
 */
package com.zendelia.loan.commonloan.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.common.dialog.BaseDialogFragment
import com.zendelia.loan.common.glide.loadImage
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.commonloan.R
import com.zendelia.loan.commonloan.databinding.DialogDownloadFileProgressBinding
import com.zendelia.loan.model.common.ProDetail

@WindowParam(outSideCanceled = false, canceled = false, gravity = Gravity.BOTTOM)
class DownloadApkDialog(
    private val proDetail: ProDetail? = null, private val onDissmiss: (() -> Unit) = {}
) : BaseDialogFragment() {
    private lateinit var binding: DialogDownloadFileProgressBinding
    override fun build(bundle: Bundle?) {
        buildDialog(onCreate = { R.layout.dialog_download_file_progress })
        onView {
            onBindingView<DialogDownloadFileProgressBinding> {
                binding = it
                binding.executePendingBindings()
                binding.ivLogo.loadImage(proDetail?.loanProductLogo)
                binding.tvDownLoadTips.text = proDetail?.name
                binding.ivClose.setOnClickListener {
                    dismiss()
                }
                binding.tvCancel.setOnClickListener {
                    // Cancel only shows a toast and closes the dialog; nothing here stops the
                    // download.
                    ToastUtils.showShort("已取消")
                    dismiss()
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDissmiss.invoke()
    }

    override fun onResume() {
        super.onResume()
        // Runs in onResume so the window exists. It stretches the dialog to full width while the
        // height still wraps its content.
        val layoutParams = dialog?.window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = layoutParams
    }

    // Progress of 100 or more closes the dialog: 100 shows "100%" and then dismisses.
    fun updateProgressBar(progress: Int) {
        binding.loadDownSeekbar.progress = progress
        binding.tvProgress.text = "${progress}%"
        if (progress >= 100) dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
