/*
 * Shows the result of an online loan submission with a list of further products below it, and
 * weaves reward-video and native ads into the page. onCreate fills the result banner from the
 * intent's commit state, preloads the ads, wires clicks and starts the observers. Each onResume
 * fetches the product list again; on success the submitted ids are dropped, a new adapter is
 * built, and the list either gets native-ad rows or is capped behind a daily reward-video unlock.
 * watchAd's type (1, 2 or 3) picks the ad position and, on platform 2, one of three preloaded
 * reward videos.
 */
package com.zendelia.tech.onlineloan.ui

import com.zendelia.loan.common.eventbus.EventBusManager
import com.zendelia.loan.common.eventbus.EventNoArgCallback
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.BankLoanBusinessViewModel
import com.zendelia.loan.base.BaseActivity
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.CheckLoanJumpHelper
import com.zendelia.loan.base.ExposureHelper
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.base.buried.fullburied.ProductDisplayBuriedPointEvent
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.common.ad.ADController
import com.zendelia.loan.common.adapter.TabProductListAdapter
import com.zendelia.loan.common.bean.RecycleViewDataBean
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.constant.ConfigUrls
import com.zendelia.loan.common.dialog.AskPermissionBeforeDialog
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.extensions.combine
import com.zendelia.loan.common.extensions.pushEvent
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.utils.DateUtils
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.common.utils.dp2px
import com.zendelia.loan.model.apiloan.ProductBean
import com.zendelia.loan.model.common.AdvType
import com.zendelia.loan.model.onlineloan.ApplyOnlineLendingLoan
import com.zendelia.tech.onlineloan.R
import com.zendelia.tech.onlineloan.databinding.ActivityOnlineLoanResultBinding
import com.zendelia.tech.onlineloan.viewmodels.OnlineLoanViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * GlobalVariables.applySource is shared with the rest of the app: initView and onBackBtnClick
 * branch on it, and startApply overwrites it. So after one in-page apply, later back presses no
 * longer see WALLET_TAB.
 */
@PageLabel(code = "ysr1045", name = "网贷提交结果页")
@AndroidEntryPoint
@Route(path = "/onlineloan/result")
class OnlineLoanResultActivity : Hilt_OnlineLoanResultActivity() {

    /**
     * Fetches the product list; its productListResponse drives the recommendation list in
     * subscribeUi.
     */
    private val onlineViewModel by lazy {
        getViewModel(OnlineLoanViewModel::class.java)
    }

    /**
     * The base class gets businessViewModel, the same instance whose acquire result triggers the
     * type 1 reward video.
     */
    override val getViewModel: BaseViewModel
        get() = businessViewModel

