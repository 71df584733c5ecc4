/*
 * A centered dialog fragment that shows a loan product's logo, amount, term and name, with Give up
 * and Continue actions and an optional row of protocol links backed by an agreement checkbox. The
 * WindowParam annotation disables back-press and outside-touch cancelling. build inflates the
 * layout, assigns binding and wires the listeners, so setLoanProtocolList only works once that has
 * run. Both action clicks log tracking events, then dismiss and invoke the matching callback.
 * onResume stretches the window to full width with side padding.
 */
package com.zendelia.loan.base.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.arouter.utils.showMultipleProtocols
import com.zendelia.loan.base.R
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.base.databinding.DialogLoanInterceptBinding
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.dialog.BaseDialogFragment
import com.zendelia.loan.common.extensions.isAgree
import com.zendelia.loan.common.extensions.setNumberTypeFace
import com.zendelia.loan.common.glide.loadImage
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.common.utils.dp2px
import com.zendelia.loan.model.apiloan.ProductBean
import com.zendelia.loan.model.common.CommonProductProtocolBean

/**
 * 申请拦截弹窗
 *
 */
@WindowParam(canceled = false, gravity = Gravity.CENTER, outSideCanceled = false)
class LoanInterceptDialog(
    private val activity: Activity,
    private val popUpType: CommonTypeEnums.DialogPopUpType?,
    private val productBean: ProductBean?,
    private var onlineLoanProtocolList: ArrayList<CommonProductProtocolBean>?,
    private val continueListener: (ProductBean?) -> Unit = {},
    private val giveUpListener: () -> Unit,
) : BaseDialogFragment() {

    // Assigned only inside the onBindingView block in build; reading it earlier throws
    // UninitializedPropertyAccessException.
    private lateinit var binding: DialogLoanInterceptBinding

    // The list is stored even when null or empty, but the early return then leaves llProtocol's
    // visibility unchanged. Names and URLs are gathered in parallel lists so the same index refers
    // to the same protocol; two beans give two-element lists in matching order.
    fun setLoanProtocolList(list: ArrayList<CommonProductProtocolBean>?) {
        onlineLoanProtocolList = list
        if (list.isNullOrEmpty()) {
            return
        }
        binding.llProtocol.visibility = View.VISIBLE

        val nameList = arrayListOf<String>()
        val urlList = arrayListOf<String>()
        list.forEach {
            nameList.add(it.name)
            urlList.add(it.url)
        }
        binding.tvPrivacyName.showMultipleProtocols(nameList, urlList)
    }

    override fun build(bundle: Bundle?) {

        buildDialog {
            R.layout.dialog_loan_intercept
        }
        onView {
            onBindingView<DialogLoanInterceptBinding> {
                binding = it
                binding.executePendingBindings()
                binding.tvAmount.setNumberTypeFace(true)
                // Logs a product click and a click-point event keyed by dialog name and button
                // text, then dismisses before calling giveUpListener.
                binding.tvCancel.setSingleClick {
                    CommonBuriedUtils.clickProductburied(
                        activity,
                        CommonTypeEnums.ClikcType.GIVE_CLICKING,
                        CommonTypeEnums.PageLoca.POP_UPS,
                        productBean
                    )
                    ClickPointBuriedEvent(binding.tvCancel)
                        .setKeyName("${popUpType?.dialogName}_${binding.tvCancel.text}")
                        .setKeyContent(productBean?.textProName ?: "")
                        .start()
                    dismiss()
                    giveUpListener()
                }

                // Each check change is logged, and the Continue button's enabled state follows the
                // checkbox, so unticking disables Continue again.
                binding.cbAgreement.setOnCheckedChangeListener { buttonView, isChecked ->
                    ClickPointBuriedEvent(binding.tvContinue)
                        .setKeyName(
                            "${popUpType?.dialogName}_${
                                "勾选协议"
                            }"
                        )
                        .setKeyContent(
                            if (isChecked) {
                                "勾选"
                            } else {
                                "取消勾选"
                            }
                        ).start()
                    binding.tvContinue.isEnabled = isChecked
                }

                // Both tracking events fire on every tap, whether or not the agreement is
                // accepted.
                binding.tvContinue.setSingleClick {
                    ClickPointBuriedEvent(binding.tvContinue)
                        .setKeyName("${popUpType?.dialogName}_${binding.tvContinue.text}")
                        .setKeyContent(productBean?.textProName ?: "")
                        .start()
                    CommonBuriedUtils.clickProductburied(
                        activity,
                        CommonTypeEnums.ClikcType.APPLY_CLICK,
                        CommonTypeEnums.PageLoca.POP_UPS,
                        productBean
                    )
                    // This is a second check on top of the enabled state. If isAgree() is false,
                    // the dialog stays open and shows a toast instead of calling continueListener.
                    if (binding.cbAgreement.isAgree()) {
                        dismiss()
                        continueListener.invoke(productBean)
                    } else {
                        ToastUtils.showShort("请先阅读并勾选协议")
                    }
                }

                // The second argument is true unless ysrOnlineLoanFlag() returns exactly 1, which
                // includes the case where productBean is null.
                binding.ivProduct.loadImage(productBean?.textProLogo, productBean?.ysrOnlineLoanFlag() != 1)

                // Bank-type products always show the fixed "20000". Otherwise maxAmount is
                // converted with toInt(), and "8000" is shown when the product or maxAmount is
                // null.
                binding.tvAmount.text = if (productBean?.isBankType() == true) {
                    "20000"
                } else {
                    (productBean?.maxAmount?.toInt() ?: 8000).toString()
                }
                // loanPeriod is a comma-separated list and only its last entry is shown, so
                // "3,6,12" displays "12". A null product or period also falls back to "12".
                binding.etMonth.text = productBean?.loanPeriod?.split(",")?.last() ?: "12"
                binding.tvProductName.text = productBean?.textProName ?: ""
                // With no protocols to agree to, Continue is enabled here, because the checkbox
                // listener is the only other place that enables it.
                if (onlineLoanProtocolList.isNullOrEmpty()) {
                    binding.tvContinue.isEnabled = true
                }
                // Called last so that binding is already assigned when the protocol row is filled.
                setLoanProtocolList(onlineLoanProtocolList)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Applied in onResume so the dialog's window exists. With MATCH_PARENT width, the 27dp
        // decor padding on each side leaves a margin between the dialog and the screen edges.
        dialog?.window?.let {
            val padding = 27.dp2px()
            it.decorView.setPadding(padding, 0, padding, 0)
            val attributes = it.attributes
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = attributes
        }
    }

    // Only delegates to the superclass.
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
