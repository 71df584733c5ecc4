/*
 * Fills the credit application form opened by the capital route and checks what the server then
 * holds. The test waits for the info list, ticks the agreement, and types a name and an ID number.
 * It answers the form's city picker request by caching a city and returning OK, without running
 * the picker screen. After apply finishes the form, ask confirms the user has capital and that a
 * credit apply needs no city prompt. The next launch must carry the bank H5 jump flag.
 */
package com.zendelia.loan.bankloan

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.bankloan.ui.CertificationInfoApplyActivity
import com.zendelia.loan.common.cache.CacheUtil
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

/** The credit application form: name, ID number and city go to the server, then the bank detail page opens. */
@RunWith(RobolectricTestRunner::class)
class CertificationInfoApplyTest {

    private val phone = "13800001501"

    @Before fun setUp() {
        TestApp.start()
        TestApp.login(phone)
        TestApp.idleUntil { com.zendelia.loan.common.cache.CacheUtil.userToken().isNotEmpty() }
        // Drains earlier launches, so the intent read below is the one the capital route started.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) { }
    }

    @After fun tearDown() = TestApp.stop()

    @Test fun formSavesNameIdAndPickedCityThenOpensTheBankDetailPage() {
        NavigationUtils.navigation("/bankLoan/capital", bundleOf("where_pos" to 1))
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val form = Robolectric.buildActivity(CertificationInfoApplyActivity::class.java, intent).setup().get()
        // The info list fills from a load, so the form is edited only after it has rows.
        TestApp.idleUntil { (form.findViewById<RecyclerView>(R.id.recyclerViewInfo)!!.adapter?.itemCount ?: 0) > 0 }
        form.findViewById<CheckBox>(R.id.cbAgreement)!!.isChecked = true
        form.findViewById<EditText>(R.id.etRealName)!!.setText("李四")
        form.findViewById<EditText>(R.id.etCardId)!!.setText("440304199001010011")

        form.findViewById<View>(R.id.tvCity)!!.performClick()
        val picker = shadowOf(form).nextStartedActivityForResult
        // The form must start the picker for a result with request code 1009, the code the result
        // is delivered back under.
        assertEquals(1009, picker.requestCode)
        CacheUtil.setLocation("杭州市") // the city picker caches the chosen city and returns OK
        // The city is cached before the result arrives, and the reply Intent is empty, so the form
        // can only find the city in the cache.
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, Intent())

        form.findViewById<View>(R.id.btnApply)!!.performClick()
        TestApp.idleUntil { form.isFinishing }

        // hasCapital being true shows that the form's data reached the server.
        assertTrue(ask("web/interaction/ifUserCapital").asJsonObject["hasCapital"].asBoolean)
        // with the city held, a credit apply needs no city confirmation
        assertEquals("SUCCESS", ask("web/interaction/applyCreditProduct", """{"ids":"101","reconfirmCityType":""}""").asJsonObject["applyResult"].asString)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The launch after the form must carry bank_h5_jump set to bank_h5_jump_other.
        assertEquals("bank_h5_jump_other", next.getStringExtra("bank_h5_jump"))
    }
}
