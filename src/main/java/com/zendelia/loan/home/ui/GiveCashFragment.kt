/*
 * Runs a reward-video page where a tap on the direct button plays an ad through one of two
 * platforms, chosen by CacheUtil.getAdPlatform(). Ad callbacks call view-model requests, and the
 * LiveData observers set up in subScrible turn the results into dialogs. An application-wide
 * activity callback stores the ad activity in currentActivity, so most popups attach to the ad
 * window instead of this fragment's host. When an ad starts showing, countdown timers schedule
 * timed popups. When it closes, every timer is cancelled and showKaixinhongbao picks a closing
 * dialog from fields filled by the last saved reward record. A withdrawal goes through an account
 * fetch, then goWithDraw, then a WeChat bind check.
 */
package com.zendelia.loan.home.ui

import com.zendelia.loan.common.eventbus.EventBusManager
import com.zendelia.loan.common.eventbus.EventCallback
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.buried.fullburied.Buried721Constant
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.base.buried.fullburied.EventBuriedUtil
import com.zendelia.loan.common.ad.ADController
import com.zendelia.loan.common.ad.ADListener
import com.zendelia.loan.common.binding.ktxRunOnUi
import com.zendelia.loan.common.binding.ktxRunOnUiDelay
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.common.utils.isVirtual
import com.zendelia.loan.home.R
import com.zendelia.loan.home.adapter.CashRedBagRecordAdapter
import com.zendelia.loan.home.databinding.FragmengGiveCashBinding
import com.zendelia.loan.home.dialog.CashRedBagNotify
import com.zendelia.loan.home.dialog.FollowWeXinOfficialDialog
import com.zendelia.loan.home.dialog.GiveCashRuleDialog
import com.zendelia.loan.home.dialog.GiveCashTipDialog
import com.zendelia.loan.home.dialog.GiveCashWatchAdNoTimeDialog
import com.zendelia.loan.home.dialog.TenSecondsDialog
import com.zendelia.loan.home.dialog.ToastDialog
import com.zendelia.loan.home.dialog.XisAndThreeDialog
import com.zendelia.loan.home.dialog.YueDaitixianDialog
import com.zendelia.loan.home.viewmodels.PersonCenterViewModel
import com.zendelia.loan.home.viewmodels.RedBagViewModel
import com.zendelia.loan.model.common.AdvType
import com.zendelia.loan.model.common.RandomWithdBean
import com.zendelia.loan.model.common.SaveRewardRecordBean
import com.zendelia.loan.model.home.RedBagAccountBean
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlin.random.Random

@PageLabel(code = "ysr3003", name = "送现金")
@AndroidEntryPoint
class GiveCashFragment : Hilt_GiveCashFragment() {
    /**
     * ViewModelProvider(this) scopes both view models to the fragment, not to its view. They
     * outlive a view recreation, while their observers are added again for each new view.
     */
    private val personCenterViewModel by lazy { ViewModelProvider(this).get(PersonCenterViewModel::class.java) }
    private val redBagViewModel by lazy { ViewModelProvider(this).get(RedBagViewModel::class.java) }
    /**
     * Guards the direct-reward button. A tap is accepted only while this is true, and it becomes
     * true again 4 seconds after each accepted tap.
     */
    private var canClick = true//是否可以点击
    /**
     * Assigned only by loadAd, and only when platform 2 passes every switch. loadToponAdNow checks
     * isInitialized before touching it.
     */
    private lateinit var mRewardVideoAd: ATRewardVideoAd

