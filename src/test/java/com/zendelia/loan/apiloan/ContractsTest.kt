/*
 * Checks the two contract screens and the web page a row tap opens. loanContracts needs a lent
 * order and lists the server's contracts. protocolList builds its rows from the extras alone, so
 * it needs no login and no waiting. Both tests finish through openedWebUrl. That helper takes the
 * next started intent, requires it to target CommonWebActivity by simple class name, and returns
 * its "url" extra.
 */
package com.zendelia.loan.apiloan

import android.app.Application
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.zendelia.loan.apiloan.ui.ContractsShowActivity
import com.zendelia.loan.apiloan.ui.ProtocolListActivity
import com.zendelia.loan.testing.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.zendelia.loan.common.R as CommonR

@RunWith(RobolectricTestRunner::class)
class ContractsTest {

    /**
     * No login happens here; only loanContracts logs in, because only it reads server data for a
     * user.
     */
    @Before fun start() { TestApp.start() }

    @After fun stop() = TestApp.stop()

    private fun openedWebUrl(): String? {
        TestApp.idleUntil { true }
        val web = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The component's short class name is reduced to the text after its last dot, so the check
        // does not depend on the package prefix.
        assertEquals("CommonWebActivity", web.component?.shortClassName?.substringAfterLast('.'))
        return web.getStringExtra("url")
    }

    /** The contracts of a lent order are listed from the server; a tap opens the contract's page. */
    @Test fun loanContracts() {
        TestApp.login(LoanTestSteps.PHONE)
        val orderNo = LoanTestSteps.approvedOrder()
        LoanTestSteps.boundCard()
        LoanTestSteps.lent(orderNo)
        val page = LoanTestSteps.open("/apiLoan/contract/list", bundleOf("product_id" to 301, "order_no" to orderNo), ContractsShowActivity::class.java)
        val list = page.requireViewById<RecyclerView>(CommonR.id.recyclerView)
        TestApp.idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // The single lent order of product 301 yields exactly one contract row.
        assertEquals(1, list.adapter!!.itemCount)
        LoanTestSteps.tapRow(list, 0)
        // The expected URL is the server's base URL plus a path naming product 301.
        assertEquals(TestApp.server.url() + "h5/protocol/product-301", openedWebUrl())
    }

    /** The agencies' protocol package lists each name passed; a tap opens that protocol's URL. */
    @Test fun protocolList() {
        // Names and URLs are parallel lists, so row n opens URL n. Tapping row 1 must give
        // "b.html", not "a.html".
        val page = LoanTestSteps.open("/apiLoan/protocols", bundleOf("protocol_names" to arrayListOf("借款合同", "委托扣款协议"),
            "protocol_urls" to arrayListOf("http://127.0.0.1/a.html", "http://127.0.0.1/b.html")), ProtocolListActivity::class.java)
        val list = page.requireViewById<RecyclerView>(CommonR.id.recyclerView)
        // No idle comes before this count: the adapter is already filled when setup() returns.
        assertEquals(2, list.adapter!!.itemCount)
        LoanTestSteps.tapRow(list, 1)
        assertEquals("http://127.0.0.1/b.html", openedWebUrl())
    }
}
