/*
 * Shows a paged list of the user's loan and bank application records, with a hot-product list and
 * an empty state that can start a one-tap apply flow. Loading runs through the refresh layout. A
 * refresh sets page to 1 and a load-more increments it, and both then call initPageInfo, which
 * asks the activity-shared PersonCenterViewModel for that page and refreshes the hot products. The
 * observer in subscribeUi adds each page to dataBean, shows only the first two records until the
 * user expands the list, and turns paging off when page reaches the server's total. Refreshes also
 * start when the fragment is shown, on two EventBus string events, and on an EventBusManager
 * callback.
 */
package com.zendelia.loan.home.ui.bill

import com.zendelia.loan.common.eventbus.EventBusManager
import com.zendelia.loan.common.eventbus.EventCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.BankLoanBusinessViewModel
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.ExposureHelper
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.dialog.AskPermissionBeforeDialog
import com.zendelia.loan.common.extensions.pushEvent
import com.zendelia.loan.common.extensions.showChildFragmentDialog
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.utils.CrossfadeUtil
import com.zendelia.loan.home.R
import com.zendelia.loan.home.adapter.OrderWalletApplicationRecordV160Adapter
import com.zendelia.loan.home.databinding.OrderWalletApplicationRecordLayoutBinding
import com.zendelia.loan.home.dialog.WalletApplyRecordTipDialog
import com.zendelia.loan.home.ext.HotProListUtil
import com.zendelia.loan.home.viewmodels.PersonCenterViewModel
import com.zendelia.loan.home.viewmodels.WalletViewModel
import com.zendelia.loan.model.apiloan.ProductBean
import com.zendelia.loan.model.home.ApplyRecordInfo
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class OrderWalletApplicationRecordV160Fragment : Hilt_OrderWalletApplicationRecordV160Fragment() {
    /**
     * Read from the arguments in initView. It picks the card type passed to the hot-product list:
     * 4 when true, 7 otherwise.
     */
    private var isBillTab: Boolean = false

    /**
     * Records an exposure event for position 0, then shows the loading state while ExposureHelper
     * runs with argument 8 and hides it in the completion callback. Without an attached activity,
     * only the exposure event is recorded.
     */
    fun goNext() {
        CommonBuriedUtils.exposurePositionTriggerBuried(requireContext(), 0)
        activity?.let {
            handleLoading(true)
            ExposureHelper(it, this, bankLoanViewModel).start(8) {
                handleLoading(false)
            }
        }

    }
    companion object {
        private const val IS_BILL_TAB = "is_bill_tab"

        /**
         * @param isBillTab 否则钱包tab
         */
        fun newInstance(isBillTab: Boolean): OrderWalletApplicationRecordV160Fragment {
            val fragment = OrderWalletApplicationRecordV160Fragment()
            // The flag goes into the arguments so it is kept when the fragment is recreated.
            // initView reads it back, with false as the default.
            fragment.arguments = bundleOf(IS_BILL_TAB to isBillTab)
            return fragment
        }
    }
    /**
     * Assigned in onCreateView, which runs before onViewCreated calls initView, so all view setup
     * can use it.
     */
    private lateinit var binding: OrderWalletApplicationRecordLayoutBinding

    //申请记录 adapter
    private var mAdapter: OrderWalletApplicationRecordV160Adapter? = null

    /**
     * Scoped to the host activity through ViewModelProvider(activity), so every fragment of that
     * activity shares the same records LiveData. getViewModel also returns it.
     */
    private lateinit var viewModel: PersonCenterViewModel

    private val walletViewModel: WalletViewModel by viewModels()
    /**
     * Checked by the empty-state button: when it holds any items, the button only fades out the
     * history block and does not start the apply flow.
     */
    private var popularlProlist:ArrayList<ProductBean>? = null

    /**
     * Scoped to this fragment. Its isLoading drives the loading indicator, and it is passed to
     * ExposureHelper and HotProListUtil.
     */
    private val bankLoanViewModel: BankLoanBusinessViewModel by viewModels()


    /**
     * Current page, starting at 1. A refresh resets it, a load-more increments it, and onEmpty
     * steps it back when a later page returns nothing.
     */
    private var page: Int = 1
    /**
     * Total page count from the last successful response. When page equals it, load-more is turned
     * off.
     */
    private var totalPageFmg: Int = 1

    /**
     * Records from all loaded pages. The adapter may show only its first two entries, and item
     * clicks look up records here by adapter position.
     */
    private var dataBean: MutableList<ApplyRecordInfo.RecordInfo>? = ArrayList()
    private var mRewardVideoAd: ATRewardVideoAd? = null

    private var mRecycleView: RecyclerView? = null
    private var mRecyclerWelfareZoneTitle: TextView? = null
    private var mHotProListUtil: HotProListUtil? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so the bus drops this fragment when it is
        // destroyed.
        EventBus.getDefault().register(this)
        // Throws when the fragment has no activity, because the view model has to be shared with
        // that activity.
        viewModel = activity?.run {
            ViewModelProvider(this).get(PersonCenterViewModel::class.java)
        } ?: throw Exception("Invalid Activity")
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<OrderWalletApplicationRecordLayoutBinding>(
                inflater,
                R.layout.order_wallet_application_record_layout, container, false
        )
        // Lets data-binding expressions in the layout observe LiveData only while this fragment is
        // alive.
        binding.lifecycleOwner = this
        this.binding = binding
        return binding.root
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread. Either string event triggers an auto-refresh, which goes through
     * the refresh listener and reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        if (event == "bill_refresh_page_wallet") {
            binding.refreshLayout.autoRefresh()
        } else if (event == "activity_bill_refresh_page_wallet") {
            binding.refreshLayout.autoRefresh()
        }
    }

    override fun onShowFragment() {
        super.onShowFragment()
        // Reloads page 1 each time the fragment is shown again.
        binding.refreshLayout.autoRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView must run first, because setListener attaches to mAdapter and initPageInfo uses
        // mHotProListUtil, and both are created there.
        initView()
        setListener()
        subscribeUi()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 获取页面信息
     */
    private fun initPageInfo() {
        // The result arrives later through loanAndBankApplyRecordResponse, which subscribeUi
        // observes.
        viewModel.getLoanAndBankApplyRecord(page)
        //添加热推荐品列表
        val cardType = if (isBillTab) 4 else 7
        // Skipped when mHotProListUtil was never created because there was no activity.
        mHotProListUtil?.addHotPro(cardType)
    }

    private fun initView() {
        isBillTab = arguments?.getBoolean(IS_BILL_TAB) ?: false
        // The !! makes a missing view fail here instead of inside HotProListUtil.
        mRecycleView = binding.root.findViewById(R.id.rvProduct)!!
        mRecyclerWelfareZoneTitle = binding.root.findViewById(R.id.recyclerWelfareZoneTitle)!!
        mAdapter = OrderWalletApplicationRecordV160Adapter(1)
        binding.recyclerView.adapter = mAdapter
        // Starts the first load, which the refresh listener from setListener handles by resetting
        // page to 1.
        binding.refreshLayout.autoRefresh()
        activity?.let {
            mHotProListUtil =
                HotProListUtil(this, it, walletViewModel, bankLoanViewModel, mRecycleView, mRecyclerWelfareZoneTitle, mRewardVideoAd)
        }
    }

    private fun setListener() {
        binding.refreshLayout.setOnRefreshListener {
            // A refresh always goes back to the first page, and onSuccess then clears the old
            // records.
            page = 1
            initPageInfo()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Increments before the request. onEmpty undoes this when the page turns out to be
            // empty.
            page++
            initPageInfo()
        }

        val noApplyWalletGoCheck = binding.emptyView.findViewById<TextView>(R.id.noApplyWalletGoCheck)!!
        noApplyWalletGoCheck.setSingleClick {
            // When hot products are present, the button only hides the history block, and no apply
            // flow starts.
            popularlProlist?.let {
                if(it.size > 0) {
                    CrossfadeUtil.crossfadeOut(binding.applyHistroy)
                    return@setSingleClick
                }
            }

            // In some builds the user must confirm in AskPermissionBeforeDialog before goNext
            // runs. Other builds call goNext directly.
            if (CommonUtils.isOppoMarketingPackage()) {
                val tipsDialog = AskPermissionBeforeDialog("您正在申请网络借贷产品", {
                    //一键申请
                    goNext()
                })
                activity?.showFragmentDialog(tipsDialog)
            } else {
                //一键申请
                goNext()
            }
        }

        mAdapter?.setOnItemClickListener { _, _, position ->
            if (mAdapter?.data?.isNotEmpty() == true && (dataBean?.size ?: 0) > position) {
                val mNextUrl = dataBean?.get(position)?.walletProductDetailUrl
                // A record with a detail URL opens it in a web view with an empty title. Without
                // one, a tip dialog offers to go to the main screen.
                if (mNextUrl?.isNotEmpty() == true) {
                    var bundle = bundleOf("url" to mNextUrl, "title" to "")
                    NavigationUtils.navigationWebView(bundle)
                } else {
                    val recordTip = WalletApplyRecordTipDialog {
                        // When the wallet tab is shown, the main screen opens at tab index 1.
                        // Otherwise a refresh_page_info event is pushed first, and the main screen
                        // opens without a tab index.
                        if(CommonUtils.showWalletTab()){
                            val bundle = Bundle()
                            bundle.putInt("switch_tab_index", 1)
                            ARouter.getInstance()
                                .build("/app/main")
                                .with(bundle)
                                .navigation()
                        }else{
                            pushEvent("refresh_page_info")
                            ARouter.getInstance()
                                .build("/app/main")
                                .navigation()
                        }
                    }
                    activity?.showChildFragmentDialog(recordTip)
                }
            }
        }

        // 查看更多推荐
        binding.checkMorePro.setSingleClick {
            // The button's own label holds the toggle state. The expand label shows all of
            // dataBean and the collapse label shows the first two records. For example, with 5
            // records one tap shows all 5 and the next tap shows 2 again.
            if (binding.checkMorePro.text.toString() == "查看更多") {
                mAdapter?.setList(dataBean!!)
                binding.checkMorePro.text = "收起"
                binding.checkMorePro.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.mipmap.everday_recomond_1,
                        0
                )
            } else if (binding.checkMorePro.text.toString() == "收起") {
                // The button is made visible only when dataBean holds more than two records, so
                // subList(0, 2) stays in range.
                mAdapter?.setList(dataBean!!.subList(0, 2))
                binding.checkMorePro.text = "查看更多"
                binding.checkMorePro.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.mipmap.everday_recomond_more,
                        0
                )
            }
        }
    }

    private fun subscribeUi() {
        bankLoanViewModel.isLoading.observe(viewLifecycleOwner, Observer {
            // A null loading value counts as not loading.
            handleLoading(it == true)
        })
        viewModel.loanAndBankApplyRecordResponse.observe(
                viewLifecycleOwner,
                object : IStateObserver<ApplyRecordInfo> {
                    override fun onStart() {

                    }

                    override fun onFinish() {
                        // Ends whichever animation is running, refresh or load-more, so the same
                        // handler works for both kinds of request.
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()

                    }

                    override fun onSuccess(data: ApplyRecordInfo?) {
                        var mLoanAndBankApplyRecord: ApplyRecordInfo? = data as ApplyRecordInfo?
                        if (page == 1) {
                            dataBean?.clear()
                            mAdapter?.data?.clear()
                            binding.refreshLayout.setEnableLoadMore(true)
                        }

                        if (mLoanAndBankApplyRecord != null) {
                            // A null list from the server adds nothing.
                            dataBean?.addAll(mLoanAndBankApplyRecord.data ?: arrayListOf())
                            totalPageFmg = mLoanAndBankApplyRecord.totalPage
                            // With more than two records, the list falls back to its collapsed
                            // form. For example, when page 2 brings the total to 6 records, only 2
                            // are shown and the label goes back to the expand text.
                            if (dataBean?.size ?: 0 > 2) {
                                binding.checkMorePro.visibility = View.VISIBLE
                                binding.checkMorePro.text = "查看更多"
                                binding.checkMorePro.setCompoundDrawablesWithIntrinsicBounds(
                                        0,
                                        0,
                                        R.mipmap.everday_recomond_more,
                                        0
                                )
                                mAdapter?.setList(dataBean!!.subList(0, 2))
                            } else {
                                binding.checkMorePro.visibility = View.GONE
                                mAdapter?.setList(dataBean!!)
                            }
                        }
                        // Checked after the new records are added. For example, with totalPage 3,
                        // receiving page 3 turns load-more off and shows the no-more-data footer.
                        if (page == totalPageFmg) {
                            binding.refreshLayout.setEnableLoadMore(false)
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                        binding.recyclerView.visibility =
                                if (mAdapter?.data?.isEmpty() == true) View.GONE else View.VISIBLE
                        // The history block is always faded in, and the empty view appears only
                        // when no records are loaded at all.
                        if (dataBean.isNullOrEmpty()) {
                            CrossfadeUtil.crossfadeIn(binding.applyHistroy)
                            CrossfadeUtil.crossfadeIn(binding.emptyView)
                        }else{
                            CrossfadeUtil.crossfadeIn(binding.applyHistroy)
                            CrossfadeUtil.crossfadeOut(binding.emptyView)
                        }
                    }

                    override fun onEmpty(code: String?, message: String?) {
                        // Stepping back means the next load-more asks for the same page again. For
                        // example, if page 3 is empty, page returns to 2, and the next load-more
                        // requests 3 again. Page 1 is never decremented.
                        if (page > 1) {
                            page--
                        }
                        binding.recyclerView.visibility = if (mAdapter?.data?.isEmpty() == true) View.GONE else View.VISIBLE
                        CrossfadeUtil.crossfadeIn(binding.applyHistroy)
                        if (dataBean.isNullOrEmpty()) CrossfadeUtil.crossfadeIn(binding.emptyView)
                    }
                }
        )
    }

    override fun addInterfaceListener() {
        // Uses the same key as the EventBus string event, but only a callback value of 3 triggers
        // a refresh.
        EventBusManager.getInstance().register("bill_refresh_page_wallet", object : EventCallback<Int> {
            override fun function(integer: Int?) {
                if (integer == 3) {
                    binding.refreshLayout.autoRefresh()
                }
            }
        })
    }

    /**
     * Returns the activity-shared PersonCenterViewModel, not one of the fragment-scoped view
     * models.
     */
    override val getViewModel: BaseViewModel
        get() = viewModel
}
