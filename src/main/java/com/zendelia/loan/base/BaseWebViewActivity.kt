/*
 * Base screen for pages shown in a WebView. Subclasses supply the view, the URL, both clients and
 * a JavaScript bridge. They call webSetting to configure and wire these, then loadUrl to start the
 * page, and onDestroy tears the view down.
 */
package com.zendelia.loan.base

import android.annotation.SuppressLint
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zendelia.loan.base.utils.BaseJstInterface
import com.zendelia.loan.common.utils.LogUtil

abstract class BaseWebViewActivity : BaseActivity() {

    /**
     * Exposed to page scripts under the global name "android" and given the WebView it serves.
     */
    protected abstract val jstInterface: BaseJstInterface
    protected abstract val webView: WebView?
    protected abstract fun extrasUrl(): String?
    protected abstract val webChromeClient: WebChromeClient
    protected abstract val webViewClient: WebViewClient

    /**
     * Child views are removed before destroy. An exception is printed rather than thrown, so a
     * teardown failure does not crash the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        try{
            if (null != webView) {
                webView?.removeAllViews()
                webView?.destroy()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected open fun webSetting(){
        webView?.settings?.also {
            // Compatibility mode lets an https page load some http content instead of blocking all
            // of it.
            it.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            it.loadWithOverviewMode = true
            it.useWideViewPort = true
            it.javaScriptEnabled = true
            it.domStorageEnabled = true
            it.allowContentAccess = true
            it.displayZoomControls = false
            it.builtInZoomControls = false
            it.textZoom = 100
            // Every load skips the HTTP cache and goes to the network.
            it.cacheMode = WebSettings.LOAD_NO_CACHE
            it.allowFileAccess = true
            it.blockNetworkImage = false
            it.loadsImagesAutomatically = true
            it.javaScriptCanOpenWindowsAutomatically = true
            it.allowUniversalAccessFromFileURLs = false
        }
        webView?.webChromeClient = webChromeClient
        webView?.webViewClient = webViewClient
        // Must run before loadUrl, because a registered interface becomes visible to scripts only
        // on the next page load.
        webView?.addJavascriptInterface(jstInterface, "android")
        jstInterface.mWebView = webView
    }

    /**
     * Does nothing when extrasUrl returns null.
     */
    protected fun loadUrl(){
        extrasUrl()?.also {
            webView?.loadUrl(it)
            LogUtil.e("BaseWebViewActivity", "webView开始加载，地址是>>>>$it")
        }
    }

}
