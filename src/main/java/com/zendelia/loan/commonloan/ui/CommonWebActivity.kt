/*
 * Hosts a WebView screen for loan pages and links the page's JavaScript calls to routing,
 * withdrawals, APK downloads and rewarded video ads. onCreate reads intent extras into lazy
 * fields, registers the "android" bridge, starts the listeners and LiveData observers, and only
 * then loads the URL. The page talks back through JavascriptInterfaceImpl, and those calls fire
 * view-model requests whose LiveData answers are handled in subscribeUi, usually by navigating and
 * finishing. Back and close both go through finishPage, which may show a dialog or a rewarded ad
 * before leaving, based on shared GlobalVariables, cache flags and the bridge-set fields
 * bankH5SuccessStats and mJiaSuNetPro.
 */
package com.zendelia.loan.commonloan.ui

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.BankLoanBusinessViewModel
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.BaseWebChromeClient
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.buried.BuriedUtils
import com.zendelia.loan.base.buried.fullburied.Buried721Constant
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.base.buried.fullburied.EventBuriedUtil
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.base.download.DownloadViewModel
import com.zendelia.loan.base.download.InstallApkUtils
import com.zendelia.loan.base.utils.BaseJstInterface
import com.zendelia.loan.common.ad.ADController
import com.zendelia.loan.common.ad.ADListener
import com.zendelia.loan.common.binding.ktxRunOnUi
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.constant.ConfigUrls
import com.zendelia.loan.common.dialog.BankH5BackDialog
import com.zendelia.loan.common.dialog.HelpTeachDialog
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.extensions.pushEvent
import com.zendelia.loan.common.extensions.requestPermissions
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.utils.AndroidBug54971Workaround
import com.zendelia.loan.common.utils.appendPrams
import com.zendelia.loan.common.utils.DateUtils
import com.zendelia.loan.common.utils.InputFilterUtils
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.common.utils.SingleLiveData
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.commonloan.R
import com.zendelia.loan.commonloan.UpdateUtil
import com.zendelia.loan.commonloan.databinding.ActivityLoanWebLayoutBinding
import com.zendelia.loan.commonloan.dialog.DownloadApkDialog
import com.zendelia.loan.commonloan.dialog.JiaSuCheckChanceDialog
import com.zendelia.loan.commonloan.viewmodels.CommonLoanViewModel
import com.zendelia.loan.home.dialog.JiaSuNetProDialog
import com.zendelia.loan.model.apiloan.ProductBean
import com.zendelia.loan.model.bankloan.ExamineResult
import com.zendelia.loan.model.common.AdvType
import com.zendelia.loan.model.common.ProDetail
import com.zendelia.loan.model.common.ProtocolAll
import com.zendelia.loan.model.common.UserInfo
import com.zendelia.loan.model.common.WithdrawProducts

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Registered with ARouter under the route path below, and Hilt injects dependencies into it
 * through the generated base class.
 */
@PageLabel(code = "ysr1053", name = "webView公共h5页面")
@AndroidEntryPoint
@Route(path = "/commonLoan/loan/web")
class CommonWebActivity : Hilt_CommonWebActivity() {

    /**
     * Lazily created from this activity's ViewModelProvider, so every lookup returns the same
     * instance, which is also bound to the layout in onCreate.
     */
    internal val viewModel: CommonLoanViewModel by lazy {
        ViewModelProvider(this)[CommonLoanViewModel::class.java]
    }
    /**
     * Assigned in onCreate. The webView getter and the help text read it, so neither may be used
     * before setContentView runs.
     */
    private lateinit var binding: ActivityLoanWebLayoutBinding
    /**
     * Built in onCreate with the application factory. Its progress LiveData drives the download
     * dialog, and its downloadStarter runs once storage permission is granted.
     */
    var downloadViewModel: DownloadViewModel? = null
    /**
     * 是否从申请页跳转到h5
     */
    private val isSourceApply by lazy { intent.getBooleanExtra("apply_jump_web_page", false) }
    /**
     * 产品id
     */
    private val productId by lazy { intent.getStringExtra("product_id") }

    /**
     * 是否渠道配置进入
     */
    private val isChannelConfing by lazy { intent?.extras?.getBoolean("isChannelConfing") }

    /**
     * 页面的类型
     */
    private val pageType by lazy {
        // getInt gives 0 when the key is missing and null when there are no extras. Both cases,
        // like 1 or any value not listed, fall to COMMON.
        when (intent.extras?.getInt("common_web_page_type")) {
            2 -> PaddingType.COMMON
            3 -> PaddingType.QUERY
            4 -> PaddingType.OLD_USER_ORDER
            5 -> PaddingType.ONLINE_LOAN_DEATIL
            6 -> PaddingType.SECONDARY_DISTRIBUTION_CREDIT
            7 -> PaddingType.CAR_LOAN_PAGE_TYPE
            else -> {
                PaddingType.COMMON
            }
        }
    }

    /**
     * 信贷h5跳转标识
     */
    private val bankH5Jump by lazy {
        // A non-empty value switches back, close and the no-argument vipGoBackModalClose into the
        // matching-result flow that shows a dialog and an optional ad.
        intent?.extras?.getString("bank_h5_jump")
    }

    /**
     * 信贷h5返回弹窗是否点击加速成功看的激励视频
     */
    var mJiaSuNetPro = false

    /**
     * Set from the first recommended product. The protocol observer and both dialog callbacks read
     * it with !!, so it must be filled before the protocol request returns.
     */
    var productBeanNet: ProductBean? = null

    /**
     * 是否显示标题
     */
    private val isShowTitle by lazy { intent?.extras?.getBoolean("show_title", true) ?: true }

    /**
     * 来源页面
     */
    private val exploreWherePage by lazy {
        intent?.extras?.getInt("exploreWherePage")
    }

    /**
     * Runs the protocol, examine, withdraw-URL and net-loan requests. Each one posts into a
     * LiveData that this activity passes in and observes in subscribeUi.
     */
    val bankViewModel: BankLoanBusinessViewModel by lazy { ViewModelProvider(this)[BankLoanBusinessViewModel::class.java] }
    /**
     * 立即提现的产品id
     */
    private var theMoneyNowProId: String? = null
    //用户提现地址
    private val walletApiData = SingleLiveData<BaseResult<String>>()
    //提现匹配结果
    private val examineResultResponse = MutableLiveData<BaseResult<ExamineResult>>()

    /**
     * 统一捕获协程中的异常
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        LogUtil.e("CommonWebActivity", throwable.toString())
    }

    /**
     * 加速后推荐的普通网贷产品
     */
    private val productNetLaonRecommend = SingleLiveData<BaseResult<List<ProductBean>>>()
    /**
     * 获取协议
     */
    private val getProtocolAll = MutableLiveData<BaseResult<ProtocolAll>>()


    /**
     * 信贷h5撞库成功标识
     */
    private var bankH5SuccessStats: String? = null

