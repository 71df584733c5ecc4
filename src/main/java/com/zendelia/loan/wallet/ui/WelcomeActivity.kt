/*
 * Runs the launch screen: it gets the user's consent to the agreement, starts the SDKs, reads
 * channel and attribution data, fetches configuration, optionally shows a splash ad, and then
 * opens the main screen or simply closes. onCreate inflates the layout, resets cached flags,
 * records the WebView user agent, and either shows the agreement dialog or goes straight to
 * agreeUseProtocolNext, which fires the view-model requests. Their results come back through the
 * observers registered in subscribeUi, and several observers start the next request, so the flow
 * runs as a chain. The chain goes: OpenInstall data, then the update check, whose finish reads the
 * OAID, then bindDeviceChannel, then the ad platform configs, then getAdconfig, then initAd and
 * loadSplashAd, then navigateNext. The fields isInitAd, firstAgreeProctol and protocolDialog hold
 * the state shared across these callbacks.
 */
package com.zendelia.loan.wallet.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.startup.AppInitializer
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppInstallAdapter
import com.fm.openinstall.model.AppData
import com.umeng.commonsdk.UMConfigure
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.buried.DataBaseHitUtils
import com.zendelia.loan.base.buried.fullburied.Buried721Constant
import com.zendelia.loan.base.buried.fullburied.EventBuriedUtil
import com.zendelia.loan.base.buried.fullburied.PageBuriedEvent
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.base.market.Huawei
import com.zendelia.loan.base.market.MarketUtils
import com.zendelia.loan.common.ad.gromore.ADGroMoreSplashAdHelper
import com.zendelia.loan.common.ad.topon.ADToponSplashAdHelper
import com.zendelia.loan.common.binding.ktxRunOnUiDelay
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.constant.ConfigUrls
import com.zendelia.loan.common.dialog.CommonDialog
import com.zendelia.loan.common.eventbus.EventBusManager
import com.zendelia.loan.common.eventbus.EventCallback
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.extensions.showChildFragmentDialog
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.utils.ApkUtil
import com.zendelia.loan.common.utils.DateUtils
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.common.utils.getAppMetaData
import com.zendelia.loan.common.utils.getVersionCode
import com.zendelia.loan.home.viewmodels.HomeViewModel
import com.zendelia.loan.home.viewmodels.PersonCenterViewModel
import com.zendelia.loan.login.viewmodels.UserViewModel
import com.zendelia.loan.model.common.AdConfigBean
import com.zendelia.loan.model.common.OcrStatusInfo
import com.zendelia.loan.model.common.PlatformAdvConfigBean
import com.zendelia.loan.model.common.SysConfig
import com.zendelia.loan.model.common.ToponConfigBean
import com.zendelia.loan.model.home.ChannelAppHome
import com.zendelia.loan.model.home.PlatformInfo
import com.zendelia.loan.model.home.UpdateApp
import com.zendelia.loan.wallet.AppApplication
import com.zendelia.loan.wallet.R
import com.zendelia.loan.wallet.databinding.ActivityWelcomeLayoutBinding
import com.zendelia.loan.wallet.dialog.SplashAgreementDialog
import com.zendelia.loan.wallet.starter.SDKInitializer
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 欢迎页
 */
@PageLabel(
    name = "启屏页", buriedNode = PageLabel.BuriedNode.OPERATION,
    code = "ysr1032"
)
/**
 * Registers the screen under the ARouter path /app/welcome. When the intent carries a
 * restart_startup_page extra, the ad position chosen in getAdvertisingPosition and the exit taken
 * in navigateNext both change.
 */
