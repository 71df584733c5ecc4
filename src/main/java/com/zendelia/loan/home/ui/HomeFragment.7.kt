package com.zendelia.loan.home.ui

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.lifecycle.MutableLiveData
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.buried.BuriedUtils
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.dialog.AskPermissionBeforeDialog
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.listener.OnBannerItemClickListener
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.home.R
import com.zendelia.loan.home.databinding.FragmentHomeBinding
import com.zendelia.loan.home.viewmodels.HomeViewModel
import com.zendelia.loan.model.common.Banner
import com.zendelia.loan.model.common.ProDetail
import com.youth.banner.listener.OnPageChangeListener
import dagger.hilt.android.AndroidEntryPoint

@PageLabel(code = "ysr1001", name = "首页")
@AndroidEntryPoint
class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>(), OnBannerItemClickListener {
    private var pageIndex = 0

    lateinit var binding: FragmentHomeBinding

    lateinit var viewModel: HomeViewModel

    private var bankHasCapital = false

    private lateinit var apiGetPageListLiveData: MutableLiveData<BaseResult<MutableList<LoanTypeData>>>
    private lateinit var apiProductPageListLiveData: MutableLiveData<BaseResult<MutableList<ApiProductPageBean>>>
    private var homeClickbankProListLiveData: MutableLiveData<BaseResult<List<ProDetail>>> = MutableLiveData()
    private var  apiProListLiveData:MutableLiveData<BaseResult<List<ProDetail>>> = MutableLiveData()

    override fun initViewModel() = viewModel

