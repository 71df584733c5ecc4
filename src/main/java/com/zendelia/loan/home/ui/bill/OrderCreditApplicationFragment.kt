/*
 * Shows the credit card application records in a pull-to-refresh list, loaded through a
 * PersonCenterViewModel shared with the host activity. onCreate obtains that view model and
 * registers with EventBus, onCreateView inflates the binding, and onViewCreated then builds views,
 * wires the refresh listener and subscribes to results, in that order. Each refresh requests a
 * page, and the observer either fills the adapter or shows an empty view with hot products and
 * BillNoDataUtil. Refreshes can also come from EventBus strings or an EventBusManager payload, and
 * a two-second timer reports the empty state after the fragment is shown.
 */
package com.zendelia.loan.home.ui.bill

import com.zendelia.loan.common.eventbus.EventBusManager
import com.zendelia.loan.common.eventbus.EventCallback
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.zendelia.loan.base.BankLoanBusinessViewModel
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.home.R
import com.zendelia.loan.home.adapter.OrderWalletApplicationRecordV160Adapter
import com.zendelia.loan.home.databinding.OrderCreitApplicationRecordLayoutBinding
import com.zendelia.loan.home.ext.BillNoDataUtil
import com.zendelia.loan.home.ext.HotProListUtil
import com.zendelia.loan.home.viewmodels.PersonCenterViewModel
import com.zendelia.loan.home.viewmodels.WalletViewModel
import com.zendelia.loan.model.common.AdvType
import com.zendelia.loan.model.home.ApplyRecordInfo
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 信用卡申请记录
 */
@AndroidEntryPoint
class OrderCreditApplicationFragment : Hilt_OrderCreditApplicationFragment() {
    /**
     * Page passed to getcreditApplyRecord; refresh resets it to 1 and load-more is disabled, so
     * nothing here advances it.
     */
    private var page = 1
    /**
     * Scoped to the activity, so it is shared with that activity's other users; assigned in
     * onCreate before any view code reads it.
     */
    private lateinit var viewModel: PersonCenterViewModel
    private lateinit var binding: OrderCreitApplicationRecordLayoutBinding
    private var mAdapter: OrderWalletApplicationRecordV160Adapter? = null
    /**
     * Created only in loadAd when the ad platform is 2; otherwise it stays null and HotProListUtil
     * receives null.
     */
    private var mRewardVideoAd: ATRewardVideoAd? = null
    private val bankLoanViewModel: BankLoanBusinessViewModel by viewModels()
    private val walletViewModel: WalletViewModel by viewModels()
    private var mHotProListUtil: HotProListUtil? = null
    private var mRecycleView: RecyclerView? = null

    private var mRecyclerWelfareZoneTitle: TextView? = null
    /**
     * Read from arguments in initView; chooses the status 3 or 6 passed to addHotPro.
     */
    private var isBillTab: Boolean = false /// 是否是从账单tab进来的

