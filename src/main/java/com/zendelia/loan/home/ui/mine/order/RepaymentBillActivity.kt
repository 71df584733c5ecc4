/*
 * Shows the user's repayment bills and routes them into the repayment flow. On creation and on
 * pull-to-refresh it asks PersonCenterViewModel for the bill list. Several response streams from
 * that view model then drive the screen. The bill stream fills the adapter, or shows an empty
 * state with recommended products. A repayment-info result triggers a repayment-URL request built
 * from mBillInfo. The URL result then opens either a web page or the native confirm page. The
 * order of calls in onCreate matters: layout first, then listeners, views, observers and the first
 * request.
 */
package com.zendelia.loan.home.ui.mine.order

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.BankLoanBusinessViewModel
import com.zendelia.loan.base.BaseActivity
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.constant.ConfigUrls
import com.zendelia.loan.common.utils.textColor
import com.zendelia.loan.home.R
import com.zendelia.loan.home.adapter.RepaymentBillAdapter
import com.zendelia.loan.home.databinding.ActivityRepaymentBillLayoutBinding
import com.zendelia.loan.home.ext.BillNoDataUtil
import com.zendelia.loan.home.ext.HotProListUtil
import com.zendelia.loan.home.viewmodels.PersonCenterViewModel
import com.zendelia.loan.home.viewmodels.WalletViewModel
import com.zendelia.loan.model.apiloan.BillInfo
import com.zendelia.loan.model.apiloan.RepaymentInfo
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

@PageLabel(code = "ysr5003", name = "还款账单页")
@Route(path = "/home/mine/repaymentBill")
@AndroidEntryPoint
class RepaymentBillActivity : Hilt_RepaymentBillActivity() {
    /**
     * Assigned in onCreate by setContentView; listener, initView and every observer read it, so
     * none of them may run before that call.
     */
    private lateinit var binding: ActivityRepaymentBillLayoutBinding

    /**
     * Each view model comes lazily from this activity's ViewModelProvider, so it is built on first
     * access and the same instance survives configuration changes.
     */
    private val viewModel: PersonCenterViewModel by lazy {
        ViewModelProvider(this).get(PersonCenterViewModel::class.java)
    }
    private val bankLoanViewModel: BankLoanBusinessViewModel by lazy {
        ViewModelProvider(this).get(BankLoanBusinessViewModel::class.java)
    }
    private val walletViewModel: WalletViewModel by lazy {
        ViewModelProvider(this).get(WalletViewModel::class.java)
    }

    /**
     * Built lazily with references to the two click handlers, so a row tap calls back into this
     * activity with that row's BillInfo; attached to recyclerView in onCreate.
     */
    private val repaymentBillAdapter by lazy {
        RepaymentBillAdapter(::onDetailClickListener, ::onRepayClickListener)
    }

    /**
     * Views of the recommended-product area, looked up in initView; the bill observer hides them
     * when an empty reply follows a list that was already shown.
     */
    private var mRecycleView: RecyclerView? = null
    private var mRecyclerWelfareZoneTitle: TextView? = null
    private var mRewardVideoAd: ATRewardVideoAd? = null

    private var mHotProListUtil: HotProListUtil? = null

    /**
     * Source of order number, period, product id and name for the repayment-URL request and the
     * confirm page; all reads are null-safe, so a null value gives empty strings or null bundle
     * entries.
     */
    private var mBillInfo: BillInfo? = null

    /**
     * Only starts the request; the list arrives later through the billResponse observer registered
     * in subscribeUi.
     */
    private fun initPageInfo() {
        viewModel.getBillList()
    }

    private fun initView() {
        // The !! makes startup throw if the inflated layout has no view with these ids.
        mRecycleView = binding.root.findViewById(R.id.rvProduct)!!
        mRecyclerWelfareZoneTitle = binding.root.findViewById(R.id.recyclerWelfareZoneTitle)!!
        // The helper holds both view models and the two views, so later addHotPro calls render
        // into this screen's product area.
        mHotProListUtil = HotProListUtil(
            this,
            this,
            walletViewModel,
            bankLoanViewModel,
            mRecycleView,
            mRecyclerWelfareZoneTitle,
            mRewardVideoAd,
        )
    }

    private fun listener() {
        secondTitle?.setSingleClick {
            NavigationUtils.navigation("/apiLoan/feedback")
        }
        // The pull indicator closes at once, not when data arrives; progress is shown instead by
        // handleLoading in the bill observer.
        binding.refreshLayout.setOnRefreshListener {
            initPageInfo()
            binding.refreshLayout.finishRefresh()
        }
        // Load-more is off because getBillList takes no page argument, and setList replaces the
        // whole list on each reply.
        binding.refreshLayout.setEnableLoadMore(false)

        // Opens the older-order history as a web page with its title bar hidden.
        binding.tvOldYsrLoanOrderDetail.setOnClickListener {
            NavigationUtils.navigationWebView(
                bundleOf(
                    "show_title" to false,
                    "common_web_page_type" to 4,
                    "url" to ConfigUrls.HISTORY_BILL_LIST_URL,
                )
            )
        }
    }

    /** 账单点击事件 */
    fun onDetailClickListener(info: BillInfo) {
        // Opens the repayment plan page for the tapped bill.
        NavigationUtils.navigation(
            "/home/home/repaymentnew/plan",
            bundleOf(
                "OrderId" to info.orderNo,
                "OrderId" to info.id
            )
        )
    }

    /** 立即还款点击事件 */
    fun onRepayClickListener(info: BillInfo) {
        // Uses the same route and arguments as the detail tap, so the repay button also lands on
        // the plan page rather than paying directly.
        NavigationUtils.navigation(
            "/home/home/repaymentnew/plan",
            bundleOf(
                "OrderId" to info.orderNo,
                "OrderId" to info.id
            )
        )
    }

