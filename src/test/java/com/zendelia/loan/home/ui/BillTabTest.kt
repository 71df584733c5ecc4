package com.zendelia.loan.home.ui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zendelia.loan.home.ui.bill.RepaymentPlanNewActivity
import com.zendelia.loan.home.ui.mine.order.OrderTabActivity
import com.zendelia.loan.home.ui.mine.order.RepaymentBillActivity
import com.zendelia.loan.testing.TestApp
import com.zendelia.loan.wallet.MainActivity
import com.zendelia.loan.wallet.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.server.BackendServer

/** Bill tab: orders, repayment bill and the repayment plan (the Mine tab's orders page too). */
@RunWith(RobolectricTestRunner::class)
class BillTabTest {
    /**
     * Each test class uses its own phone, so the server's per-user lists do not mix between
     * classes.
     */
    private val phone = "13800000003"
    private lateinit var server: BackendServer

    @Before fun start() {
        server = TestApp.start()
        // The login has to come first: stateList looks the user up by phone, and the order is
        // added to that user's list.
        TestApp.login(phone)
        // One lent order of two monthly periods, as the loan flow leaves it on the server.
        server.stateList(phone, "orders").add(Gson().fromJson("""{"orderNo":"AL9001","productId":"301","productName":"钱包借款A",
            "productLogo":"","agencyName":"示例金融","amount":1000,"status":6,"createTime":"2026-12-01 10:00:00","term":"2",
            "plans":[{"periodNo":"1","periodAmount":"510.00","status":0,"canRepayTime":"2027-01-01"},
                     {"periodNo":"2","periodAmount":"505.00","status":0,"canRepayTime":"2027-02-01"}]}""", JsonObject::class.java))
    }

    @After fun stop() = TestApp.stop()

    @Test fun billTabShowsTheOrderTheServerHolds() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.findViewById<android.view.View>(R.id.tab_bill)!!.performClick()
        idle()
        // Only visible text views are collected, so the product name must actually be shown on the
        // bill tab.
        val texts = shownTexts(main)
        assertTrue(texts.toString(), texts.contains("钱包借款A"))
    }

    @Test fun returningToTheBillTabRefreshesItsOrders() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.findViewById<android.view.View>(R.id.tab_bill)!!.performClick()
        idle()
        main.findViewById<android.view.View>(R.id.tab_home)!!.performClick()
        idle()
        // The second order is added while another tab is showing, so it can only appear if
        // returning to the bill tab fetches the orders again.
        server.stateList(phone, "orders").add(Gson().fromJson("""{"orderNo":"AL9002","productId":"302",
            "productName":"钱包借款B","productLogo":"","amount":2000,"status":6,"createTime":"2026-12-02 10:00:00","plans":[]}""",
            JsonObject::class.java))
        main.findViewById<android.view.View>(R.id.tab_bill)!!.performClick()
        idle()
        val texts = shownTexts(main)
        assertTrue(texts.toString(), texts.contains("钱包借款B"))
    }

    @Test fun ordersPageShowsTheOrderTheServerHolds() {
        val page = openRoute("/home/mine/order", OrderTabActivity::class.java)
        idle()
        val texts = shownTexts(page)
        assertTrue(texts.toString(), texts.contains("钱包借款A"))
    }

    @Test fun repaymentBillOpensThePlanOfTheTappedBill() {
        val bill = openRoute("/home/mine/repaymentBill", RepaymentBillActivity::class.java)
        idle()
        val rv = bill.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Two rows, one for each of the order's two plan periods.
        assertEquals(2, rv.adapter!!.itemCount)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.detail)!!.performClick()
        // The tap only records the intent; the plan screen exists only once it is built from that
        // intent on the next lines.
        val next = nextStarted(bill)!!
        assertEquals(RepaymentPlanNewActivity::class.java.name, next.component?.className)
        val plan = Robolectric.buildActivity(RepaymentPlanNewActivity::class.java, next).setup().get()
        idle()
        assertEquals("钱包借款A", plan.findViewById<TextView>(R.id.tvProductName)!!.text.toString())
        assertEquals(2, plan.findViewById<RecyclerView>(R.id.bankLoanPlanRecycleView)!!.adapter!!.itemCount)
        val total = plan.findViewById<TextView>(R.id.totalWaitBackAmount)!!.text.toString()
        // The total is the sum of the unpaid periods, 510.00 + 505.00 = 1015.00; only the prefix
        // is compared, so decimals or formatting after it are allowed.
        assertTrue(total, total.startsWith("1015"))
    }
}
