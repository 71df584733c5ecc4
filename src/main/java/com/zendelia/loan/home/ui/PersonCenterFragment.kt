/*
 * Drives a personal-center screen: it binds a data-bound layout to PersonCenterViewModel, fires a
 * batch of view-model requests each time the page is shown, and renders each result in an
 * IStateObserver registered in subscribeUi. Several observers chain the next request: the withdraw
 * total can lead to getBillList, and an empty bill list leads to apiProductPage. Reward videos are
 * picked by a strategy number from 1 to 4 and routed by CacheUtil.getAdPlatform(). For platform 2,
 * four ATRewardVideoAd slots are preloaded. Pop-ups are queued through a DialogManagerUtil. Banner
 * and show-window exposure is deduplicated by position lists that onHideFragment resets.
 */
package com.zendelia.loan.home.ui

import com.zendelia.loan.common.eventbus.EventBusManager
import com.zendelia.loan.common.eventbus.EventCallback
import com.zendelia.loan.common.eventbus.EventNoArgCallback
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.anythink.banner.api.ATBannerView
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.AdDisplayHelper
import com.zendelia.loan.base.BankLoanBusinessViewModel
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.CheckLoanJumpHelper
import com.zendelia.loan.base.ExposureHelper
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.observeResponse
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.buried.fullburied.Buried721Constant
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.base.buried.fullburied.EventBuriedUtil
import com.zendelia.loan.base.buried.fullburied.OperationDisplayBuriedPointEvent
import com.zendelia.loan.base.buried.fullburied.OperationDisplayBuriedPointEvent.DefLocationId
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.base.ext.navigationBannerDetail
import com.zendelia.loan.base.ext.navigationShowWindowDetail
import com.zendelia.loan.base.utils.DialogManagerUtil
import com.zendelia.loan.common.ad.ADController
import com.zendelia.loan.common.ad.ADListener
import com.zendelia.loan.common.ad.gromore.ADGroMoreBannerAd
import com.zendelia.loan.common.ad.topon.ADToponBannerAd
import com.zendelia.loan.common.adapter.ShowWindowAdapter
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.dialog.AttentionWechatDialog
import com.zendelia.loan.common.dialog.OperationWindowDialog
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.enums.CommonEnums.AdvertisingPosition
import com.zendelia.loan.common.extensions.setNumberTypeFace
import com.zendelia.loan.common.extensions.setWechatContent
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.glide.loadImage
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.listener.OnBannerItemClickListener
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.utils.AntiShakeUtils
import com.zendelia.loan.common.utils.CrossfadeUtil
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.common.utils.ScaleAnimationUtil
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.home.databinding.FragmentPersonCenterBinding
import com.zendelia.loan.home.dialog.NotifyDialog
import com.zendelia.loan.home.helper.listener.OnPersonFragmentViewClickListener
import com.zendelia.loan.home.viewmodels.HomeViewModel
import com.zendelia.loan.home.viewmodels.PersonCenterViewModel
import com.zendelia.loan.model.apiloan.ProductBean
import com.zendelia.loan.model.common.ProDetail
import com.zendelia.loan.model.common.AdvType
import com.zendelia.loan.model.common.Banner
import com.zendelia.loan.model.common.OperationBean
import com.zendelia.loan.model.common.OperationWindow
import com.zendelia.loan.model.common.UserInfo
import com.zendelia.loan.model.common.WithdrawProducts
import com.zendelia.loan.model.apiloan.BillInfo as BillBean
import com.zendelia.loan.model.home.HomeWindow
import com.zendelia.loan.model.home.MessageCount
import com.zendelia.loan.model.home.RedBagAccountBean
import com.zendelia.loan.model.home.TxFreeReportInfo
import com.zendelia.loan.model.home.WalletTabPro
import com.youth.banner.listener.OnPageChangeListener
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import com.zendelia.loan.home.R

/**
 * The fragment is its own OnBannerItemClickListener, OnPersonFragmentViewClickListener and
 * ADListener, so the layout's click variables set in onCreateView and the ad callbacks below all
 * call back into this instance.
 */
