/*
 * Hosts five bottom tabs and switches them by hiding and showing fragments held in mFragments,
 * indexed by the companion constants, while mDefaultFragmentIndex records the fragment currently
 * shown. onCreate binds the layout, registers LiveData observers from several ViewModels, requests
 * the ad config and builds the fragments. onResume fetches the popup switch, whose response sets
 * wallet tab visibility and then runs browserClipJump. Tab taps pass through afterlogic,
 * showLoanApplyRecordDialog, switchNextTab and setDefaultFragment. The back key chains two
 * operation-window popups through the closeOneWindow and closeSecondWindow flags before falling
 * back to a press-twice-to-exit check.
 */
package com.zendelia.loan.wallet

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.bankloan.viewmodels.BankLoanViewModel
import com.zendelia.loan.base.BankLoanBusinessViewModel
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.CheckLoanJumpHelper
import com.zendelia.loan.base.ExposureHelper
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.buried.BuriedUtils
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.base.download.DownloadViewModel
import com.zendelia.loan.base.ext.navigationOperationWindowDetail
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.dialog.AskPermissionBeforeDialog
import com.zendelia.loan.common.dialog.OperationWindowDialog
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.eventbus.EventBusManager
import com.zendelia.loan.common.eventbus.EventCallback
import com.zendelia.loan.common.eventbus.EventNoArgCallback
import com.zendelia.loan.common.extensions.pushEvent
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.utils.ApkUtil
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.common.utils.getAppMetaData
import com.zendelia.loan.home.dialog.DownloadProgressDialog
import com.zendelia.loan.home.dialog.LoanApplyRecordBackDialog
import com.zendelia.loan.home.ui.BillFragment
import com.zendelia.loan.home.ui.GiveCashFragment
import com.zendelia.loan.home.ui.HomeFragment
import com.zendelia.loan.home.ui.PersonCenterFragment
import com.zendelia.loan.home.ui.wallet.WalletTabFragment
import com.zendelia.loan.home.viewmodels.WalletViewModel
import com.zendelia.loan.model.apiloan.PopupSwitchBean
import com.zendelia.loan.model.common.CommonProductProtocolBean
import com.zendelia.loan.model.common.H5Product
import com.zendelia.loan.model.common.OperationWindow
import com.zendelia.loan.model.common.ProtocolAll
import com.zendelia.loan.model.common.UserDrawCashRecordBean
import com.zendelia.loan.model.home.InvalidUserAdConfigBean
import com.zendelia.loan.model.home.OrderWithdraw
import com.zendelia.loan.query.viewmodels.QueryViewModel
import com.zendelia.loan.wallet.databinding.ActivityMainBinding
import com.zendelia.loan.wallet.dialog.NegativeScreenDialog
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import java.util.Timer
import java.util.TimerTask

/**
 * 主Activity
 */
