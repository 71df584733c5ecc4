/*
 * Shows a paged list of loan withdrawal orders and decides, for each tapped order, whether to open
 * a withdrawal page, a loan progress page, a tip dialog, or nothing. A pull-to-refresh or
 * load-more calls PersonCenterViewModel.loanProList with the current page. The loanProListResponse
 * observer fills the adapter, updates shared flags in GlobalVariables, and switches between the
 * list and an empty view with hot product suggestions. Withdraw links come back through
 * walletApiData and examineResultResponse, which open web or in-app pages, and on the bill tab one
 * recommended product card is loaded after a non-empty list. Two timers run while the fragment is
 * shown.
 */
package com.zendelia.loan.home.ui.bill

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.BankLoanBusinessViewModel
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.CheckLoanJumpHelper
import com.zendelia.loan.base.ExposureHelper
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.base.buried.fullburied.ProductDisplayBuriedPointEvent
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.constant.ConfigUrls
import com.zendelia.loan.common.dialog.LoanProTipDialog
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.extensions.asColor
import com.zendelia.loan.common.extensions.pushEvent
import com.zendelia.loan.common.glide.loadImage
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.home.R
import com.zendelia.loan.home.adapter.OrderWithdrawV160Adapter
import com.zendelia.loan.home.databinding.FragmentOrderWithdrawBinding
import com.zendelia.loan.home.ext.BillNoDataUtil
import com.zendelia.loan.home.ext.HotProListUtil
import com.zendelia.loan.home.viewmodels.PersonCenterViewModel
import com.zendelia.loan.home.viewmodels.WalletViewModel
import com.zendelia.loan.model.apiloan.ProductBean
import com.zendelia.loan.model.bankloan.ExamineResult
import com.zendelia.loan.model.home.OrderWithdraw
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.text.replace
import kotlin.text.contains

@AndroidEntryPoint
class OrderWithdrawV160Fragment : Hilt_OrderWithdrawV160Fragment() {
    /**
     * Activity-scoped and assigned in onCreate; getViewModel returns it, so reading either before
     * onCreate throws because the property is lateinit.
     */
    private lateinit var viewModel: PersonCenterViewModel
    private lateinit var binding: FragmentOrderWithdrawBinding
    /**
     * Built in initView; the observers reach it through safe calls.
     */
    private var mAdapter: OrderWithdrawV160Adapter? = null
    private val walletViewModel: WalletViewModel by viewModels()
    internal val bankLoanViewModel: BankLoanBusinessViewModel by viewModels()
    /**
     * Created on first use, which happens only when a bill refresh event is followed by a
     * recommended product result.
     */
    private val productDisplayDire: ProductDisplayBuriedPointEvent by lazy {
        ProductDisplayBuriedPointEvent(this)
    }


    /**
     * Page to request next. Refresh resets it to 1 and load-more increments it before the request.
     * onEmpty steps it back when it is above 1, so the next load-more asks for the same page
     * again.
     */
    private var page = 1
    /**
     * Set from each non-null response. When page equals it, load-more is turned off; with the
     * default of 1, a first page that returns null data also turns load-more off.
     */
    private var totalPageFmg = 1

    //申请记录5分钟倒计时
    private var mCountDownTimer = object : CountDownTimer(5 * 60 * 1000L, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val time = millisUntilFinished / 1000
            GlobalVariables.loanApplyRecordCountDownTimer = time < 5 * 60
        }

