/*
 * Shows the outcome of a bank loan submission and steers the user to further products and reward
 * ads. The intent's commit flag picks the success or failure layout; on failure the page either
 * routes to an interstitial page or calls businessViewModel.acquire, and a true response plays a
 * reward video. Each onResume reloads the product list through viewModel. The observer drops
 * products already passed in product_ids, keeps at most two and puts a native-ad row between them
 * for TabProductListAdapter, which reuses the mATNative loader requested in onCreate. Tapping a
 * product goes through nextJump and checkLowYieldFlag, which either opens it through jumpPage and
 * CheckLoanJumpHelper or first plays a reward video with watchAd, whose callbacks call jumpPage
 * depending on the cached unlock type.
 */
package com.zendelia.loan.bankloan.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.bankloan.R
import com.zendelia.loan.bankloan.databinding.ActivityBankLoanResultBinding
import com.zendelia.loan.bankloan.viewmodels.BankLoanViewModel
import com.zendelia.loan.base.BankLoanBusinessViewModel
import com.zendelia.loan.base.BaseActivity
import com.zendelia.loan.base.CheckLoanJumpHelper
import com.zendelia.loan.base.ExposureHelper
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.buried.fullburied.Buried721Constant
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.base.buried.fullburied.EventBuriedUtil
import com.zendelia.loan.base.buried.fullburied.ProductDisplayBuriedPointEvent
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.common.ad.ADController
import com.zendelia.loan.common.ad.ADListener
import com.zendelia.loan.common.adapter.TabProductListAdapter
import com.zendelia.loan.common.bean.RecycleViewDataBean
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.constant.ConfigUrls
import com.zendelia.loan.common.dialog.AskPermissionBeforeDialog
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.extensions.pushEvent
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.common.utils.dp2px
import com.zendelia.loan.model.apiloan.ProductBean
import com.zendelia.loan.model.common.AdvType
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint
import com.zendelia.loan.common.eventbus.EventNoArgCallback
import com.zendelia.loan.common.eventbus.EventBusManager
import com.zendelia.loan.common.eventbus.EventCallback
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 提交结果页
 */


@PageLabel(code = "ysr1038", name = "提交结果页")
@AndroidEntryPoint
@Route(path = "/bankLoan/result")
class BankLoanResultActivity : Hilt_BankLoanResultActivity() {
    /**
     * Both view models are resolved lazily on first access. viewModel supplies the product list;
     * businessViewModel backs the acquire call and is handed to ExposureHelper and
     * CheckLoanJumpHelper.
     */
    private val viewModel by lazy { getViewModel(BankLoanViewModel::class.java) }
    private val businessViewModel by lazy {
        getViewModel(BankLoanBusinessViewModel::class.java)
    }

    /**
     * Assigned in onCreate before initView, setListener and subscribeUi read it.
     */
    private lateinit var binding: ActivityBankLoanResultBinding
    /**
     * mRewardVideoAd1 uses POSITION_REWARD_AD_BANK_TIJIAO_RESUL and mRewardVideoAd2 uses
     * XINDAI_SHENQING_SHIBAI_WATCH_AD. These match the positions loadToponAdNow picks for source 1
     * and source 2.
     */
    private lateinit var mRewardVideoAd1: ATRewardVideoAd
    private lateinit var mRewardVideoAd2: ATRewardVideoAd

    /**
     * Created once in initNativeAd and handed to the adapter as nativeAdHandler, so the ad row in
     * the product list works with this same loader.
     */
    private var mATNative: ATNative? = null
    /**
     * Only logs the load outcome; the loaded ad is not rendered here.
     */
    private var nativeNetworkListener: ATNativeNetworkListener =
        object : ATNativeNetworkListener {
            override fun onNativeAdLoaded() {
                Log.i("原生广告", "native ad onNativeAdLoaded------------- ")
            }

            override fun onNativeAdLoadFail(adError: AdError) {
                Log.e("原生广告", "native ad onNativeAdLoadFail------------- " + adError.fullErrorInfo)
            }
        }

