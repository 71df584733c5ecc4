/*
 * Submits names and ID numbers through the real-name screen and checks the result on the server's
 * user record. A good pair is stored with the name trimmed and realStatus 1, and the screen
 * finishes after starting a page with high_quality_loan_page_type 1. Each of three bad numbers
 * must leave the screen open and store nothing.
 */
package com.zendelia.loan.query

import android.os.Looper
import com.zendelia.loan.query.ui.RealNameCertificationActivity
import com.zendelia.loan.testing.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The real-name check: name and ID number go to the server, then the app moves on. */
@RunWith(RobolectricTestRunner::class)
class RealNameCertificationTest {

    private val phone = "13800001201"

    @Before fun setUp() {
        TestApp.start()
        TestApp.login(phone)
        // Waits until login has cached a token before any screen submits.
        TestApp.idleUntil { com.zendelia.loan.common.cache.CacheUtil.userToken().isNotEmpty() }
        // Each call removes one recorded start, so this empties the list and the start read in the
        // first test is the screen's own.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) { }
    }

    @After fun tearDown() = TestApp.stop()

    private fun submit(name: String, idCard: String): RealNameCertificationActivity {
        val screen = TestApp.open("/query/realName", RealNameCertificationActivity::class.java)
        screen.binding.etRealName.setText(name)
        screen.binding.etIdCard.setText(idCard)
        screen.binding.btnApply.performClick()
        return screen
    }

    @Test fun realNameIsStoredAndTheAppGoesOnToTheLoanPage() {
        // The spaces around the name are trimmed before it reaches the server, as the assertion on
        // realName shows.
        val screen = submit(" 张三 ", "11010519491231002X")
        TestApp.idleUntil { screen.isFinishing }

        val user = TestApp.server.userForPhone(phone)
        assertEquals("张三", user["realName"].asString)
        assertEquals("11010519491231002X", user["idcard"].asString)
        assertEquals(1, user["realStatus"].asInt)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(1, next.extras!!.getInt("high_quality_loan_page_type"))
    }

    @Test fun anIdNumberWithAWrongCheckCharacterOrDateIsRefusedBeforeAnyRequest() {
        // Each number breaks one rule: a wrong check character, a birth year of 2049, or 16
        // characters instead of 18.
        for (bad in listOf("110105194912310021", "11010520491231002X", "1101051949123100")) {
            val screen = submit("张三", bad)
            // About a second of real time plus main-looper work gives any request that was sent a
            // chance to return before the screen is checked.
            repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
            assertFalse(screen.isFinishing)
        }
        assertTrue(TestApp.server.userForPhone(phone)["realName"].isJsonNull)
    }
}
