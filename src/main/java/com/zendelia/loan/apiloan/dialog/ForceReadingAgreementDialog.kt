/*
 * Shows an agreement dialog: its title, plus the agreement page loaded in a WebView with
 * JavaScript on. A scroll listener compares the rendered page height with the visible bottom edge.
 * Once the gap is under 20 px, it recolours the read button and gives it a click handler that runs
 * the confirm callback and dismisses. Until then this code sets no click handler, so the user must
 * scroll to the end first. The window size and insets are set in onResume.
 */
package com.zendelia.loan.apiloan.dialog

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.apiloan.databinding.DialogForceReadingAgreementBinding
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.dialog.BaseDialogFragment
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.common.utils.dp2px

@WindowParam(outSideCanceled = true, canceled = false, gravity = Gravity.CENTER)
class ForceReadingAgreementDialog(
    val protocolName: String,
    val protocolUrl: String,
    private val confirmListener: () -> Unit = {}
) :
    BaseDialogFragment() {

    // Assigned inside the binding callback; reading it before the view is bound throws.
    private lateinit var binding: DialogForceReadingAgreementBinding

    override fun build(arguments: Bundle?) {
        buildDialog {
            R.layout.dialog_force_reading_agreement
        }

        onView {
            onBindingView<DialogForceReadingAgreementBinding> {
                binding = this

                binding.executePendingBindings()

                binding.tvTitle.text = protocolName

                binding.webView.webViewClient = object : WebViewClient() {
                    //网页加载完成
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        // Hides the loading indicator once the page has finished loading.
                        binding.progress.visibility = View.GONE
                    }
                }
                binding.webView.settings.javaScriptEnabled = true
                //WebView加载H5链接
                binding.webView.loadUrl(protocolUrl)

                // View.setOnScrollChangeListener only exists from API 23, so older devices use the
                // view tree observer instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //webView 滚动后触发
                    binding.webView.setOnScrollChangeListener { _, _, scrollY /* 当前Y轴滚动位置 */, _, _ ->
                        val webScrollHeight =
                            binding.webView.contentHeight * binding.webView.scale
                        // This is the bottom edge of the visible area in page coordinates, e.g.
                        // height 800 + scrollY 1185 = 1985.
                        val webViewHeight =
                            binding.webView.height + scrollY

                        // With the numbers above, 2000 − 1985 = 15 < 20, so the button unlocks;
                        // each further scroll inside this zone sets the background and the handler
                        // again.
                        if (webScrollHeight - webViewHeight < 20f) {  //页面滚动完成
                            //此处限制到底部最后 20f 的位置
                            binding.btReading.setBackgroundResource(R.drawable.bg_2b5df5_corner_23)
                            binding.btReading.setSingleClick {
                                confirmListener.invoke()
                                this@ForceReadingAgreementDialog.dismiss()
                            }
                        }
                    }
                } else {
                    //webView 滚动后触发
                    binding.webView.viewTreeObserver.addOnScrollChangedListener {

                        // The tree observer callback passes no coordinates, so the scroll offset
                        // is read from the WebView itself.
                        val scrollY = binding.webView.scrollY

                        val webScrollHeight =
                            binding.webView.contentHeight * binding.webView.scale
                        val webViewHeight =
                            binding.webView.height + scrollY

                        if (webScrollHeight - webViewHeight < 20f) {  //页面滚动完成
                            //此处限制到底部最后 20f 的位置
                            binding.btReading.setBackgroundResource(R.drawable.bg_2b5df5_corner_23)
                            binding.btReading.setSingleClick {
                                confirmListener.invoke()
                                this@ForceReadingAgreementDialog.dismiss()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        dialog?.window?.let {
            // 52 dp of side padding insets the dialog from the screen edges, even though its width
            // is MATCH_PARENT.
            it.decorView.setPadding(52.dp2px(), 0, 52.dp2px(), 0)
            val params = it.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            // Assigning the attributes back makes the window apply the changed width and height.
            dialog?.window?.attributes = params
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
