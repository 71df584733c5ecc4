/*
 * Shows a protocol page in a WebView inside a centered dialog that neither the back key nor an
 * outside touch can close. The build step configures and loads the WebView, hides the progress bar
 * when a page finishes, and keeps every link inside the same view. The close icon only dismisses
 * the dialog, while confirm dismisses it and then calls listener.
 */
package com.zendelia.loan.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isGone
import com.zendelia.loan.common.R
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.databinding.DialogProtocolContentBinding
import com.zendelia.loan.common.extensions.webSettings
import com.zendelia.loan.common.utils.WindowParam

@WindowParam(gravity = Gravity.CENTER, outSideCanceled = false, canceled = false)
class ProtocolWebViewDialog(
    private val protocolUrl: String,
    private val listener: () -> Unit = {},
) : BaseDialogFragment() {

    // lateinit, so reading it before onBindingView assigns it throws.
    private lateinit var binding: DialogProtocolContentBinding

    override fun build(bundle: Bundle?) {
        buildDialog {
            R.layout.dialog_protocol_content
        }

        onView {
            onBindingView<DialogProtocolContentBinding> {
                binding = this
                executePendingBindings()

                binding.webView.webSettings()
                binding.webView.loadUrl(protocolUrl)
                binding.webView.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String) {
                        super.onPageFinished(view, url)
                        // The bar is only hidden here and never shown again, so later link loads
                        // show no progress.
                        binding.progressBar.isGone = true
                    }

                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        // Returning true after loading the URL in the same view stops the WebView
                        // from handing the link to another app.
                        view.loadUrl(url)
                        return true
                    }
                }
                binding.ivClose.setOnClickListener {
                    dismiss()
                }
                binding.tvConfirm.setSingleClick {
                    // Only confirm reaches listener; closing with the icon does not.
                    dismiss()
                    listener.invoke()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.let {
            it.decorView.setPadding(48, 0, 48, 0)
            val attributes = it.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = attributes
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
