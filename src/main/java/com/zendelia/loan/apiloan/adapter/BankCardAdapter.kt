/*
 * Binds one bank card per row and shows a masked card number. It sends row clicks and remove
 * clicks to the listener given at construction, and hides the remove action when the list holds a
 * single card.
 */
package com.zendelia.loan.apiloan.adapter

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.apiloan.databinding.ItemBankCardLayoutBinding
import com.zendelia.loan.apiloan.listener.OnAdapterClickListener
import com.zendelia.loan.model.apiloan.BankCardListResult

class BankCardAdapter(private val onAdapterClickListener: OnAdapterClickListener) :
    BaseQuickAdapter<BankCardListResult.BankCardItem, BaseDataBindingHolder<ItemBankCardLayoutBinding>>(
        R.layout.item_bank_card_layout
    ) {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemBankCardLayoutBinding>,
        item: BankCardListResult.BankCardItem
    ) {
        holder.dataBinding?.tvBankName?.text = item.bankName
        val cardNo = item.bankCardNo
        // The masked number keeps the first four and the last three characters. For example,
        // "6222020200112233445" becomes "6222**** **** ****445".
        holder.dataBinding?.tvBankNumber?.text =
            "${cardNo.substring(0, 4)}**** **** ****${cardNo.substring(
                cardNo.length - 3,
                cardNo.length
            )}"

        // The whole adapter list is checked, not just this row, so with only one card left every
        // row hides its remove button.
        holder.dataBinding?.tvRemoveCard?.visibility = if (data.size == 1) {
            View.GONE
        } else {
            View.VISIBLE
        }

        holder.dataBinding?.root?.setOnClickListener {
            onAdapterClickListener.onItemClicked(item)
        }

        holder.dataBinding?.tvRemoveCard?.setOnClickListener {
            // The id is converted to Int before it is passed on, and the click does nothing when
            // the id is null.
            item.id?.let { onAdapterClickListener.onRemoveClicked(it.toInt()) }
        }
    }
}
