package com.zendelia.loan.home.ui

import android.widget.TextView
import com.google.gson.JsonObject
import com.zendelia.loan.home.ui.mine.EnterAccountRecordActivity
import com.zendelia.loan.home.ui.mine.RedBagAmountActivity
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

/** Give-cash tab, red-bag balance and records. */
@RunWith(RobolectricTestRunner::class)
class GiveCashTabTest {
    private val phone = "13800000002"
    private lateinit var server: BackendServer

    @Before fun start() {
        server = TestApp.start()
        // Logging in creates the user whose lists these tests read and seed.
        TestApp.login(phone)
    }

    @After fun stop() = TestApp.stop()

    @Test fun giveCashTabLeadsToTheRedBagBalanceOfANewUser() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.findViewById<android.view.View>(R.id.tab_give_cash)!!.performClick()
        idle()
        val give = main.findViewById<TextView>(R.id.giveCash)!!
        assertEquals("立即提现", give.text.toString())
        give.performClick()
        val next = nextStarted(main)!!
        assertEquals(RedBagAmountActivity::class.java.name, next.component?.className)
        val bag = Robolectric.buildActivity(RedBagAmountActivity::class.java, next).setup().get()
        idle()
        assertEquals("首次无门槛提现", bag.findViewById<TextView>(R.id.btWithdraw)!!.text.toString())
        // Whether the balance is formatted as "0.0元" or "0元", both pass.
        assertEquals("0元", bag.findViewById<TextView>(R.id.tvHasGrab)!!.text.toString().replace("0.0元", "0元"))
    }

    @Test fun withdrawingAnEmptyRedBagSendsTheUserBackToGiveCash() {
        val bag = openRoute("/home/mine/RedBagAmountActivity", RedBagAmountActivity::class.java)
        idle()
        bag.findViewById<android.view.View>(R.id.btWithdraw)!!.performClick()
        idle()
        // With nothing to withdraw, the tap leads back to MainActivity instead of starting a
        // withdrawal.
        val next = nextStarted(bag)!!
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // Index 2 is the tab this test expects MainActivity to switch to.
        assertEquals(2, next.getIntExtra("switch_tab_index", -1))
        assertTrue(bag.isFinishing)
        // No withdrawal reaches the server.
        assertEquals(0, server.stateList(phone, "withdrawals").size())
    }

    @Test fun enterAccountRecordCountsTheRewardsTheServerHolds() {
        server.stateList(phone, "rewards").add(JsonObject().apply {
            addProperty("id", 1); addProperty("receivetAmount", 30); addProperty("createTime", "2026-12-16 00:00:00")
        })
        val page = openRoute("/home/mine/recordActivity", EnterAccountRecordActivity::class.java)
        idle()
        val total = shownTexts(page).joinToString()
        // One seeded reward must show as one red bag in the page's summary text.
        assertTrue(total, total.contains("您共领取1个红包"))
    }
}
