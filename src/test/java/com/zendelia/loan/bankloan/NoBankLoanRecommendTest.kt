/*
 * Opens the no-bank-loan recommendation screen through the router with the net list flag, waits
 * for its list to fill, and checks the product ids shown. The test then lays the list out by hand
 * so a row view holder exists. It taps the first product's card and expects the next launch to
 * carry that product's id.
 */
package com.zendelia.loan.bankloan

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.bankloan.ui.NoBankLoanRecommendActivity
import com.zendelia.loan.model.apiloan.ProductBean
import com.zendelia.loan.testing.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** No bank loan matched: the net-loan products are listed and tapping one goes on to apply for it. */
@RunWith(RobolectricTestRunner::class)
class NoBankLoanRecommendTest {

    @Before fun setUp() {
        TestApp.start()
        TestApp.login("13800001401")
        TestApp.idleUntil { com.zendelia.loan.common.cache.CacheUtil.userToken().isNotEmpty() }
        // Drains launches from login, so the router's launch below is the next one read.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) { }
    }

    @After fun tearDown() = TestApp.stop()

    @Test fun listsTheNetLoansAndTappingOneOpensItsCapitalForm() {
        NavigationUtils.navigation("/bankLoan/recommend/noBankLoan/netLoan", bundleOf("net_list" to "no_bank_and_net_list"))
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val screen = Robolectric.buildActivity(NoBankLoanRecommendActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.noBankLoanAndNetListView)!!
        // Items come from a load, so the adapter is read only once it has any.
        TestApp.idleUntil { (list.adapter?.itemCount ?: 0) > 0 }

        @Suppress("UNCHECKED_CAST")
        val shown = (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<ProductBean, *>).data.map { it.id.toString() }
        assertEquals(listOf("201", "202"), shown)
        // Measuring 1080 wide and up to 4000 high, then laying out, creates the row views so the
        // view holder for position 0 is not null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.clProduct)!!.performClick()
        // peek waits without taking the launch, so nextStartedActivity can then consume it.
        TestApp.idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }

        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The tapped first row was product 201, and its id is passed on to the next screen.
        assertEquals("201", next.getStringExtra("product_id"))
    }
}