    /**
     * One-shot two-second timer whose ticks do nothing; onFinish reports the small tip text only
     * if the empty view is still visible. For example, shown at 0 s with empty data arriving at 1
     * s, the report fires at 2 s; if records arrived instead, nothing is reported.
     */
    private val mCountDownTimer2: CountDownTimer = object : CountDownTimer(2000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            if (binding.emptyView.root.visibility == View.VISIBLE) {
                CommonBuriedUtils.billNodata(binding.emptyView.noDataSmallTip.text.toString())
            }

        }
    }

    companion object {
        private const val IS_BILL_TAB = "is_bill_tab"
        /**
         * The flag travels in the arguments Bundle, which is restored when the fragment is
         * recreated.
         */
        fun newInstance(isBillTab: Boolean): OrderCreditApplicationFragment {
            val args = Bundle()
            val fragment = OrderCreditApplicationFragment()
            args.putBoolean(IS_BILL_TAB,isBillTab)
            fragment.arguments = args
            return fragment
        }
    }

    private fun initPageInfo() {
        viewModel.getcreditApplyRecord(page)
    }

    private fun initView() {
        // The !! throws if the inflated layout lacks these ids.
        mRecycleView = binding.root.findViewById(R.id.rvProduct)!!
        mRecyclerWelfareZoneTitle = binding.root.findViewById(R.id.recyclerWelfareZoneTitle)!!
        // loadAd runs before HotProListUtil is built so the util receives the ad instance, or null
        // when none was created.
        loadAd()
        activity?.let {
            // Only built when attached to an activity; otherwise the ?. calls in the observer skip
            // the hot product list.
            mHotProListUtil = HotProListUtil(this, it, walletViewModel,bankLoanViewModel, mRecycleView, mRecyclerWelfareZoneTitle,mRewardVideoAd)
        }
        mAdapter = OrderWalletApplicationRecordV160Adapter(2)
        binding.recyclerView.adapter = mAdapter
        binding.refreshLayout.autoRefresh()
        // Defaults to false when there are no arguments or the key is absent.
        isBillTab = arguments?.getBoolean(IS_BILL_TAB)?: false /// 是否是从账单tab进来的

    }

    /**
     * 加载激励视频
     */
    private fun loadAd() {
        /// 激励视频加载逻辑
        if (!CacheUtil.getInstallAppAgree() && CommonUtils.isPasteMarketingPackage()) {
            return
        }
        val adPlatform = CacheUtil.getAdPlatform()
        if (adPlatform == 2) {
            // Takes the first reward-type config at the wallet tab dialog position; with no match
            // an empty location id is used.
            val advConfigBean = CommonModule.advConfigs.firstOrNull { config -> config.advType == AdvType.ADV_TYPE_REWARD.type && config.advLocationType == CommonEnums.AdvertisingPosition.POSITION_REWARD_AD_WALLET_TAB_DIALOG.advLocationType }
            val advLocationId = advConfigBean?.advLocationId ?: ""
            mRewardVideoAd = ATRewardVideoAd(activity, advLocationId)
            mRewardVideoAd?.load()
        }
    }

    private fun setListener() {
        binding.refreshLayout.setOnRefreshListener {
            // Every refresh restarts at page 1, and onSuccess replaces the whole list with
            // setList.
            page = 1
            initPageInfo()
        }
        binding.refreshLayout.setEnableLoadMore(false)
    }

    private fun subscribeUi() {
        // A null loading value is treated as not loading.
        bankLoanViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            handleLoading(isLoading ?: false)
        }
        viewModel.getcreditApplyRecordResponse.observe(viewLifecycleOwner, object :
            IStateObserver<ApplyRecordInfo> {
            override fun onStart() {

            }

            // Empty result hides the list, shows the empty view, adds hot products and starts a
            // new BillNoDataUtil with 3 on each call.
            override fun onEmpty(code: String?, errorMsg: String?) {
                binding.recyclerView.visibility = View.GONE
                binding.emptyView.root.visibility = View.VISIBLE
                /// 账单tab进来的为 3，否则为 6
                val status = if(isBillTab) 3 else 6
                mHotProListUtil?.addHotPro(status)

                BillNoDataUtil(
                    viewLifecycleOwner,
                    requireActivity(), walletViewModel, bankLoanViewModel,binding.emptyView.normalText,
                    binding.emptyView.simpleText, binding.emptyView.noDataTip, binding.emptyView.noDataSmallTip,
                    binding.emptyView.applyNodataBtn, binding.emptyView.normalAndSimpleLayout,binding.emptyView.billNoDataAmount).start(3)

            }

            // Null data leaves the UI unchanged; a null record list is treated as empty. A
            // non-empty list hides the welfare zone title, an empty one shows it together with the
            // same empty handling as onEmpty.
            override fun onSuccess(data: ApplyRecordInfo?) {
                //申请记录
                var applyRecordInfo = data as ApplyRecordInfo?
                if (applyRecordInfo != null) {
                    val list = applyRecordInfo.data ?: arrayListOf()
                    mAdapter?.setList(list.toList())
                    if (list.toList().isNotEmpty()) {
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.emptyView.root.visibility = View.GONE
                        mRecyclerWelfareZoneTitle?.visibility = View.GONE

                    } else {
                        binding.recyclerView.visibility = View.GONE
                        binding.emptyView.root.visibility = View.VISIBLE
                        mRecyclerWelfareZoneTitle?.visibility = View.VISIBLE

                        /// 账单tab进来的为 3，否则为 6
                        val status = if(isBillTab) 3 else 6
                        mHotProListUtil?.addHotPro(status)

                        BillNoDataUtil(
                            viewLifecycleOwner,
                            requireActivity(), walletViewModel, bankLoanViewModel,binding.emptyView.normalText,
                            binding.emptyView.simpleText, binding.emptyView.noDataTip, binding.emptyView.noDataSmallTip,
                            binding.emptyView.applyNodataBtn, binding.emptyView.normalAndSimpleLayout,binding.emptyView.billNoDataAmount).start(3)
                    }
                }
            }

            override fun onFinish() {
                // Stops the refresh indicator started by a pull or by autoRefresh.
                binding.refreshLayout.finishRefresh()
            }
        })
    }

    override val getViewModel: BaseViewModel
        get() = viewModel

    override fun addInterfaceListener() {
        /// Type = 2 时刷新账单
        EventBusManager.getInstance().register("credit_refresh_page_bill", object : EventCallback<Int?> {
            override fun function(integer: Int?) {
                if (integer != null && integer == 2) {
                    binding.refreshLayout.autoRefresh()
                }
            }
        })

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setListener()
        subscribeUi()
    }

    /**
     * viewModel must be set here because subscribeUi and getViewModel read it later; with no
     * activity attached this throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here pairs with the unregister in onDestroy, so events reach the fragment
        // across view recreation.
        EventBus.getDefault().register(this)
        viewModel = if (activity != null) {
            ViewModelProvider(activity!!)[PersonCenterViewModel::class.java]
        } else {
            throw Exception("Invalid Activity")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.order_creit_application_record_layout,
            container,
            false
        )
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onDestroyView() {
        // Cancelled so onFinish does not read the binding after the view is gone.
        mCountDownTimer2.cancel()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread; both strings trigger the same refresh and any other message is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messages: String) {
        if (messages == "credit_refresh_page_bill") {
            binding.refreshLayout.autoRefresh()
        } else if (messages == "activity_credit_refresh_page_bill") {
           // activity刷信用卡数据的时候，刷新列表
            binding.refreshLayout.autoRefresh()
        }
    }

    override fun onShowFragment() {
        super.onShowFragment()
        /// -------------页面曝光 buried-----------------
        mCountDownTimer2.cancel()
        mCountDownTimer2.start()
        /// -------------页面曝光 buried-----------------


    }

}
