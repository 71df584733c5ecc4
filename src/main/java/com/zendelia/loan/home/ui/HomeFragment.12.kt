package com.zendelia.loan.home.ui

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.annotation.RequiresApi
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.k0
import com.zendelia.loan.base.BaseFragment
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.base.utils.DialogManagerUtil
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.extensions.toSpanned
import com.zendelia.loan.common.listener.OnBannerItemClickListener
import com.zendelia.loan.common.utils.ScaleAnimationUtil
import com.zendelia.loan.common.utils.TextViewUtil
import com.zendelia.loan.common.utils.sp2px
import com.zendelia.loan.home.R
import com.zendelia.loan.home.databinding.FragmentHomeBinding
import com.zendelia.loan.home.dialog.HomeXieYiDialog
import com.zendelia.loan.home.dialog.VIPDialog
import com.zendelia.loan.home.viewmodels.HomeViewModel
import com.zendelia.loan.model.common.AgreementPlatformBean
import com.zendelia.loan.model.common.Banner
import com.zendelia.loan.model.common.IfCapital
import com.zendelia.loan.model.common.UserHomeStatus
import dagger.hilt.android.AndroidEntryPoint

@PageLabel(code = "ysr1001", name = "首页")
@AndroidEntryPoint
class HomeFragment : BaseFragment<FragmentHomeBinding>(R.layout.fragment_home),OnBannerItemClickListener {

    private val handler = Handler(Looper.getMainLooper())
    private lateinit var runnable: Runnable

    /** 三个Banner的是否改变位置 */
    var isChangedList: MutableList<Boolean> = mutableListOf(false, false, false)

    lateinit var viewModel: HomeViewModel

    private val creditProlLiveData = MutableLiveData<BaseResult<IfCapital>>()

    private var showAskPermissionDialog = false

    private var isShowUpdataApp = false

    lateinit var binding: FragmentHomeBinding

    /** 水平滚动广告上报数组 */
    private var horizontalBannerPos: ArrayList<Int> = arrayListOf(-1, -1)

    /** 底部广告上报数组 */
    private var bottomBannerPos: ArrayList<Int> = arrayListOf(-1, -1)

    private var userHomeStateLivedata = MutableLiveData<BaseResult<UserHomeStatus>>()

    private var canRequest = false

