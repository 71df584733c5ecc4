/*
 * Shows the progress of one loan payout. onCreate inflates the data-bound layout, attaches an
 * observer to the view model's progress LiveData and then sends a request built from the intent's
 * product id, order number and serial number. When a LoanProgress arrives, onSuccess fills the
 * amount, term, fee, account and date fields and picks the bottom step's label, colour and icon
 * from the status code. The same ApiLoanViewModel is shared with the layout through the binding
 * and with the base class through getViewModel.
 */
package com.zendelia.loan.apiloan.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.apiloan.databinding.ActivityReceiveProgressLayoutBinding
import com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.common.utils.DateUtils
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.common.utils.textColor
import com.zendelia.loan.model.apiloan.LoanProgress
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

/**
 * 提现进度详情
 */
@PageLabel(name = "查看提现进度页", code = "ysr1031")
@AndroidEntryPoint
@Route(path = "/apiLoan/loanProgress")
class LoanProgressDetailActivity : Hilt_LoanProgressDetailActivity() {

    /**
     * Assigned in onCreate by setContentView, so it must not be read before that call.
     */
    private lateinit var binding: ActivityReceiveProgressLayoutBinding

    /**
     * Created on first access and scoped to this activity through ViewModelProvider, so it is kept
     * across configuration changes.
     */
    private val viewModel: ApiLoanViewModel by lazy {
        ViewModelProvider(this).get(ApiLoanViewModel::class.java)
    }

    override val getViewModel: BaseViewModel
        get() = viewModel

    private fun initPageInfo() {
        // With extras present but no such key, getInt gives 0; with no extras at all, each of the
        // three values is null, and the map still carries all three keys.
        val productId = intent?.extras?.getInt("product_id")
        val orderNo = intent?.extras?.getString("order_no")
        val loanSerialNumber = intent?.extras?.getString("loanSerialNumber")
        val map = mapOf(
            "loanProductId" to productId,
            "orderNo" to orderNo,
            "loanSerialNumber" to loanSerialNumber
        )
        // The answer comes back through loanProgressResponse, which subscribeUi observes.
        viewModel.loanProgress(map)
    }

    private fun subscribeUi() {
        viewModel.loanProgressResponse.observe(this, object : IStateObserver<LoanProgress> {
            // The start, finish and empty callbacks leave the screen unchanged; only onSuccess
            // updates views.
            override fun onStart() {
            }

            override fun onFinish() {
            }

            override fun onEmpty(creater: String?, from: String?) {
            }


            override fun onSuccess(data: LoanProgress?) {
                val loanProgress: LoanProgress? = data as LoanProgress?
                loanProgress?.let {
                    // Interest and service fee rows hide both title and value when their string is
                    // null or empty; otherwise the unit is appended, e.g. "12.50" becomes
                    // "12.50元".
                    binding.tvTotalInterest.visibility =
                        if (loanProgress.totalInterest.isNullOrEmpty()) View.GONE else View.VISIBLE
                    binding.tvTotalInterestTitle.visibility =
                        if (loanProgress.totalInterest.isNullOrEmpty()) View.GONE else View.VISIBLE
                    binding.tvTotalInterest.text =
                        if (loanProgress.totalInterest.isNullOrEmpty()) "" else "${loanProgress.totalInterest}元"
                    binding.tvTerm.text = "${loanProgress.term}期"

                    binding.tvServiceFee.visibility =
                        if (loanProgress.otherFee.isNullOrEmpty()) View.GONE else View.VISIBLE
                    binding.tvServiceFeeTitle.visibility =
                        if (loanProgress.otherFee.isNullOrEmpty()) View.GONE else View.VISIBLE
                    binding.tvServiceFee.text =
                        if (loanProgress.otherFee.isNullOrEmpty()) "" else "${loanProgress.otherFee}元"

                    // quota goes through StringUtils.addCommaAmount before the unit is appended.
                    binding.tvTotalAmount.text =
                        "${StringUtils.addCommaAmount(loanProgress.quota!!)}元"

                    // Only the last four characters of the card number are shown, e.g.
                    // "6222020012345678" gives "5678", between the bank name and the holder's
                    // name; with no card number the field keeps its layout text.
                    loanProgress.bankCardNo?.let { bankNumber ->
                        val cardNo =
                            bankNumber.substring(bankNumber.length - 4, bankNumber.length)
                        binding.tvReceiveAccount.text =
                            loanProgress.bankCardName + "尾号" + cardNo + "  " + loanProgress.realName
                    }

                    // createTime fills the apply time; applyTime fills the expected receive time
                    // and leaves it blank when empty.
                    binding.tvApplyTime.text = DateUtils.dealDateFormat(loanProgress.createTime)
                    binding.tvAboutReceiveTime.text =
                        if (loanProgress.applyTime.isNullOrEmpty()) "" else DateUtils.dealDateFormat(loanProgress.applyTime)
                    // Product type "1" puts loanTime into the expected-time sentence; any other
                    // type, including null, puts auditCycle there.
                    binding.tvTitleMiddleDesc.text =
                        getString(
                            R.string.expected_loan_success_time,
                            if (loanProgress.productType == "1") loanProgress.loanTime else loanProgress.auditCycle
                        )
                    // Statuses 6, 8 and 9 show the success time, the success label and the blue
                    // selected icon.
                    if (!TextUtils.isEmpty(loanProgress.status) && loanProgress.status == "6" || loanProgress.status == "8" || loanProgress.status == "9") {
                        binding.tvReceiveSuccessTime.text =
                            DateUtils.dealDateFormat(loanProgress.loanSuccessTime)
                        binding.tvTitleBottom.text = "放款成功"
                        binding.ivSelectBottom.background =
                            ContextCompat.getDrawable(
                                this@LoanProgressDetailActivity,
                                R.mipmap.icon_blue_selected
                            )
                    } else if (!TextUtils.isEmpty(loanProgress.status) && loanProgress.status == "7") {
                        // Status 7 shows the failure time, a grey failure label and the grey
                        // unselected icon.
                        binding.tvReceiveSuccessTime.text =
                            DateUtils.dealDateFormat(loanProgress.loanFailureTime)
                        binding.tvTitleBottom.text = "放款失败"
                        binding.tvTitleBottom.textColor(R.color.color_999999)
                        binding.ivSelectBottom.background =
                            ContextCompat.getDrawable(
                                this@LoanProgressDetailActivity,
                                R.mipmap.icon_gray_not_selected
                            )
                    } else {
                        // Any other status keeps the success label but greys it, uses the grey
                        // selected icon and leaves tvReceiveSuccessTime untouched.
                        binding.tvTitleBottom.text = "放款成功"
                        binding.tvTitleBottom.textColor(R.color.color_999999)
                        binding.ivSelectBottom.background =
                            ContextCompat.getDrawable(
                                this@LoanProgressDetailActivity,
                                R.mipmap.icon_gray_selected
                            )
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_receive_progress_layout)
        // Exposes the view model to the layout's data variable; setting lifecycleOwner next lets
        // LiveData-backed expressions in the layout refresh.
        binding.data = viewModel

        binding.lifecycleOwner = this

        val mTitle = getString(R.string.borrowing_details_title_str)
        setTitleBar(mTitle)

        // The observer is attached first, then initPageInfo sends the request.
        subscribeUi()
        initPageInfo()
    }
}
