package com.zendelia.loan.home.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannedString
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.g.gysdk.GYManager
import com.google.gson.Gson
import com.youth.banner.listener.OnPageChangeListener
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.arouter.utils.RequestCode
import com.zendelia.loan.bankloan.viewmodels.BankLoanViewModel
import com.zendelia.loan.base.AdDisplayHelper
import com.zendelia.loan.base.BankLoanBusinessViewModel
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.CheckLoanJumpHelper
import com.zendelia.loan.base.ExposureHelper
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.buried.BuriedUtils
import com.zendelia.loan.base.buried.InstallBuriedUtil
import com.zendelia.loan.base.buried.UploadDeviceInformationUtil
import com.zendelia.loan.base.buried.fullburied.Buried721Constant
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.base.buried.fullburied.EventBuriedUtil
import com.zendelia.loan.base.buried.fullburied.OperationDisplayBuriedPointEvent
import com.zendelia.loan.base.buried.fullburied.ProductDisplayBuriedPointEvent
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.base.download.DownloadViewModel
import com.zendelia.loan.base.ext.homeChannelConfigJump
import com.zendelia.loan.base.ext.navigationBannerDetail
import com.zendelia.loan.base.push.GeTuiPushUtils
import com.zendelia.loan.base.utils.DialogManagerUtil
import com.zendelia.loan.common.ad.ADController
import com.zendelia.loan.common.ad.ADListener
import com.zendelia.loan.common.ad.gromore.ADGroMoreBannerAd
import com.zendelia.loan.common.ad.topon.ADToponBannerAd
import com.zendelia.loan.common.adapter.TabProductListAdapter
import com.zendelia.loan.common.bean.RecycleViewDataBean
import com.zendelia.loan.common.binding.ktxRunOnUi
import com.zendelia.loan.common.binding.ktxRunOnUiDelay
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.dialog.AskPermissionBeforeDialog
import com.zendelia.loan.common.dialog.OperationWindowDialog
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.eventbus.EventBusManager
import com.zendelia.loan.common.eventbus.EventCallback
import com.zendelia.loan.common.extensions.mainRequestPermissions
import com.zendelia.loan.common.extensions.pushEvent
import com.zendelia.loan.common.extensions.setNumberTypeFace
import com.zendelia.loan.common.extensions.setProductFlavorImage
import com.zendelia.loan.common.extensions.showChildFragmentDialog
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.extensions.toSpanned
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.listener.OnBannerItemClickListener
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.result.Event
import com.zendelia.loan.common.result.EventObserver
import com.zendelia.loan.common.utils.AgreementsUtils
import com.zendelia.loan.common.utils.CrossfadeUtil
import com.zendelia.loan.common.utils.DateUtils
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.common.utils.ScaleAnimationUtil
import com.zendelia.loan.common.utils.SingleLiveData
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.common.utils.TextViewUtil
import com.zendelia.loan.common.utils.dp2px
import com.zendelia.loan.common.utils.sp2px
import com.zendelia.loan.home.R
import com.zendelia.loan.home.adapter.HomeWindowAdapter
import com.zendelia.loan.home.databinding.FragmentHomeBinding
import com.zendelia.loan.home.dialog.DownloadProgressDialog
import com.zendelia.loan.home.dialog.ExposureGuideDialog
import com.zendelia.loan.home.dialog.HomeBankProDialog
import com.zendelia.loan.home.dialog.HomeXieYiDialog
import com.zendelia.loan.home.dialog.JiaSuNetProDialog
import com.zendelia.loan.home.dialog.TodayAmountFullDialog
import com.zendelia.loan.home.dialog.UpdateVersionDialog
import com.zendelia.loan.home.dialog.VIPDialog
import com.zendelia.loan.home.dialog.WatchAdUnlockProDialog
import com.zendelia.loan.home.ui.home.ChannelConfigLayout
import com.zendelia.loan.home.util.UpdateUtil
import com.zendelia.loan.home.viewmodels.HomeViewModel
import com.zendelia.loan.home.viewmodels.PersonCenterViewModel
import com.zendelia.loan.home.viewmodels.WalletViewModel
import com.zendelia.loan.model.apiloan.LoanApplyInfo
import com.zendelia.loan.model.apiloan.ProductBean
import com.zendelia.loan.model.bankloan.ExamineResult
import com.zendelia.loan.model.common.AdvType
import com.zendelia.loan.model.common.AgreementPlatformBean
import com.zendelia.loan.model.common.Banner
import com.zendelia.loan.model.common.IfCapital
import com.zendelia.loan.model.common.MapLocationInfo
import com.zendelia.loan.model.common.OperationBean
import com.zendelia.loan.model.common.OperationWindow
import com.zendelia.loan.model.common.PopUpProtocolV160Bean
import com.zendelia.loan.model.common.ProDetail
import com.zendelia.loan.model.common.ProtocolAll
import com.zendelia.loan.model.common.UserHomeStatus
import com.zendelia.loan.model.common.UserInfo
import com.zendelia.loan.model.home.BroadcastListAll
import com.zendelia.loan.model.home.ChannelAppHome
import com.zendelia.loan.model.home.ChannelConfigBean
import com.zendelia.loan.model.home.ControlPosition
import com.zendelia.loan.model.home.HomeWindow
import com.zendelia.loan.model.home.TxFreeReportInfo
import com.zendelia.loan.model.home.UpdateApp
import com.zendelia.loan.model.home.WalletTabPro
import com.zendelia.loan.query.viewmodels.QueryViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Collections
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Hilt entry point for the home tab. onCreateView binds this instance into the layout as
 * bannerItemClickListener, so banner taps arrive in onBannerClick.
 */
@AndroidEntryPoint
@PageLabel(code = "ysr1001", name = "首页")
class HomeFragment : Hilt_HomeFragment(), OnBannerItemClickListener {

    /**
     * Indexes handed to watchAd, which maps each one to an advertising position and, on platform
     * 2, to one of the preloaded rewarded-video slots. For example AdListener_HOME_APPLY (4)
     * selects HOME_DISHOUYI_PRO_WATCH_AD and mATRewardVideoAd4, and it is the index that
     * checkLowYieldFlag uses.
     */
    companion object {
        //弹窗广告解锁
        const val DIALOG_PRO_UNLOCK_POS = 2

        const val UNLOCK_PRO_POS = 1

        //解锁加速链路 激励视频广告
        const val CHANNEL_CONFING_JIASU_POS = 3

        const val AdListener_HOME_APPLY = 4
    }

    private var a = 0

    /**
     * Set once in onCreateView. Every view access in this class goes through it, so a
     * view-touching method called before onCreateView fails with the lateinit error.
     */
    internal lateinit var binding: FragmentHomeBinding

    /**
     * Created in onCreate with ViewModelProvider(this), so it is scoped to this fragment and not
     * shared with the activity. onCreate throws instead when no activity is attached.
     */
    internal lateinit var viewModel: HomeViewModel

    /**
     * Read by checkView. While it is true, the delayed fallback that fades in the exposure layout
     * is skipped.
     */
    internal var selfViewShow = false

    /**
     * Container of the channel-config rows. It is removed from homeParentLayout before each new
     * config request and again in the config response's onStart. confingLayoutBuerid walks its
     * children as rows (i) and cells (j).
     */
    internal var channelConfigLayout: LinearLayout? = null

    /**
     * Parsed channel-config modules, taken from the network response or from the cached JSON.
     * Index i here matches row i of channelConfigLayout, and clickPoint and ricycleViewCLickJump
     * rely on that when they read tempId and config[region].link.
     */
    internal var channelConfigList: List<ChannelConfigBean>? = null

    internal val walletViewModel by viewModels<WalletViewModel>()

    /**
     * Rewarded-video slot 1 (POSITION_REWARD_AD_HOME_UNLOCK), filled by loadAd and played by
     * watchAd(1).
     */
    private var positionRewardAdHomeUnlockATRewardVideoAd: ATRewardVideoAd? = null

    /**
     * Builder of the channel-config layout. confingLayoutBuerid calls its showJiaSuShenhe() to
     * decide how the cells of a "temp_1" module are mapped to regions.
     */
    internal lateinit var mCreatChannelConfigLayout: ChannelConfigLayout

    /**
     * Kept once created. The operation-window observer only builds a dialog while this is null, so
     * a later response carrying a different window does not replace it.
     */
    internal var mOperationWindowDialog: OperationWindowDialog? = null

    /**
     * Last recorded visibility for each entry of controlPositions, matched by list position. It is
     * filled with false on pause and on "tab_home_selected", so each cell that is visible again
     * produces a new exposure event.
     */
    internal var isChangedList: MutableList<Boolean> = ArrayList()

    private var mLocationClient: AMapLocationClient? = null

    private var myListener: AMapLocationListener? = null

    /**
     * Location map delivered by the "refresh_user_location" event. refreshProductInfo sends it to
     * cityUpdate when present; a successful cityUpdate clears it, so later calls fall back to the
     * cached city name.
     */
    private var locationMapInfo: Map<String, Any>? = null

    /**
     * Passed unchanged to homeChannelConfigJump together with haveCredit, haveNetLoan, haveCarLoan
     * and haveNetLoanList.
     */
    internal var haveApi: Boolean = true

    /**
     * Rewarded-video slot 3 (JISU_SHENHE_LIANLU_JILI), filled by loadAd and played by watchAd(3).
     */
    private var jisuShenheLianluJiliATRewardVideoAd: ATRewardVideoAd? = null

    /**
     * Bound to the main looper, so runnable, and with it the exposure check that reads views, runs
     * on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Built in initPageInfo, which onViewCreated calls. It is posted in onResume when the user is
     * logged in and removed in onPause and onDestroy; until removed it re-posts itself every
     * second.
     */
    private lateinit var runnable: Runnable

    /**
     * First product of the last non-empty confingLayoutNetLaonRecommend result. It is set before
     * the protocol request whose result arrives in getProtocolAllNetPro, and that observer
     * dereferences it.
     */
    internal var productBeanNet: ProductBean? = null

    /**
     * TopOn banner view currently attached to adBanner. addToponBannerAd destroys the previous one
     * before creating a new one, and onDestroy destroys the last one.
     */
    private var mBannerView: ATBannerView? = null

    //更新弹窗
    private var isShowUpdataApp = false
    /**
     * Copied from UserHomeStatus.isShowExposure() in setExposeView. Together with isShowDialog()
     * and selectedFragmentIndex == 0, it gates the exposure guide dialog.
     */
    private var isShowExposure = false

    /**
     * Protocol result for the pop-recommend product. Its observer opens WatchAdUnlockProDialog.
     */
    private val getProtocolAll = MutableLiveData<BaseResult<ProtocolAll>>()
    /**
     * Protocol result for productBeanNet. Its observer opens JiaSuNetProDialog.
     */
    private val getProtocolAllNetPro = MutableLiveData<BaseResult<ProtocolAll>>()

    /**
     * Used by most bank-loan requests in this class, and also passed to CheckLoanJumpHelper,
     * ExposureHelper and homeChannelConfigJump.
     */
    internal val bankLoanViewModel by viewModels<BankLoanBusinessViewModel>()

    /**
     * Result of ifUserCapital, which onShowFragment requests. Its observer sets bankHasCapital and
     * haveCredit and shows or hides the today-recommend views.
     */
    private val creditProlLiveData = MutableLiveData<BaseResult<IfCapital>>()

    /**
     * Becomes true when the capital check reports hasCapital false, or when
     * configBankProListLiveData returns a non-empty list. It is forwarded to
     * homeChannelConfigJump.
     */
    internal var haveCredit = false

    /**
     * Set from productNetLaonRecommend, and true only when that list is non-empty.
     */
    internal var haveNetLoan = false
    /**
     * True only after a non-empty car-loan banner response. It is forced to false when
     * carLoanSwitch is not 1.
     */
    internal var haveCarLoan = false
    /**
     * Filled on each tap of the exposure button. Its observer only sends a click event carrying
     * the comma-joined product ids.
     */
    private var apiProListLiveData: MutableLiveData<BaseResult<List<ProDetail>>> = MutableLiveData()

    /**
     * Separate from bankLoanViewModel. Its protocolAll and applyCreditProduct results drive
     * contract signing and the navigation after a bank apply.
     */
    internal val bankViewModel by lazy { ViewModelProvider(this).get(BankLoanViewModel::class.java) }

    /**
     * Whether the user has cooperating capital. It gates bankLoanShowDialog and decides whether a
     * today-recommend tap requests bank products or opens /bankLoan/capital.
     */
    private var bankHasCapital: Boolean = false

    /**
     * Copy of the last non-empty bankProListLiveData list. After an apply, its ids are
     * comma-joined and sent to /bankLoan/result.
     */
    private var productRecommend: ArrayList<ProDetail> = ArrayList()

    //最近一次点击的普通列表产品
    internal var clickProdata: ProductBean? = null

    /**
     * Protocol update dialog, built by the agreement-platform observer and handed to
     * mDialogManagerUtil. It is kept so that a later NOT_SHOW update can pass the same instance.
     */
    private var xieyiDialog: HomeXieYiDialog? = null

    /**
     * Plan A page size: refreshList reveals products in steps of 5, one step per watched unlock
     * ad.
     */
    private val adPageNumA = 5
    /**
     * Plan B threshold: with 5 or fewer products the list gets one ad after the first product and
     * one at the end; above 5, an ad is also inserted after every further run of 5 products.
     */
    private val adPageNumB = 5


    //选中的tab位置
    private var selectedFragmentIndex = 0


    /**
     * Lazy, so it is created on first use. It reports product exposure for rvProduct and checks
     * whether channel-config cells are fully visible.
     */
    internal val productDisplay by lazy { ProductDisplayBuriedPointEvent(this) }

    /**
     * Two-slot state passed to productDisplayBuriedPoint for the product list; a value of -1 means
     * nothing has been reported yet.
     */
    private var bottomProductPos = arrayListOf(-1, -1)
    /**
     * Recreated by every refreshList call. It is also the source of the product beans that
     * productBootomRecycle reports.
     */
    private var mAdapter: TabProductListAdapter? = null


    /**
     * Exception handler object exposed to coroutines that other code launches for this fragment.
     */
    internal val coroutineExceptionHandler = HomeFragmentExceptionHandler(CoroutineExceptionHandler)

    //原生广告位预加载以及全屏广告预加载
    private var mATNative: ATNative? = null
    /**
     * Shown by jumpMarket when no matching store app is found. Progress from
     * downloadViewModel.progress reaches its progress bar through subscribeUiLambda114.
     */
    private var downloadProgressDialog: DownloadProgressDialog? = null
    /**
     * Rewarded-video slot 2 (POSITION_REWARD_AD_HOME_DIALOG). watchAd also falls back to it for
     * unknown indexes.
     */
    private var positionRewardAdHomeDialogATRewardVideoAd: ATRewardVideoAd? = null
    /**
     * Rewarded-video slot 4 (HOME_DISHOUYI_PRO_WATCH_AD), played for low-yield products and by
     * jumpNext.
     */
    private var mATRewardVideoAd4: ATRewardVideoAd? = null
    /**
     * Rewarded-video slot 5 (POSITION_LOW_YIELD_HOME).
     */
    private var mATRewardVideoAd5: ATRewardVideoAd? = null
    /**
     * Rewarded-video slot 6 (HOME_LOAD_MORE_WATCH_AD), played by the "unlock more" button under
     * the product list.
     */
    private var mATRewardVideoAd6: ATRewardVideoAd? = null

    /**
     * Loads a GroMore banner into adBanner for POSITION_HOME_TAB. The container fades in when the
     * ad shows and fades out when it closes, and the trailing lambda forwards each click's ad JSON
     * as a JR_APP_ADVERTISING event.
     */
    private fun addGroMoreBannerAd() {
        // Returns when the fragment is detached, because requireActivity() on the next line would
        // throw.
        activity?:return
        ADGroMoreBannerAd().loadBannerAd(
            requireActivity(), 1, binding.adBanner, CommonEnums.AdvertisingPosition.POSITION_HOME_TAB,
            object : ADListener {
                override fun onAdLoad(success: Boolean) {
                }

                override fun onAdClose() {
                    CrossfadeUtil.crossfadeOut(binding.adBanner)
                }

                override fun onAdShow() {
                    CrossfadeUtil.crossfadeIn(binding.adBanner)
                }

                override fun onAdClick() {
                }

                override fun onAdReward(adJsonStr: String?) {
                }
            }
        ) { adJsonStr ->
            activity?.let {
                // The activity may be gone by the time the click callback arrives, so the event is
                // only sent while one is still attached.
                EventBuriedUtil.clickEventBuried721Special(
                    it,
                    Buried721Constant.JR_APP_ADVERTISING.toString(),
                    adJsonStr
                )
            }
        }
    }


    internal var onCallBackStr: String? = ""

    internal var haveNetLoanList = true
    /**
     * Hides the marquee for null or empty input; otherwise it hands the list to the marquee view
     * and shows it.
     */
    private fun addScrollNotice(list: List<BroadcastListAll>?) {
        val isEmpty = list.isNullOrEmpty()
        if (isEmpty) {
            binding.marqueeTextListView.visibility = View.GONE
        } else {
            // setData takes a java.util.ArrayList, so the list is cast to that type.
            binding.marqueeTextListView.setData(list as java.util.ArrayList<BroadcastListAll>)
            binding.marqueeTextListView.visibility = View.VISIBLE
        }

    }

    /**
     * Result of noBankLoanAndGetNetLoan as requested by getConfigCanJumpStatus. Its observer only
     * sets haveNetLoan.
     */
    private val productNetLaonRecommend = SingleLiveData<BaseResult<List<ProductBean>>>()
    /**
     * Result of the same request when fired by "isChannelConfing_event". A non-empty result stores
     * its first product in productBeanNet and requests that product's protocols.
     */
    private val confingLayoutNetLaonRecommend = SingleLiveData<BaseResult<List<ProductBean>>>()

    /**
     * Lazy because it needs the activity and the lifecycle. Six home dialogs are registered by
     * class simple name with priority values from 0 to 70. All start as WAITING except the
     * interstitial-ad slot, which starts as WAIT_SHOW, and HomeFragmentDialogManagerListener is
     * set on the value returned by the last addDialog call. Observers later move each slot to
     * WAIT_SHOW with a dialog instance or to NOT_SHOW.
     */
    internal val mDialogManagerUtil: DialogManagerUtil by lazy {
        DialogManagerUtil(
            activity,
            lifecycle
        ).apply {
            //更新弹窗
            addDialog(
                UpdateVersionDialog::class.java.simpleName,
                0,
                DialogManagerUtil.Event.WAITING
            )
            //协议弹窗
            addDialog(
                HomeXieYiDialog::class.java.simpleName,
                20,
                DialogManagerUtil.Event.WAITING
            )
            //曝光引导弹窗
            addDialog(
                ExposureGuideDialog::class.java.simpleName,
                40,
                DialogManagerUtil.Event.WAITING
            )

            //vip弹窗
            addDialog(
                VIPDialog::class.java.simpleName,
                50,
                DialogManagerUtil.Event.WAITING
            )

            //运营弹窗
            addDialog(
                OperationWindowDialog::class.java.simpleName,
                60,
                DialogManagerUtil.Event.WAITING
            )

            //插屏广告
            addDialog(
                "interstitial_ad",
                70,
                DialogManagerUtil.Event.WAIT_SHOW
            ).setOnCallback(HomeFragmentDialogManagerListener(this@HomeFragment))
        }
    }

