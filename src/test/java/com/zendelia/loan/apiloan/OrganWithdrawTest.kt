/*
 * Tests the semi-process withdrawal screen opened at "/apiLoan/receive/organ" for the order
 * approvedOrder creates. Each test waits until the loan title shows 20000, the amount
 * approvedOrder applied for, before acting. Results are checked on the server's side: its event
 * log for drawCashClick, and the state it keeps per phone for withdrawal reasons.
 */
package com.zendelia.loan.apiloan

import android.app.Application
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.loan.apiloan.dialog.WithdrawBackInterceptDialog
import com.zendelia.loan.apiloan.ui.ConfirmReceiveCashOrganActivity
import com.zendelia.loan.home.ui.stateList
import com.zendelia.loan.ocr.lastToast
import com.zendelia.loan.testing.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OrganWithdrawTest {

    @Before fun start() { TestApp.start(); TestApp.login(LoanTestSteps.PHONE) }

    @After fun stop() = TestApp.stop()

    /** Semi-process withdrawal: amounts off the thousands or over the approved maximum are refused; a valid one is reported and opens the agency's page. */
    @Test fun organWithdraw() {
        val orderNo = LoanTestSteps.approvedOrder()
        val page = LoanTestSteps.open("/apiLoan/receive/organ", bundleOf("product_id" to 301, "order_no" to orderNo),
            ConfirmReceiveCashOrganActivity::class.java)
        // 20000 is the applicationAmount sent in approvedOrder, so its appearance shows the
        // order's data has loaded.
        TestApp.idleUntil { page.binding.tvLoanTitle.text.contains("20000") }
        // 2500 is off the thousands and 21000 is over the 20000 approved, so only 3000 is
        // accepted.
        for (amount in listOf("2500", "21000", "3000")) {
            page.binding.etAmount.setText(amount)
            page.binding.tvApply.performClick()
            TestApp.idleUntil()
            Thread.sleep(650) // the app takes one tap per 600 ms (setSingleClick)
        }
        val app = shadowOf(RuntimeEnvironment.getApplication() as Application)
        TestApp.idleUntil { app.peekNextStartedActivity() != null }

        val clicks = TestApp.server.events("web/app/apiLoan/drawCashClick")
        // Exactly one click is reported, the one from 3000; the two refused amounts send nothing.
        assertEquals(1, clicks.size)
        assertEquals(orderNo, clicks[0].getAsJsonObject("body").get("orderNo").asString)
        val web = app.nextStartedActivity
        assertEquals("CommonWebActivity", web.component?.shortClassName?.substringAfterLast('.'))
        // The agency page is started for product 301, taken from the screen's product_id extra.
        assertEquals(301, web.getIntExtra("product_id", 0))
    }

    /** Back offers 确认放弃提现吗: giving up needs a ticked reason, whose number goes to the server before the page closes. */
    @Test fun giveUpNeedsAReason() {
        val orderNo = LoanTestSteps.approvedOrder()
        val page = LoanTestSteps.open("/apiLoan/receive/organ", bundleOf("product_id" to 301, "order_no" to orderNo),
            ConfirmReceiveCashOrganActivity::class.java)
        TestApp.idleUntil { page.binding.tvLoanTitle.text.contains("20000") }
        // Back shows WithdrawBackInterceptDialog instead of finishing the page.
        page.onBackPressed()
        TestApp.idleUntil { page.supportFragmentManager.fragments.any { it is WithdrawBackInterceptDialog } }
        // Views are looked up in the dialog window's decorView, not the activity's, because the
        // dialog has its own window.
        val root = page.supportFragmentManager.fragments.filterIsInstance<WithdrawBackInterceptDialog>().single().dialog!!.window!!.decorView
        val giveUp = root.findViewById<View>(R.id.tvGiveUp)!!
        giveUp.performClick()
        TestApp.idleUntil()
        // The same saved list is checked again after the second tap, so it reflects entries stored
        // later.
        val saved = TestApp.server.stateList(LoanTestSteps.PHONE, "withdrawReasons")
        assertTrue(root.isShown && saved.isEmpty)

        // Ticking the reason at adapter position 1 sends reason number "2" to the server.
        root.findViewById<RecyclerView>(R.id.recyclerView)!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        TestApp.idleUntil()
        giveUp.performClick()
        TestApp.idleUntil { page.isFinishing }
        assertEquals(listOf("2"), saved.map { it.asJsonObject.get("withdraw").asString })
        assertEquals(orderNo, saved[0].asJsonObject.get("orderNo").asString)
    }

    /** The amount field takes any text: letters are refused with the thousands message and nothing is reported. */
    @Test fun lettersAreRefusedAsNoThousands() {
        val orderNo = LoanTestSteps.approvedOrder()
        val page = LoanTestSteps.open("/apiLoan/receive/organ", bundleOf("product_id" to 301, "order_no" to orderNo),
            ConfirmReceiveCashOrganActivity::class.java)
        TestApp.idleUntil { page.binding.tvLoanTitle.text.contains("20000") }
        // The field takes letters, and "abc" gets the same toast as an amount that is not a whole
        // thousand.
        page.binding.etAmount.setText("abc")
        page.binding.tvApply.performClick()
        TestApp.idleUntil { lastToast() == "请输入1000的整数倍金额" }
        assertEquals("请输入1000的整数倍金额", lastToast())
        assertTrue(TestApp.server.events("web/app/apiLoan/drawCashClick").isEmpty() && !page.isFinishing)
    }
}
