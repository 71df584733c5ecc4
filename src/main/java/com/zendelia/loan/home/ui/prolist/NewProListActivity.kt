/*
 * Shows a product list screen with a swipeable "recommended" banner of at most five products above
 * a vertical list of popular products, both filled from one wallet-tab list request sent on every
 * resume and on pull-to-refresh. The list observer chooses between the banner, the list and an
 * empty state, and may start an interstitial or rewarded ad when no product in the response is
 * online-type. Rewarded ads are picked by a small integer position code that maps to an ad
 * placement; depending on the cached ad platform they are shown through a fresh controller or from
 * six preloaded ATRewardVideoAd instances. Product taps pass through a low-yield and free-slot
 * gate before a loan jump helper takes over, while exposure tracking records which banner page and
 * list rows were seen. Back navigation can also be routed through a rewarded ad before the screen
 * finishes.
 */
package com.zendelia.loan.home.ui.prolist

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.BankLoanBusinessViewModel
import com.zendelia.loan.base.BaseActivity
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.CheckLoanJumpHelper
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.buried.fullburied.Buried721Constant
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.base.buried.fullburied.EventBuriedUtil
import com.zendelia.loan.base.buried.fullburied.ProductDisplayBuriedPointEvent
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums.ClikcType
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums.IsYes
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums.PageLoca
import com.zendelia.loan.base.ext.navigationBannerDetail
import com.zendelia.loan.common.ad.ADController
import com.zendelia.loan.common.adapter.TabProductListAdapter
import com.zendelia.loan.common.bean.RecycleViewDataBean
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.dialog.AskPermissionBeforeDialog
import com.zendelia.loan.common.enums.CommonEnums.AdvertisingPosition
import com.zendelia.loan.common.enums.CommonEnums.ApplySource
import com.zendelia.loan.common.enums.CommonEnums.ProductPointPosition
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.listener.OnBannerItemClickListener
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.utils.CrossfadeUtil
import com.zendelia.loan.common.utils.DateUtils
import com.zendelia.loan.common.utils.GlideGifUtil
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.common.utils.dp2px
import com.zendelia.loan.home.R
import com.zendelia.loan.home.adapter.WalletTabProBannerAdapter
import com.zendelia.loan.home.databinding.NewProListLayoutBinding
import com.zendelia.loan.home.dialog.TodayAmountFullDialog
import com.zendelia.loan.home.dialog.WatchAdUnlockProDialog
import com.zendelia.loan.home.viewmodels.WalletViewModel
import com.zendelia.loan.model.apiloan.ProductBean
import com.zendelia.loan.model.common.AdvType
import com.zendelia.loan.model.common.Banner
import com.zendelia.loan.model.common.ProtocolAll
import com.zendelia.loan.model.home.WalletTabPro
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener
import dagger.hilt.android.AndroidEntryPoint
import com.zendelia.loan.common.eventbus.EventBusManager
import kotlin.jvm.internal.Ref
import com.zendelia.loan.common.eventbus.EventNoArgCallback
import kotlinx.coroutines.CoroutineExceptionHandler
import com.alibaba.android.arouter.facade.annotation.Route

//钱包里边的列表推荐页
@Route(path = "/home/home/walletNew")
@PageLabel(code = "ysr1040", name = "产品列表页")
@AndroidEntryPoint
class NewProListActivity : Hilt_NewProListActivity(), OnBannerItemClickListener {
    /**
     * Assigned first in onCreate; every init method, observer and listener below reads it, so none
     * of them may run before setContentView.
     */
    private lateinit var binding: NewProListLayoutBinding
    /**
     * Obtained lazily through the base class and also bound to the layout as model; it carries the
     * car loan banner, pop recommendation and protocol requests, and is handed to the jump helper
     * and to banner navigation.
     */
    internal val bankViewModel: BankLoanBusinessViewModel by lazy {
        getViewModel(BankLoanBusinessViewModel::class.java) }
    /**
     * Filled by bankViewModel.getProtocolAll; its observer in subscribeUi opens the unlock dialog
     * for the product held in popRecommendProduct.
     */
    private  val getProtocolAll = MutableLiveData<BaseResult<ProtocolAll>>()
    /**
     * Overwritten on every checkLowYieldFlag call with the tapped product; internal so helper
     * objects that receive this activity can read it.
     */
    internal var clickProdata: ProductBean? = null
    /**
     * Holds the wallet list response, the center unlock count and the loading flag that the
     * protocol observer toggles.
     */
    internal val viewModel by lazy {
        ViewModelProvider(this).get(WalletViewModel::class.java) }
    /**
     * Rebuilt on every refreshList call with a non-empty list and null before that, which is why
     * every use goes through ?.
     */
    private var mAdapter: TabProductListAdapter? = null
    /**
     * Created once in initNativeAd; in plan B refreshList hands it to the adapter as
     * nativeAdHandler for the ad rows.
     */
    private var mATNative: ATNative? = null
    /**
     * Resolved in initNativeAd from the first native config for the origin placement; an empty
     * string when no config matches.
     */
    private var placementId: String? = null
    /**
     * 每页展示数量（A方案分页看广告解锁，B方案插入原生广告）
     */
    private val adPageNumA = 5
    /**
     * Plan B threshold: a list of up to this many products gets one ad row after the first product
     * and one at the end, e.g. three products become P0, AD, P1, P2, AD; longer lists use the
     * counter loop in refreshList.
     */
    private val adPageNumB = 5
    val coroutineExceptionHandler = SpecialExceptionHandler(CoroutineExceptionHandler)

    /**
     * One-shot guard for the automatic ad in the list observer; cleared once that ad is triggered,
     * so later refreshes from onResume or pull-to-refresh do not open it again.
     */
    private var haveNoNetLoanAd = true
    /**
     * Makes the "new_pro_list_chaping_ad" event open TodayAmountFullDialog at most once per
     * activity instance.
     */
    private var haveDownTime: Boolean = true
    /**
     * Passed to ATNative; both callbacks are empty, so load success or failure is not acted on in
     * this activity.
     */
    private var nativeNetworkListener: ATNativeNetworkListener = object : ATNativeNetworkListener {
        override fun onNativeAdLoaded() {
        }

        override fun onNativeAdLoadFail(adError: AdError?) {
        }
    }


