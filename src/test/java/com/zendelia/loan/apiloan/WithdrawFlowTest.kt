/*
 * Exercises the confirm-receive screen for an approved order. Each test makes an approved order,
 * usually binds a card, opens the screen by route, and waits until its loaded fields are filled.
 * It then enters an amount and presses apply or the repayment-plan link. Outcomes are read from
 * the server's LoanProgress record, the list of started activities, the screens that follow, or
 * the last toast.
 */
package com.zendelia.loan.apiloan

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.os.bundleOf
import com.zendelia.loan.apiloan.ui.ConfirmReceiveCashActivity
import com.zendelia.loan.apiloan.ui.LoanProgressDetailActivity
import com.zendelia.loan.apiloan.ui.RepaymentPlanActivity
import com.zendelia.loan.apiloan.ui.WithdrawResultActivity
import com.zendelia.loan.ocr.lastToast
import com.zendelia.loan.testing.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WithdrawFlowTest {

    @Before fun start() { TestApp.start(); TestApp.login(LoanTestSteps.PHONE) }

    @After fun stop() = TestApp.stop()

    /** Withdraw an approved order to the bound card: the server lends it, the result page's progress shows it lent. */
    @Test fun withdrawToBoundCard() {
        // approvedOrder returns the order number that the route extras and the LoanProgress
        // queries below refer to.
        val orderNo = LoanTestSteps.approvedOrder()
        LoanTestSteps.boundCard()
        val page = LoanTestSteps.open("/apiLoan/confirm/receive",
            bundleOf("product_id" to 301, "product_name" to "钱包借款A", "order_no" to orderNo), ConfirmReceiveCashActivity::class.java)
        // Waits for the account, loan time, a min-max range and a plan summary with the first
        // installment, so the amount is entered on a fully loaded page.
        TestApp.idleUntil { with(page.binding) { tvReceiveAccount.text.isNotEmpty() && tvLoanTime.text.isNotEmpty() && tvRangeAmount.text.contains('-') && tvRepaymentPlan.text.contains("首期") } }
        page.binding.etAmount.setText("5000")
        // Idles once with no condition, so the amount change is handled before the agreement is
        // ticked and apply is pressed.
        TestApp.idleUntil()
        page.requireViewById<CheckBox>(R.id.cbAuthAgreement).isChecked = true
        page.requireViewById<Button>(R.id.btnApply).performClick()
        TestApp.idleUntil { page.isFinishing }

        val progress = LoanTestSteps.postObject("web/app/payable/LoanProgress", """{"orderNo":"$orderNo"}""")
        // After the submit the order reads status 6 and its quota becomes the 5000 entered.
        assertEquals("6", progress.get("status").asString)
        assertEquals("5000", progress.get("quota").asString)
        // next returns the launched activity of that class, here the withdraw result page.
        val result = LoanTestSteps.next(WithdrawResultActivity::class.java)
        result.requireViewById<TextView>(R.id.btnApply).performClick()
        val progressPage = LoanTestSteps.next(LoanProgressDetailActivity::class.java)
        // The title is filled by a load, so the wait comes before its text is compared.
        TestApp.idleUntil { progressPage.requireViewById<TextView>(R.id.tvTitleBottom).text.isNotEmpty() }
        assertEquals("放款成功", progressPage.requireViewById<TextView>(R.id.tvTitleBottom).text.toString())
        // Only the card tail 0001 is checked, not the full account text.
        assertTrue(progressPage.requireViewById<TextView>(R.id.tvReceiveAccount).text.contains("0001"))
    }

    /** Amounts below the product's minimum or above the approved quota stop both links; a valid one opens the plan the server works out for the chosen term. */
    @Test fun amountRulesAndPlan() {
        val orderNo = LoanTestSteps.approvedOrder()
        LoanTestSteps.boundCard()
        val page = LoanTestSteps.open("/apiLoan/confirm/receive",
            bundleOf("product_id" to 301, "product_name" to "钱包借款A", "order_no" to orderNo), ConfirmReceiveCashActivity::class.java)
        TestApp.idleUntil { with(page.binding) { tvReceiveAccount.text.isNotEmpty() && tvLoanTime.text.isNotEmpty() && tvRangeAmount.text.contains('-') && tvRepaymentPlan.text.contains("首期") } }
        page.requireViewById<CheckBox>(R.id.cbAuthAgreement).isChecked = true
        // 400 is under the product minimum, and 20001 is one over the approved quota of 20000
        // asserted below. Each amount is tried on both apply and the plan link.
        for (amount in listOf("400", "20001")) {
            page.binding.etAmount.setText(amount)
            page.requireViewById<Button>(R.id.btnApply).performClick()
            page.binding.tvRepaymentPlan.performClick()
            Thread.sleep(650) // the app takes one tap per 600 ms (setSingleClick)
        }
        // Neither bad amount may start any screen.
        assertEquals(emptyList<String>(), LoanTestSteps.started())
        // The quota is still 20000. A submit would have replaced it with the amount entered, as
        // 5000 in the first test.
        assertEquals("20000", LoanTestSteps.postObject("web/app/payable/LoanProgress", """{"orderNo":"$orderNo"}""").get("quota").asString)

        page.binding.etAmount.setText("3000")
        // 3000 is within range, so the plan link now opens the repayment plan.
        page.binding.tvRepaymentPlan.performClick()
        val plan = LoanTestSteps.next(RepaymentPlanActivity::class.java)
        val rows = plan.requireViewById<RecyclerView>(R.id.recyclerView)
        TestApp.idleUntil { (rows.adapter?.itemCount ?: 0) > 0 }
        // 12 rows for 3000 gives 250.00 capital in the first row, since 3000 / 12 = 250.
        assertEquals(12, rows.adapter!!.itemCount)
        assertEquals("250.00", LoanTestSteps.row(rows, 0).requireViewById<TextView>(R.id.tvCapital).text.toString())
    }

    /** An amount too long for a number is refused with the maximum's message, as one over the quota is. */
    @Test fun tooLongAmountIsOverTheMaximum() {
        val orderNo = LoanTestSteps.approvedOrder()
        val page = LoanTestSteps.open("/apiLoan/confirm/receive",
            bundleOf("product_id" to 301, "product_name" to "钱包借款A", "order_no" to orderNo), ConfirmReceiveCashActivity::class.java)
        TestApp.idleUntil { page.binding.tvRangeAmount.text.contains('-') }
        // Eleven nines exceed Int's 2147483647, the case the doc comment calls too long for a
        // number.
        page.binding.etAmount.setText("99999999999")
        page.requireViewById<Button>(R.id.btnApply).performClick()
        // The wait is on the toast text itself, so a message shown asynchronously is still caught.
        TestApp.idleUntil { lastToast() == "最大金额为20000" }
        assertEquals("最大金额为20000", lastToast())
        // The refused amount must start no screen, just like an amount over the quota.
        assertEquals(emptyList<String>(), LoanTestSteps.started())
    }
}