    /**
     * Holds an empty string when no config matches, and ATNative is still built with that value.
     */
    private var placementId: String? = null // 广告位id
    /**
     * Computed in initNativeAd and sent to the native loader as local extras before the request.
     */
    private var adViewWidth: Int = 0
    private var adViewHeight: Int = 0

    private var mAdapter: TabProductListAdapter? = null
    /**
     * Attached to the toast coroutines in the ad-close callbacks, so a failure there only prints
     * its stack trace.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
    }
    /**
     * A comma-separated id string, or an empty string when the extra is absent.
     */
    private val productIds by lazy {
        intent.getStringExtra("product_ids") ?: ""
    }
    /**
     * Defaults to false, so an intent without the extra shows the failure layout and starts the
     * failure ad flow.
     */
    private val commitState by lazy {
        intent.getBooleanExtra("product_commit_state", false)
    }
    private val productDisplay by lazy { ProductDisplayBuriedPointEvent(this) }
    /**
     * The same list instance goes to every productDisplayBuriedPoint call, so whatever that method
     * stores in it carries over between calls.
     */
    private var productPos = arrayListOf(-1, -1)
    /**
     * Null when the intent has no extras at all; 0 when extras exist without this key, because
     * getInt defaults to 0.
     */
    private val exploreWherePage: Int? by lazy {
        intent?.extras?.getInt("exploreWherePage")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bank_loan_result)
        binding.lifecycleOwner = this
        // initView may preload reward videos, and initNativeAd creates mATNative before any
        // product list can arrive. subscribeUi registers the observers before onResume fires the
        // first list request.
        initView()
        initNativeAd()
        setListener()
        subscribeUi()
    }

    /**
     * Called from onResume, so the list is refetched each time the page comes back to the
     * foreground.
     */
    private fun initData() {
        viewModel.getProductList()
    }

    private fun initNativeAd() {
        // Takes the first config whose type is original and whose location is
        // POSITION_REWARD_AD_ORIGIN.
        placementId = CommonModule.advConfigs.firstOrNull {
            it.advType == AdvType.ADV_TYPE_ORIGINAL.type &&
                it.advLocationType == CommonEnums.AdvertisingPosition.POSITION_REWARD_AD_ORIGIN.advLocationType
        }?.advLocationId ?: ""

        LogUtil.i("原生广告位", "placementId:" + placementId)
        // Example: a 1080px-wide screen at density 3 gives 1080 - 96 = 984px wide and 984 * 0.75 =
        // 738px high.
        adViewWidth = resources.displayMetrics.widthPixels - 32.dp2px()
        adViewHeight = (adViewWidth * 0.75f).toInt()
        // Keeps a single loader instance even if this method runs again.
        if (mATNative == null) {
            mATNative = ATNative(this, placementId, nativeNetworkListener);
        }
        val map = HashMap<String, Any>()
        map["key_width"] = adViewWidth
        map["key_height"] = adViewHeight
        mATNative?.setLocalExtra(map)
        // The request starts now so ads may be loaded by the time the adapter binds the ad row.
        mATNative?.makeAdRequest() //Load Ad
        Log.i("原生广告", "native ad start to load ad------------- ")
    }

    private fun initView() {
        setTitleBar("提交结果")
        // Reward videos are preloaded only when the ad switch is 1.
        if(CommonUtils.getAdSwitch() == 1){
            loadAd()
        }
        binding.tvHeaderTips.isVisible = commitState
        binding.tvSuccessTips.isVisible = commitState
        // The continue block needs a successful commit and a cached homeStatus that is neither of
        // the two values. nextJump and jumpPage write "-1000", so after a product jump a later
        // opening of this page hides the block.
        binding.clLoanCommitContinue.isVisible =
            CacheUtil.homeStatus != "-1000" && CacheUtil.homeStatus != "-1001" && commitState
        binding.ivCommitState.setImageResource(if (commitState) R.mipmap.ic_commit_success else R.mipmap.ic_commit_lose)
        binding.tvCommitState.text = if (commitState) "提交成功" else "提交失败"

        // On failure, the interstitial route is used when its switch is on. Otherwise acquire is
        // called, and its true response, observed in subscribeUi, calls watchAd(2, null).
        if (!commitState) {
            if(CacheUtil.getProApplyChapingAdSwitch()){
                NavigationUtils.navigation("/home/home/firstInterstitalAd",
                    bundleOf( "AD_interti_position" to "bank_loan_result_ad" ))
            }else{
                businessViewModel.acquire(mapOf("name" to "apply_online_fail_watch_ad"))
            }
        }
    }

    private fun loadAd() {
        // Preloading requires either the install agreement or a package that is not the
        // paste-marketing one, and it happens only for ad platform 2.
        if (CacheUtil.getInstallAppAgree() || !CommonUtils.isPasteMarketingPackage()) {
            if (CacheUtil.getAdPlatform() == 2) {
                var advLocationId =
                    CommonModule.advConfigs.firstOrNull {
                        it.advType == AdvType.ADV_TYPE_REWARD.type &&
                            it.advLocationType == CommonEnums.AdvertisingPosition.POSITION_REWARD_AD_BANK_TIJIAO_RESUL.advLocationType
                    }?.advLocationId ?: ""
                // An empty location id is passed through when no reward config matches.
                mRewardVideoAd1 = ATRewardVideoAd(this, advLocationId)
                mRewardVideoAd1.load()

                advLocationId =
                    CommonModule.advConfigs.firstOrNull {
                        it.advType == AdvType.ADV_TYPE_REWARD.type &&
                            it.advLocationType == CommonEnums.AdvertisingPosition.XINDAI_SHENQING_SHIBAI_WATCH_AD.advLocationType
                    }?.advLocationId ?: ""
                mRewardVideoAd2 = ATRewardVideoAd(this, advLocationId)
                mRewardVideoAd2.load()
            }
        }
    }


    /**
     * Source 2 uses the failed-application position and only reports the tracking JSON. Source 1
     * ties the callbacks to the product: with unlock type 3 the jump happens on show, with 4 on
     * click, with 6 on close and with 8 on reward. For example, unlock type 8 calls
     * jumpPage(productBean, 2) as soon as onAdReward fires.
     */
    private fun loadGroMoreAdNow(source: Int, productBean: ProductBean?) {
        // Captured by the listener: onAdReward sets it and onAdClose reads it. It is fresh for
        // each ad shown.
        var haveReward = false
        val advertisingPosition =
            if (source == 2) CommonEnums.AdvertisingPosition.XINDAI_SHENQING_SHIBAI_WATCH_AD
            else CommonEnums.AdvertisingPosition.POSITION_REWARD_AD_BANK_TIJIAO_RESUL
        ADController().showGroMoreRewardVideoAd(this, object : ADListener {
            override fun onAdClick() {
                if (source == 1) {
                    if (productBean != null && CacheUtil.getUnlockType() == 4) {
                        jumpPage(productBean!!, 2)
                    }
                }
            }

            override fun onAdClose() {
                if (source == 1) {
                    // When the low-yield switches are on, closing jumps only if a reward was
                    // granted, and otherwise shows a toast; in that case the unlock-type-6 branch
                    // below is not reached.
                    if (productBean != null && CommonUtils.getAdSwitch() == 1 && CacheUtil.getLowYieldFlagAdSwitch()) {
                        LogUtil.e("WalletTabFragment广告", "245低收益产品看完广告直接申请")
                        if (haveReward) {
                            productBean!!.adReward = 1
                            jumpPage(productBean!!, 2)
                        } else {
                            // The toast is posted on the main dispatcher, whichever thread the
                            // close callback arrives on.
                            CoroutineScope(Dispatchers.Main).launch(coroutineExceptionHandler) {
                                ToastUtils.showShort("广告观看时长不足")
                            }
                        }
                    } else {
                        if (productBean != null && CacheUtil.getUnlockType() == 6) {
                            jumpPage(productBean!!, 2)
                        }
                    }
                }
            }

            override fun onAdLoad(isLoad: Boolean) {
                if (!isLoad) {
                    ToastUtils.showLong("数据加载失败，请稍后再试")
                }
            }

            override fun onAdReward(reward: String?) {
                if (source == 1) {
                    haveReward = true
                    // Sets the flag before any jump, so the product handed to jumpPage carries
                    // adReward = 1.
                    productBean?.adReward = 1
                    if (productBean != null && CacheUtil.getUnlockType() == 8) {
                        jumpPage(productBean!!, 2)
                    }
                }
            }

            override fun onAdShow() {
                if (source == 1) {
                    if (productBean != null && CacheUtil.getUnlockType() == 3) {
                        jumpPage(productBean!!, 2)
                    }
                }
            }
        }, advertisingPosition) { adJsonStr ->
            if (source == 1) {
                // For source 1, the tracking payload is decoded, given the product id under
                // walletTabAdProductId and serialized again before reporting.
                val jsonStr = StringUtils.decodeUrlEncodedJson(adJsonStr)
                val jsonObject = JSONObject(jsonStr)
                jsonObject.put("walletTabAdProductId", productBean?.id)
                EventBuriedUtil.clickEventBuried721Special(
                    this,
                    Buried721Constant.JR_APP_ADVERTISING.toString(),
                    "${StringUtils.strToJsonStr(jsonObject)}"
                )
            } else {
                // Source 2 has no product, so the payload is reported unchanged.
                EventBuriedUtil.clickEventBuried721Special(
                    this,
                    Buried721Constant.JR_APP_ADVERTISING.toString(),
                    "$adJsonStr"
                )
            }
        }
    }


    /**
     * Shows the preloaded Topon reward video for the source, then hands it to
     * ADController.loadRewardVideoAd with the same callback rules as loadGroMoreAdNow. If the
     * video is missing or not ready, it preloads again and asks the user to wait.
     */
    private fun loadToponAdNow(source: Int, productBean: ProductBean?) {
        var haveReward = false
        val advertisingPosition =
            if (source == 2) CommonEnums.AdvertisingPosition.XINDAI_SHENQING_SHIBAI_WATCH_AD
            else CommonEnums.AdvertisingPosition.POSITION_REWARD_AD_BANK_TIJIAO_RESUL
        // mRewardVideoAd1 and mRewardVideoAd2 are lateinit and only assigned in loadAd, which runs
        // only when the ad switch is 1 and adPlatform is 2. An ad that was never assigned is
        // treated as not ready.
        val mRewardVideoAd = if (source == 1) {
            if (::mRewardVideoAd1.isInitialized) mRewardVideoAd1 else null
        } else {
            if (::mRewardVideoAd2.isInitialized) mRewardVideoAd2 else null
        }
        // isAdReady is false until the earlier load() in loadAd has finished, so a tap right after
        // opening the page can take the else branch.
        if (mRewardVideoAd != null && mRewardVideoAd.isAdReady) {
            mRewardVideoAd.show(this)
            ADController().loadRewardVideoAd(
                this,
                object : ADListener {
                    override fun onAdClick() {
                        if (source == 1) {
                            if (productBean != null && CacheUtil.getUnlockType() == 4) {
                                jumpPage(productBean!!, 2)
                            }
                        }
                    }

                    override fun onAdClose() {
                        if (source == 1) {
                            if (productBean != null && CommonUtils.getAdSwitch() == 1 && CacheUtil.getLowYieldFlagAdSwitch()) {
                                LogUtil.e("WalletTabFragment广告", "245低收益产品看完广告直接申请")
                                if (haveReward) {
                                    productBean!!.adReward = 1
                                    jumpPage(productBean!!, 2)
                                } else {
                                    CoroutineScope(Dispatchers.Main).launch(coroutineExceptionHandler) {
                                        ToastUtils.showShort("广告观看时长不足")
                                    }
                                }
                            } else {
                                if (productBean != null && CacheUtil.getUnlockType() == 6) {
                                    jumpPage(productBean!!, 2)
                                }
                            }
                        }
                    }

                    override fun onAdLoad(isLoad: Boolean) {
                        if (!isLoad) {
                            ToastUtils.showLong("数据加载失败，请稍后再试")
                        }
                    }

                    override fun onAdReward(reward: String?) {
                        if (source == 1) {
                            haveReward = true
                            productBean?.adReward = 1
                            if (productBean != null && CacheUtil.getUnlockType() == 8) {
                                jumpPage(productBean!!, 2)
                            }
                        }
                    }

                    override fun onAdShow() {
                        if (source == 1) {
                            if (productBean != null && CacheUtil.getUnlockType() == 3) {
                                jumpPage(productBean!!, 2)
                            }
                        }
                    }
                },
                advertisingPosition,
                mRewardVideoAd
            ) { adJsonStr ->
                if (source == 1) {
                    val jsonStr = StringUtils.decodeUrlEncodedJson(adJsonStr)
                    val jsonObject = JSONObject(jsonStr)
                    jsonObject.put("walletTabAdProductId", productBean?.id)
                    EventBuriedUtil.clickEventBuried721Special(
                        this,
                        Buried721Constant.JR_APP_ADVERTISING.toString(),
                        "${StringUtils.strToJsonStr(jsonObject)}"
                    )
                } else {
                    EventBuriedUtil.clickEventBuried721Special(
                        this,
                        Buried721Constant.JR_APP_ADVERTISING.toString(),
                        "$adJsonStr"
                    )
                }
            }

        } else {
            // Reassigns both videos when loadAd's conditions hold, so a later tap may find one
            // ready.
            loadAd()
            ToastUtils.showLong("广告准备中")
        }
    }



    /**
     * Checks are made in order. The low-yield ad comes first, then the one-time free pass, then
     * the invalid-user ad, and a direct jump is the last resort. Example: with the ad switch 1,
     * the low-yield switch on and lowYieldFlag 1, watchAd(1, it) runs. If lowYieldFlag is 0, the
     * free pass is on, the weiliang switch is on and the ecpm is 5 against an average income of 8,
     * the product opens directly.
     */
    private fun checkLowYieldFlag(it: ProductBean, nextJumpSource:Int) {
        if (CommonUtils.getAdSwitch() == 1 && CacheUtil.getLowYieldFlagAdSwitch() && it.lowYieldFlag == 1) {
            ClickPointBuriedEvent(this@BankLoanResultActivity)
                .setKeyName("低收益产品立即申请")
                .setKeyContent("低收益产品用户点击申请")
                .start()
            watchAd(1, it)
        } else {
                val isShowAd = CacheUtil.getShowFreeOneTimeBankResult()
                if (isShowAd == true && CacheUtil.getWeiliangAdSwitch() && CacheUtil.getQiPingEcpm() > 0 && CacheUtil.getQiPingEcpm() < CacheUtil.getAverageIncome()) {
                    jumpPage(it, nextJumpSource)
                    // The flag is cleared after the jump, so the free pass is used once until
                    // something sets it again.
                    CacheUtil.setShowFreeOneTimeBankResult(false)
                } else {
                    if (GlobalVariables.isInvalidUserAndShowAd && it.isOnlineType && CommonUtils.getAdSwitch() == 1) {
                        watchAd(1, it)
                    } else {
                        jumpPage(it, nextJumpSource)
                    }
                }
        }
    }

    /**
     * Records the click and sets homeStatus and applySource before the checks. jumpPage later
     * overwrites applySource with WALLET_APPLY_BILL_HOT_PRO.
     */
    private fun nextJump(it: ProductBean) {
        ClickPointBuriedEvent(this@BankLoanResultActivity)
            .setKeyName("立即申请")
            .setKeyContent("${it.textProName}")
            .start()
        CacheUtil.setHomeStatus("-1000")
        GlobalVariables.applySource = CommonEnums.ApplySource.BANK_RESULT
        // Source 1 makes a direct jump skip the product click event that jumpPage records only for
        // ad-driven jumps.
        checkLowYieldFlag(it, 1)
    }

    /**
     * Reports the product rows shown in the list. mapNotNull keeps only rows that have a
     * productBean, and a null list is passed while mAdapter has not been created.
     */
    private fun productRecycle() {
        productDisplay.productDisplayBuriedPoint(
            binding.rvProduct.layoutManager,
            productPos,
            mAdapter?.data?.mapNotNull { it.productBean },
            CommonEnums.ProductPointPosition.APPLICATION_RESULTS_PAGE
        )
    }

    private fun setListener() {
        binding.ivLoanCommitContinue.setSingleClick {
            // Both branches run the same exposure flow. For the OPPO marketing package it runs
            // only from the permission dialog's callback.
            if (CommonUtils.isOppoMarketingPackage()) {
                showFragmentDialog(AskPermissionBeforeDialog(
                    "您正在申请网络借贷产品", {
                        CommonBuriedUtils.exposurePositionTriggerBuried(this, 0)
                        // When the helper finishes, the loading indicator is hidden and the page
                        // closes.
                        ExposureHelper(this@BankLoanResultActivity, this@BankLoanResultActivity, businessViewModel)
                            .start(sourcePath = 3,
                                onHelperFinishCallBack = {
                                    handleLoading(false)
                                    finish()
                                })
                    }))
            } else {
                CommonBuriedUtils.exposurePositionTriggerBuried(this, 0)
                ExposureHelper(this, this,businessViewModel)
                    .start(
                        sourcePath = 3,
                        onHelperFinishCallBack = {
                            handleLoading(false)
                            finish()
                        }
                    )
            }


        }
        binding.ivCustomer.setSingleClick {
            NavigationUtils.navigationWebView(
                bundleOf(
                    "title" to "",
                    "url" to CommonUtils.onlineCustomerUrl()
                )
            )
        }

        // Runs before every draw of the list, so display reporting follows scrolling and layout
        // changes. Returning true lets the draw proceed.
        binding.rvProduct.viewTreeObserver.addOnPreDrawListener {
            productRecycle()
            true
        }
    }

    private fun subscribeUi() {
        // Only an explicit true plays the failed-application reward video; false, null and empty
        // responses are ignored.
        businessViewModel.acquireResponse.observe(this, object : IStateObserver<Boolean> {
            override fun onSuccess(data: Boolean?) {
                if (data == true) {
                    watchAd(source = 2, productBean = null)
                }
            }

            override fun onEmpty(msg: String?, code: String?) {}

            override fun onFinish() {}

            override fun onStart() {}
        })
        viewModel.getProductListResponse().observe(this, object : IStateObserver<ArrayList<ProductBean>> {
            override fun onSuccess(data: ArrayList<ProductBean>?) {
                data?.let { listData ->
                    val list = productIds.split(",")
                    if (listData.isNotEmpty()) {
                        // removeIf needs API 24, so older devices use the iterator. Example: with
                        // product_ids "12,34" and ids 12, 34, 56 and 78, only 56 and 78 remain.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            listData.removeIf {
                                list.contains(it.id?.toString())
                            }
                        } else {
                            val iterator = listData.iterator()
                            while (iterator.hasNext()) {
                                val entry = iterator.next()
                                if (list.contains(entry.id?.toString())) {
                                    iterator.remove()
                                }
                            }
                        }
                    }
                    // Checked again because the filter may have emptied the list, in which case
                    // the hot-product block stays hidden.
                    if (listData.isNotEmpty()) {
                        binding.clHotProduct.isVisible = true
                        // subList is a view over listData that keeps at most the first two
                        // products.
                        val newData = listData.subList(0, listData.size.coerceAtMost(2))
                        // A new adapter is built on every successful load, so each onResume
                        // refresh replaces the previous one.
                        mAdapter = TabProductListAdapter(
                            context = this@BankLoanResultActivity,
                            onChildClick = { product ->
                                if (CommonUtils.isOppoMarketingPackage()) {
                                    showFragmentDialog(AskPermissionBeforeDialog(
                                        "您正在申请并签约网络借贷产品:${product.textProName}", {
                                            nextJump(product)
                                        }))
                                } else {
                                    nextJump(product)
                                }
                            },
                            advertisingClick = {
                                EventBuriedUtil.clickEventBuried721Special(
                                    this@BankLoanResultActivity,
                                    Buried721Constant.JR_APP_ADVERTISING.toString(),
                                    "$it"
                                )
                            },
                        )
                        mAdapter?.advertisingPosition = CommonEnums.AdvertisingPosition.XINDAI_JIEGUO_LOAD_ORIGIN_WATCH_AD.type
                        val productList = ArrayList<RecycleViewDataBean>()
                        mAdapter?.nativeAdHandler = mATNative
                        // Example: two products give the rows [product, ad, product]; a single
                        // product gives only [product] with no ad row.
                        newData.forEachIndexed{it, productBean ->  
                            // 第二个产品前插入一条广告
                            if (it == 1) {
                                val productAd = RecycleViewDataBean()
                                productAd.dataType = 2
                                productList.add(productAd)
                            }
                            val product = RecycleViewDataBean()
                            product.dataType = 1
                            product.productBean = productBean
                            productList.add(product) 
                        }
                        mAdapter?.addData(productList)
                        binding.rvProduct.adapter = mAdapter
                        // Reports the new rows immediately instead of waiting for the next draw.
                        productRecycle()
                    }
                }
            }

            override fun onEmpty(msg: String?, code: String?) {}

            override fun onFinish() {}

            override fun onStart() {}
        })
    }

    /**
     * 查看广告
     */
    private fun watchAd(source: Int, productBean: ProductBean?) {
        //adPlatform  广告平台 1:聚合 2:toupon
        if(CacheUtil.getAdPlatform() == 1){
            // Platforms other than 1 and 2 play no ad.
            loadGroMoreAdNow(source, productBean)
        }else if(CacheUtil.getAdPlatform() == 2){
            loadToponAdNow(source, productBean)
        }
    }

    /**
     * The second handler forwards its string payload as an advertising tracking event.
     */
    override fun addInterfaceListener() {
        EventBusManager.getInstance()
            .register("bank_result_chaping_ad", EventNoArgCallback {
            })
            .register("bank_result_chaping_ad_buried", EventCallback<String> { s ->
                EventBuriedUtil.clickEventBuried721Special(
                    this,
                    Buried721Constant.JR_APP_ADVERTISING.toString(),
                    "$s"
                )
            })
    }

    /**
     * Every call writes homeStatus and applySource before handing the product to
     * CheckLoanJumpHelper. Only source 2, the ad-driven jump, also records a product apply click.
     */
    internal fun jumpPage(productBean: ProductBean, source: Int) {
        CacheUtil.setHomeStatus("-1000")
        if (source == 2) {
            //广告跳转
            CommonBuriedUtils.clickProductburied(
                this, CommonTypeEnums.ClikcType.APPLY_CLICK, CommonTypeEnums.PageLoca.TOP_RECOMMENDATION, productBean)
        }
        GlobalVariables.applySource = CommonEnums.ApplySource.WALLET_APPLY_BILL_HOT_PRO
        CheckLoanJumpHelper(
            this,
            this@BankLoanResultActivity,
            businessViewModel,
        ).start(
            productBean,
        )
    }


    /**
     * Any RESULT_OK from a launched screen closes this page.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    /**
     * The base handling runs first. Entry pages 100 and 101 then open either the native wallet
     * page or a web wallet page with the user id appended, and this page finishes. Otherwise a
     * WALLET_TAB apply source pushes an intercept dialog event; jumpPage and nextJump overwrite
     * that source.
     */
    override fun onBackBtnClick() {
        super.onBackBtnClick()
        if (exploreWherePage == 100 || exploreWherePage == 101) {
            if(GlobalVariables.isOpenwalletPage){
                NavigationUtils.navigation("/home/home/walletNew")
            }else{
                NavigationUtils.navigationWebView(
                    bundleOf(
                        "url" to (ConfigUrls.WALLET_LIST_EMPTY_URL + "id=${CacheUtil.userInfo?.userId}"),
                        "title" to ""
                    )
                )
            }
            finish()
        } else if(GlobalVariables.applySource == CommonEnums.ApplySource.WALLET_TAB){
            pushEvent("show_intercept_dialog")
        }
    }

    /**
     * Consumes the back key-down so back handling goes only through onBackBtnClick.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            onBackBtnClick()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Refetches the product list and reports the rows currently shown.
     */
    override fun onResume() {
        super.onResume()
        initData()
        productRecycle()
    }

}
