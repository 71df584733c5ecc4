/*
 * Binds home-screen window entries to rows through data binding. On a tap it first passes the
 * entry to the caller's callback. It then sends a click tracking event whose key is the welfare
 * zone string and whose content is the entry's name.
 */
package com.zendelia.loan.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.home.R
import com.zendelia.loan.home.databinding.ItemHomeWindowLayoutBinding
import com.zendelia.loan.model.home.HomeWindow

class HomeWindowAdapter(
  private val clickListener: (HomeWindow) -> Unit
) : BaseQuickAdapter<HomeWindow, BaseDataBindingHolder<ItemHomeWindowLayoutBinding>>(
  R.layout.item_home_window_layout
) {
  override fun convert(
    holder: BaseDataBindingHolder<ItemHomeWindowLayoutBinding>,
    item: HomeWindow
  ) {
    holder.dataBinding?.data = item
    // Flushes the binding at once, so the row shows the new item before it is laid out rather than
    // on a later frame.
    holder.dataBinding?.executePendingBindings()
    holder.dataBinding?.root?.apply {
      setSingleClick {
        clickListener(item)
        ClickPointBuriedEvent(this@HomeWindowAdapter.context)
          .setKeyName(this@HomeWindowAdapter.context.getString(R.string.welfare_zone))
          .setKeyContent(item.name ?: "")
          .start()

      }
    }
  }
}
