/*
 * Shows a retention dialog offering a recommended loan product, either on request or after the
 * user stays on the page for a set time. start first fetches a recommended product into
 * popRecommendProduct. Its success calls start again, which then fetches protocol data into
 * getProtocolAll. That success builds and shows LoanInterceptDialog. Continuing hands the chosen
 * protocol to CheckLoanJumpHelper; giving up leads to an interstitial ad, a reward video ad
 * checked through viewModel.acquire, or the constructor's callback. The chained setters must run
 * before start or before the timer fires, because every later step reads the fields they set.
 */
package com.zendelia.loan.base

import android.app.Activity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.buried.BuriedUtils
import com.zendelia.loan.base.buried.fullburied.Buried721Constant
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.base.buried.fullburied.EventBuriedUtil
import com.zendelia.loan.base.buried.fullburied.ProductDisplayBuriedPointEvent
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.base.dialog.LoanInterceptDialog
import com.zendelia.loan.common.ad.ADController
import com.zendelia.loan.common.ad.ADListener
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.model.apiloan.ProductBean
import com.zendelia.loan.model.common.AdvType
import com.zendelia.loan.model.common.CommonProductProtocolBean
import com.zendelia.loan.model.common.ProtocolAll
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 借贷拦截弹窗
 */
class LoanInterceptDialogHelper(
    val activity: FragmentActivity,
    lifecycleOwner: LifecycleOwner,
    val viewModel: BankLoanBusinessViewModel, giveUpWatchAd: Function0<Unit>
) {

    //停留弹窗产品
    private var productBean: ProductBean? = null

    //申请类型
    private var popUpType: CommonTypeEnums.DialogPopUpType? = null

    //贷款拦截弹窗
    private var loanInterceptDialog: LoanInterceptDialog? = null
    /**
     * Overwritten by every start call; when true, the no-product, refused-ad and ad-closed paths
     * finish the activity instead of leaving it open.
     */
    private var isGiveUpFinishActivity: Boolean = false

    //产品请求的来源
    private var position: Int = 43

    /**
     * Only ever assigned here, so getPopRecommend always receives 0 for this flag.
     */
    private var resultPageFlag = 0

    //订单id
    private var curApplyId: String? = null

    //是否继续
    private var isCntinueFinishActivity = true

    //挽留页
    private var creditRetentionPageFlag = 0

    //是否定时器
    private var isTiming = false

    //跳激励广告告Function
    private var giveUpWatchAdcick: Function0<Unit> = { }

    //停留弹窗
    private var job: Job? = null

    //弹不弹窗的标记
    private var isShowLoanInterceptDialog = true

    /**
     * Created on the first dialog show and reused for every later product exposure event, always
     * marked as a window display.
     */
    private val productDisplay by lazy { ProductDisplayBuriedPointEvent(activity).setIsWindow(CommonTypeEnums.IsYes.YES) }

    /**
     * Filled by viewModel.getPopRecommend; its observer below feeds the product back into start.
     */
    private val popRecommendProduct = MutableLiveData<BaseResult<ProductBean>>()


    /**
     * Its success is what actually opens the dialog, and getProtocolBeans reads its latest value
     * when the dialog is built.
     */
    val getProtocolAll = MutableLiveData<BaseResult<ProtocolAll>>()
    /**
     * Assigned in init, which is why the continue listener can use it with !! later.
     */
    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * All observers use the activity as owner, so they stop delivering once it is destroyed.
     */
    init {
        viewModel.run {
            this@LoanInterceptDialogHelper.lifecycleOwner = lifecycleOwner
            giveUpWatchAdcick = giveUpWatchAd
            // Resume restarts the stay timer from the full delay, subject to the flags checked in
            // startJob; pause and destroy cancel it, so time spent away never counts.
            activity.lifecycle.addObserver(LifecycleEventObserver { source, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        startJob()
                    }

                    Lifecycle.Event.ON_PAUSE -> {
                        job?.cancel()
                    }

                    Lifecycle.Event.ON_DESTROY -> {
                        job?.cancel()
                    }

                    else -> {}
                }
            })

            //停留弹窗产品推荐接口
            this@LoanInterceptDialogHelper.popRecommendProduct.observe(activity,object :IStateObserver<ProductBean>{
                override fun onSuccess(data: ProductBean?) {
                    // A non-null product re-enters start with the default NOT flag; since
                    // productBean is now set, that call takes the protocol branch rather than
                    // asking for another product.
                    productBean = data as ProductBean?
                    if (productBean!=null){
                        start(isGiveUpFinishActivity)
                    }else if(isGiveUpFinishActivity){
                        activity.finish()
                    }
                }

                // Like a null product in onSuccess, an empty result closes the page only in
                // give-up mode.
                override fun onEmpty(errorCode: String?, message: String?) {
                    if (isGiveUpFinishActivity) {
                        activity.finish()
                    }
                }

                // Both request observers drive the same shared loading flag on the view model.
                override fun onStart() {
                    viewModel.isLoading.postValue(true)
                }

                override fun onFinish() {
                    viewModel.isLoading.postValue(false)
                }
            })

            getProtocolAll.observe(activity, object : IStateObserver<ProtocolAll> {
                // The dialog opens on any success, even with null data; getProtocolBeans then
                // falls back to an empty list.
                override fun onSuccess(data: ProtocolAll?) {
                    //拿到协议数据
                    val protocol = data as ProtocolAll?
                    showLoanInterceptDialog()
                }

                override fun onEmpty(errorCode: String?, message: String?) {
                }

                override fun onStart() {
                    viewModel.isLoading.postValue(true)
                }

                override fun onFinish() {
                    viewModel.isLoading.postValue(false)
                }
            })

            // Answers the viewModel.acquire call made from the give-up listener. True means the
            // user may still watch an ad; false or null finishes with RESULT_OK in give-up mode.
            acquireResponse.observe(activity, object : IStateObserver<Boolean> {
                override fun onSuccess(data: Boolean?) {
                    //观看次数足够时判断广告平台
                    if (position != 44 && (data as Boolean?) == true) {
                        watchAd()
                    }else if (isGiveUpFinishActivity){
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                }

                override fun onEmpty(errorCode: String?, message: String?) {

                }

                override fun onStart() {

                }

                override fun onFinish() {
                }
            })
        }
    }


    //停留弹窗是否拿协议的数据
    internal fun getProtocolBeans(): ArrayList<CommonProductProtocolBean> {
        // onlineLoanList wins whenever it is non-null, even if empty; loanProductList is used only
        // when it is null, and an empty list when there is no data.
        return getProtocolAll.value?.data?.onlineLoanList ?: getProtocolAll.value?.data?.loanProductList ?: arrayListOf()
    }


    private var mRewardVideoAd:ATRewardVideoAd? = null
    /**
     * Preloads a TopOn reward video only when the ad platform is 2. It skips loading when the ad
     * switch is 0, or when the install agreement is missing on a paste-marketing package. Each
     * start call replaces any earlier ad object.
     */
    private fun loadAd(){
        val adSwitch = CommonUtils.getAdSwitch()
        if(adSwitch==0) return
        if(!CacheUtil.getInstallAppAgree()) {
            if (CommonUtils.isPasteMarketingPackage()) {
                return
            }
        }
        when(CacheUtil.getAdPlatform()){
            2->{
                // Picks the reward-type config for the low-yield wallet tab slot; with no match
                // the ad id is an empty string.
                mRewardVideoAd = ATRewardVideoAd(activity, CommonModule.advConfigs.find {
                    it.advType==AdvType.ADV_TYPE_REWARD.type&& it.advLocationType == CommonEnums.AdvertisingPosition.POSITION_LOW_YIELD_WALLET_TAB.advLocationType
                }?.advLocationId?:"")
                mRewardVideoAd?.load()
            }
        }
    }

    /**
     * 显示贷款拦截弹窗
     */
    private fun showLoanInterceptDialog() {
        // Clearing the flag makes every later startJob return at once, so the timed dialog appears
        // at most once; the pending countdown is cancelled so it cannot fire while this dialog is
        // up.
        isShowLoanInterceptDialog = false
        job?.cancel()
        loanInterceptDialog = LoanInterceptDialog(activity,
            popUpType, productBean, getProtocolBeans(), continueListener = { protocolAll ->
                protocolAll?.let { protocolAllData ->
                    GlobalVariables.applySource = CommonEnums.ApplySource.OTHER//申请来源：其他
                    // The callback records a protocol signing only for fast-apply products, closes
                    // the page with RESULT_OK when isCntinueFinishActivity is set, and always
                    // dismisses the dialog.
                    CheckLoanJumpHelper(activity, lifecycleOwner!!, viewModel).start(protocolAllData) { url, isFastApplyProduct ->
                        if (isFastApplyProduct) {
                            BuriedUtils.protocolSignContract(getProtocolBeans(), arrayListOf(protocolAllData))
                        }
                        //页面是否关闭
                        if (isCntinueFinishActivity) {
                            activity.setResult(Activity.RESULT_OK)
                            activity.finish()
                        }
                        loanInterceptDialog?.dismiss()
                    }
                }
            }, giveUpListener = {
                //激励广告挽留
                if (position == 44) {
                    giveUpWatchAdcick.invoke()
                } else {
                    if (CommonUtils.getAdSwitch()==1&&CacheUtil.getProApplyChapingAdSwitch()) {
                        LogUtil.i("插屏广告路径","kaishi")
                        if (popUpType == CommonTypeEnums.DialogPopUpType.REMAIN_UP_WINDOW) {
                            NavigationUtils.navigation("/home/home/firstInterstitalAd", bundleOf("AD_interti_position" to "LoanInterceptDialogHelper_chaping_ad", "remain_up_window" to true))
                        } else {
                            NavigationUtils.navigation("/home/home/firstInterstitalAd", bundleOf("AD_interti_position" to "LoanInterceptDialogHelper_chaping_ad"))
                        }
                    } else {
                        //判断是否次数够了
                        viewModel.acquire(mapOf("name" to "apply_online_fail_watch_ad"))
                    }
                }
            })
        CommonBuriedUtils.dialogExplorsureBuried(activity, "停留弹窗")
        // Shown with isCancel = false, and the exposure event is sent before the dialog is shown.
        activity.showFragmentDialog(loanInterceptDialog!!, isCancel = false)
        //产品露出埋点：弹窗
        productDisplay.productDisplayBuriedPoint(productBean, CommonEnums.ProductPointPosition.DIALOG)

    }


    /**
     * Platform 1 uses GroMore and 2 uses TopOn; any other value shows nothing and never finishes
     * the page, even in give-up mode.
     */
    private fun watchAd() {
        //广告逻辑
        //判断聚合广告平台 并打开相应配置的广告
        when (CacheUtil.getAdPlatform()) {
            1 -> {
                watchGroMoreRewardVideoAd()
            }
            2-> {
                watchTopOnRewardVideoAd()
            }
        }
    }


    //gromore平台显示激励广告
    private fun watchGroMoreRewardVideoAd(){
        // This local shadows the position field; only the ad slot enum is meant here.
        val position = CommonEnums.AdvertisingPosition.QUIT_APPLY_WATCH_AD
        ClickPointBuriedEvent(activity)
            .setKeyName("放弃额度")
            .setKeyContent("信贷留资页返回后普通网贷弹窗-放弃额度")
            .start()
        // A failed load only shows a toast and leaves the page open; closing a shown ad finishes
        // it in give-up mode.
        ADController().showGroMoreRewardVideoAd(activity, object :
            ADListener {
            override fun onAdLoad(isLoaded: Boolean) {
                if (!isLoaded){
                    ToastUtils.showLong("数据加载失败，请稍后再试")
                }
            }
            override fun onAdShow() {
                LogUtil.e("WalletTabFragment广告", "WalletTabFragment广告show")
            }
            override fun onAdClose() {
                //跳下一页
                if (isGiveUpFinishActivity){
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
            override fun onAdClick() {
            }
            override fun onAdReward(rewardInfo: String?) {
            }
        }, position) { adJsonStr: String ->
            //注册埋点
            EventBuriedUtil.clickEventBuried721Special(
                activity, Buried721Constant.JR_APP_ADVERTISING.toString(), adJsonStr
            )
        }
    }


    //topon平台显示激励广告
    private fun watchTopOnRewardVideoAd(){
        ClickPointBuriedEvent(activity)
            .setKeyName("放弃额度")
            .setKeyContent("信贷留资页返回后普通网贷弹窗-放弃额度")
            .start()
        // A null ad means loadAd skipped loading, because of the platform or the switches, so the
        // page is finished directly in give-up mode.
        if (mRewardVideoAd==null){
            //跳下一页
            if (isGiveUpFinishActivity){
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }else{
            //加载成功后才展示，加载失败跳下一页
            if (mRewardVideoAd!!.isAdReady) {
                mRewardVideoAd?.show(activity,"")
                ADController().loadRewardVideoAd(activity, object :
                    ADListener {
                    override fun onAdLoad(isLoaded: Boolean) {
                        if (!isLoaded){
                            ToastUtils.showLong("数据加载失败，请稍后再试")
                        }
                    }
                    override fun onAdShow() {
                        LogUtil.e("WalletTabFragment广告", "WalletTabFragment广告show")
                    }
                    override fun onAdClose() {
                        //跳下一页
                        if (isGiveUpFinishActivity){
                            activity.setResult(Activity.RESULT_OK)
                            activity.finish()
                        }
                    }
                    override fun onAdClick() {
                    }
                    override fun onAdReward(rewardInfo: String?) {
                    }
                }, CommonEnums.AdvertisingPosition.QUIT_APPLY_WATCH_AD,mRewardVideoAd) {  mTopOnAdJsonStr: String ->
                    //注册埋点
                    EventBuriedUtil.clickEventBuried721Special(
                        activity, Buried721Constant.JR_APP_ADVERTISING.toString(), mTopOnAdJsonStr
                    )
                }
            }else{
                //跳下一页
                if (isGiveUpFinishActivity){
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
        }
    }

    /**
     * The setters return this so they can be chained before start; each only stores a value read
     * by later requests or by the timer.
     */
    fun isCntinueFinishActivity(isCntinueFinishActivity: Boolean): LoanInterceptDialogHelper {
        this.isCntinueFinishActivity = isCntinueFinishActivity
        return this
    }

    fun isTimeTask(isTiming: Boolean): LoanInterceptDialogHelper {
        this.isTiming = isTiming
        return this
    }

    fun setCreditRetentionPageFlag(creditRetentionPageFlag: Boolean): LoanInterceptDialogHelper {
        // Stored as 1 or 0 because getPopRecommend takes it as an int.
        this.creditRetentionPageFlag = if (creditRetentionPageFlag) 1 else 0
        return this
    }

    fun setCurApplyId(curApplyId: String): LoanInterceptDialogHelper {
        this.curApplyId = curApplyId
        return this
    }


    /**
     * @param popUpType 申请类型
     */
    fun setPopUpType(popUpType: CommonTypeEnums.DialogPopUpType): LoanInterceptDialogHelper {
        this.popUpType = popUpType
        return this
    }

    /**
     * @param position 产品请求的来源
     */
    fun setPosition(position: Int): LoanInterceptDialogHelper {
        this.position = position
        return this
    }

    /**
     * A YES flag forces a fresh recommendation even when a product is cached. Example: on the
     * first call productBean is null, so getPopRecommend runs. Its success sets the product and
     * calls start again, which then requests protocols, and that success shows the dialog.
     */
    fun start(isGiveUpFinishActivity: Boolean, interceptDialogFlag:CommonTypeEnums.IsYes = CommonTypeEnums.IsYes.NOT) {
        this.isGiveUpFinishActivity = isGiveUpFinishActivity
        loadAd()
        if(productBean==null || interceptDialogFlag == CommonTypeEnums.IsYes.YES){
            //获取停留弹窗推荐产品
            viewModel.getPopRecommend(
                position,
                curApplyId?:"",creditRetentionPageFlag,interceptDialogFlag.type, resultPageFlag,popRecommendProduct
            )
        }else{
            // The protocol request is keyed on the cached product's id, platform code and
            // online-loan flag.
            viewModel.getProtocolAll(
                mapOf(
                "packageType" to 216,
                "productIds" to (productBean!!.id),
                "compliantNewPackage" to 1,
                "source" to "16",
                "platformCode" to productBean!!.platformCode,
                "ysrOnlineLoanFlag" to productBean!!.ysrOnlineLoanFlag()
            ) as Map<String, Any>,getProtocolAll)
        }
    }

    //开启定时器
    fun startJob() {
        // The timer runs only while the dialog has not yet been shown and only when
        // isTimeTask(true) was set.
        if (!isShowLoanInterceptDialog) return
        if (!isTiming) return
        job?.run {
            cancel()
            job = null
        }
        job = activity.lifecycleScope.launch(Dispatchers.Main) {
            // The default is 30000 ms, i.e. 30 s; the cached system config value replaces it when
            // present.
            var pageStayPopDelay = 30000L
            CacheUtil.systemData?.pageStayPopDelay?.let {
                pageStayPopDelay = it.value
            }
            delay(pageStayPopDelay)
            val findFragmentByTag =
                activity.supportFragmentManager.findFragmentByTag("dialog")
            // When another dialog tagged "dialog" is showing, the whole delay is waited again
            // instead of stacking a second dialog.
            if (findFragmentByTag != null && findFragmentByTag.isAdded) {
                //有dialog,定时任务重启
                startJob()
            } else {
                // A timer-triggered start always uses non-give-up mode, so a missing product
                // leaves the page open.
                activity.runOnUiThread {
                    isGiveUpFinishActivity = false
                    start(false)
                }
            }
        }
        job?.start()
    }

    /**
     * Cancels and forgets the pending countdown; a later resume can start it again unless the
     * dialog has already been shown.
     */
    fun stopJob() {
        job?.run {
            job?.cancel()
            job = null
        }
    }

}
