package com.zendelia.loan.home.ui

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.zendelia.loan.bankloan.viewmodels.BankLoanViewModel
import com.zendelia.loan.base.AdDisplayHelper
import com.zendelia.loan.base.BankLoanBusinessViewModel
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.buried.fullburied.Buried721Constant
import com.zendelia.loan.base.buried.fullburied.EventBuriedUtil
import com.zendelia.loan.base.buried.fullburied.OperationDisplayBuriedPointEvent
import com.zendelia.loan.base.buried.fullburied.ProductDisplayBuriedPointEvent
import com.zendelia.loan.base.download.DownloadViewModel
import com.zendelia.loan.base.utils.DialogManagerUtil
import com.zendelia.loan.common.ad.ADListener
import com.zendelia.loan.common.ad.gromore.ADGroMoreBannerAd
import com.zendelia.loan.common.adapter.TabProductListAdapter
import com.zendelia.loan.common.dialog.OperationWindowDialog
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.listener.OnBannerItemClickListener
import com.zendelia.loan.common.utils.CrossfadeUtil
import com.zendelia.loan.common.utils.SingleLiveData
import com.zendelia.loan.home.adapter.HomeWindowAdapter
import com.zendelia.loan.home.databinding.FragmentHomeBinding
import com.zendelia.loan.home.dialog.DownloadProgressDialog
import com.zendelia.loan.home.dialog.ExposureGuideDialog
import com.zendelia.loan.home.dialog.HomeXieYiDialog
import com.zendelia.loan.home.dialog.UpdateVersionDialog
import com.zendelia.loan.home.dialog.VIPDialog
import com.zendelia.loan.home.ui.home.ChannelConfigLayout
import com.zendelia.loan.home.viewmodels.HomeViewModel
import com.zendelia.loan.home.viewmodels.PersonCenterViewModel
import com.zendelia.loan.home.viewmodels.WalletViewModel
import com.zendelia.loan.model.apiloan.ProductBean
import com.zendelia.loan.model.common.IfCapital
import com.zendelia.loan.model.common.ProDetail
import com.zendelia.loan.model.common.ProtocolAll
import com.zendelia.loan.model.common.UserHomeStatus
import com.zendelia.loan.model.home.BroadcastListAll
import com.zendelia.loan.model.home.ChannelConfigBean
import com.zendelia.loan.model.home.ControlPosition
import com.zendelia.loan.query.viewmodels.QueryViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import kotlinx.coroutines.CoroutineExceptionHandler

@AndroidEntryPoint
@PageLabel(code = "ysr1001", name = "首页")
class HomeFragment : Hilt_HomeFragment(), OnBannerItemClickListener {

    /**
     * These positions are passed to the jump and unlock calls to tell apart where an unlock came
     * from.
     */
    companion object {
        //弹窗广告解锁
        const val DIALOG_PRO_UNLOCK_POS = 2

        const val UNLOCK_PRO_POS = 1

        //解锁加速链路 激励视频广告
        const val CHANNEL_CONFING_JIASU_POS = 3
    }

    private var a = 0

    private var adViewHeight = 0
    private var adViewWidth = 0

    //外部调用或自己调用类型
    private var askType: Int = 0

    internal lateinit var binding: FragmentHomeBinding

    internal lateinit var viewModel: HomeViewModel

    internal var selfViewShow = false

    internal var channelConfigLayout: LinearLayout? = null

    internal var channelConfigList: List<ChannelConfigBean>? = null

    private val walletViewModel by viewModels<WalletViewModel>()

    private var positionRewardAdHomeUnlockATRewardVideoAd: ATRewardVideoAd? = null

    private var controlPositions: List<ControlPosition> = ArrayList()

    internal lateinit var mCreatChannelConfigLayout: ChannelConfigLayout

    internal var mOperationWindowDialog: OperationWindowDialog? = null

    internal var isChangedList: MutableList<Boolean> = ArrayList()

    private var mLocationClient: AMapLocationClient? = null

    private var myListener: AMapLocationListener? = null

    private var locationMapInfo: Map<String, Any>? = null

    internal var haveApi: Boolean = true

    private var jisuShenheLianluJiliATRewardVideoAd: ATRewardVideoAd? = null

    /**
     * Bound to the main looper, so posted runnables run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    private lateinit var runnable: Runnable

    internal var productBeanNet: ProductBean? = null

    private var mBannerView: ATBannerView? = null

    //更新弹窗
    private var isShowUpdataApp = false
    private var isShowExposure = false

    private val getProtocolAll = MutableLiveData<BaseResult<ProtocolAll>>()
    private val getProtocolAllNetPro = MutableLiveData<BaseResult<ProtocolAll>>()

    /**
     * viewModels() scopes this to the fragment, like the ViewModelProvider(this) lookups.
     */
    private val bankLoanViewModel by viewModels<BankLoanBusinessViewModel>()