    // 埋点
    private val productDisplay by lazy { ProductDisplayBuriedPointEvent(this) }
    /**
     * One entry per tracked banner, and only index 0 is used; it holds the last reported page, or
     * -1 when the banner was off screen so that its next appearance is reported again.
     */
    private var horizontalProductPos = arrayListOf(-1) //曝光位置缓存
    /**
     * Both entries start at -1 and are handed, with the list's layout manager, to
     * productDisplayBuriedPoint for the vertical list.
     */
    private var bottomProductPos = arrayListOf(-1,-1) //曝光位置缓存
    /**
     * Banner cap only; items past the fifth are dropped from the banner but still counted by the
     * ad check and the empty check in the list observer.
     */
    private val topProMaxNum = 5

    /**
     * Stored as a string on each protocol success and passed to getPopRecommend for the next
     * dialog; becomes the text "null" when no product is held.
     */
    private var unlockdialogProId = ""

    /**
     * Cleared whenever a position-1 rewarded ad is started on either platform path; the list
     * observer offers its automatic ad only while this and haveNoNetLoanAd are both true.
     */
    private var noNetProlookAd = true

    /**
     * Six preloaded ads, one per position code 1 to 6, all assigned in one pass of loadAd with
     * number 6 last, so noNetProloadToponAdNow checks only mRewardVideoAd6 to know that all six
     * exist.
     */
    private lateinit var mRewardVideoAd1: ATRewardVideoAd
    private lateinit var mRewardVideoAd2: ATRewardVideoAd
    private lateinit var mRewardVideoAd3: ATRewardVideoAd
    private lateinit var mRewardVideoAd4: ATRewardVideoAd
    private lateinit var mRewardVideoAd5: ATRewardVideoAd
    private lateinit var mRewardVideoAd6: ATRewardVideoAd

    /**
     * Translates a position code into the placement enum given to the ad controller on both
     * platforms; any code outside 1 to 6 falls back to the same placement as code 1.
     */
    private fun getAdvertisingPosition(position: Int): AdvertisingPosition {
        return when (position) {
            AD_POS_CODE_1 -> {
                AdvertisingPosition.NO_ONLINE_PRO_AD
            }
            AD_POS_CODE_2 -> {
                AdvertisingPosition.POSITION_REWARD_AD_WALLET_TAB_TOP
            }
            AD_POS_CODE_3 -> {
                AdvertisingPosition.POSITION_REWARD_AD_WALLET_TAB_DIALOG
            }
            AD_POS_CODE_4 -> {
                AdvertisingPosition.WALLET_LIST_LOAD_MORE_WATCH_AD
            }
            AD_POS_CODE_5 -> {  //返回键
                AdvertisingPosition.PRO_LIST_BACK_WATCH_AD
            }
            AD_POS_CODE_6 ->{   //低收益产品立即申请
                AdvertisingPosition.POSITION_LOW_YIELD_WALLET_TAB
            }
            else -> {
                AdvertisingPosition.NO_ONLINE_PRO_AD
            }
        }
    }