        override fun onFinish() {

        }
    }

    /**
     * Restarted on each show. Two seconds later, if the empty view is still visible, its small tip
     * text is reported through billNodata. It is cancelled in onDestroyView.
     */
    private var mCountDownTimer2 = object : CountDownTimer(2 * 1000L, 1000) {
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
            if (binding.emptyView.root.visibility == View.VISIBLE) {
                CommonBuriedUtils.billNodata(binding.emptyView.noDataSmallTip.text.toString())
            }

        }
    }


    private var selectProductId: String? = null
    private var selectOrderNo: String? = null

    /**
     * The result arrives through the loanProListResponse observer, not as a return value.
     */
    private fun initPageInfo() {
        viewModel.loanProList(page)
    }
    private var mRecycleView: RecyclerView? = null
    private var mRecyclerWelfareZoneTitle: TextView? = null
    private var mHotProListUtil: HotProListUtil? = null
    private var mRewardVideoAd: ATRewardVideoAd? = null
    private fun initView() {
        // The !! makes a missing view id fail here with an exception rather than later.
        mRecycleView =     binding.root.findViewById(R.id.rvProduct)!!
        mRecyclerWelfareZoneTitle = binding.root.findViewById(R.id.recyclerWelfareZoneTitle)!!

        // The helper is created only while an activity is attached; otherwise it stays null and
        // every later addHotPro call is skipped by its safe call.
        activity?.run {
            mHotProListUtil =
                HotProListUtil(
                    this@OrderWithdrawV160Fragment,
                    this@run,
                    walletViewModel,
                    bankLoanViewModel,
                    mRecycleView,
                    mRecyclerWelfareZoneTitle,
                    mRewardVideoAd
                )
        }

        // The clickable range runs from length-7 up to, but not including, length-3. That is four
        // characters that end three characters before the end; for a 20-character text, these are
        // indices 13 to 16.
        val textStr = binding.tvTipsBottom.text.toString()
        val style = SpannableString(textStr)
        style.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                NavigationUtils.navigationWebView(
                    bundleOf(
                        "title" to "在线客服",
                        "url" to ConfigUrls.ONLINE_CUSTOMER_URL
                    )
                )
            }

            // Keeps the default link paint, then forces this colour and an underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = R.color.color_007BFF.asColor()
                ds.isUnderlineText = true
            }
        }, textStr.length - 7, textStr.length - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvTipsBottom.text = style
        // LinkMovementMethod is what lets the ClickableSpan receive taps, and the transparent
        // highlight hides the tap background.
        binding.tvTipsBottom.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTipsBottom.highlightColor = Color.TRANSPARENT
        // Taken from the arguments set by newInstance, defaulting to false. It also selects the
        // hot product count and whether the recommended card is loaded.
        isBillTab = arguments?.getBoolean(IS_BILL_TAB) ?: false
        // The marketing package always hides the tip; otherwise it is hidden only on the bill tab.
        if (CommonUtils.isHuaWeiMarketingPackage()) {
            binding.tvTipsBottom.visibility = View.GONE
        } else {
            binding.tvTipsBottom.visibility = if (isBillTab) View.GONE else View.VISIBLE
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Rules run in order and each early return ends handling. For example, an item with
        // applyType 0, status 3, buttonType 2 and withdrawType 2 only shows the overdue tip. The
        // same item with withdrawType 4 gets an empty tip and goes on to the status branch.
        mAdapter = OrderWithdrawV160Adapter {
            selectProductId = it.productId.toString()
            selectOrderNo = it.orderNo
            //01 不能跳转
            if (it.applyType == 1) {
                if (it.status != 3) {
                    return@OrderWithdrawV160Adapter
                }
            }
            // Only withdrawType 1, 2 or 3 produces a dialog; any other value leaves the tip empty
            // and falls through to the checks below.
            if (it.buttonType == 2) {
                //02 弹框提示
                val tipInfo = when (it.withdrawType) {
                    1 -> {
                        "当前提现订单可用额度不足，请还款后再试"
                    }
                    2 -> {
                        "当前产品存在逾期账单，请先处理逾期后再试"
                    }
                    3 -> {
                        "当前产品已有放款中订单，放款成功后可再试"
                    }
                    else -> {
                        ""
                    }
                }

                if (tipInfo.isNotEmpty()) {
                    LoanProTipDialog(requireContext(), R.style.wechat_dialog, tipInfo).show()
                    return@OrderWithdrawV160Adapter
                }
            }
            if (it.buttonType == 3) {
                // buttonType 3 runs the exposure flow with 8 and an empty callback, and never
                // navigates.
                ExposureHelper(requireActivity(), this, bankLoanViewModel).start(8) {

                }
                return@OrderWithdrawV160Adapter
            }
            if (it.buttonType == 4 || it.buttonType == 5) {
                //04 不能跳转
                return@OrderWithdrawV160Adapter
            }

            // Only status 3 and statuses 5 to 8 act; any other status does nothing.
            when (it.status) {
                3 -> // 05 待提现
                {
                    //全流程产品查询审核结果
                    if (it.productType == 1) {
                        viewModel.examineResult(
                            mapOf(
                                "loanProductId" to it.productId,
                                "orderNo" to it.orderNo
                            )
                        )
                        return@OrderWithdrawV160Adapter
                    }

                    // Blocks the remaining status-3 orders when the loaded list holds a
                    // full-process order in status 2 or 3 and the cached value is exactly false; a
                    // null cached value lets them through.
                    if (GlobalVariables.listDatahaveAllProcess && CacheUtil.getHaveShowHalfWithDrawChangeShenhe() == false) {
                        return@OrderWithdrawV160Adapter
                    }
                    //05-1 跳提现页面
                    if (it.applyType == 1) {
                        // The URL comes back through the walletApiData observer, which opens it in
                        // a web view.
                        bankLoanViewModel.getWithdrawUrl(
                            bankLoanViewModel.walletApiData, mapOf(
                                "loanProductId" to it.productId,
                                "orderNo" to it.orderNo
                            )
                        )
                    } else {
                        //05-2 跳选择领取机构页面
                        NavigationUtils.navigation(
                            "/apiLoan/receive/organ",
                            bundleOf(
                                "product_id" to it.productId,
                                "order_no" to it.orderNo
                            )
                        )
                    }

                }

                5, 6, 7, 8 -> // 跳放款进度页面
                {
                    // Statuses 5 to 8 all open the same progress page, also passing the serial
                    // number.
                    NavigationUtils.navigation(
                        "/apiLoan/loanProgress",
                        bundleOf(
                            "product_id" to it.productId,
                            "order_no" to it.orderNo,
                            "loanSerialNumber" to it.loanSerialNumber
                        )
                    )

                }
            }
        }
        binding.recyclerView.adapter = mAdapter


    }

    private fun setListener() {
        // Resets to page 1 so the observer clears the old rows.
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            initPageInfo()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // Incremented before the request; onEmpty undoes it if the page is empty.
            ++page
            initPageInfo()
        }

    }

    private var isBillTab = false


    override val getViewModel: BaseViewModel
        get() = viewModel


    private fun subscribeUi() {
        //查询提现地址
        bankLoanViewModel.walletApiData.observe(viewLifecycleOwner, object : IStateObserver<String> {
            override fun onSuccess(data: String?) {
                val result = data as String?
                if (StringUtils.isEmpty(result)) {
                    ToastUtils.showLong("提现地址为空")
                } else {
                    NavigationUtils.navigationWebView(
                        bundleOf(
                            "url" to result,
                            "title" to ""
                        )
                    )
                }
            }

            override fun onEmpty(code: String?, message: String?) {
            }

            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }


        })

        // A null value counts as not loading.
        bankLoanViewModel.isLoading.observe(viewLifecycleOwner) {
            handleLoading(it == true)
        }

        viewModel.examineResultResponse.observe(viewLifecycleOwner, object : IStateObserver<ExamineResult> {
            override fun onSuccess(data: ExamineResult?) {
                val response = data as ExamineResult?
                if (response != null) {
                    // internalWithdraw opens the in-app confirm page. Otherwise a non-empty
                    // jumpUrl is reported as a whole-process withdrawal and opened, and an empty
                    // one only shows a toast.
                    if (response.internalWithdraw) {
                        //站内提现
                        NavigationUtils.navigation(
                            "/apiLoan/confirm/receive",
                            bundleOf(
                                "product_id" to response.loanProductId,
                                "product_name" to response.loanProductName,
                                "order_no" to response.orderNo
                            )
                        )
                    } else {
                        if (!StringUtils.isEmpty(response?.jumpUrl)) {
                            context?.apply {
                                CommonBuriedUtils.withdrawDeposit(
                                    this,
                                    response.loanProductId.toString(),
                                    response.orderNo,
                                    CommonTypeEnums.ProductType.API_WHOLE_PROCESS
                                )
                            }

                            NavigationUtils.navigationWebView(
                                bundleOf(
                                    "url" to response.jumpUrl,
                                    "title" to ""
                                )
                            )
                        } else {
                            ToastUtils.showShort("提现地址为空")
                        }
                    }

                }
            }

            override fun onEmpty(code: String?, message: String?) {
            }

            override fun onStart() {
            }

            override fun onFinish() {
            }


        })

        viewModel.loanProListResponse.observe(viewLifecycleOwner, object : IStateObserver<OrderWithdraw> {
            override fun onSuccess(data: OrderWithdraw?) {
                val response = data as OrderWithdraw?
                if (page == 1) {
                    mAdapter?.data?.clear()
                    binding.refreshLayout.setEnableLoadMore(true)
                }
                if (response != null) {
                    totalPageFmg = response.totalPage
                    // True when any full-process order is in status 2 or 3. It is stored globally,
                    // where the click handler reads it, and passed to the adapter.
                    val listDatahaveAllProcess = response.data.any { it.productType == 1 && (it.status == 3 || it.status == 2) }
                    GlobalVariables.listDatahaveAllProcess = listDatahaveAllProcess
                    mAdapter?.haveAllProcess(listDatahaveAllProcess)
                    // Builds the list of half-process orders that are ready to withdraw; only the
                    // first is kept globally. When the page holds none, the previous global value
                    // stays.
                    val haveOtherProcess = response.data.any { it.productType != 1 && it.status == 3 }
                    val list = ArrayList<OrderWithdraw.Data>()
                    response.data.forEach {
                        if (it.productType != 1 && it.status == 3) {
                            list.add(it)
                        }
                    }
                    if (list.isNotEmpty()) {
                        GlobalVariables.halfCanWithDrawProcessData = list[0]
                    }
                    // True only when both kinds are present on this page, for example one type-1
                    // order in status 2 and one type-2 order in status 3.
                    GlobalVariables.shouldShowLoanApplyRecordDialog = listDatahaveAllProcess && haveOtherProcess
                    mAdapter?.addData(response.data)
                    // Counts orders needing attention. For three items with status 3 and
                    // buttonType 0, status 5 and buttonType 1, and status 5 and buttonType 4, the
                    // count is 2, and it is posted as bill_top_num.
                    val size = response.data.count {
                        it.status == 3 || it.buttonType == 1 || it.buttonType == 2
                    }
                    pushEvent("bill_top_num",size)
                }
                // On the last page, load-more is shut off and the footer shows that there is no
                // more data.
                if (page == totalPageFmg) {
                    binding.refreshLayout.setEnableLoadMore(false)
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                // Visibility depends on everything in the adapter, so a later page adds to earlier
                // rows rather than replacing them.
                binding.recyclerView.visibility =
                    if (mAdapter?.data?.isEmpty() == true) View.GONE else View.VISIBLE
                binding.emptyView.root.visibility =
                    if (mAdapter?.data?.isNotEmpty() == true) View.GONE else View.VISIBLE
                // With nothing to show, hot products are requested (1 on the bill tab, 5
                // elsewhere) and the empty view is filled. With rows, the hot product views are
                // hidden.
                if (mAdapter?.data?.isEmpty() == true) {
                    mHotProListUtil?.addHotPro(
                        if(isBillTab)
                            1
                        else
                            5
                    )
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
                    ).start(0)
                } else {
                    mRecycleView?.visibility = View.GONE
                    mRecyclerWelfareZoneTitle?.visibility = View.GONE
                }
                // The recommended card is loaded only on the bill tab with a non-empty list; in
                // every other case it is hidden at once.
                if (mAdapter?.data?.isNotEmpty() == true && isBillTab) {
                    viewModel.directOnlineHandle()
                } else {
                    binding.productItem.rootView.visibility = View.GONE
                }
            }

            // Only a first page with an empty adapter switches to the empty view; an empty later
            // page leaves the rows on screen.
            override fun onEmpty(code: String?, message: String?) {
                if (page == 1) {
                    if (mAdapter?.data?.isEmpty() == true) {
                        binding.recyclerView.visibility =
                            if (mAdapter?.data?.isEmpty() == true) View.GONE else View.VISIBLE
                        binding.emptyView.root.visibility =
                            if (mAdapter?.data?.isNotEmpty() == true) View.GONE else View.VISIBLE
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
                        ).start(0)
                        mHotProListUtil?.addHotPro(
                            if(isBillTab)
                                1
                            else
                                5
                        )
                    }
                }
                if (page > 1) {
                    --page
                }
            }

            override fun onStart() {
            }

            // Ends both the refresh and the load-more indicators, whichever was running, then
            // posts dismiss_bill_red_point.
            override fun onFinish() {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                pushEvent("dismiss_bill_red_point")
            }

        })
        viewModel.directOnlineHandle.observe(viewLifecycleOwner, object : IStateObserver<ArrayList<ProductBean>> {
            override fun onSuccess(data: ArrayList<ProductBean>?) {
                val response = data as ArrayList<ProductBean>?
                if (response.isNullOrEmpty()) {
                    binding.productItem.rootView.visibility = View.GONE
                } else {
                    binding.productItem.rootView.visibility = View.VISIBLE
                    val item = response[0]
                    binding.productItem.imgLogo.loadImage(item.textProLogo)
                    binding.productItem.tvName.text = item.textProName
                    // A null maxAmount is formatted as 0. If the formatted string contains 万, that
                    // character is removed from the number text and shown through the separate
                    // unit view instead.
                    val amountStr = item.getAmountStr(item.maxAmount ?: 0f)
                    binding.productItem.tvMaximumAmount.text = amountStr.replace("万","")
                    binding.productItem.tvUnit.visibility =
                        if (amountStr.contains("万")) View.VISIBLE else View.GONE
                    binding.productItem.tvMonthlyInterestRate.text = item.yearRateStr

                    // One-shot flag set by the bill refresh event, so the display is reported once
                    // per such event and not on every reload.
                    if(isBillRefreshPageOrder) {
                        isBillRefreshPageOrder = false
                        if (!viewModel.directOnlineHandle.value?.data.isNullOrEmpty()) {
                            productDisplayDire
                                .setIsWindow(CommonTypeEnums.IsYes.NOT)
                                .productDisplayBuriedPoint(viewModel.directOnlineHandle.value?.data?.get(
                                    0
                                ), CommonEnums.ProductPointPosition.IS_BILL_HOT_RECOMMOND)
                        }
                    }

                    // Each success sets a new click listener that applies the item currently
                    // shown. The apply source is set before the jump helper runs.
                    binding.productItem.tvApply.setSingleClick {
                        activity?.let { mActivity ->
                            GlobalVariables.applySource = CommonEnums.ApplySource.BILL_RECOMMEND
                            CheckLoanJumpHelper(
                                mActivity,
                                this@OrderWithdrawV160Fragment,
                                bankLoanViewModel
                            ).start(item) { _, _ -> }
                        }
                    }

                }

            }

            override fun onEmpty(code: String?, message: String?) {
            }

            override fun onStart() {
            }

            override fun onFinish() {
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the whole fragment lifetime and unregistered in onDestroy.
        EventBus.getDefault().register(this)

        activity?.let {
            // Taken from the activity's ViewModelProvider, so it is shared with other code in that
            // activity that asks for the same class; with no activity attached, this throws.
            viewModel = ViewModelProvider(it).get(PersonCenterViewModel::class.java)
        } ?: throw Exception("Invalid Activity")
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate<FragmentOrderWithdrawBinding>(
            inflater, R.layout.fragment_order_withdraw, container, false
        )
        // Lets bound LiveData in the layout follow the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the five-minute timer along with the event subscription.
        mCountDownTimer.cancel()
        EventBus.getDefault().unregister(this)

    }

    override fun onHideFragment() {
        super.onHideFragment()
        // Stops the countdown; onShowFragment starts it again.
        mCountDownTimer.cancel()
    }


    private var isBillRefreshPageOrder = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        // Only this event is handled. It arms the one-shot display report, and autoRefresh then
        // goes through the refresh listener, which resets the page to 1.
        if (event == "bill_refresh_page_order") {
            isBillRefreshPageOrder = true
            binding.refreshLayout.autoRefresh()
        }
    }


    override fun onShowFragment() {
        super.onShowFragment()
        // Cancelling first makes every show restart the full two-second wait.
        mCountDownTimer2.cancel()
        mCountDownTimer2.start()
        // Starts the five-minute timer again after onHideFragment cancelled it.
        mCountDownTimer.start()

        // Reloads the recommended card only if one was loaded before.
        if ((viewModel.directOnlineHandle.value?.data?.size ?: 0) > 0) {
            viewModel.directOnlineHandle()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView must run before subscribeUi, because the observers use the adapter and hot
        // product helper it creates.
        initView()

        setListener()

        subscribeUi()

        // autoRefresh fires the refresh listener, so setListener must already have run for the
        // first page to be requested.
        binding.refreshLayout.autoRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the two-second timer with the view, because its onFinish reads binding views.
        mCountDownTimer2.cancel()
    }

    companion object {
        private const val IS_BILL_TAB = "is_bill_tab"

        /**
         * @param isBillTab 是否为账单页签
         */
        fun newInstance(isBillTab: Boolean): OrderWithdrawV160Fragment {
            // The flag is read back in initView through the same key.
            return OrderWithdrawV160Fragment().apply {
                arguments = bundleOf(IS_BILL_TAB to isBillTab)
            }
        }

    }


}
