/*
 * Gives fragments a shared H5 page setup: subclasses supply the WebView, its two clients, a
 * JavaScript bridge object and a fallback URL, and this class wires them together. webSetting()
 * applies the settings, installs the clients and registers the bridge that page scripts call.
 * loadUrl() picks either an explicit URL or the subclass's extrasUrl(), and onDestroy() tears the
 * WebView down. Each step reaches the WebView through getWebView() with safe calls, so a null
 * WebView turns those calls into no-ops.
 */
package com.zendelia.loan.base

import android.annotation.SuppressLint
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.LogUtils
import com.zendelia.loan.base.utils.BaseJstInterface
import com.zendelia.loan.common.utils.StringUtils

/**
 * 公共H5页面 fragment
 */
abstract class BaseWebViewFragment : BaseFragment() {

    /**
     * 定义抽象的WebView，子类进行初始化
     */

    protected abstract fun getWebView(): WebView?

    /**
     * 1、WebViewClient在子类进行实现
     * 2、这个方法只是获取实例对象，然后设置给WebView使用
     */
    protected abstract fun getWebViewClient(): WebViewClient

    /**
     * 获取JS的实例对象
     */
    protected abstract fun getJstInterface(): BaseJstInterface

    /**
     * 获取WebChromeClient
     */
    protected abstract fun getWebChromeClient(): WebChromeClient


    /**
     * 拿到需要打开的H5地址
     *
     */
    protected abstract fun extrasUrl(): String?

    /**
     * 统一设置WebView
     */
    @SuppressLint("SetJavaScriptEnabled")
    protected open fun webSetting() {
        /**
         * 当加载的webView需要混合使用https与http的资源时需要设置webSettings.setMixedContentMode。
         */
        getWebView()?.settings?.apply {
            /**
             * https页面仅兼容http的图片等被动资源，不加载http脚本
             */
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            loadWithOverviewMode = true                              //缩放至屏幕大小
            useWideViewPort = true
            javaScriptEnabled = true                 //开启JS
            domStorageEnabled = true                                 //是否开启DOM存储API权限。也是是否启⽤ HTML5 本地存储功能
            allowContentAccess = true                                //允许访问Content Provider中的内容
            displayZoomControls = false                              // 使用内置的缩放机制时，是否显示原始的屏幕缩放控件
            builtInZoomControls = false                              //设置是否使用内置的缩放机制
            textZoom = 100                                           //设置字体显示的比例
            cacheMode = WebSettings.LOAD_NO_CACHE                    //不使用缓存，始终从网络加载
            allowFileAccess = true                                   //允许在WebView中访问文件
            blockNetworkImage = false                                //设置是否阻止加载图片
            loadsImagesAutomatically = true
            javaScriptCanOpenWindowsAutomatically = true             //Js允许打开窗口
        }

        getWebView()?.webChromeClient = getWebChromeClient()
        getWebView()?.webViewClient = getWebViewClient()
        /**
         * 添加JS交互对象
         */
        getWebView()?.addJavascriptInterface(
            getJstInterface(),
            "android"
        )
        // Hands the WebView to the bridge object so its methods can reach the page; this runs even
        // when getWebView() is null, which leaves mWebView null.
        getJstInterface().mWebView = getWebView()
    }

    protected fun loadUrl(url: String? = "") {
        // An explicit url wins; when StringUtils.isEmpty accepts it, including the default
        // argument, the subclass's extrasUrl() is used instead, and a null result from that source
        // loads nothing.
        val url = if (StringUtils.isEmpty(url)) extrasUrl() else url
        url?.let {
            getWebView()?.loadUrl(it)
            LogUtils.d("webView开始加载，地址是>>>>$it")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Child views are removed before destroy(), and any exception is caught and printed so
            // teardown cannot crash the fragment after super.onDestroy() has already run.
            if (getWebView() != null) {
                getWebView()?.removeAllViews()
                getWebView()?.destroy()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
