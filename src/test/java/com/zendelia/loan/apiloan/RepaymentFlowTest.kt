/*
 * Follows one repayment from the bill screen through confirmation, the SMS check, the submission
 * result and the progress detail. Each screen is reached by next() on the activity the one before
 * it started. The server is first given an approved, card-bound, lent order. Between screens, the
 * test checks that the server marked only the first period paid.
 */
package com.zendelia.loan.apiloan

import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.loan.apiloan.ui.BillRecordActivity
import com.zendelia.loan.apiloan.ui.RepaymentConfirmActivity
import com.zendelia.loan.apiloan.ui.RepaymentMessageVerifyActivity
import com.zendelia.loan.apiloan.ui.RepaymentProgressDetailActivity
import com.zendelia.loan.apiloan.ui.RepaymentSubmissionActivity
import com.zendelia.loan.testing.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RepaymentFlowTest {

    @Before fun start() { TestApp.start(); TestApp.login(LoanTestSteps.PHONE) }

    @After fun stop() = TestApp.stop()

    /** From the bill, repay period 1 with the SMS code: the server marks only that period paid, the progress page shows success. */
    @Test fun repayFirstPeriod() {
        val orderNo = LoanTestSteps.approvedOrder()
        LoanTestSteps.boundCard()
        LoanTestSteps.lent(orderNo)
        // The order number is passed both as order_no and as loanSerialNumber.
        val bill = LoanTestSteps.open("/apiLoan/billDetail", bundleOf("product_id" to 301, "product_name" to "钱包借款A",
            "periods" to "1", "order_no" to orderNo, "loanSerialNumber" to orderNo), BillRecordActivity::class.java)
        val rows = bill.requireViewById<RecyclerView>(R.id.recyclerView)
        // The lent order has three periods, so the bill waits for three rows; the plans at the end
        // also list three.
        TestApp.idleUntil { rows.adapter?.itemCount == 3 }
        assertEquals("待还款", LoanTestSteps.row(rows, 0).requireViewById<TextView>(R.id.tvStatus).text.toString())
        bill.requireViewById<TextView>(R.id.tvAdvancePay).performClick()
        val confirm = LoanTestSteps.next(RepaymentConfirmActivity::class.java)
        TestApp.idleUntil { confirm.requireViewById<TextView>(R.id.tvBankCard).text.isNotEmpty() }
        confirm.requireViewById<TextView>(R.id.tvConfirm).performClick()
        // The confirm screen must finish before the verify screen it started is taken.
        TestApp.idleUntil { confirm.isFinishing }

        val verify = LoanTestSteps.next(RepaymentMessageVerifyActivity::class.java)
        TestApp.idleUntil()
        // The SMS code is read from the server under the "repay" purpose for this user, as if
        // typed from the message.
        verify.requireViewById<EditText>(R.id.edVerify).setText(LoanTestSteps.code("repay"))
        verify.requireViewById<TextView>(R.id.verifyRepayment).performClick()
        TestApp.idleUntil { verify.isFinishing }

        val plans = LoanTestSteps.postObject("web/app/repayment/billOrderNo", """{"orderNo":"$orderNo"}""").getAsJsonArray("plans")
        // Status 3 on the first plan and 1 on the other two shows that only period 1 changed.
        assertEquals(listOf(3, 1, 1), plans.map { it.asJsonObject.get("status").asInt })
        val submission = LoanTestSteps.next(RepaymentSubmissionActivity::class.java)
        TestApp.idleUntil()
        submission.requireViewById<TextView>(R.id.submissionStateClick).performClick()
        val progress = LoanTestSteps.next(RepaymentProgressDetailActivity::class.java)
        TestApp.idleUntil { progress.requireViewById<TextView>(R.id.tvTitleBottom).text.isNotEmpty() }
        assertEquals("还款成功", progress.requireViewById<TextView>(R.id.tvTitleBottom).text.toString())
        // Opening the progress page finishes the submission screen.
        assertTrue(submission.isFinishing)
    }
}
