package com.zendelia.loan.home.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.anythink.banner.api.ATBannerView
import com.blankj.utilcode.util.k0
import com.zendelia.loan.base.AdDisplayHelper
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.base.utils.DialogManagerUtil
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.extensions.setNumberTypeFace
import com.zendelia.loan.common.extensions.setProductFlavorImage
import com.zendelia.loan.common.listener.OnBannerItemClickListener
import com.zendelia.loan.common.result.Event
import com.zendelia.loan.common.utils.DateUtils
import com.zendelia.loan.common.utils.SingleLiveData
import com.zendelia.loan.home.R
import com.zendelia.loan.home.databinding.FragmentHomeBinding
import com.zendelia.loan.home.dialog.ExposureGuideDialog
import com.zendelia.loan.home.viewmodels.HomeViewModel
import com.zendelia.loan.model.apiloan.ProductBean
import com.zendelia.loan.model.common.Banner
import com.zendelia.loan.model.common.OperationBean
import com.zendelia.loan.query.viewmodels.QueryViewModel
import dagger.hilt.android.AndroidEntryPoint
import eventbus.EventBusManager
import eventbus.EventCallback
import java.util.Collections

@AndroidEntryPoint
@PageLabel(code = "ysr1001", name = "首页")
class HomeFragment : BaseFragment(), OnBannerItemClickListener {

    override val getViewModel: BaseViewModel
        get() = viewModel

    private var a = 0

    lateinit var viewModel: HomeViewModel
    lateinit var binding: FragmentHomeBinding

    private var isShowExposure: Boolean = false
    private var locationMapInfo: Map<String, Any>? = null
    private var mBannerView: ATBannerView? = null
    private lateinit var runnable: Runnable
    private var selectedFragmentIndex: Int = 0
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Scoped to this fragment, separate from any activity-level QueryViewModel.
     */
    internal val queryViewModel by viewModels<QueryViewModel>()

    private var isChangedList = mutableListOf<Boolean>()
    private var bottomBannerPos: ArrayList<Int> = arrayListOf()

    internal val adDisplayHelper by lazy {
        AdDisplayHelper(this)
    }

