package com.chuanglan

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import com.chuanglan.sdk.face.R
import com.chuanglan.sdk.face.api.VerifyConfig
import com.chuanglan.sdk.face.constants.CodeEnumConstant
import com.chuanglan.sdk.face.constants.RequestConstant
import com.chuanglan.sdk.face.entity.VerifyResponse
import com.chuanglan.sdk.face.model.InitModel
import com.chuanglan.sdk.face.model.VerifyModel
import com.chuanglan.sdk.face.tools.SpTool
import com.chuanglan.sdk.face.view.GuidanceActivity
import com.zendelia.loan.testing.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The Chuanglan guidance (consent) screen, started as VerifyModel.checkCertifyId starts it for a
 * user who has not yet agreed; the outcome reaches the caller's VerifyCallback.
 */
@RunWith(RobolectricTestRunner::class)
class GuidanceTest {
    private var response: VerifyResponse? = null

    @Before fun setUp() { TestApp.start() }
    @After fun tearDown() { TestApp.stop() }

    private fun openGuidance(): GuidanceActivity {
        val context = RuntimeEnvironment.getApplication()
        // The SDK's set-up, as a host app does it once; its endpoints point at this machine.
        InitModel.getInstance().init(context, "standin-app-id", VerifyConfig())
        RequestConstant.host = TestApp.server.url().trimEnd('/')
        // A user who has not agreed yet (the SDK keeps its preferences for the whole process).
        SpTool.putBoolean(context, "cl_face_a5", false)
        VerifyModel.getInstance().checkCertifyId(VerifyConfig()) { response = it }
        val intent = shadowOf(context).nextStartedActivity
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull("no guidance screen: ${response?.code} ${response?.innerMsg}", intent)
        assertEquals(GuidanceActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(GuidanceActivity::class.java, intent).setup().get()
    }

    @Test fun decliningReportsTheRefusal() {
        val page = openGuidance()
        page.findViewById<View>(R.id.face_verify_titlebar_back_root)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CodeEnumConstant.CANCEL_AGREEMENT_AUTHORIZATION.code, response!!.code)
        assertTrue(page.isFinishing)
    }

    @Test fun startNeedsConsentThenTheFailedSessionIsReported() {
        val page = openGuidance()
        page.findViewById<View>(R.id.face_verify_start)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.face_verify_privacy_tip)!!.visibility)
        assertNull("nothing starts without consent", response)
        page.findViewById<View>(R.id.face_verify_privacy_checkbox_rootlayout)!!.performClick()
        assertTrue(page.findViewById<CheckBox>(R.id.face_verify_privacy_checkbox)!!.isChecked)
        assertEquals(View.GONE, page.findViewById<View>(R.id.face_verify_privacy_tip)!!.visibility)
        page.findViewById<View>(R.id.face_verify_start)!!.performClick()
        // The certifyId request finds no face service here, and the failure comes back.
        TestApp.idleUntil { response != null }
        assertEquals(CodeEnumConstant.NET_REQUEST_FAIL_CODE.code, response!!.code)
        assertFalse(response!!.code == CodeEnumConstant.VERIFY_SUCCESS_CODE.code)
    }
}
