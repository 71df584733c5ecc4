/*
 * Shows the repayment plan for one order. The order id from the launching intent drives a
 * plan-list request, and its result fills the adapter, the product header and the total amount.
 * Tapping an item opens the bill detail page. The repay action stores the tapped bill in mBillInfo
 * and then asks the view model either for repayment info followed by a repayment URL, or for the
 * URL directly. The URL observer opens a web view, or falls back to the repayment confirm page
 * built from mBillInfo.
 */
package com.zendelia.loan.home.ui.bill

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.extensions.setNumberTypeFace
import com.zendelia.loan.common.glide.loadImage
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.home.R
import com.zendelia.loan.home.adapter.RepaymentPlanNewAdapter
import com.zendelia.loan.home.viewmodels.PersonCenterViewModel
import com.zendelia.loan.model.apiloan.BillInfo
import com.zendelia.loan.model.apiloan.RepaymentInfo
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

@PageLabel(code = "ysr1052", name = "还款计划页")
@AndroidEntryPoint
@Route(path = "/home/home/repaymentnew/plan")
class RepaymentPlanNewActivity : Hilt_RepaymentPlanNewActivity() {

    /**
     * Created in initView, but attached to the RecyclerView only once plan data arrives in
     * setPlanData.
     */
    private var mRepaymentPlanAdapter: RepaymentPlanNewAdapter? = null
    private val viewModel: PersonCenterViewModel by lazy {
        ViewModelProvider(this@RepaymentPlanNewActivity)[PersonCenterViewModel::class.java]
    }
    /**
     * Holds the bill last tapped in either adapter callback. The repayment observers read it
     * because their responses carry no bill fields of their own.
     */
    private var mBillInfo: BillInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_repayment_plan_new_layout)
        // Views and the adapter are set up and the plan request is sent before subscribleUi
        // registers the observers for its responses.
        initListner()
        initView()
        subscribleUi()
    }

    private fun initListner() {
        findViewById<ImageView>(R.id.backIcon)!!.setOnClickListener {
            finish()
        }
    }

    private fun initView() {
        findViewById<TextView>(R.id.totalWaitBackAmount)!!.setNumberTypeFace(true)
        mRepaymentPlanAdapter = RepaymentPlanNewAdapter(
            {
                mBillInfo = it
                NavigationUtils.navigation(
                    "/apiLoan/billDetail", bundleOf(
                        "product_id" to it.productId,
                        "product_name" to it.productName,
                        "periods" to it.period,
                        "order_no" to it.orderNo,
                        "loanSerialNumber" to it.loanSerialNumber
                    )
                )
            },
            {
                mBillInfo = it

                // Second callback, the repay action. Bills of this product variety need a
                // repayment-info request first, which also sends loanSerialNumber, and its success
                // observer then requests the URL. Other bills request the URL at once, without the
                // serial number.
                if (it.code == CommonEnums.ProductVariety.DU_XIAO_MAN.veriety) {
                    viewModel.repaymentInfo(
                        mapOf(
                            "orderNo" to it.orderNo,
                            "periods" to it.period,
                            "loanProductId" to it.productId,
                            "loanSerialNumber" to it.loanSerialNumber
                        )
                    )
                } else {
                    viewModel.repaymentUrl(
                        mapOf(
                            "orderNo" to it.orderNo,
                            "periods" to it.period,
                            "loanProductId" to it.productId
                        )
                    )
                }
            }
        )
        // A missing extra leaves id null, and toString then sends the text "null" as the id.
        val id = intent?.extras?.getString("OrderId")
        viewModel.repaymentPlanList(mapOf("id" to id.toString()))
    }

    /**
     * Expects a non-empty list, because it reads the first bill for the product name and logo; the
     * success observer checks this before calling. The total is the sum of every period amount, so
     * 100.5 and 200 give 300.5 before convert2NumStr formats it.
     */
    private fun setPlanData(it: List<BillInfo>) {
        mRepaymentPlanAdapter?.setList(it)
        findViewById<TextView>(R.id.tvProductName)!!.text = it[0].productName
        findViewById<ImageView>(R.id.ivLogo)!!.loadImage(it[0].productUrl)
        var  totalWaitBackAmount = 0.0
        for (i in it){
            totalWaitBackAmount += i.periodAmount.toDouble()
        }
        findViewById<TextView>(R.id.totalWaitBackAmount)!!.text =
            StringUtils.convert2NumStr(totalWaitBackAmount)
        findViewById<RecyclerView>(R.id.bankLoanPlanRecycleView)!!.adapter =
            mRepaymentPlanAdapter
    }

    private fun subscribleUi() {
        // In all three observers, onStart and onFinish switch the loading indicator on and off
        // around each request.
        viewModel.repaymentPlanListResponse.observe(
            this,
            object : IStateObserver<List<BillInfo>> {
                // An empty plan leaves the page unfilled and shows no message, unlike the two
                // repayment observers.
                override fun onEmpty(code: String?, message: String?) {
                }

                override fun onFinish() {
                    handleLoading(false)
                }

                override fun onStart() {
                    handleLoading(true)
                }

                override fun onSuccess(data: List<BillInfo>?) {
                    val listData = data as List<BillInfo>?
                    if (!listData.isNullOrEmpty()) {
                        setPlanData(listData)
                    }
                }
            }
        )

        // Serves both repayment paths: the direct request from the adapter and the follow-up from
        // the repayment-info observer.
        viewModel.repaymentUrlResponse.observe(
            this,
            object : IStateObserver<String> {
                override fun onEmpty(code: String?, message: String?) {
                    ToastUtils.showShort(message)
                }

                override fun onFinish() {
                    handleLoading(false)
                }

                override fun onStart() {
                    handleLoading(true)
                }

                override fun onSuccess(data: String?) {
                    // A null URL stops here with no navigation, while an empty one falls through
                    // to the in-app confirm page.
                    val url = data as String? ?: return
                    if (url.isNotEmpty()) {
                        NavigationUtils.navigationWebView(
                            bundleOf(
                                "title" to "",
                                "url" to url
                            )
                        )
                    } else {
                        // Every field comes from mBillInfo, so nulls are passed on if no bill has
                        // been stored.
                        NavigationUtils.navigation(
                            "/apiLoan/repaymentConfirm", bundleOf(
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
        )

        viewModel.repaymentInfoResponse.observe(
            this,
            object : IStateObserver<RepaymentInfo> {
                override fun onEmpty(code: String?, message: String?) {
                    ToastUtils.showShort(message)
                }

                override fun onFinish() {
                    handleLoading(false)
                }

                override fun onStart() {
                    handleLoading(true)
                }

                override fun onSuccess(data: RepaymentInfo?) {
                    // The info itself is not read. A non-null result only triggers the URL request
                    // for the stored bill, with empty strings for any missing fields.
                    val repaymentInfo: RepaymentInfo? = data as RepaymentInfo?
                    if (repaymentInfo != null) {
                        viewModel.repaymentUrl(
                            mapOf(
                                "orderNo" to (mBillInfo?.orderNo ?: ""),
                                "periods" to (mBillInfo?.period ?: ""),
                                "loanProductId" to (mBillInfo?.productId ?: "")
                            )
                        )
                    }
                }
            }
        )
    }
}
