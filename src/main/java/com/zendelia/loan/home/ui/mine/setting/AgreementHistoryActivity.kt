/*
 * Lists the user's agreement history in a RecyclerView inside a pull-to-refresh layout. Each
 * refresh calls viewModel.agreementHistory() and ends the refresh animation. The IStateObserver
 * registered in subscribeUi puts each successful list into AgreementHistoryAdapter. Tapping an
 * entry opens its detailUrl in the PDF reader or in a web view, depending on the URL.
 */
package com.zendelia.loan.home.ui.mine.setting

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.BaseActivity
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.common.utils.pdfReader
import com.zendelia.loan.home.R
import com.zendelia.loan.home.adapter.AgreementHistoryAdapter
import com.zendelia.loan.home.databinding.ActivityAgreementHistoryBinding
import com.zendelia.loan.home.viewmodels.PersonCenterViewModel
import com.zendelia.loan.model.common.AgreementHistoryBean
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/home/mine/protocolHistiry")
class AgreementHistoryActivity : Hilt_AgreementHistoryActivity() {

    private val viewModel: PersonCenterViewModel by lazy { ViewModelProvider(this)[PersonCenterViewModel::class.java] }

    private lateinit var binding: ActivityAgreementHistoryBinding

    private lateinit var adapter: AgreementHistoryAdapter

    override val getViewModel: BaseViewModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_agreement_history)
        binding.lifecycleOwner = this

        // Item click handler; for example, "x/a.pdf" and "x/a.pdf?t=1" go to pdfReader, while
        // "x/a.html" opens a web view with the item's url and name as title.
        adapter = AgreementHistoryAdapter {
            val urlPath: String = it.detailUrl
            if (urlPath.endsWith(".pdf") || urlPath.contains(".pdf?")) {
                pdfReader(urlPath)
            } else {
                NavigationUtils.navigationWebView(bundleOf(
                    "url" to it.detailUrl,
                    "title" to it.name
                ))
            }
        }
        // Load-more is disabled, so each request replaces the whole list.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        setTitleBar(getString(R.string.my_protocol_title_str))
        // The observer is registered before intView starts the refresh that triggers the request.
        subscribeUi()

        intView()
    }

    private fun intView() {
        binding.refreshLayout.autoRefresh()

        binding.refreshLayout.setOnRefreshListener {
            viewModel.agreementHistory()
            // Refresh finishes right after the request is started, so the spinner does not wait
            // for the response.
            binding.refreshLayout.finishRefresh()
        }

    }

    private fun subscribeUi() {
        viewModel.apiProtocolHistoryResponse.observe(this, object : IStateObserver<List<AgreementHistoryBean>> {
            override fun onSuccess(response: List<AgreementHistoryBean>?) {
                response?.let {
                    // Casts the list to MutableList; setNewInstance replaces the adapter's data
                    // with it, and a null response leaves the current list in place.
                    adapter.setNewInstance(it as MutableList<AgreementHistoryBean>)
                }
            }

            // Empty, start and finish states are ignored, so an empty result keeps whatever list
            // was shown before.
            override fun onEmpty(message: String?, code: String?) {}

            override fun onFinish() {}

            override fun onStart() {}
        })

    }

}
