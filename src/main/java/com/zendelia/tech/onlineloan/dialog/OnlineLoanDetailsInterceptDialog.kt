/*
 * A dialog that intercepts leaving the loan details page. It lets the user adjust the loan amount,
 * see estimated interest and monthly repayment, and accept protocols before continuing or giving
 * up. `build` inflates the binding, wires the listeners, fills the fields from `productBean` and
 * runs `calculateRepayment`. When the soft keyboard hides, the amount is clamped to the product
 * limits and rounded down to a multiple of 1000; each text edit recalculates the figures.
 * `binding` is shared state that `calculateRepayment` and `setLoanProtocolList` read, so both must
 * run only after `build`'s view callback has assigned it.
 */
package com.zendelia.tech.onlineloan.dialog

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.arouter.utils.showMultipleProtocols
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
import com.zendelia.tech.onlineloan.R
import com.zendelia.tech.onlineloan.databinding.DialogOnlineLoanDetailsBackInterceptBinding
import java.math.BigDecimal

/**
 * 借款详情页返回拦截弹窗
 */
@WindowParam(outSideCanceled = true,canceled = false,gravity = Gravity.CENTER)
class OnlineLoanDetailsInterceptDialog(
    private val activity: Activity,
    private val productBean: ProductBean,
    private var loanProtocolList:ArrayList<CommonProductProtocolBean>?,
    private val amount: Float,
    private val monthStr: String = "36",
    private val continueListener: () -> Unit = {},
    private val giveUpListener: () -> Unit,
) : BaseDialogFragment() {
    // Assigned inside `onBindingView`; reading it before that callback runs throws
    // `UninitializedPropertyAccessException`.
    private lateinit var binding: DialogOnlineLoanDetailsBackInterceptBinding

    override fun build(bundle: Bundle?) {
        buildDialog {
            R.layout.dialog_online_loan_details_back_intercept
        }
        onView {
            onBindingView<DialogOnlineLoanDetailsBackInterceptBinding>(this) {
                binding = this
                executePendingBindings()
                binding.etAmount.setNumberTypeFace(true)
                binding.tvInterestRate.setNumberTypeFace(true)
                binding.estimatedInterest.setNumberTypeFace(true)
                binding.avBackLoan.setNumberTypeFace(true)
                // Logs the click, dismisses, then hands control to `giveUpListener`.
                binding.tvCancel.setSingleClick {
                    ClickPointBuriedEvent(binding.tvCancel)
                        .setKeyName("返回拦截弹窗")
                        .setKeyContent(binding.tvCancel.text.toString())
                        .start()
                    dismiss()
                    giveUpListener.invoke()
                }
                // The continue button follows the checkbox, so unchecking it disables continuing
                // again.
                binding.cbAgreement.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        ClickPointBuriedEvent(this@onView.context)
                            .setKeyName("返回拦截弹窗_同意协议")
                            .setKeyContent("返回拦截弹窗_同意协议")
                            .start()
                    }

                    binding.tvContinue.isEnabled = isChecked
                }
                binding.tvContinue.setSingleClick {
                    ClickPointBuriedEvent(binding.tvContinue)
                        .setKeyName("返回拦截弹窗")
                        .setKeyContent(binding.tvContinue.text.toString())
                        .start()
                    // The checks run in order: blank text, then a non-multiple of 1000 (e.g. 2500
                    // % 1000 = 500, so the user is asked for a multiple of 1000), then unaccepted
                    // protocols; only input that passes all three dismisses the dialog and calls
                    // `continueListener`.
                    if (binding.etAmount.text!!.isBlank()) {
                        ToastUtils.showShort("请输入贷款金额")
                        return@setSingleClick
                    }
                    if (binding.etAmount.text?.toString()?.toInt()!! % 1000 != 0) {
                        ToastUtils.showShort("请输入1000的整数倍金额")
                        return@setSingleClick
                    }
                    if (!binding.cbAgreement.isAgree()) {
                        ToastUtils.showShort("请先阅读并勾选协议")
                        return@setSingleClick
                    }
                    dismiss()
                    continueListener()
                }
                binding.ivProduct.loadImage(
                    productBean.textProLogo,
                    productBean.ysrOnlineLoanFlag() != 1
                )
                // The amount is truncated toward zero, e.g. 5000.7f shows "5000". This runs before
                // the `TextWatcher` is added at 139, so no watcher fires here.
                binding.etAmount.setText(amount.toInt().toString())
                binding.tvLoanMonth.text = monthStr
                binding.tvInterestRate.text = productBean.yearRateStr + "%"
                binding.tvProductName.text = productBean.textProName ?: ""
                // Fills the interest and repayment fields for the initial amount, since the
                // watcher is not attached yet.
                calculateRepayment()
                // With no protocols to accept, continuing is allowed without ticking the checkbox.
                if (loanProtocolList.isNullOrEmpty()) {
                    binding.tvContinue.isEnabled = true
                }
                /** 最小贷款金额 */
                val minAmount: Float = productBean.minAmount ?: amount
                /** 最大贷款金额 */
                val maxAmount: Float = productBean.maxAmount ?: amount
                SoftKeyBoardListener.setListener(activity, object :
                    SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                    override fun keyBoardShow(height: Int) {}

                    // Normalizes the amount once typing ends. Empty text becomes "1000", then it
                    // is clamped to min, then to max, then the remainder mod 1000 is subtracted.
                    // With min 2000 and max 50000: input 800 gives 2000, input 62500 gives 50000,
                    // and input 3500 gives 3000.
                    override fun keyBoardHide(height: Int) {
                        var text = binding.etAmount.text?.toString()
                        text = "1000".takeIf { text.isNullOrEmpty() } ?: text
                        var amount = text!!.toFloat()
                        // 小于最小
                        if (amount < minAmount) {
                            ToastUtils.showShort("最小借款金额为${minAmount}元")
                            amount = minAmount
                        }
                        // 大于最大
                        if (amount > maxAmount) {
                            ToastUtils.showShort("最大借款金额为${maxAmount}元")
                            amount = maxAmount
                        }
                        var div = amount % 1000
                        // 非 1000 的倍数时
                        if (div != 0F) {
                            ToastUtils.showShort("输入金额需要为1000的倍数")
                            amount -= div
                        }
                        // `setText` also fires `afterTextChanged`, which recalculates as well.
                        binding.etAmount.setText("${amount.toInt()}")
                        binding.etAmount.setSelection(binding.etAmount.text.toString().length)
                        calculateRepayment()
                    }

                })
                binding.etAmount.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    override fun afterTextChanged(edit: Editable?) {
                        // Empty text shows zero results instead of calling `calculateRepayment`,
                        // because `BigDecimal("")` throws `NumberFormatException`.
                        if (edit == null || edit.isEmpty()) {
                            binding.estimatedInterest.text = "0.00元"
                            binding.avBackLoan.text = "0.00元"
                        } else if (edit.toString().startsWith("0")) {
                            // 以 0 开头时改为最小贷款金额
                            binding.etAmount.setText(
                                (productBean.minAmount?.toInt()?.takeIf { it > 0 } ?: amount.toInt())
                                    .toString()
                            )
                            // The replacement text re-enters `afterTextChanged` and, not starting
                            // with 0, reaches the recalculation branch. This line puts the cursor
                            // back at the end.
                            binding.etAmount.setSelection(binding.etAmount.text.toString().length)
                        } else {
                            calculateRepayment()
                        }
                    }

                })
                // Runs after `binding` is assigned, because `setLoanProtocolList` touches the
                // protocol views.
                setLoanProtocolList(loanProtocolList)
            }
        }
    }

    // On every resume, the window is made full width with 27dp of horizontal padding on the decor
    // view, and its height wraps the content.
    override fun onResume() {
        super.onResume()
        val dialogWindow = dialog?.window
        val p = dialogWindow?.attributes
        dialogWindow?.decorView?.setPadding(27.dp2px(), 0, 27.dp2px(), 0)
        p?.width = WindowManager.LayoutParams.MATCH_PARENT
        p?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = p
    }

    // Stores the list. A null or empty list returns early and leaves `llProtocol` as the layout
    // defines it. Otherwise it builds parallel name and url lists so index i of each refers to the
    // same protocol, with nulls shown as empty strings.
    fun setLoanProtocolList(loanProtocolListReal:ArrayList<CommonProductProtocolBean>?) {
        this.loanProtocolList = loanProtocolListReal
        if (loanProtocolList.isNullOrEmpty()){
            return
        }
        binding.llProtocol.visibility = View.VISIBLE
        val nameList: java.util.ArrayList<String?> = arrayListOf()
        val protocolUrlList: java.util.ArrayList<String?> = arrayListOf()
        for (i in 0 until loanProtocolList!!.size) {
            nameList.add(loanProtocolList!!.get(i).name)
            protocolUrlList.add(loanProtocolList!!.get(i).url)
        }
        binding.tvPrivacyName.showMultipleProtocols(nameList.map { it.orEmpty() }, protocolUrlList.map { it.orEmpty() })
    }



    /**
     * 计算还款部分
     */
    private fun calculateRepayment() {
        // Takes the months from the text before "个", so a plain "36" is used whole.
        val loanNum = BigDecimal(binding.etAmount.text.toString())
        val moon = binding.tvLoanMonth.text.toString().substringBefore("个")
        // A null rate becomes zero, giving 0.00 interest and a monthly figure of amount divided by
        // months.
        val interestRate = productBean.interestRate()?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO
        // 贷款总利息=贷款金额*年利率/100*贷款期限（月）
        val estimatedInterest =
            loanNum.multiply(interestRate)
                .divide(BigDecimal(100))
                .multiply(BigDecimal(moon))
                .setScale(2, BigDecimal.ROUND_HALF_UP)
        // Worked example with amount 10000, rate 0.05 and 36 months: 10000 × 0.05 / 100 × 36 =
        // 180.00.
        binding.estimatedInterest.text = "${estimatedInterest}元"
        // 还款总金额=贷款金额+贷款总利息
        val avBackLoan = loanNum.add(estimatedInterest)
        // 每月应还=还款总额/贷款期限（月）
        val monRepaymentReal = avBackLoan.divide(BigDecimal(moon), BigDecimal.ROUND_HALF_UP)
            .setScale(2, BigDecimal.ROUND_HALF_UP)
        // The total has scale 2 (10180.00), and `divide` with only a rounding mode keeps that
        // scale, so 10180.00 / 36 gives 282.78. That monthly figure, not the total, goes into
        // `avBackLoan`.
        binding.avBackLoan.text = "${monRepaymentReal}元"
    }

    // Only delegates to the superclass.
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
