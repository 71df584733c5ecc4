/*
 * Shows the red bag withdrawal records in a list with pull-to-refresh and a summary line of how
 * many were withdrawn and the total amount. The view is inflated through data binding. The list,
 * empty view and refresh listener are set up before initData runs. initData registers an observer
 * on the view model's response and then requests the records. Each success replaces the whole
 * adapter list and rewrites the summary text.
 */
package com.zendelia.loan.home.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zendelia.loan.base.BaseFragment
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.home.R
import com.zendelia.loan.home.adapter.WithDrawRecordAdapter
import com.zendelia.loan.home.databinding.WithDrawRecordFragmentLayoutBinding
import com.zendelia.loan.home.viewmodels.RedBagViewModel
import com.zendelia.loan.model.home.RedBagWithdrawBean
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WithDrawRecordFragment : Hilt_WithDrawRecordFragment() {
    /**
     * ViewModelProvider(this) scopes the view model to this fragment, not to its activity.
     */
    private val viewModel: RedBagViewModel by lazy { ViewModelProvider(this).get(RedBagViewModel::class.java) }
    private lateinit var binding: WithDrawRecordFragmentLayoutBinding
    private lateinit var mAdapter: WithDrawRecordAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.with_draw_record_fragment_layout,
            container,
            false
        )
        // Using the view lifecycle owner stops bound LiveData from updating views after
        // onDestroyView.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.srlRefresh.setOnRefreshListener {
            viewModel.getRedBagWithDrawRecords()
        }
        // Only refresh is offered, because the records request takes no page arguments and returns
        // the full list each time.
        binding.srlRefresh.setEnableLoadMore(false)
        mAdapter = WithDrawRecordAdapter()
        binding.withDrawRecordList.adapter = mAdapter
        // The empty layout appears whenever the adapter's list has no items.
        mAdapter.setEmptyView(R.layout.red_bag_record_empty_layout)
        initData()
    }

    private fun initData() {
        // The observer is tied to the view lifecycle and is registered before the request below,
        // so the result of that first request reaches it.
        viewModel.getRedBagWithDrawRecordsResponse().observe(viewLifecycleOwner, object : IStateObserver<List<RedBagWithdrawBean>> {
            override fun onSuccess(data: List<RedBagWithdrawBean>?) {
                val dataList: List<RedBagWithdrawBean>? = data
                mAdapter.setNewInstance(dataList?.toMutableList())
                binding.srlRefresh.finishRefresh()
                var sum = 0.0
                dataList?.forEach {
                    sum += it.receivetAmount //已领取
                }
                // Amounts are summed and divided by 100: records of 150 and 250 give 400, shown as
                // 4.0元. A null list shows a count of 0.
                binding.tvAllWithdraw.text = "您共提现${dataList?.size ?: 0}个红包，累积提现${sum / 100}元"
            }

            override fun onEmpty(code: String?, msg: String?) {

            }

            override fun onStart() {

            }

            override fun onFinish() {
                // Refresh is also finished here, so the spinner stops even when onSuccess is not
                // called.
                binding.srlRefresh.finishRefresh()
            }
        })

        viewModel.getRedBagWithDrawRecords()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
