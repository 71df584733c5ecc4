/*
 * Lists message entries with their title, content and push time. It also toggles a per-row
 * indicator view depending on the message's status.
 */
package com.zendelia.loan.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendelia.loan.home.R
import com.zendelia.loan.home.databinding.ItemMessageLayoutBinding
import com.zendelia.loan.model.home.MessageListBean

class MessageAdapter :
  BaseQuickAdapter<MessageListBean.MessageData, BaseDataBindingHolder<ItemMessageLayoutBinding>>(
    R.layout.item_message_layout
  ) {
  override fun convert(
    holder: BaseDataBindingHolder<ItemMessageLayoutBinding>,
    item: MessageListBean.MessageData
  ) {
    holder.setText(R.id.tvTitle, item.title)
    holder.setText(R.id.tvContent, item.content)
    holder.setText(R.id.tv_push_time, item.createTime)
    // The viewRead indicator is hidden when status is 1 and shown for any other status value.
    holder.setGone(R.id.viewRead, item.status == 1)
  }
}
