package com.zendelia.loan.ocr

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import androidx.core.os.bundleOf
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.ocr.activity.VerifyFaceGuideActivity
import com.zendelia.loan.ocr.activity.tengxun.TengXunVerifiedFaceActivity
import com.zendelia.loan.ocr.activity.wy.WyFaceCertificationActivity
import com.zendelia.loan.testing.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The face guide (/ocr/alive/guide): it sends the user on to the face page of the vendor. */
@RunWith(RobolectricTestRunner::class)
class FaceGuideTest {
    private val phone = "13800138001"
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Before fun setUp() { TestApp.start() }
    @After fun tearDown() { TestApp.stop() }

    /** Opens the guide with the extras its callers (ExposureHelper, the capital pages) pass, and taps start. */
    private fun startGuide(extras: Bundle): VerifyFaceGuideActivity {
        app.clearNextStartedActivities()
        NavigationUtils.navigation("/ocr/alive/guide", extras)
        val guide = Robolectric.buildActivity(VerifyFaceGuideActivity::class.java, app.nextStartedActivity).setup().get()
        TestApp.idleUntil()
        guide.findViewById<TextView>(R.id.tvStartVerify)!!.performClick()
        TestApp.idleUntil { guide.isFinishing }
        return guide
    }

    private fun nextPage(): String? = app.nextStartedActivity?.component?.className

    @Test fun guideOpensTheNamedVendorPageWithTheCallersExtras() {
        TestApp.login(phone)
        val guide = startGuide(bundleOf("product_ids" to "3,7", "face_ocr_ptah" to "face_tengxun"))
        val next = app.nextStartedActivity
        assertEquals(TengXunVerifiedFaceActivity::class.java.name, next.component?.className)
        assertEquals("3,7", next.getStringExtra("product_ids"))
        assertTrue(guide.isFinishing)
    }

    @Test fun withoutAVendorExtraTheConfiguredOcrTypeDecides() {
        CacheUtil.setOcrType(2)
        startGuide(bundleOf("product_ids" to "3"))
        assertEquals(WyFaceCertificationActivity::class.java.name, nextPage())
        CacheUtil.setOcrType(3)
        startGuide(bundleOf("product_ids" to "3"))
        assertEquals(TengXunVerifiedFaceActivity::class.java.name, nextPage())
        // An unknown type falls back to Chuanglan, which has no page of its own: its SDK answers.
        CacheUtil.setOcrType(9)
        val guide = startGuide(bundleOf("product_ids" to "3"))
        assertNull(nextPage())
        assertFalse(guide.isFinishing)
    }

    @Test fun chuanglanFailureReportedByTheSdkIsShown() {
        TestApp.login(phone)
        val guide = startGuide(bundleOf("product_ids" to "3", "face_ocr_ptah" to "face_chuanglan", "authToken" to "t"))
        // The Chuanglan SDK was never set up by the app, and its callback says so.
        assertEquals("sdk not initialized", lastToast())
        assertFalse("no vendor page: the user stays on the guide", guide.isFinishing)
    }
}