    /**
     * While true, the next ad show starts the 10, 20 and 35 second guide timers.
     * showXixAndThreeCountDownTimer clears it. The direct button and the continue button of the
     * no-reward dialog set it again; the continue button in GiveCashTipDialog does not.
     */
    private var threeDialogSign = true//展示弹窗标志位
    /**
     * The four fields below are filled only by the saveRewardRecordResponse observer. The three
     * strings come from string templates, so a null source field becomes the text null.
     */
    private var isFirstCash = false//第一次提现
    private var firstReceivetAmount: String = ""
    private var canFirstWithd: String = ""
    private var danciJianli: String = ""
    /**
     * Only onActivityCreated assigns it, with the last ad activity of a tracked class. The timed
     * popups, the tip dialog and the balance dialogs all use it as their window context.
     */
    private var currentActivity: Activity? = null
    private val followWeXinOfficialDialog: FollowWeXinOfficialDialog by lazy {
        FollowWeXinOfficialDialog()
    }
    lateinit var binding: FragmengGiveCashBinding
    /**
     * Created only when the random withdraw list request succeeds. Until then, reading it in
     * showshowXixAndThreeDialog throws inside that method's try and is only logged.
     */
    private lateinit var mCashRedBagRecordAdapter: CashRedBagRecordAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragmeng_give_cash, container, false
        )
        // Ties data binding to the view lifecycle, so bound values stop updating once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Refreshes the record list and the withdraw button state each time the page is shown. Both
     * results arrive through observers registered in subScrible.
     */
    override fun onShowFragment() {
        super.onShowFragment()
        personCenterViewModel.getRandomWithdList()
        personCenterViewModel.getRedBagAccountLiJiTiXian()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // loadAd runs first so a platform-2 ad can preload before the first tap. initView then
        // starts watching for ad activities.
        loadAd()
        subScrible()
        clickListner()
        initView()
    }

    private fun clickListner() {
        binding.giveCashGuiZe.setSingleClick {
            val ruleContent =
                resources.getString(R.string.get_red_activity_str)
            val lockFundDialog = GiveCashRuleDialog("活动规则", ruleContent)
            activity?.showFragmentDialog(lockFundDialog)
        }
        // This button opens RedBagAmountActivity whatever label the balance observer gave it.
        binding.giveCash.setOnClickListener {
            ClickPointBuriedEvent(this)
                .setKeyName("立即提现")
                .setKeyContent("送现金立即提现")
                .start()
            //激励视频点击立即提现,直接进入待提现页面
            NavigationUtils.navigation("/home/mine/RedBagAmountActivity")

        }
        binding.directGetCashClick.setSingleClick {
            // Example: a tap at 0 s is accepted and a second tap at 2 s is ignored. canClick
            // becomes true again at 4 s.
            if (canClick) {
                canClick = false
                ktxRunOnUiDelay(4 * 1000) {
                    canClick = true
                }
                ClickPointBuriedEvent(this)
                    .setKeyName("我要直接拿奖励")
                    .setKeyContent("我要直接拿奖励")
                    .start()
                // Cancels any pending run of the three guide timers, so they start from zero on
                // the next ad show instead of firing from an earlier run.
                threeDialogSign = true
                mRewardTenSecondsCountDownTimer.cancel()
                mRewardTwentySecondsCountDownTimer.cancel()
                mRewardThirtyFiveSecondsCountDownTimer.cancel()
                watchAd()
            }
        }
        binding.contact.setSingleClick {
            // Opens the online customer service page in the web view with an empty title.
            val bundle = bundleOf(
                "title" to "",
                "url" to CommonUtils.onlineCustomerUrl()
            )
            NavigationUtils.navigationWebView(bundle)
        }
    }

    /**
     * Holds the exact callback instance registered in initView, because unregistering needs that
     * same object.
     */
    private var adActivityCallbacks: Application.ActivityLifecycleCallbacks? = null

    /**
     * Registered on the Application, so it sees every activity the app opens, ad SDK pages
     * included. It matches them only by simple class name.
     */
    private fun initView() {
        (context?.applicationContext as Application).registerActivityLifecycleCallbacks(
            object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    // Stub_Standard_Portrait_Activity is tracked only while CacheUtil.getIsChapingAd()
                    // is false. The other three class names are always tracked.
                    if (activity.javaClass.simpleName == "PortraitADActivity" ||
                        activity.javaClass.simpleName == "Stub_Standard_Activity_T" ||
                        activity.javaClass.simpleName == "KsRewardVideoActivity" ||
                        (!CacheUtil.getIsChapingAd() && activity.javaClass.simpleName == "Stub_Standard_Portrait_Activity")
                    ) {
                        // Stored so that later popups and timers can show dialogs on top of the ad
                        // page.
                        currentActivity = activity
                        Log.i(
                            "广告送现金",
                            "送现金获取javaClass.name:${activity.javaClass.simpleName}"
                        )
                    }
                }

                override fun onActivityStarted(activity: Activity) {
                }

                override fun onActivityDestroyed(activity: Activity) {
                }

                override fun onActivityStopped(activity: Activity) {
                }

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                }

                override fun onActivityResumed(activity: Activity) {

                }

                override fun onActivityPaused(activity: Activity) {
                    // Uses the same class-name test as onActivityCreated. When a tracked ad page
                    // pauses, the guide timers and the repeating popup timer are cancelled and the
                    // ad page is finished. mCountDownTimer is left running.
                    if (activity.javaClass.simpleName == "PortraitADActivity" ||
                        activity.javaClass.simpleName == "Stub_Standard_Activity_T" ||
                        activity.javaClass.simpleName == "KsRewardVideoActivity" ||
                        (!CacheUtil.getIsChapingAd() && activity.javaClass.simpleName == "Stub_Standard_Portrait_Activity")
                    ) {
                        mXisAndThreeCountDownTimer.cancel()
                        mRewardTenSecondsCountDownTimer.cancel()
                        mRewardTwentySecondsCountDownTimer.cancel()
                        mRewardThirtyFiveSecondsCountDownTimer.cancel()
                        activity.finish()
                        Log.i(
                            "广告送现金",
                            "onActivityPaused"
                        )
                    }
                }

            }.also { adActivityCallbacks = it }
        )
    }

    /** The application drops the callbacks of initView with the view that registered them. */
    override fun onDestroyView() {
        super.onDestroyView()
        adActivityCallbacks?.let { (requireContext().applicationContext as Application).unregisterActivityLifecycleCallbacks(it) }
    }

    private fun loadAd() {
        // Three early exits: no install agreement on a paste-marketing package, ad switch set to
        // 0, or an ad platform other than 2. In each case mRewardVideoAd stays unassigned.
        if (!CacheUtil.getInstallAppAgree() && CommonUtils.isPasteMarketingPackage()) {
            return
        }
        if (CommonUtils.getAdSwitch() == 0) {
            return
        }
        if (CacheUtil.getAdPlatform() != 2) {
            return
        }
        val giveCashADAdvObject =
            CommonModule.advConfigs.firstOrNull {
                it.advType == AdvType.ADV_TYPE_REWARD.type && it.advLocationType == CommonEnums.AdvertisingPosition.GIVE_CASH_JILI_AD.advLocationType
            }
        Log.i("广告送现金", "广告位预加载${giveCashADAdvObject?.advLocationId ?: ""}")
        mRewardVideoAd =
            ATRewardVideoAd(context, giveCashADAdvObject?.advLocationId ?: "")
        mRewardVideoAd.load()
    }

    /**
     * Platform-1 path. ADController loads and shows the ad itself. The reward callback marks
     * haveAdReward and saves the record, the show callback starts the popup timers, and the close
     * callback always runs watchAdNoReward. The trailing lambda forwards buried data for the event
     * report.
     */
    private fun loadGroMoreAdNow(position: CommonEnums.AdvertisingPosition) {
        // Returns before anything is shown when the fragment has no host activity, because
        // requireActivity below would throw.
        if (getActivity() == null) return
        ADController().showGroMoreRewardVideoAd(requireActivity(),
            object : ADListener {
                override fun onAdReward(amount: String?) {
                    haveAdReward = true
                    saveRewardRecord(amount)
                }

                override fun onAdShow() {
                    showXixAndThreeCountDownTimer()
                }

                override fun onAdClick() {
                }

                override fun onAdClose() {
                    watchAdNoReward()
                }

                override fun onAdLoad(isLoaded: Boolean) {
                    if (!isLoaded) {
                        ToastUtils.showLong("数据加载失败，请稍后再试")
                    }
                }
            }, position) { itemBuriedData ->
            getActivity()?.let {
                EventBuriedUtil.clickEventBuried721Special(
                    it,
                    Buried721Constant.JR_APP_ADVERTISING.toString(), itemBuriedData
                )
            }
        }
    }


    /**
     * Platform-2 path. The preloaded ad is shown only when it is ready. The same ad object is then
     * passed to ADController together with a listener identical to the platform-1 one.
     */
    private fun loadToponAdNow(positin: CommonEnums.AdvertisingPosition) {
        if (getActivity() == null) return
        if (::mRewardVideoAd.isInitialized && mRewardVideoAd.isAdReady) {
            mRewardVideoAd.show(getActivity())
            ADController().loadRewardVideoAd(requireActivity(),
                object : ADListener {
                    override fun onAdReward(amount: String?) {
                        haveAdReward = true
                        saveRewardRecord(amount)
                    }

                    override fun onAdShow() {
                        showXixAndThreeCountDownTimer()
                    }

                    override fun onAdClick() {

                    }

                    override fun onAdLoad(isLoaded: Boolean) {
                        if (!isLoaded) {
                            ToastUtils.showLong("数据加载失败，请稍后再试")
                        }
                    }

                    override fun onAdClose() {
                        watchAdNoReward()
                    }
                }, positin, mRewardVideoAd) { itemBuriedData ->
                getActivity()?.let {
                    EventBuriedUtil.clickEventBuried721Special(
                        it,
                        Buried721Constant.JR_APP_ADVERTISING.toString(), itemBuriedData
                    )
                }
            }
        } else {
            // When the ad is not ready, a new preload starts and the user sees a waiting toast.
            // This tap plays nothing.
            loadAd()
            ToastUtils.showLong("广告准备中")
        }
    }

    //保存奖励记录
    private fun saveRewardRecord(amount: String?) {
        Log.i("广告送现金", "amount:$amount")
        personCenterViewModel.saveRewardRecord(mapOf(
            "adEcpm" to (amount ?: "0"),
            "adType" to CacheUtil.getAdPlatform().toString(),
            "isVirtual" to CommonModule.context.isVirtual().toString()
        ))
    }

    /**
     * One-shot 2-second timer whose finish starts the next ad automatically. It is started after a
     * zero reward and after the 4-second toast dialog closes.
     */
    inner class MCountDownTimer : CountDownTimer(2 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            watchAd()
        }
    }

    private val mCountDownTimer = MCountDownTimer()
    /**
     * Decides what happens after a reward record is saved. An amount of 0 or less starts the next
     * ad in 2 seconds. A first cash-out with a live tracked ad page shows the tip dialog. Any
     * other case asks for the account toast, which continues in the redBagAccountToastResponse
     * observer. Example: 0.00 parses to 0.0 and takes the first branch.
     */
    private fun showJIneTips(receivetAmount: String) {
        if (receivetAmount.toDouble() <= 0) {
            mCountDownTimer.start()
            return
        }
        if (isFirstCash) {
            Log.i("广告送现金", "展示弹窗${currentActivity?.javaClass?.simpleName}")
            // This set also accepts Stub_Standard_Portrait_Activity, without the
            // CacheUtil.getIsChapingAd() condition used when the activity was tracked.
            if (currentActivity != null && setOf(
                    "PortraitADActivity",
                    "Stub_Standard_Activity_T",
                    "KsRewardVideoActivity",
                    "Stub_Standard_Portrait_Activity"
                ).contains(currentActivity?.javaClass?.simpleName)
            ) {

                val goodPaintJinEDialog = GiveCashTipDialog(
                    currentActivity as Activity, R.style.wechat_dialog, receivetAmount,
                    {
                        ClickPointBuriedEvent(this)
                            .setKeyName("继续看")
                            .setKeyContent("继续看")
                            .start()
                        // The continue button plays another ad without setting threeDialogSign, so
                        // the guide timers are not started again.
                        watchAd()
                    }, {
                        ClickPointBuriedEvent(this)
                            .setKeyName("去提现")
                            .setKeyContent("去提现")
                            .start()
                        // The withdraw button fetches the account, and the
                        // redBagAccountTixianResponse observer continues the withdrawal.
                        personCenterViewModel.getRedBagAccountTixianToast()
                    })
                CommonBuriedUtils.dialogExplorsureBuried(
                    context,
                    "送现金首次提现提示弹窗"
                )
                // The dialog needs a live window, so it is shown only while the ad page is neither
                // finishing nor destroyed.
                if (currentActivity?.isFinishing == false && currentActivity?.isDestroyed == false) {
                    goodPaintJinEDialog.show()//首次提现弹窗
                }
            } else {
                Log.i("广告送现金", "bu展示弹窗")
            }
        } else {//非首次提现
            Log.i("广告送现金", "非首次继续看")
            personCenterViewModel.getRedBagAccountToast()
        }
    }

    //广告看完，没有奖励提示开心红包弹窗
    private fun showKaixinhongbao() {
        // canFirstWithd is tested first, so firstReceivetAmount is parsed only when it equals 1.
        // Example: 1 and 0.5 show CashRedBagNotify. Otherwise the no-reward dialog shows only if
        // this ad gave no reward, and a rewarded ad gets no dialog at all. Both dialogs go on the
        // fragment's host activity, not the ad page.
        if (canFirstWithd == "1" && firstReceivetAmount.toDouble() > 0) {
            val lockFundDialog = CashRedBagNotify(firstReceivetAmount, {
                ClickPointBuriedEvent(this)
                    .setKeyName("开心收下")
                    .setKeyContent("开心收下")
                    .start()
                NavigationUtils.navigation("/home/mine/RedBagAmountActivity")
            }, {
                //关闭
                ClickPointBuriedEvent(this)
                    .setKeyName("开心收下")
                    .setKeyContent("开心收下关闭")
                    .start()
            })
            CommonBuriedUtils.dialogExplorsureBuried(
                context,
                "送现金开心收下弹窗"
            )
            activity?.showFragmentDialog(lockFundDialog)
        } else if (!haveAdReward) {
            val lockFundDialog = GiveCashWatchAdNoTimeDialog({
                //放弃
                ClickPointBuriedEvent(this)
                    .setKeyName("放弃")
                    .setKeyContent("温馨提示弹窗放弃")
                    .start()
            }, {
                //继续领钱
                ClickPointBuriedEvent(this)
                    .setKeyName("继续领钱")
                    .setKeyContent("温馨提示弹窗继续领钱")
                    .start()
                // Continuing from here counts as a fresh start, so the guide timers run again on
                // the next ad show.
                threeDialogSign = true
                watchAd()
            })
            activity?.showFragmentDialog(lockFundDialog)
            CommonBuriedUtils.dialogExplorsureBuried(
                context,
                "温馨提示弹窗"
            )
        }
    }

    /**
     * The three guide timers are started together when an ad shows. They finish 10, 20 and 35
     * seconds later and call showRewardTenSecondsDialog with index 1, 2 and 3; their ticks do
     * nothing.
     */
    private val mRewardTenSecondsCountDownTimer = object : CountDownTimer(10 * 1000, 1000) {

        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            LogUtils.i("三个弹窗", "展示第一个弹窗")
            showRewardTenSecondsDialog(1)
        }
    }

    private val mRewardTwentySecondsCountDownTimer = object : CountDownTimer(20 * 1000, 1000) {

        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            LogUtils.i("三个弹窗", "展示第二个弹窗")
            showRewardTenSecondsDialog(2)
        }
    }

    private val mRewardThirtyFiveSecondsCountDownTimer = object : CountDownTimer(35 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            LogUtils.i("三个弹窗", "展示第三个弹窗")
            showRewardTenSecondsDialog(3)
        }
    }

    //10秒弹窗
    private fun showRewardTenSecondsDialog(index: Int) {
        // currentActivity!! throws when no ad page was tracked. The outer catch only logs that, so
        // no popup appears.
        Log.i("广告送现金", "展示10秒弹窗")
        try {
            val goodPaintJinEDialog =
                TenSecondsDialog(currentActivity!!, R.style.wechat_dialog, index)
            goodPaintJinEDialog.show()
            var shenceEvent = ""
            // Maps the index to the exposure event name, with an empty name for any index other
            // than 1 to 3.
            shenceEvent = when (index) {
                1 -> {
                    "激励广告引导弹窗一"
                }
                2 -> {
                    "激励广告引导弹窗二"
                }
                3 -> {
                    "激励广告引导弹窗三"
                }
                else -> {
                    ""
                }
            }
            when (index) {
                1 -> {
                    mRewardTenSecondsCountDownTimer.cancel()
                }
                2 -> {
                    mRewardTwentySecondsCountDownTimer.cancel()
                }
                3 -> {
                    mRewardThirtyFiveSecondsCountDownTimer.cancel()
                }
                else -> {
                }
            }
            CommonBuriedUtils.dialogExplorsureBuried(
                context,
                shenceEvent
            )
            // The delayed dismiss holds only weak references, so the pending message does not keep
            // the dialog or the ad page alive. After 3 seconds it closes the dialog only if the
            // dialog still shows and the page is still alive.
            val weakDialog = WeakReference(goodPaintJinEDialog)
            val weakCurrentActivity: WeakReference<Activity>? =
                WeakReference(currentActivity)
            Handler().postDelayed({
                if (weakDialog.get()?.isShowing == true && weakCurrentActivity != null && weakCurrentActivity.get() != null && weakCurrentActivity.get()?.isDestroyed == false && weakCurrentActivity.get()?.isFinishing == false) {
                    try {
                        weakDialog.get()?.dismiss()
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }
                }
            }, 3000)
        } catch (e: Exception) {
            Log.i("广告送现金", "展示10秒弹窗$e")
        }
    }

    /**
     * Repeating popup timer: it runs for up to 100 minutes (6,000,000 ms) and ticks every 9
     * seconds. It stops only when cancelled: on ad page pause, on ad close, or by the button in
     * YueDaitixianDialog.
     */
    inner class MXisAndThreeCountDownTimer : CountDownTimer(100 * 60 * 1000, 1000 * 9) {
        override fun onTick(millisUntilFinished: Long) {
            showshowXixAndThreeDialog()
        }

        override fun onFinish() {
        }
    }

    private val mXisAndThreeCountDownTimer = MXisAndThreeCountDownTimer()
    /**
     * Order on each ad show: request the balance for the floating dialog, start the three guide
     * timers if threeDialogSign allows, show one record popup now, then start the 9-second
     * repeating popups.
     */
    private fun showXixAndThreeCountDownTimer() {
        showYueDaitixianDialog()
        if (threeDialogSign) {
            LogUtils.i("三个弹窗", "第一个弹窗")
            mRewardTenSecondsCountDownTimer.start()
            LogUtils.i("三个弹窗", "第二个弹窗")
            mRewardTwentySecondsCountDownTimer.start()
            LogUtils.i("三个弹窗", "第三个弹窗")
            mRewardThirtyFiveSecondsCountDownTimer.start()
            threeDialogSign = false
        }
        showshowXixAndThreeDialog()
        mXisAndThreeCountDownTimer.start()
    }

    private fun showYueDaitixianDialog() {
        personCenterViewModel.getRedBagAccount()
    }

    //随机弹框显示
    private fun showshowXixAndThreeDialog() {
        Log.i("广告送现金", "展示6秒弹窗")
        try {
            if (currentActivity != null && currentActivity?.isFinishing == false) {
                // The upper bound of nextInt is exclusive, so a list of 5 gives an index from 0 to
                // 4. An empty list makes nextInt throw, and the catch below only logs.
                val randomIndex = Random.nextInt(0, mCashRedBagRecordAdapter.data.size)
                val userPhone =
                    (mCashRedBagRecordAdapter.data[randomIndex] as RandomWithdBean).userPhone
                val receivetAmount =
                    (mCashRedBagRecordAdapter.data[randomIndex] as RandomWithdBean).receivetAmount
                // Shows a random entry from the record list on the ad page. Like the guide popups,
                // it closes itself after 3 seconds through weak references.
                val xisAndThreeDialog =
                    XisAndThreeDialog(currentActivity!!, R.style.wechat_dialog, userPhone, receivetAmount)
                xisAndThreeDialog.show()
                val weakDialog = WeakReference(xisAndThreeDialog)
                val weakCurrentActivity: WeakReference<Activity>? =
                    WeakReference(currentActivity)
                Handler().postDelayed({
                    if (weakDialog.get()?.isShowing == true && weakCurrentActivity != null && weakCurrentActivity.get() != null && weakCurrentActivity.get()?.isDestroyed == false && weakCurrentActivity.get()?.isFinishing == false) {
                        try {
                            weakDialog.get()?.dismiss()
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                        }
                    }
                }, 3000)
            }
        } catch (e: Exception) {
            Log.i("广告送现金", "展示6秒弹窗" + e)
        }
    }

    /**
     * Observes even while an ad page covers the tab, and stops when the view that subscribed is
     * destroyed, so a recreated view does not add a second set.
     */
    private fun <T> LiveData<T>.observeUntilViewDestroyed(observer: Observer<in T>) {
        // Must run while viewLifecycleOwner exists, between onCreateView and onDestroyView.
        // Calling it from onViewCreated meets that.
        observeForever(observer)
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) removeObserver(observer)
        })
    }

    private fun subScrible() {
        personCenterViewModel.redBagAccountLiJiTiXianResponse.observeUntilViewDestroyed(object :
            IStateObserver<RedBagAccountBean> {
            override fun onSuccess(data: RedBagAccountBean?) {
                // Sets the withdraw button from the balance. Example: 0.05 is below 0.1, so the
                // first label is used and giveCashNum is hidden; 0.1 or more shows it.
                if (data!!.receivetAmount < 0.1) {
                    binding.giveCash.text = "立即提现"
                    binding.giveCashNum.visibility = View.GONE
                } else {
                    binding.giveCash.text = "待提现"
                    binding.giveCashNum.visibility = View.VISIBLE
                }
            }

            override fun onEmpty(errorCode: String?, errorMsg: String?) {
            }

            override fun onFinish() {
            }

            override fun onStart() {
            }
        })
        personCenterViewModel.redBagAccountTixianResponse.observeUntilViewDestroyed(object :
            IStateObserver<RedBagAccountBean> {
            override fun onSuccess(data: RedBagAccountBean?) {
                // Neither low-balance check returns. A balance of 0.05 opens RedBagAmountActivity
                // and still goes on to the withdrawal branches below.
                if (data == null) return
                if (data.receivetAmount <= 0.0) {
                    NavigationUtils.navigation("/home/mine/RedBagAmountActivity")
                    if (CommonModule.isDebug())
                        ToastUtils.showLong("暂无红包余额")
                }
                if (data.receivetAmount < 0.1) {
                    NavigationUtils.navigation("/home/mine/RedBagAmountActivity")
                    if (CommonModule.isDebug())
                        ToastUtils.showLong("余额低于最低提现金额0.1元，请继续参与")
                }
                //是否首次提现，1是
                if (data.firstReceivet == 1) {
                    // A first cash-out is sent whatever the balance. Otherwise the balance must
                    // reach receivetAmountCount. Example: 0.8 against 1.0 only shows the
                    // keep-watching toast.
                    redBagViewModel.goWithDraw(
                        hashMapOf(
                            "receivetAmount" to data.receivetAmount,
                            "receiveRewardIds" to (data.receiveRewardIds)
                        )
                    )
                } else {
                    if (data.receivetAmount >= data.receivetAmountCount) {
                        redBagViewModel.goWithDraw(
                            hashMapOf(
                                "receivetAmount" to data.receivetAmount,
                                "receiveRewardIds" to (data.receiveRewardIds)
                            )
                        )
                    } else {
                        ToastUtils.showLong("请继续观看视频，获取指定金额${data.receivetAmountCount}元后可继续提现")
                    }
                }

            }

            override fun onEmpty(errorCode: String?, errorMsg: String?) {
            }

            override fun onFinish() {
            }

            override fun onStart() {
            }
        })
        redBagViewModel.getRedBagWithDrawResponse().observeUntilViewDestroyed(object : IStateObserver<String> {
            override fun onEmpty(errorCode: String?, errorMsg: String?) {
                ToastUtils.showLong(errorMsg)
            }

            override fun onStart() {
                // Shows the loading state while the withdrawal request runs and hides it in
                // onFinish.
                handleLoading(true)
            }

            override fun onSuccess(data: String?) {
                // A successful withdrawal request is followed by the WeChat bind check, which
                // decides the final message.
                redBagViewModel.checkWeiXinBind()
            }

            override fun onFinish() {
                handleLoading(false)
            }
        })
        redBagViewModel.getWeiXinBindResponse().observeUntilViewDestroyed(object : IStateObserver<Boolean> {
            override fun onEmpty(errorCode: String?, errorMsg: String?) {
                ToastUtils.showShort(errorMsg)
            }

            override fun onSuccess(data: Boolean?) {
                // A null answer counts as not bound. An unbound user is sent to the WeChat mini
                // program if the WeChat package is installed. A bound user gets the success toast.
                if (!(data ?: false)) {
                    if (AppUtils.isAppInstalled("com.tencent.mm")) {
                        CommonUtils.openWeChatMini(requireContext())
                    } else {
                        ToastUtils.showShort("非常抱歉，你还未安装微信！")
                    }
                } else {
                    ToastUtils.showLong("提现申请提交成功，微信入账中")
                }
            }

            override fun onFinish() {
            }

            override fun onStart() {
            }
        })
        personCenterViewModel.redBagAccountResponse.observeUntilViewDestroyed(object :
            IStateObserver<RedBagAccountBean> {
            override fun onSuccess(data: RedBagAccountBean?) {
                // Builds the floating balance dialog on the ad page from the total amount, with
                // 0.0 when data is null. Its button stops the repeating popups before opening
                // RedBagAmountActivity.
                val totalAmount: String = (data?.receivetTotalAmount ?: 0.0).toString()
                try {
                    if (currentActivity != null && currentActivity?.isFinishing == false) {
                        val yueDaitixianDialog =
                            YueDaitixianDialog(
                                currentActivity!!, R.style.wechat_dialog, totalAmount
                            ) {
                                ClickPointBuriedEvent(this@GiveCashFragment)
                                    .setKeyName("待提现")
                                    .setKeyContent("激励视频悬浮窗去提现")
                                    .start()
                                mXisAndThreeCountDownTimer.cancel()
                                NavigationUtils.navigation("/home/mine/RedBagAmountActivity")
                            }
                        yueDaitixianDialog.show()
                    }
                } catch (e: Exception) {
                    Log.i("广告送现金", "非首次继续看" + e)
                }
            }

            override fun onEmpty(errorCode: String?, errorMsg: String?) {
            }

            override fun onFinish() {
            }

            override fun onStart() {
            }
        })

        personCenterViewModel.redBagAccountToastResponse.observeUntilViewDestroyed(object :
            IStateObserver<RedBagAccountBean> {
            override fun onSuccess(data: RedBagAccountBean?) {
                // Shows the single-reward toast dialog on the ad page. After 4 seconds it is
                // dismissed and the 2-second timer starts the next ad, so later rewards keep the
                // ads looping with no tap.
                val amount: String = (data?.receivetAmount ?: 0.0).toString()
                try {
                    if (currentActivity != null && currentActivity?.isFinishing == false) {
                        val toastDialog =
                            ToastDialog(currentActivity!!, R.style.wechat_dialog, danciJianli, amount)
                        toastDialog.show()
                        ktxRunOnUiDelay(4 * 1000) {
                            toastDialog.dismiss()
                            mCountDownTimer.start()
                        }
                    }
                } catch (e: Exception) {
                    Log.i("广告送现金", "非首次继续看" + e)
                }
            }

            override fun onEmpty(errorCode: String?, errorMsg: String?) {
            }

            override fun onFinish() {
            }

            override fun onStart() {
            }
        })
        personCenterViewModel.getRandomWithdListResponseOne.observeUntilViewDestroyed(object :
            IStateObserver<List<RandomWithdBean>> {
            override fun onSuccess(data: List<RandomWithdBean>?) {
                // A new adapter is created on each success. An empty result leaves it with no
                // data, and then the random record popup throws and is only logged.
                mCashRedBagRecordAdapter = CashRedBagRecordAdapter()
                binding.cashRedBagRecordView.adapter = mCashRedBagRecordAdapter
                if (!data.isNullOrEmpty()) {
                    mCashRedBagRecordAdapter.setList(data)
                }
            }

            override fun onEmpty(errorCode: String?, errorMsg: String?) {
            }

            override fun onFinish() {
            }

            override fun onStart() {
            }
        })
        personCenterViewModel.saveRewardRecordResponse.observeUntilViewDestroyed(object :
            IStateObserver<SaveRewardRecordBean> {
            override fun onSuccess(data: SaveRewardRecordBean?) {
                Log.i("广告送现金", "获取奖励记录")
                // Stores the record fields before showJIneTips reads them. Example: a null
                // receivetAmount becomes the text null here.
                ktxRunOnUi {
                    //是否首次提现；0不是，1是
                    isFirstCash = data?.firstReceivet == "1"
                    firstReceivetAmount = "${data?.firstReceivetAmount}"
                    canFirstWithd = "${data?.canFirstWithd}" //是否可以首次免费提现（0不可以，1可以）
                    danciJianli = "${data?.receivetAmount}"
                    showJIneTips("${data?.receivetAmount}")
                }
            }

            override fun onEmpty(errorCode: String?, errorMsg: String?) {
            }

            override fun onFinish() {
            }

            override fun onStart() {
            }
        })
    }

    /**
     * Reset at the start of each ad and set by the reward callback. showKaixinhongbao reads it
     * after the close to tell a rewarded ad from an unrewarded one.
     */
    private var haveAdReward = false
    private fun watchAd() {
        haveAdReward = false
        val platform = CacheUtil.getAdPlatform()
        val position = CommonEnums.AdvertisingPosition.GIVE_CASH_JILI_AD
        // Platform 1 goes to loadGroMoreAdNow and 2 to loadToponAdNow. Any other value plays
        // nothing.
        when (platform) {
            1 -> loadGroMoreAdNow(position)
            2 -> loadToponAdNow(position)
        }
    }

    /**
     * Cancels all five timers, so no popup or automatic next ad fires after the close, then picks
     * the closing dialog.
     */
    private fun watchAdNoReward() {
        mCountDownTimer.cancel()
        mXisAndThreeCountDownTimer.cancel()
        mRewardTenSecondsCountDownTimer.cancel()
        mRewardTwentySecondsCountDownTimer.cancel()
        mRewardThirtyFiveSecondsCountDownTimer.cancel()
        showKaixinhongbao()
    }

    override fun addInterfaceListener() {
        super.addInterfaceListener()
        // Registers four event-bus keys on chained register calls. The first forwards ad report
        // data, the next two start a new ad, and the last shows the closing dialog.
        EventBusManager.getInstance().register("give_cash_amount_chaping_ad_buried", object : EventCallback<String> {
            override fun function(value: String?) {
                //自定义按钮插屏上报
                Log.i("自定义按钮插屏排查",
                    "送现金" + StringUtils.decodeUrlEncodedJson(value.toString())
                )
                EventBuriedUtil.clickEventBuried721Special(this@GiveCashFragment,
                    Buried721Constant.JR_APP_ADVERTISING.toString(),
                    value.toString()
                )
            }
        }
        ).register("fangkuan_edu_yiman_close", object : EventCallback<String> {
                override fun function(value: String?) {
                    Log.i("放款额度已满关闭", "送现金")
                    watchAd()
                }

            }
        ).register("redbag_go_home_watch_ad", object : EventCallback<String> {
                override fun function(value: String?) {
                    watchAd()
                }
            }
        ).register("give_cash_amount_chaping_ad", object : EventCallback<String> {
                override fun function(value: String?) {
                    Log.i("广告送现金", "关闭插屏。。")
                    showKaixinhongbao()
                }
            })

    }
}