    private val creditProlLiveData = MutableLiveData<BaseResult<IfCapital>>()

    internal var haveCredit = false

    internal var haveNetLoan = false
    internal var haveCarLoan = false
    private var apiProListLiveData: MutableLiveData<BaseResult<List<ProDetail>>> = MutableLiveData()

    private val bankViewModel by lazy { ViewModelProvider(this).get(BankLoanViewModel::class.java) }

    private var bankHasCapital: Boolean = false

    private var productRecommend: ArrayList<ProDetail> = ArrayList()

    //最近一次点击的普通列表产品
    internal var clickProdata: ProductBean? = null

    //是否显示权限弹窗
    private var showAskPermissionDialog = true

    private var xieyiDialog: HomeXieYiDialog? = null

    private val adPageNumA = 5
    private val adPageNumB = 5


    //选中的tab位置
    private var selectedFragmentIndex = 0


    private val productDisplay by lazy { ProductDisplayBuriedPointEvent(this) }

    private var bottomProductPos = arrayListOf(-1, -1)

    private var isTop = 1
    private var mAdapter: TabProductListAdapter? = null


    /**
     * Failures in coroutines using this handler only close the loading dialog, and only while
     * attached; the exception is not rethrown.
     */
    internal val coroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->
        activity?.let {
            hideLoadDialog()
        }
    }

    //原生广告位预加载以及全屏广告预加载
    private var mATNative: ATNative? = null
    private var downloadProgressDialog: DownloadProgressDialog? = null
    private var positionRewardAdHomeDialogATRewardVideoAd: ATRewardVideoAd? = null
    private var mATRewardVideoAd4: ATRewardVideoAd? = null
    private var mATRewardVideoAd5: ATRewardVideoAd? = null
    private var mATRewardVideoAd6: ATRewardVideoAd? = null

    private fun addGroMoreBannerAd() {
        // requireActivity() below would throw when detached, so loading stops here instead.
        activity?:return
        ADGroMoreBannerAd().loadBannerAd(
            requireActivity(), 1, binding.adBanner, CommonEnums.AdvertisingPosition.POSITION_HOME_TAB,
            object : ADListener {
                override fun onAdLoad(success: Boolean) {
                }

                // The banner container fades out when the ad closes and fades back in when it
                // shows.
                override fun onAdClose() {
                    CrossfadeUtil.crossfadeOut(binding.adBanner)
                }

                override fun onAdShow() {
                    CrossfadeUtil.crossfadeIn(binding.adBanner)
                }

                override fun onAdClick() {
                }

                override fun onAdReward(adJsonStr: String?) {
                }
            }
        ) { adJsonStr ->
            activity?.let {
                EventBuriedUtil.clickEventBuried721Special(
                    it,
                    Buried721Constant.JR_APP_ADVERTISING.toString(),
                    adJsonStr
                )
            }
        }
    }


    internal var onCallBackStr: String? = ""

    internal var haveNetLoanList = true
    private fun addScrollNotice(list: List<BroadcastListAll>?) {
        // A null or empty list hides the marquee instead of showing empty data.
        val isEmpty = list.isNullOrEmpty()
        if (isEmpty) {
            binding.marqueeTextListView.visibility = View.GONE
        } else {
            // The list must be a java.util.ArrayList at runtime; any other List type fails this
            // cast.
            binding.marqueeTextListView.setData(list as java.util.ArrayList<BroadcastListAll>)
            binding.marqueeTextListView.visibility = View.VISIBLE
        }

    }

    private val productNetLaonRecommend = SingleLiveData<BaseResult<List<ProductBean>>>()
    private val confingLayoutNetLaonRecommend = SingleLiveData<BaseResult<List<ProductBean>>>()

    /**
     * Built on first use with whatever activity is attached at that moment; each dialog is queued
     * under its class simple name with an order value.
     */
    private val mDialogManagerUtil: DialogManagerUtil by lazy {
        DialogManagerUtil(
            activity,
            lifecycle
        ).apply {
            //更新弹窗
            addDialog(
                UpdateVersionDialog::class.java.simpleName,
                0,
                DialogManagerUtil.Event.WAITING
            )
            //协议弹窗
            addDialog(
                HomeXieYiDialog::class.java.simpleName,
                20,
                DialogManagerUtil.Event.WAITING
            )
            //曝光引导弹窗
            addDialog(
                ExposureGuideDialog::class.java.simpleName,
                40,
                DialogManagerUtil.Event.WAITING
            )

            //vip弹窗
            addDialog(
                VIPDialog::class.java.simpleName,
                50,
                DialogManagerUtil.Event.WAITING
            )

            //运营弹窗
            addDialog(
                OperationWindowDialog::class.java.simpleName,
                60,
                DialogManagerUtil.Event.WAITING
            )

            //插屏广告
            addDialog(
                "interstitial_ad",
                70,
                DialogManagerUtil.Event.WAIT_SHOW
            ).setOnCallback {
                // Only NLoanParamInfo is handled; any other callback value is ignored.
                when (it) {
                    is NLoanParamInfo -> {
                        val expanParameter = Expanparameter()
                        expanParameter.coldboot = 0
                        val product = this@HomeFragment.productBeanNet
                        // Without a loaded productBeanNet the callback does nothing.
                        if (product != null) {
                            // The operation entry carries no data beans, only the event type, a
                            // timestamp and coldboot = 0.
                            val arrayOf = arrayOf<OperationEntry.DataBean>()
                            val operationEntry = OperationEntry(
                                OperationEntry.BURRY_POINT_ADV_OPEN_AGREEMENT,
                                OperationEntry.TYPE_BURRY_POINT_ADV_OPEN_AGREEMENT,
                                System.currentTimeMillis(),
                                expanParameter,
                                arrayOf
                            )
                            // UNLOCK_PRO_POS tags this jump with the same position as the window
                            // adapter path below.
                            gotoNetLoan(it, product, operationEntry, null, UNLOCK_PRO_POS)
                        }
                    }
                }
            }
        }
    }

    private var isNotLogin = true

    private var mChannelId = ""
    private var userLabeBln = true
    private var bankProListLiveData: MutableLiveData<BaseResult<List<ProDetail>>> =
        MutableLiveData()

    private var homeClickbankProListLiveData: MutableLiveData<BaseResult<List<ProDetail>>> =
        MutableLiveData()

    private var configBankProListLiveData: MutableLiveData<BaseResult<List<ProDetail>>> =
        MutableLiveData()

    private var userHomeStateLivedata: MutableLiveData<BaseResult<UserHomeStatus>> =
        MutableLiveData()

    /**
     * Same jump as the interstitial callback, but routed through GuangDiantongTools with mContext.
     */
    private val mHomeWindowAdapter by lazy {
        HomeWindowAdapter(object : HomeWindowAdapter.Callback {
            override fun jumbDetail(bean: NLoanParamInfo) {
                val expanParameter = Expanparameter()
                expanParameter.coldboot = 0
                val product = this@HomeFragment.productBeanNet
                if (product != null) {
                    val arrayOf = arrayOf<OperationEntry.DataBean>()
                    val operationEntry = OperationEntry(
                        OperationEntry.BURRY_POINT_ADV_OPEN_AGREEMENT,
                        OperationEntry.TYPE_BURRY_POINT_ADV_OPEN_AGREEMENT,
                        System.currentTimeMillis(),
                        expanParameter,
                        arrayOf
                    )
                    GuangDiantongTools.gotoNetLoan(
                        bean,
                        mContext,
                        product,
                        operationEntry,
                        null,
                        UNLOCK_PRO_POS
                    )
                }
            }
        })
    }

    private var whetherRefreshTiming = true

    private var canRequest = true


    private val operationDisplay by lazy {
        OperationDisplayBuriedPointEvent(this)
    }

    private var placementId: String? = null



    private val adDisplayHelper by lazy {
        AdDisplayHelper(this, activity, CommonEnums.AdvertisingPosition.POSITION_HOME_TAB)
    }
    /**
     * Load results are only logged; a failed load triggers no retry here.
     */
    private var nativeNetworkListener: ATNativeNetworkListener = object : ATNativeNetworkListener {
        override fun onNativeAdLoaded() {
            LogUtil.e("原生广告素材请求成功")
        }

        override fun onNativeAdLoadFail(adError: AdError?) {
            LogUtil.e("原生广告素材请求失败")
        }
    }

    internal fun scrollToTargetPosition(index: Int) {
        try {
            val layoutManagerChan = binding.recyclerviewProduct.layoutManager
            if (layoutManagerChan is LinearLayoutManager) {
                val fristPos = layoutManagerChan.findFirstVisibleItemPosition()
                //最后一个可见的位置
                val lastPos = layoutManagerChan.findLastVisibleItemPosition()
                val firstChild = binding.recyclerviewProduct.getChildAt(0)
                if (fristPos <= index && lastPos >= index) {
                    // Visible rows map to child indexes offset by the first visible position, e.g.
                    // index 5 with first 3 is child 2.
                    val view = binding.recyclerviewProduct.getChildAt(index - fristPos)
                    val childViewHolder = view?.let {
                        binding.recyclerviewProduct.findContainingViewHolder(it)
                    }
                    if (childViewHolder != null) {
                        if (childViewHolder.itemViewType == 2) {
                            if (childViewHolder is HomeProductAdapterTwo.NLoanTabViewHolderNew) {
                                // VIP rows do not take focus, but their register button is still
                                // made non-focusable.
                                if (!childViewHolder.isNetVip) {
                                    //需要定位的子项尝试获取焦点
                                    view.requestFocus()
                                }

                                //关闭button的获取焦点
                                childViewHolder.binding.tvToRegister.isFocusable = false
                            }
                        }
                        showlog("捕获焦点", view.toString() + "   " + fristPos)

                        //滚动到第一个子项，使第一个子项距离顶部的偏移量恰好为选项卡的高度，保证吸顶效果
                        binding.recyclerListNestedscrollview.smoothScrollTo(
                            0,
                            firstChild.top + binding.llNavigation.height
                        )
                        return
                    }
                }
                // The target row is not on screen, so estimate its offset as index times the first
                // row's height, e.g. 3 × 200 = 600.
                var offset = firstChild.height * index
                // Walks rows 0..index; getChildAt returns null past the attached rows, and the
                // resulting exception is caught below, leaving the list where it was.
                for (i in 0..index) {
                    val childView = binding.recyclerviewProduct.getChildAt(i)
                    // A zero-height row stops the loop, and only the rows after it are counted,
                    // e.g. index 3 with i = 1 gives (3 − 1) × 200 = 400.
                    if (childView.height == 0) {
                        offset =
                            ((index - i) * firstChild.height).toFloat().plus(childView.height)
                                .toInt()
                        break
                    }
                }
                // Adds the navigation bar height so the row lands below the pinned tabs.
                binding.recyclerListNestedscrollview.smoothScrollTo(
                    0,
                    offset + binding.llNavigation.height
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Read once from preferences on first access; later changes to the stored value are not seen.
     */
    private val uuid by lazy {
        SPUtil.getValue(YWC.SP.USER_RANDOM_NUM, "") as String
    }
    private val personCenterViewModel by lazy {
        ViewModelProvider(this).get(
            PersonCenterViewModel::class.java
        )
    }
    private val downloadViewModel by lazy {
        ViewModelProvider(this).get(
            DownloadViewModel::class.java
        )
    }
    private val queryViewModel by viewModels<QueryViewModel>()
    private var horizontalBannerPos = arrayListOf(-1, -1)
    private var bottomBannerPos = arrayListOf(-1, -1)

    internal fun scrollToTargetPositionNew(index: Int) {
        (binding.recyclerviewProduct.adapter as? HomeProductAdapterTwo)?.currentPosition?.let {
            var distance = 0
            // Sums the heights of rows 0..currentPosition that are laid out; rows without a view
            // add nothing to the distance.
            for (i in 0..it) {
                showlog("滑动距离", "nowPosition:$it:i:" + i)
                val view1 = binding.recyclerviewProduct.layoutManager?.findViewByPosition(i)
                view1?.let {
                    kotlin.runCatching {
                        val viewHolder =
                            binding.recyclerviewProduct.findViewHolderForAdapterPosition(i)
                        // If the footer would push the total past the scroll view's height, scroll
                        // back instead, e.g. rows of 300 and 300 and a 500 footer in a 1000 view
                        // give a scroll of −600.
                        if (viewHolder?.itemViewType == HomeProductAdapterTwo.TYPE_DETAIL_FOOTER && distance + view1.height > binding.recyclerListNestedscrollview.height) {
                            //距离超过屏幕高度后需要回滚
                            showlog("滑动距离", "折返跑:$distance")
                            binding.recyclerListNestedscrollview.smoothScrollBy(0, -distance)
                            // runCatching and let are inline, so this return leaves
                            // scrollToTargetPositionNew itself and skips the forward scroll below.
                            return
                        }
                    }
                    distance += view1.height
                }
            }
            showlog("滑动距离", "一次性滑动:$distance")
            // smoothScrollBy is relative to the current scroll position, not an absolute target.
            binding.recyclerListNestedscrollview.smoothScrollBy(0, distance)
        }
    }

}