    /**
     * Channel id used for config requests and exposure events. It comes from
     * CacheUtil.getChannelId(), and channelConfig falls back to the clipboard channel id; an empty
     * value means no config request is made.
     */
    private var mChannelId = ""
    /**
     * Reset to true when "refresh_page_info" runs while the user is logged out.
     */
    private var userLabeBln = true
    /**
     * Bank product list requested by bankLoanShowDialog. Its observer shows HomeBankProDialog, and
     * both the applyCreditProduct observer and xieyiSignContract read its first element.
     */
    private var bankProListLiveData: MutableLiveData<BaseResult<List<ProDetail>>> =
        MutableLiveData()

    /**
     * Bank products requested by a today-recommend tap. An empty list opens the wallet page when
     * GlobalVariables.isOpenwalletPage is set; a non-empty list opens the bank detail web view.
     */
    private var homeClickbankProListLiveData: MutableLiveData<BaseResult<List<ProDetail>>> =
        MutableLiveData()

    /**
     * Bank products requested when the capital check reports capital. Its observer sets
     * haveCredit.
     */
    private var configBankProListLiveData: MutableLiveData<BaseResult<List<ProDetail>>> =
        MutableLiveData()

    /**
     * User home status. Its observer rebuilds the exposure card and, when canRequest is true,
     * refreshes the jump flags.
     */
    private var userHomeStateLivedata: MutableLiveData<BaseResult<UserHomeStatus>> =
        MutableLiveData()

    /**
     * Adapter for the welfare-zone grid, which subscribeUi gives two columns. Item taps go to
     * HomeFragmentHomeWindowHandler.
     */
    private val mHomeWindowAdapter by lazy { HomeWindowAdapter(HomeFragmentHomeWindowHandler(this)) }

    /**
     * True while no delayed status refresh is pending. refreshAtAScheduledTime clears it while
     * waiting, so repeated calls do not stack timers.
     */
    private var whetherRefreshTiming = true


    /**
     * Reports operation items, such as banners and welfare-zone cells, when they become visible.
     */
    private val operationDisplay by lazy {
        OperationDisplayBuriedPointEvent(this)
    }

    /**
     * Native ad placement id found in initNativeAd. It is empty when no matching ad config exists.
     */
    private var placementId: String? = null



    /**
     * Drives the home interstitial. Tab events start it with 1 or 2, but only while isShowPage is
     * true, and onHideFragment tells it when the page is hidden.
     */
    internal val adDisplayHelper by lazy {
        AdDisplayHelper(this, activity, CommonEnums.AdvertisingPosition.POSITION_HOME_TAB)
    }
    /**
     * Only logs whether the load succeeded or failed. The loaded material is used by the product
     * adapter through nativeAdHandler.
     */
    private var nativeNetworkListener: ATNativeNetworkListener = object : ATNativeNetworkListener {
        override fun onNativeAdLoaded() {
            LogUtil.e("原生广告素材请求成功")
        }

        override fun onNativeAdLoadFail(adError: AdError?) {
            LogUtil.e("原生广告素材请求失败")
        }
    }

    /**
     * Computed once per fragment instance and sent as "uuid" with every contract-sign request.
     */
    internal val uuid by lazy(UuidProvider)
    private val personCenterViewModel by lazy {
        ViewModelProvider(this).get(
            PersonCenterViewModel::class.java
        )
    }
    private val downloadViewModel by lazy {
        ViewModelProvider(this).get(
            DownloadViewModel::class.java
        )
    }
    private val queryViewModel by viewModels<QueryViewModel>()
    /**
     * Two-slot state of reported indexes for the welfare-zone grid. onHideFragment resets it to -1
     * so items are reported again when the page returns.
     */
    private var horizontalBannerPos = arrayListOf(-1, -1)
    /**
     * Last reported index for each banner area: slot 0 is the floating banner and slot 1 the home
     * carousel. A value of -1 means nothing has been reported since the area was last hidden.
     */
    private var bottomBannerPos = arrayListOf(-1, -1)

    private var pageIndex = 0

    /**
     * 控件位置列表
     */
    private var controlPositions: MutableList<ControlPosition> = ArrayList()



    /**
     * Loads a TopOn banner for POSITION_HOME_TAB into adBanner, creating a fresh ATBannerView each
     * time.
     */
    private fun addToponBannerAd() {
        if (activity == null) return
        // Detaches and destroys the previous banner view, so no more than one banner view from
        // here stays attached.
        mBannerView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        mBannerView = ATBannerView(activity)
        val adToponBannerAd = ADToponBannerAd()
        adToponBannerAd.loadBannerAd(
            requireActivity(),
            1,
            binding.adBanner,
            mBannerView,
            CommonEnums.AdvertisingPosition.POSITION_HOME_TAB,
            object : ADListener {
                override fun onAdClose() {
                    CrossfadeUtil.crossfadeOut(binding.adBanner)
                    // On close the view is also detached from its parent, in addition to fading
                    // the container out.
                    if (mBannerView != null && mBannerView?.parent != null) {
                        (mBannerView?.parent as ViewGroup).removeView(mBannerView)
                    }
                }

                override fun onAdShow() {
                    CrossfadeUtil.crossfadeIn(binding.adBanner)
                }
                override fun onAdClick() {
                }

                override fun onAdLoad(isLoaded: Boolean) {
                }

                override fun onAdReward(rewardJsonStr: String?) {
                }
            }, { adJsonStr ->
                val currentActivity = activity ?: return@loadBannerAd
                EventBuriedUtil.clickEventBuried721Special(
                    currentActivity,
                    Buried721Constant.JR_APP_ADVERTISING.toString(), adJsonStr
                )
            })

    }

    /**
     * Starts the bank product flow only when bankHasCapital is true. The list arrives in
     * bankProListLiveData, whose observer shows HomeBankProDialog for the first product. In
     * setListener this is only reached from the customer-service icon in debug builds.
     */
    fun bankLoanShowDialog() {
        //如果有合作资金
        if (bankHasCapital == true) {
            //先请求产品列表
            bankLoanViewModel.bankProProductPage(mapOf("isHome" to 2), bankProListLiveData)
        }
    }

    /**
     * 合作资金展示点
     */
    fun bankPromaidian(detail: ProDetail) {
        // Sends a bank-product apply-button event with the product's name and id, applyChannel "1"
        // and isApply 1.
        val jsonObject = JSONObject()
        jsonObject.put("productNameList", detail?.textProName)
        jsonObject.put("productIdList", detail?.id)
        jsonObject.put("applyChannel", "1")
        jsonObject.put("isApply", 1)
        // strToJsonStr converts the object into the string form that the burying helper takes.
        val jsonToStr = StringUtils.strToJsonStr(jsonObject).toString()
        CommonBuriedUtils.bankProApplyBtnBuried(CommonModule.context, jsonToStr)
    }


    /**
     * Called from the welfare grid's pre-draw listener and after a non-empty window list arrives.
     * Only while isShowPage is true, it reports newly visible welfare items and uses
     * horizontalBannerPos to skip items already reported.
     */
    private fun bannerRecycle() {
        if (isShowPage) {
            operationDisplay.judgingItemDisplay(
                binding.recyclerWelfareZone.layoutManager,
                horizontalBannerPos,
                (viewModel.windowListResponse.value as BaseResult<List<HomeWindow>>?)?.data,
                getString(R.string.welfare_zone),
                this
            )
        }
    }

    /**
     * Chooses the channel id for the config request: the stored channel id first, then the
     * clipboard channel id. With neither, the cached config or the default exposure card is shown
     * without making a request.
     */
    private fun channelConfig() {
        mChannelId = CacheUtil.getChannelId().toString()
        if (mChannelId.length > 0) {
            //直接请求
            getChannelConfigData()
        } else {
            mChannelId = CacheUtil.clipChannelId.toString()
            Log.i("剪切板或者openInstall的ID", "首页：${mChannelId}")
            if (mChannelId.length > 0) {
                //直接请求
                getChannelConfigData()
            } else {
                showCachOrExplore()
            }

        }
    }


    /**
     * 分发埋点具体点位
     * @param index 配置数据的index
     * @param regionIndex 该点位的index
     * @param type 0曝光 1点击
     */
    private fun clickPoint(index: Int, regionIndex: Int, type: Int) {
        // Builds one channel-config event for cell (index, regionIndex). Positions are sent
        // 1-based, so index 0 and regionIndex 2 go out as moduleOrder 1 and moduleRegionorder 3.
        // dispositionId is "0" when no config id is cached.
        val jsonObject = JSONObject()
        jsonObject.put(
            "dispositionId",
            if (CacheUtil.getChannelConfigId().isNullOrEmpty()) "0" else CacheUtil.getChannelConfigId().toString()
        )
        jsonObject.put("dispositionName", CacheUtil.getChannelConfigName())
        jsonObject.put("moduleId", channelConfigList?.get(index)?.tempId)
        jsonObject.put("moduleOrder", index + 1)
        jsonObject.put("moduleRegionorder", regionIndex + 1)
        jsonObject.put(
            "businessType",
            channelConfigList?.get(index)?.config?.get(regionIndex)?.link.toString()
        )
        jsonObject.put("dispositionChannelid", mChannelId.toString())
        val jsonToStr = StringUtils.strToJsonStr(jsonObject).toString()
        // A type of 0 sends an exposure event; any other value sends a click event.
        if (type == 0) {
            CommonBuriedUtils.channelConfigExploreBuried(requireContext(), jsonToStr)
        } else {
            CommonBuriedUtils.channelConfigBuried(requireContext(), jsonToStr)
        }
    }

