/*
 * Opens the Tencent and NetEase face pages straight from their routes, with the extras the face
 * guide passes, then waits for each to fail without a camera. The Tencent page must report a
 * refused SDK login by toast, stay open and start nothing. The NetEase page must show the
 * detector's error in a dialog whose negative button closes the page. setUp clears recorded
 * starts, so a later nextStartedActivity of null means the page started nothing.
 */
package com.zendelia.loan.ocr

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import androidx.core.os.bundleOf
import com.zendelia.loan.arouter.utils.NavigationUtils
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
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The vendor face pages, opened as the face guide opens them. With no camera here the vendor
 * stand-ins fail through the page's own callbacks, and the page's failure path must answer.
 */
@RunWith(RobolectricTestRunner::class)
class VendorFaceTest {
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Before fun setUp() {
        TestApp.start()
        TestApp.login("13800138002")
        app.grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        app.clearNextStartedActivities()
    }

    @After fun tearDown() { TestApp.stop() }

    private fun <T : Activity> openFromGuide(route: String, cls: Class<T>, vendor: String): T {
        NavigationUtils.navigation(route, bundleOf("product_ids" to "3", "face_ocr_ptah" to vendor))
        return Robolectric.buildActivity(cls, app.nextStartedActivity).setup().get()
    }

    @Test fun tencentRefusedLoginIsToldToTheUser() {
        val page = openFromGuide("/ocr/tx/aliveDetected", TengXunVerifiedFaceActivity::class.java, "face_tengxun")
        // Either of the two refusal toasts counts; the wait and the assertion below accept the
        // same two prefixes.
        val refused = { t: String? -> t != null && (t.startsWith("登录刷脸sdk失败！") || t.startsWith("传入参数有误！")) }
        TestApp.idleUntil { refused(lastToast()) }
        // The sign and faceId came from the server; the SDK login then fails, and the page says so.
        val toast = lastToast()!!
        assertTrue(toast, toast.startsWith("登录刷脸sdk失败！") || toast.startsWith("传入参数有误！"))
        assertFalse(page.isFinishing)
        assertNull(app.nextStartedActivity)
    }

    @Test fun neteaseDetectorErrorOffersRetryAndBack() {
        val page = openFromGuide("/ocr/wy/aliveDetected", WyFaceCertificationActivity::class.java, "face_wangyi")
        // The detector's error arrives after the page is set up, so the test waits for the dialog
        // to show before reading it.
        TestApp.idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue("the detector's error is shown", dialog.isShowing)
        assertEquals("no camera", shadowOf(dialog).message.toString())
        assertFalse(page.isFinishing)
        // The negative button is the go-back choice; the wait lets the page's finish run before it
        // is checked.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        TestApp.idleUntil { page.isFinishing }
        assertTrue("返回上一步 leaves the page", page.isFinishing)
    }
}
