/*
 * Tests the real-name OCR page and the ID photo page it opens for a result. Before each test the
 * server is set to answer OCR type 1, and camera and storage permissions are granted. Each side's
 * image view starts the photo page with its own contentType and request code. The apply button
 * must refuse to submit until both photos exist, and the photo page must cancel when the host has
 * no camera. Neither path stores anything on the server.
 */
package com.zendelia.loan.ocr

import android.Manifest
import android.app.Activity
import androidx.core.os.bundleOf
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.ocr.activity.TakePhotoActivity
import com.zendelia.loan.ocr.activity.VerifyOcrActivity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.zendelia.loan.testing.TestApp
import standin.server.BackendServer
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

/** The real-name OCR page (/ocr/verifyOcr) and the ID-card photo page (/ocr/takePhoto) it opens. */
@RunWith(RobolectricTestRunner::class)
class IdPhotoTest {
    private val phone = "13800138004"
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Before fun setUp() {
        TestApp.start().on("web/app/control/ocrType") { BackendServer.ok(1) } // the ChuangLan OCR, whose page takes its own photos
        TestApp.login(phone)
        // Granted up front so the pages find camera and storage already allowed when they reach
        // for them.
        app.grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    @After fun tearDown() { TestApp.stop() }

    /** Opens the OCR page as ExposureHelper does (route and product_ids). */
    private fun openOcrPage(): VerifyOcrActivity {
        NavigationUtils.navigation("/ocr/verifyOcr", bundleOf("product_ids" to "3"))
        val page = Robolectric.buildActivity(VerifyOcrActivity::class.java, app.nextStartedActivity).setup().get()
        TestApp.idleUntil()
        // Drops the intents recorded while opening, so what the tests read next is only what their
        // own taps start.
        app.clearNextStartedActivities()
        return page
    }

    @Test fun ocrPageSendsEachSideToTheCameraAndWantsBothPhotos() {
        val page = openOcrPage()
        page.findViewById<View>(R.id.ivManCard)!!.performClick()
        // A start for a result is recorded on the activity's shadow, not the application's, so it
        // is read from the page.
        val front = shadowOf(page as Activity).nextStartedActivityForResult
        assertEquals(TakePhotoActivity::class.java.name, front.intent.component?.className)
        assertEquals("IDCardFront", front.intent.getStringExtra("contentType"))
        TestApp.idleUntil()
        page.findViewById<View>(R.id.ivBackMan)!!.performClick()
        val back = shadowOf(page as Activity).nextStartedActivityForResult
        assertEquals("IDCardBack", back.intent.getStringExtra("contentType"))
        // Distinct request codes are what let the OCR page tell a returned front photo from a back
        // one.
        assertTrue(front.requestCode != back.requestCode)
        page.findViewById<CheckBox>(R.id.cbAuthAgreement)!!.isChecked = true
        page.findViewById<EditText>(R.id.etRealName)!!.setText("张三")
        page.findViewById<EditText>(R.id.etCardId)!!.setText("11010519491231002X")
        TestApp.idleUntil()
        page.findViewById<View>(R.id.tvApply)!!.performClick()
        // Name, number and agreement are all valid here, so the only refusal left is the missing
        // photos.
        assertEquals("请先拍摄身份证！", lastToast())
        TestApp.idleUntil()
        assertTrue(TestApp.server.userForPhone(phone).get("realName").isJsonNull)
    }

    @Test fun photoPageWithoutCameraCancelsBackToTheOcrPage() {
        val page = openOcrPage()
        page.findViewById<View>(R.id.ivManCard)!!.performClick()
        val request = shadowOf(page as Activity).nextStartedActivityForResult
        val camera = Robolectric.buildActivity(TakePhotoActivity::class.java, request.intent).setup().get()
        assertEquals("未检测到可用的相机", lastToast())
        assertTrue(camera.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera as Activity).resultCode)
        // A cancelled page may set no result intent at all, so either no intent or one without
        // filePath passes.
        assertTrue(shadowOf(camera as Activity).resultIntent == null || shadowOf(camera as Activity).resultIntent.getStringExtra("filePath") == null)
    }
}