    internal var apkDownLoadUrl: String? = null

    /**
     * The four TopOn objects are created together in loadAd, and only when the ad platform is 2.
     * showRewardVideoAD checks whether the first is initialized to tell if the preload ran at all.
     */
    private lateinit var bankH5CloseWatchAdATRewardVideoAd: ATRewardVideoAd
    private lateinit var juliangUserWatchAdATRewardVideoAd: ATRewardVideoAd
    private lateinit var bankH5DialogBackWatchAdATRewardVideoAd: ATRewardVideoAd
    private lateinit var bankPipeiJiasuJiliAdATRewardVideoAd: ATRewardVideoAd

    /**
     * Added to the WebView under the name "android" in webSetting. JavascriptImpl methods run on
     * the WebView's JavaScript thread, not the main thread.
     */
    override val jstInterface: BaseJstInterface = JavascriptInterfaceImpl()

    /**
     * Reports load progress to the view model and lets the page title replace the toolbar title
     * only under the rules in onReceivedTitle.
     */
    override val webChromeClient: BaseWebChromeClient = object : BaseWebChromeClient(this) {
        // The loading flag is true only when progress reaches exactly 100, so it stays false
        // through every partial step.
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            viewModel.loading.setValue(newProgress == 100)
        }

        // A title passed in the intent wins. The page title is used only when no intent title was
        // given or when the page title equals the literal checked here.
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            if (!view?.title.equals("审核中") && !intent?.extras?.getString("title", "").isNullOrEmpty()) {
                return
            }
            // Only short page titles of 0 to 10 characters that contain Chinese text are shown. A
            // 12-character title keeps the earlier title bar text.
            if (InputFilterUtils.containsChinese(view?.title.toString().trim()) && view?.title.toString().length < 11) {
                LogUtil.e("CommonWebActivity", "标题>>>" + view?.title.toString().trim())
                setTitleBar(view?.title.toString().trim())
            }
        }
    }

    /**
     * Last finished page URL. finishPage checks it for YI_ZHI_FU_CALLBACK_URL to close at once
     * instead of going back in history.
     */
    private var curUrl: String? = null

    /**
     * Handles title updates, success-URL interception, SSL errors and non-web URL schemes for the
     * page.
     */
    override val webViewClient: WebViewClient = object : WebViewClient() {
        // Unlike onReceivedTitle, this path skips the Chinese-text check and rejects only titles
        // that contain the app name or are 11 characters or longer.
        override fun onPageFinished(view: WebView?, url: String?) {
            curUrl = url
            if (isShowTitle && view != null) {
                view.title?.let { title ->
                    if (!title.contains(getString(R.string.app_name)) && title.length < 11) setTitleBar(title)
                }
            }
            // Runs a script that hands the page body HTML to window.handle.show once each page
            // finishes loading.
            view?.loadUrl("javascript:window.handle.show(document.body.innerHTML);")
            super.onPageFinished(view, url)
        }

        // Called for every resource request, not only for top-level pages, so the success-URL
        // check below runs for each image, script and XHR too. The response is still left to the
        // default.
        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            urlIntercepter(request?.url?.toString())
            return super.shouldInterceptRequest(view, request)
        }

        // Cancelling the handler stops the load of any page whose certificate fails validation,
        // and no prompt is offered.
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            handler?.cancel()
        }

        // runCatching is inline, so each return true leaves shouldOverrideUrlLoading itself. The
        // three blocks run in order, so weixin and alipay URLs never reach the generic non-http
        // block.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            /*微信支付*/
            request?.url?.let { url ->
                runCatching {
                    if (url.toString().startsWith("weixin://")) {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(url.toString())
                        startActivity(intent)
                        return true
                    }
                }.onFailure {
                    // Reached when startActivity throws, for example when no app handles the
                    // scheme. The toast is shown and the WebView is told the URL was handled.
                    Toast.makeText(this@CommonWebActivity, getString(R.string.open_wechat_pay_faild), Toast.LENGTH_SHORT).show()
                    return true
                }
            }
            /*支付宝支付*/
            request?.url?.let { url ->
                runCatching {
                    if (url.toString().startsWith("alipay")) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url.toString())))
                        return true
                    }
                }.onFailure {
                    // On failure the toast appears and the public Alipay download page opens in an
                    // external browser, and the WebView still does not load the URL.
                    Toast.makeText(this@CommonWebActivity, getString(R.string.not_found_alipay_client), Toast.LENGTH_SHORT).show()
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://d.alipay.com")))
                    return true
                }
            }
            /*非http开头的url 如: alipays:// 或者 weixin:// */
            request?.url?.let { url ->
                runCatching {
                    // Any other non-http scheme goes to an external app. Note that "https" also
                    // starts with "http", so secure web links pass through.
                    if (!url.toString().startsWith("http")) {
                        LogUtil.d("test", "非http开头url: $url")
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url.toString()))
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        // Clearing component and selector and adding CATEGORY_BROWSABLE limits the
                        // intent to apps that accept browsable links, so the page cannot target a
                        // named component.
                        intent.component = null
                        intent.selector = null
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        return true
                    }
                }.onFailure {
                    // Failures are dropped silently, and the WebView is still told the URL was
                    // handled, so it does not try to load a scheme it cannot open.
                    return true
                }
            }
            // http and https URLs reach here and the WebView loads them itself.
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    /**
     * Only pages of type SECONDARY_DISTRIBUTION_CREDIT are watched. When a requested URL contains
     * the jump_suc_url extra, it opens the result page with a committed state and closes this one.
     */
    private fun urlIntercepter(url: String?) {
        if (pageType == PaddingType.SECONDARY_DISTRIBUTION_CREDIT) {
            //分销地址拦截跳转成功页面
            val jumpSucUrl = intent.getStringExtra("jump_suc_url") ?: ""
            // A substring match, so any request whose URL embeds the success URL, with or without
            // query parameters, triggers the jump.
            if (url?.contains(jumpSucUrl) == true) {
                //拦截成功的url进行跳转
                NavigationUtils.navigation(
                    "/bankLoan/result",
                    bundleOf(
                        "product_commit_state" to true
                    )
                )
                finish()
            }
        }
    }


    /**
     * The order matters. webSetting registers the JS bridge, and subscribeUi attaches observers,
     * before loadUrl starts the first page. Otherwise early bridge calls or responses could be
     * missed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityLoanWebLayoutBinding>(this, R.layout.activity_loan_web_layout).apply {
            lifecycleOwner = this@CommonWebActivity
            data = viewModel
        }
        // Clears any loading state before the page starts. Loading is raised again by the
        // observers and by onProgressChanged.
        handleLoading(false)
        AndroidBug54971Workaround.assistActivity(this@CommonWebActivity.findViewById<View?>(android.R.id.content))

        if (isShowTitle) {
            setTitleBar(intent?.extras?.getString("title", "") ?: "")
        }

        // Uses AndroidViewModelFactory so the download view model gets the application context.
        downloadViewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)).get(DownloadViewModel::class.java)

        // getInt returns 0 when product_id is missing, so 0 means no product and no visit record.
        intent.extras?.getInt("product_id")?.let { productId ->
            if (productId != 0) {
                //上报下载页面访问记录
                BuriedUtils.downloadPageVisitRecord(productId)
            }
        }
        // Read before loadUrl. The value "browser" also opens the same URL in an external browser
        // after the WebView has started loading.
        openBrowser = intent.extras?.getString("browser") ?: ""
        // Only logged-in users ask for the back-ad flag. Its answer decides in subscribeUi whether
        // ads are preloaded, and in finishPage whether a refused user sees an ad.
        getRequestData()
        webSetting()
        setListener()
        subscribeUi()
        // Must come after webSetting so the "android" bridge exists when the first page runs its
        // scripts.
        loadUrl()

        if (openBrowser.equals("browser")) {
            CommonUtils.openBrowser(this@CommonWebActivity, extrasUrl())
        }
    }

    /**
     * Supplies the base class with the WebView from the inflated layout. It is only valid after
     * onCreate has set binding.
     */
    override val webView: WebView
        get() = binding.webView

    override val getViewModel: BaseViewModel
        get() = this.viewModel


    /**
     * 接口统一请求
     */
    private fun getRequestData() {
        // Not logged in means no request, so getAcquireResponse keeps no value and the
        // refused-user ad branch in finishPage stays off.
        if (CommonUtils.isLogin()) {
            //用户广告状态获取
            viewModel.acquire(mapOf("name" to "user_apply_online_back_watch_ad"))
        }
    }

    /**
     * 返回时看激励视频
     */
    internal fun backWatchAd(adTypes: Int) {
        // Maps 1 to 4 onto ad positions. Any other number falls back to the JULIANG position, but
        // keeps its own adTypes, which later picks the ad object and the close behaviour.
        showRewardVideoAD(
            when (adTypes) {
                1 -> CommonEnums.AdvertisingPosition.BANK_H5_CLOSE_WATCH_AD
                2 -> CommonEnums.AdvertisingPosition.JULIANG_USER_WATCH_AD
                3 -> CommonEnums.AdvertisingPosition.BANK_H5_DIALOG_BACK_WATCH_AD
                4 -> CommonEnums.AdvertisingPosition.BANK_PIPEI_JIASU_JILI_AD
                else -> {
                    CommonEnums.AdvertisingPosition.JULIANG_USER_WATCH_AD
                }
            }, adTypes
        )
    }

    /**
     * Preloads the four TopOn rewarded videos so that showRewardVideoAD can play one at once. It
     * can run twice, from the cached flag and from the acquire response, and each run builds new
     * objects.
     */
    private fun loadAd() {
        val installAppAgree = CacheUtil.getInstallAppAgree()
        // Returns early, with nothing preloaded, when install consent is missing on a
        // paste-marketing package. showRewardVideoAD then finishes without an ad on platform 2.
        if (!installAppAgree && CommonUtils.isPasteMarketingPackage()) {
            return
        }
        val adPlatform = CacheUtil.getAdPlatform()

        // Only platform 2 (TopOn) needs preloading here. Platform 1 loads its ad when it is shown.
        if (adPlatform == 2) {
            //bankH5关闭手动看广告
            val closeWatchAdId = CommonModule.advConfigs.firstOrNull {
                it.advType == AdvType.ADV_TYPE_REWARD.type &&
                        it.advLocationType == CommonEnums.AdvertisingPosition.BANK_H5_CLOSE_WATCH_AD.advLocationType
            }?.advLocationId ?: ""
            LogUtil.i("激励视频预加载广告位", "激励视频广告位1 placementId：$closeWatchAdId")
            bankH5CloseWatchAdATRewardVideoAd = ATRewardVideoAd(this, closeWatchAdId)
            bankH5CloseWatchAdATRewardVideoAd.load()

            //拒量用户手动看广告
            val juliangUserWatchAdId = CommonModule.advConfigs.firstOrNull {
                it.advType == AdvType.ADV_TYPE_REWARD.type &&
                        it.advLocationType == CommonEnums.AdvertisingPosition.JULIANG_USER_WATCH_AD.advLocationType
            }?.advLocationId ?: ""
            LogUtil.i("激励视频预加载广告位", "激励视频广告位2 placementId：$juliangUserWatchAdId")
            juliangUserWatchAdATRewardVideoAd = ATRewardVideoAd(this, juliangUserWatchAdId)
            juliangUserWatchAdATRewardVideoAd.load()

            //bankH5返回弹窗手动看广告
            val dialogBackWatchAdId = CommonModule.advConfigs.firstOrNull {
                it.advType == AdvType.ADV_TYPE_REWARD.type &&
                        it.advLocationType == CommonEnums.AdvertisingPosition.BANK_H5_DIALOG_BACK_WATCH_AD.advLocationType
            }?.advLocationId ?: ""
            LogUtil.i("激励视频预加载广告位", "激励视频广告位3 placementId：$dialogBackWatchAdId")
            bankH5DialogBackWatchAdATRewardVideoAd = ATRewardVideoAd(this, dialogBackWatchAdId)
            bankH5DialogBackWatchAdATRewardVideoAd.load()

            //信贷H5,匹配加速激励广告位
            val pipeiJiasuJiliAdId = CommonModule.advConfigs.firstOrNull {
                it.advType == AdvType.ADV_TYPE_REWARD.type &&
                        it.advLocationType == CommonEnums.AdvertisingPosition.BANK_PIPEI_JIASU_JILI_AD.advLocationType
            }?.advLocationId ?: ""
            LogUtil.i("激励视频预加载广告位", "激励视频广告位4 placementId：$pipeiJiasuJiliAdId")
            bankPipeiJiasuJiliAdATRewardVideoAd = ATRewardVideoAd(this, pipeiJiasuJiliAdId)
            bankPipeiJiasuJiliAdATRewardVideoAd.load()
        }
    }

    /**
     * Loads and shows a GroMore rewarded video on demand. Closing with adTypes 4 keeps the page
     * open and fetches net-loan products, and any other close finishes the activity.
     */
    private fun loadGroMoreAdNow(advertisingPosition: CommonEnums.AdvertisingPosition, adTypes: Int) {
        ADController().showGroMoreRewardVideoAd(this, object : ADListener {
            override fun onAdClose() {
                // Type 4 is the speed-up ad from haveNoBankPro, whose reward is a product
                // recommendation rather than leaving the page.
                if (adTypes == 4) {
                    getNetProData()
                } else {
                    finish()
                }
            }

            // A failed load finishes the page and shows a toast, so the user is never stuck
            // waiting on the back action.
            override fun onAdLoad(isSuccess: Boolean) {
                if (!isSuccess) {
                    finish()
                    ToastUtils.showLong("广告加载失败")
                }
            }

            override fun onAdShow() {
                LogUtil.e("WalletTabFragment广告", "WalletTabFragment广告show")
            }

            override fun onAdClick() {}

            override fun onAdReward(rewardInfo: String?) {}
        }, advertisingPosition) { adJsonStr ->
            EventBuriedUtil.clickEventBuried721Special(
                this@CommonWebActivity,
                Buried721Constant.JR_APP_ADVERTISING.toString(),
                adJsonStr
            )
        }
    }

    /**
     * Shows a preloaded TopOn ad only when it is ready, then hands it to ADController with the
     * same close rules as the GroMore path.
     */
    private fun loadToponAdNow(advertisingPosition: CommonEnums.AdvertisingPosition, adTypes: Int, ad: ATRewardVideoAd) {
        // isAdReady is false while the preload is still in flight or after it failed. Both cases
        // go to the finish in the else branch.
        if (ad.isAdReady) {
            ad.show(this)
            ADController().loadRewardVideoAd(this, object : ADListener {
                override fun onAdClose() {
                    if (adTypes == 4) {
                        getNetProData()
                    } else {
                        finish()
                    }
                }

                override fun onAdLoad(isSuccess: Boolean) {
                    if (!isSuccess) {
                        finish()
                    }
                }

                override fun onAdShow() {}

                override fun onAdClick() {}

                override fun onAdReward(rewardInfo: String?) {}
            }, advertisingPosition, ad) { adJsonStr ->
                EventBuriedUtil.clickEventBuried721Special(
                    this@CommonWebActivity,
                    Buried721Constant.JR_APP_ADVERTISING.toString(),
                    adJsonStr
                )
            }
        } else {
            // An ad that is not ready is treated as no ad, so the user still leaves the page.
            finish()
        }
    }

    /**
     * Entry for all back-ads. The server switch 0 finishes at once, platform 1 loads an ad live,
     * and platform 2 plays a preloaded one. Any other platform value does nothing and the page
     * stays open.
     */
    private fun showRewardVideoAD(advertisingPosition: CommonEnums.AdvertisingPosition, adTypes: Int) {
        // Checked before the platform so that a disabled ad switch always closes the page without
        // touching any ad SDK.
        if (CommonUtils.getAdSwitch() == 0) { //后台广告开关 0 关闭 1 开启
            finish()
            return
        }

        val adPlatform = CacheUtil.getAdPlatform()
        // 1 selects GroMore and 2 selects TopOn, as noted on the next line.
        when (adPlatform) {
            //广告平台 1 GroMore 2 Topon
            1 -> {
                loadGroMoreAdNow(advertisingPosition, adTypes)
            }
            2 -> {
                //未预加载广告时按无广告处理
                if (!::bankH5CloseWatchAdATRewardVideoAd.isInitialized) {
                    finish()
                    return
                }
                // Picks the preloaded object for adTypes 1 to 4. Any other value falls back to the
                // first one.
                loadToponAdNow(
                    advertisingPosition, adTypes, when (adTypes) {
                        1 -> bankH5CloseWatchAdATRewardVideoAd
                        2 -> juliangUserWatchAdATRewardVideoAd
                        3 -> bankH5DialogBackWatchAdATRewardVideoAd
                        4 -> bankPipeiJiasuJiliAdATRewardVideoAd
                        else -> {
                            bankH5CloseWatchAdATRewardVideoAd
                        }
                    }
                )
            }
        }
    }


    /**
     * Wires every LiveData response to its screen action. It runs once in onCreate, before
     * loadUrl, so bridge-triggered requests always find an observer.
     */
    private fun subscribeUi() {
        //内管开启预加载广告
        if (CacheUtil.getListBackWatchad()) {
            loadAd()
        }

        // Preloads ads only when the server switch is 1 and the user-level flag came back true.
        viewModel.getAcquireResponse().observe(this, object : IStateObserver<Boolean> {
            override fun onSuccess(data: Boolean?) {
                //内管广告开关 0关闭 1开启
                if (CommonUtils.getAdSwitch() == 1) {
                    if (data == true) {
                        loadAd()
                    }
                }
            }
        })
        // Updates progress only while the dialog fragment is attached, so updates that arrive
        // after it is dismissed are dropped.
        downloadViewModel?.progress?.observe(this@CommonWebActivity) {
            if (downloadDialog?.isAdded == true) {
                downloadDialog?.updateProgressBar(it)
            }
        }
        /**
         * 判断是否有钱包列表
         */
        viewModel.getHaveWalletProductRecommendResponse().observe(this, object : IStateObserver<Map<String, Boolean>> {
            // An empty answer is treated like having no wallet list: the VIP member page, with
            // params appended, loads in this WebView.
            override fun onEmpty(msg: String?, code: String?) {
                CacheUtil.systemData?.vipMemberPage?.paramValue?.let { url ->
                    val pushURl = url.appendPrams()
                    pushURl?.let {
                        webView.loadUrl(it)
                    }
                }
            }

            // With products and a visible wallet tab, opens the main screen on tab index 1 and
            // passes the exposure path from the intent. In all other cases the VIP member page
            // loads here.
            override fun onSuccess(data: Map<String, Boolean>?) {
                if (data == null) return
                if (data["hasProductRecommend"] == true) {
                    //有钱包列表
                    if (CommonUtils.showWalletTab()) {
                        //切换到钱包tab
                        val bundle = Bundle()
                        // getInt yields 0 when the incoming extras lack the exposure path.
                        intent.extras?.let {
                            bundle.putInt("expose_pisition_buried_path", it.getInt("expose_pisition_buried_path"))
                        }
                        bundle.putInt("switch_tab_index", 1)
                        ARouter.getInstance().build("/app/main").with(bundle).navigation()
                    } else {
                        CacheUtil.systemData?.vipMemberPage?.paramValue?.let { url ->
                            val pushURl = url.appendPrams()
                            pushURl?.let {
                                webView.loadUrl(it)
                            }
                        }
                    }
                } else {
                    //无钱包列表
                    CacheUtil.systemData?.vipMemberPage?.paramValue?.let { url ->
                        val pushURl = url.appendPrams()
                        pushURl?.let {
                            webView.loadUrl(it)
                        }
                    }
                }
            }
        })

        viewModel.userInfoResponse.observe(this, object : IStateObserver<UserInfo> {
            override fun onSuccess(data: UserInfo?) {
                this@CommonWebActivity.ktxRunOnUi {
                }
            }
        })

        // Answer to apiProductDetail from onPermissionsGranted. The detail feeds a download dialog
        // that is built once and then reused.
        viewModel.getApiProDetailResponse().observe(this, object : IStateObserver<ProDetail> {
            override fun onSuccess(data: ProDetail?) {
                // Because the dialog is reused, later details do not replace the first one. Its
                // cancel action clears apkDownLoadUrl so that the next download event can set a
                // new URL.
                if (downloadDialog == null) downloadDialog = DownloadApkDialog(data) {
                    apkDownLoadUrl = null
                    downloadViewModel?.cancelRequest()
                }
                downloadDialog?.let { showFragmentDialog(it) }
            }
        })
        //先查提现商品接口 获取对应商品信息再跳转到该产品的领取页
        viewModel.getWithdrawProductsResponse().observe(this, object : IStateObserver<WithdrawProducts> {
            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }

            // Matches on the id set by getTheMoneyNow. For example, the id "12" matches the item
            // with id 12. When nothing matches, jumpwithDraw gets null and takes its fallback
            // route.
            override fun onSuccess(data: WithdrawProducts?) {
                if (data.isNullOrEmpty()) {
                    return
                }
                // Compares the id as a string because the bridge passes product ids as a String.
                val pro: WithdrawProducts.WithdrawProductsItem? = data?.find { "${it.id}" == theMoneyNowProId }
                jumpwithDraw(pro)
            }
        })

        //用户提现接口返回
        walletApiData.observe(this, object : IStateObserver<String> {
            override fun onStart() {
                viewModel.isLoading.postValue(true)
            }

            override fun onFinish() {
                viewModel.isLoading.postValue(false)
            }

            // Opens the withdrawal URL in a new web page, or shows a toast when it is blank. The
            // activity finishes either way.
            override fun onSuccess(data: String?) {
                if (!StringUtils.isEmpty(data)) {
                    NavigationUtils.navigationWebView(
                        bundleOf(
                            "url" to data,
                            "title" to "",
                        )
                    )
                } else {
                    ToastUtils.showLong("提现地址为空")
                }
                // This page closes after every successful answer, even when no URL was returned.
                finish()
            }
        })

        //执行匹配
        examineResultResponse.observe(this, object : IStateObserver<ExamineResult> {
            override fun onStart() {
                viewModel.isLoading.postValue(true)
            }

            override fun onFinish() {
                viewModel.isLoading.postValue(false)
            }

            // internalWithdraw true leads to the in-app confirm-receive page. false opens jumpUrl
            // in a web page and records a withdrawal event, or shows a toast when jumpUrl is
            // blank.
            override fun onSuccess(data: ExamineResult?) {
                data?.let { result ->
                    if (result.internalWithdraw) {   //true-内部提现 false-外部提现
                        val bundle = bundleOf(
                            "product_id" to result.loanProductId,
                            "order_no" to result.orderNo,
                            "product_name" to result.loanProductName,
                            "whole_process_withdraw" to result.productType
                        )
                        NavigationUtils.navigation(
                            "/apiLoan/confirm/receive",
                            bundle
                        )
                    } else {
                        if (!StringUtils.isEmpty(result.jumpUrl)) { //外部提现地址不为空拉起h5
                            NavigationUtils.navigationWebView(
                                bundleOf(
                                    "url" to result.jumpUrl,
                                    "title" to "",
                                )
                            )
                            CommonBuriedUtils.withdrawDeposit(
                                CommonModule.context,
                                "${result.loanProductId}",
                                result.orderNo,
                                CommonTypeEnums.ProductType.API_WHOLE_PROCESS
                            )
                        } else {
                            ToastUtils.showLong("提现地址为空")
                        }
                    }
                }
                // Runs even when data is null, so the page always closes after a successful match
                // answer.
                finish()
            }
        })
        /**
         * 查询普通网贷产品列表
         */
        productNetLaonRecommend.observe(this, object : IStateObserver<List<ProductBean>> {
            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }

            // The speed-up reward path. A non-empty list keeps its first product and asks for that
            // product's protocols. An empty list sends the user to the wallet page if it is open.
            override fun onSuccess(data: List<ProductBean>?) {
                if (!data.isNullOrEmpty()) {
                    // Must be set before getProtocolAll is requested, because that observer reads
                    // it with !!.
                    productBeanNet = data[0]
                    bankViewModel.getProtocolAll(
                        mapOf(
                            "packageType" to 216,
                            "productIds" to "${data[0].id}",
                            "compliantNewPackage" to 1,
                            "ysrOnlineLoanFlag" to 1
                        ), getProtocolAll
                    )
                    return
                }
                // With no product and the wallet page closed, nothing navigates and the page
                // stays.
                if (GlobalVariables.isOpenwalletPage) {
                    NavigationUtils.navigation("/home/home/walletNew")
                }
            }
        })
        /**
         * 获取协议
         */
        getProtocolAll.observe(this, object : IStateObserver<ProtocolAll> {
            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }

            // Shows the net-loan dialog for productBeanNet. Its two callbacks record isApply "1"
            // or "0". This relies on onlineLoanList being non-null and productBeanNet being set
            // earlier.
            override fun onSuccess(data: ProtocolAll?) {
                val loanData = JiaSuNetProDialog(
                    1, productBeanNet!!,
                    data?.onlineLoanList!!, {
                        netkPromaidian(productBeanNet!!, "1")
                    }, {
                        netkPromaidian(productBeanNet!!, "0")
                    }
                )
                CommonBuriedUtils.dialogExplorsureBuried(this@CommonWebActivity, "加速成功后匹配到普通网贷产品弹窗")
                showFragmentDialog(loanData)
            }
        })
    }

    /**
     * Passes results on to the chrome client so that file choosers and similar requests it started
     * can receive their data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        webChromeClient.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The page URL comes from the "url" extra. It is used by loadUrl, by the open-in-browser
     * option and by the copy-link action.
     */
    override fun extrasUrl(): String? {
        return intent?.extras?.getString("url")
    }

    override fun onCloseBtnClick() {
        finishPage(true)
    }

    override fun onBackBtnClick() {
        finishPage()
    }

    /**
     * The activity's page types. The when in pageType maps the intent's integer to all of them
     * except OPEN_MEMBER.
     */
    enum class PaddingType {
        OPEN_MEMBER, COMMON, QUERY, OLD_USER_ORDER, ONLINE_LOAN_DEATIL, SECONDARY_DISTRIBUTION_CREDIT, CAR_LOAN_PAGE_TYPE
    }

    /**
     * Filled in onCreate from the "browser" extra, or with an empty string when the extra is
     * absent.
     */
    private var openBrowser: String? = null

    /**
     * Shared by back key, back button and close button. Close passes true. The first matching
     * branch decides the result: exit at once, show the matching-result dialog, play an ad, go
     * back in WebView history, or route elsewhere. OLD_USER_ORDER pages do nothing here and stay
     * open.
     */
    private fun finishPage(isHasJumpListinvalid: Boolean? = false) {
        if (GlobalVariables.applySource == CommonEnums.ApplySource.WALLET_TAB) {
            if (isSourceApply) {
                pushEvent("show_intercept_dialog", productId)
            }
        }
        // Compares the last stored ad day with now. For example, a timestamp saved this morning
        // gives true, so the refused-user ad plays at most once per day.
        val isSameDay = DateUtils.isSameDay(CacheUtil.getOnlineApplyBackSameDay(), System.currentTimeMillis())
        // Runs before the rest so that channel-configured pages skip every dialog and ad.
        if (isChannelConfing == true) {
            pushEvent("isChannelConfing_event")
            finish()
            return
        } else {
            // Set when the user picked the speed-up ad in haveNoBankPro. After that, back leaves
            // at once, going to the wallet page when it is open.
            if (mJiaSuNetPro) {
                if (GlobalVariables.isOpenwalletPage) {
                    NavigationUtils.navigation("/home/home/walletNew")
                }
                finish()
                return
            }
            // Bank H5 flow. If the success flag is not "1", including when it is null, the back
            // dialog appears and the page stays. With the flag set, close plays ad 1 when enabled,
            // and back goes through WebView history.
            if (!bankH5Jump.isNullOrEmpty()) {
                ClickPointBuriedEvent(this@CommonWebActivity).setKeyName("信贷h5返回点击").setKeyContent("信贷h5返回点击").start()
                if (bankH5SuccessStats != "1") {
                    showBankH5BackDialog()
                    if (isHasJumpListinvalid == true) {
                        ClickPointBuriedEvent(this@CommonWebActivity).setKeyName("关闭").setKeyContent("信贷-匹配结果一栏").start()
                    } else {
                        ClickPointBuriedEvent(this@CommonWebActivity).setKeyName("返回").setKeyContent("信贷-匹配结果一栏").start()
                    }
                } else {
                    // Close with success skips history and ends through backWatchAd(1), or
                    // finishes at once when back-ads are off in the cache.
                    if (isHasJumpListinvalid == true) {
                        ClickPointBuriedEvent(this@CommonWebActivity).setKeyName("关闭").setKeyContent("信贷-匹配结果一栏").start()
                        if (CacheUtil.getListBackWatchad()) {
                            backWatchAd(1)
                        } else {
                            finish()
                        }
                        return
                    }
                    ClickPointBuriedEvent(this@CommonWebActivity).setKeyName("返回").setKeyContent("信贷-匹配结果一栏").start()
                    // At this point isHasJumpListinvalid is not true, so back pops WebView history
                    // while there is any and finishes once it is empty.
                    if (webView.canGoBack() && isHasJumpListinvalid == false) {
                        webView.goBack()
                    } else {
                        finish()
                    }
                }
                return
            }
            val globalVariables = GlobalVariables
            // A refused user who came from the apply page, whose ad flag is true and who has not
            // seen this ad today, gets ad 2. The day is stored first, so a second back today skips
            // it.
            if (globalVariables.isInvalid && isSourceApply) {
                if (viewModel.getAcquireResponse().value?.data == true && !isSameDay) {
                    CacheUtil.setOnlineApplyBackSameDay(System.currentTimeMillis())
                    ClickPointBuriedEvent(this@CommonWebActivity).setKeyName("拒量用户申请普通网贷后点击返回或关闭")
                        .setKeyContent("拒量用户申请普通网贷后点击返回或关闭").start()
                    backWatchAd(2)
                    return
                }
            }
            // Reached from the source page 100 or car-loan flag 1. Resets carLoanWhere to 3, then
            // opens the wallet page or the empty-wallet web page with the user id, and closes.
            if (exploreWherePage == 100 || globalVariables.carLoanWhere == 1) {
                // 快速关闭路由跳转标志还原为默认
                globalVariables.carLoanWhere = 3
                if (globalVariables.isOpenwalletPage) {
                    NavigationUtils.navigation("/home/home/walletNew")
                } else {
                    val userInfo = CacheUtil.userInfo
                    NavigationUtils.navigationWebView(
                        bundleOf(
                            "url" to ConfigUrls.WALLET_LIST_EMPTY_URL + "id=" + userInfo?.userId,
                            "title" to "",
                        )
                    )
                }
                finish()
            } else if (pageType === PaddingType.CAR_LOAN_PAGE_TYPE) {
                finish()
            } else if (pageType === PaddingType.QUERY) {
                // Query pages route by title: a title with the payment-result text loads the
                // history report URL, a title with the report text opens main tab 0, and anything
                // else, or a null title, finishes.
                val title = webView.getTitle()
                if (title != null) {
                    if (title.contains("支付结果")) {
                        webView.loadUrl(ConfigUrls.CHECK_HISTORY_REPORT_URL)
                    } else if (title.contains("报告")) {
                        val params = bundleOf("switch_tab_index" to 0)
                        NavigationUtils.navigation("/app/main", params)
                    } else {
                        finish()
                    }
                } else {
                    finish()
                }
            } else if (pageType === PaddingType.OLD_USER_ORDER) {
            } else if (pageType === PaddingType.ONLINE_LOAN_DEATIL) {
                setResult(RESULT_OK)
                finish()
            } else if (curUrl != null && curUrl!!.contains(YI_ZHI_FU_CALLBACK_URL)) {
                finish()
            } else if (webView.canGoBack() && isHasJumpListinvalid == false) {
                webView.goBack()
            } else {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * The back key down event goes to finishPage and is consumed, so the default finish never runs
     * for it. Other keys keep default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            finishPage()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Registers the bridge under "android" after the base setup, so page scripts call
     * window.android methods.
     */
    override fun webSetting() {
        super.webSetting()
        webView.addJavascriptInterface(jstInterface, "android")
    }

    /**
     * Sets up the download help link, its delayed display and the WebView download listener.
     */
    private fun setListener() {
        binding.helpTeach.text = Html.fromHtml("若本页面无法下载，请查看<u>帮助教程</u>")
        // Only source page 1200 starts the timer, which shows the help link after two seconds.
        if (exploreWherePage == 1200) {
            mDialogTimer.start()
        }
        binding.helpTeach.setOnClickListener {
            showHelpTeachDialog()
        }
        //下载监听
        webView.setDownloadListener { url, _, _, _, _ ->
            if (url.isNullOrEmpty()) {
                return@setDownloadListener
            }
            // Only the first URL is kept while apkDownLoadUrl is non-null. A later download event
            // reuses the earlier URL until a dialog cancel clears it.
            LogUtil.e("CommonWebActivity", "webView下载任务检测监听>>>$url")
            if (apkDownLoadUrl == null) {
                apkDownLoadUrl = url
            }
            // Launched on the main dispatcher because the permission request needs the UI. Errors
            // are only logged by coroutineExceptionHandler.
            CoroutineScope(Dispatchers.Main).launch(coroutineExceptionHandler) {
                requestPermissions()
            }
        }
    }

    //跳转应用市场
    fun jumpMarket() {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        //根据包名来找到对应应用市场
        intent.data = Uri.parse("market://details?id=")
        val packageManager: PackageManager = packageManager
        val fixedShopPackage: String = UpdateUtil().getApplicationMarket()
        val applicationInfoList: List<ResolveInfo> = packageManager.queryIntentActivities(intent, 0)
        val resolveInfo: ResolveInfo? = applicationInfoList.firstOrNull { fixedShopPackage == it.activityInfo.packageName }
        if (resolveInfo != null) {
            // 应用市场包名
            val marketPackage: String = resolveInfo.activityInfo.packageName
            // 应用市场中文名称
            val marketAppName: CharSequence = resolveInfo.activityInfo.applicationInfo.loadLabel(packageManager)
            LogUtils.d("应用市场包名", "$marketPackage  marketAppName:$marketAppName")
            UpdateUtil().launchAppDetail(marketPackage, marketPackage)
        } else {
            // Indexing [0] on an empty list throws, and the catch only logs it, so with no market
            // installed nothing opens.
            try {
                val info: ResolveInfo? = packageManager.queryIntentActivities(intent, 0)[0]
                // 应用市场包名
                val marketPackage: String? = info?.activityInfo?.packageName
                // 应用市场中文名称
                val marketAppName: CharSequence? = info?.activityInfo?.applicationInfo?.loadLabel(packageManager)
                LogUtils.d("应用市场包名", "$marketPackage  marketAppName:$marketAppName")
                UpdateUtil().launchAppDetail(marketPackage ?: "", marketPackage)
            } catch (e: Exception) {
                LogUtils.d("应用市场包名", "$e")
            }
        }
    }

    /**
     * Product type 1 runs the examine match, and apply type 1 asks for a withdrawal URL. Any other
     * item, or null, opens the organ receive page with whatever ids exist and finishes.
     */
    private fun jumpwithDraw(pro: WithdrawProducts.WithdrawProductsItem?) {
        val theMoneuNowPro = pro
        when {
            // productType is checked first, so an item with both productType 1 and applyType 1
            // goes to the examine branch.
            theMoneuNowPro?.productType == 1 -> {
                bankViewModel.examineResult(
                    mapOf(
                        "loanProductId" to theMoneuNowPro.id,
                        "orderNo" to theMoneuNowPro.orderId
                    ) as Map<String, Any>, examineResultResponse
                )
            }
            theMoneuNowPro?.applyType == 1 -> {
                bankViewModel.getWithdrawUrl(walletApiData, mapOf("loanProductId" to theMoneuNowPro.id, "orderNo" to theMoneuNowPro.orderId) as Map<String, Any>)
            }
            else -> {
                // This branch finishes right away, while the two request branches finish in their
                // observers after the answer arrives.
                NavigationUtils.navigation(
                    "/apiLoan/receive/organ", bundleOf(
                        "product_id" to theMoneuNowPro?.id,
                        "order_no" to theMoneuNowPro?.orderId,
                    )
                )
                finish()
            }
        }

    }

    /**
     * Records a download event for the product from the intent. It is called from the download
     * completion callback in onPermissionsGranted.
     */
    private fun proDownLoadEventBuried() {
        //产品的下载
        try {
            // 0 means the extra is missing, and no event is sent.
            val downloadProductId = intent.extras?.getInt("product_id") ?: 0
            if (downloadProductId == 0) return
            val jsonObject = JSONObject().apply {
                put("productId", "$downloadProductId")
            }
            val pointContent721 = StringUtils.strToJsonStr(jsonObject)
            EventBuriedUtil.clickEventBuried721Special(
                this,
                Buried721Constant.JR_APP_LOAN_LINK_MODE.toString(),
                pointContent721.toString()
            )
        } catch (e: java.lang.Exception) {
            LogUtils.d("721埋点", "登录埋点异常$e")
        }
    }


    /**
     * 请求权限
     */
    fun requestPermissions() {
        // Calls the extension with the two storage permissions. The lambda runs only after they
        // are granted.
        this@CommonWebActivity.requestPermissions(
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) {
            onPermissionsGranted()
        }
    }

    /**
     * Two-second timer with one-second ticks that does nothing until it ends, then shows the help
     * link. It is built during construction, so setListener can start it.
     */
    private val mDialogTimer = object : CountDownTimer(2 * 1000, 1 * 1000) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            binding.helpTeach.visibility = View.VISIBLE
        }
    }

    /**
     * Created at most once, either here or in the product-detail observer, and then shown again on
     * later downloads.
     */
    private var downloadDialog: DownloadApkDialog? = null


    /**
     * 同意授权下载APP
     */
    private fun onPermissionsGranted() {
        // Saves the file under the last URL segment. For example, ".../files/app.apk" is saved as
        // "app.apk". When the download completes, it records the event and starts the install.
        apkDownLoadUrl?.let { downloadUrl ->
            this.downloadViewModel?.downloadStarter(downloadUrl, downloadUrl.substringAfterLast("/")) {
                proDownLoadEventBuried()
                InstallApkUtils.install(this@CommonWebActivity, it)
            }
        }
        // Fetches product details when a product id was passed, and the observer shows the dialog.
        // Otherwise the dialog appears at once with no detail.
        val detailProductId = intent.extras?.getInt("product_id") ?: 0
        if (detailProductId != 0) {
            this@CommonWebActivity.viewModel.apiProductDetail(mapOf("id" to detailProductId) as Map<String, Any>)
        } else {
            if (downloadDialog == null) {
                downloadDialog = DownloadApkDialog(null) {
                    apkDownLoadUrl = null
                    downloadViewModel?.cancelRequest()
                }
            }
            downloadDialog?.let { showFragmentDialog(it) }
        }
    }

    //展示应用下载帮助教程
    private fun showHelpTeachDialog() {
        // Offers copying the page URL as the fallback when the in-page download fails.
        val helpTeachDialog = HelpTeachDialog(
            {
                ClickPointBuriedEvent(this@CommonWebActivity).setKeyName("复制下载链接")
                    .setKeyContent("复制下载链接").start()
                //复制链接
                val clipboard: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // Copies extrasUrl, not curUrl, so the link is the one the page opened with even
                // after navigating away.
                val clip: ClipData = ClipData.newPlainText(null, extrasUrl())
                clipboard.setPrimaryClip(clip)
                if (clipboard.hasPrimaryClip()) {
                    clipboard.primaryClip!!.getItemAt(0).text
                }
                ToastUtils.showShort("复制成功")
            }
        )
        CommonBuriedUtils.dialogExplorsureBuried(this@CommonWebActivity, "下载帮助教程弹窗")
        this.showFragmentDialog(helpTeachDialog)
    }

    /**
     * 信贷h5返回弹窗双按钮
     */
    private fun showBankH5BackDialog() {
        // The first action, insist on quitting, plays ad 3 or finishes. The second, keep waiting,
        // only records a click and leaves the page open.
        showFragmentDialog(BankH5BackDialog({
            ClickPointBuriedEvent(this@CommonWebActivity).setKeyName("坚持退出")
                .setKeyContent("信贷-匹配结果一栏").start()
            if (CacheUtil.getListBackWatchad()) {
                backWatchAd(3)
            } else {
                finish()
            }
        }, {
            //继续等待
            ClickPointBuriedEvent(this@CommonWebActivity).setKeyName("继续等待")
                .setKeyContent("信贷-匹配结果一栏").start()
        }))
    }

    /**
     * 加速后获取普通网贷商品
     */
    fun getNetProData() {
        // Called when ad type 4 closes. The answer arrives in productNetLaonRecommend.
        bankViewModel.noBankLoanAndGetNetLoan(productNetLaonRecommend)
    }

    /**
     * Records the speed-up product dialog choice. The first callback passes isApply "1" and the
     * second "0", and applyChannel is always "1".
     */
    internal fun netkPromaidian(netjiaSuPro: ProductBean, isApply: String) {
        val jsonObject = JSONObject().apply {
            put("productNameList", netjiaSuPro.textProName)
            put("productIdList", netjiaSuPro.id)
            put("applyChannel", "1")
            put("isApply", isApply)
        }
        val pointContent = StringUtils.strToJsonStr(jsonObject)
        CommonBuriedUtils.bankProApplyBtnBuried(CommonModule.context, pointContent.toString())
    }

    companion object {
        /**
         * finishPage closes the page at once when the current URL contains this path.
         */
        const val YI_ZHI_FU_CALLBACK_URL = "yiZhiFu/callback/h5"
    }

    /**
     * 供H5调用的JS接口
     */
    inner class JavascriptInterfaceImpl : BaseJstInterface() {

        /**
         * Stores the id before the request so that the withdraw-products observer can find the
         * matching item when the list arrives.
         */
        @JavascriptInterface
        fun getTheMoneyNow(productIds: String, orderNum: String) {
            LogUtil.i("getTheMoneyNow", "productIds:$productIds")
            theMoneyNowProId = productIds
            viewModel.withdrawCashProduct()
        }

        /**
         * Refreshes user info elsewhere, opens real-name page type 3 for the product and closes
         * this page.
         */
        @JavascriptInterface
        override fun goAppIDCheck(productId: Int) {
            pushEvent("refresh_user_info")
            NavigationUtils.navigation(
                "/query/realName", bundleOf(
                    "real_name_page_type" to 3,
                    "product_id" to productId,
                )
            )
            finish()
        }

        /**
         * Overload with a tab argument. A non-empty tab with a visible wallet tab opens main tab
         * 1. Otherwise it sends a refresh event and opens main without a tab. This page is not
         * finished.
         */
        @JavascriptInterface
        fun vipGoBackModalClose(tab: String) {
            val hasWalletTab = CommonUtils.showWalletTab()
            if (tab.length > 0 && hasWalletTab) {
                val bundle = Bundle()
                bundle.putInt("switch_tab_index", 1)
                //切换到钱包tab
                ARouter.getInstance().build("/app/main").with(bundle).navigation()
            } else {
                pushEvent("refresh_page_info")
                ARouter.getInstance().build("/app/main").navigation()
            }
        }


        /**
         * Same routing as finishPage's source-100 branch. It also resets the net-loan list source
         * before opening the wallet page, and always finishes.
         */
        @JavascriptInterface
        fun jumpProList() {
            val globalVariables = GlobalVariables
            // 重置变量
            globalVariables.carLoanWhere = 3
            if (globalVariables.isOpenwalletPage) {
                // 重置变量
                globalVariables.homeNetLoanListSource = CommonEnums.NetLoanListPosition.OTHER
                NavigationUtils.navigation("/home/home/walletNew")
            } else {
                val userInfo = CacheUtil.userInfo
                NavigationUtils.navigationWebView(
                    bundleOf(
                        "url" to ConfigUrls.WALLET_LIST_EMPTY_URL + "id=" + userInfo?.userId,
                        "title" to "",
                    )
                )
            }
            finish()
        }

        /**
         * No-argument overload. The bank H5 flow ends through ad 1 or finish, car-loan pages just
         * finish, and other pages send a refresh event and open main without finishing.
         */
        @JavascriptInterface
        fun vipGoBackModalClose() {
            if (!bankH5Jump.isNullOrEmpty()) {
                ClickPointBuriedEvent(this@CommonWebActivity).setKeyName("放弃").setKeyContent("信贷-匹配结果一栏").start()
                if (CacheUtil.getListBackWatchad()) {
                    backWatchAd(1)
                } else {
                    finish()
                }
            } else {
                if (pageType === PaddingType.CAR_LOAN_PAGE_TYPE) {
                    finish()
                    return
                }
                pushEvent("refresh_page_info")
                ARouter.getInstance().build("/app/main").navigation()
            }
        }

        /**
         * Opens the review page and closes this one.
         */
        @JavascriptInterface
        fun checkDetail() {
            NavigationUtils.navigation("/apiLoan/loan/shenhezhong")
            finish()
        }

        /**
         * Shown when the bank flow matched no product. Declining finishes the page, and accepting
         * marks the speed-up and plays ad 4, whose close fetches net-loan products.
         */
        @JavascriptInterface
        fun haveNoBankPro() {
            Log.i("无信贷执行", "haveNoBankPro")
            // 加速查看机会
            val jiaSuCheckChanceDialog = JiaSuCheckChanceDialog(
                {
                    finish()
                }, {
                    // Set before the ad so that a later back press leaves at once through
                    // finishPage.
                    mJiaSuNetPro = true
                    backWatchAd(4)
                }
            )
            CommonBuriedUtils.dialogExplorsureBuried(this@CommonWebActivity, "信贷链路未匹配到产品看广告加速")
            showFragmentDialog(jiaSuCheckChanceDialog)
        }

        /**
         * The status value is ignored, and every call refreshes user info.
         */
        @JavascriptInterface
        fun payDone(status: Int) {
            viewModel.getUserInfo()
        }

        /**
         * applyResult "1" means committed and any other value means not committed. Passes the
         * source page and closes.
         */
        @JavascriptInterface
        fun showBankProductResult(productIds: String, applyResult: String) {
            val bundle = bundleOf(
                "product_ids" to productIds,
                "product_commit_state" to (applyResult == "1"),
                "exploreWherePage" to exploreWherePage,
            )
            NavigationUtils.navigation(
                "/bankLoan/result", bundle
            )
            finish()
        }

        /**
         * The value "1" switches finishPage from showing the back dialog to the close-ad and
         * history-back handling.
         */
        @JavascriptInterface
        fun bankH5SuccessSign(stats: String) {
            bankH5SuccessStats = stats
            Log.i("信贷h5撞库成功标识", "bankH5SuccessStats:$bankH5SuccessStats")
        }
    }


}
