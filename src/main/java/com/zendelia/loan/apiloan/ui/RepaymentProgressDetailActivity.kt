/*
 * Shows the details of one repayment. It reads an order number, a serial number and a product id
 * from the launching intent, asks the view model for the repayment progress, and fills the bound
 * layout when the result arrives. onCreate binds the layout first, then registers the observer,
 * then sends the request. That way the binding exists before any success callback touches it.
 * Optional amount rows are hidden rather than left blank, and a numeric status picks the bottom
 * status text.
 */
package com.zendelia.loan.apiloan.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.apiloan.databinding.ActivityRepaymentProgressLayoutBinding
import com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel
import com.zendelia.loan.base.BaseActivity
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.model.apiloan.RepaymentProgressDetail
import dagger.hilt.android.AndroidEntryPoint
import com.alibaba.android.arouter.facade.annotation.Route

@AndroidEntryPoint
@Route(path = "/apiLoan/repaymentProgress")
class RepaymentProgressDetailActivity :
    Hilt_RepaymentProgressDetailActivity() {

    /**
     * Set in onCreate. The observer callback in subscribeUi uses it, so the layout must be bound
     * before subscribeUi runs.
     */
    private lateinit var binding: ActivityRepaymentProgressLayoutBinding
    /**
     * Created lazily on first access through the activity-scoped provider, so the same instance
     * survives configuration changes. getViewModel hands this instance to the base class.
     */
    private val viewModel: ApiLoanViewModel by lazy {
        ViewModelProvider(this).get(ApiLoanViewModel::class.java)
    }
    private var orderNo: String? = null
    private var serialNumber: String? = null
    /**
     * Null only when the intent has no extras. If extras exist but lack "product_id", getInt
     * returns 0, not null.
     */
    private var loanProductId: Int? = null

    private fun initPageInfo() {
        // Null fields go into the map unchanged. What the request does with them depends on
        // repaymentProgress.
        val paramsMap: Map<String, Any?> = mapOf(
            "orderNo" to orderNo,
            "serialNumber" to serialNumber,
            "loanProductId" to loanProductId,
        )
        viewModel.repaymentProgress(paramsMap)
    }

    @SuppressLint("SetTextI18n")
    private fun subscribeUi() {
        viewModel.repaymentProgressResponse.observe(this, object : IStateObserver<RepaymentProgressDetail> {
            override fun onSuccess(data: RepaymentProgressDetail?) {
                val item = data as RepaymentProgressDetail?
                if (item!=null){
                    binding.createTime.text=item.createTime
                    binding.period.text=item.period
                    // Each optional field follows the same rule: null or empty hides both its
                    // label and its value. For example, an empty amount hides both
                    // tvTotalAmountTitle and tvTotalAmount, so no label sits beside a blank value.
                    if (item.orderNo.isNullOrEmpty()){
                        binding.tvBorrowCode.visibility=View.GONE
                        binding.repaymentNum.visibility=View.GONE
                    }else{
                        binding.repaymentNum.text=item.orderNo
                    }
                    if (item.amount.isNullOrEmpty()){
                        binding.tvTotalAmountTitle.visibility=View.GONE
                        binding.tvTotalAmount.visibility=View.GONE
                    }else{
                        binding.tvTotalAmount.text=item.amount
                    }
                    if (item.totalInterest.isNullOrEmpty()){
                        binding.tvTotalInterest.visibility=View.GONE
                        binding.tvTotalInterestTitle.visibility=View.GONE
                    }else{
                        binding.tvTotalInterest.text=item.totalInterest
                    }
                    if (item.otherFee.isNullOrEmpty()){
                        binding.tvServiceFee.visibility=View.GONE
                        binding.tvServiceFeeTitle.visibility=View.GONE
                    }else{
                        binding.tvServiceFee.text=item.otherFee
                    }
                    binding.tvReceiveAccount.text=item.account
                    // Status 1 changes the colour and icon as well as the text, while 2 and 3
                    // change only the text. Any other value keeps the layout's default bottom
                    // title.
                    when(item.status){
                        1 -> {
                            binding.tvTitleBottom.text="还款成功"
                            binding.tvTitleBottom.setTextColor(Color.parseColor("#0A33BE"))
                            binding.ivSelectBottom.setImageResource(R.mipmap.icon_blue_selected)
                        }
                        2 -> {
                            binding.tvTitleBottom.text="还款处理中"
                        }
                        3 -> {
                            binding.tvTitleBottom.text="还款失败"
                        }
                    }
                }
            }

            // Empty, start and finish states are ignored, so this screen shows no loading or
            // empty-state view.
            override fun onEmpty(type: String?, message: String?) {
            }

            override fun onStart() {
            }

            override fun onFinish() {
            }

        })
    }

    override val getViewModel: BaseViewModel get() {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_repayment_progress_layout
        )

        binding.lifecycleOwner = this

        setTitleBar("还款详情")

        // The extras use snake_case keys, while the request map uses camelCase names.
        orderNo = intent?.extras?.getString("order_no")
        serialNumber = intent?.extras?.getString("serial_number")
        loanProductId = intent?.extras?.getInt("product_id")

        subscribeUi()

        initPageInfo()

    }
}