@Route(path = "/app/welcome")
@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity() {

    /**
     * Handles OCR, platform and system configuration, the ad switches and the ad config. It is
     * also the view model handed to the base class through getViewModel. The lazy delegate creates
     * it through an activity-scoped ViewModelProvider on first access.
     */
    private val viewModel: UserViewModel by lazy {
        ViewModelProvider(this)[UserViewModel::class.java]
    }

    /**
     * Handles channel configuration, saving the chosen home page, device creation, channel binding
     * and the ad platform config lists.
     */
    private val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider(this)[HomeViewModel::class.java]
    }

    /**
     * Used only for the update check. That check starts from openInstallGetAppData, and its
     * onFinish moves the chain on to getOaid.
     */
    private val personCenterViewModel: PersonCenterViewModel by lazy {
        ViewModelProvider(this)[PersonCenterViewModel::class.java]
    }

    /**
     * Stays null until initView inflates the layout, and remains null if initView finishes the
     * activity early.
     */
    private var binding: ActivityWelcomeLayoutBinding? = null

    /**
     * Makes initAd run only once. getAdconfig can be called from bindDeviceChannel, adToponConfig
     * and adListConfig, so adConfigResponse may succeed more than once.
     */
    private var isInitAd = false

    /**
     * Holds the agreement dialog so that a second call to hasLocalData sees it is still added and
     * does not stack another copy.
     */
    private var protocolDialog: SplashAgreementDialog? = null

     /**
      * The container into which the GroMore or Topon helper places the splash ad. The !! throws if
      * the layout lacks splash_container, so it must only be read after setContentView.
      */
     val mSplashContainer:FrameLayout by lazy {
         findViewById<FrameLayout>(R.id.splash_container)!!
     }

    /**
     * Made visible by loadSplashAd before a platform is chosen, so that the ad area is shown for
     * every platform branch.
     */
    private val ccSplashContainer:ConstraintLayout by lazy {
        findViewById<ConstraintLayout>(R.id.ccSplashContainer)!!
    }

    /**
     * Set to true only by the agreement dialog's accept listener. The adToponConfig observer
     * consumes it exactly once: it sets AppApplication.firstAgreeProctol11, sends the launch event
     * and resets the flag to false.
     */
    private var firstAgreeProctol = false

    override fun addInterfaceListener() {
        EventBusManager.getInstance().register("domain_success", object : EventCallback<String> {
            override fun function(t: String?) {
            }
        })
        // Starts the work defined in MainWorker from this base-class hook.
        com.zendelia.loan.wallet.worker.MainWorker.startWork()
    }

    override val getViewModel: BaseViewModel
        get() = viewModel

    /**
     * Order matters. initView can finish the activity, which is why the isFinishing check follows
     * it. cacheData must come before hasLocalData, because the agreement dialog reads the two
     * protocol URLs that cacheData stores.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // If the activity was closed as a duplicate launcher instance, none of the caching, SDK
        // setup or requests run.
        if (isFinishing) return
        cacheData()
        saveUserAgent()
        hasLocalData()
        subscribeUi()
        // Seeds the ad slot configs from the last saved server config so they exist before any
        // response arrives. On a first install nothing is cached, so an empty list is passed.
        CommonModule.initAdvConfigs(
            CacheUtil.getServerToponAdConfig()?.platformAdvConfigs ?: emptyList()
        )
    }

    private fun initView() {
        //非任务栈根且由桌面图标启动时直接关闭
        if (!this.isTaskRoot) {
            val intent = intent
            val action = intent.action
            // When the app already has a task, tapping the launcher icon can create a second
            // instance of this screen on top of it. Finishing that instance returns the user to
            // the existing task without rerunning the startup chain.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action == Intent.ACTION_MAIN) {
                finish()
                return
            }
        }
        // Inflates through DataBinding and sets this activity as lifecycle owner, so LiveData
        // bound in the layout follows the activity's lifecycle.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome_layout)
        binding?.lifecycleOwner = this

    }


    /**
     * Runs on every launch through this screen. As a result, each "show once" or "show free" flag
     * below is reset to true on every start, whatever an earlier session set.
     */
    private fun cacheData() {
        CacheUtil.setLoginOutToHome(true)
        CacheUtil.setApplicationName(resources.getString(R.string.app_name))
        // Only the UMENG_CHANNEL value ysr_yuerong selects the YUERONG privacy and registration
        // URLs. Any other value, for example ysr_huawei, gets the XINGDAI pair.
        CacheUtil.setPrivacyPolicy(if (getAppMetaData("UMENG_CHANNEL").equals("ysr_yuerong")) ConfigUrls.YUERONG_PRIVATE_URL else ConfigUrls.XINGDAI_PRIVATE_URL)
        CacheUtil.setPersonInfoServiceProtocol(if (getAppMetaData("UMENG_CHANNEL").equals("ysr_yuerong")) ConfigUrls.YUERONG_REGISTER_URL else ConfigUrls.XINGDAI_REGISTER_URL)
        CacheUtil.setPackageMode(false)
        CacheUtil.setPlatForm(getAppMetaData("UMENG_CHANNEL"))
        // Caches the app's version code as an Int.
        CacheUtil.setVersionCode(getVersionCode(this).toInt())
        //启动图Ecpm
        CacheUtil.setQiPingEcpm(0.00)
        //首页，我的展示免费幸运福袋
        CacheUtil.setShowFreeAnim(true)
        // Each of these per-page flags is set back to true, so each page can show its one-time
        // content again after a restart.
        CacheUtil.setShowFreeOneTime(true)
        CacheUtil.setShowFreeOneTimeTab(true)
        CacheUtil.setShowFreeOneTimeMine(true)
        CacheUtil.setShowFreeOneTimeOnlieResult(true)
        CacheUtil.setShowFreeOneTimeBankResult(true)
        CacheUtil.setBillfragmentOrderwithdrawv160fragment(true)
        CacheUtil.setBillfragmentRepaymentbillfragment(true)
        CacheUtil.setBillfragmentOrdercreditapplicationfragment(true)
        CacheUtil.setBillfragmentOrderwalletapplicationrecordv160fragment(true)
        CacheUtil.setOrdertabactivityOrderwithdrawv160fragment(true)
        CacheUtil.setOrdertabactivityOrdercreditapplicationfragment(true)
        CacheUtil.setOrdertabactivityOrderwalletapplicationrecordv160fragment(true)
        CacheUtil.setRepaymentbillactivityPage(true)
    }

    /**
     * If consent was stored earlier, it goes straight to agreeUseProtocolNext. Otherwise it shows
     * the agreement dialog. Accepting sets firstAgreeProctol, persists consent, sends a page event
     * in a coroutine and continues with agreeUseProtocolNext. Refusing opens a confirmation dialog
     * whose cancel button ("退出应用") finishes the activity. Its confirm button ("我再想想") has no
     * listener here.
     */
    private fun hasLocalData() {
        //如果已经同意使用协议直接走初始化sdk
        if (CacheUtil.agreeUseProtocol()) {
            agreeUseProtocolNext()
        } else {
            // Returns early if the dialog from an earlier call is still attached, so only one
            // agreement dialog is shown.
            if (protocolDialog?.isAdded == true) return
            // The order of the URLs is the order handed to the dialog: the personal-information
            // service protocol first, the privacy policy second. Both were cached by cacheData.
            val protocols = mutableListOf(
                CacheUtil.personInfoServiceProtocol, CacheUtil.privacyPolicy
            )
            //隐私政策协议提示
            val dialog = SplashAgreementDialog(
                protocolUrls = protocols, //协议地址
                agreeListener = {//同意协议
                    firstAgreeProctol = true
                    CacheUtil.setAgreeProtocol()
                    lifecycleScope.launch {
                        PageBuriedEvent.Builder().build(this@WelcomeActivity).operationBuried()
                    }
                    agreeUseProtocolNext()
                },
                refusedListener = {//终止使用, 退出应用
                    val title = getString(R.string.reminder_tips)
                    val content2Format =
                        resources.getString(R.string.exit_app_dialog_content)
                    val content2 =
                        String.format(content2Format, CacheUtil.applicationName)
                    val dialog2 = CommonDialog(
                        dialogTitle = title,
                        dialogContent = content2,
                        dialogConfirmText = "我再想想",
                        dialogCancelText = "退出应用",
                        cancelListener = { finish() },
                    )
                    showChildFragmentDialog(dialog = dialog2)
                },
            )
            // The dialog is stored before it is shown, so the isAdded check above can detect it on
            // a later call.
            protocolDialog = dialog
            showFragmentDialog(dialog)
        }
    }

    /**
     * 同意协议后，获取广告配置
     */
    private fun agreeUseProtocolNext() {
        // Runs only after consent, whether stored or just given. Reading the clipboard and link
        // data, SDK startup and every network request therefore wait for consent. getClipOrBorwse
        // goes first because channelConfig, run at the end, falls back to the clip channel id that
        // it stores.
        this.getClipOrBorwse()
        // androidx.startup initializes SDKInitializer and its declared dependencies on demand,
        // instead of at app start, so this happens after consent.
        AppInitializer.getInstance(CommonModule.context)
            .initializeComponent(SDKInitializer::class.java)
        /**
         * 穿山甲广告SDK初始化
         */
        TTAdSdk.init(CommonModule.context, CommonUtils.buildConfig(CommonModule.context))
        // OCR detail and type, the blacklist hit and the push-permission event run only when a
        // user token is cached. With an empty token, all four are skipped.
        if (CacheUtil.userToken().isNotEmpty()) {
            //调用黑名单埋点
            DataBaseHitUtils.blackHit()
            this.viewModel.getOcrDetail()
            this.viewModel.getOcrType()
            this.pushBuried()
        }
        // These requests return through the observers registered in subscribeUi.
        this.viewModel.getConfigByPlatform()
        this.viewModel.getSystems()
        //调用启屏广告开关
        this.viewModel.getControlJudgment(mapOf("configId" to CommonEnums.AdControlFunction.SPLASH_AD.type))
        //调用插屏广告开关
        this.viewModel.getControlInterstitial(mapOf("configId" to CommonEnums.AdControlFunction.INTERSTITIAL_AD.type))
        // Runs after getClipOrBorwse, because when no official channel id is saved, channelConfig
        // uses the clip channel id that getClipOrBorwse just stored.
        this.channelConfig()
        // Reports a download check only when the clipboard carried a click id.
        this.checkIsDownload(this)
    }

    //插屏广告关闭设置
    private fun chapingAdSetting(sysConfig: SysConfig) {
        // paramValue must be a JSON object with switchStatus, closeMethod and countDown, each
        // parsed to Int. For example, {"switchStatus":"1","closeMethod":"2","countDown":"5"}
        // stores 1, 2 and 5. A null or empty value returns early and leaves the earlier cached
        // values. Malformed JSON, a missing key or a non-integer falls into the catch, which
        // stores 2, 1 and 6.
        try {
            if (sysConfig.interstitalAdCloseSetting?.paramValue.isNullOrEmpty()) return
            val jsonObject = JSONObject(sysConfig.interstitalAdCloseSetting?.paramValue)
            val switchStatus = jsonObject.getString("switchStatus")
            val closeMethod = jsonObject.getString("closeMethod")
            val countDown = jsonObject.getString("countDown")
            Log.i("插屏广告关闭设置","chaPingAdswitchStatus:"+switchStatus)
            Log.i("插屏广告关闭设置","chaPingAdCloseMethod:"+closeMethod)
            Log.i("插屏广告关闭设置","chaPingAdCountDown:"+countDown)
            CacheUtil.setChapingAdSwitchStatus(switchStatus.toInt())
            CacheUtil.setChaPingAdCloseMethod(closeMethod.toInt())
            CacheUtil.setChaPingAdCountDown(countDown.toInt())
        } catch (e: Exception) {
            CacheUtil.setChapingAdSwitchStatus(2)
            CacheUtil.setChaPingAdCloseMethod(1)
            CacheUtil.setChaPingAdCountDown(6)
        }
    }

    /**
     * 获取剪切板或链接中的渠道参数
     */
    private fun getClipOrBorwse() {
        //清除原先的userId
        CacheUtil.setClipUserId(0)
        // The clipboard values are stored first. Any non-empty deep-link query parameter below
        // then overrides the matching value.
        val channelId = CommonUtils.getClipChannelId(this)
        CacheUtil.setClipChannelId(channelId)
        Log.i("这个渠道Id", "channelId:dddd$channelId")
        CacheUtil.setClipUserId(CommonUtils.getClipUserId(this))
        CacheUtil.setClipJumpWhere(CommonUtils.getJumpWhere(this))
        // intent.data is only present when the screen was opened by a link. A plain launcher start
        // keeps the clipboard values.
        val uri = intent.data
        if (uri != null) {
            val param1: String? = uri.getQueryParameter("smsChannelId")
            val param2 = uri.getQueryParameter("smsUserId")
            val param3 = uri.getQueryParameter("clipJumpWhere")
            Log.i("链接获取参数", "param2: $param1---smsUserId:$param2---clipJumpWhere:$param3")
            try {
                if (!param1.isNullOrEmpty()) {
                    CacheUtil.setClipChannelId(param1)
                }
                // User id and jump target are accepted only when they are all digits. For example,
                // smsUserId=123 stores 123, while smsUserId=12a keeps the clipboard value. A digit
                // string too long for Int throws inside the try, and any parameter after it is
                // then not applied.
                if (!param2.isNullOrEmpty() && TextUtils.isDigitsOnly(param2)) {
                    CacheUtil.setClipUserId(param2.toInt())
                }
                if (!param3.isNullOrEmpty() && TextUtils.isDigitsOnly(param3)) {
                    CacheUtil.setClipJumpWhere(param3.toInt())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        Log.i("剪切板channelID", "启屏页11：$channelId")
        // The OpenInstall query runs 1000 ms later on the UI thread. The result of that query
        // starts the update check, which continues the startup chain.
        this@WelcomeActivity.ktxRunOnUiDelay(1000L) {
            openInstallGetAppData()
        }
    }

    /**
     * Picks the channel id for the channel config request. A saved official id wins, for example
     * one saved by the changeUserChanel observer. Otherwise the clip channel id is used. If both
     * are empty, no request is sent and channelConfigDataResponse does not fire from this call.
     */
    private fun channelConfig() {
        //判断是否有渠道id
        //1.channelId 2.渠道中心
        //如果有渠道id,判断渠道配置接口
        val specialChannelId = CacheUtil.getChannelId()
        if (!specialChannelId.isNullOrEmpty()) {
            //官方渠道ID
            this.homeViewModel.channelConfigData(mapOf("channelId" to specialChannelId))
        } else {
            //渠道中心渠道id
            val channelIdCenter = CacheUtil.clipChannelId
            Log.i("剪切板channelID", "启屏页22：$channelIdCenter")
            if (!channelIdCenter.isNullOrEmpty()) {
                this.homeViewModel.channelConfigData(mapOf("channelId" to channelIdCenter))
            }
        }
    }

    /**
     * Sets isInitAd before launching, so a second successful ad config response returns
     * immediately. Loading the splash ad is then posted to the UI thread.
     */
    private fun initAd(bean: AdConfigBean?) {
        if (isInitAd) {
            return
        }
        isInitAd = true
        lifecycleScope.launch(Dispatchers.IO) {
            isInitAd = true
            runOnUiThread {
                Log.i("问题排查", "11：")
                loadSplashAd()
            }
        }
    }

    /**
     * adPlatform 1 starts TTAdSdk and, on success, builds the GroMore splash helper. adPlatform 2
     * builds the Topon helper directly. Any other value skips the ad and navigates on. Both
     * helpers call navigateNext through jump and report ad events through splashAdPoint.
     */
    private fun loadSplashAd(){
        ccSplashContainer.visibility = View.VISIBLE
        val showPosition = this.getAdvertisingPosition()
        val adPlatform = CacheUtil.getAdPlatform()
        Log.i("问题排查", "12：")
        LogUtil.i("聚合广告类型","ww1 groMore 2topOn: $adPlatform")
        // The double-splash switch comes from the splash control response. If that request has not
        // answered yet, or its data is null, the value is false.
        val  showOneOrTwoSplashAdControl  = viewModel.getControlJudgmentResponse.value?.data ?: false
        if (adPlatform == 1){
            TTAdSdk.start(object : TTAdSdk.Callback {
                override fun success() {
                    // Launched in the process-wide lifecycle scope on the main dispatcher, so the
                    // helper is built on the main thread and the launch is not tied to this
                    // activity's lifecycle.
                    ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {
                        LogUtil.i("聚合广告平台初始化", "TTAdSdk初始化成功")
                        ADGroMoreSplashAdHelper(
                            activity = this@WelcomeActivity,
                            advertisingPosition = showPosition,
                            controlJudgment = showOneOrTwoSplashAdControl, //是否开启了双开屏开关
                            mSplashContainer = mSplashContainer,
                            jump = { navigateNext() },
                            adClick = { splashAdPoint(it) }
                        )
                    }
                }

                override fun fail(code: Int, message: String?) {
                    // 初始化失败
                    LogUtil.i("聚合广告平台初始化", "TTAdSdk初始化失败")
                    // If TTAdSdk fails to start, no ad is shown and the user moves on.
                    // runOnUiThread makes sure navigation happens on the main thread whatever
                    // thread the callback uses.
                    runOnUiThread { navigateNext() }
                }
            })
        }else if (adPlatform == 2){
            //ToponSplashAd初始化
            ADToponSplashAdHelper(
                activity = this,
                advertisingPosition = showPosition,
                controlJudgment = showOneOrTwoSplashAdControl, //是否开启了双开屏开关
                mSplashContainer = mSplashContainer,
                jump = { navigateNext() },
                adClick = { splashAdPoint(it) }
            )
        }else{
            navigateNext()
        }
    }
    /**
     * Maps the restart_startup_page extra and the package type to an ad position. "homeTab" gives
     * the tab position. "houtai" gives the market or position hot-start slot. A missing or any
     * other value gives a cold-start slot. For example, a marketing package with no extra gets
     * MARKET_COLD_START_APP_AD.
     */
    private fun getAdvertisingPosition() : CommonEnums.AdvertisingPosition {
        return when {
            intent.extras?.getString("restart_startup_page") == "homeTab" ->
                CommonEnums.AdvertisingPosition.TAB_START_APP_AD

            intent.extras?.getString("restart_startup_page") == "houtai" ->
                if (CommonUtils.isPasteMarketingPackage())CommonEnums.AdvertisingPosition.MARKET_HOT_START_APP_AD
                else CommonEnums.AdvertisingPosition.POSITION_HOT_START_APP_AD

            else -> if (CommonUtils.isPasteMarketingPackage()) CommonEnums.AdvertisingPosition.MARKET_COLD_START_APP_AD else CommonEnums.AdvertisingPosition.POSITION_COLD_START_APP_AD
        }
    }
    /**
     * Every observer follows the IStateObserver pattern of onStart, onEmpty, onSuccess and
     * onFinish. The system params, update and ad config observers call navigateNext on empty, so a
     * failed request does not leave the user on this screen. The two ad-platform observers fall
     * back to getAdconfig instead.
     */
    private fun subscribeUi() {
        homeViewModel.changeUserChanel.observe(this, object : IStateObserver<String> {
            override fun onStart() {
            }

            override fun onEmpty(code: String?, msg: String?) {
            }

            // Saves the returned channel id. channelConfig prefers this official id over the clip
            // channel id on later launches.
            override fun onSuccess(response: String?) {
                if (response is String) {
                    //存入channelId
                    CacheUtil.setChannelId(response)
                }
            }

            override fun onFinish() {

            }

        })
        this.homeViewModel.channelConfigDataResponse.observe(this, object : IStateObserver<ChannelAppHome> {
            override fun onStart() {

            }

            // An empty channel config still sends the entry page event once consent exists. It
            // then saves the home choice with no channel home, which savePoint sends with customId
            // "0".
            override fun onEmpty(code: String?, msg: String?) {
                if (CacheUtil.agreeUseProtocol()) {
                    //入口页
                    PageBuriedEvent.Builder().build(this@WelcomeActivity).operationBuried()
                }
                //保存用户选择首页
                savePoint(null)
            }

            // A returned channel home goes through savePoint, which either only sends the page
            // event or saves the choice to the server.
            override fun onSuccess(response: ChannelAppHome?) {
                if (response is ChannelAppHome) {
                    //保存用户选择首页
                    savePoint(response)
                }
            }

            override fun onFinish() {
            }

        })
        this.homeViewModel.aveUserHomeCustomResponse.observe(this, object : IStateObserver<Any> {
            override fun onStart() {

            }

            override fun onEmpty(code: String?, msg: String?) {

            }

            // Once the home choice is saved, the entry page event is sent, but only if consent
            // exists.
            override fun onSuccess(response: Any?) {
                if (CacheUtil.agreeUseProtocol()) {
                    //入口页
                    PageBuriedEvent.Builder().build(this@WelcomeActivity).operationBuried()
                }

            }

            override fun onFinish() {

            }

        })
        this.viewModel.controlInterstitialAdResponse.observe(this, object : IStateObserver<Boolean> {
            override fun onStart() {
            }

            override fun onEmpty(code: String?, msg: String?) {

            }

            // Stores the interstitial switch as received, including a null value.
            override fun onSuccess(response: Boolean?) {
                if (response is Boolean?) {
                    CacheUtil.setDoubleInterstitialAd(response)
                }
            }

            override fun onFinish() {

            }

        })
        this.viewModel.platFormInfoResponse.observe(this, object : IStateObserver<PlatformInfo> {
            override fun onStart() {
                // Shows loading at the start of the platform info request. It is hidden again in
                // the system params success or in navigateNext.
                handleLoading(true)
            }

            override fun onEmpty(code: String?, msg: String?) {

            }

            override fun onSuccess(response: PlatformInfo?) {
                if (response is PlatformInfo?) {
                    // Caches the business hotline, or null when the response is null.
                    CacheUtil.setCustomerPhone(response?.businessHotline)
                }
            }

            override fun onFinish() {

            }

        })
        this.viewModel.systemParamsResponse.observe(this, object : IStateObserver<SysConfig> {
            override fun onStart() {

            }

            // On empty system params, an error toast for the code is shown and the flow moves on
            // without waiting for the ad chain.
            override fun onEmpty(code: String?, msg: String?) {
                CommonUtils.showErrorToast(code)
                navigateNext()
            }

            // Hides loading, caches the system data and applies the interstitial settings. The
            // hot-start ad counter is reset at most once per day. For example, if the stored time
            // is yesterday and hotStartAdTimes is "3", today's counter becomes 3 and the time
            // becomes now. A second launch the same day leaves the counter unchanged. A missing or
            // non-integer value gives 0.
            override fun onSuccess(response: SysConfig?) {
                if (response is SysConfig?) {
                    handleLoading(false)
                    response?.let {
                        CacheUtil.setSystemData(it)
                        // 插屏广告设置
                        chapingAdSetting(it)
                        //设置当前日期的曝光引导次数
                        val times = CacheUtil.getExposureGuideTime14()
                        if(!DateUtils.isSameDay(times, System.currentTimeMillis())){
                            CacheUtil.setExposureGuideTime14(System.currentTimeMillis())
                            CacheUtil.setHotStartAdTimes(CacheUtil.systemData?.hotStartAdTimes?.paramValue?.toIntOrNull() ?: 0)
                        }
                        //检测apk的完整性
                        try {
                            // The integrity check runs only in non-debug builds of the Huawei
                            // marketing package. It expects apkSha256Hash to be JSON with a
                            // marketPlatform string and an apkSha256HashList array. Any parse or
                            // hashing error is caught and logged, and the app carries on.
                            if (!CommonModule.isDebug()) {
                                if (CommonUtils.isHuaWeiMarketingPackage()) {
                                    val apkSha256Hash = it.apkSha256Hash?.paramValue
                                    if (!apkSha256Hash.isNullOrEmpty()) {
                                        val paramValue = JSONObject(apkSha256Hash)
                                        val marketPlatform = paramValue.getString("marketPlatform")
                                        val apkSha256HashList =
                                            paramValue.getJSONArray("apkSha256HashList")
                                        LogUtil.i(
                                            "marketPlatform",
                                            "$marketPlatform  apkSha256HashList:$apkSha256HashList"
                                        )
                                        //判断是否包含当前渠道
                                        val containsChannel =
                                            marketPlatform.contains(
                                                this@WelcomeActivity.getAppMetaData(
                                                    "UMENG_CHANNEL"
                                                ).toString()
                                            )
                                        //判断当前安装的apk是否被篡改
                                        val res = ApkUtil().isApkTampered(this@WelcomeActivity)
                                        //获取当前用户安装的 apk 文件的 SHA-256 哈希值
                                        val apkSha256Hash =
                                            ApkUtil().getApkSha256Hash(this@WelcomeActivity)
                                        //查找哈希值是否存在于列表
                                        var hashFound = false
                                        // Does an exact string match against every listed hash.
                                        // The server entries must therefore be written in the same
                                        // case and format as the value getApkSha256Hash returns.
                                        for (i in 0 until apkSha256HashList.length()) {
                                            if (apkSha256HashList.getString(i) == apkSha256Hash) {
                                                hashFound = true
                                                break
                                            }
                                        }
                                        // Closing applies only when marketPlatform contains this
                                        // build's UMENG_CHANNEL as a substring, and when either
                                        // the tamper check flags the APK or its hash is not in the
                                        // list.
                                        if (containsChannel) {
                                            if (res || !hashFound) {
                                                runOnUiThread {
                                                    ToastUtils.showShort("app 下载时完整性出现问题，请重新下载")
                                                    // The Timer delays finish by 3000 ms so the toast is
                                                    // visible before the screen closes.
                                                    Timer().schedule(object : TimerTask() {
                                                        override fun run() {
                                                            finish()
                                                        }
                                                    }, 3000)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            //解析出现异常
                            LogUtil.i("marketPlatform", e.toString())
                        }
                    }

                }
            }

            override fun onFinish() {
            }

        })

        // On empty, the flow moves on. On success, the update data and user type are cached.
        // onFinish then continues the chain with getOaid.
        this.personCenterViewModel.updateAppResponse.observe(
            this@WelcomeActivity,
            object : IStateObserver<UpdateApp> {
                override fun onStart() {
                }

                override fun onEmpty(code: String?, msg: String?) {
                    navigateNext()
                }

                override fun onSuccess(response: UpdateApp?) {
                    if (response is UpdateApp?) {
                        response?.let {
                            CacheUtil.setUpdateData(it)
                            //保存用户分层类型
                            CacheUtil.setAorBPackage(it.userType)
                            if (CommonModule.isDebug()) {
                                // Debug builds show the user type as a toast to make inspection
                                // easier.
                                ToastUtils.showLong(it.userType)
                            }
                        }
                    }

                    // The user-tier event is sent only when a token is cached. If the response is
                    // null, the type is sent as the string "null".
                    if (CacheUtil.userToken().isNotEmpty()) {
                        //用户权益分级
                        this@WelcomeActivity.apiProClickEventBuried((response as UpdateApp?)?.userType.toString())
                    }
                }

                override fun onFinish() {
                    getOaid()
                }

            }
        )
        this.viewModel.ocrResponse.observe(this, object : IStateObserver<OcrStatusInfo> {
            override fun onStart() {

            }

            override fun onEmpty(code: String?, msg: String?) {

            }

            override fun onSuccess(response: OcrStatusInfo?) {
                if (response is OcrStatusInfo?) {
                    response?.let {
                        // Caches the OCR status only when the response is non-null.
                        CacheUtil.setOcrInfo(it)
                    }
                }
            }

            override fun onFinish() {
            }

        })
        this.viewModel.ocrTypeResponse.observe(this, object : IStateObserver<Int> {
            override fun onStart() {

            }

            override fun onEmpty(code: String?, msg: String?) {

            }

            override fun onSuccess(response: Int?) {
                if (response is Int?) {
                    response?.let {
                        Log.i("ocr类型是", it.toString())
                        // Caches the OCR type only when the response is non-null.
                        CacheUtil.setOcrType(it)
                    }
                }
            }

            override fun onFinish() {
            }

        })

        this.viewModel.adConfigResponse.observe(this, object : IStateObserver<AdConfigBean> {
            override fun onStart() {
            }

            // With no ad config, there is no ad and the flow moves on.
            override fun onEmpty(code: String?, msg: String?) {
                navigateNext()
            }

            override fun onSuccess(response: AdConfigBean?) {
                // A null response saves nothing but still reaches the switch check. A switch value
                // of 1 loads the splash ad through initAd, and any other value skips the ad.
                if (response is AdConfigBean?) {
                    response?.let {
                        //保存广告配置
                        CacheUtil.saveADConfig(it)
                    }
                    if (CommonUtils.getAdSwitch() == 1) {
                        this@WelcomeActivity.initAd(response)
                        Log.i("问题排查", "9：")
                    } else {
                        Log.i("问题排查", "10：")
                        navigateNext()
                    }
                }
            }

            override fun onFinish() {
            }

        })

        homeViewModel.adToponConfig.observe(this,object :IStateObserver<ToponConfigBean>{
            override fun onEmpty(code: String?, msg: String?) {
                // If the platform config is missing, the flow still continues by requesting the ad
                // config.
                viewModel.getAdconfig()
            }

            override fun onSuccess(response: ToponConfigBean?) {
                if (response is ToponConfigBean?) {
                    // The device id, no-login uid and ad platform are saved only when deviceId is
                    // present. Platform configs are applied and cached whenever the list is
                    // present. getAdconfig is called in every non-null case.
                    response?.let { it ->
                        if (!it.deviceId.isNullOrEmpty()){
                            CacheUtil.saveServerDeviceId(it.deviceId?:"")
                            CacheUtil.saveNoLoginUid(it.noLoginUid?:"")
                            LogUtil.i("聚合广告类型","saveNoLoginUidaa ${it.noLoginUid}")
                            CacheUtil.saveAdPlatform(it.advPlatform)
                            LogUtil.i("聚合广告类型","1 groMore 2topOn: "+ it.advPlatform )
                            // Only the first config after a fresh consent sends the cold-start
                            // launch event, because the flag is cleared here.
                            if (firstAgreeProctol){
                                // 表示首次同意用户协议
                                firstAgreeProctol = false
                                AppApplication.firstAgreeProctol11 = true
                                appLaunchPoint(launchJsonStr())
                            }
                        }
                        it.platformAdvConfigs?.let {list->
                            CommonModule.initAdvConfigs(list)
                            CacheUtil.saveServerToponAdConfig(it)
                        }
                        viewModel.getAdconfig()
                    }
                }
            }

            override fun onFinish() {
            }

            override fun onStart() {
            }

        })

        homeViewModel.adListConfig.observe(this,object :IStateObserver<List<PlatformAdvConfigBean>>{
            override fun onEmpty(code: String?, msg: String?) {
                viewModel.getAdconfig()
            }

            // Replaces the cached platform configs with the returned list. The first element alone
            // decides the no-login uid and the ad platform. An empty list clears the configs but
            // leaves the saved platform unchanged. getAdconfig is called even when the list is
            // null.
            override fun onSuccess(response: List<PlatformAdvConfigBean>?) {
                @Suppress("UNCHECKED_CAST")
                val list = response as List<PlatformAdvConfigBean>?
                if (list != null){
                    LogUtil.i("聚合广告类型","广告位list大小 ${list.size}")
                    CommonModule.initAdvConfigs(list)
                    // If no config was cached yet, a fresh bean is built around the server device
                    // id so the list can still be saved.
                    val adConfig = CacheUtil.getServerToponAdConfig() ?: ToponConfigBean(CacheUtil.getServerDeviceId(),"",-1,0,null)
                    adConfig.platformAdvConfigs = list.toMutableList()
                    CacheUtil.saveServerToponAdConfig(adConfig)
                    if (list.isNotEmpty()){
                        if (!list[0].noLoginUid.isNullOrEmpty()){
                            CacheUtil.saveNoLoginUid(list[0].noLoginUid.toString())
                            LogUtil.i("聚合广告类型","saveNoLoginUidbb ${list[0].noLoginUid}")
                        }
                        CacheUtil.saveAdPlatform(list[0].advPlatform)
                        LogUtil.i("聚合广告类型","${list[0].advPlatform}")
                    }
                }
                viewModel.getAdconfig()
            }

            override fun onFinish() {
            }

            override fun onStart() {
            }

        })
    }

    private fun saveUserAgent() {
        // A WebView has to be created on the main thread. It is used only to read the default user
        // agent string, which is then cached.
        ThreadUtils.runOnUiThread {
            val webView = WebView(this@WelcomeActivity)
            val userAgent = webView.settings.userAgentString
            CacheUtil.setUserAgent(userAgent)
        }
    }

    /**
     * 保存用户选择首页
     */
    private fun savePoint(home: ChannelAppHome?) {
        //用户选择首页
        if (home?.id.equals(CacheUtil.getChannelConfigId())) {
            // Taken when the returned id equals the cached channel config id. Because the
            // comparison is done on a nullable value, a null home takes this branch only when the
            // cached id is also null.
            if (CacheUtil.agreeUseProtocol()) {
                PageBuriedEvent.Builder().build(this@WelcomeActivity).operationBuried()
            }
        } else {
            //保存用户选择首页
            //官方渠道ID
            val officialChannelId = CacheUtil.getChannelId()
            //渠道中心渠道id
            val channelIdCenter = CacheUtil.clipChannelId
            // The channel id prefers the official id, then the clip channel id, and falls back to
            // an empty string.
            val param1 = if (!officialChannelId.isNullOrEmpty()) {
                officialChannelId.toString()
            } else if (!channelIdCenter.isNullOrEmpty()) {
                channelIdCenter.toString()
            } else ""
            // The user id prefers the logged-in user's id. Without user info it uses the clip user
            // id, which getClipOrBorwse resets to 0 at the start of each launch.
            val param2 = CacheUtil.userInfo?.userId?.let { "$it" }
                ?: CacheUtil.getClipUserId().toString()
            // A null home or empty id is sent as customId "0". The result comes back through
            // aveUserHomeCustomResponse.
            val param3 = if (home?.id.isNullOrEmpty()) "0" else home?.id.toString()
            this.homeViewModel.saveUserHomeCustom(
                mapOf(
                    "userId" to param2, "channelId" to param1, "customId" to param3
                )
            )
        }
    }

    private fun getOaid() {
        lifecycleScope.launch(Dispatchers.Main){
            // The OAID is cached as is. The device id becomes the OAID, or the generated device id
            // when the OAID is null or empty. Only the ysr_huawei channel uploads the tracking id.
            // bindDeviceChannel runs from inside this callback, so it waits for the OAID.
            UMConfigure.getOaid(this@WelcomeActivity) { oaid ->
                LogUtil.e("友盟OAID", oaid.orEmpty())
                CacheUtil.setOAID(oaid)
                CacheUtil.setDeviceId(
                    if (oaid.isNullOrEmpty()) com.zendelia.loan.common.utils.getDeviceId() else oaid
                )
                if (CommonModule.context.getAppMetaData("UMENG_CHANNEL").equals("ysr_huawei")){
                    // 市场包 数据上传
                    MarketUtils.exposeClickRecord(
                        mapOf("attributionReportData" to Huawei.getTrackId(packageName).orEmpty())
                    )
                }
                bindDeviceChannel()
            }
        }
    }

    //注册deiceId 和 绑定渠道
    private fun bindDeviceChannel() {
        // With a server device id, a logged-in user requests the platform config list (answered in
        // adListConfig), while a guest goes straight to getAdconfig, and the channel is bound in
        // both cases. Without a server device id, a local device id triggers device creation, and
        // otherwise getAdconfig runs directly. For logged-in users, the user-channel link is then
        // updated.
        val openInstallChannelId = CacheUtil.clipChannelId

        Log.i("剪切板channelID", "启屏页：$openInstallChannelId")
        if (CacheUtil.getServerDeviceId().isNotEmpty()) {
            if (CommonUtils.isLogin()) {
                Log.i("保存的NoLoginUid", "启屏页：${CacheUtil.getNoLoginUid()}")
                //获取广告配置
                this.homeViewModel.listPlatformConfigs()
            } else {
                this.viewModel.getAdconfig()
                Log.i("问题排查", "7：")
            }
            this.homeViewModel.bindChannel(openInstallChannelId)
        } else {
            if (!CacheUtil.deviceId.isNullOrEmpty()) {
                Log.i("问题排查", "12：")
                this.homeViewModel.userDeviceCreate(openInstallChannelId)
            } else {
                this.viewModel.getAdconfig()
                Log.i("问题排查", "8：")
            }
        }
        //更新用户渠道关联接口
        if (CommonUtils.isLogin()) {
            // The channel id is turned into text with toString, so a null clip channel id becomes
            // the non-empty string "null" and does not stop the request.
            if (CacheUtil.getClipUserId().toString()
                    .isNotEmpty() && openInstallChannelId.toString().isNotEmpty()
            ) {
                this.homeViewModel.changeUserChanel(
                    mapOf(
                        "smsUserId" to CacheUtil.getClipUserId().toString(),
                        "smsChannelId" to openInstallChannelId.toString()
                    )
                )
            }
        }
    }

    /**
     * Builds the cold-start launch event. startupType is always 0. meetAdRequests is 0 only when
     * the cached user is grade ABS, and 1 otherwise, including when no user is cached.
     */
    private fun launchJsonStr(): String {
        val obj = JSONObject()
        val aorBPackage = CacheUtil.userInfo?.isUserGradeABS() == true
        ///// 	终端设备类型
        obj.put("deviceId", CacheUtil.getServerDeviceId())
        obj.put("deviceType", "Android")
        obj.put("deviceLabel", CacheUtil.getServerToponAdConfig()?.deviceAge)
        //0 冷启动
        obj.put("startupType", 0)
        obj.put("startupPackage", getAppMetaData("UMENG_CHANNEL"))
        obj.put("startupTime", DateUtils.stampToDate203(System.currentTimeMillis()))
        obj.put("meetAdRequests", if (aorBPackage) 0 else 1)
        obj.put("userId", CacheUtil.getClipUserId())
        return StringUtils.strToJsonStr(obj).toString()
    }

    /**
     * Reads the install data from OpenInstall. A non-empty channelId in its JSON, for example
     * {"channelId":"123"}, is saved. The update check runs on both the success and the error path,
     * so a missing or non-JSON payload does not stop the startup chain.
     */
    fun openInstallGetAppData() {
        OpenInstall.getInstall(object : AppInstallAdapter() {
            override fun onInstall(appData: AppData) {
                try {
                    //获取渠道数据
                    val channel: String = appData.channel
                    val data: String = appData.data
                    Log.i("OpenInstall", "getInstall : installData = $appData")
                    if (CommonModule.isDebug()) {
                        this@WelcomeActivity.runOnUiThread {
                            ToastUtils.showLong("installData = $appData")
                        }
                    }
                    val jsonObject = JSONObject(data)
                    val channelId = jsonObject.optString("channelId", "")
                    if (channelId.isNotEmpty()) {
                        Log.i("保存OpenInstall", "保存openInstall")
                        CacheUtil.setOpenInstallChannelId(channelId)
                    }
                    //核对升级接口
                    personCenterViewModel.getUpdateApp()
                } catch (e: Exception) {
                    Log.i("获取渠道数据", e.toString())
                    personCenterViewModel.getUpdateApp()
                }
            }
        })
    }

    /**
     * A normal launch opens /app/main and closes this screen. An entry opened with
     * restart_startup_page only closes, returning to the screen below it.
     */
    fun navigateNext() {
        handleLoading(false)
        if (intent.extras?.getString("restart_startup_page").isNullOrBlank()){
            NavigationUtils.navigation("/app/main")
            finish()
        }else{
            finish()
        }
    }

    /**
     * Errors in sending the launch event are logged and not rethrown, so reporting cannot stop
     * startup.
     */
    private fun appLaunchPoint(launchInfo: String) {
        try {
            EventBuriedUtil.clickEventBuried721Special(
                this,
                Buried721Constant.JR_APP_LAUNCH_APP.toString(),
                launchInfo
            )
        } catch (e: Exception) {
            Log.e("", e.toString())
        }
    }

    // 721广告位曝光 点击 关闭 用户关闭 机器关闭等曝光
    fun splashAdPoint(adPoint: String) {
        // Called by the splash helpers with their event payload. Any error is logged and ignored.
        try {
            EventBuriedUtil.clickEventBuried721Special(
                this,
                Buried721Constant.JR_APP_ADVERTISING.toString(),
                adPoint
            )
        } catch (e: Exception) {
            Log.e("", e.toString())
        }
    }
    /**
     * Sends the user-tier event as a silent-login mode with loginType set to the user type from
     * the update response.
     */
    private fun apiProClickEventBuried(loginType: String) {
        try {
            val obj = JSONObject()

            ///// 	用户登录方式	登录方式
            obj.put("loginMode", CommonTypeEnums.LoginMode.SILENCE_LOGIN.type)

            ///// 	用户登录类型
            obj.put("loginType", loginType)

            // json String 格式转换
            val jsonString = StringUtils.strToJsonStr(obj)
            EventBuriedUtil.clickEventBuried721Special(
                this,
                Buried721Constant.JR_APP_USER_LOGIN_MODE.toString(),
                jsonString.toString()
            )
        } catch (e: Exception) {
            LogUtils.e("721埋点", "登录埋点异常$e")
        }

    }
    /**
     * Reads the click id from the clipboard and reports it with the clip user id. An empty id
     * sends nothing.
     */
    private fun checkIsDownload(activity: Activity) {
        try {
            val clipClickId = CommonUtils.getClipClickId(activity)
            if (clipClickId.isNotEmpty()) {
                EventBuriedUtil.checkIsDownload(clipClickId, CacheUtil.getClipUserId())
            }
        } catch (e: Exception) {
            LogUtil.e(e, "appLaunchPoint")
        }
    }
    private fun pushBuried(){
        try {
            //构建event
            val eventObj = JSONObject()
            // Maps the current notification permission to YES or NOT for the push event. It is
            // sent only for logged-in users, from agreeUseProtocolNext.
            val isOpen = if (NotificationManagerCompat.from(this)
                    .areNotificationsEnabled()
            ) CommonTypeEnums.IsSuccess.YES else CommonTypeEnums.IsSuccess.NOT
            eventObj.put("isOpen", isOpen.type)
            val jsonString = StringUtils.strToJsonStr(eventObj)
            EventBuriedUtil.clickEventBuried721Special(
                this,
                Buried721Constant.JR_APP_ENABLE_PUSH_MODE.toString(),
                jsonString.toString()
            )
        } catch (e: Exception) {
            LogUtils.e("721埋点", "push埋点异常$e")
        }
    }

}