@PageLabel(code = "ysr5001", name = "我的页")
@AndroidEntryPoint
class PersonCenterFragment : Hilt_PersonCenterFragment(), OnBannerItemClickListener,
    OnPersonFragmentViewClickListener, ADListener {

    /**
     * Assigned at the end of onCreateView; every later method, onDestroy included, reads it, and
     * reading it before onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPersonCenterBinding

    /**
     * Also handed to the layout as its data variable and returned by getViewModel, so the base
     * class and the binding expressions both see this same instance.
     */
    internal val viewModel: PersonCenterViewModel by viewModels()

    /**
     * Used only for getState on each show and for the state observer wired to InvalidObserver.
     */
    private val homeViewModel: HomeViewModel by viewModels()

    /**
     * Holds the list last handed to activityShowWindowAdapter.setList, so the adapter's click
     * index i can be mapped back to the same HomeWindow; it stays null until the first successful
     * response.
     */
    private var activityShowWindowList: List<HomeWindow>? = null

    /**
     * Latest response for the first double banner; onBannerOneClicked reads firstOrNull(), so a
     * null or empty list makes the tap do nothing.
     */
    private var bannerDoubleOne: List<Banner>? = null

    /**
     * Latest response for the second double banner; onBannerTwoClicked reacts only when its first
     * element exists.
     */
    private var bannerDoubleTwo: List<Banner>? = null


    /**
     * Two position markers passed to judgingItemDisplay for the show-window list; onHideFragment
     * refills them with -1 so items are reported again after the page comes back.
     */
    private var horizontalBannerPos: ArrayList<Int> = arrayListOf(-1, -1)

    /**
     * One entry per exposure slot, indexed by the i argument of the generic bannerBuriedPoint; -1
     * means nothing is recorded for that slot, so its next visible item is reported.
     */
    private var topBannerPos = arrayListOf(-1, -1, -1, -1, -1)

    /**
     * Shared with CheckLoanJumpHelper, ExposureHelper and the navigation helpers; its isLoading
     * LiveData drives handleLoading, and popRecommendProduct carries the result of
     * getPopRecommend.
     */
    internal val bankLoanViewModel: BankLoanBusinessViewModel by viewModels()

    /**
     * Created on first access, which happens in onCreateView when it is attached to
     * recyclerViewOtherPart.
     */
    private val activityShowWindowAdapter by lazy {
        ShowWindowAdapter()
    }

    /**
     * Gates the operationWindowInfo request in showNotifyDialog. It starts true so the first show
     * makes the request. The tab_person_info_selected event sets it back to true, so the request
     * runs at most once per selection.
     */
    private var isShowYunYing = true

    /**
     * Bound to POSITION_PERSON_CENTER. The event-bus callbacks call start(1) or start(2), and
     * onHideFragment calls onHidePage.
     */
    internal val adDisplayHelper: AdDisplayHelper by lazy {
        AdDisplayHelper(
            this,
            activity, CommonEnums.AdvertisingPosition.POSITION_PERSON_CENTER
        )
    }

    /**
     * Cleared when the notify dialog or the first operation window is queued, so a
     * tab_mine_chaping_ad event does not start the interstitial. tab_person_info_selected sets it
     * back to true.
     */
    internal var isInterstitialShowAd = true

    /**
     * Created lazily with the fragment's lifecycle. The notify dialog and the operation window are
     * registered as WAITING, with the values 10 and 20. The interstitial entry is registered as
     * WAIT_SHOW, with the value 30, and gets the fragment's dialog callback. Later setDialogState
     * calls move the first two entries to WAIT_SHOW or NOT_SHOW.
     */
    private val dialogManager by lazy {
        DialogManagerUtil(activity, lifecycle).apply {
            addDialog(NotifyDialog::class.java.simpleName, 10, DialogManagerUtil.Event.WAITING)
            addDialog(OperationWindowDialog::class.java.simpleName, 20, DialogManagerUtil.Event.WAITING)
            addDialog("interstitial_ad", 30, DialogManagerUtil.Event.WAIT_SHOW)
                .setOnCallback(PersonCenterFragmentDialogManagerListener(this@PersonCenterFragment))
        }
    }

    /**
     * Replaced on every addToponBannerAd call after the previous view is detached and destroyed;
     * onDestroy destroys the last one.
     */
    private var mBannerView: ATBannerView? = null
    /**
     * Reward slots 1 to 4 match strategy numbers: 1 is POSITION_REWARD_AD_MINE_XIN_YONG_DIALOG, 2
     * is the withdraw dialog position, 3 is POSITION_R_PERSON_CENTER_FLOAT and 4 is
     * POSITION_PERSON_CENTER. loadAd fills them and loadToponAdNow reads them.
     */
    private var mRewardVideoAd1: ATRewardVideoAd? = null
    private var mRewardVideoAd2: ATRewardVideoAd? = null
    private var mRewardVideoAd3: ATRewardVideoAd? = null
    private var mRewardVideoAd4: ATRewardVideoAd? = null
    /**
     * Lazily built exposure reporter; it is used both for the visibility check in
     * bannerBuriedPoint and for the actual reports.
     */
    private val operationDisplay: OperationDisplayBuriedPointEvent by lazy {
        OperationDisplayBuriedPointEvent(this)
    }

    /**
     * attachToRoot is false because the fragment manager attaches the returned root. Using
     * viewLifecycleOwner makes the binding's LiveData expressions stop when the view is destroyed,
     * even though the fragment may live on.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentPersonCenterBinding>(
            inflater, R.layout.fragment_person_center, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.bannerItemClickListener = this
        binding.clickListener = this
        binding.recyclerViewOtherPart.adapter = activityShowWindowAdapter
        binding.data = viewModel
        // The local binding shadows the field until this point, so the field is set only after all
        // binding variables are configured.
        this.binding = binding
        return binding.root
    }

    /**
     * Lets the base class work with the page's view model without knowing its concrete type.
     */
    override val getViewModel: BaseViewModel
        get() = viewModel

    /**
     * The API level requirement comes from setListener, which calls
     * View.setOnScrollChangeListener, available from API 23. The order matters: initView and
     * setListener need the binding, and subscribeUi must register observers before the first
     * results arrive.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setListener()
        subscribeUi()
    }

    /**
     * Preloads the reward slots as soon as the view exists, so an ad may already be ready at the
     * first tap.
     */
    private fun initView() {
        ScaleAnimationUtil.scaleAnimation(binding.pendingCreditAndPendingWithdrawalClick)
        loadAd()
        binding.pendingCreditAndPendingWithdrawalAmount.setNumberTypeFace(true)
        binding.tvWechatShow.setWechatContent()
        binding.smartRefresh.setEnableLoadMore(false)
        binding.ivClose.setSingleClick { CrossfadeUtil.crossfadeOut(binding.floatingWindow) }
        binding.ivFloatingWindowImg.setSingleClick {
            // The floating image always asks for strategy 3, the POSITION_R_PERSON_CENTER_FLOAT
            // reward video.
            watchAd(3)
        }
    }

    /**
     * Preloads the four reward slots, but only when the ad switch is non-zero, the agreement check
     * passes for paste-marketing packages, and the platform is 2. Platform 1 loads on demand in
     * loadGroMoreAdNow instead.
     */
    private fun loadAd() {
        if (CommonUtils.getAdSwitch() == 0) return
        if (!CacheUtil.getInstallAppAgree() && CommonUtils.isPasteMarketingPackage()) return
        if (CacheUtil.getAdPlatform() == null || CacheUtil.getAdPlatform() != 2) return
        val configs = CommonModule.advConfigs
        // A slot that already holds a ready ad is kept; any other slot gets a fresh instance and
        // load(). For example, if only slot 2 is ready, slots 1, 3 and 4 are rebuilt and slot 2 is
        // left alone.
        if (mRewardVideoAd1 == null || mRewardVideoAd1?.isAdReady != true) {
            // Takes the first reward-type config whose location type matches this slot; without a
            // match the placement id falls back to an empty string.
            val placementId = configs.firstOrNull {
                it.advType == AdvType.ADV_TYPE_REWARD.type && it.advLocationType == AdvertisingPosition.POSITION_REWARD_AD_MINE_XIN_YONG_DIALOG.advLocationType
            }?.advLocationId ?: ""
            LogUtil.i("激励视频预加载广告位", "我的激励视频广告位1 placementId：${placementId}")
            mRewardVideoAd1 = ATRewardVideoAd(context, placementId)
            mRewardVideoAd1?.load()
        }
        if (mRewardVideoAd2 == null || mRewardVideoAd2?.isAdReady != true) {
            val placementId = configs.firstOrNull {
                it.advType == AdvType.ADV_TYPE_REWARD.type && it.advLocationType == AdvertisingPosition.POSITION_REWARD_AD_MINE_WITH_DRAW_DIALOG.advLocationType
            }?.advLocationId ?: ""
            LogUtil.i("激励视频预加载广告位", "我的激励视频广告位2 placementId：${placementId}")
            mRewardVideoAd2 = ATRewardVideoAd(context, placementId)
            mRewardVideoAd2?.load()
        }
        if (mRewardVideoAd3 == null || mRewardVideoAd3?.isAdReady != true) {
            val placementId = configs.firstOrNull {
                it.advType == AdvType.ADV_TYPE_REWARD.type && it.advLocationType == AdvertisingPosition.POSITION_R_PERSON_CENTER_FLOAT.advLocationType
            }?.advLocationId ?: ""
            LogUtil.i("激励视频预加载广告位", "我的激励视频广告位3 placementId：${placementId}")
            mRewardVideoAd3 = ATRewardVideoAd(context, placementId)
            mRewardVideoAd3?.load()
        }
        if (mRewardVideoAd4 == null || mRewardVideoAd4?.isAdReady != true) {
            val placementId = configs.firstOrNull {
                it.advType == AdvType.ADV_TYPE_REWARD.type && it.advLocationType == AdvertisingPosition.POSITION_PERSON_CENTER.advLocationType
            }?.advLocationId ?: ""
            LogUtil.i("激励视频预加载广告位", "我的激励视频广告位4 placementId：${placementId}")
            mRewardVideoAd4 = ATRewardVideoAd(context, placementId)
            mRewardVideoAd4?.load()
        }
    }

    /**
     * The four registrations are chained on the manager returned by each register call. Each
     * callback checks isShowPage, so events that arrive while the page is hidden start no ad.
     */
    override fun addInterfaceListener() {
        EventBusManager.getInstance()
            .register("tab_person_info_selected", object : EventCallback<String> {
                override fun function(t: String?) {
                    // Resetting both flags lets the next showNotifyDialog request the operation
                    // window again and re-enables the tab_mine_chaping_ad path.
                    isShowYunYing = true
                    isInterstitialShowAd = true
                    if (isShowPage) {
                        adDisplayHelper.start(1)
                    }
                }
            })
            .register("tab_mine_chaping_ad", object : EventCallback<Int> {
                override fun function(t: Int?) {
                    // Skipped while a notify or operation dialog has been queued, because those
                    // clear isInterstitialShowAd.
                    if (isInterstitialShowAd && isShowPage) adDisplayHelper.start(1)
                }
            })
            .register("mine_chaping_ad_buried", MineChapingAdBuryListener())
            .register("position_person_center_chaping_ad", object : EventNoArgCallback {
                override fun function() {
                    // This path ignores isInterstitialShowAd and only needs the page to be
                    // visible.
                    if (isShowPage) adDisplayHelper.start(2)
                }

            })
    }

    /**
     * Wires taps, pull-to-refresh, list clicks and the exposure triggers: bottom-banner page
     * changes, every pre-draw of the show-window list and every scroll of scrollView.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun setListener() {
        binding.withDrawNow.setSingleClick {
            //个人中心去提现
            showRewardAd(2)
        }
        binding.tvWechatShow.setSingleClick {
            // Debug builds jump straight to a route; other builds show a dialog through the
            // activity, so nothing happens when the fragment is detached.
            if (CommonModule.isDebug()) {
                NavigationUtils.navigation("/apiLoan/loan/shenhezhong")
            } else {
                val dialog = AttentionWechatDialog(OpenWechatAction(this@PersonCenterFragment))
                activity?.showFragmentDialog(dialog)
            }
        }

        // finishRefresh runs right after the requests are issued, so the refresh header closes
        // without waiting for any response.
        binding.smartRefresh.setOnRefreshListener {
            refreshPersonCenterData()
            binding.smartRefresh.finishRefresh()
        }
        // The index i refers to the list handed to the adapter, which is the same list stored in
        // activityShowWindowList.
        activityShowWindowAdapter.setOnItemClickListener { _, _, i ->
            activity?.navigationShowWindowDetail(
                requireActivity(),
                this,
                activityShowWindowList?.get(i),
                bankLoanViewModel,
                this
            )
            ClickPointBuriedEvent(this).setKeyName(getString(R.string.event_area))
                .setKeyContent(activityShowWindowList?.get(i)?.name ?: "")
                .start()
        }

        binding.goCheck.setSingleClick {
            //个人中心查看风险
            val value = viewModel.txFreeReportTotal.value?.data ?: 0
            binding.goCheck.let {
                ClickPointBuriedEvent(it).setKeyName("XL去查询_进入埋点").setKeyContent(value.toString()).start()
            }
            if (value >= 3) {
                handleLoading(true)
                viewModel.txFreeReport()
            } else {
                watchAd(4)
            }
        }

        // Each newly selected page of the bottom banner is checked as slot 3 at that page index.
        binding.bannerBottom.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                bannerBuriedPoint(
                    3,
                    position,
                    viewModel.bannerByBottomResponse.value?.data,
                    binding.bannerBottom
                )
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // Runs before every frame while the listener is attached, so the show-window exposure is
        // re-evaluated on each redraw. Returning true lets drawing continue; false would cancel
        // the frame.
        binding.recyclerViewOtherPart.viewTreeObserver.addOnPreDrawListener {
            if (isShowPage) {
                operationDisplay.judgingItemDisplay(
                    binding.recyclerViewOtherPart.layoutManager,
                    horizontalBannerPos,
                    viewModel.activityShowWindowResponse.value?.data,
                    getString(R.string.event_area),
                    this
                )
            }
            true
        }
        // Scrolling can bring banners into or out of view, so all four slots are rechecked.
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
            bannerBuriedPoint()
        })
        binding.tvRedBagAccount.setNumberTypeFace(true)
    }

    /**
     * Checks the menu window as slot 0, the two double banners as slots 1 and 2, and the bottom
     * banner as slot 3. The bottom banner uses its current page; the others always use position 0.
     */
    private fun bannerBuriedPoint() {
        if (isShowPage) {
            //批量
            bannerBuriedPoint(0, 0, viewModel.showWindowResponse.value?.data, binding.showWindowTwo)
            bannerBuriedPoint(1, 0, viewModel.bannerByDoubleResponseOne.value?.data, binding.ivFirstBanner)
            bannerBuriedPoint(2, 0, viewModel.bannerByDoubleResponseTwo.value?.data, binding.ivSecondBanner)
            val pos = binding.bannerBottom.currentItem
            bannerBuriedPoint(3, pos, viewModel.bannerByBottomResponse.value?.data, binding.bannerBottom)
        }
    }

    /**
     * 运营位曝光埋点，同一位置同一下标不重复上报，不可见时重置
     * 0：菜单运营位，1：第一个图片，2：第二个图片，3：底部banner
     */
    internal fun <T : OperationBean> bannerBuriedPoint(i: Int, pos: Int = 0, list: List<T>?, view: View?) {
        // Hiding a slot, or the whole page, resets it to -1, so the same item is reported again
        // once it becomes visible.
        if (!isShowPage || !operationDisplay.viewIsVisible(view)) {
            topBannerPos[i] = -1
            return
        }
        val banner = list?.getOrNull(pos)
        // Only the last reported position is remembered. For example, bottom page 0 is reported,
        // then page 1, and going back to page 0 reports it again because 0 differs from the stored
        // 1. A missing banner at pos leaves the stored value unchanged.
        if (topBannerPos[i] != pos && banner != null) {
            topBannerPos[i] = pos
            operationDisplay.operationDisplayBuriedPoint(banner, this.getString(R.string.banner_location), this)
        }
    }

    /**
     * Same exposure check as the pre-draw listener, run once when the page is shown so items
     * already on screen are reported without waiting for a redraw.
     */
    private fun bannerRecycle() {
        if (isShowPage) {
            operationDisplay.judgingItemDisplay(
                binding.recyclerViewOtherPart.layoutManager,
                horizontalBannerPos,
                viewModel.activityShowWindowResponse.value?.data,
                getString(R.string.event_area),
                this
            )
        }
    }

    /**
     * Observers tied to viewLifecycleOwner stop with the view; those passed this follow the
     * fragment's own lifecycle. Several observers start the next request, which forms the
     * withdraw, bill and product chain and the free-report chain.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun subscribeUi() {
        viewModel.txFreeReportTotal.observe(viewLifecycleOwner, object : IStateObserver<Int> {
            override fun onSuccess(model: Int?) {
                if (GlobalVariables.isInvalidUserAndShowAd) {
                    // The shown count is capped at 3; a model of 5 displays (3/3), and null
                    // displays (0/3).
                    binding.tvReportProgress.text =
                        "看三次广告可免费查询风险哦！(${(model ?: 0).coerceAtMost(3)}/3)"
                    // Even for users matching isInvalidUserAndShowAd, the prompt fades in only
                    // when the ad switch equals 1; otherwise its visibility is left as it was.
                    if (CommonUtils.getAdSwitch() == 1) {
                        CrossfadeUtil.crossfadeIn(binding.lookAdGetReport)
                    }
                } else {
                    CrossfadeUtil.crossfadeOut(binding.lookAdGetReport)
                }
            }
            override fun onStart() {}
            override fun onFinish() {}
            override fun onEmpty(code: String?, msg: String?) {}
        })
        viewModel.personFreeReportBannerTwoTotal.observe(viewLifecycleOwner, object : IStateObserver<Int> {
            override fun onSuccess(model: Int?) {
                // A count of exactly 0 starts txFreeReport; null or any other value does nothing.
                if (model == 0) {
                    viewModel.txFreeReport()
                }
            }
            override fun onStart() {}
            override fun onFinish() {}
            override fun onEmpty(code: String?, msg: String?) {}
        })
        // Receives the result of getPopRecommend(47) issued by showRewardAd. No product falls back
        // to a view-total request with "4", whose observer may call txFreeReport. A product is
        // handed to CheckLoanJumpHelper with a no-op finish callback.
        bankLoanViewModel.popRecommendProduct.observe(this, object : IStateObserver<ProductBean> {
            override fun onSuccess(model: ProductBean?) {
                if (model == null) {
                    viewModel.personFreeReportViewTotal("4")
                    return
                }
                activity?.run {
                    CheckLoanJumpHelper(
                        requireActivity(),
                        viewLifecycleOwner,
                        bankLoanViewModel
                    ).start(model, onHelperFinishCallBack = PersonCenterNoOpListener)
                }
            }
            override fun onStart() {}
            override fun onFinish() {}
            override fun onEmpty(code: String?, msg: String?) {}
        })
        viewModel.personFreeReportViewTotal.observe(viewLifecycleOwner, object : IStateObserver<Int> {
            override fun onSuccess(model: Int?) {
                if (model == 0) {
                    viewModel.txFreeReport()
                }
            }
            override fun onStart() {}
            override fun onFinish() {}
            override fun onEmpty(code: String?, msg: String?) {}
        })

        // The state is requested with MINE_PAGE on every onShowFragment.
        homeViewModel.state.observe(this, InvalidObserver())
        // Answers getWalletTabProList from onBannerOneClicked; onStart and onFinish wrap the
        // request in the loading indicator.
        viewModel.walletTabProListResponse.observe(viewLifecycleOwner, object : IStateObserver<WalletTabPro> {
            override fun onStart() {
                handleLoading(true)
            }

            override fun onSuccess(model: WalletTabPro?) {
                // Each list contributes its first bank-type product. For example, recommended [A
                // bank] with popular [B non-bank, C bank] gives A and C.
                val isRecommendedForYou = model?.recommendedForYou?.any { it.isBankType() } == true
                val productRecommendedOne =
                    if (isRecommendedForYou) model!!.recommendedForYou!!.filter { it.isBankType() }[0] else null
                val isPopularProducts = model?.popularProducts?.any { it.isBankType() } == true
                val productPopularProducts =
                    if (isPopularProducts) model!!.popularProducts!!.filter { it.isBankType() }[0] else null

                // A detached fragment, or no bank-type product in either list, ends with a toast.
                if (activity == null || (productRecommendedOne == null && productPopularProducts == null)) {
                    ToastUtils.showShort("当前暂无信贷可申请")
                    return
                }
                // At least one product exists here, and a popular product takes precedence over a
                // recommended one; in the example above C is used.
                if (isRecommendedForYou || isPopularProducts) {
                    CheckLoanJumpHelper(
                        requireActivity(),
                        this@PersonCenterFragment,
                        bankLoanViewModel
                    ).start(productPopularProducts ?: productRecommendedOne!!, onHelperFinishCallBack = PersonCenterNoOpListener)
                } else {
                    ToastUtils.showShort("当前暂无信贷可申请")
                }
            }

            override fun onEmpty(code: String?, msg: String?) {

            }

            override fun onFinish() {
                handleLoading(false)
            }
        })
        viewModel.messageCountResponse.observe(this, object : IStateObserver<MessageCount> {
            override fun onSuccess(model: MessageCount?) {
                // The badge shows only for a non-empty count other than "0": "12" is shown, while
                // "0", an empty string or null hides it.
                val flag = !(model?.unreadNumStr == null || model.unreadNumStr?.length!! <= 0)
                if (flag && model?.unreadNumStr != "0") {
                    binding.mineMessageCount.visibility = View.VISIBLE
                    binding.mineMessageCount.text = model?.unreadNumStr
                } else {
                    binding.mineMessageCount.visibility = View.GONE
                }
            }

            override fun onEmpty(code: String?, msg: String?) {
                binding.mineMessageCount.visibility = View.GONE
            }

            override fun onStart() {}
            override fun onFinish() {}
        })
        // A null loading value is treated as false.
        bankLoanViewModel.isLoading.observe(this) {
            handleLoading(it ?: false)
        }
        viewModel.userInfoResponse.observe(this, object : IStateObserver<UserInfo> {
            override fun onSuccess(model: UserInfo?) {
                // Characters 3 to 6 are replaced, so 12345678901 becomes 123****8901; a null or
                // empty phone leaves the name text unchanged.
                if (null != model && !model.userPhone.isNullOrEmpty()) {
                    binding.tvUserName.text =
                        model.userPhone?.replaceRange(3, 7, "****")?.toString()
                }
            }

            override fun onStart() {}
            override fun onFinish() {}
            override fun onEmpty(code: String?, msg: String?) {}
        })
        viewModel.withdrawProductsResponse.observe(
            this,
            object : IStateObserver<WithdrawProducts> {
                // Sums amount over entries with status 3. For example, entries (1000, status 3)
                // and (500, status 1) give 1000, shown as ¥1000 with the withdraw icon. A zero
                // total, or an empty response, moves on to getBillList.
                override fun onSuccess(model: WithdrawProducts?) {
                    model?.let {
                        var withdrawAmount = 0
                        for (index in 0 until it.size) {
                            if (it[index].status == 3) {
                                withdrawAmount += it[index].amount
                            }
                        }
                        if (withdrawAmount > 0) {
                            CrossfadeUtil.crossfadeIn(binding.consBillLayout)
                            binding.repayImmediately.visibility = View.GONE
                            binding.pendingCreditAndPendingWithdrawal.text = "审核通过｜待提现额度(元)"
                            binding.pendingCreditAndPendingWithdrawalAmount.text = "¥" + withdrawAmount
                            Glide.with(this@PersonCenterFragment)
                                .load(R.mipmap.mashang_ti_xian_icon)
                                .into(binding.pendingCreditAndPendingWithdrawalClick)
                        } else {
                            viewModel.getBillList()
                        }
                    }
                }

                override fun onEmpty(code: String?, msg: String?) {
                    viewModel.getBillList()
                }

                override fun onStart() {}
                override fun onFinish() {}
            })
        viewModel.billResponse.observe(this, object : IStateObserver<List<BillBean>> {
            // Any bill swaps the credit block for the repay button. An empty list, or onEmpty,
            // hides the repay button and continues to apiProductPage, the last step of the chain.
            override fun onSuccess(model: List<BillBean>?) {
                model?.let {
                    if (it.isNotEmpty()) {
                        binding.consBillLayout.visibility = View.GONE
                        CrossfadeUtil.crossfadeIn(binding.repayImmediately)
                    } else {
                        binding.repayImmediately.visibility = View.GONE
                        viewModel.apiProductPage()
                    }
                }
            }

            override fun onEmpty(code: String?, msg: String?) {
                binding.repayImmediately.visibility = View.GONE
                viewModel.apiProductPage()
            }

            override fun onStart() {}
            override fun onFinish() {}
        })
        viewModel.apiProductsResponse.observe(this, object : IStateObserver<List<ProDetail>> {
            override fun onSuccess(model: List<ProDetail>?) {
                model?.let {
                    // Any product shows the credit block with a fixed label, a fixed amount and
                    // the money icon; an empty list hides the block, and onEmpty changes nothing.
                    if (it.isNotEmpty()) {
                        CrossfadeUtil.crossfadeIn(binding.consBillLayout)
                        binding.repayImmediately.visibility = View.GONE
                        binding.pendingCreditAndPendingWithdrawal.text = "待授信额度(元)"
                        binding.pendingCreditAndPendingWithdrawalAmount.text = "¥58,000"
                        Glide.with(this@PersonCenterFragment)
                            .load(R.mipmap.mashang_lingqian)
                            .into(binding.pendingCreditAndPendingWithdrawalClick)
                    } else {
                        binding.consBillLayout.visibility = View.GONE
                    }
                }
            }

            override fun onStart() {}
            override fun onFinish() {}
            override fun onEmpty(code: String?, msg: String?) {}
        })
        viewModel.bannerByDoubleResponseOne.observe(this, object : IStateObserver<List<Banner>> {
            // An empty list reports the default-image location id and shows the bundled image. A
            // non-empty list loads the first image, fades in the banner row and reports slot 1 at
            // position 0. A null model changes nothing.
            override fun onSuccess(model: List<Banner>?) {
                model?.let {
                    bannerDoubleOne = it
                    if (it.isEmpty()) {
                        operationDisplay.operationDisplayBuriedPoint(
                            "默认图片",
                            DefLocationId.PERSON_CENTER_FIRST_AD_ID.id,
                            getString(R.string.banner_location)
                        )
                        binding.ivFirstBanner.setImageResource(R.mipmap.mine_first_banner)
                    } else {
                        CrossfadeUtil.crossfadeIn(binding.threeBanner)
                        binding.ivFirstBanner.loadImage(it[0].imgUrl)
                        bannerBuriedPoint(
                            1,
                            0,
                            viewModel.bannerByDoubleResponseOne.value?.data,
                            binding.ivFirstBanner
                        )
                    }
                }
            }
            override fun onStart() {}
            override fun onFinish() {}
            override fun onEmpty(code: String?, msg: String?) {}
        })
        viewModel.bannerByDoubleResponseTwo.observe(this, object : IStateObserver<List<Banner>> {
            // Mirrors the first banner for slot 2, using the second default location id and image.
            override fun onSuccess(model: List<Banner>?) {
                model?.let {
                    bannerDoubleTwo = it
                    if (it.isEmpty()) {
                        operationDisplay.operationDisplayBuriedPoint(
                            "默认图片",
                            DefLocationId.PERSON_CENTER_SECOND_AD_ID.id,
                            getString(R.string.banner_location)
                        )
                        binding.ivSecondBanner.setImageResource(R.mipmap.mine_second_banner)
                    } else {
                        CrossfadeUtil.crossfadeIn(binding.threeBanner)
                        binding.ivSecondBanner.loadImage(it[0].imgUrl)
                        bannerBuriedPoint(
                            2,
                            0,
                            viewModel.bannerByDoubleResponseTwo.value?.data,
                            binding.ivSecondBanner
                        )
                    }
                }
            }
            override fun onStart() {}
            override fun onFinish() {}
            override fun onEmpty(code: String?, msg: String?) {}
        })
        viewModel.bannerByBottomResponse.observe(this, object : IStateObserver<List<Banner>> {
            override fun onSuccess(model: List<Banner>?) {
                // The bottom banner is visible only with at least one item, and only then is slot
                // 3 reported at page 0.
                binding.bannerBottom.visibility =
                    if (model.isNullOrEmpty()) View.GONE else View.VISIBLE
                model?.firstOrNull()?.let {
                    bannerBuriedPoint(
                        3,
                        0,
                        viewModel.bannerByBottomResponse.value?.data,
                        binding.bannerBottom
                    )
                }
            }

            override fun onEmpty(code: String?, msg: String?) {
                binding.bannerBottom.visibility = View.GONE
            }
            override fun onStart() {}
            override fun onFinish() {}
        })
        viewModel.activityShowWindowResponse.observe(this, object : IStateObserver<List<HomeWindow>> {
            // The list is stored before setList so that click indices and the adapter agree.
            override fun onSuccess(model: List<HomeWindow>?) {
                model?.let {
                    activityShowWindowList = it
                    if (it.isEmpty()) {
                        binding.activityShowWindowView.visibility = View.GONE
                    } else {
                        CrossfadeUtil.crossfadeIn(binding.activityShowWindowView)
                        activityShowWindowAdapter.setList(it)
                    }
                }
            }
            override fun onStart() {}
            override fun onFinish() {}
            override fun onEmpty(code: String?, msg: String?) {}
        })
        viewModel.operationWindowResponse.observe(this, object : IStateObserver<List<OperationWindow>> {
            // Only the first window is used, and only when its image URL is non-empty. The dialog
            // is queued as WAIT_SHOW rather than shown directly, and the interstitial flag is
            // cleared. An empty list or a blank first image leaves the dialog's state untouched.
            override fun onSuccess(model: List<OperationWindow>?) {
                model?.let {
                    if (it.isNotEmpty() && !TextUtils.isEmpty(it[0].imgUrl)) {
                        // Inside run, this is the activity, which the click and close actions
                        // receive together with the fragment.
                        activity?.run {
                            val operationWindow = it[0]
                            val dialog = OperationWindowDialog(
                                it[0],
                                MineOperationWindowClickAction(this, this@PersonCenterFragment),
                                PopupBuriedPointFalse(operationWindow, this),
                                MineOperationWindowCloseAction(operationWindow, this, this@PersonCenterFragment)
                            )
                            dialogManager.setDialogState(
                                OperationWindowDialog::class.java.simpleName,
                                DialogManagerUtil.Event.WAIT_SHOW,
                                dialog
                            )
                            isInterstitialShowAd = false
                        }
                    }
                }
            }

            override fun onEmpty(code: String?, msg: String?) {
                // An empty response marks the operation window NOT_SHOW, so the manager stops
                // waiting for it.
                dialogManager.setDialogState(
                    OperationWindowDialog::class.java.simpleName,
                    DialogManagerUtil.Event.NOT_SHOW,
                    null
                )
            }

            override fun onStart() {}
            override fun onFinish() {}
        })
        // Unlike the first operation window, this dialog is shown directly through the activity,
        // without dialogManager and without touching isInterstitialShowAd.
        viewModel.operationWindowHomeSecondResponse.observe(
            this,
            object : IStateObserver<List<OperationWindow>> {
                override fun onSuccess(model: List<OperationWindow>?) {
                    model?.let {
                        if (it.isNotEmpty() && !TextUtils.isEmpty(it[0].imgUrl)) {
                            activity?.run {
                                val operationWindow = it[0]
                                val dialog = OperationWindowDialog(
                                    it[0],
                                    MineOperationWindowClickAction(this, this@PersonCenterFragment),
                                    PopupBuriedPointFalse(operationWindow, this),
                                    PopupBuriedPointTrue(operationWindow, this),
                                )
                                showFragmentDialog(dialog)
                            }
                        }
                    }
                }
                override fun onStart() {}
                override fun onFinish() {}
                override fun onEmpty(code: String?, msg: String?) {}
            })
        viewModel.txFreeReportProgress.observe(this, object : IStateObserver<Int> {
            // Any progress success asks for the view total with "2", whose observer refreshes the
            // progress text.
            override fun onSuccess(model: Int?) {
                viewModel.freeReportViewTotal("2")
            }
            override fun onStart() {}
            override fun onFinish() {}
            override fun onEmpty(code: String?, msg: String?) {}
        })
        viewModel.txFreeReportInfo.observe(this, object : IStateObserver<TxFreeReportInfo> {
            override fun onSuccess(model: TxFreeReportInfo?) {
                // Records a view count with "4", then opens freeUrl in a web view; onFinish clears
                // the loading indicator shown by the goCheck tap.
                model?.let {
                    viewModel.freeReportViewCount("4")
                    NavigationUtils.navigationWebView(bundleOf("url" to model.freeUrl.toString()))
                }
            }

            override fun onFinish() {
                handleLoading(false)
            }
            override fun onStart() {}
            override fun onEmpty(code: String?, msg: String?) {}
        })
        viewModel.redBagAccountResponse.observe(this, object : IStateObserver<RedBagAccountBean> {
            override fun onSuccess(model: RedBagAccountBean?) {
                // A missing amount falls back to the literal 0.00 before toString.
                binding.tvRedBagAccount.text = (model?.receivetAmount?: 0.00).toString()
            }

            override fun onStart() {}
            override fun onFinish() {}
            override fun onEmpty(code: String?, msg: String?) {}
        })
    }


    /**
     * Strategy 2 takes the recommend path only when all five conditions hold. For example, with
     * the flag and switch on, an ecpm of 5 and an average of 8 request getPopRecommend(47). An
     * ecpm of 10, or any other strategy, plays a reward video.
     */
    private fun showRewardAd(adStrategy: Int) {
        if (activity == null) return
        if (CacheUtil.getShowFreeOneTimeMine() == true && CacheUtil.getWeiliangAdSwitch() && (CacheUtil.getQiPingEcpm()) > 0 && (CacheUtil.getQiPingEcpm()) < (CacheUtil.getAverageIncome()) && adStrategy == 2) {
            bankLoanViewModel.getPopRecommend(
                47,
                liveData = bankLoanViewModel.popRecommendProduct
            )
            // Clearing the flag limits the recommend path; later taps go to watchAd until
            // something sets the flag again.
            CacheUtil.setShowFreeOneTimeMine(false)
        } else {
            watchAd(adStrategy)
        }
    }

    /**
     * Platform 1 loads and shows on demand, and platform 2 uses the preloaded slots; a null
     * platform or any other value does nothing.
     */
    private fun watchAd(adStrategy: Int) {
        if (CacheUtil.getAdPlatform() == null) return
        if (CacheUtil.getAdPlatform() == 1) {
            loadGroMoreAdNow(adStrategy)
        }
        if (CacheUtil.getAdPlatform() == 2) {
            loadToponAdNow(adStrategy)
        }
    }

    /**
     * Each menu entry navigates by route and reports the click with the menu label as the key
     * name.
     */
    override fun onRepaymentBillClicked() {
        NavigationUtils.navigation("/home/mine/repaymentBill")
        ClickPointBuriedEvent(this).setKeyName("菜单栏").setKeyContent("还款账单").start()
    }

    override fun onBorrowingRecordsClicked() {
        NavigationUtils.navigation("/home/mine/order")
        ClickPointBuriedEvent(this).setKeyName("菜单栏").setKeyContent("借款记录").start()
    }


    /**
     * The loading indicator stays on until ExposureHelper with argument 3 calls its completion
     * lambda.
     */
    override fun onPendingCreditAndPendingWithdrawalClicked() {
        if (activity == null) return
        handleLoading(true)
        CommonBuriedUtils.exposurePositionTriggerBuried(requireContext(), 0)
        ExposureHelper(requireActivity(), this, bankLoanViewModel)
            .start(3) {
                handleLoading(false)
            }
        ClickPointBuriedEvent(this).setKeyName("马上领钱").setKeyContent("马上领钱").start()
    }

    override fun onViewBillClicked() {
        NavigationUtils.navigation("/home/mine/repaymentBill")
    }

    override fun onRedBagRecord() {
        NavigationUtils.navigation("/home/mine/recordActivity")
    }

    override fun onRedBagAmount() {
        NavigationUtils.navigation("/home/mine/RedBagAmountActivity")
    }

    override fun onSettingClicked() {
        NavigationUtils.navigation("/home/mine/setting")
        ClickPointBuriedEvent(this).setKeyName("设置按钮").setKeyContent("设置按钮").start()
    }

    /**
     * Runs every time the page becomes visible. It reloads page data, toggles the report UI when
     * the ad switch is 1, re-reports items already on screen, and refreshes state and red-bag
     * data.
     */
    override fun onShowFragment() {
        super.onShowFragment()
        initPageInfo()
        if (CommonUtils.getAdSwitch() == 1) showReportAD()
        bannerRecycle()
        bannerBuriedPoint()
        homeViewModel.getState(CommonTypeEnums.FromPageType.MINE_PAGE)
        viewModel.getRedBagAccount()
    }

    /**
     * These are the same requests as refreshPersonCenterData, plus user info, the notify and
     * operation dialogs, and the red-amount layout toggle.
     */
    private fun initPageInfo() {
        binding.withDrawNow.visibility =
            if (GlobalVariables.isInvalidUserAndShowAd && CommonUtils.getAdSwitch() == 1) View.VISIBLE else View.GONE
        loadAndShowBannerAd()
        viewModel.getMessageCount()
        viewModel.getUserInfo()
        viewModel.personalCenterWithdrawn()
        // Each banner area is fetched with its own locationId (4, 64, 65 and 9) and the current
        // aorBPackage value as userType.
        viewModel.getIndexBannerByBottom(
            mutableMapOf(
                "locationId" to 4,
                "userType" to CacheUtil.aorBPackage
            )
        )
        viewModel.getIndexBannerByDoubleOne(
            mutableMapOf(
                "locationId" to 64,
                "userType" to CacheUtil.aorBPackage
            )
        )
        viewModel.getIndexBannerByDoubleTwo(
            mutableMapOf(
                "locationId" to 65,
                "userType" to CacheUtil.aorBPackage
            )
        )
        viewModel.getActivityShowWindow(
            mutableMapOf(
                "locationId" to 9,
                "userType" to CacheUtil.aorBPackage
            )
        )
        showNotifyDialog()
        // Hidden only for a paste-marketing package whose aorBPackage equals "A".
        binding.redAmountLayout.visibility =
            if (CommonUtils.isPasteMarketingPackage() && CacheUtil.aorBPackage == "A") View.GONE else View.VISIBLE
    }

    /**
     * Paste-marketing packages without install agreement get no banner; platforms other than 1 and
     * 2 get none either.
     */
    private fun loadAndShowBannerAd() {
        if (CommonUtils.isPasteMarketingPackage() && !CacheUtil.getInstallAppAgree()) return
        when (CacheUtil.getAdPlatform()) {
            1 -> addGroMoreBannerAd()
            2 -> addToponBannerAd()
        }
    }

    /**
     * Loads the platform-1 banner into adBanner: the container fades in on show and out on close,
     * and the last lambda forwards the ad JSON to the click report.
     */
    private fun addGroMoreBannerAd() {
        if (activity == null) {
            return
        }
        val groMoreBannerAd = ADGroMoreBannerAd()
        groMoreBannerAd.loadBannerAd(
            requireActivity(),
            3,
            binding.adBanner,
            AdvertisingPosition.POSITION_PERSON_CENTER,
            object : ADListener {
                override fun onAdLoad(isToponAd: Boolean) {

                }

                override fun onAdReward(adJson: String?) {

                }

                override fun onAdClick() {

                }

                override fun onAdShow() {
                    CrossfadeUtil.crossfadeIn(binding.adBanner)
                }

                override fun onAdClose() {
                    CrossfadeUtil.crossfadeOut(binding.adBanner)
                }
            },
            {
                activity?.let { ctx ->
                    EventBuriedUtil.clickEventBuried721Special(ctx, Buried721Constant.JR_APP_ADVERTISING.toString(), it)
                }
            }
        )
    }

    /**
     * Any previous ATBannerView is removed from its parent and destroyed first, so repeated shows
     * do not stack banner views in adBanner.
     */
    private fun addToponBannerAd() {
        if (activity == null) {
            return
        }
        mBannerView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        mBannerView = ATBannerView(activity)
        val toponBannerAd = ADToponBannerAd()
        toponBannerAd.loadBannerAd(
            requireActivity(),
            3,
            binding.adBanner,
            mBannerView,
            AdvertisingPosition.POSITION_PERSON_CENTER,
            object : ADListener {
                override fun onAdLoad(isToponAd: Boolean) {

                }

                override fun onAdReward(adJson: String?) {

                }

                override fun onAdClick() {

                }

                override fun onAdShow() {

                }

                // On close the container fades out and the banner view is detached, which leaves
                // it free to be destroyed by the next load or by onDestroy.
                override fun onAdClose() {
                    CrossfadeUtil.crossfadeOut(binding.adBanner)
                    if (mBannerView?.parent != null) {
                        (mBannerView?.parent as ViewGroup).removeView(mBannerView)
                    }
                }
            },
            {
                activity?.let { ctx ->
                    EventBuriedUtil.clickEventBuried721Special(ctx, Buried721Constant.JR_APP_ADVERTISING.toString(), it)
                }
            }
        )
    }

    /**
     * Maps the strategy to an advertising position, with any unknown value using the
     * withdraw-dialog position, and asks ADController to show a reward video, reporting through
     * PersonCenterFragmentRewardAdListener with the same number.
     */
    private fun loadGroMoreAdNow(i: Int) {
        val position = when (i) {
            1 -> AdvertisingPosition.POSITION_REWARD_AD_MINE_XIN_YONG_DIALOG
            2 -> AdvertisingPosition.POSITION_REWARD_AD_MINE_WITH_DRAW_DIALOG
            3 -> AdvertisingPosition.POSITION_R_PERSON_CENTER_FLOAT
            4 -> AdvertisingPosition.POSITION_PERSON_CENTER
            else -> AdvertisingPosition.POSITION_REWARD_AD_MINE_WITH_DRAW_DIALOG
        }
        ADController().showGroMoreRewardVideoAd(requireActivity(), PersonCenterFragmentRewardAdListener(i, this), position, {
            activity?.let { ctx ->
                EventBuriedUtil.clickEventBuried721Special(ctx, Buried721Constant.JR_APP_ADVERTISING.toString(), it)
            }
        })
    }

    private fun loadToponAdNow(i: Int) {
        // Unknown strategy numbers fall back to slot 1.
        var ad: ATRewardVideoAd? = when (i) {
            1 -> mRewardVideoAd1
            2 -> mRewardVideoAd2
            3 -> mRewardVideoAd3
            4 -> mRewardVideoAd4
            else -> mRewardVideoAd1
        }
        // A missing Topon slot triggers a reload and a toast, and this attempt ends. The user has
        // to tap again once loading finishes.
        if (ad == null) {
            loadAd()
            ToastUtils.showShort("广告准备中")
            return
        }

        val position = when (i) {
            1 -> AdvertisingPosition.POSITION_REWARD_AD_MINE_XIN_YONG_DIALOG
            2 -> AdvertisingPosition.POSITION_REWARD_AD_MINE_WITH_DRAW_DIALOG
            3 -> AdvertisingPosition.POSITION_R_PERSON_CENTER_FLOAT
            4 -> AdvertisingPosition.POSITION_PERSON_CENTER
            else -> AdvertisingPosition.POSITION_REWARD_AD_MINE_WITH_DRAW_DIALOG
        }
        // A ready ad is shown, and the same instance is then passed to
        // ADController.loadRewardVideoAd with the matching position and listener.
        if (ad.isAdReady) {
            ad.show(activity)
            ADController().loadRewardVideoAd(requireActivity(), PersonCenterFragmentRewardAdListener(i, this), position, ad, {
                activity?.let { ctx ->
                    EventBuriedUtil.clickEventBuried721Special(ctx, Buried721Constant.JR_APP_ADVERTISING.toString(), it)
                }
            })
        } else {
            // A slot that exists but is not ready triggers a fresh preload and a long toast;
            // strategy 3, the floating window, also sends the synthetic record from adJsonStr.
            loadAd()
            ToastUtils.showLong("广告准备中")
            if (i == 3) {
                activity?.let { act ->
                    EventBuriedUtil.clickEventBuried721Special(act, Buried721Constant.JR_APP_ADVERTISING.toString(), adJsonStr())
                }
            }
        }
    }

    /**
     * Builds a one-off report record: the current time in milliseconds as the id, the reward type
     * minus one as the scenario, and fixed counters. org.json's put drops a key whose value is
     * null, so a missing device label or user id leaves that key out.
     */
    private fun adJsonStr(): String {
        return StringUtils.strToJsonStr(JSONObject().apply {
            put("advertisingId", System.currentTimeMillis())
            put("advertisingSequence", -2)
            put("adScenarios", AdvType.ADV_TYPE_REWARD.type - 1)
            put("advertisingPosition", CommonEnums.AdvertisingPosition.POSITION_PERSON_CENTER)
            put("adRequest", -1)
            put("adRequestType", 0)
            put("adFilling", 0)
            put("adDisplay", 1)
            put("adEcpm", 0.0)
            put("advertisingRevenue", 0.0)
            put("adFeeds", "")
            put("deviceId", CacheUtil.getServerDeviceId())
            put("deviceType", "Android")
            put("deviceLabel", CacheUtil.getServerToponAdConfig()?.deviceAge)
            put("exposureFlag", 1)
            put("adClicks", 1)
            put("adSkipping", 1)
            put("userId", CacheUtil.userInfo?.userId)
        }).toString()
    }

    /**
     * Pull-to-refresh version of initPageInfo. It skips user info, the dialogs and the red-amount
     * toggle, and returns early once the fragment is no longer added.
     */
    private fun refreshPersonCenterData() {
        if (!isAdded) {
            return
        }
        binding.withDrawNow.visibility =
            if (GlobalVariables.isInvalidUserAndShowAd && CommonUtils.getAdSwitch() == 1) View.VISIBLE else View.GONE
        loadAndShowBannerAd()
        viewModel.getMessageCount()
        viewModel.personalCenterWithdrawn()
        viewModel.getIndexBannerByBottom(
            mutableMapOf(
                "locationId" to 4,
                "userType" to CacheUtil.aorBPackage
            )
        )
        viewModel.getIndexBannerByDoubleOne(
            mutableMapOf(
                "locationId" to 64,
                "userType" to CacheUtil.aorBPackage
            )
        )
        viewModel.getIndexBannerByDoubleTwo(
            mutableMapOf(
                "locationId" to 65,
                "userType" to CacheUtil.aorBPackage
            )
        )
        viewModel.getActivityShowWindow(
            mutableMapOf(
                "locationId" to 9,
                "userType" to CacheUtil.aorBPackage
            )
        )

    }

    /**
     * 未开启通知时显示通知权限弹窗，并按需请求运营弹窗
     */
    private fun showNotifyDialog() {
        //Check if 通知
        val isEnabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        // The notify dialog is queued only when NotifyDialog allows it and notifications are
        // disabled. The request time is recorded first, and queuing also blocks the tab
        // interstitial. Otherwise the entry becomes NOT_SHOW, so the manager does not wait on it.
        if (NotifyDialog.isShowDialog() && !isEnabled) {
            NotifyDialog.setRequestTime()
            // The first lambda does nothing; the second opens the notification settings through
            // the activity.
            val dialog = NotifyDialog({ }, {
                CommonUtils.openNotifySet(activity)
            })
            dialogManager.setDialogState(NotifyDialog::class.java.simpleName, DialogManagerUtil.Event.WAIT_SHOW, dialog)
            isInterstitialShowAd = false
        } else {
            dialogManager.setDialogState(NotifyDialog::class.java.simpleName, DialogManagerUtil.Event.NOT_SHOW)
        }

        // Clearing the flag before the request keeps later shows from requesting the operation
        // window again until tab_person_info_selected sets it.
        if (isShowYunYing) {
            isShowYunYing = false
            viewModel.operationWindowInfo(
                mutableMapOf(
                    "locationId" to 13,
                    "userType" to CacheUtil.aorBPackage
                )
            )
        }
    }

    private fun showReportAD() {
        // A request is made only when the prompt's visibility disagrees with
        // isInvalidUserAndShowAd. For example, if the flag is true but the prompt is hidden, the
        // returned total makes the observer fade it in.
        if ((binding.lookAdGetReport.visibility == View.VISIBLE) != GlobalVariables.isInvalidUserAndShowAd) {
            viewModel.freeReportViewTotal("2")
        }
        // Equality operators share one precedence level and group left to right, so this reads as
        // (window not visible) == flag. It fades the floating window in when the flag is true and
        // the window is hidden, and out whenever the flag is false.
        if (GlobalVariables.isInvalidUserAndShowAd && binding.floatingWindow.visibility != View.VISIBLE
            == GlobalVariables.isInvalidUserAndShowAd
        ) CrossfadeUtil.crossfadeIn(binding.floatingWindow)
        else if (!GlobalVariables.isInvalidUserAndShowAd) CrossfadeUtil.crossfadeOut(binding.floatingWindow)
    }


    override fun onAdLoad(isToponAd: Boolean) {

    }

    /**
     * A granted reward records a view count with "2", which counts toward the three views the
     * report needs.
     */
    override fun onAdReward(adJson: String?) {
        viewModel.freeReportViewCount("2")
    }

    override fun onAdShow() {

    }

    override fun onAdClick() {

    }

    override fun onAdClose() {
        // Reports the current free-report total, defaulting to 0, under the exit key, paired with
        // the entry report made by the goCheck tap.
        val value = viewModel.txFreeReportTotal.value?.data ?: 0
        ClickPointBuriedEvent(binding.goCheck).setKeyName("XL去查询_退出埋点").setKeyContent(value.toString()).start()
    }

    override fun onWindowTwoClicked() {
        // A tap that AntiShakeUtils marks invalid for this view is ignored; the other click
        // handlers below use the same guard on their own views.
        if (AntiShakeUtils.isInvalidClick(binding.showWindowTwo)) {
            return
        }
        ClickPointBuriedEvent(this).setKeyName("菜单栏").setKeyContent("${binding.showWindowTwoTv.text}").start()
        NavigationUtils.navigation("/home/mineMessage")
    }

    override fun onWindowOneClicked() {
        if (AntiShakeUtils.isInvalidClick(binding.showWindowOne)) {
            return
        }
        NavigationUtils.navigation("/home/mine/protocolHistiry")
        ClickPointBuriedEvent(this).setKeyName("菜单栏").setKeyContent("${binding.showWindowOneTv.text}").start()
    }

    override fun onBannerOneClicked() {
        if (AntiShakeUtils.isInvalidClick(binding.ivFirstBanner)) {
            return
        }
        // Nothing happens without a first banner or a host activity; otherwise the wallet list is
        // requested with locationId "42", and the walletTabProListResponse observer picks the
        // product.
        bannerDoubleOne?.firstOrNull()?.run {
            activity?.let {
                viewModel.getWalletTabProList(
                    mapOf(
                        "locationId" to "42"
                    )
                )
                ClickPointBuriedEvent(this@PersonCenterFragment).setKeyName("banner位").setKeyContent(this.name ?: "").start()
            }
        }
    }

    override fun onBannerTwoClicked() {
        if (AntiShakeUtils.isInvalidClick(binding.ivSecondBanner)) {
            return
        }
        bannerDoubleTwo?.firstOrNull()?.run {
            activity?.let {
                // Users matching isInvalidUserAndShowAd go through reward strategy 1, and others
                // fetch the report directly.
                if (GlobalVariables.isInvalidUserAndShowAd) showRewardAd(1) else viewModel.txFreeReport()
                ClickPointBuriedEvent(this@PersonCenterFragment).setKeyName("banner位").setKeyContent(this.name ?: "").start()
            }
        }
    }

    override fun onBannerClick(banner: Banner) {
        if (AntiShakeUtils.isInvalidClick(binding.bannerBottom)) {
            return
        }
        banner.run {
            activity?.let {
                ClickPointBuriedEvent(this@PersonCenterFragment).setKeyName(this@PersonCenterFragment.getString(R.string.advertising_slots)).setKeyContent(
                    this.name ?: ""
                ).start()
                // The activity is passed as both the context and the final argument of
                // navigationBannerDetail, together with the shared bankLoanViewModel.
                it.navigationBannerDetail(requireActivity(), it, this, bankLoanViewModel, it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Clears the ad container and destroys the last ATBannerView before the fragment itself is
     * destroyed.
     */
    override fun onDestroy() {
        if (binding.adBanner != null) binding.adBanner.removeAllViews()
        mBannerView?.destroy()
        super.onDestroy()
    }

    /**
     * Notifies adDisplayHelper and refills both position lists with -1, so every item still on
     * screen is reported again on the next show.
     */
    override fun onHideFragment() {
        super.onHideFragment()
        adDisplayHelper.onHidePage()
        horizontalBannerPos.clear()
        horizontalBannerPos.addAll(arrayListOf(-1, -1))
        topBannerPos.clear()
        topBannerPos.addAll(
            arrayListOf(-1, -1, -1, -1, -1)
        )
    }

}
