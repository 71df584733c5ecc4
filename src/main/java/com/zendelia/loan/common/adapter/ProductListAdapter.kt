/*
 * Binds each ProductBean into an item_product row, choosing the apply-button look, the optional
 * estimate, attention and description fields, a corner badge, a nested tag list and formatted
 * amount and rate texts. A tap on clProduct passes the bound item to the constructor's
 * onClickProduct callback. Each conditional view is set in both branches, so a recycled row never
 * keeps the text, visibility or background left by the item it showed before.
 */
package com.zendelia.loan.common.adapter

import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendelia.loan.common.R
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.databinding.ItemProductBinding
import com.zendelia.loan.common.databinding.ItemProductLabelLayoutBinding
import com.zendelia.loan.common.extensions.setNumberTypeFace
import com.zendelia.loan.common.glide.loadImage
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.utils.SpannableUtils
import com.zendelia.loan.model.apiloan.ProductBean

class ProductListAdapter(
    private val onClickProduct: (ProductBean) -> Unit
) : BaseQuickAdapter<ProductBean, BaseDataBindingHolder<ItemProductBinding>>(
    R.layout.item_product, null
) {
    override fun convert(holder: BaseDataBindingHolder<ItemProductBinding>, item: ProductBean) {
        holder.dataBinding?.apply {
            // The ad-style button needs all three conditions: the ad switch equal to 1, the global
            // flag, and an online-type item. The text is cleared so only the drawable shows. Any
            // other case restores the default text and the rounded drawable.
            if (CommonUtils.getAdSwitch() == 1 && GlobalVariables.isInvalidUserAndShowAd && item.isOnlineType) {
                holder.dataBinding?.tvApply?.text = ""
                holder.dataBinding?.tvApply?.background =
                    ContextCompat.getDrawable(context, R.mipmap.afte_watching_ad)
            } else {
                holder.dataBinding?.tvApply?.text = "立即申请"
                holder.dataBinding?.tvApply?.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_2b5df5_corner_23)
            }

            // The range is hidden when either bound is null, empty or "0". For example, "1" and
            // "3" are shown as "1-3", while "0" and "3" hide both the value and its title.
            if (item.estimateFastestDay.isNullOrEmpty() || item.estimateLatestDay.isNullOrEmpty()
                || item.estimateFastestDay == "0" || item.estimateLatestDay == "0"
            ) {
                holder.dataBinding?.estimatedPaymentTime?.visibility = View.GONE
                holder.dataBinding?.estimatedPaymentTimeTitle?.visibility = View.GONE
            } else {
                holder.dataBinding?.estimatedPaymentTime?.text =
                    "${item.estimateFastestDay}-${item.estimateLatestDay}"
                holder.dataBinding?.estimatedPaymentTime?.visibility = View.VISIBLE
                holder.dataBinding?.estimatedPaymentTimeTitle?.visibility = View.VISIBLE
            }

            if (item.isBankType()) {
                holder.dataBinding?.attentionNumTitle?.visibility = View.GONE
                holder.dataBinding?.attentionNum?.visibility = View.GONE
            } else {
                holder.dataBinding?.attentionNumTitle?.visibility = View.VISIBLE
                holder.dataBinding?.attentionNum?.visibility = View.VISIBLE
                var attentionNumStr = "${item.productConcernNum}"
                // Counts of six or more characters are divided by 10000 and shown with the 万+
                // suffix. For example, 123456 has six digits, so it takes this branch, while 99999
                // is shown as is.
                if (attentionNumStr.length > 5) {
                    attentionNumStr = "${item.productConcernNum / 10000}万+"
                }
                holder.dataBinding?.attentionNum?.text = attentionNumStr
            }
            if (item.productDesc.isNullOrBlank()) {
                holder.dataBinding?.proOneAdvantage?.visibility = View.GONE
            } else {
                holder.dataBinding?.proOneAdvantage?.text = item.productDesc
                holder.dataBinding?.proOneAdvantage?.visibility = View.VISIBLE
            }

            // Label codes 1 and 2 pick two different badge drawables. Any other value sets a null
            // background, so a reused row drops its old badge.
            when (item.onlineProductLabel) {
                1 -> {
                    holder.dataBinding?.rightTopLabe?.setBackground(
                        ContextCompat.getDrawable(
                            context,
                            R.mipmap.pro_new_icon
                        )
                    )
                }

                2 -> {
                    holder.dataBinding?.rightTopLabe?.setBackground(
                        ContextCompat.getDrawable(
                            context,
                            R.mipmap.pro_hot_icon
                        )
                    )
                }

                else -> {
                    holder.dataBinding?.rightTopLabe?.setBackground(null)
                }
            }
            clProduct.setOnClickListener {
                onClickProduct(item)
            }
            // A new inner adapter is created on every bind. Its data is productLabel split on
            // commas with blank parts dropped, so "a,,b" gives two tags and a null productLabel
            // gives none.
            ryLabel.adapter =
                object : BaseQuickAdapter<String, BaseDataBindingHolder<ItemProductLabelLayoutBinding>>(
                    R.layout.item_product_label_layout, null
                ) {
                    override fun convert(
                        holder: BaseDataBindingHolder<ItemProductLabelLayoutBinding>,
                        item: String
                    ) {
                        holder.dataBinding?.tvLabel?.text = item
                    }
                }.apply {
                    addData((item.productLabel ?: "")
                        .split(",")
                        .filter { it.isNotBlank() })
                }
            tvProductName.text = item.textProName
            // A missing minAmount or maxAmount falls back to 0f before formatting. The 万
            // characters in the range are sized apart from the digits through the 14 and 18
            // arguments.
            tvAvailableCredit.text = SpannableUtils.setSpecialCharacterSize(
                "${item.getAmountStr(item.minAmount ?: 0f)}-${item.getAmountStr(item.maxAmount ?: 0f)}",
                "万", 14, 18
            )
            tvAvailableCredit.setNumberTypeFace(true)
            // The second argument is true for every ysrOnlineLoanFlag value except 1.
            imgProduct.loadImage(item.textProLogo, item.ysrOnlineLoanFlag() != 1)

            // A null id becomes "" and so takes the else branch. Only an id whose text is exactly
            // "0" uses virtualCreditProductRate unchanged and hides tvRateFlag. Every other id
            // shows yearRateStr with a "%" appended.
            val tvMonthlyInterestRateStr = if (item.id?.toString() ?: "" == "0") {
                tvRateFlag.isVisible = false
                item.virtualCreditProductRate
            } else {
                tvRateFlag.isVisible = true
                item.yearRateStr + "%"
            }
            tvMonthlyInterestRate.text = SpannableUtils.setSpecialCharacterSize(
                tvMonthlyInterestRateStr,
                "%", 14, 18
            )
            tvMonthlyInterestRate.setNumberTypeFace(true)
        }
    }


}
