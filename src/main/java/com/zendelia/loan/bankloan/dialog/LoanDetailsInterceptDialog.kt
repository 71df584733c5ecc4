/*
 * Shows a dialog offering a product again, with its logo, name, annual rate, an editable amount
 * field and optional protocol links gated by an agreement checkbox. The cancel button dismisses
 * the dialog and calls giveUpListener. The continue button does the same with continueListener,
 * but only once the checkbox is agreed. The amount is normalized by two parts sharing binding: a
 * text watcher replaces values starting with "0", and a soft-keyboard listener clamps and rounds
 * the amount when the keyboard hides. setLoanProtocolList reads binding, so it works only after
 * build has bound the view.
 */
package com.zendelia.loan.bankloan.dialog

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.arouter.utils.showMultipleProtocols
import com.zendelia.loan.bankloan.R
import com.zendelia.loan.bankloan.databinding.DialogLoanDetailsBackInterceptBinding
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.dialog.BaseDialogFragment
import com.zendelia.loan.common.extensions.isAgree
import com.zendelia.loan.common.extensions.setNumberTypeFace
import com.zendelia.loan.common.glide.loadImage
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.common.utils.dp2px
import com.zendelia.loan.common.utils.softkey.SoftKeyBoardListener
import com.zendelia.loan.model.apiloan.ProductBean
import com.zendelia.loan.model.common.CommonProductProtocolBean

/**
 *description : 授信详情退出拦截弹窗
 */
