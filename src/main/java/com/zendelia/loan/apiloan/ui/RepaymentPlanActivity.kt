/*
 * Shows a loan's repayment schedule. The quota, term, product and order number come from intent
 * extras and are sent with the cached user id through ApiLoanViewModel.repaymentPlan. The returned
 * plan rows then fill a RecyclerView. onCreate attaches the adapter and registers the observer
 * before making the request, so the list is ready when the result arrives. A totals block is shown
 * only when the cached system setting repaymentTotalShow is open.
 */
package com.zendelia.loan.apiloan.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.apiloan.adapter.RepaymentItemAdapter
import com.zendelia.loan.apiloan.databinding.ActivityRepaymentPlanLayoutBinding
import com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.model.apiloan.RepaymentPlan
import dagger.hilt.android.AndroidEntryPoint
import com.alibaba.android.arouter.facade.annotation.Route

@AndroidEntryPoint
@Route(path = "/apiLoan/repaymentPlan")
class RepaymentPlanActivity : Hilt_RepaymentPlanActivity() {

    private val viewModel: ApiLoanViewModel by lazy {
        ViewModelProvider(this)[ApiLoanViewModel::class.java]
    }

    override val getViewModel: BaseViewModel
        get() = viewModel

    private lateinit var binding: ActivityRepaymentPlanLayoutBinding
    /**
     * Created on first use in initView and refilled whenever a response carries a repayPlan list.
     */
    private val adapter: RepaymentItemAdapter by lazy { RepaymentItemAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_repayment_plan_layout
        )
        // 设置生命周期所有者
        binding.lifecycleOwner = this
        setTitleBar("还款计划")
        initView()
        subscribeUi()
        initPageInfo()
    }

    private fun initPageInfo() {
        // When the intent has no extras, no request is sent and the list stays empty; userId falls
        // back to an empty string when no user is cached.
        intent?.run {
            extras?.let {
                val map = mapOf(
                    "quota" to it.getString("quota").toString(),
                    "loanTerm" to it.getString("term").toString(),
                    "loanProductId" to it.getInt("product_id").toString(),
                    "orderNo" to it.getString("order_no").toString(),
                    "userId" to CacheUtil.userInfo?.userId.orEmpty()
                )
                viewModel.repaymentPlan(map)
            }
        }
    }

    private fun initView() {
        // A LinearLayoutManager with default settings lays the plan rows out as one vertical list.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    private fun subscribeUi() {
        viewModel.repaymentResponse.observe(this, object : IStateObserver<RepaymentPlan> {
            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }

            override fun onSuccess(data: RepaymentPlan?) {
                // Nothing changes when the data or its repayPlan is null, so llStatistics keeps
                // the visibility the layout gave it.
                data?.let { dataList ->
                    dataList.repayPlan?.let { list ->
                        adapter.setList(list)
                        val repaymentTotal = CacheUtil.systemData?.repaymentTotalShow
                        // The totals come from the same response but are shown only when the
                        // cached system data has repaymentTotalShow open; a missing setting hides
                        // them.
                        if (repaymentTotal != null && repaymentTotal.isOpen()) {
                            binding.llStatistics.visibility = View.VISIBLE
                            binding.tvPrincipal.text = dataList.totalPrincipal
                            binding.tvInterest.text = dataList.totalInterest
                            binding.tvMoney.text = dataList.totalPeriodAmount
                        } else {
                            binding.llStatistics.visibility = View.GONE
                        }

                    }
                }

            }

            // An empty result is ignored, so rows already in the adapter stay on screen.
            override fun onEmpty(code: String?, msg: String?) {

            }
        })
    }

}