    override fun initDataBinding() = FragmentHomeBinding.inflate(layoutInflater)

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initData() {
        // Nothing loads unless the user is logged in and has a non-blank phone stored.
        if (CommonUtils.isLogin().not() || UserBaseInfoStorage.getUserInfo().getPhone().isNullOrBlank()) return
        viewModel.houseInfo(false, null)
        viewModel.isHideSuspendCustomer().postValue(false)
        getBankLoanViewModel().apiProductPage(apiProductPageListLiveData)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initListener() {
        setListener()
        //更换城市后重新选择的城市显示
        EventLiveData.observe(this) {
            // Only events flagged "Cody" update the city and reload the classification and
            // floating banner data.
            if (it.flag == "Cody") {
                //判断Cody是否为空
                it?.Cody?.let { it ->
                    if (it.length > 3){
                        // Names longer than 3 characters keep only the text before the first "市",
                        // so "苏州市工业园区" shows "苏州"; with no "市" the whole name stays as arr[0].
                        val arr= it.split("市")
                        binding.tvCity.text = arr[0]
                    }else{
                        binding.tvCity.text = it
                    }
                }
                // The progress dialog is shown before the two reloads start.
                CustomProgressDialog.showProgressDialog(context,"", false)
                viewModel.loanClassificationData()
                viewModel.floatingBanner()
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun setListener() {
        binding.unlockMore.setOnClickListener {
            //点击聚合版解锁更多
            watchAd(6)
        }

        //首页刷新
        binding.refreshLayout.setOnRefreshListener {
            // Refresh requests are only started here; finishRefresh below ends the pull animation
            // at once, without waiting for their results.
            refreshUi();
            binding.refreshLayout.finishRefresh()
            ClickPointBuriedEvent(this)
                .setKeyName("下拉刷新")
                .setKeyContent("首页-下拉刷新")
                .start()
        }

        //选择城市
        binding.tvCity.setSingleClick {
            activity?.let {
                if (!CommonUtils.isLogin()) {//如果没登录
                    viewModel.showLoginDialog.postValue(true)
                } else {
                    // A null activity yields -1, which never equals PERMISSION_GRANTED, so both
                    // fine and coarse location must be granted on a live activity for this to be
                    // true.
                    var hasPermission =
                        (activity?.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                            ?: -1) == PackageManager.PERMISSION_GRANTED && (activity?.checkSelfPermission(
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) ?: -1) == PackageManager.PERMISSION_GRANTED

                    // Only the paste marketing package shows the permission explanation dialog
                    // first, and only while permission is missing; every other case opens the city
                    // picker directly with request code 1006.
                    if (CommonUtils.isPasteMarketingPackage() && !hasPermission) {
                        val listener =
                            PasteMarketingPermissionListener(this@HomeFragment)
                        AskPermissionBeforeDialog(
                            "“示例应用”正在向您请求位置权限,便于根据您所在的城市,为您推荐更精准的产品及服务",
                            listener
                        ).apply {
                            this@HomeFragment.activity?.showFragmentDialog(this)
                        }
                    } else {
                        NavigationUtils.fragmentNavigationForResult(
                            this@HomeFragment,
                            "/home/home/cityPicker",
                            Bundle(),
                            1006
                        )
                    }
                }
            }


            // This event fires on every tap, whichever branch ran, and records the city text shown
            // at tap time.
            ClickPointBuriedEvent(binding.tvCity)
                .setKeyName("地址")
                .setKeyContent(binding.tvCity.text.toString())
                .start()
        }
        //联系客服
        binding.ivCustomer.visibility =
            if (CommonUtils.isHuaWeiMarketingPackage()) View.GONE else View.VISIBLE
        binding.ivCustomer.setSingleClick {
            // Debug builds open the bank customer dialog; other builds need login and open the
            // online customer URL, or an empty string when it is null.
            if (CommonModule.isDebug()) {
                //联系银行客服
                bankLoanShowDialog()
            } else {
                //在线客服
                if (!CommonUtils.isLogin()) {
                    viewModel.showLoginDialog.postValue(true)
                } else {
                    navigationWebView(CommonUtils.onlineCustomerUrl()?:"")
                }
            }
        }
        //悬浮图片关闭
        binding.ivClose.setOnClickListener {
            ClickPointBuriedEvent(CommonModule.getContext())
                .setKeyName("关闭浮窗广告")
                .setKeyContent("关闭浮窗广告")
                .start()
            // The close event is reported for the first floating banner only; with no banner data
            // nothing is reported.
            viewModel.floatingBannerResponse.value?.data?.firstOrNull()?.let {
                BuriedUtils.interactiveAdBuriedPoint(
                    id = it.id,
                    fragmente = this,
                    type = CommonEnums.InteractiveADType.TYPE_BANNER.type,
                    result = false,
                    isClose = true
                )
            }
            if (!CommonUtils.isLogin()) {
                viewModel.showLoginDialog.postValue(true)
            } else {
                // Hiding the floating view needs login; value is set directly here, while initData
                // uses postValue.
                viewModel.isHideSuspendCustomer().value = true

            }
        }
        //福利专区没数据的时候点击拿去登录
        binding.homefareZoneNoData.setOnClickListener {
            if (!CommonUtils.isLogin()) {
                viewModel.showLoginDialog.postValue(true)
            }
        }
        //推荐没数据的时候点击拿去登录
        binding.homebannerNoData.setOnClickListener {
            if (!CommonUtils.isLogin()) {
                viewModel.showLoginDialog.postValue(true)
            }
        }
        //悬浮图片点击跳转
        binding.floatingWindowImg.setSingleClick {
            viewModel.floatingBannerResponse.value?.data?.firstOrNull()?.let { floatingBean ->
                onBannerDetail(floatingBean)
                ClickPointBuriedEvent(binding.floatingWindowImg)
                    .setKeyName("浮窗广告")
                    .setKeyContent(floatingBean.name ?: "")
                    .start()
            }
        }

        //我的订单
        binding.tvOrderState.setOnClickListener {
            if (!CommonUtils.isLogin()) {
                viewModel.showLoginDialog.postValue(true)
            }
        }
        //去曝光
        binding.homeBtnExposeAmount.setSingleClick {
            val loginState = CommonUtils.isLogin()
            if (loginState.not()){
                viewModel.showLoginDialog.postValue(true)
            }else{
                // The product list is requested before the dialog or navigation, and its result
                // goes to apiProListLiveData.
                getBankLoanViewModel().apiProductPage(apiProListLiveData)
                // The Oppo marketing package asks through a dialog first; other packages go
                // straight to exploreClick.
                if(CommonUtils.isOppoMarketingPackage()) {
                    val listener = OppoMarketingPermissionListener(this@HomeFragment)
                    AskPermissionBeforeDialog("您正在申请网络借贷产品", listener).apply {
                        this@HomeFragment.activity?.showFragmentDialog(this)
                    }
                }else{
                    exploreClick()
                }
                ClickPointBuriedEvent(binding.homeBtnExposeAmountTv)
                    .setKeyName(binding.tvAmountNumber.text.toString())
                    .setKeyContent(binding.homeBtnExposeAmountTv.text.toString())
                    .start()
            }
        }


        //监听轮播图片滑动
        binding.homeBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Each newly selected banner page reports an exposure for the item at that position.
            override fun onPageSelected(position: Int) {
                bannerBuriedPoint(
                    1,
                    position,
                    viewModel.homeBannerResponse.value?.data,
                    binding.homeBanner,
                    getString(R.string.advertising_slots)
                )
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        //监听热门产品滑动
        binding.rvProduct.viewTreeObserver.addOnPreDrawListener {
            productBootomRecycle()
            true
        }
        //监听福利专区滑动
        binding.recyclerWelfareZone.viewTreeObserver.addOnPreDrawListener {
            bannerRecycle()
            true
        }

        //监听ScrollView滑动
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
            bannerBuriedPoint(
                1,
                binding.homeBanner.currentItem,
                viewModel.homeBannerResponse.value?.data,
                binding.homeBanner,
                getString(R.string.advertising_slots)
            )

        })


        binding.todayRecommodPic.setSingleClick {
                // With capital data, the list is requested with isHome = 2; otherwise the capital
                // page opens.
                if(bankHasCapital){
                    getBankLoanViewModel().homeClickbankProProduct(mapOf("isHome" to 2),
                        homeClickbankProListLiveData)
                }else {
                    NavigationUtils.navigation("/bankLoan/capital")
                }



        }
    }

    /***
     * 首页刷新接口
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun refreshUi() {
        //房贷产品

        viewModel.queryEXPOSEData()

        //轮播图
        viewModel.homeBanner(LocationUtils.province)

        //我的额度
        if (CommonUtils.isLogin()) {
            // The header state is rebuilt from the cached user info, not from this request's
            // result.
            viewModel.houseMymoney()
            refreshLayoutVisibility()
            //福利专区
            viewModel.amountsmall()
            //大额
            viewModel.bigAmount(0, 2)
        } else {
            //福利专区没数据占位图
            binding.homefareZoneNoData.visibility = View.VISIBLE
            // Logged-out users see the placeholder images in place of the welfare and large-amount
            // lists.
            binding.homefareZoneClLinglayout.visibility = View.GONE
            //大额没数据展位图
            binding.homebannerNoData.visibility = View.VISIBLE
            binding.tvSeemoreBigNum.visibility = View.GONE
            binding.homebannerrecycle.visibility = View.GONE
        }
    }

    //刷新头部UI
    private fun refreshLayoutVisibility() {
        // Values other than "0", "1" and "2" leave the header views as they were.
        when (UserBaseInfoStorage.getUserInfo().isAuth) {
            "0" -> {//未实名
                binding.clEnsuing.visibility = View.VISIBLE
                binding.llAuth.visibility = View.GONE
                binding.tvAmountTitle.text = "去认证 解锁更高额度"
                binding.tvAmountNumber.text = "可用额度"
                // true selects the unverified layout: auth views hidden, prompt shown, gray status
                // text.
                setVisible(true)
            }

            "1" -> if (UserBaseInfoStorage.getUserInfo().isbindCard == "1") {//已绑卡
                // Values of isMaxAmount other than "0", "1" and "2" leave the header unchanged.
                when (UserBaseInfoStorage.getUserInfo().isMaxAmount) {
                    "0" -> {
                        binding.clEnsuing.visibility = View.VISIBLE
                        binding.llAuth.visibility = View.GONE
                        binding.tvOrderState.text = "去绑卡"
                    }

                    "1" -> {
                        binding.clEnsuing.visibility = View.VISIBLE
                        binding.llAuth.visibility = View.VISIBLE
                    }

                    "2" -> {
                        binding.clEnsuing.visibility = View.VISIBLE
                        binding.llAuth.visibility = View.VISIBLE
                    }
                }
            } else {
                binding.clEnsuing.visibility = View.VISIBLE
                binding.llAuth.visibility = View.GONE
                binding.tvOrderState.text = "去绑卡"
            }

            "2" -> {
                binding.clEnsuing.visibility = View.VISIBLE
                binding.llAuth.visibility = View.VISIBLE
            }
        }
    }

    //设置组件可见性
    private fun setVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.llAuth.visibility = View.GONE
            binding.clAuthCardLayout.visibility = View.GONE
            binding.ivNotOnline.visibility = View.VISIBLE
            binding.llHometvAuthorize.visibility = View.VISIBLE
            binding.homeTvAuth.visibility = View.VISIBLE
            binding.unlockMore.visibility = View.GONE
            binding.tvState.text = "额度评估中"
            // Gray marks the pending assessment; the verified branch uses red.
            binding.tvState.setTextColor(Color.parseColor("#999999"))
        } else {
            binding.llAuth.visibility = View.VISIBLE
            binding.clAuthCardLayout.visibility = View.VISIBLE
            binding.ivNotOnline.visibility = View.GONE
            binding.llHometvAuthorize.visibility = View.GONE
            binding.homeTvAuth.visibility = View.GONE
            binding.tvState.setTextColor(Color.parseColor("#CB232E"))
            binding.unlockMore.visibility = View.VISIBLE
        }

    }

    /***
     * 悬浮按钮跳转
     */
    private fun onBannerDetail(floatingBean: Banner) {
        // Null banner fields are sent as empty strings, so every key holds a non-null string.
        NavigationUtils.navigationWeb(this, CommonEnums.CommonType.ACTIVITY.type) {
            putString(
                AppConstants.ParamsKey.ACTIVITY_LINK.key,
                floatingBean.jumpPath ?: ""
            )//h5链接
            putString(AppConstants.ParamsKey.ACTIVITY_TITLE.key, floatingBean.name ?: "")
            putString(
                AppConstants.ParamsKey.ACTIVITY_STATE.key,
                floatingBean.state ?: ""
            )//活动标识
            putString(
                AppConstants.ParamsKey.ACTIVITY_SHARE.key,
                floatingBean.share ?: ""
            )//是否可分享
            putString(
                AppConstants.ParamsKey.ACTIVITY_SHARE_TITLE.key,
                floatingBean.shareTitle ?: ""
            )//分享活动title
            putString(AppConstants.ParamsKey.COMMON_TYPE.key, CommonEnums.CommonType.ACTIVITY.type)
            putString(
                AppConstants.ParamsKey.ACTIVITY_BANNER_ID.key,
                floatingBean.id ?: ""
            )//id
        }
    }

    //去曝光
    fun exploreClick() {
        NavigationUtils.navigationForLoginHint("/home/bankAgent/bankHotProductDetailActivity") {
            // pageIndex is passed under "homeBank" together with an empty BankItem as the list.
            putInt("homeBank", pageIndex)
            putSerializable("homeBankList", BankItem())
        }
    }

    /***
     * 联系客服弹框
     */
    fun bankLoanShowDialog() {
    }



}
