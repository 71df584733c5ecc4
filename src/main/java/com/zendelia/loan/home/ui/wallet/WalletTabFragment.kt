/*
 * Wallet tab screen. One request yields the top recommendation carousel and the popular-product
 * list; separate requests fill the tab banner strip and the show-window list. All of them reload
 * on pull-to-refresh and on the "tab_wallet_selected" event. A product tap goes through
 * checkLowYieldFlag, which stores the product in clickProdata and isTop. Low-yield products not
 * yet unlocked first ask the server whether an ad was already watched, and the reply observer
 * reads those two fields back. Other products go straight to jumpPage. watchAd plays a rewarded ad
 * on the platform chosen by CacheUtil.getAdPlatform, and unlockNext carries out what each where
 * code unlocks.
 */
package com.zendelia.loan.home.ui.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.anythink.nativead.api.ATNative
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.base.AdDisplayHelper
import com.zendelia.loan.base.BankLoanBusinessViewModel
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.CheckLoanJumpHelper
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.buried.fullburied.Buried721Constant
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.base.buried.fullburied.EventBuriedUtil
import com.zendelia.loan.base.buried.fullburied.ProductDisplayBuriedPointEvent
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.base.ext.navigationBannerDetail
import com.zendelia.loan.base.ext.navigationShowWindowDetail
import com.zendelia.loan.common.ad.ADController
import com.zendelia.loan.common.adapter.TabProductListAdapter
import com.zendelia.loan.common.bean.RecycleViewDataBean
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.dialog.AskPermissionBeforeDialog
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.eventbus.EventBusManager
import com.zendelia.loan.common.eventbus.EventCallback
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.listener.OnBannerItemClickListener
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.utils.CrossfadeUtil
import com.zendelia.loan.common.utils.DateUtils
import com.zendelia.loan.home.R
import com.zendelia.loan.home.adapter.WalletTabProBannerAdapter
import com.zendelia.loan.home.databinding.FragmentViewBinding
import com.zendelia.loan.home.dialog.WatchAdUnlockProDialog
import com.zendelia.loan.home.viewmodels.HomeViewModel
import com.zendelia.loan.home.viewmodels.WalletViewModel
import com.zendelia.loan.model.apiloan.ProductBean
import com.zendelia.loan.model.common.AdvType
import com.zendelia.loan.model.common.Banner
import com.zendelia.loan.model.home.HomeWindow
import com.zendelia.loan.model.home.WalletTabPro
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 钱包tab：推荐产品、热门产品列表，看广告解锁更多
 */
@AndroidEntryPoint
class WalletTabFragment : Hilt_WalletTabFragment(), OnBannerItemClickListener {

    companion object {
        @JvmStatic
        fun getInstance(): WalletTabFragment = WalletTabFragment()
    }

    lateinit var binding: FragmentViewBinding

    internal val viewModel by viewModels<WalletViewModel>()

    internal val bankViewModel by viewModels<BankLoanBusinessViewModel>()

    private val homeViewModel by viewModels<HomeViewModel>()

    override val getViewModel: BaseViewModel
        get() = viewModel

    internal val coroutineExceptionHandler = WalletTabCoroutineExceptionHandler(CoroutineExceptionHandler)

    //最近一次点击的列表产品
    internal var clickProdata: ProductBean? = null

    /**
     * Where the last product tap came from; 2 means the top carousel. It is read again when the
     * advertisement-repeat reply arrives.
     */
    private var isTop = 0

    /**
     * Plan A shows this many rows per watched ad, and plan B spaces native ad rows by adPageNumB.
     */
    private val adPageNumA = 5
    private val adPageNumB = 5

    private var mAdapter: TabProductListAdapter? = null
    private var mATNative: ATNative? = null
    /**
     * One reward ad per where code, created and loaded on first use and reused by later taps.
     */
    private val mRewardVideoAds = HashMap<Int, ATRewardVideoAd>()

    private val tabBannerAdapter by lazy(TabBannerAdapterFactory)
    private val showWindowAdapter by lazy(ActivityShowWindowAdapterFactory)

    private val productDisplay by lazy { ProductDisplayBuriedPointEvent(this) }
    /**
     * Passed to the display tracking on every pre-draw and reset to this starting value when the
     * tab is hidden.
     */
    private var bottomProductPos = arrayListOf(-1, -1)

    private val adDisplayHelper by lazy {
        AdDisplayHelper(this, activity, CommonEnums.AdvertisingPosition.POSITION_WALLET_TAB)
    }

