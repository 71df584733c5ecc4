/*
 * Renders loan application records, with a layout that depends on the constructor's type: type 1
 * hides the state label and the amount. Each row gets a product name, time, logo and state text,
 * and the state is coloured by its wording and status. For status 3 the state becomes a styled,
 * tappable label that opens a product web page. Amounts are shown with thousands grouping.
 */
package com.zendelia.loan.home.adapter

import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.common.binding.ktxRunOnUi
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.glide.loadImage
import com.zendelia.loan.common.utils.appendPrams
import com.zendelia.loan.common.utils.dp2px
import com.zendelia.loan.common.utils.drawables.Drawables
import com.zendelia.loan.common.utils.textColor
import com.zendelia.loan.home.R
import com.zendelia.loan.home.databinding.WalletApplicationRecordItemBinding
import com.zendelia.loan.model.home.ApplyRecordInfo
import java.text.DecimalFormat

/**
 * type is fixed for each adapter, so every row in one list uses the same variant; only the value 1
 * is treated specially.
 */
class OrderWalletApplicationRecordV160Adapter(
  val type: Int
) : BaseQuickAdapter<ApplyRecordInfo.RecordInfo, BaseDataBindingHolder<WalletApplicationRecordItemBinding>>(
  R.layout.wallet_application_record_item
) {
  override fun convert(
    holder: BaseDataBindingHolder<WalletApplicationRecordItemBinding>,
    item: ApplyRecordInfo.RecordInfo
  ) {
    holder.dataBinding?.data = item
    ktxRunOnUi {
      if (type == 1) {
        holder.dataBinding?.tvProductState?.visibility = View.INVISIBLE
        holder.dataBinding?.tvAmountTxt?.visibility = View.GONE
        holder.dataBinding?.tvAmount?.visibility = View.GONE
      } else {
        holder.dataBinding?.tvProductState?.visibility = View.VISIBLE
        holder.dataBinding?.tvAmountTxt?.visibility = View.VISIBLE
        holder.dataBinding?.tvAmount?.visibility = View.VISIBLE
      }


      holder.dataBinding?.tvProductName?.text = item.loanProductName
      holder.dataBinding?.tvApplyTime?.text = item.orderCreateTime
      holder.dataBinding?.ivLogo?.loadImage(item.loanProductLogo)
      holder.dataBinding?.tvProductState?.text = item.orderStateStr

      // Wording is checked first: text containing 失败 or 拒绝 is grey even when status is 3.
      // Otherwise status 3 gets white text to sit on its background, and any other status gets
      // black.
      val textColor = item.orderStateStr.let {
        if (it.contains("失败") || it.contains("拒绝")) {
          R.color.color_cccccc
        } else {
          if (item.status == 3) R.color.color_white else R.color.color_000000
        }
      }

      holder.dataBinding?.tvProductState?.textColor(textColor)


      // The else branch undoes the background, the padding and the click handler, so a recycled
      // holder that last showed a status 3 row does not keep them.
      if (item.status == 3) {

        holder.dataBinding?.tvProductState?.background =
          Drawables.bg_2b5df5_corner(24)

        holder.dataBinding?.tvProductState?.setPadding(19.dp2px(), 6.dp2px(), 19.dp2px(), 6.dp2px())
        holder.dataBinding?.tvProductState?.setSingleClick {
          // Without a detail URL the tap does nothing.
          val detailUrl = item.walletProductDetailUrl ?: return@setSingleClick
          // Takes the detail URL through appendPrams(false), then adds productId, productName and
          // orderNo joined with &, each URL-encoded. A null value becomes the text null inside the
          // template.
          val url =
            "${detailUrl.appendPrams(false)}&productId=${Uri.encode("${item.loanProductId}")}&productName=${Uri.encode("${item.loanProductName}")}&orderNo=${Uri.encode("${item.orderNo}")}"
          // Opens the web view with an empty title.
          NavigationUtils.navigationWebView(
            bundleOf(
              "url" to url,
              "title" to ""
            )
          )
        }
      } else {
        holder.dataBinding?.tvProductState?.setPadding(0, 0, 0, 0)
        holder.dataBinding?.tvProductState?.background = null
        holder.dataBinding?.tvProductState?.setOnClickListener(null)
      }
      // loanAmount is divided by 100 with integer division and grouped in thousands, so 500000
      // shows as 5,000. A zero amount shows 10,000 instead.
      holder.dataBinding?.tvAmount?.text = DecimalFormat(",###").format(
        if (item.loanAmount == 0) {
          10000
        } else {
          item.loanAmount / 100
        }
      )

    }

  }
}
