/*
 * DiffUtil rules for feedback history entries, used by HomeProductAdapter to compute list updates.
 */
package com.zendelia.loan.apiloan.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zendelia.loan.model.apiloan.FeedbackHistory

internal class HistoryDiffCallback : DiffUtil.ItemCallback<FeedbackHistory.Data>() {
    override fun areContentsTheSame(
        oldItem: FeedbackHistory.Data,
        newItem: FeedbackHistory.Data
    ): Boolean {
        // This relies on the equals of FeedbackHistory.Data to detect content changes.
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: FeedbackHistory.Data,
        newItem: FeedbackHistory.Data
    ): Boolean {
        // Entries with the same applyTime count as the same item, even when their other fields
        // differ.
        return oldItem.applyTime == newItem.applyTime
    }

}
