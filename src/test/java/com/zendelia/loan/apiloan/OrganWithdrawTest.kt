package com.zendelia.loan.apiloan

import android.app.Application
import androidx.core.os.bundleOf
import com.zendelia.loan.apiloan.ui.ConfirmReceiveCashOrganActivity
import com.zendelia.loan.testing.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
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
        TestApp.idleUntil { page.binding.tvLoanTitle.text.contains("20000") }
        for (amount in listOf("2500", "21000", "3000")) {
            page.binding.etAmount.setText(amount)
            page.binding.tvApply.performClick()
            TestApp.idleUntil()
            Thread.sleep(650) // the app takes one tap per 600 ms (setSingleClick)
        }
        val app = shadowOf(RuntimeEnvironment.getApplication() as Application)
        TestApp.idleUntil { app.peekNextStartedActivity() != null }

        val clicks = TestApp.server.events("web/app/apiLoan/drawCashClick")
        assertEquals(1, clicks.size)
        assertEquals(orderNo, clicks[0].getAsJsonObject("body").get("orderNo").asString)
        val web = app.nextStartedActivity
        assertEquals("CommonWebActivity", web.component?.shortClassName?.substringAfterLast('.'))
        assertEquals(301, web.getIntExtra("product_id", 0))
    }
}
