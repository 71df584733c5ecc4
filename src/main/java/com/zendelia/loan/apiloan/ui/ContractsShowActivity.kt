/*
 * Shows a list of loan contracts and opens the one the user taps. onCreate binds the layout,
 * registers an observer on the view model's contracts response, then asks for contracts using the
 * product id and order number from the intent extras. The observer shows the progress bar between
 * start and finish, toasts the message when the result is empty, and on success attaches the
 * adapter and fills it. A tapped contract opens by its URL, either in the PDF reader or a web
 * view, or, without a URL, as in-app HTML content.
 */
package com.zendelia.loan.apiloan.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.apiloan.adapter.ContractsAdapter
import com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.BaseActivity
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.common.databinding.LayoutCommonRecyclerViewBinding
import com.zendelia.loan.common.utils.pdfReader
import com.zendelia.loan.model.apiloan.ContractInfo
import dagger.hilt.android.AndroidEntryPoint
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.lifecycle.ViewModelProvider

@AndroidEntryPoint
@Route(path = "/apiLoan/contract/list")
class ContractsShowActivity: Hilt_ContractsShowActivity() {
    private lateinit var binding: LayoutCommonRecyclerViewBinding
    private val viewModel: ApiLoanViewModel by lazy {
        ViewModelProvider(this).get(ApiLoanViewModel::class.java)
    }

    /**
     * Each item click is passed to startDetail with that row's ContractInfo.
     */
    private val mAdapter by lazy {
        ContractsAdapter() {
            startDetail(it)
        }
    }

    private fun initPageInfo() {
        // productId is null when there are no extras; if extras exist but lack the key,
        // Bundle.getInt gives 0.
        val productId = intent?.extras?.getInt("product_id", )
        val orderNo = intent?.extras?.getString("order_no")
        // Either value may be null here and is passed on as is.
        val map = mapOf("loanProductId" to productId, "orderNo" to orderNo)
        viewModel.contracts(map)
    }

    fun startDetail(info :ContractInfo) {
        if (info.contractUrl != null) {
            // A URL such as "a.pdf?sig=1" also counts as a PDF through the ".pdf?" check.
            info.contractUrl?.let {
                // PDF contracts open in the reader, anything else in a web view
                if (it.endsWith(".pdf") || it.contains(".pdf?")) {
                    pdfReader(it)
                } else {
                    NavigationUtils.navigationWebView(bundleOf("url" to it, "title" to info.contractName))
                }
            }
        } else {
            // With no URL, the contract's HTML content is passed to the in-app contract page
            // instead.
            NavigationUtils.navigation("/apiLoan/contract", bundleOf("title" to info.contractName, "html" to info.contractContent))
        }
    }

    private fun subscribeUi() {
        viewModel.contractsResponse.observe(this, object : IStateObserver<List<ContractInfo>> {
            override fun onEmpty(code: String?, msg: String?) {
                ToastUtils.showLong(msg)
            }

            override fun onFinish() {
                binding.progressBar.visibility = View.GONE
            }

            override fun onStart() {
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onSuccess(data: List<ContractInfo>?) {
                val list = data as List<ContractInfo>
                // The adapter is attached only once data arrives, so the list has none before the
                // first success.
                binding.recyclerView.adapter = mAdapter
                mAdapter.setList(list)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_common_recycler_view)
        binding.lifecycleOwner = this
        setTitleBar("借款合同")
        // The observer is registered before initPageInfo starts the request.
        subscribeUi()
        initPageInfo()
    }

}
