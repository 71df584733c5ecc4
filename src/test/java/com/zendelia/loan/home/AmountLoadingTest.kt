/*
 * Checks the two amount-loading pages, which count down on a wall-clock timer. For that reason
 * waitFor alternates idling the main looper by 100 ms with real 100 ms sleeps, for up to 100
 * rounds. Setup logs in and sets up MainActivity until GlobalVariables.isOpenwalletPage turns
 * true. It then drains the activities this started, so later reads see only what the pages open.
 * Teardown resets the flag because it outlives a single test. Handlers registered with server.on
 * replace the server's answers so the tests can count calls or capture request bodies.
 */
package com.zendelia.loan.home

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import com.google.gson.JsonArray
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.home.ui.home.recommend.AmountLoadingActivity
import com.zendelia.loan.home.ui.home.recommend.AmountLoadingSecondActivity
import com.zendelia.loan.home.ui.nextStarted
import com.zendelia.loan.home.ui.openRoute
import com.zendelia.loan.home.ui.prolist.NewProListActivity
import com.zendelia.loan.home.ui.shownTexts
import com.zendelia.loan.testing.TestApp
import com.zendelia.loan.wallet.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.BackendServer
import java.time.Duration

/** The amount-loading pages that follow an API-loan apply or a supplement. */
@RunWith(RobolectricTestRunner::class)
class AmountLoadingTest {
    private lateinit var server: BackendServer

    @Before fun start() {
        server = TestApp.start()
        TestApp.login("13800000031")
        // the main screen turns the wallet list on from the server's popup switch
        Robolectric.buildActivity(MainActivity::class.java).setup()
        TestApp.idleUntil { GlobalVariables.isOpenwalletPage }
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
    }

    @After fun stop() {
        GlobalVariables.isOpenwalletPage = false
        TestApp.stop()
    }

    /** The pages count down on a wall-clock timer of about 5 s. */
    private fun waitFor(condition: () -> Boolean) {
        // Returns as soon as the condition holds. After 100 rounds it returns without notice,
        // which leaves the caller's assertion to fail.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(100)
        }
    }

    @Test fun emptyApplyCountsDownThenOpensTheWalletListOnce() {
        // HighQualityLoanActivity opens it so when the apply answer is empty
        val page = openRoute("/home/home/amountLoading", AmountLoadingActivity::class.java, bundleOf("amount_loading_page_type" to 5))
        assertTrue(shownTexts(page).toString(), shownTexts(page).contains("额度检测"))
        waitFor { page.isFinishing }
        assertTrue(page.isFinishing)
        // By the time the page finishes, the countdown text has reached 0s.
        assertTrue(shownTexts(page).toString(), shownTexts(page).contains("申请提交中，请稍后（0s）...."))
        assertEquals(NewProListActivity::class.java.name, nextStarted(page)?.component?.className)
        // Running all remaining work after the first start shows that no second NewProListActivity
        // gets queued.
        TestApp.idleUntil()
        assertEquals("the list opens once", null, nextStarted(page))
    }

    @Test fun submittedReviewChecksEachStepThenLooksForProductsOnce() {
        var asked = 0
        // Answers the product list with an empty array and counts the calls.
        server.on("web/app/V160/apiProductList") { asked++; BackendServer.ok(JsonArray()) }
        // CapitalSupplementActivity opens it after a submitted supplement
        val page = openRoute("/home/home/secondAmountLoading", AmountLoadingSecondActivity::class.java,
            bundleOf("expose_pisition_buried_path" to 3))
        assertTrue(shownTexts(page).toString(), shownTexts(page).contains("评估额度中..."))
        waitFor { page.isFinishing }
        TestApp.idleUntil()
        val steps = listOf(R.id.ivRefreshRealName, R.id.ivRefreshBaseInfo, R.id.ivRefreshElseInfo)
        // Each of the three check steps ends up visible once the page is done.
        assertTrue(steps.all { page.findViewById<View>(it)!!.visibility == View.VISIBLE })
        assertEquals(1, asked)
        // no products: the wallet list instead
        assertTrue(page.isFinishing)
        assertEquals(NewProListActivity::class.java.name, nextStarted(page)?.component?.className)
        assertEquals(null, nextStarted(page))
    }

    @Test fun reviewedWithdrawOrderAssessesAgainAndLeadsToTheNextStep() {
        var againApply: String? = null
        // Captures againApply from the home-status request. The answer with status and userStatus
        // "-1" is the one that leads to the certifying page asserted below.
        server.on("web/app/V160/userHomeStatusNew") { c ->
            againApply = c.body.get("againApply")?.asString
            BackendServer.ok(com.google.gson.JsonParser.parseString("""{"status": "-1", "userStatus": "-1"}"""))
        }
        // WithDrawNewFragment opens it for an order whose review is under way
        val page = openRoute("/home/home/amountLoading", AmountLoadingActivity::class.java, bundleOf("amount_loading_page_type" to 4))
        waitFor { page.isFinishing }
        // A type 4 page asks for the home status again with againApply "1".
        assertEquals("1", againApply)
        assertTrue(page.isFinishing)
        val next = nextStarted(page)
        assertEquals(com.zendelia.loan.ocr.activity.CertifyingActivity::class.java.name, next?.component?.className)
        assertEquals("real_name_authentication", next?.getStringExtra("CERTIFYING_TRANSITION_PAGE_STATUS"))
    }
}
