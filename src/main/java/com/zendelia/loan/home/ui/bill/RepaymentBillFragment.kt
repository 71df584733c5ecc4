/*
 * Shows the user's repayment bills in a pull-to-refresh list and switches to an empty state with
 * recommended products when there are none. A refresh calls PersonCenterViewModel.getBillList, and
 * the observer on billResponse fills RepaymentBillAdapter or builds BillNoDataUtil. A second
 * observer on orderNumResponse shows or hides the older-orders panel. Refreshes can also come from
 * an autoRefresh at view creation, a greenrobot EventBus string message, or an EventBusManager
 * callback, and all three use the same refresh layout. The setup order in onViewCreated matters
 * because the first autoRefresh needs the refresh listener to be attached already.
 */
package com.zendelia.loan.home.ui.bill

import com.zendelia.loan.common.eventbus.EventBusManager
import com.zendelia.loan.common.eventbus.EventCallback
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.BankLoanBusinessViewModel
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.common.binding.ktxRunOnUi
import com.zendelia.loan.common.constant.ConfigUrls
import com.zendelia.loan.home.R
import com.zendelia.loan.home.adapter.RepaymentBillAdapter
import com.zendelia.loan.home.databinding.ActivityRepaymentBillLayoutBinding
import com.zendelia.loan.home.ext.BillNoDataUtil
import com.zendelia.loan.home.ext.HotProListUtil
import com.zendelia.loan.home.viewmodels.PersonCenterViewModel
import com.zendelia.loan.home.viewmodels.WalletViewModel
import com.zendelia.loan.model.apiloan.BillInfo
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class RepaymentBillFragment : Hilt_RepaymentBillFragment() {

    private val viewModel: PersonCenterViewModel by viewModels()
    private val bankLoanViewModel: BankLoanBusinessViewModel by viewModels()
    private val walletViewModel: WalletViewModel by viewModels()
    private lateinit var binding: ActivityRepaymentBillLayoutBinding
    /**
     * Built in onViewCreated only while an activity is attached, so callers reach it with a safe
     * call and nothing happens while it is null.
     */
    var mHotProListUtil: HotProListUtil? = null
    /**
     * The recommended-product list found in the inflated layout; it is hidden whenever bills are
     * present.
     */
    var mRecycleView: RecyclerView? = null
    var mRecyclerWelfareZoneTitle: TextView? = null
    private var mRewardVideoAd: ATRewardVideoAd? = null

    companion object {
        fun newInstance() = RepaymentBillFragment()
    }

    /**
     * The base class receives PersonCenterViewModel through this property, which is the same
     * instance that backs the layout's data variable.
     */
    override val getViewModel: BaseViewModel
        get() = viewModel

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the register call in onCreate, so onMessageEvent can be delivered for
        // the fragment's whole lifetime, not just while its view exists.
        EventBus.getDefault().unregister(this)
    }

    private fun initPageInfo() {
        // autoRefresh triggers the listener attached in listener(), which is why initPageInfo runs
        // last in onViewCreated.
        binding.refreshLayout.autoRefresh()
    }

    private fun listener() {
        // Each pull calls getBillList, and the result arrives later through the billResponse
        // observer in subscribeUi.
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            viewModel.getBillList()
            binding.refreshLayout.finishRefresh()
        }
        binding.refreshLayout.setEnableLoadMore(false)
        // Opens the history bill list in the web view with the title hidden and page type 4.
        binding.tvOldYsrLoanOrderDetail.setOnClickListener {
            val bundle = bundleOf(
                "show_title" to false,
                "common_web_page_type" to 4,
                "url" to ConfigUrls.HISTORY_BILL_LIST_URL
            )
            NavigationUtils.navigationWebView(bundle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    /**
     * The adapter is created lazily on its first access in onCreateView, and the observers then
     * reuse that same instance.
     */
    private val repaymentBillAdapter: RepaymentBillAdapter by lazy {
        RepaymentBillAdapter(::onDetailClickListener, ::onRepayClickListener)
    }

    /**
     * Passes the bill's identifiers in a bundle and navigates to the repayment plan route.
     */
    private fun onDetailClickListener(info: BillInfo) {
        val bun = bundleOf("OrderId" to info.orderNo, "OrderId" to info.id)
        NavigationUtils.navigation("/home/home/repaymentnew/plan", bun)
    }

    /**
     * Uses the same bundle and route as the detail click, so both row actions open the same
     * repayment plan page.
     */
    private fun onRepayClickListener(info: BillInfo) {
        val bun = bundleOf("OrderId" to info.orderNo, "OrderId" to info.id)
        NavigationUtils.navigation("/home/home/repaymentnew/plan", bun)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        DataBindingUtil.inflate<ActivityRepaymentBillLayoutBinding>(
            inflater,
            R.layout.activity_repayment_bill_layout,
            container,
            false
        ).apply {
            // The binding gets a lifecycle owner so that LiveData expressions in the layout can
            // update it.
            lifecycleOwner = this@RepaymentBillFragment
            data = viewModel
            recyclerView.adapter = repaymentBillAdapter
        }.also { binding = it }
        return binding.root
    }

    private fun subscribeUi() {

        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and a recreated view registers a new one.
        viewModel.billResponse.observe(viewLifecycleOwner, object : IStateObserver<List<BillInfo>> {

            override fun onStart() {
            }

            override fun onChanged(baseResult: BaseResult<List<BillInfo>>?) {
                super.onChanged(baseResult)
            }


            override fun onSuccess(baseResult: List<BillInfo>?) {
                val billList = baseResult as List<BillInfo>?

                this@RepaymentBillFragment.ktxRunOnUi {
                    // Old rows are cleared first, so a null list ends with the adapter empty and
                    // the empty state shown.
                    repaymentBillAdapter.data.clear()
                    if (billList != null) {
                        repaymentBillAdapter.setList(billList)
                    }
                    // Visibility is read back from the adapter after the update; for example, an
                    // empty list gives size 0, so the empty view shows, the list hides, and the
                    // empty-state path runs.
                    binding.emptyView.commonNoDataLayout.isVisible =
                        repaymentBillAdapter.data.isEmpty()
                    binding.recyclerView.isGone = repaymentBillAdapter.data.isEmpty()
                    if (repaymentBillAdapter.data.isEmpty()) {
                        // With no bills, hot products are added and BillNoDataUtil fills the
                        // empty-view texts, button and amount, both using the argument 2.
                        mHotProListUtil?.addHotPro(2)
                        BillNoDataUtil(
                            viewLifecycleOwner,
                            requireActivity(),
                            walletViewModel,
                            bankLoanViewModel,
                            binding.emptyView.normalText,
                            binding.emptyView.simpleText,
                            binding.emptyView.noDataTip,
                            binding.emptyView.noDataSmallTip,
                            binding.emptyView.applyNodataBtn,
                            binding.emptyView.normalAndSimpleLayout,
                            binding.emptyView.billNoDataAmount
                        ).start(2)
                    } else {
                        // When bills exist, the recommended products and their title are hidden so
                        // that only the bill list remains.
                        mRecycleView?.visibility = View.GONE
                        mRecyclerWelfareZoneTitle?.visibility = View.GONE
                    }
                }
            }

            override fun onFinish() {
            }

            // This repeats the empty branch of onSuccess without setting a list, so an empty
            // result looks the same as a successful empty list.
            override fun onEmpty(msg: String?, emptyTypeInfo: String?) {
                this@RepaymentBillFragment.ktxRunOnUi {
                    repaymentBillAdapter.data.clear()
                    binding.emptyView.commonNoDataLayout.isVisible =
                        repaymentBillAdapter.data.isEmpty()
                    binding.recyclerView.isGone = repaymentBillAdapter.data.isEmpty()
                    mHotProListUtil?.addHotPro(2)
                    BillNoDataUtil(
                        viewLifecycleOwner,
                        requireActivity(),
                        walletViewModel,
                        bankLoanViewModel,
                        binding.emptyView.normalText,
                        binding.emptyView.simpleText,
                        binding.emptyView.noDataTip,
                        binding.emptyView.noDataSmallTip,
                        binding.emptyView.applyNodataBtn,
                        binding.emptyView.normalAndSimpleLayout,
                        binding.emptyView.billNoDataAmount
                    ).start(2)
                }
            }

        })


        viewModel.orderNumResponse.observe(viewLifecycleOwner, object : IStateObserver<Int> {

            override fun onStart() {
            }

            override fun onChanged(baseResult: BaseResult<Int>?) {
                super.onChanged(baseResult)
            }

            override fun onSuccess(baseResult: Int?) {
                // If the count is null or 0, the older-orders panel hides; if it is, for example,
                // 3, the panel shows a string formatted with 3 and rendered as HTML.
                val count: Int? = baseResult as Int?
                count?.let {
                    if (it > 0) {
                        binding.clOldYsrLoanOrder.visibility = View.VISIBLE
                        binding.tvOldYsrLoanOrderNum.text =
                            Html.fromHtml(getString(R.string.old_ysr_loan_order_count, it))
                    } else {
                        binding.clOldYsrLoanOrder.visibility = View.GONE
                    }
                } ?: run {
                    binding.clOldYsrLoanOrder.visibility = View.GONE
                }
            }

            override fun onFinish() {
            }

            override fun onEmpty(msg: String?, emptyTypeInfo: String?) {
            }

        })
    }

    /**
     * The key matches the EventBus message in onMessageEvent; this path refreshes only when the
     * value is 1, and it ignores null and any other value.
     */
    override fun addInterfaceListener() {
        EventBusManager.getInstance()
            .register("bill_refresh_page_bill", object : EventCallback<Int> {
                override fun function(num: Int?) {
                    num?.let {
                        if (num == 1) {
                            binding.refreshLayout.autoRefresh()
                        }
                    }
                }
            })
    }

    /**
     * Runs on the main thread, so it can touch views directly; any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: String) {
        if (message == "bill_refresh_page_bill") {
            binding.refreshLayout.autoRefresh()
        }
    }

    override fun onShowFragment() {
        super.onShowFragment()
        // When the empty view is showing, its small tip text is reported through CommonBuriedUtils
        // each time the fragment is shown.
        if (binding.emptyView.root.visibility == View.VISIBLE) {
            CommonBuriedUtils.billNodata(binding.emptyView.noDataSmallTip.text.toString())
        }
        handleLoading(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener()
        subscribeUi()
        // The view starts in the empty state with the list hidden until the first bill result
        // arrives.
        binding.emptyView.commonNoDataLayout.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE

        //推荐产品列表
        mRecycleView = binding.root.findViewById(R.id.rvProduct)!!
        mRecyclerWelfareZoneTitle = binding.root.findViewById(R.id.recyclerWelfareZoneTitle)!!
        // When the fragment is not attached, mHotProListUtil stays null and the later addHotPro
        // calls do nothing.
        activity?.let {
            mHotProListUtil = HotProListUtil(
                this, requireActivity(),
                walletViewModel, bankLoanViewModel, mRecycleView, mRecyclerWelfareZoneTitle, mRewardVideoAd
            )
        }

        initPageInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
