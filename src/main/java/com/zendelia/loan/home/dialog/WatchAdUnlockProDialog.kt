/*
 * Shows a centered promotional dialog for one product, declared through WindowParam as closable by
 * neither outside taps nor back. It has two action buttons whose labels, agreement check and
 * callbacks depend on where. build inflates the layout, stores the binding, fills in the product
 * fields and wires both clicks, then triggers the protocol-list setter to render agreement links.
 * That setter reads the binding, so it may only run after the binding has been stored. onResume
 * stretches the window to full width with side padding each time the fragment resumes.
 */
package com.zendelia.loan.home.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.arouter.utils.showMultipleProtocols
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.common.dialog.BaseDialogFragment
import com.zendelia.loan.common.extensions.isAgree
import com.zendelia.loan.common.extensions.setNumberTypeFace
import com.zendelia.loan.common.glide.loadImage
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.common.utils.dp2px
import com.zendelia.loan.home.R
import com.zendelia.loan.home.databinding.DialogWatchAdUnlockProBinding
import com.zendelia.loan.model.apiloan.ProductBean
import com.zendelia.loan.model.common.CommonProductProtocolBean

@WindowParam(
    gravity = Gravity.CENTER,//Center  弹出的位置
    outSideCanceled = false, //点击外部是否消失
    canceled = false//是否能用点击返回关闭
)
/**
 * where picks the variant. With 1 or 2 the two buttons get different labels, and only one of them
 * requires the agreement checkbox. Any other value keeps the layout's labels and checks nothing.
 * Both listeners default to no-ops and are only called after dismiss().
 */
class WatchAdUnlockProDialog(
    private val productBean: ProductBean,
    private val where: Int,//弹框弹出的地方
    LoanProtocolList: ArrayList<CommonProductProtocolBean>?,
    private val continueListener: () -> Unit = {},
    private val giveUpListener: () -> Unit = {}
) : BaseDialogFragment() {

    lateinit var binding: DialogWatchAdUnlockProBinding
    override fun build(savedInstanceState: Bundle?) {
        buildDialog {
            R.layout.dialog_watch_ad_unlock_pro
        }

        onView {
            onBindingView<DialogWatchAdUnlockProBinding> {
                // This must be set before the protocol property is reassigned below, because its
                // setter reads this lateinit binding and would throw if it were still unset.
                this@WatchAdUnlockProDialog.binding = this
                binding.executePendingBindings()
                if (where == 1 ){
                    binding.unlockBtnTv.text = "立即申请提现"
                    binding.tvCancel.text = "解锁更多产品"
                }else if (where == 2){
                    binding.unlockBtnTv.text = "解锁更多产品"
                    binding.tvCancel.text = "立即申请"
                }
                binding.etAmount.setNumberTypeFace(true)
                // The tap is logged with the button's current text before the agreement check
                // runs, so a blocked tap is still recorded. Only variant 2 requires the checkbox
                // here. Every tap that passes dismisses the dialog, then calls giveUpListener.
                binding.tvCancel.setOnClickListener {
                    ClickPointBuriedEvent(this@onView.context)
                        .setKeyName("尾量用户解锁产品推荐弹窗第二个按钮")
                        .setKeyContent(binding.tvCancel.text.toString())
                        .start()
                    if (where == 2) {
                        if (!binding.cbAgreement.isAgree()) {
                            ToastUtils.showShort("请先阅读并勾选协议")
                            return@setOnClickListener
                        }
                        dismiss()
                        giveUpListener.invoke()
                    } else {
                        dismiss()
                        giveUpListener.invoke()
                    }
                }
                // This mirrors the other button, except the checkbox is required here in variant
                // 1. A passing tap dismisses the dialog, then calls continueListener.
                binding.tvContinue.setOnClickListener {
                    ClickPointBuriedEvent(this@onView.context)
                        .setKeyName("尾量用户解锁产品推荐弹窗第一个按钮")
                        .setKeyContent(binding.unlockBtnTv.text.toString())
                        .start()
                    if (where == 1) {
                        if (!binding.cbAgreement.isAgree()) {
                            ToastUtils.showShort("请先阅读并勾选协议")
                            return@setOnClickListener
                        }
                        dismiss()
                        continueListener.invoke()
                    } else {
                        dismiss()
                        continueListener.invoke()
                    }
                }
                // The second argument is true for any ysrOnlineLoanFlag() value other than 1.
                binding.ivProduct.loadImage(
                    productBean.textProLogo,
                    productBean.ysrOnlineLoanFlag() != 1
                )
                // A null maxAmount falls back to 5.0f before formatting. The unit character is
                // then stripped from the result so only the number shows.
                binding.etAmount.text = productBean.getAmountStr(productBean.maxAmount?.toFloat() ?: 5.0f)
                    .replace("万", "", false)

                // A null maxTerm displays as 12.
                binding.etDate.text = (productBean.maxTerm ?: "12").toString()

                binding.tvInterestRate.text = productBean.yearRateStr + "%"
                binding.tvInterestRateDesc.text = "年化利率低至"

                binding.tvProductName.text = productBean.textProName ?: ""
                // Inside this method the name resolves to the property, not the constructor
                // parameter. So this assigns the property its own value purely to fire the setter
                // now that the binding exists. The property initializer stores the value without
                // running the setter.
                this@WatchAdUnlockProDialog.LoanProtocolList = LoanProtocolList
            }
        }
    }

   // A null or empty list returns early and leaves llProtocol at its layout visibility. Otherwise
   // each name and url goes into two index-aligned lists. For example, entries A and B give names
   // [A.name, B.name] and urls [A.url, B.url].
   private var LoanProtocolList: ArrayList<CommonProductProtocolBean>? = LoanProtocolList
        set(value) {
            field = value
            if (field.isNullOrEmpty()) return
            binding.llProtocol.visibility = View.VISIBLE
            val nameList = ArrayList<String>()
            val urlList = ArrayList<String>()
            for (index in 0 until LoanProtocolList!!.size) {
                nameList.add(LoanProtocolList!![index].name)
                urlList.add(LoanProtocolList!![index].url)
            }
            binding.tvPrivacyName.showMultipleProtocols(nameList, urlList)
        }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // This does nothing while no dialog window exists. The 27 dp left and right padding on the
        // decor view keeps the full-width window inset from the screen edges.
        dialog?.window?.run {
            decorView.setPadding(27.dp2px(), 0, 27.dp2px(), 0)
            val params = attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = params
        }
    }
}
