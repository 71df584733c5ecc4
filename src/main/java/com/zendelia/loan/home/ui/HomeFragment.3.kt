package com.zendelia.loan.home.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeNetworkListener
import com.blankj.utilcode.util.k0
import com.netease.cloud.nos.yidun.utils.LogUtil
import com.zendelia.loan.bankloan.viewmodels.BankLoanViewModel
import com.zendelia.loan.base.BankLoanBusinessViewModel
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.ExposureHelper
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.buried.BuriedUtils
import com.zendelia.loan.base.buried.InstallBuriedUtil
import com.zendelia.loan.base.buried.UploadDeviceInformationUtil
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.base.utils.DialogManagerUtil
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.dialog.AskPermissionBeforeDialog
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.extensions.mainRequestPermissions
import com.zendelia.loan.common.extensions.pushEvent
import com.zendelia.loan.common.extensions.showChildFragmentDialog
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.listener.OnBannerItemClickListener
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.utils.DateUtils
import com.zendelia.loan.common.utils.dp2px
import com.zendelia.loan.common.utils.SingleLiveData
import com.zendelia.loan.home.R
import com.zendelia.loan.home.adapter.HomeWindowAdapter
import com.zendelia.loan.home.databinding.FragmentHomeBinding
import com.zendelia.loan.home.dialog.DownloadProgressDialog
import com.zendelia.loan.home.util.UpdateUtil
import com.zendelia.loan.home.viewmodels.HomeViewModel
import com.zendelia.loan.home.viewmodels.PersonCenterViewModel
import com.zendelia.loan.home.viewmodels.WalletViewModel
import com.zendelia.loan.model.apiloan.ProductBean
import com.zendelia.loan.model.common.AdvType
import com.zendelia.loan.model.home.UpdateApp
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID

/**
 * 首页
 */
@AndroidEntryPoint
@PageLabel("ysr1001", "首页")
class HomeFragment : Hilt_HomeFragment(), OnBannerItemClickListener {
    lateinit var viewModel: HomeViewModel
    private val bankLoanViewModel by bankLoanViewModels<BankLoanBusinessViewModel>()
    private val bankViewModel by bankLoanViewModels<BankLoanViewModel>()
    private val walletViewModel by activityViewModels<WalletViewModel>()
    lateinit var binding: FragmentHomeBinding

    private val productDisplay by productDisplayLazy

    private var placementId: String? = null
    private var mATNative: ATNative? = null

    private var runnable: Runnable? = null
    private val handler = Handler(Looper.getMainLooper())
    private var showAskPermissionDialog = false//是否显示引导框

    private val productNetLaonRecommend = SingleLiveData<BaseResult<MutableList<ProductBean>>>()

    /**
     * Generated on first access and kept for the life of this fragment instance.
     */
    private val uuid by lazy { UUID.randomUUID().toString() }
    var channelConfigLayout: LinearLayout? = null

    var haveCarLoan: Boolean = false
    private val personCenterViewModel by viewModels<PersonCenterViewModel>()
    private val mDialogManagerUtil by lazy { DialogManagerUtil() }
    private var isNotLogin = false //是否未登录

    private var mChannelId: String = ""
    private val downloadViewModel by downloadViewModels()
    private var downloadProgressDialog: DownloadProgressDialog? = null

    private val mHomeWindowAdapter by lazy { HomeWindowAdapter() }
    private val operationDisplay by operationDisplayLazy

    /**
     * Defaults used until initNativeAd measures the screen.
     */
    private var adViewWidth: Int = 343
    private var adViewHeight: Int = 315

