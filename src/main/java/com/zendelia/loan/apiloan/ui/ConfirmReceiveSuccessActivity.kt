/*
 * Shows the page after a loan receipt is confirmed. It reads product_id and order_no from the
 * launch extras, then asks ApiLoanViewModel for the loan order detail, the product detail and a
 * list of recommended net loans. Each reply comes back through a LiveData observed with an
 * IStateObserver, which fills the status text, the logo, the title and the recommendation list.
 * Tapping a recommended item starts one of two chains: an approved item leads to an order check
 * whose result opens the confirm-receive page or a web view, and any other item is kept in
 * itemNetLoan while a capital check is requested, whose result goes to NetCreditUtils. The
 * hardware back key and onBackBtnClick lead to the main page, while backView finishes with
 * RESULT_OK.
 */
package com.zendelia.loan.apiloan.ui

import android.os.Bundle
import android.view.KeyEvent
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.apiloan.databinding.ActivityConfirmReceiveSuccessBinding
import com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.arouter.utils.RequestCode
import com.zendelia.loan.base.BaseActivity
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.common.adapter.NetLoanRecommendAdapter
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.glide.loadImage
import com.zendelia.loan.common.utils.NetCreditUtils
import com.zendelia.loan.common.utils.statusbar.StatusBarUtil
import com.zendelia.loan.model.bankloan.ExamineResult
import com.zendelia.loan.model.bankloan.HasCapital
import com.zendelia.loan.model.common.LoanDetail
import com.zendelia.loan.model.common.ProDetail
import com.zendelia.loan.model.common.RecommendNetLoanResponse
import com.zendelia.loan.model.common.RecommendProductV713
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

/**-----------------------------------------------------------------------------
 * 确认收款成功页面
 *--------------------------------------------------------------------------- */
@AndroidEntryPoint
@Route(path = "/apiLoan/receive/success")
class ConfirmReceiveSuccessActivity : Hilt_ConfirmReceiveSuccessActivity() {
    /**
     * Assigned in onCreate before any other method touches a view, so every later access relies on
     * setContentView having run first.
     */
    private lateinit var binding: ActivityConfirmReceiveSuccessBinding

    /**
     * Created on first use and scoped to this activity, so all requests and observers below share
     * one instance and its LiveData values.
     */
    internal val viewModel: ApiLoanViewModel by lazy {
        ViewModelProvider(this)[ApiLoanViewModel::class.java]
    }

    /**
     * Kept as text because loanOrderDetail takes a String; it stays null only when the intent
     * carries no extras at all.
     */
    private var productId: String? = null
    private var orderNo: String? = null

    // 推荐网贷产品列表
    private val adapter: NetLoanRecommendAdapter by lazy {
        // The adapter hands each tapped item to onAdapterItemClickListener through a method
        // reference, which routes it to one of two chains.
        NetLoanRecommendAdapter(this::onAdapterItemClickListener)
    }
    /**
     * Holds the last tapped item that was not yet approved; the hasCapital observer reads its
     * fields later, so it must be set before hasCapital() is called.
     */
    internal var itemNetLoan: RecommendNetLoanResponse.RecommendNetLoanResponseItem? = null

