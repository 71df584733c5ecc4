/*
 * Tests the apply screen opened at "/apiLoan/highQualityLoan" with page type 3. openApplyPage
 * saves the real name and binds a card on the server, opens the screen, waits until the bank name
 * has loaded and ticks the agreement. After it, only the amount and the apply tap are left. Each
 * test then asks the server whether an application was recorded.
 */
package com.zendelia.loan.apiloan

import android.app.Application
import androidx.core.os.bundleOf
import org.robolectric.RuntimeEnvironment
import com.zendelia.loan.apiloan.ui.HighQualityLoanActivity
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.testing.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HighQualityLoanFlowTest {

    @Before fun start() { TestApp.start(); TestApp.login(LoanTestSteps.PHONE) }

    @After fun stop() = TestApp.stop()

    private fun openApplyPage(): HighQualityLoanActivity {
        // The real name is saved before the card is bound, in the same order as in approvedOrder.
        LoanTestSteps.post("web/userAuth/authenticationAndSave", """{"realName":"张三","idCard":"110101199001011234"}""")
        LoanTestSteps.boundCard()
        val page = LoanTestSteps.open("/apiLoan/highQualityLoan", bundleOf("high_quality_loan_page_type" to 3), HighQualityLoanActivity::class.java)
        // The bank name comes from the card bound just before, so its text shows the screen's data
        // has loaded.
        TestApp.idleUntil { page.binding.tvBankName.text.isNotEmpty() }
        // The agreement box is set directly; both tests depend on it being ticked before apply is
        // tapped.
        page.cbAuthAgreement.isChecked = true
        return page
    }

    /** Apply for 5 000 to the card-advance agency: the server opens an order under review, the app goes to the main screen. */
    @Test fun applyForCredit() {
        // Basic info with a company is saved before the page opens; amountRules repeats this step.
        LoanTestSteps.post("web/app/certification/addBasic", """{"company":"示例科技有限责任公司"}""")
        val page = openApplyPage()
        page.binding.etAmount.setText("5000")
        page.requireViewById<android.view.View>(R.id.btnApply).performClick()
        TestApp.idleUntil { page.isFinishing }

        // single() requires exactly one recorded application, for product 301 with status 2.
        val order = LoanTestSteps.postObject("web/app/apiLoan/apiLoanApplyRecodeNew").getAsJsonArray("data").single().asJsonObject
        assertEquals(301, order.get("productId").asInt)
        assertEquals(2, order.get("status").asInt)
        val main = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("MainActivity", main.component?.shortClassName?.substringAfterLast('.'))
        // The tab index depends on CommonUtils' marketing-package check: 0 in that package, 3
        // otherwise.
        assertEquals(if (CommonUtils.isHuaWeiMarketingPackage()) 0 else 3, main.getIntExtra("switch_tab_index", -1))
        assertTrue(page.isFinishing)
    }

    /** Amounts outside whole thousands or the 1 000..200 000 range never reach the server. */
    @Test fun amountRules() {
        LoanTestSteps.post("web/app/certification/addBasic", """{"company":"示例科技有限责任公司"}""")
        val page = openApplyPage()
        // 1500 is not a whole thousand, 201000 is over 200 000, and 0 is under 1 000, so each tap
        // should be refused.
        for (amount in listOf("1500", "201000", "0")) {
            page.binding.etAmount.setText(amount)
            page.requireViewById<android.view.View>(R.id.btnApply).performClick()
            Thread.sleep(650) // the app takes one tap per 600 ms (setSingleClick)
        }
        // An empty withdrawCashProduct list shows that no order was created by any of the three
        // taps.
        assertEquals(0, LoanTestSteps.post("web/app/apiLoan/withdrawCashProduct").asJsonArray.size())
        assertTrue(!page.isFinishing)
    }
}
