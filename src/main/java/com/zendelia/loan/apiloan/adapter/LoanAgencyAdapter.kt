/*
 * Binds loan agency products, each with a details panel that starts collapsed. Tapping the details
 * text toggles the panel and switches the label and arrow icon between expanded and collapsed.
 */
package com.zendelia.loan.apiloan.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.apiloan.databinding.ItemLoanAgencyBinding
import com.zendelia.loan.common.binding.clickDelay
import com.zendelia.loan.model.common.ProDetail

class LoanAgencyAdapter : BaseQuickAdapter<ProDetail, BaseDataBindingHolder<ItemLoanAgencyBinding>>(
    R.layout.item_loan_agency
) {
    override fun convert(holder: BaseDataBindingHolder<ItemLoanAgencyBinding>, item: ProDetail) {
        // Nothing is bound when the holder has no binding.
        val dataBinding = holder.dataBinding ?: return
        dataBinding.product = item
        dataBinding.executePendingBindings()
        // The panel is reset to collapsed on every bind because holders are reused. Without this,
        // a row would keep the expanded state of an earlier item.
        dataBinding.clDetail.visibility = View.GONE
        dataBinding.tvDetail.text = "机构详情"
        dataBinding.tvDetail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_more, 0)
        dataBinding.tvDetail.clickDelay {
            // The toggle reads the current visibility, so the state lives only in the view and is
            // not kept per item.
            dataBinding.clDetail.visibility = if (dataBinding.clDetail.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            // The label and icon follow the visibility just set: "收起" with an up arrow when
            // expanded, "机构详情" with the more icon when collapsed.
            if (dataBinding.clDetail.visibility == View.VISIBLE) {
                dataBinding.tvDetail.text = "收起"
                dataBinding.tvDetail.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.ic_arrow_up,
                    0
                )
            } else {
                dataBinding.tvDetail.text = "机构详情"
                dataBinding.tvDetail.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.ic_more,
                    0
                )
            }
        }
    }
}
