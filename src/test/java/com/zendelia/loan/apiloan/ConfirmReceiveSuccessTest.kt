/*
 * Drives the success screen reached by the route "/apiLoan/receive/success" against the test
 * server. Each test first builds server-side state through LoanTestSteps. It then opens the screen
 * by navigation with product_id and order_no extras and idles until the views are filled. Where
 * the server computes a value (the loan time, the offer list, the quota sum), the expected text is
 * read back from the same endpoint rather than written out, so the assertions follow whatever data
 * the server holds.
 */
package com.zendelia.loan.apiloan

import android.app.Activity
import android.view.KeyEvent
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.loan.apiloan.ui.ConfirmReceiveSuccessActivity
import com.zendelia.loan.testing.TestApp
import androidx.lifecycle.ViewModelProvider
import com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel
import com.zendelia.loan.bankloan.ui.NoBankLoanRecommendActivity
import com.zendelia.loan.common.cache.CacheUtil
import org.robolectric.RuntimeEnvironment
import standin.server.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The "apply succeeded" page the reserved-phone check opens: the server's loan time, product and net-loan offers; its back ways. */
@RunWith(RobolectricTestRunner::class)
class ConfirmReceiveSuccessTest {

    /**
     * The result of started() is dropped: the call only empties the queue of activities started
     * while logging in.
     */
    @Before fun start() { TestApp.start(); TestApp.login(LoanTestSteps.PHONE); LoanTestSteps.started() }

    @After fun stop() = TestApp.stop()

    @Test fun showsTheLoanTimeProductAndOffersThenGoesBack() {
        // The order of these steps matters: lent() sends bankCardId 1, so a card must already be
        // bound, and both need the order number approvedOrder returns.
        val orderNo = LoanTestSteps.approvedOrder()
        LoanTestSteps.boundCard()
        LoanTestSteps.lent(orderNo)
        // Product 301 is the product approvedOrder applied for, so the screen finds the order just
        // lent.
        val page = LoanTestSteps.open("/apiLoan/receive/success", bundleOf("product_id" to 301, "order_no" to orderNo),
            ConfirmReceiveSuccessActivity::class.java)
        val list = page.requireViewById<RecyclerView>(R.id.recyclerView)
        val status = page.requireViewById<TextView>(R.id.tvStatus)
        // Both the status and the list are filled after setup returns, so the test waits for both
        // before reading either.
        TestApp.idleUntil { status.text.isNotEmpty() && list.adapter!!.itemCount > 0 }

        // This queries the same product and order as the screen, so the expected status carries
        // exactly the loan time the server reports.
        val loanTime = LoanTestSteps.postObject("web/app/payable/LoanProgress", """{"loanProductId":"301","orderNo":"$orderNo"}""").get("loanTime").asString
        assertEquals("等待银行处理中,放款时间：$loanTime", status.text.toString())
        assertEquals("钱包借款A", page.requireViewById<TextView>(R.id.tvProductName).text.toString())
        val offers = LoanTestSteps.post("v714/commonRecommend").asJsonArray
        // The screen shows one row for each offer the server returns.
        assertEquals(offers.size(), list.adapter!!.itemCount)
        // No offer is approved yet, so the estimate adds up every offer's average quota.
        assertEquals("预估线上贷款额度${offers.sumOf { it.asJsonObject.get("vipAvg").asInt }}元",
            page.requireViewById<TextView>(R.id.tvTotalAmount).text.toString())
        assertEquals("去领取额度", LoanTestSteps.row(list, 0).requireViewById<TextView>(R.id.tvRecash).text.toString())

        // The back key does not finish the page. It only starts MainActivity, which the next two
        // assertions show.
        page.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        // open() emptied the started queue, so MainActivity must be the only launch since then.
        assertEquals(listOf("MainActivity"), LoanTestSteps.started())
        assertTrue(!page.isFinishing)
        // Only the title's back view finishes the page, and it sets RESULT_OK.
        page.requireViewById<android.view.View>(R.id.backView).performClick()
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
    }

    /** No order of the product on the server: the status falls back to the usual two hours. */
    @Test fun withoutAnOrderTheStatusFallsBack() {
        // The @Before method applies for nothing, so product 302 has no order on the server;
        // "none" matches no order number.
        val page = LoanTestSteps.open("/apiLoan/receive/success", bundleOf("product_id" to 302, "order_no" to "none"),
            ConfirmReceiveSuccessActivity::class.java)
        val status = page.requireViewById<TextView>(R.id.tvStatus)
        val name = page.requireViewById<TextView>(R.id.tvProductName)
        // The name is waited on too, because the product name and the status may arrive at
        // different times.
        TestApp.idleUntil { status.text.isNotEmpty() && name.text.isNotEmpty() }
        assertEquals("等待银行处理中,放款时间:2小时", status.text.toString())
        assertEquals("钱包借款B", name.text.toString())
    }

    /** An offer the user's age does not fit, with no credit product left, leads to the net-loan list. */
    @Test fun anOfferFilteredByAgeOpensTheNetLoanListWhenNoCreditProductIsLeft() {
        // The order is approved but no card is bound and nothing is lent.
        val orderNo = LoanTestSteps.approvedOrder()
        // The server's offers, filtered up front: a verified user whose age is not known is sent to the recommendations.
        val offers = LoanTestSteps.post("v714/commonRecommend").asJsonArray
        // Every offer is marked, then the server is told to answer commonRecommend with the marked
        // list. This has to happen before open(), so that the screen's first request already gets
        // it.
        offers.forEach { it.asJsonObject.addProperty("frontFilter", 1) }
        TestApp.server.on("v714/commonRecommend") { BackendServer.ok(offers) }
        val page = LoanTestSteps.open("/apiLoan/receive/success", bundleOf("product_id" to 301, "order_no" to orderNo),
            ConfirmReceiveSuccessActivity::class.java)
        // ViewModelProvider(page) returns the page's own ApiLoanViewModel instance. The test waits
        // until the loaded user info in CacheUtil shows certificationStatus 100.
        ViewModelProvider(page)[ApiLoanViewModel::class.java].getUserInfo()
        val list = page.requireViewById<RecyclerView>(R.id.recyclerView)
        TestApp.idleUntil { list.adapter!!.itemCount > 0 && CacheUtil.userInfo?.certificationStatus == 100 }
        // This checks the precondition the test depends on: no capitalRecommend entry has type 1.
        assertTrue(LoanTestSteps.post("v713/capitalRecommend").asJsonArray.none { it.asJsonObject["type"].asInt == 1 })

        LoanTestSteps.tapRow(list, 0, R.id.tvRecash)
        // The tap starts the next screen asynchronously. peekNextStartedActivity waits without
        // taking the intent, which next() then takes.
        TestApp.idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val next = LoanTestSteps.next(NoBankLoanRecommendActivity::class.java)
        // The list's id comes from the bankloan module's R, not this module's.
        val products = next.requireViewById<RecyclerView>(com.zendelia.loan.bankloan.R.id.noBankLoanAndNetListView)
        TestApp.idleUntil { products.adapter!!.itemCount > 0 }
        // The screen lists as many products as the creditOnlineLoanListExcludeApply endpoint
        // returns.
        assertEquals(LoanTestSteps.post("web/app/popRecommendControl/creditOnlineLoanListExcludeApply").asJsonArray.size(),
            products.adapter!!.itemCount)
    }
}
