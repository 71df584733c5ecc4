/*
 * Binds a multi-type list whose rows pick their layout by dataType. Product rows get the
 * item_product layout filled from a ProductBean, and every other row is hidden. For each product,
 * bindProduct sets the apply button, payout days, follower count, description, corner badge, label
 * chips, amount range, logo and rate, and routes a tap on the card to onChildClick. Visibilities
 * and backgrounds are set on both branches because recycled holders keep what an earlier product
 * left.
 */
package com.zendelia.loan.common.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.anythink.nativead.api.ATNative
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendelia.loan.common.R
import com.zendelia.loan.common.bean.RecycleViewDataBean
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.databinding.ItemProductBinding
import com.zendelia.loan.common.databinding.ItemProductLabelLayoutBinding
import com.zendelia.loan.common.extensions.setNumberTypeFace
import com.zendelia.loan.common.glide.loadImage
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.utils.SpannableUtils
import com.zendelia.loan.model.apiloan.ProductBean

/**
 * A product list with native-ad slots between the products (rows of dataType 2). The ads come
 * from [nativeAdHandler]; the stand-in ad SDK never fills, so an ad slot takes no space and
 * [advertisingClick] (the ad-click report) is not called.
 */
class TabProductListAdapter(
    context: Context,
    private val onChildClick: (ProductBean) -> Unit,
    private val advertisingClick: (String) -> Unit = {}
) : BaseMultiItemQuickAdapter<RecycleViewDataBean, BaseViewHolder>() {

    var advertisingPosition: String = ""
    var nativeAdHandler: ATNative? = null
    var adTimes: Int = 0

    // itemType mirrors dataType, so a row with dataType 2 is inflated from
    // item_tab_product_ad_common.
    init {
        addItemType(RecycleViewDataBean.TYPE_PRODUCT, R.layout.item_product)
        addItemType(RecycleViewDataBean.TYPE_AD, R.layout.item_tab_product_ad_common)
    }

    // Each item type has its own view pool, so a holder hidden as an ad row is not reused for a
    // product; a product row whose productBean is null is not bound.
    override fun convert(holder: BaseViewHolder, item: RecycleViewDataBean) {
        when (item.dataType) {
            RecycleViewDataBean.TYPE_PRODUCT -> item.productBean?.let {
                bindProduct(DataBindingUtil.bind(holder.itemView)!!, it)
            }
            else -> holder.itemView.visibility = View.GONE
        }
    }

    private fun bindProduct(binding: ItemProductBinding, item: ProductBean) = with(binding) {
        // When the ad switch is 1, the user flag is on and the product is online-type, the button
        // shows the ad image with no text.
        if (CommonUtils.getAdSwitch() == 1 && GlobalVariables.isInvalidUserAndShowAd && item.isOnlineType) {
            tvApply.text = ""
            tvApply.background = ContextCompat.getDrawable(context, R.mipmap.afte_watching_ad)
        } else {
            tvApply.text = "立即申请"
            tvApply.background = ContextCompat.getDrawable(context, R.drawable.bg_2b5df5_corner_23)
        }
        // Days show only when both are present and neither is "0": "1" and "3" become 1-3, while a
        // blank or "0" hides both views.
        val noDays = item.estimateFastestDay.isNullOrEmpty() || item.estimateLatestDay.isNullOrEmpty() ||
            item.estimateFastestDay == "0" || item.estimateLatestDay == "0"
        estimatedPaymentTime.isVisible = !noDays
        estimatedPaymentTimeTitle.isVisible = !noDays
        if (!noDays) estimatedPaymentTime.text = "${item.estimateFastestDay}-${item.estimateLatestDay}"
        attentionNumTitle.isVisible = !item.isBankType()
        attentionNum.isVisible = !item.isBankType()
        // Counts longer than five characters are shown in units of 10000: an integer count of
        // 123456 becomes 12万+, while 99999 stays as is.
        if (!item.isBankType()) {
            val num = "${item.productConcernNum}"
            attentionNum.text = if (num.length > 5) "${item.productConcernNum / 10000}万+" else num
        }
        proOneAdvantage.isVisible = !item.productDesc.isNullOrBlank()
        proOneAdvantage.text = item.productDesc
        // Codes other than 1 and 2 set a null background, so a recycled row drops an earlier
        // badge.
        rightTopLabe.background = when (item.onlineProductLabel) {
            1 -> ContextCompat.getDrawable(context, R.mipmap.pro_new_icon)
            2 -> ContextCompat.getDrawable(context, R.mipmap.pro_hot_icon)
            else -> null
        }
        clProduct.setOnClickListener { onChildClick(item) }
        // Builds a fresh label adapter on each bind; productLabel "a,,b" gives chips a and b, and
        // a null or empty label gives none.
        ryLabel.adapter =
            object : BaseQuickAdapter<String, BaseDataBindingHolder<ItemProductLabelLayoutBinding>>(
                R.layout.item_product_label_layout, null
            ) {
                override fun convert(holder: BaseDataBindingHolder<ItemProductLabelLayoutBinding>, item: String) {
                    holder.dataBinding?.tvLabel?.text = item
                }
            }.apply { addData((item.productLabel ?: "").split(",").filter { it.isNotBlank() }) }
        tvProductName.text = item.textProName
        // Null bounds count as 0 before formatting.
        tvAvailableCredit.text = SpannableUtils.setSpecialCharacterSize(
            "${item.getAmountStr(item.minAmount ?: 0f)}-${item.getAmountStr(item.maxAmount ?: 0f)}", "万", 14, 18
        )
        tvAvailableCredit.setNumberTypeFace(true)
        imgProduct.loadImage(item.textProLogo, item.ysrOnlineLoanFlag() != 1)
        // An id of exactly 0 uses the virtual rate text and hides the rate flag; a null id takes
        // the other branch, where yearRateStr "7.2" shows as 7.2%.
        val rate = if ((item.id?.toString() ?: "") == "0") {
            tvRateFlag.isVisible = false
            item.virtualCreditProductRate
        } else {
            tvRateFlag.isVisible = true
            item.yearRateStr + "%"
        }
        tvMonthlyInterestRate.text = SpannableUtils.setSpecialCharacterSize(rate, "%", 14, 18)
        tvMonthlyInterestRate.setNumberTypeFace(true)
    }
}