    @RequiresApi(Build.VERSION_CODES.M)
    private fun deviceRequest() {
        // Does nothing unless the guide flag is set and the user is logged in. In that case the
        // flag also stays unchanged.
        if (showAskPermissionDialog && CommonUtils.isLogin()) {
            if (!CommonUtils.isPasteMarketingPackage) {//不是粘贴包
                requestPermissions()
                // The device upload runs only inside the callback, after the phone-state
                // permission request reports back.
                activity?.mainRequestPermissions(arrayOf(Manifest.permission.READ_PHONE_STATE)) {
                    k0.F("设备装机列表1")
                    UploadDeviceInformationUtil.uploadDeviceInformation(context)
                    InstallBuriedUtil.uploadInstallBuried(requireContext())
                }
            } else {//是粘贴包
                if (CommonUtils.isPasteMarketingPackage) {
                    if (CacheUtil.installAppAgree) {
                        UploadDeviceInformationUtil.uploadDeviceInformation(requireContext())
                        InstallBuriedUtil.uploadInstallBuried(requireContext())
                    } else {
                        val tip = getString(R.string.install_list_tip_str)
                        val dialog = AskPermissionBeforeDialog(tip, {
                            // The agreement is cached before the upload starts. Later passes then
                            // skip the dialog and upload directly.
                            CacheUtil.installAppAgree = true // 弹窗同意过，存缓存
                            k0.F("设备装机列表33")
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
            // Cleared after one pass, so this flow runs at most once each time the flag is raised.
            showAskPermissionDialog = false
        }
    }

    private fun exploreClick() {
        if (CommonUtils.getAdSwitch() == 0) {
            // Guards the requireContext and requireActivity calls below, which throw when the
            // fragment is detached.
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
            // One-time skip: with the free flag set, coding status true, the switch on and an eCPM
            // above 0 but below average income, the flag is cleared and a recommendation is shown
            // instead of an ad.
            var isFreeOneTime = CacheUtil.showFreeOneTime
            if (isFreeOneTime == true) {
                val homePageCodingstatus = viewModel.homePageCodingstatus.value
                if (homePageCodingstatus != null && homePageCodingstatus.data == true) {
                    if (CacheUtil.weiliangAdSwitch && CacheUtil.qiPingEcpm > 0.0 && CacheUtil.qiPingEcpm < CacheUtil.averageIncome) {
                        CacheUtil.showFreeOneTime = false
                        bankLoanViewModel.getPopRecommend(45, liveData = bankLoanViewModel.popRecommendProduct)
                        if (CacheUtil.weiliangAdSwitch && CacheUtil.qiPingEcpm != 0.0 && CacheUtil.qiPingEcpm < CacheUtil.averageIncome) {
                            walletViewModel.acquire(mapOf("name" to "no_need_to_look_ad_control"))
                        }
                        return
                    }
                }
            }
            // A null or non-true coding status falls back to the exposure flow instead of an ad.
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
    private fun getChannelConfigData() {
        // Drops the layout from the previous load before asking for fresh config.
        if (channelConfigLayout != null) {
            binding.homeParentLayout.removeView(channelConfigLayout)
        }
        viewModel.homeChannelConfigData(
            mapOf(
                "channelId" to mChannelId
            )
        )
    }

    private fun getConfigCanJumpStatus() {
        bankLoanViewModel.noBankLoanAndGetNetLoan(productNetLaonRecommend)
        if (CacheUtil.updateData?.carLoanSwitch == 1) {
            bankLoanViewModel.getCarLoanBanner(mapOf("locationId" to 62, "userType" to CacheUtil.aorBPackage))
        } else {
            haveCarLoan = false
        }
    }

    private fun initBanners() {
        //本地弹窗
        showWinodwList()
        //浮窗 悬浮标签
        viewModel.getFloatingBanner(mapOf("locationId" to 1, "userType" to CacheUtil.aorBPackage))
        //首页banner
        viewModel.getHomeBanner(mapOf("locationId" to 37, "userType" to CacheUtil.aorBPackage))

        //抖音banner
        viewModel.getDouyinBanner(mapOf("locationId" to 60, "userType" to CacheUtil.aorBPackage))
        // The product list is requested only when its switch is 1, and for paste packages only on
        // the B variant.
        if (CacheUtil.updateData?.homeProListSwitch == 1) {
            if (!CommonUtils.isPasteMarketingPackage
                || (CommonUtils.isPasteMarketingPackage && CacheUtil.aorBPackage == "B")
            )
            walletViewModel.getWalletTabProList(mapOf("locationId" to "42"))
        }
    }


    private fun initNativeAd() {
        // Native ads load only when the ad switch is exactly 1.
        if (CommonUtils.getAdSwitch() != 1) return
        val des = CommonModule.advConfigs.find { advConfig ->
            return@find advConfig.advType == AdvType.ADV_TYPE_ORIGINAL.type && advConfig.advLocationType == CommonEnums.AdvertisingPosition.HOME_PRO_LIST_LOAD_ORIGIN_WATCH_AD.advLocationType
        }
        placementId = des?.advLocationId.orEmpty()
        LogUtil.i("原生广告位", "placementId:$placementId")
        // For example, a 1080 px wide screen at density 3 loses 96 px of margin, giving 984 × 738
        // (a 4:3 box).
        adViewWidth = resources.displayMetrics.widthPixels - 32.dp2px().toInt()
        adViewHeight = (adViewWidth * 0.75f).toInt()
        // Created once and reused. Later calls only refresh the size extras and request again,
        // keeping the first placement id.
        if (mATNative == null) {
            mATNative = ATNative(activity, placementId, nativeNetworkListener)
        }

        val localMap = mutableMapOf<String, Any>()
        localMap["key_width"] = adViewWidth
        localMap["key_height"] = adViewHeight
        mATNative?.setLocalExtra(localMap)

        mATNative?.makeAdRequest()
        Log.i("原生广告", "native ad start to load ad------------- ")
    }

    /**
     * Must be assigned before initNativeAd runs, because reading an unassigned lateinit property
     * throws.
     */
    private lateinit var nativeNetworkListener: ATNativeNetworkListener

    private fun initPageInfo() {

        initNativeAd()
        if (context != null) loadAd()
        checkView()

        if (CommonUtils.isLogin()) {
            mChannelId = CacheUtil.channelId.toString()
            // Channel config is requested only for a non-empty channel id.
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
                CacheUtil.zidingyiAdSameDay,
                System.currentTimeMillis()
            ).not()
        ) {
            CacheUtil.zidingyiAdSameDay = System.currentTimeMillis()
            CacheUtil.channelConfigAdTimes = 0
        }
        // Only built here, not posted. Once posted, it re-posts itself every 1000 ms on the main
        // looper until it is removed from the handler.
        runnable = object : Runnable {
            override fun run() {
                if (CommonUtils.isLogin()) {
                    confingLayoutBuerid()
                }
                // Rescheduled whether or not the user is logged in, so the login check repeats on
                // every tick.
                handler.postDelayed(this, 1000)
            }
        }
    }

    @SuppressLint("QueryPermissionsNeeded")
    fun jumpMarket(app: UpdateApp) {
        // Returns early when detached, since requireActivity below would throw.
        if (activity == null) return
        val appIntent = Intent()
        appIntent.setAction(Intent.ACTION_VIEW)
        appIntent.addCategory(Intent.CATEGORY_DEFAULT)
        appIntent.setData(Uri.parse("market://details?id="))

        val packageManager = requireActivity().packageManager
        val packName = UpdateUtil().getApplicationMarket()

        // Only the market whose package matches UpdateUtil's choice is used. Any other installed
        // store is ignored.
        val marketResolveInfo: ResolveInfo? =
            packageManager.queryIntentActivities(appIntent, 0).firstOrNull {
                packName == it.activityInfo.packageName
            }
        if (null != marketResolveInfo) {
            val activityInfo = marketResolveInfo.activityInfo
            val marketPackageName: String = activityInfo.packageName
            val marketAppName = activityInfo.applicationInfo.loadLabel(packageManager)
            k0.o("应用市场包名", "$marketPackageName  marketAppName:$marketAppName")

            val updateUtil = UpdateUtil()
            updateUtil.launchAppDetail(requireActivity().packageName, marketPackageName)
        } else {
            downloadProgressDialog = DownloadProgressDialog(downloadViewModel, app)
            downloadProgressDialog?.setOnDownloadStarter { }
            activity?.showChildFragmentDialog(downloadProgressDialog!!)
        }
    }

}