    /**
     * 监听最外层控件，对其中曝光-点击情况进行统计
     *
     */
    private fun confingLayoutBuerid() {
        // Called every second by runnable. It snapshots which channel-config cells are fully
        // visible and sends an exposure event for each cell that has changed from hidden to
        // visible since the last snapshot.
        try {
            // There is nothing to compare without modules, a visible page, a layout or a baseline
            // list, so the method logs and returns.
            if (channelConfigList == null || channelConfigList!!.isEmpty() || !isShowPage ||
                channelConfigLayout == null || isChangedList.isEmpty()
            ) {
                Log.i(
                    "自定义配置埋点",
                    "retrun:${channelConfigList == null || channelConfigList!!.isEmpty()} ," +
                            "!isShowPage:${!isShowPage} ,channelConfigLayout:${channelConfigLayout == null}"
                )
                return
            }


            // The snapshot is rebuilt on every tick.
            controlPositions.clear()
            // Rows are the layout's direct children. Only their children that are not ViewGroups
            // count as cells, so nested groups add no entries.
            for (i in 0 until channelConfigLayout?.childCount!!) {
                val childView: View? = channelConfigLayout?.getChildAt(i)
                if (childView is ViewGroup) {
                    for (j in 0 until childView.childCount) {
                        val anotherChildView: View = childView.getChildAt(j)
                        val showStatus =
                            productDisplay.viewIsAllVisible(anotherChildView)

                        // 判断anotherChildView是该类型的实例，进行相应的操作
                        if (anotherChildView !is ViewGroup) {
                            // Without the speed-review option, every cell is recorded at its own
                            // (row, column).
                            if (mCreatChannelConfigLayout.showJiaSuShenhe() == false){
                                controlPositions.add(
                                    ControlPosition().apply { x = i; y = j; viewIsVisible = showStatus }
                                )
                            }else{
                                //打开加速审核
                                if (channelConfigList?.get(i)?.tempId == "temp_1" ){
                                    //1宫格专用
                                    controlPositions.add(
                                        ControlPosition().apply { x = i; y = 0; viewIsVisible = showStatus }
                                    )
                                }else {
                                    //其余模版生效
                                    controlPositions.add(
                                        ControlPosition().apply { x = i; y = j; viewIsVisible = showStatus }
                                    )
                                }
                            }
                        }
                    }
                }
            }

            //对比有值改变，立即修改并触发
            val controlPositionsSize = controlPositions.size
            // Snapshot and baseline are matched by list position, so isChangedList needs at least
            // as many entries as the snapshot. An index past its end throws, and the catch at the
            // end of the method handles it.
            for (index in 0 until controlPositionsSize) {
                if (controlPositions[index].viewIsVisible != isChangedList[index] ) {
                    isChangedList[index] = controlPositions[index].viewIsVisible
                    Log.i("自定义配置埋点", "已经改变")
                    // Only a change to visible sends an event; a change to hidden just updates the
                    // baseline. For example, a change from false to true at (1, 2) sends
                    // clickPoint(1, 2, 0) once, and it is not sent again until the baseline is
                    // reset.
                    if (controlPositions[index].viewIsVisible == true) {
                        clickPoint(
                            controlPositions[index].x,
                            controlPositions[index].y,
                            0
                        )
                        Log.i("自定义配置埋点", "clickPoint x:${controlPositions[index].x}, y:${controlPositions[index].y}")
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception, including an out-of-range index, is logged and ends this tick.
            Log.i("自定义配置埋点", "异常$e")
        }
    }

    /**
     * 检查是否有低收益产品
     * [clickProdata]当前点击的标
     */
    fun checkLowYieldFlag(clickProdata: ProductBean, isTop: Int) {

        // Entry point for applying to a list product. It records the product as clickProdata, then
        // either applies the low-yield ad rule or asks the server whether an ad is needed.
        this.clickProdata = clickProdata

        //是否开启低收益广告并且lowYield_flag == 1 adReward == 0
        if (CommonUtils.getAdSwitch() == 1 && CacheUtil.getLowYieldFlagAdSwitch() && clickProdata.lowYieldFlag == 1
        ) {
            //显示广告
            if (this.clickProdata != null && this.clickProdata?.adReward == 0) {
                // adReward 0 means the low-yield ad has not been watched for this product, so ad 4
                // plays. Any other value goes straight to jumpPage with topType 2.
                ClickPointBuriedEvent(this).setKeyName("低收益产品立即申请").setKeyContent("低收益产品用户点击申请").start()
                watchAd(AdListener_HOME_APPLY)
            } else {
                //跳转申请
                jumpPage(this.clickProdata, 2)
            }
        } else {
            //不做是否低收益判断
            askType = 0
            // isTop is kept so that jumpPage can use it after the server answers.
            this.isTop = isTop
            // The answer arrives through advertisementRepeatResponse. With askType 0, its observer
            // calls jumpNext with the inverted answer.
            walletViewModel.getAdvertisementRepeat(mapOf("id" to clickProdata.id.toString(), "adType" to askType))
        }
    }

    /**
     * 启动协程，5秒后执行一次校验
     */
    private fun checkView() {
        // Fallback for the exposure card: after 5 seconds, if the card is still GONE and
        // selfViewShow is false, the card fades in. The job runs in the fragment's lifecycleScope,
        // so it is cancelled if the fragment is destroyed first.
        lifecycleScope.launch {
            println("延迟执行开始" + System.currentTimeMillis())
            delay(5000) // 延迟5秒

            println("延迟执行结束" + System.currentTimeMillis())
            if (binding.layoutExposure.visibility == View.GONE && !selfViewShow) {
                CrossfadeUtil.crossfadeIn(binding.layoutExposure)
                Log.i("曝光位控件展示", "checkView")
            }
        }
    }
    /**
     * Set in onResume while the user is logged out. deviceRequest only acts when this is true and
     * the user is logged in, then clears it, so the device upload runs once per change from logged
     * out to logged in.
     */
    private var showAskPermissionDialog = false//是否显示引导框
    private var isNotLogin = false //是否未登录

    /**
     * Default native ad size in pixels. initNativeAd replaces both values based on the screen
     * width.
     */
    private var adViewWidth: Int = 343
    private var adViewHeight: Int = 315

    @RequiresApi(Build.VERSION_CODES.M)
    private fun deviceRequest() {
        // Uploads device information and the installed-app list after login. Ordinary packages
        // first request location and phone-state permissions; the paste marketing package instead
        // asks for explicit consent, which is stored in CacheUtil.
        if (showAskPermissionDialog && CommonUtils.isLogin()) {
            if (!CommonUtils.isPasteMarketingPackage()) {//不是粘贴包
                // requestPermissions starts a location fix once location is granted. The
                // phone-state request that follows gates the uploads.
                requestPermissions()
                activity?.mainRequestPermissions(arrayOf(Manifest.permission.READ_PHONE_STATE)) {
                    LogUtils.i("设备装机列表1")
                    UploadDeviceInformationUtil.uploadDeviceInformation(context)
                    InstallBuriedUtil.uploadInstallBuried(requireContext())
                }
            } else {//是粘贴包
                if (CommonUtils.isPasteMarketingPackage()) {
                    // A stored consent skips the dialog. Otherwise the uploads only happen from
                    // the dialog's agree callback, which also stores the consent.
                    if (CacheUtil.getInstallAppAgree()) {
                        UploadDeviceInformationUtil.uploadDeviceInformation(requireContext())
                        InstallBuriedUtil.uploadInstallBuried(requireContext())
                    } else {
                        val tip = getString(R.string.install_list_tip_str)
                        val dialog = AskPermissionBeforeDialog(tip, {
                            CacheUtil.setInstallAppAgree(true) // 弹窗同意过，存缓存
                            LogUtils.i("设备装机列表33")
                            UploadDeviceInformationUtil.uploadDeviceInformation(requireContext())
                            InstallBuriedUtil.uploadInstallBuried(requireContext())
                        })
                        activity?.showFragmentDialog(dialog)
                    }
                } else {
                    UploadDeviceInformationUtil.uploadDeviceInformation(requireContext())
                    InstallBuriedUtil.uploadInstallBuried(requireContext())
                }
            }
            showAskPermissionDialog = false
        }
    }

    /**
     * Handles a tap on the exposure button. With ads off it records the click and starts
     * ExposureHelper(8). With ads on, a one-time free pass can skip the ad; otherwise a coding
     * status of true plays rewarded ad 1, and any other status starts ExposureHelper(8).
     */
    internal fun exploreClick() {
        if (CommonUtils.getAdSwitch() == 0) {
            if (activity != null) {
                BuriedUtils.exposeClickRecord(mapOf("point" to 3), 1)
                CommonBuriedUtils.exposurePositionTriggerBuried(
                    this.requireContext(),
                    1
                )
                val exposureHelper = ExposureHelper(
                    requireActivity(), this,
                    bankLoanViewModel
                )
                exposureHelper.start(8)
            }
        } else {
            var isFreeOneTime = CacheUtil.getShowFreeOneTime()
            if (isFreeOneTime == true) {
                val homePageCodingstatus = viewModel.homePageCodingstatus.value
                if (homePageCodingstatus != null && homePageCodingstatus.data == true) {
                    // Conditions for the free pass: coding status true, the low-volume ad switch
                    // on, and a cached eCPM above 0 but below the average income. For example, an
                    // eCPM of 0.4 with an average income of 1.0 qualifies, while an eCPM of 0 does
                    // not.
                    if (CacheUtil.getWeiliangAdSwitch() && CacheUtil.getQiPingEcpm() > 0.0 && CacheUtil.getQiPingEcpm() < CacheUtil.getAverageIncome()) {
                        // The pass is consumed before the request is made, so it applies only once
                        // until the flag is set again.
                        CacheUtil.setShowFreeOneTime(false)
                        // Requests the position-45 recommendation. While the low-eCPM condition
                        // holds, its observer sends the user straight to that product.
                        bankLoanViewModel.getPopRecommend(45, liveData = bankLoanViewModel.popRecommendProduct)
                        if (CacheUtil.getWeiliangAdSwitch() && CacheUtil.getQiPingEcpm() != 0.0 && CacheUtil.getQiPingEcpm() < CacheUtil.getAverageIncome()) {
                            // Requests the no-ad control switch again; the acquireResponse
                            // observer stores the result.
                            walletViewModel.acquire(mapOf("name" to "no_need_to_look_ad_control"))
                        }
                        return
                    }
                }
            }
            if (viewModel.homePageCodingstatus.value?.data == true) {
                watchAd(1)
            } else {
                if (activity != null) {
                    BuriedUtils.exposeClickRecord(mapOf("point" to 3), 1)
                    CommonBuriedUtils.exposurePositionTriggerBuried(
                        this.requireContext(),
                        1
                    )
                    val exposureHelper = ExposureHelper(
                        requireActivity(), this,
                        bankLoanViewModel
                    )
                    exposureHelper.start(8)
                }
            }
        }
    }

    /**
     * 获取组件视图接口
     */
    internal fun getChannelConfigData() {
        // Removes the current config layout, then requests new config for mChannelId. The result
        // arrives in homeChannelConfigDataResponse.
        if (channelConfigLayout != null) {
            binding.homeParentLayout.removeView(channelConfigLayout)
        }
        viewModel.homeChannelConfigData(
            mapOf(
                "channelId" to mChannelId
            )
        )
    }

    /**
     * Refreshes the flags used by channel-config jumps: haveNetLoan from the net-loan
     * recommendation, and haveCarLoan from the car-loan banner, which is only requested when
     * carLoanSwitch is 1.
     */
    private fun getConfigCanJumpStatus() {
        bankLoanViewModel.noBankLoanAndGetNetLoan(productNetLaonRecommend)
        if (CacheUtil.updateData?.carLoanSwitch == 1) {
            bankLoanViewModel.getCarLoanBanner(mapOf("locationId" to 62, "userType" to CacheUtil.aorBPackage))
        } else {
            haveCarLoan = false
        }
    }

    /**
     * Requests the welfare window list, the floating banner, the home carousel and a further
     * banner, using location ids 7, 1, 37 and 60 and the A/B package type. The wallet product list
     * (location "42") is requested as well, but only when homeProListSwitch is 1.
     */
    private fun initBanners() {
        //本地弹窗
        showWinodwList()
        //浮窗 悬浮标签
        viewModel.getFloatingBanner(mapOf("locationId" to 1, "userType" to CacheUtil.aorBPackage))
        //首页banner
        viewModel.getHomeBanner(mapOf("locationId" to 37, "userType" to CacheUtil.aorBPackage))

        //抖音banner
        viewModel.getDouyinBanner(mapOf("locationId" to 60, "userType" to CacheUtil.aorBPackage))
        if (CacheUtil.updateData?.homeProListSwitch == 1) {
            // The if has no braces, so it covers only the next call. The list is requested for
            // non-paste packages and for paste packages of type B.
            if (!CommonUtils.isPasteMarketingPackage()
                || (CommonUtils.isPasteMarketingPackage() && CacheUtil.aorBPackage == "B")
            )
            walletViewModel.getWalletTabProList(mapOf("locationId" to "42"))
        }
    }


    /**
     * Prepares the product-list native ad when ads are on. The placement comes from the
     * ADV_TYPE_ORIGINAL config for HOME_PRO_LIST_LOAD_ORIGIN_WATCH_AD. The width is the screen
     * width minus 32 dp and the height is 0.75 of the width; for example, 1080 px at density 3
     * gives 1080 − 96 = 984 by 738.
     */
    private fun initNativeAd() {
        if (CommonUtils.getAdSwitch() != 1) return
        val des = CommonModule.advConfigs.find { advConfig ->
            return@find advConfig.advType == AdvType.ADV_TYPE_ORIGINAL.type && advConfig.advLocationType == CommonEnums.AdvertisingPosition.HOME_PRO_LIST_LOAD_ORIGIN_WATCH_AD.advLocationType
        }
        placementId = des?.advLocationId.orEmpty()
        LogUtil.i("原生广告位", "placementId:$placementId")
        adViewWidth = resources.displayMetrics.widthPixels - 32.dp2px().toInt()
        adViewHeight = (adViewWidth * 0.75f).toInt()
        // The ATNative object is created once and reused, so a placement id found on a later call
        // does not replace it.
        if (mATNative == null) {
            mATNative = ATNative(activity, placementId, nativeNetworkListener)
        }

        val localMap = mutableMapOf<String, Any>()
        localMap["key_width"] = adViewWidth
        localMap["key_height"] = adViewHeight
        // Width and height reach the ad request as local extras under key_width and key_height.
        mATNative?.setLocalExtra(localMap)

        mATNative?.makeAdRequest()
        Log.i("原生广告", "native ad start to load ad------------- ")
    }

    /**
     * First data load after the view exists. It starts the native and rewarded ads and the
     * 5-second exposure fallback, then loads channel config, broadcasts "refresh_page_info" and
     * records the visit. Last come the daily reset of the config ad counter and the creation of
     * the per-second exposure runnable.
     */
    private fun initPageInfo() {

        initNativeAd()
        if (context != null) loadAd()
        checkView()

        // Logged-in users only request config when a channel id is stored. Logged-out users go
        // through channelConfig when isLoginOutToHome is true; otherwise the cached config or the
        // default card is shown.
        if (CommonUtils.isLogin()) {
            mChannelId = CacheUtil.getChannelId().toString()
            if (mChannelId.isNotEmpty()) {
                getChannelConfigData()
            }
        } else {
            if (CacheUtil.isLoginOutToHome()) {
                isNotLogin = false
                channelConfig()
            } else {
                showCachOrExplore()
            }
        }
        pushEvent("refresh_page_info")
        BuriedUtils.visitorVisitRecord()

        //每天请求次数更新
        if (DateUtils.isSameDay(
                CacheUtil.getZidingyiAdSameDay(),
                System.currentTimeMillis()
            ).not()
        ) {
            CacheUtil.setZidingyiAdSameDay(System.currentTimeMillis())
            CacheUtil.setChannelConfigAdTimes(0)
        }
        // Created here but not posted; onResume posts it when the user is logged in. Each run
        // re-posts itself after 1000 ms and only does work while the user is logged in.
        runnable = object : Runnable {
            override fun run() {
                if (CommonUtils.isLogin()) {
                    confingLayoutBuerid()
                }
                handler.postDelayed(this, 1000)
            }
        }
    }

    /**
     * Sends the user to update the app. It looks for the store app named by UpdateUtil among the
     * activities that handle a market details intent. If found, that store's detail page opens;
     * otherwise DownloadProgressDialog downloads the UpdateApp.
     */
    @SuppressLint("QueryPermissionsNeeded")
    fun jumpMarket(app: UpdateApp) {
        if (activity == null) return
        val appIntent = Intent()
        appIntent.setAction(Intent.ACTION_VIEW)
        appIntent.addCategory(Intent.CATEGORY_DEFAULT)
        appIntent.setData(Uri.parse("market://details?id="))

        val packageManager = requireActivity().packageManager
        val packName = UpdateUtil().getApplicationMarket()

        // Only an activity whose package equals the expected store package counts. When none
        // matches, the download dialog is used instead.
        val marketResolveInfo: ResolveInfo? =
            packageManager.queryIntentActivities(appIntent, 0).firstOrNull {
                packName == it.activityInfo.packageName
            }
        if (null != marketResolveInfo) {
            val activityInfo = marketResolveInfo.activityInfo
            val marketPackageName: String = activityInfo.packageName
            val marketAppName = activityInfo.applicationInfo.loadLabel(packageManager)
            LogUtils.d("应用市场包名", "$marketPackageName  marketAppName:$marketAppName")

            val updateUtil = UpdateUtil()
            updateUtil.launchAppDetail(requireActivity().packageName, marketPackageName)
        } else {
            downloadProgressDialog = DownloadProgressDialog(downloadViewModel, app)
            downloadProgressDialog?.setOnDownloadStarter { }
            activity?.showChildFragmentDialog(downloadProgressDialog!!)
        }
    }

    /**
     * Plays an already loaded TopOn rewarded ad for adCode. If the ad is not ready, it reloads
     * every slot and shows a toast instead.
     */
    private fun loadToponAdNow(
        adCode: Int,
        adLocationType: CommonEnums.AdvertisingPosition,
        mAtRewardAd: ATRewardVideoAd,
    ) {
        // Mutable flag shared with HomeFragmentLoadToponAdNowListener, so the ad callbacks can
        // record whether a reward was earned.
        val haveReward = Ref.BooleanRef()
        if (activity == null) {
            return
        }
        if (mAtRewardAd.isAdReady) {
            mAtRewardAd.show(activity)
            // ADController attaches the listener for adLocationType to the same ad object that was
            // just shown.
            val controller = ADController()
            controller.loadRewardVideoAd(requireActivity(), HomeFragmentLoadToponAdNowListener(adCode, this, haveReward),
                adLocationType, mAtRewardAd) { adJsonStr ->
                val activity = activity ?: return@loadRewardVideoAd
                // For codes 4 and 5, the ad JSON is URL-decoded and the clicked product's id is
                // added as walletTabAdProductId before reporting. Other codes are reported as
                // received.
                if (adCode == 4 || adCode == 5) {
                    val decodedJson = StringUtils.decodeUrlEncodedJson(adJsonStr)
                    val adObj = JSONObject(decodedJson)
                    adObj.put("walletTabAdProductId", clickProdata?.id)
                    val eventData = StringUtils.strToJsonStr(adObj).toString()
                    EventBuriedUtil.clickEventBuried721Special(
                        activity, Buried721Constant.JR_APP_ADVERTISING.toString(), eventData
                    )
                } else {
                    EventBuriedUtil.clickEventBuried721Special(activity,
                        Buried721Constant.JR_APP_ADVERTISING.toString(),
                        adJsonStr)
                }
            }
        } else {
            loadAd()
            ToastUtils.showLong("广告准备中")
        }
    }

    /**
     * GroMore version of the rewarded ad. No preloaded object is used: ADController shows the ad
     * for adLocationType with GroMoreAdListener, and the click JSON is reported the same way as in
     * loadToponAdNow.
     */
    private fun loadGroMoreAdNow(
        adCode: Int,
        adLocationType: CommonEnums.AdvertisingPosition,
    ) {
        val haveReward = Ref.BooleanRef()
        if (activity == null) {
            return
        }
        val controller = ADController()
        controller.showGroMoreRewardVideoAd(requireActivity(), GroMoreAdListener(adCode, this, haveReward),
            adLocationType) { adJsonStr ->
            val activity = activity ?: return@showGroMoreRewardVideoAd
            if (adCode == 4 || adCode == 5) {
                val decodedJson = StringUtils.decodeUrlEncodedJson(adJsonStr)
                val adObj = JSONObject(decodedJson)
                adObj.put("walletTabAdProductId", clickProdata?.id)
                val eventData = StringUtils.strToJsonStr(adObj).toString()
                EventBuriedUtil.clickEventBuried721Special(activity,
                    Buried721Constant.JR_APP_ADVERTISING.toString(),
                    eventData)
            } else {
                EventBuriedUtil.clickEventBuried721Special(activity,
                    Buried721Constant.JR_APP_ADVERTISING.toString(),
                    adJsonStr)
            }
        }
    }

    //预加载首页各个激励视频广告位
    private fun loadAd() {
        Log.i("首页广告位id", "开始")
        if (!CacheUtil.getInstallAppAgree() && CommonUtils.isPasteMarketingPackage()) {
            Log.i("首页广告位id", "装机列表无")
            return
        }
        if (CommonUtils.getAdSwitch() == 0) {
            return
        }
        if (CacheUtil.getAdPlatform() == null) {
            return
        }
        if (CacheUtil.getAdPlatform() != 2) {
            return
        }
        // Each slot below is refilled only when it is empty or not ready, so an ad that is ready
        // is kept. The placement id comes from the ADV_TYPE_REWARD config for the slot's position;
        // when no config exists, the id falls back to an empty string.
        val configList = CommonModule.advConfigs
        if (positionRewardAdHomeUnlockATRewardVideoAd == null || !positionRewardAdHomeUnlockATRewardVideoAd!!.isAdReady) {
            val platformAdvConfigBean = configList.find { advConfig ->
                advConfig.advType == AdvType.ADV_TYPE_REWARD.type &&
                        advConfig.advLocationType == CommonEnums.AdvertisingPosition.POSITION_REWARD_AD_HOME_UNLOCK.advLocationType
            }
            val placementId = platformAdvConfigBean?.advLocationId ?: ""
            LogUtil.i("激励视频预加载广告位", "首页激励视频广告位1 placementId：$placementId")
            positionRewardAdHomeUnlockATRewardVideoAd = ATRewardVideoAd(context, placementId)
            positionRewardAdHomeUnlockATRewardVideoAd!!.load()
        }
        // Slot 2, for POSITION_REWARD_AD_HOME_DIALOG, follows the same refill rule.
        if (positionRewardAdHomeDialogATRewardVideoAd == null || !positionRewardAdHomeDialogATRewardVideoAd!!.isAdReady) {
            val platformAdvConfigBean = configList.find { advConfig ->
                advConfig.advType == AdvType.ADV_TYPE_REWARD.type &&
                        advConfig.advLocationType == CommonEnums.AdvertisingPosition.POSITION_REWARD_AD_HOME_DIALOG.advLocationType
            }
            val placementId = platformAdvConfigBean?.advLocationId ?: ""
            LogUtil.i("激励视频预加载广告位", "首页激励视频广告位2 placementId：$placementId")
            positionRewardAdHomeDialogATRewardVideoAd = ATRewardVideoAd(context, placementId)
            positionRewardAdHomeDialogATRewardVideoAd!!.load()
        }
        // Slot 3, for JISU_SHENHE_LIANLU_JILI, follows the same refill rule.
        if (jisuShenheLianluJiliATRewardVideoAd == null || !jisuShenheLianluJiliATRewardVideoAd!!.isAdReady) {
            val platformAdvConfigBean = configList.find { advConfig ->
                advConfig.advType == AdvType.ADV_TYPE_REWARD.type &&
                        advConfig.advLocationType == CommonEnums.AdvertisingPosition.JISU_SHENHE_LIANLU_JILI.advLocationType
            }
            val placementId = platformAdvConfigBean?.advLocationId ?: ""
            LogUtil.i("激励视频预加载广告位", "首页激励视频广告位3 placementId：$placementId")
            jisuShenheLianluJiliATRewardVideoAd = ATRewardVideoAd(context, placementId)
            jisuShenheLianluJiliATRewardVideoAd!!.load()
        }
        // Slot 4, for HOME_DISHOUYI_PRO_WATCH_AD, follows the same refill rule.
        if (mATRewardVideoAd4 == null || !mATRewardVideoAd4!!.isAdReady) {
            val platformAdvConfigBean = configList.find { advConfig ->
                advConfig.advType == AdvType.ADV_TYPE_REWARD.type &&
                        advConfig.advLocationType == CommonEnums.AdvertisingPosition.HOME_DISHOUYI_PRO_WATCH_AD.advLocationType
            }
            val placementId = platformAdvConfigBean?.advLocationId ?: ""
            LogUtil.i("激励视频预加载广告位", "首页激励视频广告位4 placementId：$placementId")
            mATRewardVideoAd4 = ATRewardVideoAd(context, placementId)
            mATRewardVideoAd4!!.load()
        }
        // Slot 5, for POSITION_LOW_YIELD_HOME, follows the same refill rule.
        if (mATRewardVideoAd5 == null || !mATRewardVideoAd5!!.isAdReady) {
            val platformAdvConfigBean = configList.find { advConfig ->
                advConfig.advType == AdvType.ADV_TYPE_REWARD.type &&
                        advConfig.advLocationType == CommonEnums.AdvertisingPosition.POSITION_LOW_YIELD_HOME.advLocationType
            }
            val placementId = platformAdvConfigBean?.advLocationId ?: ""
            LogUtil.i("激励视频预加载广告位", "首页激励视频广告位5 placementId：$placementId")
            mATRewardVideoAd5 = ATRewardVideoAd(context, placementId)
            mATRewardVideoAd5!!.load()
        }
        // Slot 6, for HOME_LOAD_MORE_WATCH_AD, follows the same refill rule.
        if (mATRewardVideoAd6 == null || !mATRewardVideoAd6!!.isAdReady) {
            val platformAdvConfigBean = configList.find { advConfig ->
                advConfig.advType == AdvType.ADV_TYPE_REWARD.type &&
                        advConfig.advLocationType == CommonEnums.AdvertisingPosition.HOME_LOAD_MORE_WATCH_AD.advLocationType
            }
            val placementId = platformAdvConfigBean?.advLocationId ?: ""
            LogUtil.i("激励视频预加载广告位", "首页激励视频广告位6 placementId：$placementId")
            mATRewardVideoAd6 = ATRewardVideoAd(context, placementId)
            mATRewardVideoAd6!!.load()
        }
    }
    /**
     * Runs after the server answers and decides whether clickProdata needs ad 4 first. showEcpmAd
     * is true only for an invalid user with ads on, an online-type product and fewer than 3
     * unlocks; for example, 2 unlocks give true and 3 give false.
     */
    private fun jumpNext(allowAd: Boolean) {
        var showEcpmAd = false
        if (GlobalVariables.isInvalidUserAndShowAd && CommonUtils.getAdSwitch() == 1) {
            if (clickProdata?.isOnlineType == true) {
                showEcpmAd = (walletViewModel.tabCenterUnlockCount.value?.data ?: 0) < 3
            }
        }
        val lowEcpm = CacheUtil.getQiPingEcpm() > 0.0 && CacheUtil.getQiPingEcpm() < CacheUtil.getAverageIncome()
        // With the low-volume switch on, a low eCPM together with the one-time tab pass skips the
        // ad. With the switch off, showEcpmAd alone decides.
        if (CacheUtil.getWeiliangAdSwitch()) {//微量广告开关开启
            if (showEcpmAd) {
                if (lowEcpm && CacheUtil.getShowFreeOneTimeTab() == true) {
                    jumpPage(clickProdata, isTop)
                } else {
                    watchAd(4)
                }
            } else {
                jumpPage(clickProdata, isTop)
            }
        } else if (showEcpmAd) {
            watchAd(4)
        } else {
            jumpPage(clickProdata, isTop)
        }
        // The tab pass is cleared on every call, whichever branch ran.
        CacheUtil.setShowFreeOneTimeTab(false)
    }

    /** 2 表示顶部推荐位点击申请 */
    private var isTop = 0

    /**
     * Starts the apply flow for a product; a null product does nothing. topType 2 adds a
     * top-recommendation click event, and in the low-eCPM case an unlock is reported with "3"
     * before CheckLoanJumpHelper (code 102) takes over.
     */
    fun jumpPage(content: ProductBean?, topType: Int) {
        if (content == null) return
        // The status "-1000" is written before the activity check, so it is set even when the
        // fragment is detached.
        CacheUtil.setHomeStatus("-1000")
        if (topType == 2) {
            activity?.let { activity ->
                CommonBuriedUtils.clickProductburied(activity,
                    CommonTypeEnums.ClikcType.APPLY_CLICK,
                    CommonTypeEnums.PageLoca.TOP_RECOMMENDATION,
                    content)
            }
        }
        GlobalVariables.applySource = CommonEnums.ApplySource.WALLET_TAB
        if (activity == null) return
        if (CacheUtil.getWeiliangAdSwitch() && CacheUtil.getQiPingEcpm() != 0.0 && CacheUtil.getQiPingEcpm() < CacheUtil.getAverageIncome()) {
            walletViewModel.tabCenterUnlockCount("3")
        }
        CheckLoanJumpHelper(requireActivity(), this, bankLoanViewModel, 102).start(
            content,
            onHelperFinishCallBack = JumpPageEmptyAction)
    }

    /**
     * 加载banner广告
     */
    private fun loadAndShowBannerAd() {
        // Platform 1 uses GroMore and platform 2 uses TopOn; any other value shows no banner.
        if (CacheUtil.getAdPlatform() == 1) {
            addGroMoreBannerAd()
        } else if (CacheUtil.getAdPlatform() == 2) {
            addToponBannerAd()
        }
    }

    /**
     * 定位
     */
    private fun locationStart() {
        // Starts a single high-accuracy location fix that includes the address. The privacy flags
        // are set before the client is constructed, and any old client is destroyed first.
        AMapLocationClient.updatePrivacyShow(activity, true, true)
        AMapLocationClient.updatePrivacyAgree(activity, true)
        mLocationClient?.onDestroy()
        mLocationClient = null
        // The constructor can throw. On failure the client stays null and the block below is
        // skipped.
        try {
            mLocationClient = AMapLocationClient(activity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mLocationClient?.let {
            myListener =
                AMapLocationListener { amapLocation ->
                    if (amapLocation != null) {
                        val location =
                            MapLocationInfo(
                                amapLocation.address,
                                amapLocation.province,
                                amapLocation.city,
                                amapLocation.cityCode,
                                amapLocation.adCode,
                                amapLocation.district, amapLocation.street,
                                amapLocation.longitude, amapLocation.latitude
                            )
                        CacheUtil.setLocationInfo(location)
                        // The location info is cached for every callback, but the city is only
                        // stored and "refresh_user_location" only broadcast when the city is not
                        // empty.
                        if (!TextUtils.isEmpty(amapLocation.city)) {
                            CacheUtil.setLocation(amapLocation.city)
                            EventBusManager.getInstance().post("refresh_user_location", location.getLocationMap())
                        } else {
                            LogUtils.d("获取定位城市为空")
                        }
                    }
                    // The client stops after the first callback, which matches the once-location
                    // option.
                    it.stopLocation()
                }
            it.setLocationListener(myListener)
            //初始化AMapLocationClientOption对象
            var mLocationOption: AMapLocationClientOption? = null
            mLocationOption = AMapLocationClientOption()
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setNeedAddress(true)
            mLocationOption.setOnceLocation(true)
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            mLocationClient?.setLocationOption(mLocationOption)
            //启动定位
            mLocationClient?.startLocation()
        }
    }
    
    /**
     * Opens the web page with an empty title.
     */
    private fun navigationWebView(url: String) {
        NavigationUtils.navigationWebView(bundleOf("url" to url, "title" to ""))
    }

    /**
     * desc   : 产品申请按钮埋点
     */
    fun netkPromaidian(bean:ProductBean,apply:String){
        // Sends the apply-button event for a net-loan product. apply is "1" when the user agrees
        // in the confirmation dialog and "0" when the user declines.
        val jSONObject = JSONObject()
        jSONObject.put("productNameList", bean.textProName)
        jSONObject.put("productIdList", bean.id)
        jSONObject.put("applyChannel", "1")
        jSONObject.put("isApply", apply)
        val str = StringUtils.strToJsonStr(jSONObject).toString()
        CommonBuriedUtils.bankProApplyBtnBuried(CommonModule.context, str)
    }
    /**
     * Banner taps need a login. Logged-out users get the login dialog; logged-in users go through
     * navigationBannerDetail.
     */
    private fun onBannerDetail(banner: Banner) {
        val fragmentActivity = activity
        if (fragmentActivity != null) {
            if (!CommonUtils.isLogin()){
                viewModel.showLoginDialog.postValue(true)
            }else {
                if (activity == null) {
                    return
                }
                fragmentActivity.navigationBannerDetail(requireActivity(), fragmentActivity, banner, bankLoanViewModel, fragmentActivity)
            }
        }
    }
    /**
     * Reports the products of the current adapter that are visible in rvProduct under
     * WALLET_TAB_LIST, using bottomProductPos as its two-slot state. It runs before every draw of
     * the list.
     */
    private fun productBootomRecycle(){
        productDisplay.productDisplayBuriedPoint(binding.rvProduct.layoutManager,bottomProductPos,mAdapter?.data?.map { it.productBean },CommonEnums.ProductPointPosition.WALLET_TAB_LIST)
    }

    /**
     * Schedules one user-status reload after time ms; while a reload is pending, further calls
     * return at once. Status "-1" calls this with 5000, and each reload that still returns "-1"
     * schedules the next one, so the status is polled every 5 seconds.
     */
    private fun refreshAtAScheduledTime(time : Int){
        lifecycleScope.launch (Dispatchers.Main){
            if (!whetherRefreshTiming){
                return@launch
            }else{
                whetherRefreshTiming = false
                var timer : Long = time.toLong()
                delay(timer)
                var paramMap = mapOf("againApply" to 0)
                bankLoanViewModel.userHomeStatus(userHomeStateLivedata, paramMap)
                // Setting canRequest to false makes the status observer skip
                // getConfigCanJumpStatus for this timed reload.
                canRequest = false
                whetherRefreshTiming = true
                LogUtils.i("============","定时刷新曝光位数据")
            }

        }
    }

    /**
     * 刷新产品列表数据
     * @param totalList MutableList<ProductBean>
     */
    private fun refreshList(totalList: MutableList<ProductBean>){
        //判断是否要用最新的 adReward
        if (totalList.isNotEmpty()) {
            // The product matching clickProdata takes over its adReward, so an ad already watched
            // for that product is not asked for again after a list refresh.
            for (node in totalList) {
                if (node.id == clickProdata?.id) {
                    //更新 adReward 数据
                    node.adReward = clickProdata?.adReward ?: 0
                }
            }
        }
        // Each refresh replaces the old adapter with a new one. Its apply handler either shows a
        // confirmation dialog on one marketing package, or sends the click event and goes through
        // checkLowYieldFlag with isTop 1.
        mAdapter = TabProductListAdapter(
                requireContext(),
                {
                    // On this package an application first needs confirmation in a dialog. Only
                    // agreeing goes on to apply; declining only records "0" for the button.
                    if(CommonUtils.isOppoMarketingPackage()) {
                        val dialog = AskPermissionBeforeDialog(
                            "您正在申请并签约网络借贷产品:" + it.textProName,
                            {
                                netkPromaidian(it, "1")
                                HomeFragmentRefreshAskPermissionAction(this, it).invoke()
                            },
                            {
                                netkPromaidian(it, "0")
                            })
                        activity?.showFragmentDialog(dialog)
                    }else {
                        //立即申请
                        ClickPointBuriedEvent(this)
                            .setKeyName("立即申请")
                            .setKeyContent(it.textProName.toString())
                            .start()
                        //申贷 判断是否是低利率产品
                        checkLowYieldFlag(it, 1)
                    }
                }, { adJsonStr ->
                    EventBuriedUtil.clickEventBuried721Special(
                        this,
                        Buried721Constant.JR_APP_ADVERTISING.toString(),
                        adJsonStr
                    )
                })
        binding.rvProduct.adapter = mAdapter
        //设置广告位类型
        mAdapter?.advertisingPosition =CommonEnums.AdvertisingPosition.HOME_PRO_LIST_LOAD_ORIGIN_WATCH_AD.type
        val mTotalList = arrayListOf<RecycleViewDataBean>()
        // Plan B inserts native ad rows (dataType 2) between product rows (dataType 1).
        if (CommonUtils.getAdSwitch()==1 && CacheUtil.getWalletTabAdType() == "B" && CacheUtil.getListPageOriginalAdSwitch()) {
            //开启 B 计划 广告位
            mAdapter?.nativeAdHandler = mATNative
            // With 5 or fewer products, there is an ad after the first product and one at the end.
            // For example, 3 products give P0, ad, P1, P2, ad, and 1 product gives P0, ad.
            if (totalList.size <= adPageNumB) {
                for (i in 0 until totalList.size) {
                    if (i==1){//第二条
                        val recycleViewDataBean = RecycleViewDataBean()
                        recycleViewDataBean.dataType = 2
                        mTotalList.add(recycleViewDataBean)
                    }
                    val recycleViewDataBean = RecycleViewDataBean()
                    recycleViewDataBean.dataType = 1
                    recycleViewDataBean.productBean = totalList[i]
                    mTotalList.add(recycleViewDataBean)
                }
                //最后一条广告
                val recycleViewDataBean = RecycleViewDataBean()
                recycleViewDataBean.dataType = 2
                mTotalList.add(recycleViewDataBean)
            } else {
                // Above 5 products there is still the ad after the first product; createSize then
                // counts products and inserts an ad before every sixth count, resetting to 1. For
                // example, 12 products give P0, ad, P1–P4, ad, P5–P9, ad, P10, P11, with no ad at
                // the end.
                var createSize = 0
                for (i in 0 until totalList.size) {
                    if (i==1){//第二条
                        val recycleViewDataBean = RecycleViewDataBean()
                        recycleViewDataBean.dataType = 2
                        mTotalList.add(recycleViewDataBean)
                    }
                    val recycleViewDataBean = RecycleViewDataBean()
                    createSize++
                    if (createSize == 6) {
                        val adDataBean = RecycleViewDataBean()
                        adDataBean.dataType = 2
                        mTotalList.add(adDataBean)
                        createSize = 1
                    }
                    recycleViewDataBean.dataType = 1
                    recycleViewDataBean.productBean = totalList[i]
                    mTotalList.add(recycleViewDataBean)
                }
            }
            mAdapter?.addData(mTotalList)
        }else if (CommonUtils.getAdSwitch()==1 && CacheUtil.getWalletTabAdType() == "A" && CacheUtil.getListPageAdSwitch() && totalList.size > adPageNumA) {
            val currentTimeMillis = System.currentTimeMillis()
            val fiveWatchAdSameDay = CacheUtil.getFiveWatchAdSameDay()
            if (DateUtils.isSameDay(fiveWatchAdSameDay, currentTimeMillis)) {
                val nowWatchAdTimes = CacheUtil.getFiveWatchAdTimes()
                // With no unlock today, only the first 5 products are shown.
                if (nowWatchAdTimes == 0) {
                    for (i in totalList.indices) {
                        val recycleViewDataBean = RecycleViewDataBean()
                        recycleViewDataBean.dataType = 1
                        recycleViewDataBean.productBean = totalList[i]
                        mTotalList.add(recycleViewDataBean)
                    }
                    mAdapter?.addData(mTotalList.subList(0, adPageNumA))
                    binding.unlockMore.visibility = View.VISIBLE
                } else {
                    // With n unlocks, n·5+5 products are shown while that number is below the
                    // total. For example, 12 products with 1 unlock show 10; with 2 unlocks all 12
                    // show and the button is hidden.
                    if (nowWatchAdTimes * adPageNumA + adPageNumA < totalList.size) {
                        for (i in totalList.indices) {
                            val recycleViewDataBean = RecycleViewDataBean()
                            recycleViewDataBean.dataType = 1
                            recycleViewDataBean.productBean = totalList[i]
                            mTotalList.add(recycleViewDataBean)
                        }
                        mAdapter?.addData(
                            mTotalList.subList(
                                0,
                                nowWatchAdTimes * adPageNumA + adPageNumA
                            )
                        )
                        binding.unlockMore.visibility = View.VISIBLE
                    } else {
                        for (i in totalList.indices) {
                            val recycleViewDataBean = RecycleViewDataBean()
                            recycleViewDataBean.dataType = 1
                            recycleViewDataBean.productBean = totalList[i]
                            mTotalList.add(recycleViewDataBean)
                        }
                        mAdapter?.addData(mTotalList)
                        binding.unlockMore.visibility = View.GONE
                    }
                }
            } else {
                // On a new day the counter restarts at 0 and only the first 5 products are shown.
                CacheUtil.setFiveWatchAdSameDay(currentTimeMillis)
                CacheUtil.setFiveWatchAdTimes(0)
                for (i in totalList.indices) {
                    val recycleViewDataBean = RecycleViewDataBean()
                    recycleViewDataBean.dataType = 1
                    recycleViewDataBean.productBean = totalList[i]
                    mTotalList.add(recycleViewDataBean)
                }
                mAdapter?.addData(mTotalList.subList(0, adPageNumA))
                binding.unlockMore.visibility = View.VISIBLE
            }
        } else {
            // Otherwise every product is shown and the unlock button is hidden.
            binding.unlockMore.visibility = View.GONE
            for (i in totalList.indices) {
                val recycleViewDataBean = RecycleViewDataBean()
                recycleViewDataBean.dataType = 1
                recycleViewDataBean.productBean = totalList[i]
                mTotalList.add(recycleViewDataBean)
            }
            mAdapter?.addData(mTotalList)
        }
        mAdapter?.apply {
            // The adapter receives the unlock count, or 0 when none is known.
            adTimes = walletViewModel.tabCenterUnlockCount.value?.data?:0
        }
        CrossfadeUtil.crossfadeIn(binding.rlProduct)
        binding.tvHotTitle.visibility = View.VISIBLE

        productBootomRecycle()

    }

    /**
     * 刷新产品列表
     */
    private fun refreshProductInfo() {

        // Sends the user's city for the product list, only when logged in. It uses the stored
        // location map when present, and otherwise the cached city name as autoCity.
        if (CommonUtils.isLogin()) {
            if (locationMapInfo == null) {
                viewModel.cityUpdate(
                    map = mapOf("autoCity" to CacheUtil.location.orEmpty())
                )
            } else {
                locationMapInfo?.let {
                    viewModel.cityUpdate(
                        map = it
                    )
                }
            }
        }
    }

    /**
     * Work behind pull-to-refresh; it only runs while the fragment is added. Logged-in users get a
     * refresh of the broadcast switch, the banner ad and, through "refresh_page_info", all page
     * data. User info is refreshed in every case.
     */
    private fun refreshUi() {
        if (!isAdded) return
        if (CommonUtils.isLogin()) {
            viewModel.getHomeBroadcastSwitch()

            loadAndShowBannerAd()
            //以下是刷新首页数据的方法
            pushEvent("refresh_page_info")

        }

        refreshUserInfo()
    }


    /**
     * Requests coarse and fine location, and starts a location fix once both are granted.
     */
    private fun requestPermissions() {
        activity?.let {
            it.mainRequestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                LogUtils.d(getString(R.string.all_permissions_is_granted))

                locationStart()
            }
        }
    }

    private fun refreshUserInfo() {
        pushEvent("refresh_user_info")
    }

    /**
     * Handles a tap on a channel-config cell. When the tapped value it is in linkList, the click
     * is reported for cell (itemPos, clickPoint) and the cell's link is handed to
     * homeChannelConfigJump with the current availability flags. The first match returns; a null
     * or empty linkList does nothing.
     */
    fun ricycleViewCLickJump(linkList: List<Int>?, it: Int, itemPos: Int, clickPoint: Int) {
        linkList?.forEach { item ->
            if (it.equals(item)) {
                clickPoint(itemPos, clickPoint,1)
                val link = channelConfigList?.get(itemPos)?.config?.get(clickPoint)?.link.toString()
                activity?.let {
                    it.homeChannelConfigJump(
                        requireActivity(),
                        viewLifecycleOwner,
                        link,
                        bankLoanViewModel,
                        haveCredit,
                        haveNetLoan,
                        haveCarLoan,
                        haveApi,
                        haveNetLoanList
                    )
                }

                return
            }
        }
    }

    /**
     * 添加保存点的函数
     */
    private fun savePoint(item: ChannelAppHome?) {
        /**
         * 判断是否是选择过的
         */
        if (isNotLogin && !item?.id.equals(CacheUtil.getChannelConfigId()) || !isNotLogin) {
            // The condition reads (isNotLogin && id differs) || !isNotLogin, so the choice is
            // saved whenever isNotLogin is false, and otherwise only when the config id has
            // changed. The channel id is the stored id, then the clipboard id, else empty, and
            // customId is "0" when there is no id.
            val userChannelId = if (!CacheUtil.getChannelId().isNullOrEmpty()){
                CacheUtil.getChannelId().toString()
            }else{
                if (!CacheUtil.clipChannelId.isNullOrEmpty()){
                    CacheUtil.clipChannelId.toString()
                }else{
                    ""
                }
            }
            // The user id comes from the cached user info, or from the clipboard user id when
            // there is none.
            val userTokenId =
                if (CacheUtil.userInfo != null && CacheUtil.userInfo?.userId != null) CacheUtil.userInfo?.userId.toString() else CacheUtil.getClipUserId()
                    .toString()
            val userId = userTokenId
            val channelId = userChannelId
            val customId = if (item?.id.isNullOrEmpty()) "0" else item?.id.toString()
            viewModel.saveUserHomeCustom(
                map = mapOf(
                    "userId" to userId, "channelId" to channelId, "customId" to customId
                )
            )
        }
    }
    /**
     * Rebuilds the exposure card from the user home status and decides about the exposure guide
     * dialog. The status and userStatus stored here also drive isShowDialog and setRequestTime.
     */
    private fun setExposeView(userHomeStatus: UserHomeStatus) {
        viewModel.userStatus = userHomeStatus.userStatus
        viewModel.status = userHomeStatus.status
        isShowExposure = userHomeStatus.isShowExposure()
        // When exposure is enabled and the guide has not been shown today, the location-39 second
        // window is requested, and its observer builds the guide. Otherwise the guide slot becomes
        // NOT_SHOW.
        if (isShowExposure && isShowDialog()) {
            queryViewModel.operationHomeSecondWindowInfo(
                mapOf(
                    "locationId" to 39, "userType" to CacheUtil.aorBPackage
                )
            )
        } else {
            mDialogManagerUtil.setDialogState(
                ExposureGuideDialog::class.java.simpleName, DialogManagerUtil.Event.NOT_SHOW, null
            )
        }
        /**
         * 可用额度提现角标特殊处理
         */
        if (listOf("2", "3", "6").contains(userHomeStatus.userStatus)) {
            // For userStatus 2, 3 or 6 the button shows the configured corner marker; a configured
            // value of "0" means no marker.
            val cardCornerMarkers =
                CacheUtil.systemData?.cardCornerMarkers?.paramValue
            viewModel.exposureBtnContentTag.value =
                if ("0" == cardCornerMarkers) "" else cardCornerMarkers
        } else {
            viewModel.exposureBtnContentTag.value = ""
        }
        /**曝光位文案*/
        when (userHomeStatus.status) {
            "1" -> {
                // Status "1": the quota is being evaluated, shown in the smaller 24 sp text.
                viewModel.exposureStateTipsLd.value = "可用额度（元）"
                binding.tvOrderState.setBackground(
                    ContextCompat.getDrawable(
                        requireContext(), R.mipmap.ic_popup_down
                    )
                )
                viewModel.exposureAmountLd.value = "正在评估..."
                viewModel.exposureAmountTitleLd.value = ""
                viewModel.exposureAmountTextSizeLd.value = 24.sp2px()
                viewModel.exposureSmallTitleLd.value = SpannedString("额度评估中，请等待")
                viewModel.exposureBtnContentLd.value = "查看进度"

            }
            /**授信*/
            "2" -> {
                // Status "2": approved. The quota comes from the response and falls back to
                // "200,000" when missing.
                viewModel.exposureStateTipsLd.value = "恭喜您，审核通过！ "
                binding.tvOrderState.setBackground(
                    ContextCompat.getDrawable(
                        requireContext(), R.mipmap.ic_popup_down
                    )
                )
                viewModel.exposureAmountTitleLd.value = "- 可用额度(元) -"
                viewModel.exposureAmountLd.value = userHomeStatus.quota ?: "200,000"
                viewModel.exposureAmountTextSizeLd.value = 48.sp2px()
                viewModel.exposureSmallTitleLd.value =
                    viewModel.exposureSmallTitleTwo.toSpanned(63)
                viewModel.exposureBtnContentLd.value = "立即提现"

            }
            "6" -> {
                // Status "6": a repeat withdrawal, with its own background and the quota as
                // returned.
                viewModel.exposureStateTipsLd.value = "   "
                viewModel.exposureAmountTitleLd.value = "- 可用额度(元) -"
                binding.tvOrderState.setBackground(
                    ContextCompat.getDrawable(
                        requireContext(), R.mipmap.explore_loan_again_icon
                    )
                )
                viewModel.exposureAmountLd.value = userHomeStatus.quota

                viewModel.exposureAmountTextSizeLd.value = 48.sp2px()
                viewModel.exposureSmallTitleLd.value =
                    viewModel.exposureSmallTitleOne.toSpanned(63)
                viewModel.exposureBtnContentLd.value = "再提一笔"
            }
            "-1" -> {
                // Status "-1": the user's data has been submitted, so a status reload is scheduled
                // in 5 seconds.
                LogUtils.d("时间", "5555会员显示：" + System.currentTimeMillis())
                viewModel.exposureStateTipsLd.value = "资料已提交"
                binding.tvOrderState.setBackground(
                    ContextCompat.getDrawable(
                        requireContext(), R.mipmap.ic_popup_down
                    )
                )
                viewModel.exposureAmountLd.value = "正在认证..."
                viewModel.exposureAmountTitleLd.value = ""
                viewModel.exposureAmountTextSizeLd.value = 24.sp2px()
                viewModel.exposureSmallTitleLd.value = SpannedString("资料认证中，请等待")
                viewModel.exposureBtnContentLd.value = "查看进度"
                refreshAtAScheduledTime(5000)

            }
            "-2" -> {
                // Status "-2": shows the activation offer with the fixed figure "200,000".
                viewModel.exposureStateTipsLd.value = ""
                viewModel.exposureAmountTitleLd.value = "- 您可激活最高额度(元) -"
                viewModel.exposureAmountLd.value = "200,000"

                viewModel.exposureAmountTextSizeLd.value = 48.sp2px()
                viewModel.exposureSmallTitleLd.value =
                    viewModel.exposureSmallTitleOne.toSpanned(63)
                viewModel.exposureBtnContentLd.value = "激活额度"
            }
            "3", "4", "5" -> {
                // Both branches set the same button text.
                if (listOf("2", "3", "6").contains(userHomeStatus.userStatus)) {
                    viewModel.exposureBtnContentLd.value = "激活额度"
                } else {
                    viewModel.exposureBtnContentLd.value = "激活额度"
                   }
                viewModel.exposureStateTipsLd.value = ""
                viewModel.exposureAmountTitleLd.value = "- 您可激活最高额度(元) -"
                viewModel.exposureAmountLd.value = "200,000"
                viewModel.exposureAmountTextSizeLd.value = 48.sp2px()
                viewModel.exposureSmallTitleLd.value =
                    viewModel.exposureSmallTitleOne.toSpanned(63)
            }
            else -> {}
        }
    }

    /**
     * Wires every click, scroll and pre-draw listener of the page. onViewCreated calls it once,
     * before subscribeUi.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun setListener() {
        // The "unlock more" button plays rewarded ad 6.
        binding.unlockMore.setOnClickListener {
            //点击聚合版解锁更多
            watchAd(6)
        }

        //首页刷新
        binding.refreshLayout.setOnRefreshListener {
            // The refresh indicator finishes right after the requests are sent, not when data
            // returns. subscribeUiLambda24 finishes it again when the product result arrives.
            refreshUi();
            binding.refreshLayout.finishRefresh()
            ClickPointBuriedEvent(this)
                .setKeyName("下拉刷新")
                .setKeyContent("首页-下拉刷新")
                .start()
        }

        //选择城市
        binding.tvCity.setSingleClick {
            // Choosing a city needs a login. The location permission state decides between the
            // explanation dialog and the city picker, whose result onActivityResult handles.
            activity?.let {
                if (!CommonUtils.isLogin()) {//如果没登录
                    viewModel.showLoginDialog.postValue(true)
                } else {
                    var hasPermission =
                        (activity?.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                            ?: -1) == PackageManager.PERMISSION_GRANTED && (activity?.checkSelfPermission(
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) ?: -1) == PackageManager.PERMISSION_GRANTED

                    // Only the paste marketing package shows the permission explanation dialog
                    // first, and only while permission is missing; every other case opens the city
                    // picker directly.
                    if (CommonUtils.isPasteMarketingPackage() && !hasPermission) {
                        val listener =
                            HomeFragmentCityPickerAskPermissionAction(this@HomeFragment)
                        AskPermissionBeforeDialog(
                            "“示例应用”正在向您请求位置权限,便于根据您所在的城市,为您推荐更精准的产品及服务",
                            listener
                        ).apply {
                            this@HomeFragment.activity?.showFragmentDialog(this)
                        }
                    } else {
                        NavigationUtils.fragmentNavigationForResult(
                            this@HomeFragment,
                            "/home/home/cityPicker",
                            Bundle(),
                            RequestCode.CITY_PICKER_REQUEST_CODE
                        )
                    }
                }
            }


            ClickPointBuriedEvent(binding.tvCity)
                .setKeyName("地址")
                .setKeyContent(binding.tvCity.text.toString())
                .start()
        }
        //联系客服
        binding.ivCustomer.visibility =
            if (CommonUtils.isHuaWeiMarketingPackage()) View.GONE else View.VISIBLE
        // Debug builds open the bank product dialog; other builds open online customer service for
        // logged-in users.
        binding.ivCustomer.setSingleClick {
            if (CommonModule.isDebug()) {
                //联系银行客服
                bankLoanShowDialog()
            } else {
                //在线客服
                if (!CommonUtils.isLogin()) {
                    viewModel.showLoginDialog.postValue(true)
                } else {
                    navigationWebView(CommonUtils.onlineCustomerUrl()?:"")
                }
            }
        }
        //悬浮图片关闭
        binding.ivClose.setOnClickListener {
            // Closing the floating banner sends a close event for the first floating banner. It
            // then hides the floating area for logged-in users, or asks logged-out users to log
            // in.
            ClickPointBuriedEvent(CommonModule.context)
                .setKeyName("关闭浮窗广告")
                .setKeyContent("关闭浮窗广告")
                .start()
            viewModel.floatingBannerResponse.value?.data?.firstOrNull()?.let {
                BuriedUtils.interactiveAdBuriedPoint(
                    it.id,
                    this,
                    CommonEnums.InteractiveADType.TYPE_BANNER.type,
                    false,
                    true
                )
            }
            if (!CommonUtils.isLogin()) {
                viewModel.showLoginDialog.postValue(true)
            } else {
                viewModel.isHideSuspendCustomer.value = true

            }
        }
        //福利专区没数据的时候点击拿去登录
        binding.homefareZoneNoData.setOnClickListener {
            if (!CommonUtils.isLogin()) {
                viewModel.showLoginDialog.postValue(true)
            }
        }
        //推荐没数据的时候点击拿去登录
        binding.homebannerNoData.setOnClickListener {
            if (!CommonUtils.isLogin()) {
                viewModel.showLoginDialog.postValue(true)
            }
        }
        //悬浮图片点击跳转
        binding.floatingWindowImg.setSingleClick {
            viewModel.floatingBannerResponse.value?.data?.firstOrNull()?.let { floatingBean ->
                onBannerDetail(floatingBean)
                ClickPointBuriedEvent(binding.floatingWindowImg)
                    .setKeyName("浮窗广告")
                    .setKeyContent(floatingBean.name ?: "")
                    .start()
            }
        }

        //我的订单
        binding.tvOrderState.setOnClickListener {
            if (!CommonUtils.isLogin()) {
                viewModel.showLoginDialog.postValue(true)
            }
        }
        //去曝光
        binding.homeBtnExposeAmount.setSingleClick {
            // Logged-out users get the login dialog. Otherwise the API product list is requested
            // for the click event, and the tap goes on to exploreClick, behind a confirmation
            // dialog on one marketing package.
            val loginState = CommonUtils.isLogin()
            if (loginState.not()){
                viewModel.showLoginDialog.postValue(true)
            }else{
                bankLoanViewModel.apiProductPage(apiProListLiveData)
                if(CommonUtils.isOppoMarketingPackage()) {
                    val listener = HomeFragmentExploreAskPermissionAction(this@HomeFragment)
                    AskPermissionBeforeDialog("您正在申请网络借贷产品", listener).apply {
                        this@HomeFragment.activity?.showFragmentDialog(this)
                    }
                }else{
                    exploreClick()
                }
                ClickPointBuriedEvent(binding.homeBtnExposeAmountTv)
                    .setKeyName(binding.tvAmountNumber.text.toString())
                    .setKeyContent(binding.homeBtnExposeAmountTv.text.toString())
                    .start()
            }
        }


        //监听轮播图片滑动
        binding.homeBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Each newly selected carousel page is reported, provided the carousel is visible.
            override fun onPageSelected(position: Int) {
                bannerBuriedPoint(
                    1,
                    position,
                    viewModel.homeBannerResponse.value?.data,
                    binding.homeBanner,
                    getString(R.string.advertising_slots)
                )
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        //监听热门产品滑动
        binding.rvProduct.viewTreeObserver.addOnPreDrawListener {
            // Runs before every frame of the product list; returning true lets the draw go ahead.
            productBootomRecycle()
            true
        }
        //监听福利专区滑动
        binding.recyclerWelfareZone.viewTreeObserver.addOnPreDrawListener {
            bannerRecycle()
            true
        }

        //监听ScrollView滑动
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
            bannerBuriedPoint(
                1,
                binding.homeBanner.currentItem,
                viewModel.homeBannerResponse.value?.data,
                binding.homeBanner,
                getString(R.string.advertising_slots)
            )

        })


        // With capital, bank products are requested into homeClickbankProListLiveData; without
        // capital, the capital page opens.
        binding.todayRecommodPic.setSingleClick {
                if(bankHasCapital){
                    bankLoanViewModel.homeClickbankProProduct(mapOf("isHome" to 2),
                        homeClickbankProListLiveData)
                }else {
                    NavigationUtils.navigation("/bankLoan/capital")
                }



        }
    }
    //展示缓存的曝光或者推荐内容
    private fun showCachOrExplore() {
        // Shows the cached channel config when one exists; otherwise it fades in the default
        // exposure card. A parse failure is only logged, which leaves the page showing neither.
        if (CacheUtil.getChannelConfigJson().isNullOrEmpty().not()) {
            try {
                //预判缓存中是否有配置数据，有的话进行解析，没有的话加载默认曝光位但不走接口
                channelConfigList =
                    Gson().fromJson(
                        CacheUtil.getChannelConfigJson(),
                        Array<ChannelConfigBean>::class.java
                    ).toList()
                LogUtil.i("channelConfigDataResponse", "大小："+channelConfigList?.size )
                if (channelConfigList != null && channelConfigList!!.isNotEmpty()) {
                    //展示渠道配置样式
                    showChannelConfigUi()
                }
            } catch (e: Exception) {
                LogUtil.i("channelConfigDataResponse", e.toString())
            }

        } else {
            //缓存中没有配置则默认展示曝光位
            CrossfadeUtil.crossfadeIn(binding.layoutExposure)
            Log.i("曝光位控件展示", "未登录进来没有配置则默认展示曝光位")
        }
    }

    //处理展示渠道配置样式数据
    private fun showChannelConfigUi() {
        // Runs HomeFragmentShowChannelConfigUiAction for this fragment inside ktxRunOnUi.
        ktxRunOnUi { HomeFragmentShowChannelConfigUiAction(this) }
    }

    //展示额度已满弹窗：加速审核失败或首页未匹配到任何产品
    fun showTodayAmountFullDialog(type: Int) {
        // Type 1 records the speed-review failure text and any other type the no-match text.
        // Closing the dialog opens the interstitial ad page; confirming switches the main page to
        // tab 2 and runs TodayAmountFullCloseAction after 2 seconds.
        var keyContent = "首页加速审核失败"
        if (type == 1) {
            keyContent = "首页加速审核失败"
        } else {
            keyContent = "首页未匹配到任何产品"
        }
        val dialog = TodayAmountFullDialog({
            ClickPointBuriedEvent(this)
                .setKeyName("领红包弹窗-关闭")
                .setKeyContent(keyContent)
                .start()
            NavigationUtils.navigation(
                "/home/home/firstInterstitalAd",
                bundleOf(
                    Pair(
                        "AD_interti_position",
                        "jiasu_lianlu_guanbi_dialog_chaping_ad"
                    )
                )
            )

        }) {
            ClickPointBuriedEvent(this)
                .setKeyName("放款额度已满-立即领取")
                .setKeyContent(keyContent)
                .start()
            ARouter.getInstance().build("/app/main")
                .with(bundleOf(Pair("switch_tab_index", 2))).navigation()
            ktxRunOnUiDelay(2 * 1000.toLong()) { TodayAmountFullCloseAction(this) }
        }
        activity?.apply {
            showFragmentDialog(dialog)
        }
    }

    //展示加速审核-金额全部花完-定位产品弹窗
    fun showWatchAdUnlockProDialog() {
        // Requests the position-45 recommendation. popRecommendProduct's observer then opens
        // either the unlock dialog or the apply flow.
        bankLoanViewModel.getPopRecommend(
            45,
            liveData = bankLoanViewModel.popRecommendProduct
        )
    }

    /**
     * Requests the welfare window list with location id 7.
     */
    private fun showWinodwList() {
        viewModel.getWindowList(mapOf("locationId" to 7, "userType" to CacheUtil.aorBPackage))
    }

    /**
     * 0：结果用于 jumpNext；1：只记录日志
     */
    private var askType = 0

    private var counter = 0

    /**
     * 订阅各 ViewModel 的数据变化
     */
    private fun subscribeUi() {

        // Answer to checkLowYieldFlag's ad-repeat question. With askType 0 it goes on to jumpNext
        // with the inverted answer; with askType 1 it only logs.
        walletViewModel.advertisementRepeatResponse.observe(viewLifecycleOwner, object :
            IStateObserver<Boolean> {

            override fun onSuccess(data: Boolean?) {
                data?.let { it ->
                    if (askType == 0) {
                        jumpNext(!it)
                    } else if (askType == 1) {
                        LogUtil.i("判断用户是否记录成功免广告申请的产品", "${it}")
                    }
                }
            }

            override fun onEmpty(code: String?, message: String?) {
            }

            override fun onFinish() {
                handleLoading(false)
            }

            override fun onStart() {
                handleLoading(true)
            }
        })

        // Wallet product list, handled in subscribeUiLambda24, which ends the pull refresh and
        // fills the product list.
        walletViewModel.walletTabProListResponse.observe(
            viewLifecycleOwner
        ) {
            subscribeUiLambda24(this, it)
        }

        productNetLaonRecommend.observe(this, object : IStateObserver<List<ProductBean>> {
            override fun onSuccess(data: List<ProductBean>?) {
                haveNetLoan = !data.isNullOrEmpty()
            }

            override fun onEmpty(code: String?, message: String?) {
            }

            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }
        })

        confingLayoutNetLaonRecommend.observe(this, object : IStateObserver<List<ProductBean>> {
            override fun onSuccess(data: List<ProductBean>?) {
                if (!data.isNullOrEmpty()) {
                    productBeanNet = data[0]
                    bankLoanViewModel.getProtocolAll(
                        mapOf(
                            "packageType" to 216,
                            "productIds" to productBeanNet!!.id,
                            "compliantNewPackage" to 1,
                            "ysrOnlineLoanFlag" to productBeanNet!!.ysrOnlineLoanFlag()
                        ), getProtocolAllNetPro
                    )
                }
            }

            override fun onEmpty(code: String?, message: String?) {
            }

            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }
        })


        // Opens JiaSuNetProDialog in variant 2 for productBeanNet and its online-loan protocols.
        getProtocolAllNetPro.observe(this, object : IStateObserver<ProtocolAll> {
            override fun onSuccess(data: ProtocolAll?) {
                // Requires productBeanNet, set before the request that feeds this LiveData, and a
                // non-null onlineLoanList.
                val mJiaSuNetProDialog = JiaSuNetProDialog(
                    2, productBeanNet!!, data?.onlineLoanList!!,
                    JiaSuNetProCloseAction(this@HomeFragment),
                    JiaSuNetProApplyAction(this@HomeFragment)
                )
                CommonBuriedUtils.dialogExplorsureBuried(context, "弹出平台已为您初审通过弹窗")
                activity?.showFragmentDialog(mJiaSuNetProDialog)
            }

            override fun onEmpty(code: String?, message: String?) {
            }

            override fun onStart() {
            }

            override fun onFinish() {
            }
        })

        // haveCarLoan follows whether the car-loan banner list is non-empty.
        bankLoanViewModel.carLoanBannerResponse.observe(this, object : IStateObserver<List<Banner>> {
            override fun onSuccess(data: List<Banner>?) {
                haveCarLoan = !data.isNullOrEmpty()
            }

            override fun onEmpty(code: String?, message: String?) {
            }

            override fun onStart() {
            }

            override fun onFinish() {
            }
        })

        // Result of a today-recommend tap. An empty list reports the net-loan variant and opens
        // the wallet page when that page is enabled; a non-empty list reports the credit variant
        // and opens the bank detail web view.
        homeClickbankProListLiveData.observe(this, object : IStateObserver<List<ProDetail>> {
            override fun onSuccess(data: List<ProDetail>?) {
                if (data.isNullOrEmpty()) {
                    /**
                     * 埋点
                     */
                    ClickPointBuriedEvent(this@HomeFragment).setKeyName("首页专属匹配")
                        .setKeyContent("网贷").start()
                    if (GlobalVariables.isOpenwalletPage) {
                        NavigationUtils.navigation("/home/home/walletNew")
                    }
                } else {
                    ClickPointBuriedEvent(this@HomeFragment).setKeyName("首页专属匹配")
                        .setKeyContent("信贷").start()
                    NavigationUtils.navigationBankDetailWebView()
                }

            }

            override fun onEmpty(code: String?, message: String?) {
            }

            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }
        })

        // A null hasCapital counts as false for bankHasCapital. Since null == false is false, it
        // also leaves haveCredit false; only an explicit false sets haveCredit to true.
        creditProlLiveData.observe(this, object : IStateObserver<IfCapital> {
            override fun onSuccess(data: IfCapital?) {
                bankHasCapital = data?.hasCapital ?: false
                haveCredit = data?.hasCapital == false
                if (data?.hasCapital == true) {
                    /**
                     * 埋点
                     */
                    CommonBuriedUtils.dialogExplorsureBuried(activity, "首页专属匹配")

                    binding.todayRecommodTitle.visibility = View.VISIBLE
                    binding.todayRecommodPic.visibility = View.VISIBLE

                    // With capital, the bank list is requested again so that
                    // configBankProListLiveData can refresh haveCredit.
                    bankLoanViewModel.bankProProductPage(
                        mapOf("isHome" to 2),
                        configBankProListLiveData
                    )
                } else {
                    binding.todayRecommodTitle.visibility = View.GONE
                    binding.todayRecommodPic.visibility = View.GONE
                }

            }

            override fun onEmpty(code: String?, message: String?) {
            }

            override fun onStart() {
            }

            override fun onFinish() {
            }
        })

        // Only sends the exposure-button click event; when products exist, their comma-joined ids
        // are attached.
        apiProListLiveData.observe(this, object : IStateObserver<List<ProDetail>> {
            override fun onSuccess(data: List<ProDetail>?) {
                if (!data.isNullOrEmpty()) {
                    val bankProductIds = data.map { it.id }.joinToString(",")

                    Log.i("首页曝光位", "bankProductIds:$bankProductIds" )

                    ClickPointBuriedEvent(this@HomeFragment)
                        .apply {
                            bankProductIds?.let { productId ->
                                setKeyName("${binding.homeBtnExposeAmountTv.text}")
                                    .setKeyContent("首页-API网贷曝光位").start(productId)
                            } ?: setKeyName("${binding.homeBtnExposeAmountTv.text}")
                                .setKeyContent("首页-API网贷曝光位").start()
                        }
                } else {
                    ClickPointBuriedEvent(this@HomeFragment)
                        .setKeyName("${binding.homeBtnExposeAmountTv.text}")
                        .setKeyContent("首页-API网贷曝光位").start()
                }
            }

            override fun onEmpty(code: String?, message: String?) {
            }

            override fun onStart() {
            }

            override fun onFinish() {
            }
        })

        // Ad-switch results, requested in "refresh_page_info", are handled by dedicated observer
        // classes.
        walletViewModel.acquireListBackWatchAd.observe(this, ListBackWatchAdObserver())
        //钱包页面tab广告
        walletViewModel.acquireResponseTabAd
            .observe(
                this
            , ListPageAdSwitchObserver())

        walletViewModel.acquireTabAdOriginal
            .observe(
                this
            , ListPageOriginalAdSwitchObserver())

        walletViewModel.acquireLowYieldFlag
            .observe(
                this
            , LowYieldFlagAdSwitchObserver())

        walletViewModel.acquireUserCheckWatchAd
            .observe(
                this
            , UserCheckWatchAdObserver())

        //首页插屏
        walletViewModel.acquireHomeChaPiongAdSwitch
            .observe(
                this
            , HomeChapingAdSwitchObserver())

        //我的插屏
        walletViewModel.acquireMineChaPiongAdSwitch
            .observe(
                this
            , MineChapingAdSwitchObserver())

        //申请插屏
        walletViewModel.acquireProChaPiongAdSwitch
            .observe(
                this
            , ProApplyChapingAdSwitchObserver())

        //双开插屏
        walletViewModel.acquireDoubleChaPiongAdSwitch
            .observe(
                this
            , AuanliangDoubleChapingSwitchObserver())

        walletViewModel.queryUserAdType
            .observe(
                this
            , WalletTabAdTypeObserver())

        // canRequest is true after onShowFragment's request and false after a timed reload, so
        // only the former refreshes the jump flags.
        userHomeStateLivedata.observe(this, object : IStateObserver<UserHomeStatus> {
            override fun onSuccess(data: UserHomeStatus?) {
                data?.let {
                    setExposeView(it)
                    if (canRequest) {
                        getConfigCanJumpStatus()
                    }
                }
            }

            override fun onEmpty(code: String?, message: String?) {
            }

            override fun onStart() {
            }

            override fun onFinish() {
            }
        })
        // After a free-report progress result, the coding status is fetched again.
        walletViewModel.txFreeReportProgress.observe(this, object : IStateObserver<Int> {
            override fun onSuccess(data: Int?) {
                viewModel.homePageCodingstatus()
            }

            override fun onEmpty(code: String?, message: String?) {
            }

            override fun onStart() {
            }

            override fun onFinish() {
            }
        })

        // Position-45 recommendation. A null product reports tab close "4", whose result can open
        // the free report. With coding on and a low eCPM, the product goes straight to
        // CheckLoanJumpHelper; otherwise its protocols are requested into getProtocolAll for the
        // unlock dialog.
        bankLoanViewModel.popRecommendProduct.observe(this, object : IStateObserver<ProductBean> {
            override fun onSuccess(data: ProductBean?) {
                if (data == null) {
                    walletViewModel.tabCloseAdReportViewTotal("4")
                } else {
                    if (viewModel.homePageCodingstatus.value?.data == true) {
                        if (CacheUtil.getWeiliangAdSwitch() && CacheUtil.getQiPingEcpm() > 0.0
                            && CacheUtil.getQiPingEcpm() < CacheUtil.getAverageIncome()
                        ) {
                            bankLoanViewModel.popRecommendProduct.value?.data?.let { product ->
                                CheckLoanJumpHelper(
                                    requireActivity(),
                                    viewLifecycleOwner,
                                    bankLoanViewModel
                                ).start(product, onHelperFinishCallBack = JumpPageEmptyAction)
                            }
                            return
                        }
                    }
                    bankLoanViewModel.getProtocolAll(
                        mapOf(
                            "packageType" to 216,
                            "productIds" to data.id,
                            "compliantNewPackage" to 1,
                            "ysrOnlineLoanFlag" to data.ysrOnlineLoanFlag()
                        ), getProtocolAll
                    )
                }
            }

            override fun onEmpty(code: String?, message: String?) {
            }

            override fun onStart() {
            }

            override fun onFinish() {
            }
        })

        // A result of 0 requests the free report, whose URL then opens in the web view.
        walletViewModel.tabCloseAdReportViewTotal.observe(viewLifecycleOwner, object : IStateObserver<Int> {
            override fun onSuccess(data: Int?) {
                if (data == 0) {
                    personCenterViewModel.txFreeReport()
                }
            }

            override fun onEmpty(code: String?, message: String?) {
            }

            override fun onStart() {
            }

            override fun onFinish() {
            }
        })

        // Opens WatchAdUnlockProDialog for the current pop-recommend product with the returned
        // online-loan protocols. Without a product, no dialog opens.
        getProtocolAll.observe(viewLifecycleOwner, object : IStateObserver<ProtocolAll> {
            override fun onSuccess(data: ProtocolAll?) {
                val mWatchAdUnlockProDialog = bankLoanViewModel.popRecommendProduct.value?.data?.let {
                    WatchAdUnlockProDialog(it, 1, getProtocolAll.value?.data?.onlineLoanList, WatchAdUnlockContinueAction(this@HomeFragment))
                }
                mWatchAdUnlockProDialog?.let {
                    CommonBuriedUtils.unlockDialogPositionBuried(context, 1)
                    activity?.showFragmentDialog(it)
                }
            }

            override fun onEmpty(code: String?, message: String?) {
            }

            override fun onStart() {
                viewModel.isLoading.postValue(true)
            }

            override fun onFinish() {
                viewModel.isLoading.postValue(false)
            }
        })

        // Opens the free-report page and reports the view with "4".
        personCenterViewModel.txFreeReportInfo.observe(this, object : IStateObserver<TxFreeReportInfo> {
            override fun onSuccess(data: TxFreeReportInfo?) {
                data?.let {
                    walletViewModel.freeReportViewCount("4")
                    NavigationUtils.navigationWebView(bundleOf("url" to it.freeUrl.toString()))
                }
            }

            override fun onEmpty(code: String?, message: String?) {
            }

            override fun onStart() {
            }

            override fun onFinish() {
                handleLoading(false)
            }
        })

        // Shows or hides the coding and ad icons. While the one-time pass is active and the
        // low-eCPM condition holds, both icons are hidden first.
        viewModel.homePageCodingstatus.observe(viewLifecycleOwner, object : IStateObserver<Boolean> {
            override fun onSuccess(data: Boolean?) {
                if (CacheUtil.getShowFreeOneTime() == true) {
                    if (viewModel.homePageCodingstatus.value?.data == true && CacheUtil.getWeiliangAdSwitch()
                        && CacheUtil.getQiPingEcpm() != 0.0
                        && CacheUtil.getQiPingEcpm() < CacheUtil.getAverageIncome()
                    ) {
                        binding.isCoding.visibility = View.GONE
                        binding.isShowAdIcon.visibility = View.GONE
                        return
                    }
                }
                // Both views are visible only when the status is true and CommonUtils.getAdSwitch()
                // equals 1. A null status hides them.
                binding.isCoding.visibility =
                    if (data == true && CommonUtils.getAdSwitch() == 1) View.VISIBLE else View.GONE
                binding.isShowAdIcon.visibility =
                    if (data == true && CommonUtils.getAdSwitch() == 1) View.VISIBLE else View.GONE
            }

            override fun onEmpty(code: String?, message: String?) {
            }

            override fun onStart() {
            }

            override fun onFinish() {
            }
        })

        // Stores the low-volume ad switch; a null result is stored as false.
        walletViewModel.acquireResponse.observe(this, object : IStateObserver<Boolean> {
            override fun onSuccess(data: Boolean?) {
                CacheUtil.setWeiliangAdSwitch(data ?: false)
            }

            override fun onEmpty(code: String?, message: String?) {
            }

            override fun onStart() {
            }

            override fun onFinish() {
                // Refreshes the coding status after the switch request finishes, because that
                // check reads CacheUtil.getWeiliangAdSwitch().
                viewModel.homePageCodingstatus()

            }
        })

        // Channel config result. Empty clears the cache, shows the default card and saves an empty
        // choice; success stores the modules and shows them.
        viewModel.homeChannelConfigDataResponse.observe(
            viewLifecycleOwner,
            object : IStateObserver<ChannelAppHome> {
                override fun onEmpty(code: String?, message: String?) {
                    CrossfadeUtil.crossfadeIn(binding.layoutExposure)
                    CacheUtil.setChannelConfigJson("")
                    savePoint(null)
                }

                override fun onStart() {
                    if (channelConfigLayout != null) {
                        binding.homeParentLayout.removeView(channelConfigLayout)
                    }
                }

                override fun onSuccess(data: ChannelAppHome?) {
                    // A paste package of type A drops any config and shows the default card.
                    if (CommonUtils.isPasteMarketingPackage() && CacheUtil.aorBPackage == "A") {//如果粘贴包且请求回来为A，则走重置流程
                        CacheUtil.setChannelConfigJson("")
                        CrossfadeUtil.crossfadeIn(binding.layoutExposure)
                    } else {
                        // An id of "1" is treated the same as having no config.
                        if (data != null && data.id != "1") {
                            savePoint(data)
                            CacheUtil.setClipChannelId("")
                            CacheUtil.setChannelConfigId(data.id.toString())
                            CacheUtil.setChannelConfigName(data.name.toString())
                            val gson = Gson()
                            LogUtil.i(
                                "channelConfigDataResponse",
                                gson.toJson(data.configJson).toString()
                            )
                            // Invalid JSON or an empty module list clears the cache and falls back
                            // to the default card.
                            try {
                                channelConfigList =
                                    gson.fromJson(
                                        data.configJson,
                                        Array<ChannelConfigBean>::class.java
                                    ).toList()


                                LogUtil.i(
                                    "channelConfigDataResponse",
                                    "大小：" + channelConfigList?.size
                                )

                                if (!data.configJson.isNullOrEmpty()) {
                                    CacheUtil.setChannelConfigJson(data.configJson.toString())
                                } else {
                                    CacheUtil.setChannelConfigJson("")
                                }

                                if (channelConfigList != null && !channelConfigList.isNullOrEmpty()) {
                                    showChannelConfigUi()
                                } else {
                                    CacheUtil.setChannelConfigJson("")
                                    CrossfadeUtil.crossfadeIn(binding.layoutExposure)
                                    Log.i("曝光位控件展示", "没有数据的话重置配置缓存")
                                }
                            } catch (e: Exception) {
                                LogUtil.i("json转换异常", e.toString())
                                CacheUtil.setChannelConfigJson("")
                                CrossfadeUtil.crossfadeIn(binding.layoutExposure)

                                Log.i("曝光位控件展示", "没有数据的话重置配置缓存1")
                            }

                        } else {
                            CacheUtil.setChannelConfigJson("")
                            CrossfadeUtil.crossfadeIn(binding.layoutExposure)

                            Log.i("曝光位控件展示", "没有数据的话重置配置缓存2")
                        }
                    }
                }

                override fun onFinish() {}
            })

        // Two-column grid for the welfare zone.
        binding.recyclerWelfareZone.layoutManager =
            GridLayoutManager(context, 2)
        binding.recyclerWelfareZone.adapter = mHomeWindowAdapter

        viewModel.apply {

            // Page state is handled by InvalidObserver.
            state.observe(this@HomeFragment, InvalidObserver())

            //首页轮播图广告
            homeBannerResponse.observe(
                this@HomeFragment,
                object : IStateObserver<List<Banner>> {
                    // The carousel is shown only when there is data, and its current page is
                    // reported right away.
                    override fun onSuccess(data: List<Banner>?) {
                        binding.homeBanner.visibility =
                            if (data.isNullOrEmpty()) View.GONE else View.VISIBLE
                        bannerBuriedPoint(
                            1,
                            binding.homeBanner.currentItem,
                            homeBannerResponse.value?.data,
                            binding.homeBanner,
                            getString(R.string.advertising_slots)
                        )
                    }

                    override fun onEmpty(code: String?, message: String?) {
                        binding.homeBanner.visibility = View.GONE
                    }

                    override fun onStart() {
                    }

                    override fun onFinish() {
                    }
                })

            queryViewModel.operationWindowHomeSecondResponse.observe(
                this@HomeFragment,
                object : IStateObserver<List<OperationWindow>> {

                    // Only a first window with location 39 counts. The guide is queued when the
                    // home tab is selected, exposure is on, and the guide has not been shown
                    // today.
                    override fun onSuccess(data: List<OperationWindow>?) {
                        var isShow = false
                        data?.apply {
                            val operationBean = this.firstOrNull()
                            if (operationBean != null && operationBean.location == 39) {
                                isShow = true
                            }
                        }
                        if (isShow && selectedFragmentIndex == 0 && isShowExposure) {
                            if (isShowDialog()) {
                                if (queryViewModel.operationWindowHomeSecondResponse.value?.data != null) {
                                    // Ref box that lets ExposureGuideRequestTimeAction refer to
                                    // the dialog created right after it.
                                    val exposureGuideDialog = Ref.ObjectRef<ExposureGuideDialog?>()
                                    exposureGuideDialog.element = ExposureGuideDialog(
                                        viewModel.status,
                                        viewModel.userStatus, queryViewModel.operationWindowHomeSecondResponse.value?.data!!,
                                        BankLoanDialogAction(this@HomeFragment),
                                        PopupAdBuryAction(this@HomeFragment),
                                        ExposureGuideRequestTimeAction(this@HomeFragment, exposureGuideDialog)
                                    )
                                    // The slot is registered again at priority 40 before being set
                                    // to WAIT_SHOW with this dialog.
                                    exposureGuideDialog.element.let { exposureGuideDialog ->
                                            mDialogManagerUtil.addDialog(
                                                ExposureGuideDialog::class.java.simpleName,
                                                40,
                                                DialogManagerUtil.Event.WAITING
                                            )
                                            mDialogManagerUtil.setDialogState(                ExposureGuideDialog::class.java.simpleName,
                                                DialogManagerUtil.Event.WAIT_SHOW,exposureGuideDialog)

                                    }
                                } else {
                                    mDialogManagerUtil.setDialogState(
                                        ExposureGuideDialog::class.java.simpleName,
                                        DialogManagerUtil.Event.NOT_SHOW,
                                        null
                                    )
                                }
                            }
                        }
                    }

                    override fun onStart() {
                        handleLoading(true)
                    }

                    override fun onFinish() {
                        handleLoading(false)
                    }

                    override fun onEmpty(code: String?, message: String?) {
                        mDialogManagerUtil.setDialogState(
                            ExposureGuideDialog::class.java.simpleName,
                            DialogManagerUtil.Event.NOT_SHOW,
                            null
                        )
                    }
                }
            )

            agreementPlatformResponse.observe(
                viewLifecycleOwner,
                object : IStateObserver<List<AgreementPlatformBean>> {

                    // An empty list marks the protocol dialog as NOT_SHOW; otherwise a new
                    // HomeXieYiDialog for the list is queued.
                    override fun onSuccess(data: List<AgreementPlatformBean>?) {
                        if (data?.isEmpty() == true) {
                            mDialogManagerUtil.setDialogState(
                                HomeXieYiDialog::class.java.simpleName,
                                DialogManagerUtil.Event.NOT_SHOW,
                                xieyiDialog
                            )
                        } else {
                            xieyiDialog = HomeXieYiDialog(
                                "协议更新提示",
                                agreementPlatformResponse.value?.data,
                                true,
                                ProtocolUpdateShownAction
                            )

                            mDialogManagerUtil.setDialogState(
                                HomeXieYiDialog::class.java.simpleName,
                                DialogManagerUtil.Event.WAIT_SHOW,
                                xieyiDialog
                            )
                        }
                    }

                    override fun onEmpty(code: String?, message: String?) {
                        mDialogManagerUtil.setDialogState(
                            HomeXieYiDialog::class.java.simpleName,
                            DialogManagerUtil.Event.NOT_SHOW,
                            xieyiDialog
                        )
                    }

                    override fun onStart() {
                    }

                    override fun onFinish() {
                    }
                }
            )
            /** 首页浮窗 */
            floatingBannerResponse.observe(
                viewLifecycleOwner,
                object : IStateObserver<List<Banner>> {
                    // The floating area is hidden when the list is null or empty, and the first
                    // item is reported if the area is visible.
                    override fun onSuccess(data: List<Banner>?) {
                        isHideSuspendCustomer.value = data.isNullOrEmpty()
                        bannerBuriedPoint(
                            0,
                            0,
                            data,
                            binding.floatingWindow,
                            "浮窗广告"
                        )
                    }

                    override fun onEmpty(code: String?, message: String?) {
                        isHideSuspendCustomer.value = true
                    }

                    override fun onStart() {
                    }

                    override fun onFinish() {
                    }
                }
            )

            queryViewModel.v160popUpProtocoResponse.observe(viewLifecycleOwner, object :
                IStateObserver<PopUpProtocolV160Bean?> {
                override fun onEmpty(code: String?, message: String?) {
                    mDialogManagerUtil.setDialogState(
                        HomeXieYiDialog::class.java.simpleName,
                        DialogManagerUtil.Event.NOT_SHOW,
                        null
                    )
                }

                // When popUpProtocol is set, the agreement list is fetched, and the protocol
                // dialog follows from that observer; otherwise the slot is set to NOT_SHOW. Null
                // data changes nothing.
                override fun onSuccess(data: PopUpProtocolV160Bean?) {
                    data?.let {
                        if (it.popUpProtocol) {
                            viewModel.getAgreementPlatform("")
                        } else {
                            mDialogManagerUtil.setDialogState(
                                HomeXieYiDialog::class.java.simpleName,
                                DialogManagerUtil.Event.NOT_SHOW,
                                null
                            )
                        }
                    }
                }

                override fun onStart() {
                }

                override fun onFinish() {
                }
            })

            /** 滚动字幕开关 */
            homeBroadcastSwitchResponse.observe(
                viewLifecycleOwner,
                object : IStateObserver<Boolean> {

                    // Only an explicit false hides the marquee; true or null fetches the broadcast
                    // list.
                    override fun onSuccess(data: Boolean?) {
                        if (data == false) {
                            binding.marqueeTextListView.visibility = View.GONE
                        } else {
                            viewModel.getHomeBroadcastListAll()

                        }
                    }

                    override fun onEmpty(code: String?, message: String?) {
                        binding.marqueeTextListView.visibility = View.GONE
                    }

                    override fun onStart() {
                    }

                    override fun onFinish() {
                    }
                }
            )

            homeBroadcastListAllResponse.observe(
                viewLifecycleOwner,
                object : IStateObserver<List<BroadcastListAll>> {
                    override fun onSuccess(data: List<BroadcastListAll>?) {
                        addScrollNotice(data)
                    }

                    override fun onEmpty(code: String?, message: String?) {
                        binding.marqueeTextListView.visibility = View.GONE
                    }

                    override fun onStart() {
                    }

                    override fun onFinish() {
                    }
                }
            )
            refreshUserInfoResponse.observe(
                viewLifecycleOwner,
                object : IStateObserver<UserInfo> {
                    // Caches the user info and binds the push alias. The wallet union login runs
                    // even when data is null.
                    override fun onSuccess(data: UserInfo?) {
                        data?.let {
                            //绑定个推账号
                            GeTuiPushUtils.bindAlias(context, it.userId.orEmpty(), SaveAliasCallback)
                            CacheUtil.setUserInfo(it)
                        }
                        //联合登录钱包后台
                        viewModel.unionLoginWallet()

                    }

                    override fun onEmpty(code: String?, message: String?) {
                    }

                    override fun onStart() {
                    }

                    override fun onFinish() {
                    }
                })

            // Mirrors the bank-loan loading state into the page's loader.
            bankLoanViewModel.isLoading.observe(viewLifecycleOwner, Observer {
                if (it) handleLoading(true) else handleLoading(false)
            })

            // Each new location event sends the city again.
            locationResult.observe(viewLifecycleOwner, EventObserver {
                refreshProductInfo()
            })

            windowListResponse.observe(
                viewLifecycleOwner,
                object : IStateObserver<List<HomeWindow>> {

                    // The welfare area is shown only when there are items, and exposure is
                    // reported right after a non-empty list arrives.
                    override fun onSuccess(data: List<HomeWindow>?) {
                        data?.let {
                            mHomeWindowAdapter.setList(it.toList())
                        }
                        binding.fulizhuanquLayout.visibility =
                            if (!data.isNullOrEmpty()) View.VISIBLE else View.GONE
                        binding.recyclerWelfareZoneTitle.text = "福利专区"
                        if (!data.isNullOrEmpty()) {
                            bannerRecycle()
                        }
                    }

                    override fun onEmpty(code: String?, message: String?) {
                    }

                    override fun onStart() {
                    }

                    override fun onFinish() {
                    }
                }
            )

            // An empty URL triggers a config reload instead of navigation.
            aboutPlatformUrl.observe(viewLifecycleOwner) {
                if (StringUtils.isEmpty(it)) {
                    getConfigByPlatform()
                } else {
                    NavigationUtils.navigationWebView(
                        bundleOf(
                            "title" to "关于平台",
                            "url" to it
                        )
                    )
                }
            }

            platFormInfoResponse.observe(
                viewLifecycleOwner,
                OfficialAccountObserver()
            )

            // Success clears locationMapInfo, so the next refresh sends the cached city.
            cityUpdateResponse.observe(viewLifecycleOwner, object : IStateObserver<Any> {
                override fun onSuccess(data: Any?) {
                    locationMapInfo = null
                    LogUtils.d("定位信息更新成功")
                }

                override fun onEmpty(code: String?, message: String?) {
                }

                override fun onStart() {
                }

                override fun onFinish() {
                }
            })

            unionLoginWalletResponse.observe(
                viewLifecycleOwner,
                UnionWalletTokenObserver()
            )

            // Login requests are handled by subscribeUiLambda101.
            showLoginDialog.observe(viewLifecycleOwner, Observer { isShow ->
                subscribeUiLambda101(this@HomeFragment, isShow)
            })
        }

        // Only a non-empty list whose first window has an image builds the operation dialog, and
        // only once. A list without an image sets the slot to NOT_SHOW, while null data changes
        // nothing.
        queryViewModel.operationWindowResponse.observe(this,object :IStateObserver<List<OperationWindow>>{

            override fun onSuccess(data: List<OperationWindow>?) {
                data?.let {
                    if(it.isNotEmpty() && !TextUtils.isEmpty(it[0].imgUrl)){
                        val activity = this@HomeFragment.activity
                        if (activity != null && mOperationWindowDialog == null) {
                            val window = it[0]
                            mOperationWindowDialog = OperationWindowDialog(
                                window,
                                OperationWindowClickAction(activity, this@HomeFragment),
                                OperationWindowShowAction(window, this@HomeFragment),
                                OperationWindowCloseAction(window, this@HomeFragment)
                            )
                            mDialogManagerUtil.setDialogState(
                                OperationWindowDialog::class.java.simpleName,
                                DialogManagerUtil.Event.WAIT_SHOW,
                                mOperationWindowDialog
                            )
                        }
                    }else {
                        mDialogManagerUtil.setDialogState(
                            OperationWindowDialog::class.java.simpleName,
                            DialogManagerUtil.Event.NOT_SHOW,
                            null
                        )
                    }
                }
            }

            override fun onEmpty(code: String?, message: String?) {
                mDialogManagerUtil.setDialogState(
                    OperationWindowDialog::class.java.simpleName,
                    DialogManagerUtil.Event.NOT_SHOW,
                    null
                )
            }

            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }
        })

        viewModel.examineResultResponse.observe(
            viewLifecycleOwner,
            object : IStateObserver<ExamineResult> {

                // Routes a withdrawal. Whole-process products use either the internal confirm page
                // or the jump URL, with a toast when the URL is empty; other products open the
                // organisation receive page.
                override fun onSuccess(data: ExamineResult?) {
                    data?.apply {
                        // 是否全流程
                        if (wholeProcess) {
                            if (internalWithdraw) { //内部一键提现
                                NavigationUtils.navigation(
                                    "/apiLoan/confirm/receive",
                                    bundleOf(
                                        "product_id" to loanProductId,
                                        "product_name" to loanProductName,
                                        "order_no" to orderNo,
                                        "whole_process_withdraw" to productType
                                    )
                                )
                            } else { //外部一键提现
                                if (!StringUtils.isEmpty(jumpUrl)) {
                                    context?.apply {
                                        CommonBuriedUtils.withdrawDeposit(
                                            this,
                                            loanProductId.toString(),
                                            orderNo,
                                            CommonTypeEnums.ProductType.API_WHOLE_PROCESS
                                        )
                                    }
                                    navigationWebView(jumpUrl)
                                } else {
                                    ToastUtils.showShort("提现地址为空")
                                }
                            }
                        } else {//机构
                            NavigationUtils.navigation(
                                "/apiLoan/receive/organ",
                                bundleOf(
                                    "product_id" to loanProductId,
                                    "order_no" to orderNo
                                )
                            )
                        }
                    }
                }

                override fun onEmpty(code: String?, message: String?) {
                    ToastUtils.showShort(message)
                }

                override fun onStart() {
                    handleLoading(true)
                }

                override fun onFinish() {
                    handleLoading(false)
                }
            }
        )

        // Progress of download
        downloadViewModel.progress.observe(viewLifecycleOwner) {
            // The observer above is bound to this fragment's view, so it is removed when the view
            // is destroyed.
            subscribeUiLambda114(this, it)
        }
        // Update check. An ad switch of 1 also registers the device with the clipboard channel id.
        // An update is offered when this platform is listed, the server version is higher, and the
        // download URL contains http_str; every other outcome, including an exception, sets the
        // update slot to NOT_SHOW.
        personCenterViewModel.updateAppResponse.observe(this,object :IStateObserver<UpdateApp>{
            override fun onSuccess(data: UpdateApp?) {
                data?.let {
                    try {
                        val adSwitch = data.adSwitch
                        if (adSwitch == 1){
                            viewModel.userDeviceCreate(CacheUtil.clipChannelId)
                        }

                        val value = CacheUtil.platForm
                        // A missing local version counts as 0, so any positive server version
                        // qualifies; for example, server 120 against local 118 offers the update.
                        val versionCode = if (CacheUtil.getVersionCode() != null) CacheUtil.getVersionCode() else 0
                        if ((it.platform?.contains(value.orEmpty()) == true) && it.versionCode > versionCode!!) {
                            if (it.downloadUrl?.contains(getString(R.string.http_str)) == true) {
                                it.updateDoc = it.updateDoc?.replace("\\n", "\n")
                                // For an optional update, isShowUpdataApp becomes true and
                                // onShowFragment stops requesting the check. A forced update
                                // (forceUpdate 1) leaves it false, so the check repeats.
                                isShowUpdataApp = !(data.forceUpdate != null && data.forceUpdate == 1)
                                UpdateVersionDialog(
                                    data,
                                    UpdateVersionJumpMarketAction(this@HomeFragment, data),
                                    UpdateVersionNoOpAction
                                ).let { updateVersionDialog ->
                                    mDialogManagerUtil.setDialogState(
                                        UpdateVersionDialog::class.java.simpleName,
                                        DialogManagerUtil.Event.WAIT_SHOW,
                                        updateVersionDialog
                                    )
                                }

                            }  else {
                                mDialogManagerUtil.setDialogState(
                                    UpdateVersionDialog::class.java.simpleName,
                                    DialogManagerUtil.Event.NOT_SHOW,
                                    null
                                )
                            }
                        } else {
                            mDialogManagerUtil.setDialogState(
                                UpdateVersionDialog::class.java.simpleName,
                                DialogManagerUtil.Event.NOT_SHOW,
                                null
                            )
                        }
                    } catch (e: Exception) {
                        mDialogManagerUtil.setDialogState(
                            UpdateVersionDialog::class.java.simpleName,
                            DialogManagerUtil.Event.NOT_SHOW,
                            null
                        )
                    }
                }
            }
            override fun onEmpty(code: String?, message: String?) {
                mDialogManagerUtil.setDialogState(
                    UpdateVersionDialog::class.java.simpleName,
                    DialogManagerUtil.Event.NOT_SHOW,
                    null
                )
            }

            override fun onStart() {
            }

            override fun onFinish() {
            }

        })

        // The ad config is handled by AdvConfigObserver.
        viewModel.adToponConfig.observe(
            this,
            AdvConfigObserver()
        )

        configBankProListLiveData.observe(this, object : IStateObserver<List<ProDetail>> {
            override fun onSuccess(data: List<ProDetail>?) {
                // haveCredit follows whether the bank list is non-empty.
                haveCredit = !data.isNullOrEmpty()
            }

            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }

            override fun onEmpty(code: String?, message: String?) {
            }

        })
        /**
         * 银行首页产品列表
         */
        bankProListLiveData.observe(this, object : IStateObserver<List<ProDetail>> {
            // A non-empty list replaces productRecommend and opens HomeBankProDialog for the first
            // product, unless that dialog is already showing.
            override fun onSuccess(data: List<ProDetail>?) {
                if (data.isNullOrEmpty()) {
                    return
                }
                productRecommend.clear()
                productRecommend.addAll(data)
                HomeBankProDialog(
                    requireContext(), R.style.wechat_dialog, bankLoanViewModel, viewLifecycleOwner, data[0],
                    BankProDialogAction(this@HomeFragment, data)
                ).apply {
                    if (!isShowing) {
                        show()
                    }
                }
            }

            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }

            override fun onEmpty(code: String?, message: String?) {
            }
        })
        // Protocol results lead to contract signing through subscribeUiLambda129.
        bankViewModel.protocolAll.observe(this) {
            subscribeUiLambda129(this, it)
        }

        bankViewModel.applyCreditProduct.observe(this, object : IStateObserver<LoanApplyInfo> {
            override fun onSuccess(data: LoanApplyInfo?) {
                // With more than one bank product, the user goes to the bank detail page.
                // Otherwise the apply result and the first product's jumpType choose between the
                // result page and a web page.
                if (bankProListLiveData.value?.data?.size!! > 1) {
                    NavigationUtils.navigationBankDetailWebView()
                } else {
                    if (data?.applyResult == "PRODUCT_OFFLINE") {
                        ToastUtils.showLong(data.message ?: "产品已下架")
                    } else if (data?.applyResult == "SUCCESS") {
                        if (bankProListLiveData.value?.data?.get(0)?.jumpType == 1) {
                            NavigationUtils.navigation(
                                "/bankLoan/result",
                                bundleOf(
                                    "product_ids" to productRecommend.map { it.id }
                                        .joinToString(","),
                                    "product_commit_state" to true
                                )
                            )
                        } else if (bankProListLiveData.value?.data?.get(0)?.jumpType == 2) {
                            NavigationUtils.navigationWebView(
                                bundleOf(
                                    "title" to "",
                                    "url" to data.url,
                                    "jump_suc_url" to bankProListLiveData.value?.data?.get(0)?.jumpUrl,
                                    "common_web_page_type" to 6,
                                )
                            )
                        } else {
                            NavigationUtils.navigation(
                                "/bankLoan/result",
                                bundleOf(
                                    "product_ids" to productRecommend.map { it.id }
                                        .joinToString(","),
                                    "product_commit_state" to true
                                )
                            )
                        }
                    } else {
                        NavigationUtils.navigation(
                            "/bankLoan/result",
                            bundleOf(
                                "product_ids" to productRecommend.map { it.id }
                                    .joinToString(","),
                                "product_commit_state" to false
                            )
                        )
                    }
                }
            }

            override fun onEmpty(code: String?, message: String?) {
                ToastUtils.showLong(message ?: getString(com.zendelia.loan.bankloan.R.string.common_error_net_time_out))
            }

            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }
        })
    }

    /**
     * Opens the value as a web page when it is not null.
     */
    private fun subscribeUiLambda92(fragment: HomeFragment, value: String?) {
        if (value != null) {
            fragment.navigationWebView(value)
        }
    }

    /**
     * Handles a login request. loginType "1" starts the one-click pre-login with a 5000 ms
     * timeout, and other types open the login dialog route. Without systemData or loginType
     * nothing happens.
     */
    private fun subscribeUiLambda101(
        fragment: HomeFragment,
        value: Boolean
    ) {
        if (value) {
            CacheUtil.systemData?.loginType?.let { loginType ->
                if (loginType.paramValue == "1") {
                    val gyManager: GYManager = GYManager.getInstance()
                    gyManager.ePreLogin(5000, OneClickPreLoginCallback(fragment))
                } else {
                    NavigationUtils.navigation("/home/dialog/Login")
                }
            }
        }
    }

    /**
     * Forwards download progress to the dialog when one exists.
     */
    private fun subscribeUiLambda114(
        fragment: HomeFragment,
        it: Int
    ) {
        fragment.downloadProgressDialog?.updateProgressBar(it)
    }



    /**
     * Ends the pull refresh, then hides the product area when there is no data. Otherwise it keeps
     * only the online-type popular products, sends the invalid-user event and rebuilds the list.
     */
    private fun subscribeUiLambda24(
        fragment: HomeFragment,
        it: BaseResult<*>?
    ) {
        fragment.binding.refreshLayout.finishRefresh()
        val walletTabPro = it?.data as WalletTabPro?

        if (walletTabPro == null) {
            fragment.binding.rlProduct.visibility = View.GONE
            fragment.binding.tvHotTitle.visibility = View.GONE
        } else {
            val circleProductBeans: ArrayList<ProductBean>? =
                walletTabPro.popularProducts?.toCollection(arrayListOf())
            val onLineTypeProductBeanList : MutableList<ProductBean>? = circleProductBeans?.filter { it.isOnlineType }?.toMutableList()

            //失效用户
            CommonBuriedUtils.invalidUserBuried(fragment.context,if (GlobalVariables.isInvalid) CommonTypeEnums.IsYes.YES else CommonTypeEnums.IsYes.NOT,CacheUtil.getServerDeviceId())

            // A null or empty filtered list fades the product area out and returns before
            // refreshList.
            if (onLineTypeProductBeanList.isNullOrEmpty()) {
                CrossfadeUtil.crossfadeOut(fragment.binding.rlProduct)
                fragment.binding.tvHotTitle.visibility = View.GONE
                return
            }

            onLineTypeProductBeanList!!.let { fragment.refreshList(it) }
        }
    }

    /**
     * Collects the distinct product names from the bank protocol result and signs with the first
     * bank product's id. An empty product list stops early.
     */
    private fun subscribeUiLambda129(
        fragment: HomeFragment,
        result: BaseResult<*>?
    ) {
        result?.let {
            val protocolAll = it.data as ProtocolAll?
            protocolAll?.loanProductList?.let { loanProductList ->

                if (loanProductList.isEmpty()) {
                    return@let
                }
                var nameList = ArrayList<String>()
                val protocolAlls = fragment.bankViewModel.protocolAll.value
                protocolAlls?.data?.loanProductList?.let { it ->

                    it.forEach { item ->
                        if (!nameList.contains(item.name)) {
                            nameList.add(item.name)
                        }
                    }
                }
                fragment.xieyiSignContract(nameList, fragment.bankProListLiveData.value?.data?.get(0)?.id.toString())
            }
        }
    }

    /**
     * Loading-flag helper in which null counts as false.
     */
    private fun subscribeUiLambda89(
        fragment: HomeFragment,
        it: Boolean?
    ) {
        fragment.handleLoading(it == true)
    }

    /**
     * 尾部激励广告数据
     */
    private fun tailIncentiveAdvertisingData() {
        try {
            val tailIncentiveAdvertising = CacheUtil.systemData?.tailIncentiveAdvertising?.paramValue
            LogUtil.i("尾量激励广告","$tailIncentiveAdvertising")
            val jsonAdData = CacheUtil.systemData?.tailIncentiveAdvertising?.paramValue
            val json = JSONObject(jsonAdData!!)
            val averageIncome = json.getDouble("averageIncome")
            val bottomCoverTime = json.getInt("bottomCoverTime")
            val unlockType = json.getInt("unlockType")

            CacheUtil.setAverageIncome(averageIncome)
            CacheUtil.setUnlockType(unlockType)

            LogUtil.i("尾量激励广告","值：$averageIncome $bottomCoverTime $unlockType")

        }catch (ex : Exception){
            LogUtil.i("尾量激励广告",ex.toString())
        }
    }

    /**
     * index
     *
     * 1 = POSITION_REWARD_AD_HOME_UNLOCK
     * 2 = POSITION_REWARD_AD_HOME_DIALOG
     * 3 = JISU_SHENHE_LIANLU_JILI (极速审核联路激励)
     * 4 = HOME_DISHOUYI_PRO_WATCH_AD (广告观看更多)
     * 5 = POSITION_LOW_YIELD_HOME
     * 6 = HOME_LOAD_MORE_WATCH_AD (首页底部观看广告解锁更多)
     */
    fun watchAd(index: Int) {

        var position : CommonEnums.AdvertisingPosition = CommonEnums.AdvertisingPosition.POSITION_REWARD_AD_HOME_DIALOG
        when (index) {
            1 -> position = CommonEnums.AdvertisingPosition.POSITION_REWARD_AD_HOME_UNLOCK
            2 -> position = CommonEnums.AdvertisingPosition.POSITION_REWARD_AD_HOME_DIALOG
            3 -> position = CommonEnums.AdvertisingPosition.JISU_SHENHE_LIANLU_JILI
            4 -> position = CommonEnums.AdvertisingPosition.HOME_DISHOUYI_PRO_WATCH_AD
            5 -> position = CommonEnums.AdvertisingPosition.POSITION_LOW_YIELD_HOME
            6 -> position = CommonEnums.AdvertisingPosition.HOME_LOAD_MORE_WATCH_AD
        }

        if (CacheUtil.getAdPlatform() == 1) {
            loadGroMoreAdNow(index,position)
        } else if (CacheUtil.getAdPlatform() == 2) {

            var mATRewardVideoAd : ATRewardVideoAd? = when (index) {
                1 -> positionRewardAdHomeUnlockATRewardVideoAd
                2 -> positionRewardAdHomeDialogATRewardVideoAd
                3 -> jisuShenheLianluJiliATRewardVideoAd
                4 -> mATRewardVideoAd4
                5 -> mATRewardVideoAd5
                6 -> mATRewardVideoAd6
                else -> positionRewardAdHomeDialogATRewardVideoAd
            }
            if (mATRewardVideoAd != null && (mATRewardVideoAd?.isAdReady() ?: false)) {
                loadToponAdNow(index,position,mATRewardVideoAd)
            } else {
                loadAd()
                ToastUtils.showShort("\u5e7f\u544a\u51c6\u5907\u4e2d")
            }
        }




    }

    /**
     * Signs the credit-apply contracts for productId on the first bank product's platform. Nothing
     * happens for an empty name list or a blank platform code.
     */
    private fun xieyiSignContract(list: List<String>,productId:String) {
        if (list.isEmpty()) {
            return
        }

        if (bankProListLiveData.value?.data?.get(0)?.platformCode.isNullOrBlank()) {
            return
        }
        val contractSignMap =
            AgreementsUtils.getContractSignMap(
                "APP_CREDIT_APPLY",
                productId,
                null,
                bankProListLiveData.value?.data?.get(0)?.platformCode
            )
        contractSignMap["uuid"] = uuid
        BuriedUtils.getContractSign(contractSignMap)
    }


    /**
     * Gives the base class access to this page's view model.
     */
    override val getViewModel: BaseViewModel
        get() = viewModel

    /**
     * Registers the page's event-bus handlers. "refresh_page_info" is the main refresh: when
     * logged in it requests config, the wallet login, every ad switch by name and the banners;
     * otherwise it resets the home status.
     */
    override fun addInterfaceListener() {
        EventBusManager.getInstance()
            //刷新用户信息
            .register("refresh_user_info", object : EventCallback<String> {
                override fun function(p: String?) {
                    if (CommonUtils.isLogin()) {
                        viewModel.refreshUserInfo()
                    }
                }
            }).register("refresh_user_location", object : EventCallback<Map<String, Any>> {
                // Stores the location and posts the cached city as a new locationResult event.
                override fun function(p: Map<String, Any>?) {
                    locationMapInfo = p
                    viewModel.locationResult.postValue(Event(CacheUtil.location.orEmpty()))
                }
            })
            //刷新界面
            .register("refresh_page_info", object : EventCallback<String> {
                override fun function(p: String?) {
                    if (CommonUtils.isLogin()) {
                        viewModel.getConfigByPlatform()
                        viewModel.unionLoginWallet()
                        walletViewModel.acquireListBackWatchAd(mapOf("name" to "pro_list_back_watch_ad"))
                        walletViewModel.acquireTabAd(mapOf("name" to "online_loan_list_watch_ad"))
                        walletViewModel.acquireTabAdOriginal(mapOf("name" to "online_list_origin_watch_ad"))
                        walletViewModel.acquireLowYieldFlag(mapOf("name" to "low_price_pro_watch_ad"))
                        walletViewModel.acquireUserCheckWatchAd(mapOf("name" to "user_check_watch_ad"))
                        walletViewModel.acquireHomeChaPiongAdSwitch(mapOf("name" to "home_chaping_ad_switch"))
                        walletViewModel.acquireMineChaPiongAdSwitch(mapOf("name" to "mine_chaping_ad_switch"))
                        walletViewModel.acquireProChaPiongAdSwitch(mapOf("name" to "pro_apply_chaping_ad_switch"))
                        walletViewModel.acquireDoubleChaPiongAdSwitch(mapOf("name" to "quanliang_double_chaping_switch"))
                        walletViewModel.queryUserAdType()
                        initBanners()
                    } else {
                        viewModel.setUserHomeStatusDefault()
                        userLabeBln = true
                    }
                }
            })
           //切换TAB进来接口重新刷新
            .register("tab_home_selected", object : EventCallback<String> {
                // Selecting the home tab: logged-out users get the login dialog. Logged-in users
                // get a reset exposure baseline and refreshed user info, city and banners, and
                // interstitial 1 starts when the page is shown.
                override fun function(p: String?) {
                    if (!CommonUtils.isLogin()) {
                        viewModel.showLoginDialog.postValue(true)
                    }else{
                        Collections.fill(isChangedList, false)
                        refreshUserInfo()
                        refreshProductInfo()
                        //重新获取一下广告返回
                        initBanners()
                        if (isShowPage){
                            Log.i("tab切换看广告","开始b")
                            adDisplayHelper.start(1)
                        }
                    }

                }
            })
            .register("selected_fragment_index", object : EventCallback<Int> {
                // Stores the selected tab index, with null meaning 0. On the home tab, with
                // exposure on and the guide not yet shown today, it marks today as shown and
                // queues the exposure guide from the last second-window list; when there is no
                // such list it returns.
                override fun function(p: Int?) {
                    selectedFragmentIndex = p ?: 0
                    if (selectedFragmentIndex == 0 && isShowExposure && isShowDialog()) {
                        val operationWindowHomeSecondResponse =
                            queryViewModel.operationWindowHomeSecondResponse.value
                        val list = operationWindowHomeSecondResponse?.data ?: return
                        if (queryViewModel.operationWindowHomeSecondResponse.value?.data != null) {
                            setRequestTime()
                            // Declared before construction so the apply callback can dismiss this same
                            // instance; the callback only runs after the assignment below.
                            val exposureGuideDialog = Ref.ObjectRef<ExposureGuideDialog>()
                            exposureGuideDialog.element = ExposureGuideDialog(
                                viewModel.status,
                                viewModel.userStatus,
                                list,
                                BankLoanDialogAction(this@HomeFragment),
                                PopupAdBuryAction(this@HomeFragment),
                                ExposureGuideAction(this@HomeFragment, exposureGuideDialog)
                            )
                            mDialogManagerUtil.addDialog(
                                ExposureGuideDialog::class.java.simpleName,
                                40,
                                DialogManagerUtil.Event.WAITING
                            )
                            mDialogManagerUtil.setDialogState(
                                ExposureGuideDialog::class.java.simpleName,
                                DialogManagerUtil.Event.WAIT_SHOW, exposureGuideDialog.element
                            )
                        }
                    }
                }
            }).register("login_user_home", object : EventCallback<String> {
                // After login, saves the home custom choice with the cached ids ("0" when there is
                // no config id), and reloads config when a channel id exists.
                override fun function(p: String?) {
                    val map =
                        hashMapOf<String, String>(
                            "userId" to CacheUtil.userInfo?.userId.toString(),
                            "channelId" to "${
                                CacheUtil.getChannelId().toString()
                            }", "customId" to
                                    "${
                                        if (CacheUtil.getChannelConfigId().isNullOrEmpty()) {
                                            "0"
                                        } else {
                                            CacheUtil.getChannelConfigId().toString()
                                        }
                                    }",
                        )
                    viewModel.saveUserHomeCustom(map)

                    mChannelId = CacheUtil.getChannelId().toString()
                    if (mChannelId.length > 0) {
                        getChannelConfigData()
                    }


                }
            })
            .register("update_user_location", object : EventCallback<String> {
                // Takes a new location fix only for non-paste packages that already hold both
                // location permissions.
                override fun function(p: String?) {
                    if (!CommonUtils.isPasteMarketingPackage() && ContextCompat.checkSelfPermission(
                            requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                            requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        locationStart()
                    }

                }
            }).register("tab_home_chaping_ad", object : EventCallback<String> {
                // Starts interstitial 1 on a tab switch, only while the page is shown.
                override fun function(p: String?) {
                    Log.i("tab切换看广告","开始c")
                    if (isShowPage){
                        adDisplayHelper.start(1)
                        Log.i("tab切换看广告","开始222222222c")
                    }

                }
            }).register("home_chaping_ad_buried", HomeChapingAdBuryListener())
            .register("position_home_tab_chaping_ad", object : EventCallback<String> {
                // Starts interstitial 2 for the home-tab position, only while the page is shown.
                override fun function(p: String?) {
                    Log.i("tab切换看广告","开始c")
                    if (isShowPage){
                        adDisplayHelper.start(2)
                        Log.i("tab切换看广告","开始111111111c")
                    }

                }
            })
            .register("isChannelConfing_event", object : EventCallback<String> {
                // On returning from a third-party page opened through a config cell, the net-loan
                // recommendation is requested into confingLayoutNetLaonRecommend.
                override fun function(p: String?) {
                    Log.i("自定义配置过来", "普通网贷-三方页面返回")
                    bankLoanViewModel.noBankLoanAndGetNetLoan(
                        confingLayoutNetLaonRecommend
                    )
                }
            })
            .register("jiasu_lianlu_guanbi_dialog_chaping_ad_buried", HomeChapingAdBuryListener())
            .register("jiasu_lianlu_guanbi_dialog_chaping_ad", object : EventCallback<String> {
                // Starts interstitial 1 after the speed-review close dialog, only while the page
                // is shown.
                override fun function(p: String?) {
                    if (isShowPage){
                        adDisplayHelper.start(1)
                    }

                }
            })
    }

    // Whether the exposure guide has not been shown yet today for the current status
    fun isShowDialog(): Boolean {
        // Status "2" uses time 13. Otherwise the userStatus groups 1/5/7, 2/3/6 and 8 use times
        // 10, 11 and 12. Any other userStatus uses 0, which falls on a different day, so the
        // method returns true; setRequestTime writes the same keys.
        val exposureGuideTime = if (viewModel.status == "2") {
            CacheUtil.getExposureGuideTime13()
        } else {
            when (viewModel.userStatus) {
                "1", "5", "7" -> CacheUtil.getExposureGuideTime10()
                "2", "3", "6" -> CacheUtil.getExposureGuideTime11()
                "8" -> CacheUtil.getExposureGuideTime12()
                else -> 0L
            }
        }
        LogUtils.d(
            "VIP_SHOW_LEVEL",
            "isShowDialog：" + !DateUtils.isSameDay(exposureGuideTime, System.currentTimeMillis())
        )
        return !DateUtils.isSameDay(exposureGuideTime, System.currentTimeMillis())
    }

    /**
     * The view model is scoped to this fragment; a missing activity throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = activity?.run {
            ViewModelProvider(this@HomeFragment).get(HomeViewModel::class.java)
        }
            ?: throw Exception("Invalid Activity")
    }

    /**
     * Inflates the data-bound layout, turns off load-more, binds the view model and the banner
     * listener, and picks the flavor-specific logos.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentHomeBinding>(
            inflater, R.layout.fragment_home, container, false
        ).apply {
            tvAmountNumber.setNumberTypeFace(true)
            refreshLayout.setEnableLoadMore(false)
            lifecycleOwner = viewLifecycleOwner
            bannerItemClickListener = this@HomeFragment
            model = viewModel
            if (activity != null) {
                tvAppName.setProductFlavorImage(
                    R.mipmap.ic_home_larger_logo,
                    R.mipmap.ic_xingdai_larger_logo
                )
                imgUseGuide.setProductFlavorImage(
                    R.mipmap.ic_platform_use_guide,
                    R.mipmap.ic_platfrom_use_guide_xingdai
                )
            }
        }
        return binding.root
    }

    /**
     * Releases the banner ad views and the location client, and removes the pending runnable.
     */
    override fun onDestroy() {
        if (null != binding.adBanner) {
            binding.adBanner.removeAllViews()
        }
        mBannerView?.destroy()
        mLocationClient?.onDestroy()
        handler.removeCallbacks(runnable)
        super.onDestroy()
    }

    /**
     * On return from the city picker, the cached location is posted again and the banners reload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On return from the city picker the cached location is re-posted and banners are reloaded.
        if (requestCode == RequestCode.CITY_PICKER_REQUEST_CODE) {
            viewModel.locationResult.postValue(Event(CacheUtil.location.orEmpty()))
            initBanners()
        }
    }

    /**
     * A banner click navigates and sends the slot click event.
     */
    override fun onBannerClick(banner: Banner) {
        onBannerDetail(banner)
        ClickPointBuriedEvent(this)
            .setKeyName(getString(R.string.advertising_slots))
            .setKeyContent(banner.name ?: "")
            .start()
    }

    /**
     * Reports the item at index of bannerList for area position (0 for the floating banner, 1 for
     * the carousel) when the page and view are visible and the index has changed. An invisible
     * view resets the slot to -1, so the same item is reported again once it is visible. For
     * example, with index 2 already reported, a move to 3 reports 3; hiding and showing again at 3
     * reports 3 once more.
     */
    internal fun <T : OperationBean> bannerBuriedPoint(
        position: Int,
        index: Int,
        bannerList: List<T>?,
        textView: View?,
        titleName: String
    ) {
        if (isShowPage && operationDisplay.viewIsVisible(textView)) {
            val operationBean: OperationBean? = bannerList?.getOrNull(index)
            if (bottomBannerPos[position] != index && operationBean != null) {
                bottomBannerPos[position] = index
                operationDisplay.operationDisplayBuriedPoint(
                    operationBean, titleName, this
                )
            }
        } else {
            bottomBannerPos[position] = -1
        }

    }

    /**
     * Set to true in onShowFragment before the status request and to false after a timed reload.
     * The status observer reads it.
     */
    private var canRequest = false

    /**
     * Resets both reported-index lists to [-1, -1] so items are reported again on return, and
     * tells the interstitial helper that the page is hidden.
     */
    override fun onHideFragment() {
        super.onHideFragment()
        /** 上报水平滚动广告数组--清除 */
        horizontalBannerPos.clear()
        val arr = arrayOf(-1, -1)
        horizontalBannerPos.addAll(arr.toList())

        /** 上报底部广告数组--清除 */
        val list = arrayOf(-1, -1).toList()
        bottomBannerPos.clear()
        bottomBannerPos.addAll(list)
        adDisplayHelper.onHidePage()
    }

    /**
     * Logged in: starts the per-second exposure check, hides the no-data placeholders and runs
     * deviceRequest. Logged out: marks deviceRequest as pending and shows the default activation
     * card and the placeholders.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onResume() {
        super.onResume()
        //判断用户是否登录 
        if (CommonUtils.isLogin()) {
            handler.post(runnable)
            binding.homefareZoneNoData.visibility = View.GONE
            binding.homebannerNoData.visibility = View.GONE
            deviceRequest()
        } else {
            showAskPermissionDialog = true
            viewModel.exposureStateTipsLd.value = ""
            viewModel.exposureAmountTitleLd.value = "- 您可激活最高额度(元) -"
            viewModel.exposureAmountLd.value = "200,000"
            viewModel.exposureAmountTextSizeLd.value = 48.sp2px()
            // 小标题
            viewModel.exposureSmallTitleLd.value = viewModel.exposureSmallTitleOne.toSpanned(63)
            // 按钮内容
            viewModel.exposureBtnContentLd.value = "激活额度"
            binding.homefareZoneNoData.visibility = View.VISIBLE
            binding.homebannerNoData.visibility = View.VISIBLE
        }
    }

    /**
     * Stops the exposure check and resets the baseline, so cells that are visible on return are
     * reported again.
     */
    override fun onPause() {
        super.onPause()
        Log.i("自定义配置埋点", "定时任务暂停")
        isChangedList.fill(false)
        handler.removeCallbacks(runnable)
    }

    /**
     * When the page is shown to a logged-in user, it runs, in this order: the capital check, the
     * broadcast switch, the update check (skipped once an optional update was offered), the user
     * status, the protocol and VIP dialogs, the operation window, the banner ad, the page state
     * and the no-ad control. Banner exposure is reported whether or not the user is logged in.
     */
    override fun onShowFragment() {
        super.onShowFragment()
        if (CommonUtils.isLogin()) {

            bankLoanViewModel.ifUserCapital(creditProlLiveData)
            /** 开启首页播报 */
            viewModel.getHomeBroadcastSwitch()
            if (!isShowUpdataApp) {
                /** 获取APP弹窗 */
                personCenterViewModel.getUpdateApp()
            }
            canRequest = true
            /** 获取用户状态 */
            bankLoanViewModel.userHomeStatus(userHomeStateLivedata, mapOf("againApply" to 0))
            // The protocol check runs only when no update flag is cached and the phone differs
            // from the logged-out phone; otherwise its slot is set to NOT_SHOW.
            if (!CacheUtil.getXieyiGengxin() && !CacheUtil.userPhone.equals(CacheUtil.getLoginOutPhone())) {
                queryViewModel.getV160popUpProtoco()
            } else {
                mDialogManagerUtil.setDialogState(
                    HomeXieYiDialog::class.java.simpleName,
                    DialogManagerUtil.Event.NOT_SHOW,
                    null
                )
            }

            if (CommonUtils.isMemberRole() && CommonUtils.getShowMenberDialog() && !CommonUtils.openMenber()) {
                if (CacheUtil.userPhone.equals(CacheUtil.getLoginOutPhone())) {
                    mDialogManagerUtil.setDialogState(
                        VIPDialog::class.java.simpleName,
                        DialogManagerUtil.Event.NOT_SHOW,
                        null
                    )
                } else {
                    val response =
                        viewModel.agreementPlatformResponse.value as BaseResult<List<AgreementPlatformBean>>?
                    val dialog = VIPDialog("会员权益调整通知", response?.data, false, HomeFragmentOnShowFragmentDialog)
                    LogUtils.d("时间", "会员显示：" + System.currentTimeMillis())
                    mDialogManagerUtil.setDialogState(
                        VIPDialog::class.java.simpleName,
                        DialogManagerUtil.Event.WAIT_SHOW,
                        dialog
                    )
                }
            } else {
                //检查dialog,将等待弹出的dialog置为不弹窗
                mDialogManagerUtil.setDialogState(
                    VIPDialog::class.java.simpleName,
                    DialogManagerUtil.Event.NOT_SHOW,
                    null
                )
            }

            queryViewModel.operationWindowInfo(mapOf("locationId" to 12, "userType" to CacheUtil.aorBPackage))

            if (viewModel.isRefreshBanner) {
                viewModel.isRefreshBanner = false
            }
            // The paste package only loads the banner after install-list consent.
            if (CommonUtils.isPasteMarketingPackage()) {
                if (CacheUtil.getInstallAppAgree()) {
                    loadAndShowBannerAd()
                }
            } else {
                loadAndShowBannerAd()
            }
            /** 三面板状态值获取*/
            viewModel.getState(CommonTypeEnums.FromPageType.HOME_PAGE)

            walletViewModel.acquire(mapOf("name" to "no_need_to_look_ad_control"))
        }

        /** 上报浮窗广告*/
        bannerBuriedPoint(
            0,
            0,
            (viewModel.floatingBannerResponse.value as BaseResult<List<Banner>>?)?.data,
            binding.floatingWindow,
            "浮窗广告"
        )

        /** 上报轮播广告*/
        bannerBuriedPoint(
            1,
            binding.homeBanner.currentItem,
            (viewModel.homeBannerResponse.value as BaseResult<List<Banner>>?)?.data,
            binding.homeBanner,
            getString(R.string.advertising_slots)
        )
    }

    /**
     * Order matters here: listeners are set first, then subscriptions, then initPageInfo, whose
     * requests those subscriptions observe. The tail ad data is read last.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //申请额度通道动画
        ScaleAnimationUtil.scaleAnimation(binding.homeBtnExposeAmount)
        // 设置页面第二个内容部分字体颜色
        TextViewUtil.setTwoColor(
            binding.tvProLilv,
            "年化利率7.2%~36%(实际审核为准)",
            4, 12,
            "#666666",
            "#2B5DF5"
        )

        setListener()
        subscribeUi()
        initPageInfo()
        tailIncentiveAdvertisingData()

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * 记录请求时间
     */
    fun setRequestTime() {
        // Writes the current time to the key that isShowDialog reads for the same status, so
        // isShowDialog returns false for that group for the rest of the day. A userStatus outside
        // the listed groups writes nothing.
        if (viewModel.status == "2") {
            CacheUtil.setExposureGuideTime13(System.currentTimeMillis())
        } else {
            when (viewModel.userStatus) {
                "8" -> {
                    CacheUtil.setExposureGuideTime12(System.currentTimeMillis())
                }
                "2", "3", "6" -> {
                    CacheUtil.setExposureGuideTime11(System.currentTimeMillis())
                }
                "1", "5", "7" -> {
                    CacheUtil.setExposureGuideTime10(System.currentTimeMillis())
                }
            }
        }
    }
}
