/*
 * Paging adapter for the feedback history list. Items come from PagingData and are diffed with
 * HistoryDiffCallback, bound through data binding, and labelled with their time and solved state.
 */
package com.zendelia.loan.apiloan.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.loan.apiloan.databinding.ItemFeedbackRestoryItemBinding
import com.zendelia.loan.model.apiloan.FeedbackHistory

class HomeProductAdapter :
    PagingDataAdapter<FeedbackHistory.Data, HomeProductAdapter.HotProductViewHolder>(
        HistoryDiffCallback()
    ) {
    override fun onBindViewHolder(holder: HotProductViewHolder, p: Int) {
        // getItem can return null while a page is still loading a placeholder, so bind only runs
        // for loaded items.
        val data = getItem(p)
        if (data != null) {
            holder.bind(data)
        }

        holder.binding.tvDate.text = "反馈时间" + data?.applyTime
        // Only the value "DISABLE" shows as unresolved, and any other value, including null, shows
        // as resolved.
        holder.binding.tvStatus.text = if (data?.solveStatus == "DISABLE") {
            "未解决"
        } else {
            "已解决"
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotProductViewHolder {
        val viewBinding =
            ItemFeedbackRestoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HotProductViewHolder(viewBinding)
    }


    class HotProductViewHolder(val binding: ItemFeedbackRestoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FeedbackHistory.Data) {
            // executePendingBindings applies the new data right away instead of on the next frame,
            // so a recycled row does not briefly show the old item.
            binding.data = item
            binding.executePendingBindings()
        }
    }

}
