/*
 * Shows a paged list of withdraw orders and routes each tapped order to a follow-up screen chosen
 * by its status and product type. Paging runs through the refresh layout: refresh and load-more
 * change page, initPageInfo asks the activity-scoped PersonCenterViewModel for that page, and the
 * withdrawOrderNewResponse observer fills the adapter, toggles the empty view and updates shared
 * GlobalVariables flags. subscribeUi must be registered before the first autoRefresh so the first
 * response is seen. A string EventBus event can force a refresh, and the direct-online product
 * card and the operation window popup are driven by further observers on the same view models.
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
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.CheckLoanJumpHelper
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.buried.BuriedUtils
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.base.buried.fullburied.ProductDisplayBuriedPointEvent
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.base.ext.navigationOperationWindowDetail
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.constant.ConfigUrls
import com.zendelia.loan.common.dialog.OperationWindowDialog
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.extensions.asColor
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.glide.loadImage
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.home.R
import com.zendelia.loan.home.adapter.WithdrawOrderAdapter
import com.zendelia.loan.home.databinding.FragmentOrderWithdrawBinding
import com.zendelia.loan.home.ext.BillNoDataUtil
import com.zendelia.loan.home.ext.HotProListUtil
import com.zendelia.loan.home.viewmodels.PersonCenterViewModel
import com.zendelia.loan.home.viewmodels.WalletViewModel
import com.zendelia.loan.model.apiloan.ProductBean
import com.zendelia.loan.model.bankloan.ExamineResult
import com.zendelia.loan.model.common.OperationWindow
import com.zendelia.loan.model.home.OrderWithdraw
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class WithDrawNewFragment() : Hilt_WithDrawNewFragment() {
    /**
     * Assigned in onCreateView; every later binding access assumes the view has been created.
     */
    private lateinit var binding: FragmentOrderWithdrawBinding
    /**
     * Assigned in onCreate from the activity's ViewModelProvider, so this instance is shared with
     * anything else scoped to the same activity, unlike the two fragment-scoped view models below.
     */
    private lateinit var viewModel: PersonCenterViewModel

    private val walletViewModel: WalletViewModel by viewModels()
    private val bankLoanViewModel: BankLoanBusinessViewModel by viewModels()

    private var mAdapter: WithdrawOrderAdapter? = null
    private var mHotProListUtil: HotProListUtil? = null
    private var mRewardVideoAd: ATRewardVideoAd? = null
    private var mRecycleView: RecyclerView? = null
    private var mRecyclerWelfareZoneTitle: TextView? = null
    private var isBillTab = false
    /**
     * Created on first use and reused, so every product exposure event from this fragment goes
     * through one tracker bound to this fragment.
     */
    private val productDisplayDire: ProductDisplayBuriedPointEvent by lazy { ProductDisplayBuriedPointEvent(this) }

    companion object {
        private const val IS_BILL_TAB = "is_bill_tab"

        /**
         * Passes the tab flag through the arguments bundle; initView reads it back, defaulting to
         * false when no arguments were set.
         */
        fun newInstance(isBillTab: Boolean) = WithDrawNewFragment().apply {
            arguments = bundleOf(
                IS_BILL_TAB to isBillTab
            )
        }
    }
    /**
     * The page last requested. Refresh sets it to 1, load-more increments it before the request,
     * and an empty reply on a later page steps it back so the next load-more asks for the same
     * page again.
     */
    private var page = 1
    /**
     * Taken from the last non-null response; when page equals it, load-more is turned off.
     */
    private var totalPageFmg = 1

    /**
     * Only fires the request; the result arrives asynchronously through withdrawOrderNewResponse.
     */
    private fun initPageInfo() {
        viewModel.withdrawOrderNew(page)
    }

    private fun initView() {
        // These two views are handed to HotProListUtil, which fills them with hot products when
        // the order list is empty.
        mRecycleView = binding.root.findViewById<RecyclerView>(R.id.rvProduct)!!
        mRecyclerWelfareZoneTitle =
            binding.root.findViewById<TextView>(R.id.recyclerWelfareZoneTitle)!!
        // When the fragment has no activity, mHotProListUtil stays null and every later addHotPro
        // call is skipped by the safe call.
        activity?.run {
            mHotProListUtil =
                HotProListUtil(
                    this@WithDrawNewFragment,
                    this, walletViewModel, bankLoanViewModel,
                    mRecycleView, mRecyclerWelfareZoneTitle, mRewardVideoAd
                )
        }
        // The tip text comes from the layout, and the clickable range below is measured from its
        // end, so the text needs at least seven characters.
        val tips = binding.tvTipsBottom.text.toString()
        val spanStr = SpannableString(tips)
        //提示文字末尾部分可点击，跳转在线客服
        spanStr.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens the online customer service page in the app web view.
                NavigationUtils.navigationWebView(
                    bundleOf(
                        "title" to "在线客服",
                        "url" to ConfigUrls.ONLINE_CUSTOMER_URL,
                    )
                )
            }

            // Colours and underlines only the clickable range, so it reads as a link inside the
            // plain tip text.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = R.color.color_007BFF.asColor()
                ds.isUnderlineText = true
            }

        }, spanStr.length - 7, spanStr.length - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // On the bill tab the bottom tip is hidden. The flag is also used later to pick the
        // hot-product type and to decide whether the direct-online card is requested.
        isBillTab = arguments?.getBoolean(IS_BILL_TAB) ?: false
        binding.tvTipsBottom.text = spanStr
        binding.tvTipsBottom.visibility = if (isBillTab) View.GONE else View.VISIBLE

        // Without LinkMovementMethod the ClickableSpan would draw but never receive taps.
        binding.tvTipsBottom.movementMethod = LinkMovementMethod.getInstance()
        //去掉点击高亮
        binding.tvTipsBottom.highlightColor = Color.TRANSPARENT

        binding.recyclerView.layoutManager =
            LinearLayoutManager(context)
        // The contract click only navigates when contractQueryUrl is non-empty, yet it passes the
        // product id and order number rather than the URL itself.
        mAdapter = WithdrawOrderAdapter(
            heTongClickListener = {
                val agreementUrl = it.contractQueryUrl
                if (!agreementUrl.isNullOrEmpty()) {
                    NavigationUtils.navigation(
                        "/apiLoan/contract/list", bundleOf(
                            "product_id" to it.productId,
                            "order_no" to it.orderNo
                        )
                    )
                }

            },
            itemClickListener = {
                if (it.applyType != 1 || it.status == 3) {
                    // Reached for every order whose applyType is not 1, and for applyType 1 only
                    // at status 3. Statuses other than 3, 5, 6, 7, 10 and 12 do nothing.
                    when (it.status) {
                        3 -> {
                            if (it.productType == 1) {
                                // For productType 1 the next screen depends on the server:
                                // examineResultResponse later chooses either the in-app confirm
                                // page or an external URL.
                                viewModel.examineResult(
                                    mapOf(
                                        "loanProductId" to (it.productId),
                                        "orderNo" to (it.orderNo)
                                    )
                                )
                            } else {
                                // Passes when the list has no all-process order or the cached flag
                                // is anything but false, including null. For example, with
                                // listDatahaveAllProcess true and a cached false, tapping does
                                // nothing.
                                if (!GlobalVariables.listDatahaveAllProcess || CacheUtil.getHaveShowHalfWithDrawChangeShenhe() != false) {
                                    if (it.applyType == 1) {
                                        // The URL comes back through walletApiData, whose observer
                                        // in subscribeUi opens it in the web view.
                                        bankLoanViewModel.getWithdrawUrl(
                                            bankLoanViewModel.walletApiData,
                                            mapOf(
                                                "loanProductId" to it.productId,
                                                "orderNo" to it.orderNo
                                            )
                                        )
                                    } else {
                                        NavigationUtils.navigation(
                                            "/apiLoan/receive/organ",
                                            bundleOf(
                                                "product_id" to it.productId,
                                                "order_no" to it.orderNo
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        // Statuses 10 and 12 share the amount-loading screen with page type 4 and
                        // send no order data.
                        10, 12 -> {
                            NavigationUtils.navigation(
                                "/home/home/amountLoading",
                                bundleOf("amount_loading_page_type" to 4)
                            )
                        }
                        // Status 6 and statuses 5 and 7 open the same progress route with the same
                        // bundle.
                        6 -> {
                            NavigationUtils.navigation(
                                "/apiLoan/loanProgress",
                                bundleOf(
                                    "product_id" to it.productId,
                                    "order_no" to it.orderNo,
                                    "loanSerialNumber" to it.loanSerialNumber
                                )
                            )
                        }
                        5, 7 -> {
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
            },
        )
        binding.recyclerView.adapter = mAdapter
    }

    /**
     * Both listeners only change page and reuse initPageInfo; which indicator stops is handled in
     * the response's onFinish.
     */
    private fun setListener() {
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            initPageInfo()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            initPageInfo()
        }
    }

    /**
     * Exposes the activity-scoped view model to the base class; reading it before onCreate would
     * hit an uninitialised lateinit.
     */
    override val getViewModel: BaseViewModel
        get() = viewModel

    /**
     * Runs for 300000 ms and ticks every second. onFinish is empty, so the global flag keeps the
     * value from the last tick after the timer ends.
     */
    private val mCountDownTimer = object : CountDownTimer(1000 * 60 * 5.toLong(), 1000) {
        // Integer division drops the remainder, so 299500 ms gives 299 and sets the flag to true,
        // while exactly 300000 ms gives 300 and sets it to false.
        override fun onTick(millisUntilFinished: Long) {
            //将倒计时时间转为秒 如果大于300秒就不去判断显示
            GlobalVariables.loanApplyRecordCountDownTimer = (millisUntilFinished / 1000 < 300)
        }

        override fun onFinish() {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so events can arrive while the fragment exists
        // but its view does not.
        EventBus.getDefault().register(this)
        // Throws when the fragment is not attached, because the shared view model needs the
        // activity as its owner.
        val activity = activity ?: throw Exception("Invalid Activity")
        viewModel = ViewModelProvider(activity).get(
            PersonCenterViewModel::class.java
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_order_withdraw, container, false
        )
        // Ties data-binding updates to the view lifecycle, so bound LiveData stops updating once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun subscribeUi() {
        // Handles the withdraw URL requested from the item click. A non-empty URL opens in the web
        // view with an empty title; otherwise a toast reports that the withdraw address is empty.
        bankLoanViewModel.walletApiData.observe(
            viewLifecycleOwner,
            object : IStateObserver<String> {
                override fun onStart() {
                    handleLoading(true)
                }

                override fun onFinish() {
                    handleLoading(false)
                }

                override fun onEmpty(code: String?, msg: String?) {

                }

                override fun onSuccess(data: String?) {
                    val url = data as String?
                    if (!StringUtils.isEmpty(url)) {
                        NavigationUtils.navigationWebView(bundleOf("url" to url, "title" to ""))
                    } else {
                        ToastUtils.showLong("提现地址为空")
                    }
                }
            }
        )
        // A null loading value is treated as not loading.
        bankLoanViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            handleLoading(isLoading == true)
        }
        viewModel.examineResultResponse.observe(viewLifecycleOwner, object : IStateObserver<ExamineResult> {
            override fun onStart() {

            }

            override fun onEmpty(code: String?, msg: String?) {

            }

            override fun onFinish() {

            }

            // internalWithdraw selects the in-app confirm-receive screen. Otherwise an empty
            // jumpUrl only shows a toast, and a non-empty one records a withdraw event when a
            // context exists and then opens the URL.
            override fun onSuccess(data: ExamineResult?) {
                (data as ExamineResult?)?.let {
                    if (it.internalWithdraw) {
                        NavigationUtils.navigation(
                            "/apiLoan/confirm/receive", bundleOf(
                                "product_id" to it.loanProductId,
                                "product_name" to it.loanProductName,
                                "order_no" to it.orderNo,
                            )
                        )
                    } else {
                        if (StringUtils.isEmpty(it.jumpUrl)) {
                            ToastUtils.showShort("提现地址为空")
                        } else {
                            context?.let { con ->
                                CommonBuriedUtils.withdrawDeposit(
                                    context = con,
                                    it.loanProductId.toString(),
                                    it.orderNo,
                                    productType = CommonTypeEnums.ProductType.API_WHOLE_PROCESS
                                )
                            }
                            NavigationUtils.navigationWebView(bundleOf("url" to it.jumpUrl, "title" to ""))
                        }
                    }
                }
            }
        })
        // Receives every page requested through initPageInfo and is the only place where the
        // adapter's list changes.
        viewModel.withdrawOrderNewResponse.observe(viewLifecycleOwner, object : IStateObserver<OrderWithdraw> {
            override fun onStart() {

            }

            // On page 1 the empty view is shown only if the adapter already holds nothing, so an
            // empty refresh leaves a previously loaded list on screen. Inside that branch the list
            // is known to be empty, so the two visibility checks always give GONE and VISIBLE.
            override fun onEmpty(code: String?, msg: String?) {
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
                        ).start(1)
                        // Type 9 marks hot products for the bill tab and 10 marks them for the
                        // other use of this fragment.
                        val type = if (isBillTab) 9 else 10
                        mHotProListUtil?.addHotPro(type)
                    }

                }
                // Undoes the increment made by load-more. For example, page 3 coming back empty
                // returns page to 2.
                if (page > 1) {
                    page--
                }
            }


            // Both indicators are stopped whichever action started the request, so neither spinner
            // stays stuck.
            override fun onFinish() {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }

            // Page 1 clears the old list and re-enables load-more, which a previous last page may
            // have disabled.
            override fun onSuccess(data: OrderWithdraw?) {
                (data as OrderWithdraw?).let {
                    if (page == 1) {
                        mAdapter?.data?.clear()
                        binding.refreshLayout.setEnableLoadMore(true)
                    }
                    it?.let { data ->
                        totalPageFmg = data.totalPage
                        // Computed from this page's items alone, so each later page overwrites the
                        // global flag based only on its own rows.
                        val haveAllProcessList = data.data.any { itAll ->
                            itAll.productType == 1 && (itAll.status == 3 || itAll.status == 2)
                        }
                        GlobalVariables.listDatahaveAllProcess = haveAllProcessList
                        mAdapter?.haveAllProcess(haveAllProcessList)
                        // Example: a page holding {productType 1, status 2} and {productType 2,
                        // status 3} makes both flags true, stores the second item as
                        // halfCanWithDrawProcessData and sets shouldShowLoanApplyRecordDialog to
                        // true.
                        val statusHalf = data.data.any { itHalf ->
                            itHalf.productType != 1 && (itHalf.status == 3)
                        }
                        val listLists = data.data.filter { itHalf ->
                            itHalf.productType != 1 && (itHalf.status == 3)
                        }
                        // halfCanWithDrawProcessData is only overwritten and never cleared, so it
                        // keeps an earlier match when this page has none.
                        if (listLists.isNotEmpty()) {
                            GlobalVariables.halfCanWithDrawProcessData = listLists[0]
                        }
                        GlobalVariables.shouldShowLoanApplyRecordDialog =
                            haveAllProcessList && statusHalf
                        mAdapter?.addData(data.data)
                    }
                    // When data is null, totalPageFmg keeps its previous value, so this check uses
                    // the last known page count.
                    if (page == totalPageFmg) {
                        binding.refreshLayout.setEnableLoadMore(false)
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
                // The list and the empty view are always shown opposite to each other, based on
                // the adapter's data after this page has been added.
                binding.recyclerView.visibility =
                    if (mAdapter?.data?.isEmpty() == true) View.GONE else View.VISIBLE
                binding.emptyView.root.visibility =
                    if (mAdapter?.data?.isNotEmpty() == true) View.GONE else View.VISIBLE
                // An empty list fills the hot-product area and the no-data panel. A non-empty list
                // hides the hot-product views that an earlier empty state may have shown.
                if (mAdapter?.data?.isEmpty() == true) {
                    val type = if (isBillTab) 9 else 10
                    mHotProListUtil?.addHotPro(type)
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
                    ).start(1)
                } else {
                    mRecycleView?.visibility = View.GONE
                    mRecyclerWelfareZoneTitle?.visibility = View.GONE
                }
                //增加直接上线产品
                if (mAdapter?.data?.isNotEmpty() == true && isBillTab) {
                    viewModel.directOnlineHandle()
                } else {
                    binding.productItem.rootView.visibility = View.GONE
                }
            }
        })
        viewModel.directOnlineHandle.observe(viewLifecycleOwner, object : IStateObserver<ArrayList<ProductBean>> {
            override fun onStart() {

            }

            override fun onEmpty(code: String?, msg: String?) {
            }

            override fun onFinish() {

            }

            // Only the first product fills the card; an empty or null list hides it.
            override fun onSuccess(data: ArrayList<ProductBean>?) {
                (data as ArrayList<ProductBean>?).let {
                    if (!it.isNullOrEmpty()) {
                        binding.productItem.rootView.visibility = View.VISIBLE
                        val productBean = it[0]
                        binding.productItem.imgLogo.loadImage(
                            productBean.textProLogo
                        )
                        binding.productItem.tvName.text = productBean.textProName
                        // The unit character is removed from the amount text and shown through
                        // tvUnit instead. For example, "5万" is displayed as "5" with tvUnit
                        // visible, and a null maxAmount is formatted as 0.
                        binding.productItem.tvMaximumAmount.text = productBean.getAmountStr(
                            productBean.maxAmount
                                ?: 0f
                        ).replace("万", "")
                        binding.productItem.tvUnit.visibility =
                            if (productBean.getAmountStr(productBean.maxAmount ?: 0f)
                                    .contains("万")
                            ) View.VISIBLE else View.GONE
                        binding.productItem.tvMonthlyInterestRate.text =
                            productBean.yearRateStr
                        //账单页面曝光触发埋点
                        if (isBillRefreshPageOrder) {
                            isBillRefreshPageOrder = false
                            (viewModel.directOnlineHandle.value as BaseResult<ArrayList<ProductBean>>?)?.run {
                                if (this.data?.isNotEmpty() == true) {
                                    productDisplayDire.setIsWindow(CommonTypeEnums.IsYes.NOT)
                                        .productDisplayBuriedPoint(
                                            (viewModel.directOnlineHandle.value as BaseResult<ArrayList<ProductBean>>?)?.data?.get(
                                                0
                                            ),
                                            CommonEnums.ProductPointPosition.IS_BILL_HOT_RECOMMOND,
                                        )
                                }
                            }
                        }

                        // The global applySource is set before the jump helper runs, so the later
                        // application is attributed to the bill recommendation. The completion
                        // callback ignores its results.
                        binding.productItem.tvApply.setSingleClick {
                            //立即申请区分埋点
                            activity?.let {
                                GlobalVariables.applySource = CommonEnums.ApplySource.BILL_RECOMMEND
                                CheckLoanJumpHelper(
                                    activity = requireActivity(),
                                    lifecycleOwner = this@WithDrawNewFragment,
                                    bankViewModel = bankLoanViewModel
                                ).start(productBean) { _, _ ->

                                }
                            }
                        }


                    } else {
                        binding.productItem.rootView.visibility = View.GONE
                    }
                }

            }
        })
        // Only the first operation window in the response is shown as a dialog.
        viewModel.operationWindowResponse.observe(viewLifecycleOwner, object : IStateObserver<List<OperationWindow>> {
            override fun onStart() {

            }

            override fun onEmpty(code: String?, msg: String?) {
            }

            override fun onFinish() {

            }

            override fun onSuccess(data: List<OperationWindow>?) {
                (data as List<OperationWindow>?).let {
                    it?.firstOrNull()?.let { operationWindow ->
                        val operationWindowDialog = OperationWindowDialog(operationWindow,
                            onImageClickListener = {
                                activity?.run {
                                    // Image taps open the window's detail with BILL_DIALOG as the
                                    // application source.
                                    navigationOperationWindowDetail(
                                        requireActivity(),
                                        this@WithDrawNewFragment,
                                        it,
                                        bankLoanViewModel,
                                        this@WithDrawNewFragment,
                                        CommonEnums.ApplySource.BILL_DIALOG
                                    )
                                }
                            },
                            onShowListener = {
                                //关闭弹窗点击 -》 埋点
                                BuriedUtils.interactiveAdBuriedPoint(
                                    operationWindow.id,
                                    this@WithDrawNewFragment,
                                    CommonEnums.InteractiveADType.TYPE_POPUPS.type, false, false
                                )
                            }, onCloseListener = {
                                //同意/我知道了  -》埋点
                                BuriedUtils.interactiveAdBuriedPoint(
                                    operationWindow.id,
                                    this@WithDrawNewFragment,
                                    CommonEnums.InteractiveADType.TYPE_POPUPS.type, false, true
                                )

                            })
                        // The dialog is shown only while an activity is attached.
                        activity?.run {
                            showFragmentDialog(
                                operationWindowDialog
                            )
                        }
                    }
                }
            }
        })
    }

    /**
     * Order matters: initView creates the adapter, setListener installs the refresh handler,
     * subscribeUi attaches the observers, and only then does autoRefresh start the refresh handler
     * that requests page 1.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setListener()
        subscribeUi()
        binding.refreshLayout.autoRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Stops the countdown while hidden, so the global flag is not updated in the background.
     */
    override fun onHideFragment() {
        super.onHideFragment()
        mCountDownTimer.cancel()
    }

    /**
     * Set by the refresh event and consumed by the next successful direct-online result, which
     * then sends one exposure event.
     */
    private var isBillRefreshPageOrder = false
    override fun onShowFragment() {
        super.onShowFragment()
        // Sends the bill no-data event with the small tip text each time the fragment is shown
        // while its empty view is visible.
        if (binding.emptyView.root.visibility == View.VISIBLE) {
            CommonBuriedUtils.billNodata(binding.emptyView.noDataSmallTip.text.toString())
        }
        // start restarts the full five-minute countdown on every show.
        mCountDownTimer.start()

        (viewModel.directOnlineHandle.value as BaseResult<ArrayList<ProductBean>>?)?.run {
            // The direct-online product is requested again only if the previous result held at
            // least one product.
            if ((this.data?.size ?: 0) > 0) {
                viewModel.directOnlineHandle()
            }
        }

    }

    /**
     * Delivered on the main thread. Only the "bill_refresh_page_order" string is acted on, and any
     * other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(result: String) {
        when (result) {
            "bill_refresh_page_order" -> {
                // The flag is set before the refresh so the direct-online result that follows
                // sends its exposure event.
                isBillRefreshPageOrder = true
                //下拉刷新
                binding.refreshLayout.autoRefresh()
            }
        }
    }
}
