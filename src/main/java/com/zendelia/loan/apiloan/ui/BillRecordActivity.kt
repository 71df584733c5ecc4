/*
 * Shows a loan's repayment bill. Each time the page resumes, it requests the bill detail for the
 * product and order passed in the launch extras, and the observed result fills in the total, the
 * instalment list, the title bar and one action button. The button's label comes from the
 * response's mark flag and decides what a tap does: the early-settlement label asks the view model
 * for a repayment URL, and any other label goes straight to the repayment confirm route. The URL
 * response either opens a web view or, when the URL is empty, falls back to the confirm route with
 * the unpaid period numbers collected from the latest bill detail.
 */
package com.zendelia.loan.apiloan.ui

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.collection.arrayMapOf
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.apiloan.adapter.BillAdapter
import com.zendelia.loan.apiloan.databinding.ActivityBillPayDetailLayoutBinding
import com.zendelia.loan.apiloan.dialog.SelfOperatedServiceDialog
import com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.BaseActivity
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.extensions.requestPermissions
import com.zendelia.loan.common.extensions.setNumberTypeFace
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.utils.PhoneUtils
import com.zendelia.loan.model.apiloan.RepaymentDetail
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

/**
 * @description 还款展示页
 */
@PageLabel(code = "ysr5008", name = "还款展示页")
@AndroidEntryPoint
@Route(path = "/apiLoan/billDetail")
class BillRecordActivity : Hilt_BillRecordActivity() {

    private lateinit var binding: ActivityBillPayDetailLayoutBinding

    private val viewModel: ApiLoanViewModel by lazy {
        ViewModelProvider(this).get(ApiLoanViewModel::class.java)
    }

    /**
     * Read lazily on first use. It is null when the intent has no extras and an empty string when
     * the key is missing.
     */
    private val productName by lazy { intent.extras?.getString("product_name", "") }

    private val adapter: BillAdapter by lazy { BillAdapter() }

    /**
     * Set in onCreate. getInt gives 0 when the extras exist but lack the key, and the value is
     * null only when there are no extras at all.
     */
    private var productId: Int? = null

    private var orderNo: String? = null

    private var loanSerialNumber: String? = null

    private var periods: String? = null

    /**
     * Rebuilt from every bill detail response. It stays null until the first response arrives, so
     * an empty-URL fallback before then passes null periods.
     */
    private var periodsSum: String? = null

    override val getViewModel: BaseViewModel get() {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bill_pay_detail_layout)
        binding.data = viewModel
        binding.tvRepayAmount.setNumberTypeFace(true)
        binding.lifecycleOwner = this
        binding.recyclerView.adapter = adapter
        // The extras are stored before subscribeUi and clickListener run, so the observers and the
        // button read these values.
        productId = intent.extras?.getInt("product_id")
        orderNo = intent.extras?.getString("order_no", "")
        loanSerialNumber = intent.extras?.getString("loanSerialNumber", "")
        periods = intent.extras?.getString("periods", "")
        subscribeUi()
        clickListener()
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the bill every time the page comes back to the foreground, for
        // example after returning from the confirm page.
        initPageInfo()
    }

    private fun clickListener() {
        binding.tvAdvancePay.setSingleClick {
            // This branch compares against the label written in subscribeUi, so a change to that
            // string must be made in both places.
            if (binding.tvAdvancePay.text.toString() == "提前结清") {
                // Sends the periods extra from the intent, not periodsSum. The answer arrives
                // through repaymentUrlResponse.
                viewModel.repaymentUrl(
                    mapOf(
                        "orderNo" to orderNo,
                        "periods" to periods,
                        "loanProductId" to productId
                    )
                )
            } else {
                NavigationUtils.navigation(
                    "/apiLoan/repaymentConfirm", bundleOf(
                        "product_id" to productId,
                        "product_name" to productName,
                        "order_no" to orderNo,
                        "periods" to periods,
                        "loanSerialNumber" to loanSerialNumber,
                    )
                )
            }
        }
    }

    override fun onSecondTitleClick() {
        // One dialog action dials the self-operated service number only after CALL_PHONE is
        // granted. The other opens the online customer page in a web view with a blank title.
        showFragmentDialog(SelfOperatedServiceDialog(clickToDialListener = {
            requestPermissions(arrayOf(Manifest.permission.CALL_PHONE)) {
                PhoneUtils.callPhone(this, getString(R.string.self_operate_phone))
            }
        }, onlineConsultationListener = {
            NavigationUtils.navigationWebView(
                bundleOf(
                    "title" to "",
                    "url" to CommonUtils.onlineCustomerUrl()
                )
            )
        }))
    }

    private fun initPageInfo() {
        // A null productId or orderNo is sent in the map as a null value rather than left out.
        val paramsMap = arrayMapOf(
            "loanProductId" to productId,
            "orderNo" to orderNo
        )
        viewModel.billDetail(paramsMap)
    }

    private fun subscribeUi() {
        viewModel.repaymentDetailResponse.observe(this, object : IStateObserver<RepaymentDetail> {
            override fun onSuccess(data: RepaymentDetail?) {
                data?.let {
                    //隐藏提前结清按钮
                    binding.tvAdvancePay.visibility = if (it.plans.any { bill ->
                            bill.status == 1
                        } && (it.productCode != CommonEnums.ProductVariety.XIAO_TU_HUA.veriety)) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    binding.tvAdvancePay.text = if (it.mark) "提前结清" else "去还款"
                    binding.tvRepayAmount.text = it.total
                    adapter.setList(it.plans)
                    // joinToString uses its default ", " separator and the spaces are then
                    // stripped, so unpaid periods "1" and "2" become "1,2".
                    periodsSum = it.plans.filter { bill ->
                        bill.status == 1
                    }.joinToString {
                        it.periodNo
                    }.replace(" ", "")
                    // On the Huawei marketing package, the title bar never shows the
                    // contact-service action. Elsewhere the action text is blank when contactShow
                    // is false.
                    if (CommonUtils.isHuaWeiMarketingPackage()) {
                        setTitleBar("账单详情")
                    } else {
                        setTitleBar(
                            "账单详情", if (it.contactShow) "联系客服" else "", R.color.color_2B5DF5
                        )
                    }
                }
            }
        })
        viewModel.refuseWithdrawReasonResponse.observe(this, object : IStateObserver<Any> {
            override fun onSuccess(data: Any?) {
                // Closes the page once the refuse-withdraw-reason request succeeds.
                finish()
            }
        })
        viewModel.repaymentUrlResponse.observe(this, object : IStateObserver<String> {
            override fun onStart() {
                // 处理 loading
                handleLoading(true)
            }

            override fun onFinish() {
                // 处理 loading
                handleLoading(false)
            }

            override fun onSuccess(data: String?) {
                data?.let {
                    // A non-empty URL opens in a web view. An empty string routes to the confirm
                    // page with periodsSum, and a null result does nothing.
                    if (it.isNotEmpty()) {
                        NavigationUtils.navigationWebView(
                            bundleOf(
                                "title" to "",
                                "url" to it
                            )
                        )
                    } else {
                        NavigationUtils.navigation(
                            "/apiLoan/repaymentConfirm", bundleOf(
                                "product_id" to productId,
                                "product_name" to productName,
                                "order_no" to orderNo,
                                "periods" to periodsSum,
                                "loanSerialNumber" to loanSerialNumber,
                            )
                        )
                    }
                }
            }

            override fun onEmpty(code: String?, msg: String?) {
                // An empty result only shows the server message as a short toast and does not
                // navigate.
                ToastUtils.showShort(msg)
            }
        })
    }
}
