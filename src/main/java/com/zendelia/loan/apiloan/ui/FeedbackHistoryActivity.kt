/*
 * Shows a paged feedback history list with pull-to-refresh and load-more. The view model's paging
 * flow is collected in the lifecycle scope and handed to the adapter. A single load-state listener
 * then drives the UI: it toggles between the list and the empty view, shows any load error as a
 * toast, and ends the refresh-layout animations. The listener also saves the latest source states,
 * which the load-more handler reads to decide when to show the no-more-data footer.
 */
package com.zendelia.loan.apiloan.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.apiloan.adapter.HomeProductAdapter
import com.zendelia.loan.apiloan.databinding.ActivityFeedbackListLayoutBinding
import com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel
import com.zendelia.loan.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 反馈历史
 */
@AndroidEntryPoint
@Route(path = "/apiLoan/feedbackHistory")
class FeedbackHistoryActivity : Hilt_FeedbackHistoryActivity() {

    /**
     * Built lazily on first access. getViewModel returns this same instance to the base class.
     */
    private val viewModel: ApiLoanViewModel by lazy {
        ViewModelProvider(this)[ApiLoanViewModel::class.java]
    }

    private lateinit var binding: ActivityFeedbackListLayoutBinding


    /**
     * Created in onCreate before setListener runs. Every use goes through a safe call, so a null
     * adapter would silently skip those calls.
     */
    var adapter: HomeProductAdapter? = null

    protected override val getViewModel: BaseViewModel
        get() = viewModel

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback_list_layout)
        binding.lifecycleOwner = this
        adapter = HomeProductAdapter()
        binding.recyclerView.adapter = adapter
        setTitleBar("反馈记录")

        // Must run after the adapter is created: the load-state listener is attached through
        // adapter?., so with a null adapter no listener would be attached. initPageInfo then
        // starts loading data.
        setListener()
        initPageInfo()
    }

    /**
     * Null until the first load-state callback. After that it holds the source states the
     * load-more handler uses for its end-of-pagination check.
     */
    private var currentStates: LoadStates? = null



    private fun initPageInfo() {
        lifecycleScope.launch {
            // collectLatest cancels a still-suspended submitData when a newer PagingData arrives,
            // so the adapter always works on the newest generation.
            viewModel.feedbackHistory().collectLatest {
                adapter?.submitData(it)
            }
        }
    }

    private fun setListener() {
        binding.refreshLayout.setOnRefreshListener {
            adapter?.refresh()
        }
        adapter?.addLoadStateListener { loadState ->
            val isLoading = loadState.refresh is LoadState.Loading
            // Example: after a refresh that returns zero items, append is NotLoading with
            // endOfPaginationReached true and itemCount is 0, so the empty view is shown.
            val isListEmpty =
                loadState.source.append is androidx.paging.LoadState.NotLoading &&
                        loadState.source.append.endOfPaginationReached &&
                        adapter?.itemCount == 0
            binding.recyclerView.visibility = if (isListEmpty) View.GONE else View.VISIBLE
            // This check uses the same end-of-paging condition, so the empty view stays hidden while
            // the first page is still loading.
            binding.emptyView.visibility = if (isListEmpty) View.VISIBLE else View.GONE

            // getting the error
            val errorState = loadState.source.append as? LoadState.Error
                ?: loadState.source.prepend as? LoadState.Error
                ?: loadState.source.refresh as? LoadState.Error
                ?: loadState.append as? LoadState.Error
                ?: loadState.prepend as? LoadState.Error
                ?: loadState.refresh as? LoadState.Error
            // Ends both animations so the refresh layout does not stay stuck in its loading state
            // after an error.
            errorState?.let { err ->
                ToastUtils.showShort(err.error.toString())
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
            currentStates = loadState.source
            // Combined append state. finishLoadMore is called only when the layout is actually in
            // its load-more state.
            if (loadState.append is LoadState.NotLoading) {
                //加载完成
                if (binding.refreshLayout.state == RefreshState.Loading) {
                    binding.refreshLayout.finishLoadMore()
                }
            }
            if (loadState.source.refresh is LoadState.NotLoading) {
                if (binding.refreshLayout.state == RefreshState.Refreshing) {
                    binding.refreshLayout.finishRefresh()
                }
            }

        }
        // retry re-runs only loads that previously failed. In the normal case, the load-more
        // animation is ended by the listener above once append is NotLoading.
        binding.refreshLayout.setOnLoadMoreListener {
            adapter?.retry()
            // Relies on currentStates from the last callback. If paging has already ended, the
            // footer switches to no-more-data instead of waiting.
            if (currentStates?.append?.endOfPaginationReached == true) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    private fun decideOnState(
        currentStates: CombinedLoadStates,
        showLoading: (isLoading: Boolean) -> Unit,
        showList: (isEmpty: Boolean) -> Unit,
        showError: (errorMessage: String) -> Unit
    ) {
        showLoading(currentStates.refresh is LoadState.Loading)
        val isListEmpty =
            currentStates.source.append is androidx.paging.LoadState.NotLoading && currentStates.source.append.endOfPaginationReached &&
                    adapter?.itemCount == 0
        showList(isListEmpty)
        // getting the error
        val errorState = currentStates.source.append as? LoadState.Error
            ?: currentStates.source.prepend as? LoadState.Error
            ?: currentStates.source.refresh as? LoadState.Error
            ?: currentStates.append as? LoadState.Error
            ?: currentStates.prepend as? LoadState.Error
            ?: currentStates.refresh as? LoadState.Error
        errorState?.let {
            showError(it.error.toString())
        }
    }
}
