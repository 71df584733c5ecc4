/*
 * Shows a web page inside a fragment. The view is inflated through data binding, then
 * onViewCreated wires the back button, configures the WebView and both clients, and finally loads
 * the url passed to the constructor. Script dialogs are answered automatically instead of being
 * shown, and every link the page follows is loaded back into the same WebView, so browsing stays
 * within this fragment.
 */
package com.zendelia.loan.common.fragemnt

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.zendelia.loan.common.R
import com.zendelia.loan.common.databinding.FragmentWebviewNewBinding

/**
 * 协议H5加载
 */
class AgreementWebFragmentNew(private val url: String) : Fragment() {
    /**
     * Set in onCreateView; every other method reads it, so they must run after the view exists, or
     * the lateinit access throws.
     */
    private lateinit var binding: FragmentWebviewNewBinding

    /**
     * The back icon only steps through this WebView's own history; with no earlier page, it does
     * nothing and does not leave the fragment.
     */
    fun clickListener() {
        binding.ivBackNew.setOnClickListener {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_webview_new, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clickListener()
        // All settings and clients are applied before the final loadUrl, so the first page already
        // uses them.
        val webSettings: WebSettings = binding.webView.settings
        webSettings.setUseWideViewPort(true)
        webSettings.setLoadWithOverviewMode(true)
        // 设置可以运行 JavaScript
        webSettings.setJavaScriptEnabled(true)
        // 设置允许访问文件数据
        webSettings.setAllowFileAccess(true)
        // File access is on, but pages loaded from file URLs may neither read other file URLs nor
        // reach other origins.
        webSettings.setAllowFileAccessFromFileURLs(false)
        //设置是否允许通过file url加载的Javascript可以访问其他的源
        webSettings.setAllowUniversalAccessFromFileURLs(false)

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        binding.webView.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
        binding.webView.requestFocus()
        //处理标题、JS对话框和文件选择
        binding.webView.webChromeClient = object : WebChromeClient() {

            override fun onReceivedTitle(
                view: WebView,
                title: String,
            ) {
                System.out.println("标题在这里$title")
            }

            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?,
            ): Boolean {
                // Confirming and returning true means no alert box appears, and the page's alert
                // call returns as if OK were pressed; the handlers below do the same, so a
                // script's confirm always gets true.
                result?.confirm(); // 自动确认
                return true; // 返回true表示阻止弹出对话框
            }

            // 处理JavaScript确认对话框
            override fun onJsConfirm(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?,
            ): Boolean {
                result?.confirm(); // 自动确认
                return true; // 返回true表示阻止弹出对话框
            }

            // 处理JavaScript提示对话框
            override fun onJsPrompt(
                view: WebView?,
                url: String?,
                message: String?,
                defaultValue: String?,
                result: JsPromptResult?,
            ): Boolean {
                result?.confirm()// 自动确认
                return true; // 返回true表示阻止弹出对话框
            }


            // Returning true tells the WebView that this client handles the file request, so no
            // default chooser is shown.
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams,
            ): Boolean {
                return true
            }
        }
        //接管页面跳转
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, bitmap: Bitmap?) {
            }

            override fun onPageFinished(view: WebView, url: String) {
                System.out.println("结束加载了")
                // onPageFinished runs for each loaded page, so the bar is hidden after the first
                // one, and nothing here shows it again.
                binding.pbLoading.visibility = View.GONE
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String,
            ): Boolean {
                Log.i("链接", url)
                // Every navigation is loaded into this same WebView, and true is returned so the
                // WebView does not also load it; no url is handed to another app.
                view.loadUrl(url)
                return true
            }

        }
        binding.webView.loadUrl(url)

    }


}
