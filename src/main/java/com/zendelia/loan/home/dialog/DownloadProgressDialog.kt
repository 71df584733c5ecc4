/*
 * Shows a centered dialog that cannot be canceled, starts an apk download as soon as its view is
 * bound, installs the file when the download callback delivers it, and then calls an optional
 * listener. That listener must be set with setOnDownloadStarter before the view is built. Progress
 * must be pushed in through updateProgressBar, which also closes the dialog. onResume sets the
 * window size each time the dialog comes back to the foreground.
 */
package com.zendelia.loan.home.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.zendelia.loan.base.download.DownloadViewModel
import com.zendelia.loan.base.download.InstallApkUtils
import com.zendelia.loan.common.dialog.BaseDialogFragment
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.common.utils.dp2px
import com.zendelia.loan.home.R
import com.zendelia.loan.home.databinding.DialogNewVersionDownloadBinding
import com.zendelia.loan.model.home.UpdateApp

@WindowParam(gravity = Gravity.CENTER, backKeyCanceled = false, outSideCanceled = false, canceled = false)
class DownloadProgressDialog(private val viewModel: DownloadViewModel,private val updateApp: UpdateApp) : BaseDialogFragment() {
    /**
     * Null until onBindingView runs, so updateProgressBar calls made before that do nothing.
     */
    private var binding: DialogNewVersionDownloadBinding? = null
    private var onDownloadStarter:Function0<Unit>?=null
    override fun build(savedInstanceState: Bundle?) {
        buildDialog {
            R.layout.dialog_new_version_download
        }

        onView {
            onBindingView<DialogNewVersionDownloadBinding>(this) {
                binding=this
                executePendingBindings()
                // The download starts only when both downloadUrl and marketName are non-null;
                // otherwise the dialog shows its layout and no download begins.
                if ((updateApp.downloadUrl!=null)&&(updateApp.marketName!=null)){
                updateApp.downloadUrl?.let {url->
                    updateApp.marketName?.let {marketName->

                        // Install the downloaded apk, then notify the listener
                        viewModel.downloadStarter(url, marketName ,{apk->
                           InstallApkUtils.install(this@onView.context,apk)
                            onDownloadStarter?.invoke()
                        })
                    }
                }

                }
            }
        }
    }
    fun setOnDownloadStarter(onDownloadStarter:()->Unit){
        this.onDownloadStarter=onDownloadStarter
    }
    override fun onResume() {
        super.onResume()
        dialog?.run {
            window?.apply {
                this.decorView.setPadding(48, 0, 48, 0);
                val p = this.attributes
                p.width = ViewGroup.LayoutParams.MATCH_PARENT
                // Fixed height of 220 dp in pixels; the width fills the screen, less the 48 px
                // side padding set on the decor view.
                p.height = 220.dp2px()
                dialog?.window?.attributes = p
            }
        }
    }

    fun updateProgressBar(progress:Int){
        binding?.loadDownBar?.progress=progress
        // Any value of 100 or more dismisses the dialog, so a final update of 100 both fills the
        // bar and closes it.
        if (progress>=100){
            dismiss()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()


    }
}
