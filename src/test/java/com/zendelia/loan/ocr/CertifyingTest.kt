/*
 * Drives the certifying page through a match_products run under Robolectric. It routes with the
 * three extras the confirm-receive page passes, builds the activity from the intent the router
 * recorded, and waits for the page to finish on its own. The page must show its submitting text
 * first. It must then end with result code 2361 and a ConfirmReceiveApplyInfo whose
 * needCertification is 0.
 */
package com.zendelia.loan.ocr

import android.app.Activity
import androidx.core.os.bundleOf
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.model.apiloan.ConfirmReceiveApplyInfo
import com.zendelia.loan.ocr.activity.CertifyingActivity
import com.zendelia.loan.testing.TestApp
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

/** The certifying page (/ocr/CERTIFYING) in the mode the confirm-receive page opens it with. */
@RunWith(RobolectricTestRunner::class)
class CertifyingTest {
    @Before fun setUp() { TestApp.start(); TestApp.login("13800138003") }
    @After fun tearDown() { TestApp.stop() }

    @Test fun matchProductsPollsAndHandsTheAnswerBackToTheCaller() {
        NavigationUtils.navigation("/ocr/CERTIFYING", bundleOf(
            "CERTIFYING_TRANSITION_PAGE_STATUS" to "match_products",
            "certifying_order_no" to "NO1",
            "certifying_product_id" to "3"
        ))
        // Under Robolectric the navigation only records the start, so the page is built from that
        // recorded intent to receive the extras.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val page = Robolectric.buildActivity(CertifyingActivity::class.java, intent).setup().get()
        assertEquals("信息提交中", page.findViewById<android.widget.TextView>(R.id.tvCertifyingContent)!!.text.toString())
        TestApp.idleUntil { page.isFinishing }
        assertTrue(page.isFinishing)
        val result = shadowOf(page as Activity)
        assertEquals(2361, result.resultCode)
        val info = result.resultIntent.getParcelableExtra<ConfirmReceiveApplyInfo>("authentication_info")!!
        assertEquals(0, info.needCertification)
    }
}
