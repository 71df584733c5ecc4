/*
 * Shows a centred dialog that loads protocolUrl in a WebView and offers two buttons. One button
 * only closes the dialog, and the other closes it and then runs onCancellationListener. The
 * binding is captured in build, and the WebView client reads it later to hide the progress bar
 * when a page finishes. onResume resizes the window every time the dialog resumes.
 */
package com.zendelia.loan.home.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zendelia.loan.common.dialog.BaseDialogFragment
import com.zendelia.loan.common.extensions.webSettings
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.home.R
import com.zendelia.loan.home.databinding.DialogCancellationBinding

@WindowParam(canceled = false, gravity = Gravity.CENTER, outSideCanceled = false)
class CancellationDialog(private val protocolUrl: String, private val onCancellationListener: () -> Unit = {}) : BaseDialogFragment() {

    // Assigned inside onBindingView before any listener or WebView callback can fire, since those
    // callbacks read it.
    private lateinit var binding: DialogCancellationBinding

    override fun build(bundle: Bundle?) {
        buildDialog {
            R.layout.dialog_cancellation
        }
        onView {
            onBindingView<DialogCancellationBinding>(this) {
                binding = this
                executePendingBindings()
                // Closes the dialog without running onCancellationListener.
                binding.tvCancel.setOnClickListener { dismiss() }
                binding.webView.webSettings()
                binding.webView.loadUrl(protocolUrl)
                binding.webView.setWebViewClient(object : WebViewClient() {
                    // Loads every followed link inside this same WebView, then reports the
                    // navigation as handled.
                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        view.loadUrl(url)
                        return true
                    }

                    // Runs for every finished page, including links followed inside the view, so
                    // the bar stays hidden after the first load.
                    override fun onPageFinished(view: WebView, url: String) {
                        super.onPageFinished(view, url)
                        binding.progressBar.visibility = View.GONE
                    }
                })
                binding.tvCancellation.setOnClickListener {
                    // Dismisses first and then invokes the listener, so the callback runs while
                    // the dialog is already being torn down.
                    dismiss()
                    onCancellationListener.invoke()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.let { window ->
            window.decorView.setPadding(53, 0, 53, 0)
            val attributes = window.attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            // The attributes object was changed in place, and assigning it back to the window is
            // what applies the new width and height.
            dialog?.window?.attributes = attributes
        }
    }
}
