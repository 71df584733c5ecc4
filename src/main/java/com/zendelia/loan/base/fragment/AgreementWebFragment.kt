/*
 * Shows the page for a given url inside a fragment, filling in the hooks that the web-view base
 * class calls. onCreateView inflates the binding, and onViewCreated hides the title-bar views,
 * then calls webSetting, loadUrl and clickListener in that order. getWebView reads the binding, so
 * it works only after onCreateView. The WebViewClient passes each finished page's body HTML to a
 * script handle, cancels loads that hit SSL errors, and sends wechat pay, alipay and other
 * non-http links to outside apps. The chrome client keeps a progress bar visible until progress
 * reaches 100.
 */
package com.zendelia.loan.base.fragment

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.zendelia.loan.base.BaseWebChromeClient
import com.zendelia.loan.base.BaseWebViewFragment
import com.zendelia.loan.base.R
import com.zendelia.loan.base.utils.BaseJstInterface
import com.zendelia.loan.common.databinding.FragmentWebviewBinding

/**
 * The url given here is what extrasUrl returns.
 */
class AgreementWebFragment(private val url: String) : BaseWebViewFragment() {

    /**
     * Assigned in onCreateView; getWebView and the progress callback both read it, so neither may
     * run before that.
     */
    private lateinit var binding: FragmentWebviewBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_webview, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here rather than in the field initializer because activity is only available once
        // the fragment is attached.
        webChromeClient.activity = activity
        // 隐藏标题栏
        binding.root.findViewById<View>(R.id.status_place_view)?.visibility = View.GONE
        binding.root.findViewById<View>(R.id.tvTitle)?.visibility = View.GONE
        binding.root.findViewById<View>(R.id.ivClose)?.visibility = View.GONE
        webSetting()
        loadUrl()
        clickListener()
    }

    fun clickListener() {
        binding.root.findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            // Back only walks the web history; on the first page the tap does nothing.
            if (getWebView().canGoBack()) {
                getWebView().goBack()
            }
        }
    }

    override fun extrasUrl(): String = url

    override fun getWebView(): WebView = binding.webView

    override fun getWebChromeClient(): BaseWebChromeClient = webChromeClient

    override fun getWebViewClient(): WebViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                // Runs after every finished page, handing the current body HTML to
                // window.handle.show in the page's script.
                view?.loadUrl("javascript:window.handle.show(document.body.innerHTML);")
                super.onPageFinished(view, url)
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // Cancelling stops the load of any page whose certificate check fails; no message
                // is shown.
                handler?.cancel()
            }

            // Checks run in order: the wechat pay prefix, anything starting with alipay, then any
            // other non-http scheme. Returning true keeps the WebView from loading the link
            // itself. Only http and https links, or a null request where every comparison fails,
            // reach the default handling.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url
                try {
                    if (url?.toString()?.startsWith("weixin://wap/pay?") == true) {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(url.toString())
                        startActivity(intent)
                        return true
                    }
                } catch (ignored: Throwable) {
                    ToastUtils.showShort(getString(R.string.open_wechat_pay_faild))
                    return true
                }
                try {
                    if (url?.toString()?.startsWith("alipay") == true) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url.toString())))
                        return true
                    }
                } catch (ignored: Throwable) {
                    ToastUtils.showShort(getString(R.string.not_found_alipay_client))
                    // Falls back to opening this https address through ACTION_VIEW.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://d.alipay.com")))
                    return true
                }
                try {
                    if (url?.toString()?.startsWith("http") == false) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url.toString()))
                        val ctxt = requireContext()
                        val pm = ctxt.packageManager
                        // MATCH_DEFAULT_ONLY limits the query to activities accepting the default
                        // category, the set an implicit startActivity would choose from.
                        val ret = pm?.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                        if (ret != null && ret.isNotEmpty()) { // 设备有可以启动的应用
                            ctxt.startActivity(intent)
                        }
                        return true
                    }
                } catch (ignored: Throwable) {
                    ToastUtils.showShort(getString(R.string.open_page_faild))
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

    override fun getJstInterface(): BaseJstInterface = jstInterface

    /**
     * A property initializer, so it is set at construction even though it is declared after the
     * getter that returns it.
     */
    private val jstInterface = BaseJstInterface()

    /**
     * The object reads binding only inside its callbacks, which run after onCreateView has
     * assigned it.
     */
    private val webChromeClient: BaseWebChromeClient = object : BaseWebChromeClient(fragment = this) {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                LogUtils.i("网页加载当前进度>>>$newProgress")
                // Any value below 100 keeps the bar visible: 40 shows it and 100 hides it.
                binding.pbLoading.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
            }

        }
}
