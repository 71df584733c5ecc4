package com.zendelia.loan.apiloan

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.loan.apiloan.ui.ConfirmReceiveSuccessActivity
import com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel
import com.zendelia.loan.bankloan.ui.NoBankLoanRecommendActivity
import com.zendelia.loan.common.cache.CacheUtil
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
import standin.server.BackendServer

/** The apply-succeeded page: an offer the user's age does not fit, with no credit product left, leads to the net-loan list. */
@RunWith(RobolectricTestRunner::class)
class NoCreditProductLeftTest {

    @Before fun start() { TestApp.start(); TestApp.login(LoanTestSteps.PHONE); LoanTestSteps.started() }

    @After fun stop() = TestApp.stop()

    @Test fun anOfferFilteredByAgeOpensTheNetLoanListWhenNoCreditProductIsLeft() {
        val orderNo = LoanTestSteps.approvedOrder()
        // The server's offers, filtered up front: a verified user whose age is not known is sent to the recommendations.
        val offers = LoanTestSteps.post("v714/commonRecommend").asJsonArray
        offers.forEach { it.asJsonObject.addProperty("frontFilter", 1) }
        TestApp.server.on("v714/commonRecommend") { BackendServer.ok(offers) }
        val page = LoanTestSteps.open("/apiLoan/receive/success", bundleOf("product_id" to 301, "order_no" to orderNo),
            ConfirmReceiveSuccessActivity::class.java)
        ViewModelProvider(page)[ApiLoanViewModel::class.java].getUserInfo()
        val list = page.requireViewById<RecyclerView>(R.id.recyclerView)
        TestApp.idleUntil { list.adapter!!.itemCount > 0 && CacheUtil.userInfo?.certificationStatus == 100 }
        assertTrue(LoanTestSteps.post("v713/capitalRecommend").asJsonArray.none { it.asJsonObject["type"].asInt == 1 })

        LoanTestSteps.tapRow(list, 0, R.id.tvRecash)
        TestApp.idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val next = LoanTestSteps.next(NoBankLoanRecommendActivity::class.java)
        val products = next.requireViewById<RecyclerView>(com.zendelia.loan.bankloan.R.id.noBankLoanAndNetListView)
        TestApp.idleUntil { products.adapter!!.itemCount > 0 }
        assertEquals(LoanTestSteps.post("web/app/popRecommendControl/creditOnlineLoanListExcludeApply").asJsonArray.size(),
            products.adapter!!.itemCount)
    }
}