    override fun onHideFragment() {
        super.onHideFragment()
        /** 上报水平滚动广告数组--清除 */
        horizontalBannerPos.clear()
        // Restores the initial two -1 entries so the list keeps exactly two slots for the next
        // show.
        val arr = arrayOf(-1, -1)
        horizontalBannerPos.addAll(arr.toList())

        /** 上报底部广告数组--清除 */
        val list = arrayOf(-1, -1).toList()
        // Same reset as above for the bottom banner list, also back to two -1 entries.
        bottomBannerPos.clear()
        bottomBannerPos.addAll(list)
        adDisplayHelper.onHidePage()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onResume() {
        super.onResume()
        //判断用户是否登录 
        if (CommonUtils.isLogin) {
            // Posted only for logged-in users on every resume; onPause removes it again, so at
            // most one pending run is queued across resume and pause cycles.
            handler.post(runnable)
            binding.homefareZoneNoData.visibility = View.GONE
            binding.homebannerNoData.visibility = View.GONE
            deviceRequest()
        } else {
            // Logged-out users get fixed placeholder amount texts instead of the device request.
            showAskPermissionDialog = true
            viewModel.exposureStateTipsLd.value = ""
            viewModel.exposureAmountTitleLd.value = "- 您可激活最高额度(元) -"
            viewModel.exposureAmountLd.value = "200,000"
            viewModel.exposureAmountTextSizeLd.value = sp2px(48)
            // 小标题
            viewModel.exposureSmallTitleLd.value = viewModel.exposureSmallTitleOne.toSpanned(63)
            // 按钮内容
            viewModel.exposureBtnContentLd.value = "激活额度"
            binding.homefareZoneNoData.visibility = View.VISIBLE
            binding.homebannerNoData.visibility = View.VISIBLE
        }
    }

    override fun onPause() {
        super.onPause()
        Log.i("自定义配置埋点", "定时任务暂停")
        // Resets all three banner flags so positions count as unchanged after the next resume.
        isChangedList.fill(false)
        // Pairs with the post in onResume so the task stops while paused; runnable is lateinit and
        // must be assigned before onResume or onPause runs, or this access throws.
        handler.removeCallbacks(runnable)
    }

    override fun onShowFragment() {
        super.onShowFragment()
        if (CommonUtils.isLogin) {

            bankLoanViewModel.ifUserCapital(creditProlLiveData)
            /** 开启首页播报 */
            viewModel.homeBroadcastSwitch
            if (!isShowUpdataApp) {
                /** 获取APP弹窗 */
                personCenterViewModel.getUpdateApp()
            }
            // Set only on a logged-in show; a logged-out show leaves the previous value.
            canRequest = true
            /** 获取用户状态 */
            bankLoanViewModel.userHomeStatus(userHomeStateLivedata, mapOf("againApply" to 0))
            // The agreement popup is fetched only when no update is cached and the current phone
            // differs from the logged-out one; otherwise the dialog is marked NOT_SHOW so the
            // dialog manager does not keep waiting for it.
            if (!CacheUtil.xieyiGengxin && !CacheUtil.userPhone.equals(CacheUtil.loginOutPhone)) {
                queryViewModel.getV160popUpProtoco()
            } else {
                mDialogManagerUtil.setDialogState(
                    HomeXieYiDialog::class.java.simpleName,
                    DialogManagerUtil.Event.NOT_SHOW,
                    null
                )
            }

            if (CommonUtils.isMemberRole && CommonUtils.showMenberDialog && !CommonUtils.openMenber()) {
                // The same phone as the one that logged out never gets the VIP notice on this
                // pass.
                if (CacheUtil.userPhone.equals(CacheUtil.loginOutPhone)) {
                    mDialogManagerUtil.setDialogState(
                        VIPDialog::class.java.simpleName,
                        DialogManagerUtil.Event.NOT_SHOW,
                        null
                    )
                } else {
                    // Unchecked cast; with no value yet, response is null and the dialog receives
                    // null data.
                    val response =
                        viewModel.agreementPlatformResponse.value as BaseResult<List<AgreementPlatformBean>>?
                    val dialog = VIPDialog("会员权益调整通知", response?.data, false) {
                    }
                    k0.o("时间", "会员显示：" + System.currentTimeMillis())
                    mDialogManagerUtil.setDialogState(
                        VIPDialog::class.java.simpleName,
                        DialogManagerUtil.Event.WAIT_SHOW,
                        dialog
                    )
                }
            } else {
                //检查dialog,将等待弹出的dialog置为不弹窗
                mDialogManagerUtil.setDialogState(
                    VIPDialog::class.java.simpleName,
                    DialogManagerUtil.Event.NOT_SHOW,
                    null
                )
            }

            queryViewModel.operationWindowInfo(mapOf("locationId" to 12, "userType" to CacheUtil.aorBPackage))

            if (viewModel.isRefreshBanner) {
                viewModel.isRefreshBanner = false
            }
            // Marketing packages load the banner ad only after install consent; every other
            // package always loads it.
            if (CommonUtils.isPasteMarketingPackage) {
                if (CacheUtil.installAppAgree) {
                    loadAndShowBannerAd()
                }
            } else {
                loadAndShowBannerAd()
            }
            /** 三面板状态值获取*/
            viewModel.getState(CommonTypeEnums.FromPageType.HOME_PAGE)

            walletViewModel.acquire(mapOf("name" to "no_need_to_look_ad_control"))
        }

        /** 上报浮窗广告*/
        bannerBuriedPoint(
            0,
            0,
            (viewModel.floatingBannerResponse.value as BaseResult<List<Banner>>?)?.data,
            binding.floatingWindow,
            "浮窗广告"
        )

        /** 上报轮播广告*/
        bannerBuriedPoint(
            1,
            binding.homeBanner.currentItem,
            (viewModel.homeBannerResponse.value as BaseResult<List<Banner>>?)?.data,
            binding.homeBanner,
            getString(R.string.advertising_slots)
        )
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //申请额度通道动画
        ScaleAnimationUtil.scaleAnimation(binding.homeBtnExposeAmount)
        // 设置页面第二个内容部分字体颜色
        TextViewUtil.setTwoColor(
            binding.tvProLilv,
            "年化利率7.2%~36%(实际审核为准)",
            4, 12,
            "#666666",
            "#2B5DF5"
        )

        setListener()
        subscribeUi()
        initPageInfo()
        tailIncentiveAdvertisingData()

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * 记录请求时间
     */
    fun setRequestTime() {
        // Status "2" takes precedence over userStatus; any userStatus other than the listed values
        // records no time.
        if (viewModel.status == "2") {
            CacheUtil.exposureGuideTime13 = System.currentTimeMillis()
        } else {
            when (viewModel.userStatus) {
                "8" -> {
                    CacheUtil.exposureGuideTime12 = System.currentTimeMillis()
                }
                "2", "3", "6" -> {
                    CacheUtil.exposureGuideTime11 = System.currentTimeMillis()
                }
                "1", "5", "7" -> {
                    CacheUtil.exposureGuideTime10 = System.currentTimeMillis()
                }
            }
        }
    }

    companion object


}
