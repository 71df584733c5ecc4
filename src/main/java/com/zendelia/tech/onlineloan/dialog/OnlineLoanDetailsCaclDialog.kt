/*
 * Shows a centered dialog where the user picks a loan term and types an amount, then displays
 * estimated interest and an average repayment per term unit. build inflates the layout, keeps its
 * binding in a lateinit field, fills the term list and seeds the amount. It then attaches the
 * keyboard listener and text watcher. The binding must exist before any callback fires. Term
 * clicks, text edits and keyboard hiding all end in calculateRepayment, which reads the shared
 * selectedIndex and the field's text.
 */
package com.zendelia.tech.onlineloan.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendelia.loan.common.dialog.BaseDialogFragment
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.common.utils.dp2px
import com.zendelia.loan.common.utils.textColor
import com.zendelia.loan.common.utils.drawables.Drawables
import com.zendelia.loan.common.utils.softkey.SoftKeyBoardListener
import com.zendelia.tech.onlineloan.R
import com.zendelia.tech.onlineloan.databinding.ItemMonthShowOnlieLoanBinding
import com.zendelia.tech.onlineloan.databinding.OnlineLoandetailsCaclDialogLayoutBinding
import java.math.BigDecimal

/**
 * Back press and outside touches do not close the dialog, so the close button is the only exit
 * this class wires.
 */
