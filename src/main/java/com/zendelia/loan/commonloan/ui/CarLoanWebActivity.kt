/*
 * Hosts an embedded WebView page for loan flows, opened by route, whose back handling, titles,
 * request interception and bridge calls depend on the page type and source flags read from the
 * launching intent. onCreate binds the layout, configures the WebView, registers the download
 * listener and LiveData observers, then loads the URL. Page JavaScript calls the bridge registered
 * as "android" to trigger navigation or a user-info refresh, and that refresh chains into the
 * real-name page or a recommendation check. A WebView download is captured into apkDownLoadUrl,
 * storage permissions are requested, then the APK download and a product-detail fetch run, and the
 * fetch opens a progress dialog. The back key, the back button and the close button all go through
 * finishPage.
 */
package com.zendelia.loan.commonloan.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.BaseActivity
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.BaseWebChromeClient
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.buried.BuriedUtils
import com.zendelia.loan.base.buried.fullburied.Buried721Constant
import com.zendelia.loan.base.buried.fullburied.EventBuriedUtil
import com.zendelia.loan.base.download.DownloadViewModel
import com.zendelia.loan.base.download.InstallApkUtils
import com.zendelia.loan.base.utils.BaseJstInterface
import com.zendelia.loan.common.binding.ktxRunOnUi
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.constant.ConfigUrls
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.extensions.pushEvent
import com.zendelia.loan.common.extensions.requestPermissions
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.utils.appendPrams
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.commonloan.R
import com.zendelia.loan.commonloan.databinding.ActivityLoanWebLayoutBinding
import com.zendelia.loan.commonloan.dialog.DownloadApkDialog
import com.zendelia.loan.commonloan.viewmodels.CommonLoanViewModel
import com.zendelia.loan.model.common.ProDetail
import com.zendelia.loan.model.common.UserInfo

import dagger.hilt.android.AndroidEntryPoint

import org.json.JSONObject

/**
 *    desc   : 内嵌webview 相关逻辑实现
 */
@AndroidEntryPoint
@Route(path = "/commonLoan/carLoan/web")
class CarLoanWebActivity : Hilt_CarLoanWebActivity() {

    /**
     * Assigned in onCreate; the webView getter reads it, so touching webView before setContentView
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityLoanWebLayoutBinding

    /**
     * Lazy so ViewModelProvider runs only after the activity is attached; the instance is scoped
     * to this activity and also bound into the layout.
     */
    private val viewModel by lazy { ViewModelProvider(this)[CommonLoanViewModel::class.java] }

    /**
     * Last URL reported by onPageFinished, and null until the first page finishes; finishPage
     * matches it against YI_ZHI_FU_CALLBACK_URL.
     */
    private var curUrl: String? = null

    /**
     * 是否来自申请
     */
    private val isSourceApply: Boolean by lazy {
        // False when the extra is absent.
        intent.getBooleanExtra("apply_jump_web_page", false)
    }

    /**
     * Set by the first WebView download event. While it is non-null, later download events are
     * ignored; the dialog's cancel callback resets it to null.
     */
    private var apkDownLoadUrl: String? = null
    private val productId: String? by lazy {
        intent.getStringExtra("product_id")
    }

    /**
     * Created in onCreate with an AndroidViewModelFactory; null before that, hence the safe calls.
     */
    private var downloadViewModel: DownloadViewModel? = null
    /**
     * Built once, on the first successful product-detail response, and reused afterwards.
     */
    private var downloadDialog: DownloadApkDialog? = null

    /**
     * Becomes "" when the extra is missing. Only the exact value "browser" also opens the URL in
     * an external browser.
     */
    private var openBrowser: String? = null

    //是否显示标题栏
    private val isShowTitle: Boolean by lazy { intent?.extras?.getBoolean("show_title", true) ?: true }

    //曝光位置
    private val exploreWherePage: Int? by lazy {
        // Bundle.getInt returns 0 for a missing key, so this is 0 when extras exist without the
        // key, and null only when the intent has no extras.
        intent?.extras?.getInt("exploreWherePage")
    }