    private lateinit var binding: ActivityOnlineLoanResultBinding
    internal val businessViewModel by lazy {
        getViewModel(BankLoanBusinessViewModel::class.java)
    }
    /**
     * Obtained straight from ViewModelProvider rather than through getViewModel, and handed only
     * to CheckLoanJumpHelper in startApply.
     */
    private val bankLoanViewModel :BankLoanBusinessViewModel by lazy {
        ViewModelProvider(this).get(BankLoanBusinessViewModel::class.java)
    }
    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when the intent has no
     * extras at all; only the value 100 changes back navigation.
     */
    private val exploreWherePage by lazy {
        intent?.extras?.getInt("exploreWherePage")
    }
    /**
     * Only logs the throwable, so a coroutine that uses this handler fails silently apart from the
     * log line.
     */
    internal val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        LogUtil.i("信息流广告","doOnResponseError：${throwable}")
    }
    private var productAdapter :TabProductListAdapter?=null
    /**
     * Number of products shown before the unlock button, and the step added per unlock; for
     * example, two unlocks give 5 + 5 × 2 = 15 rows.
     */
    private val firstScreenCount = 5
    /**
     * Lists at or below this size get a native-ad row after the first product plus one at the end;
     * longer lists get one before every sixth product.
     */
    private val pageSize = 5
    private var nativeAd: ATNative? = null
    /**
     * Created once and passed to the ATNative built in initNativeAd.
     */
    private var nativeNetworkListener: ATNativeNetworkListener = NativeAdLoadListener()
    //流量分组中的广告位ID
    private var placementId: String? = null
    //广告容器实际宽度(减去左右padding)
    private var screenWidth = 0
    //广告容器实际高度
    private var adHeight = 0
    /**
     * Comma-separated ids of the products just submitted; they are removed from the recommendation
     * list. An absent extra becomes an empty string.
     */
    private val productIds: String by lazy {
        intent.getStringExtra("product_ids") ?: ""
    }
    private val productName: String by lazy {
        intent.getStringExtra("product_name") ?: ""
    }
    /**
     * The three reward videos are assigned together, only in loadAd's platform 2 branch, and are
     * read only in showAtRewardVideo.
     */
    private lateinit var mRewardVideoAd1: ATRewardVideoAd
    private lateinit var mRewardVideoAd2: ATRewardVideoAd
    private lateinit var mRewardVideoAd3: ATRewardVideoAd
    /**
     * Defaults to 0 when absent; a value matching no ApplyStatus leaves the banner as the layout
     * defines it.
     */
    private val commitState by lazy {
        intent.getIntExtra("product_commit_state", 0)
    }
    private val productDisplay by lazy {
        ProductDisplayBuriedPointEvent(this@OnlineLoanResultActivity)
    }
    //已曝光的产品位置
    private val exposedPositions= arrayListOf(-1, -1)
    /**
     * finishTrigger becomes true only when both flags are true at once, and its observer then
     * finishes the activity.
     */
    private val unlockFlag = MutableLiveData<Boolean?>(false)
    private val dialogFlag = MutableLiveData<Boolean?>(false)
    private val finishTrigger = dialogFlag.combine(unlockFlag) { dialog, unlock ->
        dialog == true && unlock == true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before initView and the later steps, which all read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_online_loan_result)
        binding.lifecycleOwner = this
        initView()
        // Runs after initView, so on platform 2 the reward videos and the native ad start loading
        // in the same pass.
        initNativeAd()
        setListener()
        subscribeUi()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a product page refetches the list and rebuilds
        // the adapter.
        initData()
        productRecycle()
    }

    /**
     * The third event name is the one onBackBtnClick passes as the interstitial position, so that
     * ad's close notice finishes this page.
     */
    override fun addInterfaceListener() {
        EventBusManager.getInstance()
            .register("online_loan_result_chaping_ad", NoOpCallback())
            .register("online_loan_result_chaping_ad_buried", AdClickTracker())
            .register("LoanInterceptDialogHelper_chaping_ad", EventNoArgCallback {
                LogUtil.i("插屏广告路径","关闭接受通知")
                this@OnlineLoanResultActivity.finish()
            })
    }

    /**
     * Consumes the back key-down and sends it through onBackBtnClick, so hardware back and the
     * title-bar back take the same routes.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            onBackBtnClick()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackBtnClick() {
        // A page value of 100 leaves for the wallet: the native wallet page when
        // GlobalVariables.isOpenwalletPage is set, otherwise the empty-wallet web page with the
        // user id appended. The activity finishes in both cases.
        if (exploreWherePage != null && exploreWherePage == 100) {
            if (GlobalVariables.isOpenwalletPage) {
                NavigationUtils.navigation("/home/home/walletNew")
            } else {
                NavigationUtils.navigationWebView(
                    bundleOf(
                        "url" to ConfigUrls.WALLET_LIST_EMPTY_URL+"id="+CacheUtil.userInfo?.userId,
                        "title" to ""
                    )
                )
            }
            finish()
        } else {
            // When the interstitial opens, this page stays open; it closes later through the
            // LoanInterceptDialogHelper_chaping_ad event registered in addInterfaceListener.
            if (GlobalVariables.isInvalidUserAndShowAd && CommonUtils.getAdSwitch() == 1){
                backInterceptShown = true //标记弹窗
                NavigationUtils.navigation(
                    "/home/home/firstInterstitalAd",
                    bundleOf("AD_interti_position" to "LoanInterceptDialogHelper_chaping_ad")
                )
            } else {
                super.onBackBtnClick()
            }
        }
        // Checked after every branch above, so users who came from the wallet tab get the event
        // with the submitted product ids whichever route back ran.
        if (GlobalVariables.applySource == CommonEnums.ApplySource.WALLET_TAB){
            pushEvent("show_intercept_dialog", productIds)
        }
    }

    private fun initData() {
        onlineViewModel.getProductList()
    }

    private fun initView() {
        setTitleBar("申请结果")
        loadAd()
        // Users who arrived from the wallet tab or an ad do not get the continue and
        // return-to-wallet buttons.
        if (GlobalVariables.applySource == CommonEnums.ApplySource.WALLET_TAB || GlobalVariables.applySource == CommonEnums.ApplySource.SOURCE_AD){
            binding.clLoanCommitContinue.visibility = View.GONE
            binding.btnApply.visibility = View.GONE
        } else {
            binding.clLoanCommitContinue.visibility = View.VISIBLE
            binding.btnApply.visibility = View.VISIBLE
        }
        if (commitState == ApplyOnlineLendingLoan.ApplyStatus.FAIL.status) {//失败
            binding.ivCommitState.setImageResource(R.mipmap.ic_online_commit_lose)
            binding.tvCommitState.text = "申请失败"
            binding.tvCommitTips.text = "不要灰心，平台还有很多符合你信用的产品，多申请几个产品，\n总有一个会成功的"
            // A failed submission leads to an ad in one of two ways: at once through the
            // interstitial route, or by asking businessViewModel.acquire, whose true response in
            // subscribeUi calls watchAd(1, null).
            if (CacheUtil.getProApplyChapingAdSwitch()){
                Log.i("网贷申请失败插屏全量开关", "开")
                NavigationUtils.navigation(
                    "/home/home/firstInterstitalAd",
                    bundleOf(
                        "AD_interti_position" to "online_loan_result_ad"
                    )
                )
            } else {
                Log.i("网贷申请失败插屏全量开关", "关")
                businessViewModel.acquire(mapOf("name" to "apply_online_fail_watch_ad"))
            }

        } else if (commitState == ApplyOnlineLendingLoan.ApplyStatus.SUCCESS.status) {//成功
            binding.ivCommitState.setImageResource(R.mipmap.ic_online_commit_success)
            binding.tvCommitState.text = "申请成功"
            binding.tvCommitTips.text = "等待" + productName + "信审工作人员电话通知联系\n请注意接听电话"

        } else if (commitState == ApplyOnlineLendingLoan.ApplyStatus.AWAIT.status) {//待定
            binding.ivCommitState.setImageResource(R.mipmap.ic_online_commit_dealing)
            binding.tvCommitState.text = getString(R.string.being_processed)
            binding.tvCommitTips.text = getString(R.string.in_bank_processing)
        }
    }

    private fun loadAd(){
        // Returns before any reward video is assigned, which is why showAtRewardVideo checks
        // isInitialized and may call this again.
        if (CommonUtils.getAdSwitch() == 0) return //没开广告直接return
        // Skips ads while the install agreement has not been accepted, but only for the
        // paste-marketing package.
        if (!CacheUtil.getInstallAppAgree() && CommonUtils.isPasteMarketingPackage()) return
        //1-gro，2-mediation
        if (CacheUtil.getAdPlatform() == 2) {
            //申请失败激励视频广告位1
            val placementId1 = CommonModule.advConfigs.find { it.advType == AdvType.ADV_TYPE_REWARD.type && it.advLocationType == CommonEnums.AdvertisingPosition.ONLINE_SHENQING_SHIBAI_WATCH_AD.advLocationType }?.advLocationId ?: ""
            LogUtil.i("激励视频预加载广告位", "网贷结果页激励视频广告位1 placementId：$placementId1")
            mRewardVideoAd1 = ATRewardVideoAd(this, placementId1)
            mRewardVideoAd1.load()

            //激励视频广告位2
            val placementId2 = CommonModule.advConfigs.find { it.advType == AdvType.ADV_TYPE_REWARD.type && it.advLocationType == CommonEnums.AdvertisingPosition.POSITION_REWARD_AD_ONLINE_TIJIAO_RESULT.advLocationType }?.advLocationId ?: ""
            LogUtil.i("激励视频预加载广告位", "网贷结果页激励视频广告位2 placementId：$placementId2")
            mRewardVideoAd2 = ATRewardVideoAd(this, placementId2)
            mRewardVideoAd2.load()

            //网贷列表分页加载广告位
            val placementId3 = CommonModule.advConfigs.find { it.advType == AdvType.ADV_TYPE_REWARD.type && it.advLocationType == CommonEnums.AdvertisingPosition.WANGDAI_JIEGUO_LOAD_MORE_WATCH_AD.advLocationType }?.advLocationId ?: ""
            LogUtil.i("激励视频预加载广告位", "网贷结果页激励视频广告位3 placementId：$placementId3")
            mRewardVideoAd3 = ATRewardVideoAd(this, placementId3)
            mRewardVideoAd3.load()
        }
    }

    private fun initNativeAd() {
        //原生广告位
        placementId = CommonModule.advConfigs.find { it.advType == AdvType.ADV_TYPE_ORIGINAL.type && it.advLocationType == CommonEnums.AdvertisingPosition.POSITION_REWARD_AD_ORIGIN.advLocationType }?.advLocationId ?: ""
        LogUtil.i("原生广告位", "placementId:${placementId}")
        // The template is the screen width minus 32 dp, 16 dp per side, with a 4:3 height. For
        // example, if 32 dp is 96 px on a 1080 px screen, that gives 984 × 738.
        screenWidth = resources.displayMetrics.widthPixels.minus(32.dp2px())
        adHeight = (screenWidth * 0.75f).toInt()
        //初始化原生网络广告
        if (nativeAd==null){
            nativeAd = ATNative(this, placementId, nativeNetworkListener)
        }
        //设置广告模板的宽高
        val map: MutableMap<String, Any> = HashMap()
        map["key_width"] = screenWidth
        map["key_height"] = adHeight
        nativeAd?.setLocalExtra(map)
        //开始请求广告
        nativeAd?.makeAdRequest()
        Log.i("原生广告", "native ad start to load ad------------- ")
    }

    /**
     * 推荐产品数据埋点显示
     * **/
    private fun productRecycle(){
        // mapNotNull drops the ad rows, which carry no productBean, so only real products reach
        // the exposure tracking. exposedPositions is passed in and kept across calls.
        productDisplay.productDisplayBuriedPoint(binding.rvProduct.layoutManager,exposedPositions,productAdapter?.data?.mapNotNull { it.productBean }, CommonEnums.ProductPointPosition.APPLICATION_RESULTS_PAGE)
    }
    private fun setListener() {
        //产品推荐点击观看广告
        binding.unlockMore.setOnClickListener {
            //激励视频
            watchAd(3, null)
        }
        //去查看产品列表
        binding.clLoanCommitContinue.setSingleClick{
            // For the marketing-package build, a permission dialog comes first and
            // ExposureStartAction runs from it. Otherwise the exposure helper starts directly and
            // finishes this activity in its callback.
            if (CommonUtils.isOppoMarketingPackage()){//oppo审核包
                showFragmentDialog(AskPermissionBeforeDialog(
                        "您正在申请网络借贷产品",ExposureStartAction(this)
                    )
                )
            } else {
                CommonBuriedUtils.exposurePositionTriggerBuried(this@OnlineLoanResultActivity, 0)
                ExposureHelper(
                    this@OnlineLoanResultActivity,
                    this@OnlineLoanResultActivity,
                    businessViewModel
                ).start(3) { finish() }
            }
        }
        //返回钱包页面
        binding.btnApply.setSingleClick(NavigateToMainTabAction)
        // The pre-draw listener runs before each draw of the list, so exposure is re-evaluated
        // while the user scrolls.
        binding.rvProduct.viewTreeObserver.addOnPreDrawListener {
            productRecycle()
            // Returning true lets the pending draw go ahead; returning false would cancel every
            // frame of the list.
            true// true表示continue
        }
    }

    private fun subscribeUi() {
        businessViewModel.acquireResponse.observe(this, object : IStateObserver<Boolean> {
            override fun onStart() {

            }

            override fun onSuccess(data: Boolean?) {
                // Only a true result from the fail-page acquire call leads to the type 1 reward
                // video.
                if (data == true) {
                    watchAd(1, null)
                }
            }

            override fun onEmpty(errorMessage: String?, responseCode: String?) {

            }

            override fun onFinish() {

            }
        })

        onlineViewModel.productListResponse.observe(this,object :IStateObserver<ArrayList<ProductBean>>{
            override fun onStart() {

            }

            override fun onSuccess(data: ArrayList<ProductBean>?) {
                data?.let {
                    // An empty productIds splits into a list holding one empty string.
                    val data1: List<String> = productIds.split(",")
                    if (it.isNotEmpty()) {
                        // Collection.removeIf needs API 24, so below that level the submitted
                        // products stay in the list.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            it.removeIf(ProductIdFilter(data1))
                        }
                    }

                    // If filtering empties the list, no adapter is built and the hot-product
                    // section keeps its layout visibility.
                    if (it.isNotEmpty()){
                        // A new adapter replaces any earlier one on each successful load, so a
                        // resume never appends to the old rows.
                        productAdapter=TabProductListAdapter(this@OnlineLoanResultActivity,
                            //产品申请
                            ProductApplyClickHandler(this@OnlineLoanResultActivity),
                            //广告json点击事件
                            AdJsonClickHandler(this@OnlineLoanResultActivity))
                        binding.rvProduct.adapter=productAdapter
                        productAdapter?.advertisingPosition = CommonEnums.AdvertisingPosition.WANDAI_JIEGUO_LOAD_ORIGIN_WATCH_AD.type
                        val recycleList = arrayListOf<RecycleViewDataBean>()
                        // Layout B interleaves native-ad rows. Rows of dataType 2 have no
                        // productBean, and dataType 1 rows hold one product each.
                        if (CommonUtils.getAdSwitch() == 1 && CacheUtil.getWalletTabAdType() == "B" && CacheUtil.getListPageOriginalAdSwitch()) {
                            productAdapter?.nativeAdHandler = nativeAd
                            // Three products, for example, become P0, ad, P1, P2, ad.
                            if (it.size <= pageSize) {
                                for (index in 0 until it.size) {
                                    if (index == 1) {
                                        var itemData = RecycleViewDataBean()
                                        itemData.dataType = 2
                                        recycleList.add(itemData)
                                    }
                                    var itemData = RecycleViewDataBean()
                                    itemData.dataType = 1
                                    itemData.productBean = it[index]
                                    recycleList.add(itemData)
                                }
                                var itemData = RecycleViewDataBean()
                                itemData.dataType = 2
                                recycleList.add(itemData)
                            } else {
                                // count resets to 1 when it reaches 6, so an ad row goes before
                                // products 5, 10, 15 and so on, with no ad at the end. Twelve
                                // products become P0–P4, ad, P5–P9, ad, P10, P11.
                                var index = 0
                                var count = 0
                                for (i in 0 until it.size) {
                                    var itemData = RecycleViewDataBean()
                                    count++
                                    if (count == 6) {
                                        count = 1
                                        itemData.dataType = 2
                                        recycleList.add(itemData)
                                        itemData = RecycleViewDataBean()
                                    }
                                    index = i
                                    itemData.dataType = 1
                                    itemData.productBean = it[index]
                                    recycleList.add(itemData)
                                }
                            }
                            productAdapter?.addData(recycleList)
                        }else if ((CommonUtils.getAdSwitch() == 1 && CacheUtil.getWalletTabAdType() == "A" && CacheUtil.getListPageAdSwitch() && it.size > firstScreenCount)) {
                            // The unlock count is kept per day: a stored timestamp from another
                            // day resets both the stamp and the count to zero.
                            if (DateUtils.isSameDay(CacheUtil.getFiveWatchAdSameDay(), System.currentTimeMillis())) {
                                if (CacheUtil.getFiveWatchAdTimes() == 0) {
                                    for (i in it.indices) {
                                        var itemData = RecycleViewDataBean()
                                        itemData.dataType = 1
                                        itemData.productBean = it[i]
                                        recycleList.add(itemData)
                                    }
                                    productAdapter?.addData(recycleList.subList(0, firstScreenCount))
                                    binding.unlockMore.visibility = View.VISIBLE
                                } else {
                                    var count = CacheUtil.getFiveWatchAdTimes()
                                    // With 17 products, count 2 gives 15 < 17, so 15 rows show and
                                    // the unlock button stays. Count 3 gives 20, which reaches 17,
                                    // so all rows show and the button hides.
                                    var maxNumber = (firstScreenCount)  + (firstScreenCount *(count))
                                    if (maxNumber < it.size) {
                                        for (i in it.indices) {
                                            var itemData = RecycleViewDataBean()
                                            itemData.dataType = 1
                                            itemData.productBean = it[i]
                                            recycleList.add(itemData)
                                        }
                                        productAdapter?.addData(recycleList.subList(0, firstScreenCount + ((firstScreenCount) * (count))))
                                        binding.unlockMore.visibility = View.VISIBLE
                                    } else {
                                        for (i in it.indices) {
                                            var itemData = RecycleViewDataBean()
                                            itemData.dataType = 1
                                            itemData.productBean = it[i]
                                            recycleList.add(itemData)
                                        }
                                        productAdapter?.addData(recycleList)
                                        binding.unlockMore.visibility = View.GONE
                                    }
                                }
                            } else {
                                // Starting a new day shows only the first screen, whatever the
                                // count was before.
                                CacheUtil.setFiveWatchAdSameDay(System.currentTimeMillis())
                                CacheUtil.setFiveWatchAdTimes(0)
                                for (i in it.indices) {
                                    var itemData = RecycleViewDataBean()
                                    itemData.dataType = 1
                                    itemData.productBean = it[i]
                                    recycleList.add(itemData)
                                }
                                productAdapter?.addData(recycleList.subList(0, firstScreenCount))
                                binding.unlockMore.visibility = View.VISIBLE
                            }
                        } else {
                            // Plain layout: every product row, no ads and no unlock button.
                            binding.unlockMore.visibility = View.GONE
                            for (i in it.indices) {
                                var itemData = RecycleViewDataBean()
                                itemData.dataType = 1
                                itemData.productBean = it[i]
                                recycleList.add(itemData)
                            }
                            productAdapter?.addData(recycleList)
                        }
                        binding.rvProduct.adapter=productAdapter
                        binding.clHotProduct.visibility = View.VISIBLE
                        // Reports exposure for the rows just bound, without waiting for the next
                        // pre-draw.
                        productRecycle()
                    }
                }
            }

            override fun onEmpty(errorMessage: String?, responseCode: String?) {

            }

            override fun onFinish() {

            }
        })
        // The combined flags start false, so this finishes only once both are set true.
        finishTrigger.observe(this) {
            if (it)finish()
        }
    }

    /**
     * The checks run in order and the first match wins. A low-yield product behind the ad switches
     * gets a click event and the type 2 reward video.
     */
    internal fun checkLowYieldFlag(productBean: ProductBean, type: Int) {
        if (CommonUtils.getAdSwitch() == 1 && CacheUtil.getLowYieldFlagAdSwitch() && productBean.lowYieldFlag == 1) {
            ClickPointBuriedEvent(this@OnlineLoanResultActivity).setKeyName("低收益产品立即申请").setKeyContent("低收益产品用户点击申请").start()
            watchAd(2, productBean)
        } else if (CacheUtil.getShowFreeOneTimeOnlineResult() == true && CacheUtil.getWeiliangAdSwitch() && CacheUtil.getQiPingEcpm() != 0.0 && CacheUtil.getQiPingEcpm() < CacheUtil.getAverageIncome()) {
            startApply(productBean, type)
            CacheUtil.setShowFreeOneTimeOnlieResult(false)
        } else if (GlobalVariables.isInvalidUserAndShowAd && productBean.isOnlineType && CommonUtils.getAdSwitch() == 1) {
            watchAd(2, productBean)
        } else {
            startApply(productBean, type)
        }
    }

    /**
     * Platforms other than 1 and 2 show nothing.
     */
    private fun watchAd(type: Int, productBean: ProductBean?) {
        //渠道 1-gro，2-mediation
        val adPlatform = CacheUtil.getAdPlatform()
        if (adPlatform == 1) {
            showGroMoreRewardVideo(type, productBean)
        } else if (adPlatform == 2) {
            showAtRewardVideo(type, productBean)
        }
    }

    /**
     * 展示GroMore广告
     */
    private fun showGroMoreRewardVideo(type: Int, productBean: ProductBean?) {
        // A new flag for each show, handed to the listener so that reward state never carries over
        // from an earlier ad.
        val rewardVerified = Ref.BooleanRef()
        // Any type other than 1, 2 or 3 falls back to the failed-submission position.
        val position = when (type) {
            1 -> CommonEnums.AdvertisingPosition.ONLINE_SHENQING_SHIBAI_WATCH_AD
            2 -> CommonEnums.AdvertisingPosition.POSITION_REWARD_AD_ONLINE_TIJIAO_RESULT
            3 -> CommonEnums.AdvertisingPosition.WANGDAI_JIEGUO_LOAD_MORE_WATCH_AD
            else -> CommonEnums.AdvertisingPosition.ONLINE_SHENQING_SHIBAI_WATCH_AD
        }

        // Only the load-more tap records this click event; types 1 and 2 show the ad without it.
        if (type==3){
            //网贷列表分页加载点击埋点
            ClickPointBuriedEvent(this@OnlineLoanResultActivity).setKeyName("分页加载").setKeyContent("普通网贷列表点击分页看广告").start()
        }
        ADController().showGroMoreRewardVideoAd(
            this,
            AdStateListener(type,this,productBean,rewardVerified),
            position,
            AdJsonTrackingHandler(type,productBean,this)
        )
    }

    /**
     * 展示AT广告
     */
    private fun showAtRewardVideo(type: Int, productBean: ProductBean?) {
        // Same flag and position mapping as in showGroMoreRewardVideo, here passed to AdCallback.
        val rewardVerified = Ref.BooleanRef()
        val position = when (type) {
            1 -> CommonEnums.AdvertisingPosition.ONLINE_SHENQING_SHIBAI_WATCH_AD
            2 -> CommonEnums.AdvertisingPosition.POSITION_REWARD_AD_ONLINE_TIJIAO_RESULT
            3 -> CommonEnums.AdvertisingPosition.WANGDAI_JIEGUO_LOAD_MORE_WATCH_AD
            else -> CommonEnums.AdvertisingPosition.ONLINE_SHENQING_SHIBAI_WATCH_AD
        }

        if (type==3){
            //网贷列表分页加载点击埋点
            ClickPointBuriedEvent(this@OnlineLoanResultActivity).setKeyName("分页加载").setKeyContent("普通网贷列表点击分页看广告").start()
        }
        // These ads are assigned only in loadAd; if loadAd has not assigned them, it is tried
        // again and nothing is shown on this tap.
        if (!::mRewardVideoAd3.isInitialized) {
            loadAd()
            return
        }
        // Any type other than 1 or 2 uses the load-more video, while the position above falls back
        // to the failed-submission one.
        val rewardVideoAd = when (type) {
            1 -> mRewardVideoAd1
            2 -> mRewardVideoAd2
            else -> mRewardVideoAd3
        }
        // When the chosen ad is ready, it is shown and then handed to ADController along with the
        // callbacks for this type and product.
        if (rewardVideoAd.isAdReady) {
            rewardVideoAd.show(this)
            ADController().loadRewardVideoAd(
                this,
                AdCallback(type,this,productBean,rewardVerified),
                position,
                rewardVideoAd,
                AdJsonCallback(type,productBean,this)
            )
        } else {
            // loadAd rebuilds and reloads all three videos, not only the one that was not ready,
            // and this tap shows nothing.
            loadAd()
        }
    }

    /**
     * Public so that handlers outside this class can start an apply; checkLowYieldFlag also calls
     * it when no ad is required.
     */
    fun startApply(productBean: ProductBean, type: Int) {
        //申请时将首页状态设置成-1000
        CacheUtil.setHomeStatus("-1000")
        // Only type 2 applies record the top-recommendation click event.
        if (2 == type) {
            //更新数据埋点
            CommonBuriedUtils.clickProductburied(this@OnlineLoanResultActivity,CommonTypeEnums.ClikcType.APPLY_CLICK,CommonTypeEnums.PageLoca.TOP_RECOMMENDATION,productBean)
        }

        // Set before CheckLoanJumpHelper starts, so anything reached from this apply sees the
        // hot-product source rather than the source the user arrived with.
        GlobalVariables.applySource = CommonEnums.ApplySource.WALLET_APPLY_BILL_HOT_PRO
        CheckLoanJumpHelper(
            this,
            this,
            bankLoanViewModel
        ).start(productBean)

    }
    /**
     * Set only when a back press opens the interstitial in onBackBtnClick.
     */
    private var backInterceptShown = false //是否显示过退出拦截弹窗
}
