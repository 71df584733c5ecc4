package com.zendelia.loan.apiloan.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zendelia.loan.apiloan.api.ApiInterface
import com.zendelia.loan.model.apiloan.FeedbackHistory

/**
 * Page numbers start at 1. This is the key of the first load, which has no previous page.
 */
private const val PAGE_INDEX = 1

class HotProductPagingSource(private val service: ApiInterface) : PagingSource<Int, FeedbackHistory.Data>() {
    // A refresh starts again from the first page.
    override fun getRefreshKey(state: PagingState<Int, FeedbackHistory.Data>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FeedbackHistory.Data> {
        return try {
            val currentPage = params.key ?: PAGE_INDEX
            // Both values are sent as strings. loadSize is the page size only because the pager
            // keeps initialLoadSize equal to pageSize.
            val result = service.feedbackHistory(mapOf("currentPageNum" to currentPage.toString(), "pageSize" to params.loadSize.toString()))

            val body = result.data
            // A missing body or list gives an empty page rather than an error.
            val data = body?.data ?: emptyList()

            val prevKey = if (currentPage == PAGE_INDEX) null else currentPage - 1
            // The next key is currentPage + 1 while currentPage is below totalPage. For
            // example, with totalPage 3, page 2 leads to 3. A missing totalPage counts as 0, so
            // paging stops.
            val nextKey = runCatching { body?.totalPage ?: 0 }.getOrDefault(0).takeIf { currentPage < it }?.let { currentPage + 1 }
            LoadResult.Page(
                data = data,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            // Any failure becomes a load error for the paging UI instead of being thrown.
            LoadResult.Error(e)
        }
    }
}
