/*
 * Covers the credit product detail page against the test server. ask posts straight to the server
 * with the cached user token and returns the response's data element; the tests use it to count
 * stored applications. Each test opens the detail page through the router and waits for its bottom
 * bar. It then applies from the page or goes through the back-key intercept dialog, where a city
 * confirmation dialog may come between the intercept and the apply. Setup logs in, waits for the
 * token, and drains activities started so far, so open reads only the launch its own navigation
 * caused.
 */
package com.zendelia.loan.bankloan

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.zendelia.loan.common.cache.CacheUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.bankloan.dialog.CityChoiceAffirmDialog
import com.zendelia.loan.bankloan.dialog.LoanDetailsInterceptDialog
import com.zendelia.loan.bankloan.ui.BankLoanProductDetailsActivity
import com.zendelia.loan.bankloan.ui.BankLoanResultActivity
import com.zendelia.loan.testing.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Asks the stand-in server, as the logged-in app does, what it now holds for the user. */
internal fun ask(path: String, body: String = "{}"): JsonElement {
    // The token is read when the call is made, so ask acts as the logged-in user only after login
    // has cached the token.
    val request = Request.Builder().url(TestApp.server.url() + path).header("token", CacheUtil.userToken())
        .post(body.toRequestBody("application/json".toMediaType())).build()
    // use closes the response. body!! and asJsonObject throw on an empty or non-object reply,
    // failing the test. Only the data member is returned, and it is null if absent.
    OkHttpClient().newCall(request).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject["data"] }
}

/** Credit product detail: apply, the city confirmation it may ask for, and the result page. */
@RunWith(RobolectricTestRunner::class)
class BankLoanApplyTest {

    private val phone = "13800001101"

    @Before fun setUp() {
        TestApp.start()
        TestApp.login(phone)
        TestApp.idleUntil { com.zendelia.loan.common.cache.CacheUtil.userToken().isNotEmpty() }
        // Empties the started-activity queue, so open and the result checks see only launches from
        // this test.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) { }
    }

    @After fun tearDown() = TestApp.stop()

    private fun <T : Activity> open(route: String, extras: Bundle, cls: Class<T>): T {
        NavigationUtils.navigation(route, extras)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Fails if the route resolves to any other screen.
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun openDetail(): BankLoanProductDetailsActivity {
        val detail = open("/bankLoan/details", bundleOf("product_id" to "101"), BankLoanProductDetailsActivity::class.java)
        // Tests act only after the bottom bar is visible, which is taken as the detail having
        // loaded.
        TestApp.idleUntil { detail.findViewById<View>(R.id.rlBottom)!!.visibility == View.VISIBLE }
        return detail
    }

    /**
     * single() fails if no dialog of that type is attached, or more than one is.
     */
    private inline fun <reified T : DialogFragment> FragmentActivity.dialog(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().single()

    /**
     * The list is wrapped twice: ask returns the response data, and the records sit in its own
     * data member.
     */
    private fun applies() = ask("web/app/apiLoan/creditApplyRecord").asJsonObject["data"].asJsonArray

    @Test fun applyStoresTheOrderAndTheResultPageShowsSuccessWithOtherProducts() {
        val detail = openDetail()
        // The amount field starts at 10000, the same value the last test gets from the product
        // minimum.
        assertEquals("10000", detail.findViewById<TextView>(R.id.etAmount)!!.text.toString())
        detail.findViewById<CheckBox>(R.id.cbAgreement)!!.isChecked = true
        detail.findViewById<View>(R.id.btnApply)!!.performClick()
        TestApp.idleUntil { detail.isFinishing }

        // Exactly one application is stored after a single apply.
        assertEquals(1, applies().size())
        val order = applies()[0].asJsonObject
        assertEquals("101", order["loanProductId"].asString)
        assertEquals(10000, order["loanAmount"].asInt)
        // The launch may be recorded on the activity or on the application, so both are checked.
        val next = shadowOf(detail).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(BankLoanResultActivity::class.java.name, next.component?.className)
        assertEquals("101", next.getStringExtra("product_ids"))
        // The result page gets the product id and a commit state of true; the default false is
        // returned if the extra is missing.
        assertTrue(next.getBooleanExtra("product_commit_state", false))

        val result = Robolectric.buildActivity(BankLoanResultActivity::class.java, next).setup().get()
        val list = result.findViewById<RecyclerView>(R.id.rvProduct)!!
        TestApp.idleUntil { list.adapter != null }
        assertEquals("提交成功", result.findViewById<TextView>(R.id.tvCommitState)!!.text.toString())
        assertEquals(3, list.adapter!!.itemCount) // two other products with the ad row between
    }

    @Test fun applyFromTheBackInterceptAsksForTheCityAndConfirmingItApplies() {
        val detail = openDetail()
        detail.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        // Idles the main looper so the intercept dialog is attached before dialog() looks it up.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val intercept = detail.dialog<LoanDetailsInterceptDialog>()
        intercept.dialog!!.findViewById<CheckBox>(R.id.cbAgreement)!!.isChecked = true
        intercept.dialog!!.findViewById<View>(R.id.tvContinue)!!.performClick()
        TestApp.idleUntil { detail.supportFragmentManager.fragments.any { it is CityChoiceAffirmDialog } }

        // Continuing from the intercept has not applied yet, and the page stays open until the
        // city is confirmed.
        assertEquals(0, applies().size())
        assertTrue(!detail.isFinishing)
        detail.dialog<CityChoiceAffirmDialog>().dialog!!.findViewById<View>(R.id.tvConfirm)!!.performClick()
        TestApp.idleUntil { detail.isFinishing }

        // Confirming the city stores the one application and finishes the detail page.
        assertEquals(1, applies().size())
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertNotNull(next)
        assertEquals(BankLoanResultActivity::class.java.name, next.component?.className)
    }

    /** The back intercept's amount field turns a leading 0 into the product's minimum in yuan (1万 gives 10000). */
    @Test fun zeroInTheBackInterceptBecomesTheProductMinimum() {
        val detail = openDetail()
        detail.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val amount = detail.dialog<LoanDetailsInterceptDialog>().dialog!!.findViewById<EditText>(R.id.etAmount)!!
        amount.setText("0")
        // The field's watcher runs during setText, so the replaced value can be read at once.
        assertEquals("10000", amount.text.toString())
    }
}