@WindowParam(outSideCanceled = false, gravity = Gravity.CENTER, canceled = false)
class LoanDetailsInterceptDialog constructor(
    private val activity: Activity,
    private val productBean: ProductBean,
    private var LoanProtocolList: ArrayList<CommonProductProtocolBean>?,
    private var defaultMinAmount: Int,
    /**继续*/
    private val continueListener: Function0<Unit> = {},
    /**放弃*/
    private val giveUpListener: Function0<Unit>
) : BaseDialogFragment() {

    // Assigned inside onBindingView; any access before that, including setLoanProtocolList, throws
    // UninitializedPropertyAccessException as a lateinit property.
    private lateinit var binding: DialogLoanDetailsBackInterceptBinding

    // Inflates the layout, then wires click, checkbox, amount and keyboard handling on the bound
    // view, and finally fills the protocol links from the constructor list.
    override fun build(savedInstanceState: Bundle?) {
        buildDialog { R.layout.dialog_loan_details_back_intercept }
        onView {

            onBindingView<DialogLoanDetailsBackInterceptBinding> {
                binding = this
                executePendingBindings()
                binding.etAmount.setNumberTypeFace(true)

                binding.tvCancel.setSingleClick {

                    // Records a click event carrying the button's current text before the dialog
                    // closes.
                    ClickPointBuriedEvent(view = binding.tvCancel)
                        .setKeyName("返回拦截弹窗")
                        .setKeyContent(binding.tvCancel.text.toString())
                        .start()

                    dismiss()
                    giveUpListener()
                }
                // The continue button's enabled state follows the checkbox, and a tracking event
                // is sent only when it becomes checked.
                binding.cbAgreement.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        ClickPointBuriedEvent(this@onView.context)
                            .setKeyName("返回拦截_同意协议")
                            .setKeyContent("返回拦截_同意协议")
                            .start()
                    }
                    binding.tvContinue.isEnabled = isChecked
                }
                binding.tvContinue.setSingleClick {

                    ClickPointBuriedEvent(view = binding.tvContinue)
                        .setKeyName("返回拦截弹窗")
                        .setKeyContent(binding.tvContinue.text.toString())
                        .start()

                    // Rechecks agreement on click, so continue does nothing unless the checkbox is
                    // agreed, even if the button was enabled some other way.
                    if (!binding.cbAgreement.isAgree()) {
                        return@setSingleClick
                    }
                    dismiss()
                    continueListener()
                }

                // The second argument is true whenever ysrOnlineLoanFlag() returns anything other
                // than 1.
                binding.ivProduct.loadImage(
                    productBean.textProLogo,
                    productBean.ysrOnlineLoanFlag() != 1
                )

                // The field is prefilled before the text watcher below is added, so this initial
                // value skips the leading-zero replacement.
                binding.etAmount.setText("$defaultMinAmount")
                binding.etAmount.setSelection("$defaultMinAmount".length)
                binding.tvInterestRate.text = "${productBean.yearRateStr}%"
                binding.tvInterestRateDesc.text = "年化利率低至"
                binding.tvProductName.text = productBean.textProName ?: ""

                // Normalization is deferred until the keyboard hides, so the user can type freely
                // without the value being rewritten mid-entry.
                SoftKeyBoardListener.setListener(
                    activity,
                    object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                        override fun keyBoardShow(height: Int) {

                        }

                        override fun keyBoardHide(height: Int) {
                            var inputAmountStr = binding.etAmount.text.toString()
                            if (inputAmountStr.isEmpty()) {
                                inputAmountStr = "$defaultMinAmount"
                            }
                            // Parses the whole field as an Int, so the field's contents must be
                            // digits for this to succeed.
                            var minAmount = inputAmountStr.toInt()
                            // Product limits are scaled by 10000, and a null limit counts as 1,
                            // giving 10000.
                            var minProductAmount = (productBean.minAmount?.toInt() ?: 1) * 10000
                            var maxProductAmount =
                                (productBean.maxAmount?.toInt() ?: 1) * 10000

                            // An empty field ends at the product minimum rather than
                            // defaultMinAmount, because this check overrides the fallback used for
                            // parsing.
                            if (binding.etAmount.text.toString().isEmpty()) {
                                minAmount = minProductAmount
                                ToastUtils.showShort("最小借款金额为${minProductAmount}元")
                            }

                            // Clamping runs before rounding. With minAmount 1 and maxAmount 20,
                            // input 5000 becomes 10000 and input 300000 becomes 200000.
                            if (minAmount < minProductAmount) {
                                minAmount = minProductAmount
                                ToastUtils.showShort("最小借款金额为${minProductAmount}元")
                            }

                            if (minAmount > maxProductAmount) {
                                minAmount = maxProductAmount
                                ToastUtils.showShort("最大借款金额为${maxProductAmount}元")
                            }

                            // Rounds down to a multiple of 1000: 25500 leaves 500 and becomes
                            // 25000. Both limits are multiples of 10000, so a clamped value is
                            // never moved by this step.
                            val inputSurplus = minAmount % 1000
                            if (inputSurplus != 0) {
                                minAmount -= inputSurplus
                                ToastUtils.showShort("输入金额需要为1000的倍数")
                            }
                            // Writing the result back fires the text watcher as well, and the
                            // cursor is then moved to the end.
                            binding.etAmount.setText("$minAmount")
                            binding.etAmount.setSelection(binding.etAmount.text.toString().length)
                        }
                    })

                binding.etAmount.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {

                    }

                    // A value starting with "0" is replaced by the scaled product minimum, or by
                    // defaultMinAmount when that is null. The setText call fires this watcher
                    // again, so a replacement that itself starts with "0" is not applied.
                    override fun afterTextChanged(s: Editable?) {
                        val replacementAmount = "${productBean.minAmount?.toInt()?.times(10000) ?: defaultMinAmount}"
                        if (s.toString().startsWith("0") && !replacementAmount.startsWith("0")) {
                            binding.etAmount.setText(replacementAmount)
                            binding.etAmount.setSelection(binding.etAmount.text.toString().length)
                        }
                    }
                })

                setLoanProtocolList(LoanProtocolList)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Gives the window 27dp side padding and full width, so the dialog spans the screen minus
        // those margins. The attributes are reassigned so the changed width and height take
        // effect.
        dialog?.window?.let { window ->
            window.decorView.setPadding(27.dp2px(), 0, 27.dp2px(), 0)
            val layoutParams = window.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = layoutParams
        }
    }

    /**
     * 设置借款协议内容
     */
    fun setLoanProtocolList(protocolList: ArrayList<CommonProductProtocolBean>?) {
        // The list is stored even when null or empty, but then the protocol area is left in
        // whatever visibility the layout gives it.
        LoanProtocolList = protocolList
        if (protocolList.isNullOrEmpty()) return
        binding.llProtocol.visibility = View.VISIBLE
        val nameList = arrayListOf<String?>()
        val urlList = arrayListOf<String?>()
        (0 until protocolList.size).forEach { index ->
            nameList.add(protocolList[index].name)
            urlList.add(protocolList[index].url)
        }
        // Null names or URLs are passed on as empty strings.
        binding.tvPrivacyName.showMultipleProtocols(
            protocolName = nameList.map { it.orEmpty() },
            protocolUrl = urlList.map { it.orEmpty() }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
