/*
 * Binds recommended loan items through data binding, then picks a status label and a button label
 * from the item's flags; tapping the button passes the item to the constructor callback.
 */
package com.zendelia.loan.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendelia.loan.common.R
import com.zendelia.loan.common.databinding.ItemNetLoanRecommendBinding
import com.zendelia.loan.model.common.RecommendNetLoanResponse

class NetLoanRecommendAdapter(private val callBack: (RecommendNetLoanResponse.RecommendNetLoanResponseItem) -> Unit) :
    BaseQuickAdapter<RecommendNetLoanResponse.RecommendNetLoanResponseItem, BaseDataBindingHolder<ItemNetLoanRecommendBinding>>(R.layout.item_net_loan_recommend) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemNetLoanRecommendBinding>,
        item: RecommendNetLoanResponse.RecommendNetLoanResponseItem
    ) {
        holder.dataBinding?.item = item
        holder.dataBinding?.executePendingBindings()
        // approvePass is checked before type, so an item with approvePass 1 and type 3 shows the
        // approved labels, not the card-binding ones.
        if (item.approvePass == 1) {
            holder.dataBinding?.tvReviewState?.text = "审核通过"
            holder.dataBinding?.tvRecash?.text = "去提现"
        } else if (item.type == 3){
            holder.dataBinding?.tvReviewState?.text = "绑卡后激活"
            holder.dataBinding?.tvRecash?.text = "绑定收款卡"
        }else{
            holder.dataBinding?.tvReviewState?.text = "授信资料待完善"
            holder.dataBinding?.tvRecash?.text = "去领取额度"
        }
        holder.dataBinding?.tvRecash?.setOnClickListener {
            callBack.invoke(item)
        }
    }
}
