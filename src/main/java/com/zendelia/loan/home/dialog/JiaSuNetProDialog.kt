/*
 * Shows a bottom-anchored dialog that presents one product: its name, logo, comma-separated labels
 * in a list, a fixed rate line, optional protocol links with an agreement checkbox, and a headline
 * chosen by type. build registers the layout and fills every view once the binding exists.
 * onResume then widens the window each time the fragment resumes. All data and both callbacks come
 * in through the constructor and are read only while binding.
 */
package com.zendelia.loan.home.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendelia.loan.arouter.utils.showMultipleProtocols
import com.zendelia.loan.common.databinding.ItemProductLabelLayoutBinding
import com.zendelia.loan.common.dialog.BaseDialogFragment
import com.zendelia.loan.common.extensions.setNumberTypeFace
import com.zendelia.loan.common.glide.loadImage
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.utils.TextViewUtil
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.home.R
import com.zendelia.loan.home.databinding.DialogJiaSuNetProLayoutBinding
import com.zendelia.loan.model.apiloan.ProductBean
import com.zendelia.loan.model.common.CommonProductProtocolBean

@WindowParam(canceled = false, outSideCanceled = false, gravity = Gravity.BOTTOM)
class JiaSuNetProDialog : BaseDialogFragment {

    private lateinit var binding: DialogJiaSuNetProLayoutBinding
    private val type: Int // 1表示 加速成功

    private val productBean: ProductBean
    private val onlineLoanList: ArrayList<CommonProductProtocolBean>
    private val closeBtnLisener: (() -> Unit)
    private val agreeTixianRightNowLisener: (() -> Unit)

    /**
     * Both callbacks default to no-ops, so a caller may pass only the product data and the
     * protocol list.
     */
    constructor(
        type: Int,
        productBean: ProductBean,
        onlineLoanList: ArrayList<CommonProductProtocolBean>,
        closeBtnLisener: () -> Unit = {},
        agreeTixianRightNowLisener: () -> Unit = {}
    ) {
        this.type = type
        this.productBean = productBean
        this.onlineLoanList = onlineLoanList
        this.closeBtnLisener = closeBtnLisener
        this.agreeTixianRightNowLisener = agreeTixianRightNowLisener
    }


    //构建View
    override fun build(savedInstanceState: Bundle?) {
        buildDialog {
            R.layout.dialog_jia_su_net_pro_layout
        }
        onView { view ->
            onBindingView<DialogJiaSuNetProLayoutBinding>(view) {
                // Kept in the lateinit field so later code can reach the views; reading it before
                // onView has run throws.
                this@JiaSuNetProDialog.binding = this
                executePendingBindings()
                this.ryLabel.adapter = object : BaseQuickAdapter<String, BaseDataBindingHolder<ItemProductLabelLayoutBinding>>(R.layout.item_product_label_layout) {
                    override fun convert(holder: BaseDataBindingHolder<ItemProductLabelLayoutBinding>, item: String) {
                        holder.dataBinding?.tvLabel?.text = item
                    }
                }.apply {
                    // A null label string becomes empty, and blank pieces are dropped: "a,,b"
                    // gives ["a","b"], while null gives [""], which is filtered to an empty list.
                    // Pieces are not trimmed, so " b" keeps its space.
                    val list = (productBean.productLabel ?: "").split(",").filter { it.isNotBlank() }
                    addData(list)
                }
                binding.totalWaitBackAmount.setNumberTypeFace(true)
                binding.tvProductName.text = productBean.textProName
                binding.imgProduct.loadImage(productBean.textProLogo)
                TextViewUtil.setTwoColor(binding.naihualilv, "年华利率低至7.2%起", 6, 10, "#999999", "#F09000");
                // With no protocols, the whole agreement row is hidden; in debug builds a toast
                // also reports this.
                if (onlineLoanList.isNotEmpty()) {
                    val list = onlineLoanList.map { it.name }
                    val urlList = onlineLoanList.map { it.url }
                    binding.tvPrivacyName.showMultipleProtocols(list, urlList) {
                        // The lambda passed here flips the checkbox's checked state rather than
                        // setting it to true.
                        binding.cbAgreement.isChecked = !binding.cbAgreement.isChecked
                    }
                } else {
                    if (CommonModule.isDebug()) {
                        ToastUtils.showShort("没有协议，隐藏")
                    }
                    binding.jiasuXieyiLayout.visibility = View.GONE
                }

                // Only type 1 shows the icon and the first headline. That branch does not set
                // jiasuContent's visibility, so it keeps whatever the layout declares.
                if (type == 1) {
                    binding.jiasuIcon.visibility = View.VISIBLE
                    binding.jiasuContent22.visibility = View.GONE
                    binding.jiasuContent.text = "加速成功！"
                } else {
                    binding.jiasuIcon.visibility = View.GONE
                    binding.jiasuContent.visibility = View.GONE
                    binding.jiasuContent22.visibility = View.VISIBLE
                    binding.jiasuContent22.text = "平台已为您初审通过，请尽快提现"
                }

                binding.closeIcon.setOnClickListener {
                    // The caller's callback runs before dismiss, so it still sees the dialog
                    // attached.
                    closeBtnLisener.invoke()
                    this@JiaSuNetProDialog.dismiss()
                }
                binding.agreeTixianRightNow.setOnClickListener {
                    agreeTixianRightNowLisener.invoke()
                    this@JiaSuNetProDialog.dismiss()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs only when both the dialog and its window exist. Otherwise the window keeps its
        // default size.
        this.dialog?.window?.let {
            val params = it.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // The attributes are assigned back because changing the returned object alone does not
            // make the window apply the new width and height.
            dialog?.window?.attributes = params
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