@Route(path = "/app/main")
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Tab的index
     */
    companion object {
        /**
         * 首页
         */
        const val HOME_PAGE = 0

        /**
         * 钱包tab
         */
        const val WALLET_TAB = 1

        /**
         * 领现金tab
         */
        const val GIVE_CASH = 2

        /**
         * 账单tab
         */
        const val BILL_TAB = 3

        /**
         * 我的页面
         */
        const val MINE_PAGE = 4
    }

    /**
     * Assigned first in onCreate; the observers, tab listeners and onResume all read it, so none
     * of them may run before onCreate.
     */
    private lateinit var binding: ActivityMainBinding

    /**
     * 查询ViewModel
     */
    private val viewModel by lazy { ViewModelProvider(this)[QueryViewModel::class.java] }

    /**
     * 钱包相关ViewModel
     */
    private val walletViewModel by lazy {
        // The same activity-scoped instance is read twice: by the popupSwitchResponse observer and
        // later by showWalletTab through popupSwitchResponse.value.
        ViewModelProvider(this)[WalletViewModel::class.java]
    }

    /**
     * 下载ViewModel
     */
    private val downloadViewModel by lazy { ViewModelProvider(this)[DownloadViewModel::class.java] }

    /**
     * 业务ViewModel
     */
    private val bankLoanBusinessViewModel by lazy {
        // Shared with the dialogs and helpers this activity creates (LoanApplyRecordBackDialog
        // callback, NegativeScreenDialog, CheckLoanJumpHelper, ExposureHelper); its isLoading
        // feeds handleLoading.
        ViewModelProvider(this)[BankLoanBusinessViewModel::class.java]
    }

    /**
     * 下载进度弹窗
     */
    private var downloadProgressDialog: DownloadProgressDialog? = null

    /**
     *连续返回小于2秒退出
     */
    private var exitDownEventTime: Long = 0

    /**
     * 默认展示的Tab（0为首页）
     */
    private var mDefaultFragmentIndex = HOME_PAGE

    /**
     * 是否关闭第二张弹窗
     */
    var closeSecondWindow = true

    /**
     * 是否关闭第一张弹窗
     */
    var closeOneWindow = true

    /**
     * Holds protocolAll, which showSecondaryScreen reads back through .value after that LiveData's
     * observer fires.
     */
    private val bankLoanViewModel by lazy {
        ViewModelProvider(this)[BankLoanViewModel::class.java]
    }

    /**
     * 钱包tab页面
     */
    private val walletFragment: WalletTabFragment by lazy { WalletTabFragment.getInstance() }

    /**
     * Tab页面集合
     */
    private val mFragments: ArrayList<Fragment> = arrayListOf()

    /**
     * Hands the QueryViewModel to the base class as this screen's main ViewModel.
     */
    override val getViewModel: BaseViewModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityMainBinding>(
            this,
            R.layout.activity_main
        ).apply {
            lifecycleOwner = this@MainActivity
        }
        CacheUtil.setIsFirtShowPage(false)
        // Observers are registered before getInvalidUserAdConfig sends its request and before
        // initView wires the tabs.
        subscribeUi()
        getInvalidUserAdConfig()
        initView()
    }

    /**
     * 发送获取无效用户广告配置请求
     */
    internal fun getInvalidUserAdConfig() {
        // Logged-out users get no request; the login_user event in addInterfaceListener calls this
        // again once a user logs in.
        if (CommonUtils.isLogin()) {
            viewModel.getInvalidUserAdConfig()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs packageCheck right away and then every 2000 ms on the Timer's own thread, only in
        // non-debug builds where isHuaWeiMarketingPackage is true.
        if (!CommonModule.isDebug() && CommonUtils.isHuaWeiMarketingPackage()) {
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    packageCheck()
                }
            }, 0, 2000)
        }
        binding.tabMineIcon.setImageResource(R.drawable.selector_tab_mine_icon)
        getPopupSwitch()
        if (CommonUtils.isLogin()) {
            // The give-cash tab is hidden only for a paste marketing package in the "A" variant;
            // for example, a paste package with aorBPackage "B" still shows it.
            val showGiveCash =
                !(CommonUtils.isPasteMarketingPackage() && CacheUtil.aorBPackage == "A")
            Log.i("展示红包tab", "isShowCashTab:$showGiveCash")
            binding.tabGiveCash.visibility = if (showGiveCash) View.VISIBLE else View.GONE
            // Refreshes the bill red dot on every resume of a logged-in session.
            getBillRedPoint()
        }
    }

    /**
     * 点击事件
     */
    private fun setUpTabClicks() {
        binding.apply {
            // Marks home as selected because initView shows the home fragment first.
            tabHomeTitle.isSelected = true
            tabHomeIcon.isSelected = true
            tabHome.setOnClickListener {
                // A logged-out tap only posts tab_home_selected and returns, so no tab switch,
                // dialog or color change happens.
                if (!CommonUtils.isLogin()) {
                    this@MainActivity.pushEvent("tab_home_selected")
                    return@setOnClickListener
                }
                // Any index other than BILL_TAB makes afterlogic request the bill red dot; the
                // TextView supplies the click event text.
                afterlogic(HOME_PAGE, tabHomeTitle)
                // The dialog and the switch run only when the tab changes. Colors update right
                // away, even if the actual switch waits for the dialog's callbacks.
                if (mDefaultFragmentIndex != HOME_PAGE) {
                    showLoanApplyRecordDialog(HOME_PAGE)
                }
                updateTabColors(HOME_PAGE)
            }
            tabWallet.setOnClickListener {
                if (!CommonUtils.isLogin()) {
                    this@MainActivity.pushEvent("tab_home_selected")
                    return@setOnClickListener
                }
                afterlogic(HOME_PAGE, tabWalletTitle)
                if (mDefaultFragmentIndex != WALLET_TAB) {
                    showLoanApplyRecordDialog(WALLET_TAB)
                    // An empty Bundle replaces any expose_pisition_buried_path set earlier by
                    // switch_wallet_tab or onNewIntent, so a manual tap carries no stale path.
                    walletFragment.arguments = Bundle()
                    // Starts the chain isNegativeScreenPoppedJudge, then popRecommendProduct, then
                    // protocolAll, which ends in showSecondaryScreen.
                    getNegativeScreenPoppedJudge()
                }
                updateTabColors(WALLET_TAB)
            }
            tabGiveCash.setOnClickListener {
                if (!CommonUtils.isLogin()) {
                    this@MainActivity.pushEvent("tab_home_selected")
                    return@setOnClickListener
                }
                afterlogic(HOME_PAGE, tabGiveCashTitle)
                if (mDefaultFragmentIndex != GIVE_CASH) {
                    showLoanApplyRecordDialog(GIVE_CASH)
                }
                updateTabColors(GIVE_CASH)
            }
            tabBill.setOnClickListener {
                if (!CommonUtils.isLogin()) {
                    this@MainActivity.pushEvent("tab_home_selected")
                    return@setOnClickListener
                }
                // Passing BILL_TAB makes afterlogic skip the red-dot request, and the icon below
                // is reset to the plain one.
                afterlogic(BILL_TAB, tabBillTitle)
                if (mDefaultFragmentIndex != BILL_TAB) {
                    showLoanApplyRecordDialog(BILL_TAB)
                    tabBillIcon.setImageResource(R.drawable.selector_tab_bill_icon)
                }
                updateTabColors(BILL_TAB)
            }
            tabMine.setOnClickListener {
                if (!CommonUtils.isLogin()) {
                    this@MainActivity.pushEvent("tab_home_selected")
                    return@setOnClickListener
                }
                afterlogic(HOME_PAGE, tabMineTitle)
                if (mDefaultFragmentIndex != MINE_PAGE) {
                    showLoanApplyRecordDialog(MINE_PAGE)
                }
                updateTabColors(MINE_PAGE)
            }
        }
    }

    /**
     * 是否展示贷款申请记录弹框
     */
    private fun showLoanApplyRecordDialog(toTabIndex: Int) {
        // All four conditions must hold. Because of the "== false" check, a null cache value
        // suppresses the dialog just as true does; the bill tab never gets the dialog.
        if (toTabIndex != BILL_TAB && GlobalVariables.loanApplyRecordCountDownTimer
            && GlobalVariables.shouldShowLoanApplyRecordDialog
            && CacheUtil.getHaveShowLoanApplyRecordDialog() == false
        ) {
            val data: OrderWithdraw.Data? = GlobalVariables.halfCanWithDrawProcessData
            // Both callbacks end in switchNextTab, so the tab switch waits until the user acts on
            // the dialog.
            LoanApplyRecordBackDialog(data,
                {
                    // applyType 1 asks the business ViewModel for a withdraw URL using product id
                    // and order number; any other value, including null data, routes to the organ
                    // receive page with possibly null ids.
                    if (data?.applyType == 1) {
                        bankLoanBusinessViewModel.getWithdrawUrl(
                            bankLoanBusinessViewModel.walletApiData, mapOf(
                                "loanProductId" to data.productId,
                                "orderNo" to data.orderNo))
                    } else {
                        NavigationUtils.navigation(
                            "/apiLoan/receive/organ", bundleOf(
                                "product_id" to data?.productId,
                                "order_no" to data?.orderNo)
                        )
                    }
                    switchNextTab(toTabIndex)
                },
                {
                    switchNextTab(toTabIndex)
                },
                this,
                R.style.wechat_dialog).show()
        } else {
            // No dialog needed, so the switch happens at once.
            switchNextTab(toTabIndex)
        }
    }

    /**
     * 切换Tab（Fragment）并修改默认的Fragment索引
     * @param nextFragmentIndex 更该Fragment的索引
     */
    private fun switchNextTab(nextFragmentIndex: Int) {
        // Resetting both flags means the next back press on the new tab requests the first
        // operation window again.
        closeOneWindow = true
        closeSecondWindow = true
        // Runs before mDefaultFragmentIndex is overwritten, because setDefaultFragment must hide
        // the fragment that is still shown.
        setDefaultFragment(mDefaultFragmentIndex, nextFragmentIndex)
        // The literal 1 equals WALLET_TAB.
        if (nextFragmentIndex == 1) {
            Log.i("tab切换看广告", "钱包tab切换")
            pushEvent("tab_wallet_selected")
        }
        mDefaultFragmentIndex = nextFragmentIndex
        // Broadcasts the new index after the field is updated.
        pushEvent("selected_fragment_index", nextFragmentIndex)
    }

    /**
     * 触发绿线埋点
     * @param position 点击的位置
     * @param view
     */
    private fun afterlogic(position: Int, view: TextView?) {
        if (position != BILL_TAB) {
            getBillRedPoint()
        }
        //点击绿线
        val buriedEvent = ClickPointBuriedEvent(this)
        // If view is null, the nullable toString yields the text "null" for both key name and
        // content.
        buriedEvent.setKeyName(view?.text.toString())
            .setKeyContent(view?.text.toString())
            .start()
        // The tab splash ad is capped by a cached counter (null counts as 0) and needs the ad
        // switch to equal 1. Example: a count of 4 becomes 5 and navigates; at 5 the check 5 < 5
        // fails.
        if ((CacheUtil.getSplashAdTimes() ?: 0) < 5 && CommonUtils.getAdSwitch() == 1) {
            // Only an explicit false counts; a null haveShowSplashAd neither increments nor
            // navigates.
            if (CacheUtil.haveShowSplashAd == false) {
                CacheUtil.setSplashAdTimes((CacheUtil.getSplashAdTimes() ?: 0) + 1)
                ClickPointBuriedEvent(this).setKeyName(view?.text.toString())
                    .setKeyContent("tab广告加载").start()
                NavigationUtils.navigation("/app/welcome",
                    bundleOf("restart_startup_page" to "homeTab"))
            }
        }
    }

    /**
     * 注册订阅项目
     * 看弹窗逻辑
     */
    private fun subscribeUi() {
        //获取用户账单未读数据
        bankLoanBusinessViewModel.getUserBillUnreadacquireResponse.observe(this, object : IStateObserver<String> {
            override fun onSuccess(data: String?) {
                //是否显示红点
                val showRedDot = data == "1"
                if (showRedDot) {
                    binding.tabBillIcon.setImageResource(R.drawable.selector_tab_bill_icon_have_red)
                } else {
                    binding.tabBillIcon.setImageResource(R.drawable.selector_tab_bill_icon)
                }
            }

            override fun onEmpty(errorMsg: String?, errorCode: String?) {}

            override fun onFinish() {}

            override fun onStart() {}
        })
        walletViewModel.popupSwitchResponse.observe(this, object : IStateObserver<PopupSwitchBean> {
            override fun onSuccess(data: PopupSwitchBean?) {
                // The elvis binds tighter than &&, so null data gives false; the paste "A" variant
                // is always false regardless of the response.
                val openWallet = !(CommonUtils.isPasteMarketingPackage() && CacheUtil.aorBPackage == "A") && data?.isWalletListUseStatus ?: false
                GlobalVariables.isOpenwalletPage = openWallet
                GlobalVariables.isOpenProSwitch = data?.isProductRecommendStatus ?: false
                // Paste packages show the wallet tab only after the draw-cash record arrives (type
                // 2); others decide now (type 1).
                if (CommonUtils.isPasteMarketingPackage()) {
                    viewModel.getUserDrawCashRecord()
                } else {
                    showWalletTab(1)
                }
            }

            override fun onEmpty(errorMsg: String?, errorCode: String?) {}

            override fun onFinish() {}

            override fun onStart() {}
        })
        viewModel.userDrawCashRecordResponse.observe(this, object : IStateObserver<UserDrawCashRecordBean?> {
            override fun onSuccess(data: UserDrawCashRecordBean?) {
                // A null record leaves the wallet tab untouched and skips browserClipJump.
                data?.run {
                    CacheUtil.setUserDrawCashRecord(data)
                    showWalletTab(2)
                }
            }

            override fun onEmpty(errorMsg: String?, errorCode: String?) {}

            override fun onFinish() {}

            override fun onStart() {}
        })
        bankLoanBusinessViewModel.isLoading.observe(this) {
            handleLoading(it ?: false)
        }
        viewModel.apply {
            // 操作窗口弹窗
            operationWindowResponse.observe(this@MainActivity, object : IStateObserver<List<OperationWindow>> {
                override fun onStart() {
                    handleLoading(true)
                }

                override fun onFinish() {
                    handleLoading(false)
                }

                // An empty first-window response finishes the activity, so the back press that
                // requested it closes the page.
                override fun onEmpty(errorMsg: String?, errorCode: String?) {
                    finish()
                }

                override fun onSuccess(data: List<OperationWindow>?) {
                    // Null data returns without finishing and leaves closeOneWindow true, so the
                    // next back press requests the window again.
                    if (data == null) {
                        return
                    }
                    // An empty list or a blank image URL on the first item also finishes the
                    // activity; only data[0] is ever shown.
                    if (data.isEmpty() || TextUtils.isEmpty(data[0].imgUrl)) {
                        finish()
                        return
                    }
                    this@MainActivity.showFragmentDialog(OperationWindowDialog(data[0],
                        {
                            // 点击事件
                            BuriedUtils.operatorBuriedPoint("POPUP_WINDOW", it.id.toString())
                            navigationOperationWindowDetail(this@MainActivity,
                                this@MainActivity, it, bankLoanBusinessViewModel, this@MainActivity)
                        },
                        {
                            // 展示事件
                            BuriedUtils.interactiveAdBuriedPoint(data[0].id,
                                this@MainActivity,
                                CommonEnums.InteractiveADType.TYPE_POPUPS.type,
                                false, false)
                        },
                        {
                            // 关闭事件
                            BuriedUtils.interactiveAdBuriedPoint(data[0].id, this@MainActivity,
                                CommonEnums.InteractiveADType.TYPE_POPUPS.type, false, true)
                            // Cleared before the second request, so from here on the back key
                            // skips the popup branch until switchNextTab resets the flags.
                            closeOneWindow = false
                            // 点击关闭后请求第二张弹窗
                            viewModel.operationHomeSecondWindowInfo(mapOf("locationId" to 11, "userType" to CacheUtil.aorBPackage))
                        }
                    ))
                }
            })

            // 第二张操作窗口弹窗
            operationWindowHomeSecondResponse.observe(this@MainActivity, object : IStateObserver<List<OperationWindow>> {
                override fun onStart() {
                    handleLoading(true)
                }

                override fun onFinish() {
                    handleLoading(false)
                }

                override fun onEmpty(errorMsg: String?, errorCode: String?) {
                    // Clearing this flag, together with closeOneWindow, lets the back key reach
                    // the double-press exit check.
                    closeSecondWindow = false
                }

                override fun onSuccess(data: List<OperationWindow>?) {
                    if (data == null) {
                        return
                    }
                    if (data.isEmpty() || TextUtils.isEmpty(data[0].imgUrl)) {
                        closeSecondWindow = false
                        return
                    }
                    this@MainActivity.showFragmentDialog(OperationWindowDialog(data[0],
                        {
                            // 点击事件
                            BuriedUtils.operatorBuriedPoint("POPUP_WINDOW", it.id.toString())
                            navigationOperationWindowDetail(this@MainActivity,
                                this@MainActivity, it, bankLoanBusinessViewModel, this@MainActivity)
                        },
                        {
                            // 展示事件
                            BuriedUtils.interactiveAdBuriedPoint(data[0].id,
                                this@MainActivity,
                                CommonEnums.InteractiveADType.TYPE_POPUPS.type,
                                false, false)
                        },
                        {
                            // 关闭事件
                            BuriedUtils.interactiveAdBuriedPoint(data[0].id, this@MainActivity,
                                CommonEnums.InteractiveADType.TYPE_POPUPS.type, false, true)
                            closeSecondWindow = false
                        }
                    ))
                }
            })
        }
        downloadViewModel.progress.observe(this) {
            // Updates only while a progress dialog instance is held; with null nothing happens.
            downloadProgressDialog?.updateProgressBar(it)
        }

        bankLoanBusinessViewModel.isNegativeScreenPoppedJudge.observe(this, object :
            IStateObserver<Boolean> {
            override fun onSuccess(data: Boolean?) {
                // Only an explicit false triggers the recommendation request with 41; true or null
                // does nothing.
                if (data == false) {
                    bankLoanBusinessViewModel.getPopRecommend(
                        41, liveData = bankLoanBusinessViewModel.popRecommendProduct
                    )
                }
            }

            override fun onEmpty(errorMsg: String?, errorCode: String?) {}

            override fun onFinish() {}

            override fun onStart() {}
        })
        bankLoanBusinessViewModel.popRecommendProduct.observe(this) {
            // A missing id becomes an empty string, and needCapitalFlag maps to "1" whenever it is
            // non-null, whatever its value.
            it?.data?.let { data ->
                bankLoanViewModel.getProtocolAll(data.id?.toString() ?: "",
                    data.platformCode ?: "",
                    if (data.needCapitalFlag != null) "1" else "0")
            }
        }
        bankLoanViewModel.protocolAll.observe(this, object :
            IStateObserver<ProtocolAll> {
            override fun onSuccess(data: ProtocolAll?) {
                // The payload is ignored; showSecondaryScreen reads both LiveData values itself.
                showSecondaryScreen()
            }

            override fun onEmpty(errorMsg: String?, errorCode: String?) {}

            override fun onFinish() {}

            override fun onStart() {}
        })
        viewModel.invalidUserAdConfigResponse.observe(this, object : IStateObserver<InvalidUserAdConfigBean?> {
            override fun onSuccess(data: InvalidUserAdConfigBean?) {
                CacheUtil.saveInvalidUserADConfig(data)
            }

            override fun onEmpty(errorMsg: String?, errorCode: String?) {
                CacheUtil.saveInvalidUserADConfig(null)
            }

            override fun onFinish() {}

            override fun onStart() {}
        })
    }

    /**
     * 显示二级弹窗
     */
    private fun showSecondaryScreen() {
        val data =
            bankLoanBusinessViewModel.popRecommendProduct.value?.data
        // Without a recommended product nothing is shown.
        if (data != null) {
            val protocolAllResult =
                bankLoanViewModel.protocolAll.value?.data
            var loanProductList: ArrayList<CommonProductProtocolBean>? = null
            if (protocolAllResult != null) {
                loanProductList = protocolAllResult.loanProductList
            }
            // The dialog proceeds if loanProductList is non-null, or else if onlineLoanList is
            // non-null. When both are null it returns, e.g. when protocolAll has no data at all.
            if (loanProductList == null) {
                val protocolAllResult1 =
                    bankLoanViewModel.protocolAll.value?.data
                var onlineLoanList: ArrayList<CommonProductProtocolBean>? = null
                if (protocolAllResult1 != null) {
                    onlineLoanList = protocolAllResult1.onlineLoanList
                }
                if (onlineLoanList == null) {
                    return
                }
            }
            // Declared before construction so the close lambda can refer to the dialog it belongs
            // to.
            var mNegativeScreenDialog: NegativeScreenDialog? = null
            mNegativeScreenDialog =
                NegativeScreenDialog(this, data, bankLoanViewModel, bankLoanBusinessViewModel,
                    {
                        // Dismisses only when the activity is alive and the dialog is attached;
                        // the wallet fragment is refreshed either way.
                        if (!isFinishing) {
                            if (mNegativeScreenDialog?.isAdded == true) {
                                mNegativeScreenDialog?.dismiss()
                            }
                        }
                        walletFragment.onShowFragment()
                    },
                    {
                        // isOppoMarketingPackage builds inserts a confirmation dialog, showing the
                        // product name, before the loan jump; other builds start it directly. The
                        // jump's result callback is ignored.
                        if (CommonUtils.isOppoMarketingPackage()) {
                            var strSecurity = "您正在申请并签约网络借贷产品:"
                            strSecurity += (data.textProName ?: "")
                            showFragmentDialog(AskPermissionBeforeDialog(strSecurity,
                                {
                                    CheckLoanJumpHelper(this, this, bankLoanBusinessViewModel).start(
                                        data) { _, _ -> }
                                }))
                        } else {
                            CheckLoanJumpHelper(this, this, bankLoanBusinessViewModel).start(
                                data) { _, _ -> }
                        }
                    })
            showFragmentDialog(mNegativeScreenDialog)
        }
    }

    /**
     *获取贷款是否已经展示过解约弹窗
     */
    private fun getNegativeScreenPoppedJudge() {
        // Logged-out users never start the negative-screen chain.
        if (CommonUtils.isLogin()) {
            bankLoanBusinessViewModel.negativeScreenPoppedJudge()
        }
    }

    /**
     * 获取账单红点
     */
    private fun getBillRedPoint() {
        bankLoanBusinessViewModel.getUserBillUnread()
    }

    /**
     * 获取弹窗开关
     */
    private fun getPopupSwitch() {
        // Logged out hides the wallet tab with no request; logged in lets the popupSwitchResponse
        // observer decide its visibility.
        if (CommonUtils.isLogin()) {
            walletViewModel.getPopupSwitch()
        } else {
            binding.tabWallet.visibility = View.GONE
        }
    }

    /**
     *  初始化 Fragment，显示 Fragment
     */
    private fun initView() {
        setUpTabClicks()
        // Order must match the index constants because setDefaultFragment looks up mFragments by
        // tab index.
        val fragments = listOf(HomeFragment(), walletFragment, GiveCashFragment(), BillFragment(),
            PersonCenterFragment())
        mFragments.addAll(fragments)
        supportFragmentManager.beginTransaction().apply {
            // Only the home fragment is added now; the others are added on their first switch in
            // setDefaultFragment.
            add(R.id.container, fragments.first())
            show(fragments.first())
            commit()
        }
    }

    /**
     * 展示钱包tab
     * @param type 1表示 getPopupSwitch  2表示getUserDrawCashRecord
     */
    private fun showWalletTab(type: Int) {
        // The same paste "A" rule as the give-cash tab. Otherwise isOnlineLoanRequireAuth true
        // defers to CommonUtils.showWalletTab(), while false or null always shows the tab. type
        // only appears in the log.
        if (CommonUtils.isPasteMarketingPackage() && CacheUtil.aorBPackage == "A") {
            binding.tabWallet.visibility = View.GONE
        } else {
            if (walletViewModel.popupSwitchResponse.value?.data?.isOnlineLoanRequireAuth == true) {
                binding.tabWallet.visibility = if (CommonUtils.showWalletTab()) View.VISIBLE else View.GONE

                LogUtils.e("CommonUtils.showWalletTab显示1：${CommonUtils.showWalletTab()}$type")
            } else {
                binding.tabWallet.visibility = View.VISIBLE

                LogUtils.e("CommonUtils.showWalletTab显示2：true$type")

            }
        }
        // Runs after every wallet-tab decision, so a pending clipboard jump can use the visibility
        // just set.
        browserClipJump()
    }

    /**
     * 跳转方向（替换Tab）
     */
    private fun browserClipJump() {
        if (CommonUtils.isLogin()) {
            val clipJumpWhere = CacheUtil.getClipJumpWhere()
            // Stored 0 means already handled. Any other value, including null, is replaced by 0
            // below, so each stored jump runs at most once.
            if (clipJumpWhere != null && clipJumpWhere == 0) {
                return
            }
            CacheUtil.setClipJumpWhere(0)
            val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Replaces the clipboard contents with an empty plain-text clip.
            cm.setPrimaryClip(ClipData.newPlainText("", ""))
            if (cm.hasPrimaryClip()) {
                cm.primaryClip!!.getItemAt(0).text
            }

            // Value 1 starts ExposureHelper with 8. Value 3 switches to the wallet tab only if it
            // is visible and not already current. Null or other values do nothing more.
            if (clipJumpWhere == null || clipJumpWhere != 1) {
                if (clipJumpWhere != null && clipJumpWhere == 3) {
                    if (binding.tabWallet.visibility == View.VISIBLE && mDefaultFragmentIndex != WALLET_TAB) {
                        setDefaultFragment(mDefaultFragmentIndex, WALLET_TAB)
                        mDefaultFragmentIndex = WALLET_TAB
                    }
                }
            } else {
                ExposureHelper(this@MainActivity, this@MainActivity,
                    bankLoanBusinessViewModel).start(8)
            }

        }
    }

    /**
     * 切换成其他Tab
     * @param fromFragmentIndex 当前Tab索引
     * @param toFragmentIndex 更改后Tab的索引
     *
     */
    private fun setDefaultFragment(fromFragmentIndex: Int, toFragmentIndex: Int) {
        supportFragmentManager.beginTransaction().apply {
            // Indexes must be in 0..4; any other value throws from the ArrayList.
            hide(mFragments[fromFragmentIndex])
            //重置当前广告
            GlobalVariables.adSwitchOn = true
            // The first switch to a tab only adds its fragment. Later switches post the tab's
            // selected event, and only for home, bill and mine. Example: the first visit to bill
            // posts no tab_bill_selected; the second visit does.
            if (!mFragments[toFragmentIndex].isAdded) {
                add(R.id.container, mFragments[toFragmentIndex])
            } else {
                when (toFragmentIndex) {
                    HOME_PAGE -> {
                        //点击首页
                        this@MainActivity.pushEvent("tab_home_selected")
                    }
                    BILL_TAB -> {
                        this@MainActivity.pushEvent("tab_bill_selected")
                    }
                    MINE_PAGE -> {
                        this@MainActivity.pushEvent("tab_person_info_selected")
                    }
                }
            }
            show(mFragments[toFragmentIndex])
        }.commitAllowingStateLoss()
    }

    /**
     * 更新Tab标题和图标的颜色
     */
    private fun updateTabColors(selectedIndex: Int) {
        binding.apply {
            val titles = listOf(tabHomeTitle, tabWalletTitle, tabGiveCashTitle, tabBillTitle,
                tabMineTitle)
            val icons = listOf(tabHomeIcon, tabWalletIcon, tabGiveCashIcon, tabBillIcon, tabMineIcon)

            // Exactly one title and one icon end up selected; an index outside 0..4 deselects all
            // of them.
            titles.forEachIndexed { index, textView -> textView.isSelected = index == selectedIndex }
            icons.forEachIndexed { index, imageView -> imageView.isSelected = index == selectedIndex }
        }
    }

    /**
     *  注册事件监听
     */
    override fun addInterfaceListener() {
        // Only tab 1 acts. It sets buried path 20, then switches to the wallet or, if already
        // there, posts tab_wallet_selected; tab colors are not updated here.
        EventBusManager.getInstance().register("switch_wallet_tab", object : EventCallback<H5Product> {
            override fun function(paramT: H5Product?) {
                if (paramT?.tab == 1) {
                    walletFragment.arguments = bundleOf("expose_pisition_buried_path" to 20)
                    if (mDefaultFragmentIndex != WALLET_TAB) {
                        setDefaultFragment(mDefaultFragmentIndex, WALLET_TAB)
                        mDefaultFragmentIndex = WALLET_TAB
                    } else {
                        this@MainActivity.pushEvent("tab_wallet_selected")
                    }
                }
            }
        }).register("login_user", object : EventCallback<String> {
            // Refetches the invalid-user ad config once a login is announced.
            override fun function(paramT: String?) {
                getInvalidUserAdConfig()
            }
        }).register("dismiss_bill_red_point", object : EventNoArgCallback {
            override fun function() {
                // Clears the bill red dot without waiting for the unread request.
                binding.tabBillIcon.setImageResource(R.drawable.selector_tab_bill_icon)
            }
        })
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Bundle.getInt returns 0 for a missing key, so extras without switch_tab_index still lead
        // to HOME_PAGE; type is null only when the intent or its extras are null.
        val type = intent?.extras?.getInt("switch_tab_index")
        if (CommonUtils.isLogin()) {

            // 推送拉活的事件进行埋点上传
            val pushStr = intent?.extras?.getString("pushStr")
            // Only the exact string "pushStr" triggers the exposure helper with 8, and only for
            // logged-in users.
            if (pushStr == "pushStr") {
                ExposureHelper(this@MainActivity, this@MainActivity,
                    bankLoanBusinessViewModel).start(8)
            }
        }
        type?.run {
            val from = intent?.extras?.getInt("expose_pisition_buried_path")
            // 根据index切换到指定tab
            if (mDefaultFragmentIndex != type) {
                setDefaultFragment(mDefaultFragmentIndex, type)
                mDefaultFragmentIndex = type
                updateTabColors(type)
            }
            this@MainActivity.pushEvent("refresh_page_info")
            when (type) {
                //钱包tab
                WALLET_TAB -> {
                    // A missing key reads as 0, so only an explicit 2 sets buried path 20 on the
                    // wallet fragment.
                    if (from != null && from == 2) {
                        walletFragment.arguments = bundleOf("expose_pisition_buried_path" to 20)
                    }
                    binding.tabWallet.visibility =
                        if (CacheUtil.userInfo?.showWalletTab() == true) View.VISIBLE else View.GONE
                }
                GIVE_CASH -> {
                    // Missing keys read as false, so only an explicit true posts the watch-ad
                    // event, 500 ms later on this thread's looper.
                    val giveCashShowAd = intent?.extras?.getBoolean("give_cash_show_ad")
                    giveCashShowAd?.run {
                        if (giveCashShowAd) {
                            //去首页并看广告
                            Handler().postDelayed({
                                this@MainActivity.pushEvent("redbag_go_home_watch_ad")
                            }, 500)
                        }
                    }
                }
            }
            val isNeedLogin = intent?.extras?.getBoolean("need_show_login")
            LogUtil.e("NEED_SHOW_LOGIN", isNeedLogin.toString())
            // 检测是否需要展示登录页
            if (type == HOME_PAGE) {
                // The login prompt is requested only when the intent asks for it and home is still
                // the current tab.
                if (intent?.extras?.getBoolean("need_show_login") == true && mDefaultFragmentIndex == HOME_PAGE) {
                    this@MainActivity.pushEvent("tab_home_selected")
                }
            }

        }
    }

    /**
     * Runs on the Timer thread. It parses the cached JSON config, takes marketPlatform and
     * apkSha256HashList, and checks the channel meta-data. If the channel is contained in
     * marketPlatform and the APK is reported tampered or its hash matches no list entry, the page
     * closes after 3500 ms. Parse or lookup failures are only logged.
     */
    private fun packageCheck() {
        try {
            val flag =
                CacheUtil.systemData?.apkSha256Hash?.paramValue?.isNotEmpty() ?: false
            if (flag) {
                val `object` = JSONObject(CacheUtil.systemData?.apkSha256Hash?.paramValue)
                val plateFormApkMd5 = `object`.getString("marketPlatform")
                val apkSHA256ValueList = `object`.getJSONArray("apkSha256HashList")
                LogUtil.i("marketPlatform",
                    "$plateFormApkMd5  apkSha256HashList:$apkSHA256ValueList")
                val packageName = getAppMetaData("UMENG_CHANNEL").toString()
                val flag2 = plateFormApkMd5.contains(packageName)
                val isTrue = ApkUtil().isApkTampered(this)
                val apkSHA256Value = ApkUtil().getApkSha256Hash(this)
                var succ = false

                // Linear search for an exact match. Example: list ["a","b"] with computed hash "c"
                // leaves succ false, which fails the check when flag2 is true.
                for (i in 0 until apkSHA256ValueList.length()) {
                    val itemString = apkSHA256ValueList.getString(i)
                    if (itemString == apkSHA256Value) {
                        succ = true
                        break
                    }
                }
                if (flag2 && (isTrue || !succ)) {
                    runOnUiThread {
                        // 安装包校验失败，延迟关闭页面
                        Timer().schedule(object : TimerTask() {
                            override fun run() {
                                finish()
                            }
                        }, 3500L)
                    }
                }
            }
        } catch (e: Exception) {
            LogUtil.i("marketPlatform", "" + e.toString())
        }
    }

    /**
     * A logged-in back press with both flags true requests the first window (locationId 10), turns
     * the ad switch off and consumes the key. Otherwise the double-press rule applies. Example: a
     * press at 10000 ms shows a toast; one at 11500 ms (1500 ≤ 2000) finishes; one at 12500 ms
     * shows the toast again.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    if (CommonUtils.isLogin() && closeSecondWindow && closeOneWindow) {
                        GlobalVariables.adSwitchOn= false
                        viewModel.operationWindowInfo(mapOf("locationId" to 10, "userType" to CacheUtil.aorBPackage))
                        return true
                    }
                    if (System.currentTimeMillis() - exitDownEventTime > 2000L) {
                        exitDownEventTime = System.currentTimeMillis()
                        ToastUtils.showShort("再按一次退出" + resources.getString(R.string.app_name))
                    } else {
                        finish()
                    }
                    true
                } else {
                    // Back-key events other than ACTION_DOWN go to the default handling.
                    super.onKeyDown(keyCode, event)
                }
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }
}