    /**
     * Exposes the same lazily built view model to BaseActivity.
     */
    override val getViewModel: BaseViewModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_confirm_receive_success
        )
        binding.lifecycleOwner = this
        // Pushes the title layout down by the status bar height so the title is not drawn
        // underneath the status bar.
        binding.titleLayout.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0)

        val extras = intent.extras
        extras?.let {
            // getInt falls back to 0 when the key is missing, so a missing product id turns into
            // the text "0" rather than null.
            productId = it.getInt("product_id").toString()
            orderNo = it.getString("order_no")
        }

        // Runs setup in order: the list gets its adapter and layout manager, click listeners are
        // set, observers are attached, and only then are the requests sent.
        initView()
        setListener()
        subscribeUi()
        initPageInfo()
    }

    private fun initPageInfo() {
        productId?.let {
            // The reply lands in loanDetailResponse and sets the status line with the loan time.
            viewModel.loanOrderDetail(it)
        }

        val extras = intent.extras
        // Builds the product detail query from the extras again plus the cached filter value, for
        // example id 12 and mold from CacheUtil, giving the map id=12, mold=value.
        val params = mapOf<String, String?>(
            "id" to extras?.getInt("product_id").toString(),
            "mold" to CacheUtil.getFilterValue().toString()
        )
        viewModel.getProductDetail(params)

        // Loads the recommendation list at the same time as the page details, so both sections
        // fill in independently.
        requestExposure()
    }

    private fun initView() {
        binding.consRecommend.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.consRecommend.recyclerView.adapter = adapter
    }

    /**
     * 点击列表item
     */
    internal fun onAdapterItemClickListener(bean: RecommendNetLoanResponse.RecommendNetLoanResponseItem) {
        // Any value other than 1, including null, counts as not approved and goes through the
        // capital check; a value of 1 checks the order with the item's product id and order id.
        if (bean.approvePass != 1) {
            this.itemNetLoan = bean
            viewModel.hasCapital()
        } else {
            viewModel.checkOrderUrl(
                mapOf(
                    "loanProductId" to bean.id.toString(),
                    "orderNo" to bean.orderId.toString()
                )
            )
        }
    }

    /**
     * 页面曝光
     */
    private fun requestExposure() {
        viewModel.recommendNetLoan()
    }

    private fun setListener() {
        // 查看贷款进度
        binding.tvLoanProgress.setOnClickListener {
        }
        binding.backView.setOnClickListener {
            // This exit returns RESULT_OK to the caller and closes the page, unlike the back key,
            // which opens the main page instead.
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun subscribeUi() {
        viewModel.loanDetailResponse.observe(this, object : IStateObserver<LoanDetail> {
            override fun onSuccess(data: LoanDetail?) {
                val response = data as LoanDetail?
                response?.let {
                    // Uses the server's loan time when a detail arrives; a null detail or an empty
                    // reply falls back to a fixed two-hour text.
                    binding.tvStatus.text = "等待银行处理中,放款时间：${it.loanTime}"
                }
                if (response == null) {
                    binding.tvStatus.text = "等待银行处理中,放款时间:2小时"
                }
            }

            override fun onEmpty(code: String?, msg: String?) {
                binding.tvStatus.text = "等待银行处理中,放款时间:2小时"
            }

            override fun onStart() {
            }

            override fun onFinish() {
            }
        })

        // 获取产品信息
        viewModel.productDetailsResponse.observe(this, object : IStateObserver<ProDetail> {
            override fun onSuccess(data: ProDetail?) {
                val response = data as ProDetail?
                response?.let {
                    binding.ivLogo.loadImage(it.textProLogo)
                    binding.tvProductName.text = it.textProName
                    // The title falls back to the default success text when the product has no
                    // name.
                    setTitleBar(it.textProName ?: "申请借款成功")
                }
            }

            override fun onStart() {
            }

            override fun onFinish() {
            }

            override fun onEmpty(code: String?, msg: String?) {
            }
        })

        viewModel.checkOrderUrlResponse.observe(this, object : IStateObserver<ExamineResult> {
            override fun onSuccess(data: ExamineResult?) {
                val res = data as ExamineResult?
                res?.let {
                    when {
                        // Acts only when status is "2" and quota parses to a positive number; for
                        // example status "2" with quota "5000" goes on to jumpStatus, while quota
                        // "0" or any other status does nothing.
                        it.status == "2" && it.quota.toDouble() > 0 -> {
                            when (it.jumpStatus) {
                                "1" -> {
                                    // Takes the id and name from the product detail reply already
                                    // received, so this path depends on getProductDetail having
                                    // answered first.
                                    val response = viewModel.productDetailsResponse.value
                                    val id = response?.data?.id
                                    val name = response?.data?.textProName

                                    NavigationUtils.navigation(
                                        "/apiLoan/confirm/receive",
                                        bundleOf(
                                            "product_id" to "$id",
                                            "product_name" to name,
                                            "order_no" to it.orderNo
                                        )
                                    )
                                }
                                "2" -> {
                                    // Reports the withdrawal with the product id, the order number
                                    // and the API_WHOLE_PROCESS type before opening jumpUrl in a
                                    // web view with an empty title.
                                    CommonBuriedUtils.withdrawDeposit(
                                        this@ConfirmReceiveSuccessActivity,
                                        it.loanProductId.toString(),
                                        it.orderNo,
                                        CommonTypeEnums.ProductType.API_WHOLE_PROCESS
                                    )
                                    NavigationUtils.navigationWebView(
                                        bundleOf(
                                            "title" to "",
                                            "url" to it.jumpUrl
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }

            override fun onStart() {
            }

            override fun onFinish() {
            }

            override fun onEmpty(code: String?, msg: String?) {
            }
        })

        viewModel.recommendNetLoanResponse.observe(this, object : IStateObserver<RecommendNetLoanResponse> {
            override fun onSuccess(data: RecommendNetLoanResponse?) {
                val response = data as RecommendNetLoanResponse?
                response?.let {
                    // The total comes from the view model and is shown as the estimated online
                    // loan amount in yuan, and then the same list fills the adapter.
                    val totalAmount = viewModel.getTotalAmount(it)
                    binding.consRecommend.tvTotalAmount.text = "预估线上贷款额度${totalAmount}元"
                    adapter.setList(it)
                }
            }

            override fun onEmpty(code: String?, msg: String?) {
            }

            override fun onStart() {
            }

            override fun onFinish() {
            }
        })

        viewModel.hasCapitalResponse.observe(this, object : IStateObserver<HasCapital> {
            override fun onSuccess(data: HasCapital?) {
                val response = data as HasCapital?

                val pro = NetCreditUtils.CommonPro(
                    itemNetLoan?.id.toString(),
                    itemNetLoan?.type,
                    itemNetLoan?.exclusive,
                    itemNetLoan?.isRisk,
                    itemNetLoan?.preposeCredit,
                    itemNetLoan?.frontFilter,
                    itemNetLoan?.minAgeLimit,
                    itemNetLoan?.maxAgeLimit,
                    itemNetLoan?.ifDetailPage
                )
                // Passes the latest hasCapital data, read back from the LiveData, to commonApply
                // along with callbacks for its outcomes; the one that needs real-name checking
                // opens that page for a result with the item's age range.
                NetCreditUtils(pro).commonApply(
                    viewModel.hasCapitalResponse.value?.data,
                    {
                        runOnUiThread {
                        }
                    },
                    {
                    },
                    {
                        // The age range is sent as "min-max", so limits of 22 and 55 give "22-55".
                        NavigationUtils.navigationForResult(
                            this@ConfirmReceiveSuccessActivity,
                            "/query/realName",
                            bundleOf(
                                "age_range" to "${itemNetLoan?.minAgeLimit}-${itemNetLoan?.maxAgeLimit}"
                            ),
                            RequestCode.REAL_NAME_CERTIFY_REQUEST_CODE
                        )
                    },
                    {
                        // Asks for capital product recommendations when commonApply picks this
                        // outcome.
                        viewModel.capitalRecommend()
                    }
                )
            }

            override fun onEmpty(code: String?, msg: String?) {
            }

            override fun onStart() {
            }

            override fun onFinish() {
            }
        })

        viewModel.recommendProductResponse.observe(this, object : IStateObserver<RecommendProductV713> {
            override fun onSuccess(data: RecommendProductV713?) {
                val response = data as RecommendProductV713?
                var list: MutableList<RecommendProductV713.Data>? = null
                response?.let {
                    // Keeps only items of type 1; for example, types 1, 2 and 1 leave two items to
                    // pass on, and a null reply leaves list null.
                    list = it.filter { item ->
                        item.type == 1
                    }.toMutableList()
                }
                // 没有可借产品
                if (list.isNullOrEmpty()) {
                    // With no credit product left, the user is sent to the net-loan list that
                    // stands for "no bank loan" instead of the recommendation page.
                    NavigationUtils.navigation(
                        "/bankLoan/recommend/noBankLoan/netLoan"
                    )
                } else {
                    // The filtered items go to the bank-loan recommendation page under the key
                    // "data".
                    NavigationUtils.navigation(
                        "/bankLoan/recommend/bankLoan",
                        bundleOf(
                            "data" to list
                        )
                    )
                }
            }

            override fun onStart() {
            }

            override fun onFinish() {
            }

            override fun onEmpty(code: String?, msg: String?) {
            }
        })
    }

    /**
     * The title back button opens the main page instead of only closing this one.
     */
    override fun onBackBtnClick() {
        //返回到首页
        NavigationUtils.navigation("/app/main")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Checking ACTION_DOWN makes the back key act once per press, and returning true keeps the
        // default back handling from also finishing the page.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            NavigationUtils.navigation("/app/main")
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