@WindowParam(
    gravity = Gravity.CENTER,
    canceled = false,
    outSideCanceled = false
)
class OnlineLoanDetailsCaclDialog(
    private val terms: Array<String>,
    private val rate: String?,
    private val minAmount: Float?,
    private val maxAmount: Float?,
    private val defaultAmount: Float?
) : BaseDialogFragment() {

    /**
     * selected is mutable so a click can flip flags in place; convert reads it when rows are
     * redrawn.
     */
    data class TermState(val term:String,var selected:Boolean)
    /**
     * Index into terms; if terms is empty, terms[0] throws inside calculateRepayment and is
     * swallowed there.
     */
    private var selectedIndex = 0 // 默认选中第一个
    private lateinit var binding: OnlineLoandetailsCaclDialogLayoutBinding
    override fun build(bundle: Bundle?) {
        buildDialog { R.layout.online_loandetails_cacl_dialog_layout }
        onView {
            onBindingView<OnlineLoandetailsCaclDialogLayoutBinding>(this) {
                binding = this
                binding.executePendingBindings()
                val adapter = TermsItemAdapter()
                binding.recyclerView.adapter = adapter
                adapter.setList(terms.mapIndexed { index, term -> TermState(term,index == selectedIndex) })
                adapter.setOnItemClickListener { _, _, position ->
                    adapter.data.forEachIndexed { index, termState -> termState.selected= (position==index) }
                    selectedIndex = position
                    calculateRepayment()
                    adapter.notifyDataSetChanged()
                }
                binding.close.setOnClickListener {
                    dismiss()
                }
                binding.edAmount.setText((defaultAmount?.toInt() ?: 10000).toString())
                listenSoftKeyBoard()
                bindInputWatcher()
                calculateRepayment()
            }
        }
    }

    private fun bindInputWatcher() {
        binding.edAmount.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                validateAmountInput()
            }

        })
    }

    private fun calculateRepayment() {
        try {
            // Logs the same monthly rate that is computed below.
            Log.i("利息计算",rate?.let { BigDecimal(rate).divide(BigDecimal.valueOf(12),10,BigDecimal.ROUND_CEILING)?.divide(
                BigDecimal.valueOf(100),10,BigDecimal.ROUND_CEILING) }.toString())
            // Empty or non-numeric text throws here; the catch only logs, so the labels keep their
            // previous values.
            val loanAmount = BigDecimal(binding.edAmount.text.toString())
            val days = terms[selectedIndex]
            // 年利率(百分数)换算为月利率
            val interestRate = rate?.let { BigDecimal(rate).divide(BigDecimal.valueOf(12),10,BigDecimal.ROUND_CEILING)?.divide(
                BigDecimal.valueOf(100),10,BigDecimal.ROUND_CEILING) }
            // Interest is amount × monthly rate × term. Example: rate "12" gives 12/12/100 = 0.01,
            // so 10000 over term "6" yields 600.00. A null rate gives zero interest.
            val monthlyRepayment = (loanAmount * (interestRate ?: BigDecimal.ZERO)* BigDecimal(days)).setScale(2, BigDecimal.ROUND_HALF_UP)
            binding.estimatedInterest.text = "${monthlyRepayment}元"

            // Continuing the example, (10000 + 600) / 6 = 1766.67. A term of "0" makes this divide
            // throw, which is caught below.
            val avBackLoan = loanAmount.add(monthlyRepayment).divide(BigDecimal(days),2, BigDecimal.ROUND_HALF_UP)
            binding.avBackLoan.text = "${avBackLoan}元"

        } catch (e: Exception) {
            Log.i("利息计算",e.toString())
        }

    }

    private fun validateAmountInput() {
        try {
            var currentInput = binding.edAmount.text.toString().trim()

            // 处理空输入
            if (currentInput.isNullOrBlank()) {
                binding.estimatedInterest.text = "0.0元"
                binding.avBackLoan.text = "0.0元"
                return
            }
            // With both bounds null the allowed range collapses to 1000..1000.
            val minValue = minAmount?.toLong() ?: 1000
            val maxValue = maxAmount?.toLong() ?: 1000

            // 如果输入第一位为0，且最小值不为0开头的数字，则转为最小值
            if (currentInput.startsWith("0") && !minValue.toString().startsWith("0")) {
                // setText re-enters this watcher synchronously. The new text no longer starts with
                // 0, so the nested call validates and recalculates without looping.
                binding.edAmount.setText(minValue.toInt().toString())
                currentInput = minValue.toString()
            }

            // 检查范围
            val value = currentInput.toLong()
            // Values below the minimum are left as typed here; only the keyboard-hide handler
            // raises them.
            if (value !in minValue..maxValue) {
                // 超过最大值时重置为最大值并提示
                if (value > maxValue){
                    // This reset also re-triggers the watcher, which then sees an in-range value.
                    binding.edAmount.setText((maxValue.toInt()).toString())
                    binding.edAmount.setSelection(binding.edAmount.text.toString().length)
                    ToastUtils.showShort("请输入"+minValue+"到"+maxValue+"的借款金额")
                }
            }
            calculateRepayment()
        } catch (e: Exception) {
            Log.i("利息计算11",e.toString())
        }
    }

    private fun listenSoftKeyBoard() {
        SoftKeyBoardListener.setListener(activity, object :
            SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardHide(height: Int) {
                val result = binding.edAmount.text?.toString() ?: ""
                // An empty field is treated as 1000 before clamping.
                var originalValue = if (result.isEmpty()) "1000" else result
                var value = originalValue.toInt()

                // 获取最小值和最大值
                val minValue = minAmount?.toInt() ?: 1000
                val maxValue = maxAmount?.toInt() ?: 1000

                // 检查最低值
                if (value < minValue) {
                    value = minValue
                    ToastUtils.showShort("最小借款金额为${value}元")
                }

                // 检查最高值
                if (value > maxValue) {
                    value = maxValue
                    ToastUtils.showShort("最大借款金额为${value}元")
                }

                // 检查是否为1000的倍数
                if (value % 1000 != 0) {
                    // Rounds down after clamping, e.g. min 1000, max 50000, input 23500 becomes
                    // 23000.
                    value -= value % 1000
                    ToastUtils.showShort("输入金额需要为1000的倍数")
                }

                // 更新结果和输入框（显示实际使用的值）
                binding.edAmount.setText(value.toString())
                binding.edAmount.setSelection(binding.edAmount.text.toString().length)

                calculateRepayment()
            }

            override fun keyBoardShow(height: Int) {
                binding.edAmount.isCursorVisible = true
            }
        })


    }

    class TermsItemAdapter() :
        BaseQuickAdapter<TermState, BaseDataBindingHolder<ItemMonthShowOnlieLoanBinding>>(R.layout.item_month_show_onlie_loan) {
        override fun convert(
            holder: BaseDataBindingHolder<ItemMonthShowOnlieLoanBinding>,
            item: TermState
        ) {

            // The term string is shown with a months suffix; the raw string is what
            // calculateRepayment parses.
            holder.dataBinding?.termText?.text = item.term+"个月"
            holder.dataBinding?.termText?.apply {
                // Selected and unselected rows differ only in background and text color.
                background = if (item.selected) Drawables.bg_edf2ff_corner_4_stroke_0F1F3FF_1() else Drawables.bg_ffffff_corner_4_stroke_F4F4F4_1()
                textColor(if (item.selected) R.color.color_2B5DF5 else R.color.color_666666)
            }

        }

    }

    /**
     * Sizing is applied in onResume because the dialog's window exists by then. It fills the width
     * minus 28dp on each side and wraps its height.
     */
    override fun onResume() {
        super.onResume()
        dialog?.window?.let { window ->
            window.decorView.setPadding(28.dp2px(), 0, 28.dp2px(), 0)

            // 获取 LayoutParams
            val layoutParams = window.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = layoutParams
        }
    }
}