    //页面的类型
    private val pageType: PaddingType by lazy {
        // Maps the integer extra to a variant, for example 5 becomes ONLINE_LOAN_DEATIL, while 2,
        // any unknown value or a missing extra all become COMMON.
        when (intent.extras?.getInt("common_web_page_type")) {
            2 -> PaddingType.COMMON
            3 -> PaddingType.QUERY
            4 -> PaddingType.OLD_USER_ORDER
            5 -> PaddingType.ONLINE_LOAN_DEATIL
            6 -> PaddingType.SECONDARY_DISTRIBUTION_CREDIT
            else -> PaddingType.COMMON
        }
    }

    /**
     * Variant that selects the branch taken in finishPage and whether urlIntercepter acts.
     */
    enum class PaddingType {
        OPEN_MEMBER,
        COMMON,
        QUERY,
        OLD_USER_ORDER, //判断订单类型跳转
        ONLINE_LOAN_DEATIL, //在线贷款进入的详情结果页面
        SECONDARY_DISTRIBUTION_CREDIT//二次分发
    }

    /**
     * 调用h5返回弹窗JS函数
     */
    private fun addH5JsFunction() {
        // 拼接为JavaScript代码
        val jsCode = "javascript:openGoBackModal()"
        // JS代码执行回调
        webView.evaluateJavascript(jsCode) {
            LogUtil.e("CarLoanWebActivity", "JS返回$it")
        }
    }