    override fun addInterfaceListener() {
        EventBusManager.getInstance()
            .register("tab_wallet_selected", object : EventCallback<String> {
                override fun function(data: String?) {
                    // Refreshes only while the fragment is added to an activity.
                    if (isAdded) refreshData()
                }
            })
            .register("wallet_tab_quit_chaping_ad_buried", AddInterfaceListenerCallback())
            .register("wallet_tab_quit_chaping_ad", AddInterfaceListenerEmpty())
            .register("position_wallet_tab_chaping_ad", object : EventCallback<String> {
                override fun function(data: String?) {
                    // The ad is started only while the page is showing.
                    if (isShowPage) adDisplayHelper.start(2)
                }
            })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is bound to bankViewModel rather than viewModel, and its banner clicks come
        // back to this fragment's onBannerClick.
        binding = DataBindingUtil.inflate<FragmentViewBinding>(inflater, R.layout.fragment_view, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            bannerItemClickListener = this@WalletTabFragment
            model = bankViewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvTabBanner.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvTabBanner.adapter = tabBannerAdapter
        tabBannerAdapter.setOnItemClickListener { _, _, position -> onBannerClick(tabBannerAdapter.data[position]) }
        binding.recyclerViewWallet.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewWallet.adapter = showWindowAdapter
        showWindowAdapter.setOnItemClickListener { _, _, position -> onShowWindowClick(showWindowAdapter.data[position]) }
        binding.rvProduct.layoutManager = LinearLayoutManager(context)
        setListener()
        subscribeUi()
        initNativeAd()
        refreshData()
    }

    override fun onShowFragment() {
        super.onShowFragment()
        // The state request is made only for logged-in users, each time the tab is shown.
        if (CommonUtils.isLogin()) {
            homeViewModel.getState(CommonTypeEnums.FromPageType.WALLET_TAB_PAGE)
        }
    }

    override fun onHideFragment() {
        super.onHideFragment()
        bottomProductPos = arrayListOf(-1, -1)
        adDisplayHelper.onHidePage()
    }

    private fun refreshData() {
        // 42 is the product list's location id (as on the home tab); the tree names no id for the tab
        // banner and the show window, so 43 and 44 stand for them.
        viewModel.getWalletTabProList(mapOf("locationId" to "42"))
        viewModel.getTabBanner(mapOf("locationId" to 43, "userType" to CacheUtil.aorBPackage))
        viewModel.getShowWindow(mapOf("locationId" to 44, "userType" to CacheUtil.aorBPackage))
    }

    private fun setListener() {
        // Load-more is off, so extra rows come only from the unlockMore ad in plan A.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { refreshData() }
        binding.unlockMore.setOnClickListener { watchAd(4) }
        binding.unlockPro.setSingleClick { watchAd(7) }
        binding.ivCustomer.setSingleClick(SetListenerOnlineCustomerAction)
        // Runs before each draw of rvProduct and returns true so the draw goes ahead. Before the
        // first list arrives, mAdapter is null and null products are passed.
        binding.rvProduct.viewTreeObserver.addOnPreDrawListener {
            productDisplay.productDisplayBuriedPoint(
                binding.rvProduct.layoutManager, bottomProductPos, mAdapter?.data?.map { it.productBean },
                CommonEnums.ProductPointPosition.WALLET_TAB_LIST
            )
            true
        }
    }

    private fun subscribeUi() {
        // The view model posts the raw reply (not a SuccessResponse), so it is read as the product
        // list page reads it.
        viewModel.walletTabProListResponse.observe(viewLifecycleOwner) {
            CrossfadeUtil.crossfadeOut(binding.loading)
            binding.refreshLayout.finishRefresh()
            // The one reply feeds both the carousel and the list. If the data is not a
            // WalletTabPro, the carousel is hidden and the list is built empty.
            val result = it?.data as? WalletTabPro
            refreshTopBanner(result?.recommendedForYou)
            refreshList(result?.popularProducts ?: arrayListOf())
        }
        viewModel.tabBannerResponse.observe(viewLifecycleOwner, object : IStateObserver<List<Banner>> {
            override fun onSuccess(result: List<Banner>?) {
                binding.rvTabBanner.visibility = if (result.isNullOrEmpty()) View.GONE else View.VISIBLE
                tabBannerAdapter.setList(result)
            }

            override fun onEmpty(code: String?, msg: String?) {
                binding.rvTabBanner.visibility = View.GONE
            }

            override fun onStart() {}
            override fun onFinish() {}
        })
        viewModel.showWindowResponse.observe(viewLifecycleOwner, object : IStateObserver<List<HomeWindow>> {
            override fun onSuccess(result: List<HomeWindow>?) {
                val visible = if (result.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.tvWalletWindowTitle.visibility = visible
                binding.recyclerViewWalletLayout.visibility = visible
                showWindowAdapter.setList(result)
            }

            override fun onEmpty(code: String?, msg: String?) {
                binding.tvWalletWindowTitle.visibility = View.GONE
                binding.recyclerViewWalletLayout.visibility = View.GONE
            }

            override fun onStart() {}
            override fun onFinish() {}
        })
        viewModel.advertisementRepeatResponse.observe(viewLifecycleOwner, object : IStateObserver<Boolean> {
            override fun onSuccess(result: Boolean?) {
                // true: the product was already unlocked by an ad, so it is applied for at once
                if (result == true) jumpPage(clickProdata, isTop) else watchAd(21)
            }

            override fun onEmpty(code: String?, msg: String?) {}
            override fun onStart() = handleLoading(true)
            override fun onFinish() = handleLoading(false)
        })
        viewModel.tabCenterUnlockCount.observe(viewLifecycleOwner, object : IStateObserver<Int> {
            override fun onSuccess(result: Int?) {
                // A null count shows as 0. The list is then reloaded so the new count is applied
                // to it.
                binding.watchAdTimes.text = (result ?: 0).toString()
                mAdapter?.adTimes = result ?: 0
                viewModel.getWalletTabProList(mapOf("locationId" to "42"))
            }

            override fun onEmpty(code: String?, msg: String?) {}
            override fun onStart() {}
            override fun onFinish() {}
        })
        bankViewModel.popRecommendProduct.observe(viewLifecycleOwner, object : IStateObserver<ProductBean> {
            override fun onSuccess(result: ProductBean?) {
                // A null product opens no dialog.
                result ?: return
                activity?.showFragmentDialog(
                    WatchAdUnlockProDialog(result, 3, null, WatchAdUnlockProDialogAction(this@WalletTabFragment))
                )
            }

            override fun onEmpty(code: String?, msg: String?) {}
            override fun onStart() {}
            override fun onFinish() {}
        })
        homeViewModel.state.observe(viewLifecycleOwner, WalletTabResponseObserver())
    }

    private fun initNativeAd() {
        // No native ad is requested unless the ad switch is 1; without it, plan B's ad rows have
        // no handler set.
        if (CommonUtils.getAdSwitch() != 1) return
        val placementId = CommonModule.advConfigs.find {
            it.advType == AdvType.ADV_TYPE_ORIGINAL.type &&
                    it.advLocationType == CommonEnums.AdvertisingPosition.POSITION_REWARD_AD_ORIGIN.advLocationType
        }?.advLocationId.orEmpty()
        mATNative = ATNative(activity, placementId, WalletNativeNetworkListener())
        mATNative?.makeAdRequest()
    }

    /**
     * 顶部推荐位（最多5个）
     */
    private fun refreshTopBanner(products: ArrayList<ProductBean>?) {
        if (products.isNullOrEmpty()) {
            binding.bannerRecommend.visibility = View.GONE
            return
        }
        // At most five products, in reply order; for example, 8 recommended products show the
        // first 5.
        val tops = ArrayList(products.take(5))
        binding.bannerRecommend.visibility = View.VISIBLE
        binding.bannerRecommend.setAdapter(WalletTabProBannerAdapter(requireContext(), tops) { product, tvApply, _ ->
            RefreshTopBannerApplyAction(this, product, tvApply).invoke()
        })
    }

    /**
     * 顶部推荐位点击申请
     */
    fun topBannerCLickJump(product: ProductBean, tvApply: TextView) {
        ClickPointBuriedEvent(tvApply).setKeyName(tvApply.text.toString()).setKeyContent(product.textProName.toString()).start()
        checkLowYieldFlag(product, 2)
    }

    /**
     * 刷新产品列表
     */
    private fun refreshList(products: ArrayList<ProductBean>) {
        // The fresh list gets the last tapped product's adReward, so an unlock earned by an ad
        // survives the reload.
        for (node in products) {
            if (node.id == clickProdata?.id) node.adReward = clickProdata?.adReward ?: 0
        }
        // Only online-type products are listed, and the empty notice shows when none are.
        val online = products.filter { it.isOnlineType }
        binding.llEmpty.visibility = if (online.isEmpty()) View.VISIBLE else View.GONE
        // A new adapter is made on each refresh. On the marketing package checked by CommonUtils,
        // a confirmation dialog comes before the apply action.
        mAdapter = TabProductListAdapter(requireContext(), {
            if (CommonUtils.isOppoMarketingPackage()) {
                activity?.showFragmentDialog(
                    AskPermissionBeforeDialog("您正在申请并签约网络借贷产品:" + it.textProName, RefreshListAskPermissionAction(this, it))
                )
            } else {
                RefreshListAskPermissionAction(this, it).invoke()
            }
        }, { adJsonStr ->
            EventBuriedUtil.clickEventBuried721Special(this, Buried721Constant.JR_APP_ADVERTISING.toString(), adJsonStr)
        })
        binding.rvProduct.adapter = mAdapter
        mAdapter?.advertisingPosition = CommonEnums.AdvertisingPosition.WALLET_TAB_LOAD_MORE_WATCH_AD.type
        // dataType 1 is a product row and 2 a native ad row.
        val rows = online.map { RecycleViewDataBean().apply { dataType = 1; productBean = it } }
        if (CommonUtils.getAdSwitch() == 1 && CacheUtil.getWalletTabAdType() == "B" && CacheUtil.getListPageOriginalAdSwitch()) {
            // B 计划：第二条和之后每5条插入一条原生广告
            mAdapter?.nativeAdHandler = mATNative
            val mixed = arrayListOf<RecycleViewDataBean>()
            // With adPageNumB at 5, an ad row goes before the rows at index 1, 6, 11 and so on.
            // For 12 products this gives row 0, ad, rows 1 to 5, ad, rows 6 to 10, ad, row 11.
            rows.forEachIndexed { i, row ->
                if (i == 1 || (i > 1 && (i - 1) % adPageNumB == 0)) mixed.add(RecycleViewDataBean().apply { dataType = 2 })
                mixed.add(row)
            }
            mAdapter?.addData(mixed)
            binding.unlockMore.visibility = View.GONE
        } else if (CommonUtils.getAdSwitch() == 1 && CacheUtil.getWalletTabAdType() == "A" && CacheUtil.getListPageAdSwitch() && rows.size > adPageNumA) {
            // A 计划：每看一次广告多展示一页
            val now = System.currentTimeMillis()
            // The watched-ad count is per day: a stored day other than today resets it to 0.
            if (!DateUtils.isSameDay(CacheUtil.getFiveWatchAdSameDay(), now)) {
                CacheUtil.setFiveWatchAdSameDay(now)
                CacheUtil.setFiveWatchAdTimes(0)
            }
            // For example, 2 ads watched today gives 2 × 5 + 5 = 15 rows. With 23 rows, unlockMore
            // stays visible, since 15 < 23. Plan A is used only when there are more than 5 rows.
            val shown = CacheUtil.getFiveWatchAdTimes() * adPageNumA + adPageNumA
            mAdapter?.addData(rows.take(shown))
            binding.unlockMore.visibility = if (shown < rows.size) View.VISIBLE else View.GONE
        } else {
            mAdapter?.addData(rows)
            binding.unlockMore.visibility = View.GONE
        }
        // The new adapter takes the unlock count last posted to tabCenterUnlockCount, or 0 if
        // none.
        mAdapter?.adTimes = viewModel.tabCenterUnlockCount.value?.data ?: 0
        CrossfadeUtil.crossfadeIn(binding.rlProduct)
        binding.tvHotTitle.visibility = if (rows.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * 检查是否有低收益产品
     */
    fun checkLowYieldFlag(product: ProductBean, isTop: Int) {
        clickProdata = product
        this.isTop = isTop
        // The ad path is taken only when all four hold: ad switch 1, low-yield ad switch on,
        // lowYieldFlag 1 and adReward 0. Otherwise the product is applied for at once.
        if (CommonUtils.getAdSwitch() == 1 && CacheUtil.getLowYieldFlagAdSwitch() && product.lowYieldFlag == 1 && product.adReward == 0) {
            ClickPointBuriedEvent(this).setKeyName("低收益产品立即申请").setKeyContent("低收益产品用户点击申请").start()
            // The reply comes back in the advertisementRepeatResponse observer, which uses
            // clickProdata and isTop set just above.
            viewModel.getAdvertisementRepeat(mapOf("id" to product.id.toString(), "adType" to 0))
        } else {
            jumpPage(product, isTop)
        }
    }

    fun jumpPage(content: ProductBean?, topType: Int) {
        // Returns with nothing done for a null product or once the fragment is detached.
        if (content == null || activity == null) return
        // Only carousel taps (topType 2) send the top-recommendation click tracking before the
        // apply flow.
        if (topType == 2) {
            CommonBuriedUtils.clickProductburied(
                requireActivity(), CommonTypeEnums.ClikcType.APPLY_CLICK,
                CommonTypeEnums.PageLoca.TOP_RECOMMENDATION, content
            )
        }
        GlobalVariables.applySource = CommonEnums.ApplySource.WALLET_TAB
        CheckLoanJumpHelper(requireActivity(), this, bankViewModel, 102).start(content, onHelperFinishCallBack = JumpPageLambda)
    }

    /**
     * 看完广告后解锁：5 顶部推荐弹窗，6 弹窗推荐产品直接申请，7 解锁全部产品
     */
    fun unlockNext(where: Int) {
        when (where) {
            // The reply lands in popRecommendProduct, whose observer opens WatchAdUnlockProDialog.
            5 -> bankViewModel.getPopRecommend(46, liveData = bankViewModel.popRecommendProduct)
            6 -> WatchAdUnlockJumpAction(this).invoke()
            // The updated count comes back through the tabCenterUnlockCount observer, which
            // reloads the list.
            7 -> viewModel.tabCenterUnlockCount("3")
        }
    }

    /**
     * where: 2/21 低收益产品，4 列表看广告加载更多，5 顶部推荐，6 弹窗推荐，7 解锁全部
     */
    fun watchAd(where: Int) {
        val activity = activity ?: return
        // Any where code not listed, 7 included, uses the unlock-all dialog position.
        val position = when (where) {
            2, 21 -> CommonEnums.AdvertisingPosition.POSITION_LOW_YIELD_WALLET_TAB
            4 -> CommonEnums.AdvertisingPosition.WALLET_TAB_LOAD_MORE_WATCH_AD
            5 -> CommonEnums.AdvertisingPosition.POSITION_REWARD_AD_WALLET_TAB_TOP
            6 -> CommonEnums.AdvertisingPosition.POSITION_REWARD_AD_WALLET_TAB_DIALOG
            else -> CommonEnums.AdvertisingPosition.POSITION_REWARD_AD_WALLET_TAB_ALL_DIALOG
        }
        // A fresh flag for each call, shared only with that call's listener.
        val haveReward = Ref.BooleanRef()
        // Platform 1 and 2 are handled; any other value plays no ad.
        if (CacheUtil.getAdPlatform() == 1) {
            ADController().showGroMoreRewardVideoAd(
                activity, GroMoreRewardAdListener(where, this, haveReward), position,
                GroMoreRewardAdJsCallback(where, this)
            )
        } else if (CacheUtil.getAdPlatform() == 2) {
            // The first call for a where code looks up the reward placement for its position and
            // starts loading. Later calls reuse the same ad object.
            val ad = mRewardVideoAds.getOrPut(where) {
                val placementId = CommonModule.advConfigs.find {
                    it.advType == AdvType.ADV_TYPE_REWARD.type && it.advLocationType == position.advLocationType
                }?.advLocationId.orEmpty()
                ATRewardVideoAd(activity, placementId).also { it.load() }
            }
            // A ready ad is shown and its listener attached. An ad not yet ready is loaded again,
            // and the user gets a toast and must tap once more.
            if (ad.isAdReady) {
                ad.show(activity)
                ADController().loadRewardVideoAd(
                    activity, TopOnRewardAdListener(where, this, haveReward), position, ad,
                    TopOnRewardAdJsCallback(where, this)
                )
            } else {
                ad.load()
                ToastUtils.showShort("广告准备中")
            }
        }
    }

    override fun onBannerClick(banner: Banner) {
        // Does nothing once the fragment has no activity; onShowWindowClick below does the same.
        val activity = activity ?: return
        activity.navigationBannerDetail(requireActivity(), activity, banner, bankViewModel, this)
    }

    private fun onShowWindowClick(window: HomeWindow) {
        val activity = activity ?: return
        activity.navigationShowWindowDetail(requireActivity(), activity, window, bankViewModel, this)
    }
}
