/*
 * Binds each product to a banner page that shows either the bank layout or the online layout.
 * Name, amount, rate and logo fill the visible layout. That layout's apply button forwards the
 * product, its label view and the page position to the callback.
 */
package com.zendelia.loan.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter
import com.zendelia.loan.common.glide.loadImage
import com.zendelia.loan.home.databinding.ItemWalletBannerTopLayoutBinding
import com.zendelia.loan.model.apiloan.ProductBean

/**
 * 钱包/产品列表顶部"为您推荐"轮播：网贷与银行产品两种样式，点申请按钮回调 (产品, 按钮文字, 位置)
 */
class WalletTabProBannerAdapter(
    private val context: Context,
    datas: ArrayList<ProductBean>,
    private val onApplyClick: (ProductBean, TextView, Int) -> Unit
) : BannerAdapter<ProductBean, WalletTabProBannerAdapter.Holder>(datas) {

    /**
     * The holder keeps the whole item binding so onBindView can reach both layouts' views.
     */
    class Holder(val binding: ItemWalletBannerTopLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The item is inflated with the adapter's context and parent layout parameters, without
     * attaching it, which the recycler does itself.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemWalletBannerTopLayoutBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindView(holder: Holder, data: ProductBean, position: Int, size: Int) = with(holder.binding) {
        /**
         * Both visibilities are set on every bind, because a recycled holder may still show the
         * other product type.
         */
        val bank = data.isBankType()
        bankLoanLayout.isVisible = bank
        onlineLoanLayout.isVisible = !bank
        /**
         * A null maxAmount gives an empty string rather than a formatted amount.
         */
        val amountStr = data.maxAmount?.let { data.getAmountStr(it) }.orEmpty()
        if (bank) {
            tvProductName.text = data.textProName
            amount.text = amountStr
            bankLilv.text = data.yearRateStr
            bankProPic.loadImage(data.textProLogo)
            // The listener captures this bind's product and position, and rebinding replaces it.
            // The callback receives the label inside the button, not the clicked button.
            bankTvApply.setOnClickListener { onApplyClick(data, bankTvApplyTv, position) }
        } else {
            onlineProName.text = data.textProName
            tvMaximumAmount.text = amountStr
            lilv.text = data.yearRateStr
            proPic.loadImage(data.textProLogo)
            onlineApply.setOnClickListener { onApplyClick(data, onlineApplyTv, position) }
        }
    }
}