    override fun addInterfaceListener() {
        EventBusManager.getInstance()
            //刷新用户信息
            .register("refresh_user_info", object : EventCallback<String> {
                override fun function(p: String?) {
                    // User info is only refreshed for a logged-in user.
                    if (CommonUtils.isLogin()) {
                        viewModel.refreshUserInfo()
                    }
                }
            }).register("refresh_user_location", object : EventCallback<Map<String, Any>> {
                override fun function(p: Map<String, Any>) {
                    locationMapInfo = p
                    // postValue allows this callback to run on any thread; the value is re-read
                    // from CacheUtil, not taken from p.
                    viewModel.locationResult.postValue(Event(CacheUtil.location))
                }
            })
            //刷新界面
            .register("refresh_page_info", object : EventCallback<String> {
                override fun function(p: String?) {
                    // Config and ad switches are fetched only for a logged-in user; each request
                    // is keyed by its config name.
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
                        // The logged-out path resets the home status to its default and sets
                        // userLabeBln.
                        viewModel.setUserHomeStatusDefault()
                        userLabeBln = true
                    }
                }
            })
           //切换TAB进来接口重新刷新
            .register("tab_home_selected", object : EventCallback<String> {
                override fun function(p: String?) {
                    if (!CommonUtils.isLogin()) {
                        // A logged-out user gets the login dialog instead of any refresh.
                        viewModel.showLoginDialog.postValue(true)
                    }else{
                        // Clears every flag but keeps the list size, so later checks see all
                        // entries as unchanged.
                        Collections.fill(isChangedList, false)
                        refreshUserInfo()
                        refreshProductInfo()
                        //重新获取一下广告返回
                        initBanners()
                        // The interstitial starts only while this page is showing; this path and
                        // the other tab paths pass 1, the position event passes 2.
                        if (isShowPage()){
                            Log.i("tab切换看广告","开始b")
                            adDisplayHelper.start(1)
                        }
                    }

                }
            })
            .register("selected_fragment_index", object : EventCallback<Int> {
                override fun function(p: Int?) {
                    selectedFragmentIndex = p ?: 0
                    // Shown only while tab index 0 is selected, isShowExposure is set and the
                    // guide has not been shown today.
                    if (selectedFragmentIndex == 0 && isShowExposure && isShowDialog()) {
                        val operationWindowHomeSecondResponse =
                            queryViewModel.operationWindowHomeSecondResponse.value
                        // With no operation window data there is nothing to show, so the dialog is
                        // never built.
                        val list = operationWindowHomeSecondResponse?.data ?: return
                        if (queryViewModel.operationWindowHomeSecondResponse.value?.data != null) {
                            // Called before the dialog is queued.
                            setRequestTime()
                            // Declared before construction so toLeftCallback can dismiss this same
                            // instance; the callback only runs after the assignment below.
                            var exposureGuideDialog: ExposureGuideDialog? = null
                            exposureGuideDialog = ExposureGuideDialog(
                                status = viewModel.status,
                                userStatus = viewModel.userStatus,
                                list,
                                okCallback = {
                                    //跳详情
                                    viewModel.emitItemClick(it)
                                },
                                cancelCallback = {
                                    //设置弹框显示时间，每天只弹一次
                                    when (viewModel.userStatus) {
                                        "2", "3", "6" -> {
                                            // These userStatus groups match the ones isShowDialog
                                            // reads, so closing the dialog hides it for the rest
                                            // of the day.
                                            CacheUtil.exposureGuideTime11 =
                                                System.currentTimeMillis()
                                        }

                                        "8" -> {
                                            CacheUtil.exposureGuideTime12 =
                                                System.currentTimeMillis()
                                        }

                                        "1", "5", "7" -> {
                                            CacheUtil.exposureGuideTime10 =
                                                System.currentTimeMillis()
                                        }
                                    }

                                },
                                toLeftCallback = {
                                    exposureGuideDialog?.dismiss()
                                    viewModel.emitTabClick(0)
                                }
                            )
                            // Registered by class simple name with priority 40 as WAITING first;
                            // the state change below looks up that same key and hands over the
                            // dialog instance.
                            mDialogManagerUtil.addDialog(
                                ExposureGuideDialog::class.java.simpleName,
                                40,
                                DialogManagerUtil.Event.WAITING
                            )
                            mDialogManagerUtil.setDialogState(
                                ExposureGuideDialog::class.java.simpleName,
                                DialogManagerUtil.Event.WAIT_SHOW, exposureGuideDialog
                            )
                        }
                    }
                }
            }).register("login_user_home", object : EventCallback<String> {
                override fun function(p: String?) {
                    val map =
                        hashMapOf<String, String>(
                            "userId" to CacheUtil.userInfo?.userId.toString(),
                            "channelId" to "${
                                CacheUtil.channelId.toString()
                            }", "customId" to
                                    "${
                                        if (CacheUtil.channelConfigId.isNullOrEmpty()) {
                                            "0"
                                        } else {
                                            CacheUtil.channelConfigId.toString()
                                        }
                                    }",
                        )
                    viewModel.saveUserHomeCustom(map)

                    mChannelId = CacheUtil.channelId.toString()
                    // Channel config is only fetched when a channel id is present.
                    if (mChannelId.length > 0) {
                        getChannelConfigData()
                    }


                }
            })
            .register("update_user_location", object : EventCallback<String> {
                override fun function(p: String?) {
                    // Location is only started outside the paste marketing package, and only when
                    // both coarse and fine location are granted.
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
                override fun function(p: String?) {
                    Log.i("tab切换看广告","开始c")
                    if (isShowPage()){
                        adDisplayHelper.start(1)
                        Log.i("tab切换看广告","开始222222222c")
                    }

                }
            }).register("home_chaping_ad_buried", object : EventCallback<String> {
                override fun function(p: String?) {
                    //插屏广告埋点
                    ClickPointBuriedEvent(this@HomeFragment)
                        .setKeyName("插屏广告")
                        .setKeyContent("插屏弹框展示")
                        .start()
                }
            }).register("position_home_tab_chaping_ad", object : EventCallback<String> {
                override fun function(p: String?) {
                    Log.i("tab切换看广告","开始c")
                    if (isShowPage()){
                        adDisplayHelper.start(2)
                        Log.i("tab切换看广告","开始111111111c")
                    }

                }
            })
            .register("isChannelConfing_event", object : EventCallback<String> {
                override fun function(p: String?) {
                    Log.i("自定义配置过来", "普通网贷-三方页面返回")
                    bankLoanViewModel.noBankLoanAndGetNetLoan(
                        confingLayoutNetLaonRecommend
                    )
                }
            })
            .register("jiasu_lianlu_guanbi_dialog_chaping_ad_buried", object : EventCallback<String> {
                override fun function(p: String?) {
                    //插屏广告埋点，主动关闭
                    ClickPointBuriedEvent(this@HomeFragment)
                        .setKeyName("插屏广告")
                        .setKeyContent("主动关闭插屏弹框")
                        .start()
                }
            })
            .register("jiasu_lianlu_guanbi_dialog_chaping_ad", object : EventCallback<String> {
                override fun function(p: String?) {
                    if (isShowPage()){
                        adDisplayHelper.start(1)
                    }

                }
            })
    }

    private val confingLayoutNetLaonRecommend =
        SingleLiveData<BaseResult<List<ProductBean>>>()
    private var mChannelId: String = ""

    private var userLabeBln: Boolean = false

    // Whether the exposure guide has not been shown yet today for the current status
    fun isShowDialog(): Boolean {
        // Status "2" always reads exposureGuideTime13, whatever userStatus is. Any other status
        // picks a timestamp by userStatus group, and an unmatched userStatus falls back to 0L,
        // which is never today, so the dialog counts as not yet shown.
        val exposureGuideTime13 = if (viewModel.status == "2") {
            CacheUtil.exposureGuideTime13
        } else {
            when (viewModel.userStatus) {
                "1", "5", "7" -> CacheUtil.exposureGuideTime10
                "2", "3", "6" -> CacheUtil.exposureGuideTime11
                "8" -> CacheUtil.exposureGuideTime12
                else -> 0L
            }
        }
        k0.o(
            "VIP_SHOW_LEVEL",
            "isShowDialog：" + !DateUtils.isSameDay(exposureGuideTime13, System.currentTimeMillis())
        )
        // True when the stored time is not on today's date, so the guide shows at most once per
        // day per group.
        return !DateUtils.isSameDay(exposureGuideTime13, System.currentTimeMillis())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel is scoped to this fragment, but creating it still requires an attached
        // activity and throws without one.
        viewModel = activity?.run {
            ViewModelProvider(this@HomeFragment).get(HomeViewModel::class.java)
        }
            ?: throw Exception("Invalid Activity")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentHomeBinding>(
            inflater, R.layout.fragment_home, container, false
        ).apply {
            tvAmountNumber.setNumberTypeFace(true)
            refreshLayout.P(false)
            // Using the view lifecycle stops binding updates once the view is destroyed, even if
            // the fragment lives on.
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

    override fun onDestroy() {
        if (null != binding.adBanner) {
            binding.adBanner.removeAllViews()
        }
        mBannerView?.destroy()
        handler.removeCallbacks(runnable)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On return from request 1006 the cached location is re-posted and banners are reloaded.
        if (requestCode == 1006) {
            viewModel.locationResult.postValue(Event(CacheUtil.location))
            initBanners()
        }
    }

    override fun onBannerClick(banner: Banner) {
        // The detail opens first, then the click is recorded; a null banner name is sent as an
        // empty string.
        onBannerDetail(banner)
        ClickPointBuriedEvent(this)
            .setKeyName(getString(R.string.advertising_slots))
            .setKeyContent(banner.name ?: "")
            .start()
    }

    /**
     * Records a display of bannerList[index] in slot position, but only while the page is shown
     * and textView is visible. An index outside the list records nothing.
     */
    internal fun <T : OperationBean> bannerBuriedPoint(
        position: Int,
        index: Int,
        bannerList: List<T>?,
        textView: View?,
        titleName: String
    ) {
        if (isShowPage() && operationDisplay.viewIsVisible(textView)) {
            val operationBean: OperationBean? = bannerList?.getOrNull(index)
            // A slot is only reported when its current index differs from the last one reported,
            // so a banner staying in view is counted once. bottomBannerPos must already hold an
            // entry for position.
            if (bottomBannerPos[position] != index && operationBean != null) {
                bottomBannerPos[position] = index
                operationDisplay.operationDisplayBuriedPoint(
                    operationBean, titleName, this
                )
            }
        } else {
            // Resetting to -1 makes the next time this slot becomes visible count as a new
            // display.
            bottomBannerPos[position] = -1
        }

    }

}
