/*
 * Walks from the face guide to the XinNuoWeiEr face page with the face_xinnuoweier vendor extra,
 * then runs that page without a camera. The guide must finish and start the vendor page. The page
 * must toast no camera, stay open and start nothing, and the server must record no face step for
 * the user.
 */
package com.zendelia.loan.ocr

import android.Manifest
import android.widget.TextView
import androidx.core.os.bundleOf
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.ocr.activity.VerifyFaceGuideActivity
import com.zendelia.loan.ocr.activity.xinnuoweier.XinNuoWeiErFaceActivity
import com.zendelia.loan.testing.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The XinNuoWeiEr face page (/ocr/xnwe/aliveDetected), reached from the face guide as the capital pages send the user there. */
@RunWith(RobolectricTestRunner::class)
class XinNuoWeiErFaceTest {
    private val phone = "13800138003"
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Before fun setUp() { TestApp.start() }
    @After fun tearDown() { TestApp.stop() }

    @Test fun sessionWithoutACameraIsToldAndNothingIsVerified() {
        TestApp.login(phone)
        app.grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        app.clearNextStartedActivities()
        NavigationUtils.navigation("/ocr/alive/guide", bundleOf("product_ids" to "3", "face_ocr_ptah" to "face_xinnuoweier"))
        val guide = Robolectric.buildActivity(VerifyFaceGuideActivity::class.java, app.nextStartedActivity).setup().get()
        guide.findViewById<TextView>(R.id.tvStartVerify)!!.performClick()
        // The guide finishes after starting the vendor page, so waiting on isFinishing also waits
        // for that start.
        TestApp.idleUntil { guide.isFinishing }
        val next = app.nextStartedActivity
        assertEquals(XinNuoWeiErFaceActivity::class.java.name, next.component?.className)

        // The page fetches its vendor token from the server, then runs the session: no camera here.
        val page = Robolectric.buildActivity(XinNuoWeiErFaceActivity::class.java, next).setup().get()
        TestApp.idleUntil { lastToast() == "no camera" }
        assertEquals("no camera", lastToast())
        assertFalse("the user stays to retry or go back", page.isFinishing)
        assertNull(app.nextStartedActivity)
        // The steps object may be missing; comparing the nullable result with true makes a missing
        // object count as no face step.
        assertFalse(TestApp.server.userForPhone(phone).getAsJsonObject("steps")?.has("face") == true)
    }
}
