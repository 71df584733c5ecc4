/*
 * Checks the SMS step of a withdrawal. The loan is submitted to the server first, then the
 * validate screen is opened with extras that match that submit. The screen must request a code on
 * entry, which the test reads back from the server. A wrong code must leave the page open with no
 * launch. The real code must finish the page, open the result screen, and move the order to status
 * 6.
 */
package com.zendelia.loan.apiloan

import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import com.zendelia.loan.apiloan.ui.WithdrawResultActivity
import com.zendelia.loan.apiloan.ui.WithdrawValidatePhoneActivity
import com.zendelia.loan.testing.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WithdrawValidateTest {

    @Before fun start() { TestApp.start(); TestApp.login(LoanTestSteps.PHONE) }

    @After fun stop() = TestApp.stop()

    /** The withdrawal SMS check: a code is sent on entry, a wrong one keeps the screen, the right one goes to the result. */
    @Test fun smsCheckedWithdrawal() {
        val orderNo = LoanTestSteps.approvedOrder()
        LoanTestSteps.boundCard()
        // The submit uses quota 3000, term 1 and card 1, the same values passed as route extras
        // below.
        LoanTestSteps.post("web/app/payable/submitLoan", """{"quota":"3000","loanTerm":1,"loanProductId":301,"orderNo":"$orderNo","bankCardId":1}""")
        val page = LoanTestSteps.open("/apiLoan/withdraw/validate", bundleOf("status" to 1, "quota" to "3000", "order_no" to orderNo,
            "loanTerm" to "1", "bankCardId" to "1", "product_id" to 301, "product_name" to "钱包借款A", "mobileNo" to "13900001111",
            "totalInterest" to "45.00", "otherFee" to "0"), WithdrawValidatePhoneActivity::class.java)
        // code("loan") is null until a code has been sent, so the wait also proves the screen sent
        // one on entry.
        TestApp.idleUntil { LoanTestSteps.code("loan") != null }
        val code = LoanTestSteps.code("loan")!!
        // Kept although the !! above already fails on null.
        assertNotNull(code)

        // Builds a wrong code that always differs from the real one: 111111 if the real code is
        // 000000, otherwise 000000.
        page.requireViewById<EditText>(R.id.etCode).setText(if (code == "000000") "111111" else "000000")
        page.requireViewById<TextView>(R.id.btnApply).performClick()
        TestApp.idleUntil()
        // A wrong code keeps the screen open and starts nothing.
        assertFalse(page.isFinishing)
        assertEquals(emptyList<String>(), LoanTestSteps.started())

        Thread.sleep(650) // the app takes one tap per 600 ms (setSingleClick)
        page.requireViewById<EditText>(R.id.etCode).setText(code)
        page.requireViewById<TextView>(R.id.btnApply).performClick()
        // With the right code the page finishes, and then the result screen follows.
        TestApp.idleUntil { page.isFinishing }
        LoanTestSteps.next(WithdrawResultActivity::class.java)
        assertEquals("6", LoanTestSteps.postObject("web/app/payable/LoanProgress", """{"orderNo":"$orderNo"}""").get("status").asString)
    }
}