    /**
     * fromJs is true only from the close button; it stops the default branch from stepping back in
     * WebView history.
     */
    private fun finishPage(fromJs: Boolean? = false) {
        // Posts the event with the product id, then falls through to the rest of the method.
        if (GlobalVariables.applySource == CommonEnums.ApplySource.WALLET_TAB && isSourceApply) {
            pushEvent("show_intercept_dialog", productId)
        }
        // Takes precedence over every page type. carLoanWhere is moved from 1 to 3 so the global
        // flag alone does not re-enter this branch, and the page finishes after navigating.
        if (exploreWherePage == 100 || GlobalVariables.carLoanWhere == 1) {
            GlobalVariables.carLoanWhere = 3
            if (GlobalVariables.isOpenwalletPage) {
                //跳转钱包
                NavigationUtils.navigation("/home/home/walletNew")

            } else {//跳转url
                val userInfo = CacheUtil.userInfo
                // The user id is appended after "id=" to the configured wallet-list prefix and
                // opened in a new web page with an empty title.
                val url = "${ConfigUrls.WALLET_LIST_EMPTY_URL}id=${userInfo?.userId}"
                val bundle = bundleOf("url" to url, "title" to "")
                NavigationUtils.navigationWebView(bundle)
            }
            this.finish()
            return
        }
        pageType?.let {
            when (it) {
                // Decided by the current page title. A payment-result title reloads the history
                // report URL in place. A report title opens the main screen at tab 0 without
                // finishing. Any other title, or a null title, finishes.
                PaddingType.QUERY -> {
                    val title = webView.title
                    if (title != null) {
                        if (title.contains("支付结果")) {
                            webView.loadUrl(ConfigUrls.CHECK_HISTORY_REPORT_URL)
                        } else if (title.contains("报告")) {
                            NavigationUtils.navigation("/app/main", bundleOf("switch_tab_index" to 0))
                        } else {
                            finish()
                        }
                    } else {
                        finish()
                    }
                }

                // Back is consumed and the page stays open.
                PaddingType.OLD_USER_ORDER -> {
                }

                // Reports RESULT_OK to the caller before closing.
                PaddingType.ONLINE_LOAN_DEATIL -> {
                    setResult(RESULT_OK)
                    finish()
                }

                else -> {
                    // On the payment callback URL the page finishes without setting a result.
                    // Otherwise it steps back in history if it can and the call did not come from
                    // close; failing that it finishes with RESULT_OK.
                    if (curUrl?.contains(YI_ZHI_FU_CALLBACK_URL) == true) {
                        finish()
                    } else {
                        if (webView.canGoBack() && fromJs == false) {
                            webView.goBack()
                        } else {
                            setResult(RESULT_OK)
                            finish()
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first: binding backs webView, and every later setup step in onCreate uses it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_loan_web_layout)
        binding.lifecycleOwner = this
        binding.data = viewModel
        if (isShowTitle) {
            val title = intent?.extras?.getString("title", "") ?: ""
            setTitleBar(title)
        }
        downloadViewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(DownloadViewModel::class.java)
        // Non-numeric ids and 0 skip the visit record; for example "12" records product 12.
        productIdExtra()?.toIntOrNull()?.apply {
            if (this != 0) BuriedUtils.downloadPageVisitRecord(this)
        }
        openBrowser = intent.extras?.getString("browser") ?: ""
        // Runs before loadUrl so the bridge and clients are installed before the first page loads.
        webSetting()
        setListener()
        subscribeUi()
        loadUrl()
        // The WebView still loads the URL; the external browser is opened in addition.
        if (openBrowser.equals("browser")) {
            CommonUtils.openBrowser(this, extrasUrl())
        }
    }

    override fun webSetting() {
        super.webSetting()
        // Exposes jstInterface to page scripts as window.android; only @JavascriptInterface
        // methods are callable from the page.
        webView.addJavascriptInterface(jstInterface, "android")
    }

    override fun extrasUrl(): String? {
        // Also passed to CommonUtils.openBrowser when the browser extra asks for it.
        return intent?.extras?.getString("url")
    }

    /**
     * WebView calls these methods on a background thread, not the UI thread. payDone's follow-up
     * work therefore reaches the UI through the userInfoResponse observer.
     */
    inner class JavascriptInterfaceImpl : BaseJstInterface() {
        @JavascriptInterface
        fun payDone(code: Int) {
            // The code argument is not used. The result arrives in the userInfoResponse observer,
            // which either opens real-name verification or starts the recommendation check.
            viewModel.getUserInfo()
        }

        @JavascriptInterface
        fun jumpProList() {
            // The page finishes whether or not the wallet page is opened.
            if (GlobalVariables.isOpenwalletPage) {
                //跳转钱包
                NavigationUtils.navigation("/home/home/walletNew")
            }
            finish()
        }

        @JavascriptInterface
        fun vipGoBackModalClose() {
            // Posts the refresh event, then opens the main route without finishing this page.
            this@CarLoanWebActivity.pushEvent("refresh_page_info")
            ARouter.getInstance().build("/app/main").navigation()
        }

        @JavascriptInterface
        override fun goAppIDCheck(productId: Int) {
            this@CarLoanWebActivity.pushEvent("refresh_user_info")
            val bundle = bundleOf(
                "real_name_page_type" to 3,
                "product_id" to productId
            )
            NavigationUtils.navigation("/query/realName", bundle)
            finish()
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the chrome client can handle results of activities it started.
        webChromeClient.onActivityResult(requestCode, resultCode, data)
    }

    override val webView: WebView
        get() = binding.webView

    /**
     * Initialized during construction with this activity, before onCreate.
     */
    override val webChromeClient: BaseWebChromeClient = object : BaseWebChromeClient(this) {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            LogUtil.e("CarLoanWebActivity", "网页加载当前进度>>>$newProgress")
            // Loading is true only at exactly 100: progress 60 sets false, and 100 sets true.
            viewModel.loading.setValue(newProgress == 100)
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // Compares the view's current title, not the title parameter, and updates the bar only
            // on an exact match with the under-review text.
            if (view?.title.equals("审核中")) {
                setTitleBar(view?.title.toString())
            }
        }
    }
    override val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            // Saved for finishPage's callback-URL check.
            curUrl = url
            if (isShowTitle && view != null) {
                view.title?.run {
                    // Used only when the title lacks the app name and is at most 10 characters; a
                    // 12-character title leaves the bar unchanged.
                    if (!contains(getString(R.string.app_name)) && length < 11) {
                        setTitleBar(this)
                    }
                }
            }
            // After each load, runs a script that hands the body HTML to window.handle.show.
            view?.loadUrl("javascript:window.handle.show(document.body.innerHTML);")
            super.onPageFinished(view, url)
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // Cancels the load on any certificate error; no error leads to proceed.
            handler?.cancel()
        }

        //拦截资源请求
        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            // Runs off the UI thread for every resource request. The default response is returned,
            // so loading is unaffected; the call only feeds urlIntercepter.
            val url = request?.url?.toString()
            urlIntercepter(url)
            return super.shouldInterceptRequest(view, request)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            if (request?.url != null) {
                try {
                    val url = request.url.toString()
                    if (url.startsWith("weixin://")) {
                        // 如果url是微信支付url,跳转微信
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(request.url.toString())
                        startActivity(intent)
                        return true
                    }
                } catch (e: Throwable) {
                    // A failure to start the activity, such as a missing WeChat app, is caught
                    // here and still returns true.
                    Toast.makeText(this@CarLoanWebActivity, getString(R.string.open_wechat_pay_faild), Toast.LENGTH_SHORT).show()
                    return true
                }
            }
            if (request?.url != null) {
                try {
                    val url = request.url.toString()
                    if (url.startsWith("alipay")) {
                        // 如果url是支付宝url,跳转支付宝
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(request.url.toString()))
                        startActivity(intent)
                        return true
                    }
                } catch (e: Throwable) {
                    Toast.makeText(this@CarLoanWebActivity, getString(R.string.not_found_alipay_client), Toast.LENGTH_SHORT).show()
                    // If no Alipay client can handle the URL, the Alipay download page opens in a
                    // browser instead.
                    val alipay = Uri.parse("https://d.alipay.com")
                    startActivity(Intent(Intent.ACTION_VIEW, alipay))
                    return true
                }
            }
            /** * 处理非http开头链接的跳转 */
            if (request?.url != null) {
                try {
                    val url = request.url.toString()
                    // The "http" prefix also covers "https". For example, "tel:123" is handed to
                    // the system in a new task.
                    if (!url.startsWith("http")) {
                        LogUtil.d("test", "非http开头url: ${request.url}")
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(request.url.toString()))
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        return true
                    }
                } catch (e: Throwable) {
                    Toast.makeText(this@CarLoanWebActivity, getString(R.string.open_page_faild), Toast.LENGTH_SHORT).show()
                    return true
                }
            }
            // http and https URLs reach this line and load inside the WebView.
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    /**
     * Registered by webSetting in onCreate.
     */
    override val jstInterface: BaseJstInterface = JavascriptInterfaceImpl()

    override fun onBackBtnClick() {
        finishPage()
    }

    override val getViewModel: BaseViewModel
        get() = viewModel

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Consumes only the key-down back event, so finishPage runs once per press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            finishPage()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Keeps the close button visible; it goes through finishPage(true).
     */
    override fun getCloseBtnGone() = false

    override fun onCloseBtnClick() {
        finishPage(true)
    }

    private fun onPermissionsGranted() {
        apkDownLoadUrl?.let { url ->
            downloadViewModel?.downloadStarter(url, url.substringAfterLast("/")) {
                proDownLoadEventBuried()
                InstallApkUtils.install(this, it)
            }
        }
        // Fetched alongside the download. Its success observer shows the progress dialog, and a
        // missing or non-numeric id sends 0.
        viewModel.apiProductDetail(mapOf("id" to (productIdExtra()?.toIntOrNull() ?: 0)) as Map<String, Any>)
    }

    /**
     * get() plus toString accepts the extra whether it was stored as a string or a number.
     */
    private fun productIdExtra(): String? = intent.extras?.get("product_id")?.toString()

    //721埋点 产品下载安装
    private fun proDownLoadEventBuried() {
        try {
            // Without a product id no event is sent.
            if (productIdExtra().isNullOrBlank()) {
                return
            }
            val data = JSONObject()
            data.put("productId", productIdExtra())
            EventBuriedUtil.clickEventBuried721Special(
                this, Buried721Constant.JR_APP_LOAN_LINK_MODE.toString(), StringUtils.strToJsonStr(data).toString()
            )
        } catch (e: Exception) {
            LogUtils.d("721埋点", "登录埋点异常$e")
        }
    }

    private fun requestPermissions() {
        // The lambda continues with onPermissionsGranted.
        requestPermissions(
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) {
            onPermissionsGranted()
        }
    }

    private fun setListener() {
        webView.setDownloadListener { url, _, _, _, _ ->
            LogUtil.e("CarLoanWebActivity", "webView下载任务检测监听>>>$url")
            // Only the first download is taken; further events wait until the dialog cancel clears
            // the URL.
            if (apkDownLoadUrl == null) {
                apkDownLoadUrl = url
                requestPermissions()
            }
        }
    }

    /**
     * 观察下载进度及接口返回数据
     */
    private fun subscribeUi() {
        // Progress reaches the dialog only while it is attached.
        downloadViewModel?.progress?.observe(this) { precent ->
            if (downloadDialog?.isAdded == true) {
                downloadDialog?.updateProgressBar(precent)
            }
        }
        //是否有推荐产品
        viewModel.getHaveWalletProductRecommendResponse().observe(this, object : IStateObserver<Map<String, Boolean>> {
            override fun onEmpty(code: String?, msg: String?) {
                // The member page URL, with parameters added by appendPrams, loads here; nothing
                // loads if the config value is absent.
                CacheUtil.systemData?.vipMemberPage?.paramValue?.appendPrams()?.let {
                    webView.loadUrl(it)
                }
            }

            override fun onSuccess(data: Map<String, Boolean>?) {
                (data as Map<*, *>?)?.let {
                    // A recommendation plus a visible wallet tab opens the main screen at tab 1
                    // and does not finish this page. Every other case loads the member page.
                    if (it["hasProductRecommend"] == true) {
                        //已展示钱包tab时跳转首页
                        if (CommonUtils.showWalletTab()) {
                            val intent = Bundle()
                            // Copies the exposure path extra, which becomes 0 if the key is
                            // absent.
                            this@CarLoanWebActivity.intent.extras?.let { extras ->
                                intent.putInt(
                                    "expose_pisition_buried_path",
                                    extras.getInt("expose_pisition_buried_path")
                                )
                            }
                            intent.putInt("switch_tab_index", 1)
                            ARouter.getInstance().build("/app/main").with(intent).navigation()
                        } else {//无钱包tab情况下
                            CacheUtil.systemData?.vipMemberPage?.paramValue?.appendPrams()?.let {
                                webView.loadUrl(it)
                            }
                        }
                    } else {//无产品情况下
                        CacheUtil.systemData?.vipMemberPage?.paramValue?.appendPrams()?.let {
                            webView.loadUrl(it)
                        }
                    }
                }
            }
        })
        viewModel.userInfoResponse.observe(this, object : IStateObserver<UserInfo> {
            override fun onSuccess(data: UserInfo?) {
                val userInfo = data as UserInfo?
                this@CarLoanWebActivity.ktxRunOnUi {
                    pushEvent("refresh_user_info")
                    //未实名认证时跳转实名认证
                    if (CommonUtils.isCertificationStatus().not()) {
                        val bundle = bundleOf("real_name_page_type" to 3)
                        NavigationUtils.navigation("/query/realName", bundle)
                        finish()
                    } else {
                        viewModel.haveWalletProductAndNavigationRecommend()
                    }
                }
            }
        })
        viewModel.getApiProDetailResponse().observe(this, object : IStateObserver<ProDetail> {
            override fun onSuccess(data: ProDetail?) {
                val detail = data as ProDetail?
                if (downloadDialog == null) {
                    // The first detail fixes the dialog's content. Its cancel callback clears
                    // apkDownLoadUrl so a new download can start, and cancels the running request.
                    downloadDialog = DownloadApkDialog(detail) {
                        apkDownLoadUrl = null
                        downloadViewModel?.cancelRequest()
                    }
                }
                // The same dialog is shown again on each successful response.
                downloadDialog?.let { it1 -> showFragmentDialog(it1) }
            }
        })
    }

    //对回调的链接进行拦截
    private fun urlIntercepter(url: String?) {
        // Called from shouldInterceptRequest for every resource request, on a background thread.
        when (pageType) {
            PaddingType.SECONDARY_DISTRIBUTION_CREDIT -> {
                //二次分发授信成功回调
                if (url?.contains(intent.getStringExtra("jump_suc_url") ?: "") == true) {
                    // A matching URL opens the bank-loan result page with a committed state, then
                    // closes this page.
                    NavigationUtils.navigation("/bankLoan/result", bundleOf("product_commit_state" to true))
                    finish()
                }
            }

            else -> {}
        }
    }

    companion object {
        //易支付回调链接
        const val YI_ZHI_FU_CALLBACK_URL = "yiZhiFu/callback/h5"
    }
}
