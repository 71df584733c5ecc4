/*
 * Shows a bottom-anchored repayment plan for a loan. Total interest is amount × monthly rate ×
 * number of periods, truncated to two decimals, and each period gets an equal truncated share of
 * principal and interest. build passes the layout id and a view callback to BaseDialogFragment.
 * That callback fills the header labels and a RecyclerView of PlanInfo rows. onCreateView sets the
 * push-from-bottom window animation, and onResume stretches the window to full width.
 */
package com.zendelia.loan.apiloan.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.apiloan.adapter.RepaymentPlanAdapter
import com.zendelia.loan.apiloan.databinding.DialogRepaymentPlanLayoutBinding
import com.zendelia.loan.common.dialog.BaseDialogFragment
import com.zendelia.loan.common.utils.DateUtils
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.model.apiloan.PlanInfo
import java.math.BigDecimal

@WindowParam(gravity = Gravity.BOTTOM)
class RepaymentPlanDialog(
    private val amount: Double,
    private val dateTime: Int,
    private val monthInterest: Double
) : BaseDialogFragment() {

    /**
     * Assigned only inside the binding callback in build, so it is unset until the view is bound.
     */
    private lateinit var binding: DialogRepaymentPlanLayoutBinding

    override fun build(savedInstanceState: Bundle?) {
        buildDialog {
            R.layout.dialog_repayment_plan_layout
        }
        onView {
            onBindingView<DialogRepaymentPlanLayoutBinding>(this) {
                binding = this
                executePendingBindings()

                binding.ivClose.setOnClickListener {
                    dismiss()
                }

                // 总利息
                val totalInterest = amount
                    .toBigDecimal()
                    .multiply(monthInterest.toBigDecimal())
                    .multiply(dateTime.toBigDecimal())
                    .setScale(2, BigDecimal.ROUND_DOWN)

                binding.loanDate.text = "借满${dateTime}期，应还总额"
                // The headline total is principal plus the already truncated interest. For
                // example, 1000 at 0.01 over 3 periods gives interest 30.00 and a total of
                // 1030.00.
                binding.tvSmallTitle.text = amount.toBigDecimal().add(totalInterest)
                    .setScale(2, BigDecimal.ROUND_DOWN)
                    .toString()

                // Uses Double's own string form, so 1000.0 prints with one decimal, unlike the
                // scaled BigDecimal values.
                binding.tvLoanAmount.text = "¥$amount"
                binding.tvLoanInterest.text = "¥$totalInterest"

                val total = amount.toBigDecimal().add(totalInterest)

                val adapter = RepaymentPlanAdapter()
                val list = ArrayList<PlanInfo>()

                // With dateTime zero or negative the loop never runs, so no division by zero
                // happens and the list stays empty.
                for (i in 0 until dateTime) {
                    val index = if (i == 0) "首期" else "第${i + 1}期"
                    // Each row is total ÷ periods, truncated: 1030.00 / 3 gives 343.33, so three
                    // rows add up to 1029.99.
                    val amountBigDecimal =
                        total.divide(dateTime.toBigDecimal(), 2, BigDecimal.ROUND_DOWN).toDouble()
                    // Passes the 1-based period number, so row i gets the date for month i + 1.
                    val dateStr = DateUtils.getMonthDate(i + 1)

                    // Principal and interest shares are truncated separately: 1000 / 3 gives
                    // 333.33 and 30.00 / 3 gives 10.00.
                    val title =
                        "本金${amount.toBigDecimal().divide(dateTime.toBigDecimal(), 2, BigDecimal.ROUND_DOWN)}元+利息约${
                            totalInterest
                                .divide(dateTime.toBigDecimal(), 2, BigDecimal.ROUND_DOWN)
                        }元"

                    list.add(PlanInfo(index, amountBigDecimal, dateStr, title))
                }
                binding.recyclerView.layoutManager = LinearLayoutManager(this@onView.context)
                binding.recyclerView.adapter = adapter
                adapter.setList(list)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.let {
            it.setWindowAnimations(R.style.anim_push_bottom)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Reassigning the attributes makes the window apply the full-width, content-height size.
        dialog?.window?.let {
            val layoutParams = it.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = layoutParams
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