    /**
     * API 23 is required because initListener uses View.setOnScrollChangeListener, which the
     * platform added in that level.
     */
    @RequiresApi(23)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.new_pro_list_layout)
        binding.lifecycleOwner = this
        binding.bannerItemClickListener = this
        binding.model = bankViewModel
        setTitleBar("产品列表")
        // Order matters: initView may start the rewarded preloads, initNativeAd creates mATNative
        // before refreshList can hand it to the adapter, and subscribeUi registers observers
        // before onResume sends the first list request.
        initView()
        initNativeAd()
        initListener()
        subscribeUi()
    }

    /**
     * Looks up the native ad placement, sizes the ad to the screen width minus 32dp with a 4:3
     * height, passes both sizes as local extras and starts a request. For a 1080px wide screen at
     * density 3, 32dp is 96px, so the width is 984 and the height (984 * 0.75) is 738.
     */
    private fun initNativeAd() {

        val advConfigs = CommonModule.advConfigs
        placementId = advConfigs.firstOrNull {
            (it.advType == AdvType.ADV_TYPE_ORIGINAL.type
                    && it.advLocationType == AdvertisingPosition.POSITION_REWARD_AD_ORIGIN.advLocationType)
        }?.advLocationId ?: ""
        LogUtil.i("原生广告位","placementId:$placementId")

        adViewWidth =
            resources.displayMetrics.widthPixels - 32.dp2px()
        adViewHeight = (adViewWidth * 0.75f).toInt()

        // The instance is created only when absent, so a repeated call would reuse it and only
        // resend the sizes and a new request.
        if (mATNative == null) {
            mATNative =
                ATNative(this, placementId, nativeNetworkListener)
        }
        val map: MutableMap<String, Any> = HashMap()
        map["key_width"] = adViewWidth
        map["key_height"] = adViewHeight
        mATNative?.setLocalExtra(map)
        mATNative?.makeAdRequest()
        Log.i("原生广告","native ad start to load ad------------- ")
    }

    private var adViewWidth = 0
    private var adViewHeight = 0

    /**
     * Starts the rewarded preloads when the ad switch is 1, then picks the empty-state text: the
     * auditUserId setting is read as a comma-separated list of user ids, and the existing-order
     * text is used only when the current user id is one of them. With "12,34" and user 34 that
     * text is shown; an empty setting splits into one empty entry that no id matches.
     */
    private fun initView() {
        if (CommonUtils.getAdSwitch() == 1) {
            loadAd()
        }
        var systemConfigs = CacheUtil.systemData
        var paramValue = systemConfigs?.auditUserId?.paramValue ?: ""

        val paramValueList = paramValue.split(",")

        var paramValueListUuidInfo = mutableListOf<String>()
        for (paramValueListInfo in paramValueList) {
            // When userInfo is null, the id converts to the text "null", which matches only a
            // literal "null" entry.
            if (paramValueListInfo == CacheUtil.userInfo?.userId.toString()) {
                paramValueListUuidInfo.add(paramValueListInfo)
            }
        }
        if (paramValueListUuidInfo.isNullOrEmpty()) {
            binding.tvEmptyContent.text = "暂无额度"
        } else {
            binding.tvEmptyContent.text = "已有订单，请移步到账单页查看"
        }
    }

    @RequiresApi(23)
    private fun initListener() {
        // Load-more is disabled; plan A paging is driven by the unlockMore button instead.
        binding.refreshLayout.setEnableLoadMore(false)
        // Resends the same request as onResume; the list observer calls finishRefresh when the
        // response arrives.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getWalletTabProList(mapOf("locationId" to "42"))
        }
        // Every scroll of the outer content rechecks whether the banner is visible for exposure
        // slot 0. currentItem is reduced modulo realCount to a product index, e.g. item 7 with 5
        // products gives 2; without an adapter, index 0 and no product are used, so nothing is
        // reported.
        binding.nsContent.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
            productHorizontalRecycle(
                0,
                binding.bannerRecommend,
                (if (binding.bannerRecommend.adapter == null) 0 else binding.bannerRecommend.currentItem % binding.bannerRecommend.realCount) ,
                (binding.bannerRecommend.adapter as? WalletTabProBannerAdapter)?.getData(if (binding.bannerRecommend.adapter == null) 0 else binding.bannerRecommend.currentItem % binding.bannerRecommend.realCount)
            )
        })
        // Runs before each draw of the list and returns true so drawing continues, which keeps
        // list exposure tracking current as rows appear.
        binding.rvProduct.viewTreeObserver.addOnPreDrawListener {
            productBootomRecycle()
            true
        }
        // In plan A this button starts a rewarded ad at the load-more position code.
        binding.unlockMore.setOnClickListener {
            watchAD(AD_POS_CODE_4)
        }

    }

    /**
     * 列表产品曝光埋点
     */
    private fun productBootomRecycle() {
        productDisplay.productDisplayBuriedPoint(
            binding.rvProduct.layoutManager,
            bottomProductPos,
            mAdapter?.data?.map { it.productBean },
            ProductPointPosition.WALLET_LIST
        )

    }

    /**
     * Reports banner page realPosition in slot position only when the view is visible and that
     * page differs from the cached one. Example: page 2 visible with cache -1 reports and caches
     * 2; further scrolls on page 2 report nothing; scrolling the banner off screen resets to -1,
     * so returning reports page 2 again. A null product leaves the cache unchanged, so a later
     * call with data still reports.
     */
    internal fun productHorizontalRecycle(
        position: Int,
        view: View?,
        realPosition: Int,
        mDatas: ProductBean?
    ) {
        if (productDisplay.viewIsVisible(view)) {
            val integer = horizontalProductPos[position]
            if (integer != realPosition) {
                if (mDatas != null) {
                    horizontalProductPos[position] = realPosition
                    LogUtil.i("产品曝光埋点Horizontal：$realPosition${mDatas.textProName}")
                    productDisplay.productDisplayBuriedPoint(
                        mDatas,
                        ProductPointPosition.WALLET_LIST
                    )
                }
            }
        } else {
            horizontalProductPos[position] = -1
        }
    }

    private fun subscribeUi() {
        viewModel.walletTabProListResponse.observe(this) {
            // The loading view is hidden on every response, failed or not.
            CrossfadeUtil.crossfadeOut(binding.loading)
            //是否打开车贷，开启就请求banner数据
            val find = CacheUtil.updateData
            // The car loan banner is requested only when the cached switch is 1; its observer then
            // adjusts the list section and car banner visibility.
            if (find != null && find.carLoanSwitch == 1) {
                bankViewModel.getCarLoanBanner(
                    mapOf(
                        "locationId" to 62,
                        "userType" to CacheUtil.aorBPackage
                    )
                )
            }
            binding.refreshLayout.finishRefresh()
            // When the data is missing or of another type, only the recommendation banner is
            // hidden; the list and empty state keep their current visibility.
            var walletTabPro = it?.data as? WalletTabPro
            if (walletTabPro == null) {
                binding.bannerRecommend.visibility = View.GONE
            } else {
                //两个列表
                //上层bannerPro 为你推荐
                var topPros = walletTabPro?.recommendedForYou
                val size = topPros?.size ?: 0
                // Example: seven recommendations become a new ArrayList of the first five,
                // matching the parameter type of refreshTopProBannerList.
                if (size > topProMaxNum) {
                    topPros = ArrayList(topPros?.subList(0, topProMaxNum) ?: emptyList())
                }
                //下层RecyclerPro 大家都在申请
                var bottomPros = walletTabPro?.popularProducts
                //出插屏的判断
                val products = ArrayList<ProductBean>()
                products.addAll(walletTabPro?.recommendedForYou ?: emptyList())
                products.addAll(walletTabPro?.popularProducts ?: emptyList())


                // HashSet.add returns false for an id already seen, so uniqueList keeps the first
                // item of each id; all null ids count as one id, and only the first such item is
                // kept.
                val seenIds = HashSet<Int?>()
                val uniqueList = mutableListOf<ProductBean>()
                for (item in products) {
                    if (seenIds.add(item.id)) {
                        uniqueList.add(item)
                    }
                }
                //暂加一个用户是否无效用户的埋点
                CommonBuriedUtils.invalidUserBuried(
                    this,
                    if (GlobalVariables.isInvalid) IsYes.YES else IsYes.NOT,
                    CacheUtil.getServerDeviceId()
                )

                // isNotTwoProServe is true when there are no products at all or none is
                // online-type; the ad runs only when both one-shot flags are still set, and
                // haveNoNetLoanAd is cleared only when the ad path is taken.
                if (haveNoNetLoanAd) {
                    var isNotTwoProServe: Boolean =
                        when {
                            products.isEmpty() -> {
                                //为空时，直接展示插页广告
                                true
                            }
                            products.any { it.isOnlineType } -> {
                                //有在线产品时，不展示广告
                                false
                            }
                            else -> {
                                //全部不是在线产品时，展示插页广告
                                true
                            }
                        }
                    if (noNetProlookAd) {
                        if (isNotTwoProServe) {
                            haveNoNetLoanAd = false
                            // The interstitial switch sends the user to the interstitial route
                            // with this screen's position extra; otherwise a rewarded ad at
                            // position code 1 is started, which also clears noNetProlookAd.
                            if (CacheUtil.getProApplyChapingAdSwitch()){
                                NavigationUtils.navigation(
                                    "/home/home/firstInterstitalAd",
                                    bundleOf("AD_interti_position" to "new_pro_list_ad")
                                )
                            }else{
                                //沿用原来的话术和激励
                                watchAD(AD_POS_CODE_1)
                            }

                        }
                    }
                }


                // uniqueList only drops duplicates, so it is empty exactly when both lists are
                // empty; the empty view then replaces everything, otherwise the trimmed banner and
                // the popular list are rebuilt.
                if (uniqueList.isNullOrEmpty()) {
                    CrossfadeUtil.crossfadeOut(binding.tvHotTitle)
                    CrossfadeUtil.crossfadeOut(binding.rlProduct)
                    CrossfadeUtil.crossfadeOut(binding.bannerRecommend)
                    CrossfadeUtil.crossfadeIn(binding.llEmpty)
                } else {
                    refreshTopProBannerList(topPros)
                    refreshList(bottomPros)
                }
            }
        }
        // Car loan banner results can arrive after refreshList and override its visibility: on
        // empty, or on an empty list, the list section is hidden only when there are no popular
        // products; otherwise, including a null list, the list section is shown, the empty view
        // hidden, and the car banner shown when it has items.
        bankViewModel.carLoanBannerResponse.observe(this, object : IStateObserver<List<Banner>> {
            override fun onEmpty(msg: String?, code: String?) {
                val walletTabPro =
                    viewModel.walletTabProListResponse.value as? BaseResult<WalletTabPro>
                val bottomPros = walletTabPro?.data?.popularProducts
                if (bottomPros.isNullOrEmpty()) {
                    CrossfadeUtil.crossfadeOut(binding.tvHotTitle)
                    CrossfadeUtil.crossfadeOut(binding.rlProduct)
                }
            }

            override fun onSuccess(data: List<Banner>?) {
                val bannerList = data as List<Banner>?
                if (bannerList != null && bannerList.isEmpty()) {
                    val walletTabPro =
                        viewModel.walletTabProListResponse.value as? BaseResult<WalletTabPro>
                    val bottomPros = walletTabPro?.data?.popularProducts
                    if (bottomPros.isNullOrEmpty()) {
                        CrossfadeUtil.crossfadeOut(binding.tvHotTitle)
                        CrossfadeUtil.crossfadeOut(binding.rlProduct)
                        return
                    }
                }
                CrossfadeUtil.crossfadeOut(binding.llEmpty)
                CrossfadeUtil.crossfadeIn(binding.tvHotTitle)
                CrossfadeUtil.crossfadeIn(binding.rlProduct)
                if (!bannerList.isNullOrEmpty()){
                    CrossfadeUtil.crossfadeIn(binding.carLoanBanner)
                }
            }

            override fun onFinish() {
            }

            override fun onStart() {
            }
        })

        // A recommended product triggers a protocol request whose result lands in getProtocolAll;
        // a null product is reported through tabCloseAdReportViewTotal with "4" and no dialog
        // opens.
        bankViewModel.popRecommendProduct.observe(this, object : IStateObserver<ProductBean> {
            override fun onSuccess(data: ProductBean?) {
                val product = data as ProductBean?
                if (product != null) {
                    bankViewModel.getProtocolAll(
                        mapOf(
                            "packageType" to 216,
                            "productIds" to product.id,
                            "compliantNewPackage" to 1,
                            "ysrOnlineLoanFlag" to product.ysrOnlineLoanFlag()
                        ), getProtocolAll
                    )
                } else {
                    viewModel.tabCloseAdReportViewTotal("4")
                }
            }

            override fun onEmpty(msg: String?, code: String?) {
            }

            override fun onFinish() {
            }

            override fun onStart() {
            }
        })
        // Toggles the shared loading flag around the protocol request; on success it builds the
        // unlock dialog from the current pop product, its online loan list and two actions holding
        // this activity, records the product id, logs dialog position 2 and shows the dialog only
        // when a product is held.
        getProtocolAll.observe(this, object : IStateObserver<ProtocolAll> {
            override fun onFinish() {
                viewModel.isLoading.postValue(false)
            }

            override fun onStart() {
                viewModel.isLoading.postValue(true)
            }

            override fun onSuccess(data: ProtocolAll?) {
                val baseResult = bankViewModel.popRecommendProduct.value as?
                        BaseResult<ProductBean>

                unlockdialogProId = baseResult?.data?.id.toString()
                val mWatchAdUnlockProDialog =
                    bankViewModel.popRecommendProduct.value?.data?.let {
                        WatchAdUnlockProDialog(
                            it,
                            2,
                            getProtocolAll.value?.data?.onlineLoanList,
                            PopRecommendJumpAction(this@NewProListActivity),
                            WatchAdUnlockAction(this@NewProListActivity),
                        )
                    }
                mWatchAdUnlockProDialog?.let {
                    CommonBuriedUtils.unlockDialogPositionBuried(this@NewProListActivity,2)
                    showFragmentDialog(it)
                }
            }

            override fun onEmpty(msg: String?, code: String?) {
            }
        })
    }

    /**
     * Does not open a dialog directly: it requests the next recommendation for location 46, and
     * the chain popRecommendProduct, then getProtocolAll, then the protocol observer shows the
     * dialog.
     */
    private fun showWatchAdUnlockProDialog() {
        //更换为推荐
        bankViewModel.getPopRecommend(
            46,
            unlockdialogProId,
            liveData = bankViewModel.popRecommendProduct
        )
    }


    /**
     * Hides the banner for an empty list; otherwise installs a new adapter whose taps go straight
     * to topBannerCLickJump, or first through a confirmation dialog on the Oppo marketing package,
     * reports each newly selected page, and decides whether the banner auto-loops.
     */
    private fun refreshTopProBannerList(products: ArrayList<ProductBean>?) {
        if (products.isNullOrEmpty()) {
            CrossfadeUtil.crossfadeOut(binding.bannerRecommend)
        } else {
            CrossfadeUtil.crossfadeIn(binding.bannerRecommend)
            val mWalletTabProBannerAdapter = WalletTabProBannerAdapter(
                this,
                products,
            ) { data, view, _ ->
                if (CommonUtils.isOppoMarketingPackage()) {
                    val dialog = AskPermissionBeforeDialog(
                        "您正在申请并签约网络借贷产品:" + data.textProName,
                        {
                            topBannerCLickJump(data, view)
                        }
                    )
                    showFragmentDialog(dialog)
                } else {
                    topBannerCLickJump(data, view)
                }
            }
            // Auto-loop starts off here and is switched on further down only when the free-slot
            // case does not apply.
            binding.bannerRecommend
                .setAdapter(mWalletTabProBannerAdapter)
                .setIndicator(RectangleIndicator(this))
                .isAutoLoop(false)
                .setUserInputEnabled(true)
                .addOnPageChangeListener(object :
                    OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int,
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        productHorizontalRecycle(
                            0,
                            binding.bannerRecommend,
                            position,
                            products.getOrNull(position)
                        )
                    }

                    override fun onPageScrollStateChanged(state: Int) { }
                })
            //展示看广告提示，并且执行展示的动画，不循环滑动
            var stopAutoLoop = false
            if (CacheUtil.getWeiliangAdSwitch()){
                val hasOnline = products.any { it.isOnlineType }
               if (hasOnline){
                   //判断bannerview是否开启自动滑动,如果大于广告平均收益则开启
                   val showFreeOneTimeTab = CacheUtil.getShowFreeOneTimeTab()
                   if ((showFreeOneTimeTab == true) && GlobalVariables.isInvalidUserAndShowAd &&( CacheUtil.getQiPingEcpm() <CacheUtil.getAverageIncome())){
                       stopAutoLoop = true
                       binding.bannerRecommend.isAutoLoop(false)
                       // The unlock animation plays at most once per flag setting because the flag
                       // is cleared here, and the five-second timer hides it again.
                       if (CacheUtil.getShowFreeAnim()==true){
                           binding.unlockPic.visibility = View.VISIBLE
                           GlideGifUtil().showGifPic(this,R.drawable.unlock_this_time_ad,binding.unlockPic)
                           CommonBuriedUtils.dialogExplorsureBuried(this,"普网轮播单次免广浮窗")
                           CacheUtil.setShowFreeAnim(false)
                           mThreeCountDownTimer.start()
                       }
                   }
               }
            }
            if (!stopAutoLoop) {
                binding.bannerRecommend.isAutoLoop(true)
            }
            // Reports the first page right away rather than waiting for a page change.
            productHorizontalRecycle(0, binding.bannerRecommend, 0, products.firstOrNull())

        }
    }

    //免广浮窗特效
    private val mThreeCountDownTimer: CountDownTimer = object : CountDownTimer(5000, 1000) {
        //millisInFuture:总计时时长        countDownInterval：时间间隔(单位毫秒)
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            binding.unlockPic.visibility = View.GONE
            //如果计时器正常结束，则执行此代码
        }
    }


    /**
     * Builds a new adapter per call whose apply taps log a click and go through checkLowYieldFlag
     * with code 1 (after a confirmation dialog on the Oppo marketing package), then fills it by
     * one of three layouts: plan B native ad rows, plan A paging behind rewarded ads, or all
     * products plainly. A null or empty list only hides the list section.
     */
    private fun refreshList(products: ArrayList<ProductBean>?) {
        if (products.isNullOrEmpty()) {
            CrossfadeUtil.crossfadeOut(binding.tvHotTitle)
            CrossfadeUtil.crossfadeOut(binding.rlProduct)
        } else {
            mAdapter = TabProductListAdapter(this, { product ->
                if (CommonUtils.isOppoMarketingPackage()) {
                    val dialog = AskPermissionBeforeDialog(
                        "您正在申请并签约网络借贷产品:" + product.textProName,
                        {
                            ClickPointBuriedEvent(this).setKeyName("立即申请").setKeyContent(product.textProName.toString()).start()
                            checkLowYieldFlag(product, AD_POS_CODE_1)
                        }
                    )
                    showFragmentDialog(dialog)
                } else {
                    ClickPointBuriedEvent(this).setKeyName("立即申请").setKeyContent(product.textProName.toString()).start()
                    checkLowYieldFlag(product, AD_POS_CODE_1)
                }
            }, {
                EventBuriedUtil.clickEventBuried721Special(
                    this, Buried721Constant.JR_APP_ADVERTISING.toString(), it
                )
            }).also {
                // Tags the adapter with the placement type of the second native ad on this list.
                it.advertisingPosition = AdvertisingPosition.PRO_LIST_SECOND_YUANSHENG_AD.type
            }
            var realData = mutableListOf<RecycleViewDataBean>()
            // Plan B needs the ad switch at 1, cached ad type "B" and the list-page native ad
            // switch; rows of dataType 2 are ad slots and dataType 1 rows carry a product.
            if (CommonUtils.getAdSwitch() == 1 && CacheUtil.getWalletTabAdType() == "B" && CacheUtil.getListPageOriginalAdSwitch()){
                Log.i("原生广告","执行")
                mAdapter?.nativeAdHandler = mATNative
                if (products.size <= adPageNumB){
                    var datas = mutableListOf<RecycleViewDataBean>()
                    for (i in 0 until products.size) {
                        if (i == 1){
                            datas.add(RecycleViewDataBean().apply {
                                dataType = 2
                            })
                        }
                        datas.add(RecycleViewDataBean().apply {
                            dataType = 1
                            productBean = products[i]
                        })
                    }
                    Log.i("原生广告","执行333")
                    //末尾再加一个广告位
                    datas.add(RecycleViewDataBean().apply {
                        dataType = 2
                    })
                    realData.addAll(datas)
                }else{
                    Log.i("原生广告","执行11")
                    var index = 0
                    // With more than adPageNumB products, every product is kept. The counter
                    // inserts an ad slot (dataType 2) after every adPageNumB products. For 12
                    // products, ad slots follow products 5 and 10.
                    for (i in 0 until products.size) {
                        val dateBean = RecycleViewDataBean()
                        //每第6个位置放广告位
                        index += 1
                        when (index) {
                            6 -> {
                                realData.add(RecycleViewDataBean().apply {
                                    dataType = 2
                                })
                                dateBean.dataType = 1
                                dateBean.productBean = products[i]
                                index = 1
                            }
                            else -> {
                                dateBean.dataType = 1
                                dateBean.productBean = products[i]
                            }
                        }
                        realData.add(dateBean)
                    }

                }
                mAdapter?.addData(realData)
            }else if (CommonUtils.getAdSwitch() == 1 && CacheUtil.getWalletTabAdType() == "A" && CacheUtil.getListPageAdSwitch()) {
                if (products.size > adPageNumA) {
                    //判断是否超过5个，超过添加广告
                    Log.i("原生广告", "执行222")
                    val util = CacheUtil
                    val fiveWatchAdSameDay = util.getFiveWatchAdSameDay()
                    if (DateUtils.isSameDay(fiveWatchAdSameDay, System.currentTimeMillis())) {
                        val fiveWatchAdTimes = util.getFiveWatchAdTimes()
                        if (fiveWatchAdTimes == 0) {
                            for (i in 0 until products.size) {
                                var datas = mutableListOf<RecycleViewDataBean>()
                                datas.add(RecycleViewDataBean().apply {
                                    dataType = 1
                                    productBean = products[i]
                                })
                                realData.addAll(datas)
                            }
                            mAdapter?.addData(realData.subList(0, adPageNumA))
                            binding.unlockMore.visibility = View.VISIBLE
                        } else if (adPageNumA + (fiveWatchAdTimes * adPageNumA) < products.size) {
                            for (i in 0 until products.size) {
                                var datas = mutableListOf<RecycleViewDataBean>()
                                datas.add(RecycleViewDataBean().apply {
                                    dataType = 1
                                    productBean = products[i]
                                })
                                realData.addAll(datas)
                            }
                            mAdapter?.addData(realData.subList(0, adPageNumA + (fiveWatchAdTimes * adPageNumA)))
                            binding.unlockMore.visibility = View.VISIBLE
                        } else {
                            for (i in 0 until products.size) {
                                var datas = mutableListOf<RecycleViewDataBean>()
                                datas.add(RecycleViewDataBean().apply {
                                    dataType = 1
                                    productBean = products[i]
                                })
                                realData.addAll(datas)
                            }
                            mAdapter?.addData(realData)
                            binding.unlockMore.visibility = View.GONE
                        }
                    } else {
                        Log.i("原生广告", "执行555")
                        //不是同一天，记录为当天
                        util.setFiveWatchAdSameDay(System.currentTimeMillis())
                        //次数为0
                        util.setFiveWatchAdTimes(0)
                        for (i in 0 until products.size) {
                            var datas = mutableListOf<RecycleViewDataBean>()
                            datas.add(RecycleViewDataBean().apply {
                                dataType = 1
                                productBean = products[i]
                            })
                            realData.addAll(datas)
                        }
                        mAdapter?.addData(realData.subList(0, adPageNumA))
                        binding.unlockMore.visibility = View.VISIBLE
                    }
                } else {
                    // Plan A lists of five or fewer products show everything and need no unlock
                    // button.
                    binding.unlockMore.visibility = View.GONE
                    for (i in 0 until products.size) {
                        var datas = mutableListOf<RecycleViewDataBean>()
                        datas.add(RecycleViewDataBean().apply {
                            dataType = 1
                            productBean = products[i]
                        })
                        realData.addAll(datas)
                    }
                    mAdapter?.addData(realData)
                }


            }else{
                // Without an active ad plan every product is shown and the unlock button is
                // hidden.
                binding.unlockMore.visibility = View.GONE
                for (i in 0 until products.size) {
                    var datas = mutableListOf<RecycleViewDataBean>()
                    datas.add(RecycleViewDataBean().apply {
                        dataType = 1
                        productBean = products[i]
                    })
                    realData.addAll(datas)
                }
                mAdapter?.addData(realData)

            }
            // Gives the adapter the center unlock count, 0 when none has arrived.
            mAdapter?.adTimes = (viewModel.tabCenterUnlockCount.value?.data ?: 0) as Int


            // The adapter is attached only after its rows are added, then the content and list
            // section fade in and the empty view fades out.
            binding.rvProduct.adapter = mAdapter
            CrossfadeUtil.crossfadeIn(binding.nsContent)
            CrossfadeUtil.crossfadeOut(binding.llEmpty)
            CrossfadeUtil.crossfadeIn(binding.tvHotTitle)
            CrossfadeUtil.crossfadeIn(binding.rlProduct)
        }
        // Runs for empty and non-empty lists alike so exposure tracking reflects the list now
        // shown.
        productBootomRecycle()
    }

    /**
     * With the ad switch at 0 no ad runs, and an exit request finishes the screen at once.
     * Platform 1 uses the controller flow and platform 2 the preloaded flow; any other platform
     * value does nothing, not even finishing.
     */
    internal fun watchAD(position: Int, exitAfterWatchAd: Boolean = false) {
        if (CommonUtils.getAdSwitch() == 0){
            if (exitAfterWatchAd){
                finish()
            }
            return
        }
        when {
            CacheUtil.getAdPlatform() == 1 -> {
                noNetProloadGroMoreAdNow(position,exitAfterWatchAd)
            }
            CacheUtil.getAdPlatform() == 2 -> {
                noNetProloadToponAdNow(position,exitAfterWatchAd)
            }

        }
    }



    /**
     * 检测低收益产品
     */
    internal fun checkLowYieldFlag(product: ProductBean, position: Int) {
        clickProdata = product
        if (CommonUtils.getAdSwitch() == 1 &&
            CacheUtil.getLowYieldFlagAdSwitch() &&
            clickProdata?.lowYieldFlag == 1
        ){
            ClickPointBuriedEvent(this).setKeyName("低收益产品立即申请").setKeyContent("低收益产品用户点击申请").start()
            watchAD(AD_POS_CODE_6)
            return
        }
        val isInvalidUserAndShowAd = GlobalVariables.isInvalidUserAndShowAd
        val isOnline = product.isOnlineType
        var isNoFreeAd = (isInvalidUserAndShowAd && isOnline)

        val qiPingEcpm = CacheUtil.getQiPingEcpm()
        val averageIncome = CacheUtil.getAverageIncome()
        val isUseQiPingAd = (qiPingEcpm > 0 && qiPingEcpm < averageIncome)

        if (CacheUtil.getWeiliangAdSwitch()){
            if (isNoFreeAd){//在线产品且用户需要看广告的
                if (isUseQiPingAd){
                    //免费位时直接跳转
                    if (CacheUtil.getShowFreeOneTimeTab() == true){
                        jumpPage(product,position)
                    }else{
                        watchAD(AD_POS_CODE_6)
                    }
                }else{
                    watchAD(AD_POS_CODE_6)
                }
            }else{
                //不需要看广告，直接跳转
                jumpPage(product,position)
            }
        }else{
            if (isNoFreeAd){
                watchAD(AD_POS_CODE_6)
            }else{
                jumpPage(product,position)
            }
        }
        // Cleared after every non-low-yield tap, so the free slot covers one tap.
        CacheUtil.setShowFreeOneTimeTab(false)//每次点击都修改
    }

    //看广告激励开发位置对应
    private val AD_POS_CODE_1 = 1
    private val AD_POS_CODE_2 = 2
    private val AD_POS_CODE_3 = 3
    private val AD_POS_CODE_4 = 4
    private val AD_POS_CODE_5 = 5
    private val AD_POS_CODE_6 = 6


    /**
     * A null product does nothing. Before the loan helper starts, the home status and the apply
     * source are set; position 2, the banner, also logs a top-recommendation click.
     * JumpPageCallback receives the helper's finish.
     */
    internal fun jumpPage(product: ProductBean?, position: Int) {
        if (product == null) return
        CacheUtil.setHomeStatus("-1000")
        if (position == 2){     //2在线推荐位置点击申请
            CommonBuriedUtils.clickProductburied(this, ClikcType.APPLY_CLICK, PageLoca.TOP_RECOMMENDATION, product)
        }

        GlobalVariables.applySource = ApplySource.WALLET_TAB
        CheckLoanJumpHelper(
            this,
            this,
            bankViewModel
        ).start(product, onHelperFinishCallBack = JumpPageCallback)
    }

    /**
     * Creates a new controller per showing with a fresh BooleanRef shared by the listener; code 4
     * logs a load-more click and code 1 clears noNetProlookAd before the ad is requested.
     */
    private fun noNetProloadGroMoreAdNow(adType: Int, afterWatchAdToExit: Boolean = false) {
        val haveReward = Ref.BooleanRef()
        val adPositionEnum = getAdvertisingPosition(adType)
        when (adType) {
            4 -> {
                ClickPointBuriedEvent(this).setKeyName("分页加载").setKeyContent("普通网贷列表点击分页看广告").start()
            }
            1 -> {
                noNetProlookAd = false
            }
        }
        var groMoreRewardVideoAd1 = ADController()
        groMoreRewardVideoAd1.showGroMoreRewardVideoAd(
            this,
            NoNetProloadGroMoreAdListener(adType, this, afterWatchAdToExit, haveReward),
            adPositionEnum,
            NoNetProloadGroMoreAdJsonCallback(adType, this)
        )
    }
    /**
     * Depends on loadAd: if the preloads do not exist, or the selected ad is not ready, an exit
     * request finishes the screen; otherwise a preload is started and an "ad preparing" toast is
     * shown. When ready, the ad is shown and the controller then receives that same instance with
     * the listener and JSON callback. The click log and flag clearing run even when the ad is not
     * ready.
     */
    private fun noNetProloadToponAdNow(adType: Int, afterWatchAdToExit: Boolean = false) {
        val haveReward = Ref.BooleanRef()
        val adPositionEnum = getAdvertisingPosition(adType)

        //激励视频缓存后播放
        if (!::mRewardVideoAd6.isInitialized) {
            if (afterWatchAdToExit) {
                finish()
            } else {
                loadAd()
                ToastUtils.showShort("广告准备中")
            }
            return
        }
        var mATRewardVideoAdTransitional = when (adType) {
            AD_POS_CODE_1 -> {
                mRewardVideoAd1
            }
            AD_POS_CODE_2 -> {
                mRewardVideoAd2
            }
            AD_POS_CODE_3 -> {
                mRewardVideoAd3
            }
            AD_POS_CODE_4 -> {
                mRewardVideoAd4
            }
            AD_POS_CODE_5 -> {
                mRewardVideoAd5
            }
            AD_POS_CODE_6 -> {
                mRewardVideoAd6
            }
            else -> {
                mRewardVideoAd1
            }
        }
        when (adType) {
            4 -> {
                ClickPointBuriedEvent(this).setKeyName("分页加载").setKeyContent("普通网贷列表点击分页看广告").start()
            }
            1 -> {
                noNetProlookAd = false
            }
        }
        if (mATRewardVideoAdTransitional.isAdReady){
            mATRewardVideoAdTransitional.show(this)
            var groMoreRewardVideoAd1 = ADController()
            groMoreRewardVideoAd1.loadRewardVideoAd(
                this,
                NoNetProloadToponAdListener(adType, this, afterWatchAdToExit, haveReward),
                adPositionEnum,
                mATRewardVideoAdTransitional,
                NoNetProloadToponAdJsonCallback(adType, this)
            )
        }else{
            if (afterWatchAdToExit){
                finish()
            }else {
                loadAd()
                ToastUtils.showShort("广告准备中")
            }
        }
    }



    /**
     * Types 1 and 2 both fetch the next recommendation for the unlock dialog; other values are
     * ignored.
     */
    internal fun unlockNext(type: Int) {
        when (type) {
            1 -> {
                showWatchAdUnlockProDialog()
            }
            2 -> {
                showWatchAdUnlockProDialog()
            }
        }
    }

    /**
     * In the free-slot case (weiliang switch, free flag true, ecpm nonzero and below the average
     * income) the tap is logged and checked as position 2. Otherwise a user flagged invalid for
     * ads tapping an online product with fewer than 3 center unlocks gets a position-2 ad instead;
     * all other taps are logged and checked. view must be non-null on the logging paths.
     */
    internal fun topBannerCLickJump(data: ProductBean, view: TextView?) {
        if (CacheUtil.getWeiliangAdSwitch() && CacheUtil.getShowFreeOneTimeTab() == true
            && CacheUtil.getQiPingEcpm() != 0.0 && CacheUtil.getQiPingEcpm() < CacheUtil.getAverageIncome()
        ) {
            //免费位直接申请
            ClickPointBuriedEvent(view!!).setKeyName("为您推荐_${view.text}").setKeyContent(data.textProName.toString()).start()
            checkLowYieldFlag(data, AD_POS_CODE_2)
        } else {
            if (GlobalVariables.isInvalidUserAndShowAd && data.isOnlineType){
               val count = (viewModel.tabCenterUnlockCount.value?.data?:0)
               if (count<3){
                   watchAD(AD_POS_CODE_2)
                   return
               }
            }
            ClickPointBuriedEvent(view!!).setKeyName("为您推荐_${view.text}").setKeyContent(data.textProName.toString()).start()
            checkLowYieldFlag(data, AD_POS_CODE_2)
        }
    }

    /**
     * Refetches the list each time the screen returns, so the list observer rebuilds both banner
     * and list after ads or loan flows.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getWalletTabProList(mapOf("locationId" to "42"))
    }

    /**
     * Skips preloading for the paste marketing package before install consent, and for any
     * platform other than 2. Each placement is resolved from reward-type configs by location type;
     * a missing config yields an empty id, yet the ad is still created and loaded. Each call
     * replaces all six instances.
     */
    private fun loadAd() {
        if (!CacheUtil.getInstallAppAgree() && CommonUtils.isPasteMarketingPackage()) {
            return
        }
        if (CacheUtil.getAdPlatform() != 2) {
            return
        }

        var placementId = CommonModule.advConfigs.firstOrNull {
            (it.advType == AdvType.ADV_TYPE_REWARD.type
                    && it.advLocationType == AdvertisingPosition.NO_ONLINE_PRO_AD.advLocationType)
        }?.advLocationId ?: ""
        LogUtil.i("激励视频预加载广告位","产品列表激励视频广告位 placementId：$placementId")
        //激励视频预加载广告位
        mRewardVideoAd1 = ATRewardVideoAd(this, placementId)
        mRewardVideoAd1.load()
        placementId = CommonModule.advConfigs.firstOrNull {
            (it.advType == AdvType.ADV_TYPE_REWARD.type
                    && it.advLocationType == AdvertisingPosition.POSITION_REWARD_AD_WALLET_TAB_TOP.advLocationType)
        }?.advLocationId ?: ""
        LogUtil.i("激励视频预加载广告位","产品列表激励视频广告位 placementId：$placementId")
        mRewardVideoAd2 = ATRewardVideoAd(this, placementId)
        mRewardVideoAd2.load()

        placementId = CommonModule.advConfigs.firstOrNull {
            (it.advType == AdvType.ADV_TYPE_REWARD.type
                    && it.advLocationType == AdvertisingPosition.POSITION_REWARD_AD_WALLET_TAB_DIALOG.advLocationType)
        }?.advLocationId ?: ""
        LogUtil.i("激励视频预加载广告位","产品列表激励视频广告位 placementId：$placementId")
        mRewardVideoAd3 = ATRewardVideoAd(this, placementId)
        mRewardVideoAd3.load()

        placementId = CommonModule.advConfigs.firstOrNull {
            (it.advType == AdvType.ADV_TYPE_REWARD.type
                    && it.advLocationType == AdvertisingPosition.WALLET_LIST_LOAD_MORE_WATCH_AD.advLocationType)
        }?.advLocationId ?: ""
        LogUtil.i("激励视频预加载广告位","产品列表激励视频广告位 placementId：$placementId")
        mRewardVideoAd4 = ATRewardVideoAd(this, placementId)
        mRewardVideoAd4.load()

        //从返回键进入观看广告
        placementId = CommonModule.advConfigs.firstOrNull {
            (it.advType == AdvType.ADV_TYPE_REWARD.type
                    && it.advLocationType == AdvertisingPosition.PRO_LIST_BACK_WATCH_AD.advLocationType)
        }?.advLocationId ?: ""
        LogUtil.i("激励视频预加载广告位","产品列表激励视频广告位 placementId：$placementId")
        mRewardVideoAd5 = ATRewardVideoAd(this, placementId)
        mRewardVideoAd5.load()

        //低收益产品点击进入观看广告
        placementId = CommonModule.advConfigs.firstOrNull {
            (it.advType == AdvType.ADV_TYPE_REWARD.type
                    && it.advLocationType == AdvertisingPosition.POSITION_LOW_YIELD_WALLET_TAB.advLocationType)
        }?.advLocationId ?: ""
        LogUtil.i("激励视频预加载广告位","产品列表激励视频广告位 placementId：$placementId")
        mRewardVideoAd6 = ATRewardVideoAd(this, placementId)
        mRewardVideoAd6.load()


    }

    /**
     * With the list-back switch and the ad switch on, back logs a click and starts a position-5 ad
     * that asks to finish afterwards; otherwise the screen finishes at once.
     */
    override fun onBackBtnClick() {
        if (CacheUtil.getListBackWatchad() && CommonUtils.getAdSwitch() == 1) {
            ClickPointBuriedEvent(this).setKeyName("返回").setKeyContent("产品列表-返回").start()
            //看广告的处理
            watchAD(AD_POS_CODE_5,true)
        } else {
            finish()
        }
    }

    /**
     * Routes the hardware back press to the same logic and returns true so the default back
     * handling does not also close the screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            onBackBtnClick()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * Registers four handlers on the shared event bus, chained because each register returns the
     * manager: the interstitial event opens the amount-full dialog once, the two tracking events
     * forward the ad JSON (a null arrives as "null") to the advertising report, and the close
     * event goes to ChapingAdCloseCallback.
     */
    override fun addInterfaceListener() {
        EventBusManager.getInstance().register(
            "new_pro_list_chaping_ad", EventNoArgCallback {
            if (haveDownTime){
                haveDownTime = false
                val dialog = TodayAmountFullDialog(
                    TodayAmountFullDialogCloseAction(this),
                    TodayAmountFullDialogClaimAction(this)
                )
                showFragmentDialog(dialog)
            }
        }).register(
            "new_pro_list_chaping_ad_buried"
        ) { adJsonStr: String? ->
            LogUtil.i("插屏广告埋点","NEW_PRO_LIST_CHAPING_AD_BURIED")
            EventBuriedUtil.clickEventBuried721Special(
                this, Buried721Constant.JR_APP_ADVERTISING.toString(), adJsonStr.toString()
            )
        }.register(
            "close_red_dialog_chaping_ad_buried"
        ) { adJsonStr: String? ->
            LogUtil.i("插屏广告埋点","CLOSE_RED_DIALOG_CHAPING_AD_BURIED")
            EventBuriedUtil.clickEventBuried721Special(
                this, Buried721Constant.JR_APP_ADVERTISING.toString(), adJsonStr.toString()
            )
        }.register("close_red_dialog_chaping_ad", ChapingAdCloseCallback())
    }

    /**
     * Logs the ad-slot click with the banner name, or an empty one, before handing the banner to
     * the navigation helper.
     */
    override fun onBannerClick(banner: Banner) {
        ClickPointBuriedEvent(this)
            .setKeyName(getString(R.string.advertising_slots))
            .setKeyContent(banner.name ?: "")
            .start()
        navigationBannerDetail(this, this, banner,bankViewModel,this)
    }

}
