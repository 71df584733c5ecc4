/*
 * Lists RedBagRecordBean records loaded through RedBagViewModel and shows a summary of their count
 * and total amount. onViewCreated sets up pull-to-refresh and the adapter, then calls initData,
 * which attaches the observer before making the first request. Each pull re-runs the same request,
 * and the observer refills the list.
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
import com.zendelia.loan.home.adapter.GetCashRecordAdapter
import com.zendelia.loan.home.databinding.GetCashRecordFragmentLayoutBinding
import com.zendelia.loan.home.viewmodels.RedBagViewModel
import com.zendelia.loan.model.home.RedBagRecordBean
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GetCashRecordFragment : Hilt_GetCashRecordFragment() {
    private lateinit var binding: GetCashRecordFragmentLayoutBinding
    private lateinit var mAdapter: GetCashRecordAdapter
    private val viewModel: RedBagViewModel by lazy {
        ViewModelProvider(this).get(RedBagViewModel::class.java)
    }

    private fun initData() {
        // Observed with viewLifecycleOwner, so the observer is dropped along with the view and a
        // recreated view does not add a second one.
        viewModel.getRedBagRecordsResponse().observe(viewLifecycleOwner, object : IStateObserver<List<RedBagRecordBean>> {
            // 请求成功
            override fun onSuccess(data: List<RedBagRecordBean>?) {
                val getRedBagRecordsData = data as List<RedBagRecordBean>?
                mAdapter.setNewInstance(getRedBagRecordsData?.toMutableList())
                binding.srlRefresh.finishRefresh()
                // Sums receivetAmount over all records and divides the total by 100 for the text;
                // amounts 150 and 250 give 400 and show 4.0, while null data shows 0 records and
                // 0.0.
                var att = 0.0
                if (getRedBagRecordsData != null) {
                    for (item in getRedBagRecordsData) {
                        att += item.receivetAmount
                    }
                }
                binding.tvAllGet.text =
                    "您共领取${if(getRedBagRecordsData == null) "0" else getRedBagRecordsData?.size}个红包，累积领取${att.div(100)}元"
            }

            // Leaves the list and the summary as they were.
            override fun onEmpty(message: String?, detail: String?) {
            }

            override fun onFinish() {
                // Stops the refresh animation when the request finishes; onSuccess stops it as
                // well.
                binding.srlRefresh.finishRefresh()
            }

            override fun onStart() {
            }
        })
        viewModel.getRedBagRecords()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<GetCashRecordFragmentLayoutBinding>(
            inflater, R.layout.get_cash_record_fragment_layout, container, false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.srlRefresh.setOnRefreshListener { viewModel.getRedBagRecords() }
        binding.srlRefresh.setEnableLoadMore(false)
        // Created before initData because the observer writes into mAdapter, a lateinit that would
        // throw if read first.
        mAdapter = GetCashRecordAdapter()
        binding.getCashRecordList.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.red_bag_record_empty_layout)
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