    /**
     * Every observer except the order-count one toggles the shared loading indicator through
     * onStart and onFinish.
     */
    private fun subscribeUi() {
        viewModel.billResponse.observe(this, object : IStateObserver<List<BillInfo>> {
            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }

            override fun onSuccess(data: List<BillInfo>?) {
                (data as List<BillInfo>?)?.let {
                    // For example, a reply with 3 bills replaces the adapter content and shows the
                    // list. An empty reply on first load shows the empty layout and
                    // recommendations. A null reply changes nothing.
                    val hasData = it.isNotEmpty()
                    if (hasData) {
                        repaymentBillAdapter.setList(it)
                        binding.emptyView.commonNoDataLayout.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                    } else {
                        binding.emptyView.commonNoDataLayout.visibility = View.VISIBLE
                        // An empty adapter means nothing has been shown yet, so the
                        // recommendations and BillNoDataUtil are set up. Otherwise an earlier list
                        // is still displayed, and only the product area is hidden.
                        if (repaymentBillAdapter.data.isEmpty()) {
                            mHotProListUtil?.addHotPro(8)
                            BillNoDataUtil (
                                this@RepaymentBillActivity,
                                this@RepaymentBillActivity,
                                walletViewModel,
                                bankLoanViewModel,
                                binding.emptyView.normalText,
                                binding.emptyView.simpleText,
                                binding.emptyView.noDataTip,
                                binding.emptyView.noDataSmallTip,
                                binding.emptyView.applyNodataBtn,
                                binding.emptyView.normalAndSimpleLayout,
                                binding.emptyView.billNoDataAmount,
                            ).start(0)
                        } else {
                            mRecycleView?.visibility = View.GONE
                            mRecyclerWelfareZoneTitle?.visibility = View.GONE
                        }
                    }
                }
            }

            // An empty result for bills is ignored: there is no toast and the current UI stays as
            // it is.
            override fun onEmpty(code: String?, msg: String?) {
            }
        })
        viewModel.repaymentInfoResponse.observe(this, object : IStateObserver<RepaymentInfo> {
            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }

            override fun onEmpty(code: String?, msg: String?) {
                ToastUtils.showShort(msg)
            }

            override fun onSuccess(data: RepaymentInfo?) {
                (data as RepaymentInfo?)?.let {
                    // RepaymentInfo only serves as the trigger here; the request fields come from
                    // mBillInfo.
                    val orderNo = mBillInfo?.orderNo ?: ""
                    val periods = mBillInfo?.period ?: ""
                    val loanProductId = mBillInfo?.productId ?: ""
                    // The answer arrives in the repaymentUrlResponse observer below.
                    viewModel.repaymentUrl(
                        mapOf(
                            "orderNo" to orderNo,
                            "periods" to periods,
                            "loanProductId" to loanProductId,
                        )
                    )
                }
            }
        })
        viewModel.repaymentUrlResponse.observe(this, object : IStateObserver<String> {
            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }

            override fun onEmpty(code: String?, msg: String?) {
                ToastUtils.showShort(msg)
            }

            override fun onSuccess(data: String?) {
                (data as String?)?.let {
                    // A non-empty URL opens a web page; an empty string falls back to the native
                    // repayment-confirm route, which gets the same bill fields.
                    if (it.isNotEmpty()) {
                        NavigationUtils.navigationWebView(
                            bundleOf(
                                "title" to "",
                                "url" to it,
                            )
                        )
                    } else {
                        NavigationUtils.navigation(
                            "/apiLoan/repaymentConfirm",
                            bundleOf(
                                "product_id" to mBillInfo?.productId,
                                "product_name" to mBillInfo?.productName,
                                "periods" to mBillInfo?.period,
                                "order_no" to mBillInfo?.orderNo,
                                "loanSerialNumber" to mBillInfo?.loanSerialNumber
                            )
                        )
                    }
                }
            }
        })

        viewModel.orderNumResponse.observe(this, object : IStateObserver<Int> {
            // Both callbacks are empty, so this request never shows or hides the loading
            // indicator.
            override fun onStart() {

            }

            override fun onFinish() {

            }

            override fun onSuccess(data: Int?) {
                // A null count is treated as 0. A count of 3 shows the block with the formatted
                // HTML string, while 0 hides it.
                val orderNum = (data as Int?) ?: 0
                if (orderNum > 0) {
                    binding.clOldYsrLoanOrder.visibility = View.VISIBLE
                    binding.tvOldYsrLoanOrderNum.text =
                        Html.fromHtml(getString(R.string.old_ysr_loan_order_count, orderNum))
                } else {
                    binding.clOldYsrLoanOrder.visibility = View.GONE
                }
            }

            override fun onEmpty(code: String?, msg: String?) {
            }
        })
    }

    /**
     * Exposes PersonCenterViewModel as this page's BaseViewModel.
     */
    override val getViewModel: BaseViewModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binding the view model as layout data and setting this activity as lifecycle owner lets
        // layout expressions follow its LiveData.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_repayment_bill_layout)
        binding.lifecycleOwner = this
        binding.recyclerView.adapter = repaymentBillAdapter
        binding.data = viewModel

        setTitleBar("还款账单")
        secondTitle?.text = ("投诉建议")
        secondTitle?.textColor(R.color.color_2F79FF)
        listener()
        initView()
        // Observers are attached before the first request, so the observers exist before the first
        // load is started.
        subscribeUi()
        initPageInfo()
    }
}
